/*
 * Robolectric tests of the launcher screen: its empty list and new-game buttons, creating games of
 * each mode, listing, opening, deleting, exporting and importing saved games. Most tests take
 * their starting state from Games, whose saved() deletes every game database first and then builds
 * or restores the one named game, so the launcher list is expected to hold exactly that game.
 * Launcher rows are BlankElementContainer objects whose element list carries the values shown in
 * the row's columns.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Reads one column of a launcher row: the row's container holds a list of elements, and
     * element indexes it (0 to 4 as the tests read it), returning the element's value rather than
     * its view.
     */
    private static Object value(ListView list, int row, int element) {
        return ((BlankElementContainer) list.getItemAtPosition(row)).list.get(element).value;
    }

    @Test
    public void launcherShowsSavedGamesAndButtons() {
        // No game has been created or restored in this test, so the games list is shown but empty
        // while the three new-game labels and the Export and Import texts are among the visible
        // texts of the window.
        MainActivity activity = Games.launcher();
        assertTrue(Games.list(activity, R.id.mainListViewGames).isShown());
        assertEquals(0, Games.list(activity, R.id.mainListViewGames).getCount());
        List<String> texts = Games.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains(activity.getString(R.string.new_game_basic)));
        assertTrue(texts.contains(activity.getString(R.string.new_game_career)));
        assertTrue(texts.contains(activity.getString(R.string.new_game_fantasy)));
        assertTrue(texts.contains("Export"));
        assertTrue(texts.contains("Import"));
    }

    @Test
    public void newBasicGameIsCreatedFromTheLauncher() throws Exception {
        SelectTeamActivity selectTeam = Games.create("BASIC", SelectTeamActivity.class);

        // A Team with only isLeagueTeam set is the example passed to getSome, which the test
        // expects to return the 30 league teams of the new game.
        Team filter = new Team(selectTeam);
        filter.isLeagueTeam = true;
        List<Team> teams = BlankDao.getSome(filter);
        assertEquals(30, teams.size());
        for (Team team : teams) {
            assertNotNull(team.name, team.getCoach());
            assertTrue(team.name, team.getPlayers().size() >= 10);
        }
        assertEquals(Constants.GAME_MODE_BASIC, selectTeam.getGame().gameMode);
    }

    @Test
    public void savedGamesAreListedAndAGameWithoutItsRowIsSkipped() throws Exception {
        MainActivity launcher = Games.basic();
        // Adds a database named in the app's format but holding no game row; the launcher must
        // skip it, so the list still has only the basic game.
        SQLiteDatabase.openOrCreateDatabase(launcher.getDatabasePath(BlankDaoManager.formatDatabaseName("empty")), null).close();
        // A new launcher reads the database list again, now with the extra file present.
        launcher = Games.launcher();

        ListView games = Games.list(launcher, R.id.mainListViewGames);
        assertEquals(1, games.getCount());
        Game game = (Game) ((BlankElementContainer) games.getItemAtPosition(0)).object;
        assertEquals(game.name, value(games, 0, 0));
        assertEquals(launcher.getString(R.string.element_basic), value(games, 0, 1));
        assertEquals(game.getUserTeam().name, value(games, 0, 2));
        assertEquals(game.currentSeason, value(games, 0, 3));
        // basic() leaves its game on matchday 1, which column 4 is expected to show.
        assertEquals(1, value(games, 0, 4));
    }

    @Test
    public void openingAGameGoesToItsScreen() throws Exception {
        // Each saved game leads to a different screen: a game with a chosen user team goes home,
        // while new basic and fantasy games go to their team-selection screens.
        Games.open(Games.basic(), HomeActivity.class);
        Games.open(Games.newBasic(), SelectTeamActivity.class);
        Games.open(Games.fantasy(), SelectTeamDraftActivity.class);
    }

    @Test
    public void deletingAGameAsksAndRemovesItsFile() throws Exception {
        MainActivity launcher = Games.basic();
        // saved() removed every other database, so entry 0 is the basic game's file.
        File file = launcher.getDatabasePath(BlankDaoManager.getDatabaseList(launcher).get(0));

        Games.longTap(launcher, R.id.mainListViewGames, 0);
        // The negative answer keeps both the row and the file on disk.
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, Games.list(launcher, R.id.mainListViewGames).getCount());
        assertTrue(file.exists());

        Games.longTap(launcher, R.id.mainListViewGames, 0);
        assertEquals(launcher.getString(R.string.alert_delete_game), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Games.list(launcher, R.id.mainListViewGames).getCount());
        assertFalse(file.exists());
    }

    @Test
    public void newGamesNeedANameAndOpenTheirFirstScreen() throws Exception {
        // Calls the career button directly rather than through create, so the name dialog can be
        // checked and emptied before confirming.
        MainActivity launcher = Games.launcher();
        launcher.onClickNewGameCareer(null);
        AlertDialog dialog = Games.dialog();
        EditText name = (EditText) dialog.findViewById(R.id.dialogNewGameEditTextName);
        assertTrue(name.getText().toString().matches("\\d{8} \\d\\d:\\d\\d:\\d"));
        name.setText("");
        Games.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(launcher.getString(R.string.alert_mandatory_name), Games.message(Games.dialog()));
        // The empty name is refused with a message and no database is created.
        assertTrue(BlankDaoManager.getDatabaseList(launcher).isEmpty());

        SelectTeamActivity career = Games.create("CAREER", SelectTeamActivity.class);
        assertEquals(Constants.GAME_MODE_CAREER, career.getGame().gameMode);
        // progressShown scans every dialog shown in the test, so the creation progress dialog
        // still counts after it closes.
        assertTrue(Games.progressShown(launcher.getString(R.string.creating_game)));

        // A game's database is named after the second it was created in.
        Thread.sleep(1000);
        SelectTeamDraftActivity fantasy = Games.create("FANTASY", SelectTeamDraftActivity.class);
        assertEquals(Constants.GAME_MODE_FANTASY, fantasy.getGame().gameMode);
        // A new fantasy game has no user team and every team starts with an empty roster.
        assertNull(fantasy.getGame().getUserTeam());
        for (Team team : fantasy.getGame().getAllTeamList()) {
            assertTrue(team.getPlayers().isEmpty());
        }
    }

    @Test
    public void exportCopiesTheGameToTheExportFolder() throws Exception {
        MainActivity launcher = Games.basic();
        String file = BlankDaoManager.getDatabaseList(launcher).get(0);

        launcher.onClickExportGame(null);
        // Row 0 of the export dialog is the only game; tapping it copies its file into the default
        // database folder, expected with the same byte length.
        Games.tap(Games.dialog(), 0);

        assertEquals(launcher.getString(R.string.export_ok), ShadowToast.getTextOfLatestToast());
        File exported = new File(BlankUtils.getDefaultDatabaseFolder(launcher), file);
        assertEquals(launcher.getDatabasePath(file).length(), exported.length());
    }

    @Test
    public void importMakesAnExportedGameLocalAgain() throws Exception {
        MainActivity launcher = Games.basic();
        // Without the shared storage there is nothing to import.
        File storage = Environment.getExternalStorageDirectory();
        // Paths are deleted in reverse order so children come before their parents, leaving each
        // directory empty by the time it is deleted.
        try (Stream<Path> files = Files.walk(storage.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        launcher.onClickImportGame(null);
        assertEquals(0, ((ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList)).getCount());
        Games.dialog().cancel();
        // The storage is made again so the export below has somewhere to write.
        storage.mkdirs();

        launcher.onClickExportGame(null);
        Games.tap(Games.dialog(), 0);
        Games.longTap(launcher, R.id.mainListViewGames, 0);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        // Deleting the local game after exporting it leaves the import as the only way to get it
        // back.
        assertEquals(0, Games.list(launcher, R.id.mainListViewGames).getCount());

        launcher.onClickImportGame(null);
        ListView files = (ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList);
        assertEquals(1, files.getCount());
        Games.tap(Games.dialog(), 0);

        assertEquals(launcher.getString(R.string.import_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Games.list(launcher, R.id.mainListViewGames).getCount());
        // Opening the imported game reaches HomeActivity, showing the copied file is a usable
        // game.
        Games.open(launcher, HomeActivity.class);
    }
}
