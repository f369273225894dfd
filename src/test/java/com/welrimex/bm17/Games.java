package com.welrimex.bm17;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.activities.fragments.BlankFragmentTab;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankBaseDaoObject;
import com.welrimex.library.dao.BlankDao;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers that drive the app the way a player does: the launcher, its dialogs, the drawer
 * pages and the background tasks they start. A game built through the app is kept for the run
 * and put back as the saved-game file it is, so each test starts from the launcher on it.
 */
public class Games {

    /**
     * A recipe that builds a saved game through the app. It runs only the first time its key is
     * asked for in the run.
     */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Database file contents by key, read once right after the steps ran. Later play in a test
     * changes the file on disk but never this copy.
     */
    private static final Map<String, byte[]> SAVED = new HashMap<>();
    /**
     * The database file name each key was saved under, so a restore writes it back under the same
     * name.
     */
    private static final Map<String, String> FILES = new HashMap<>();

    public static MainActivity launcher() {
        // The device has been up a while: the app ignores taps within seconds of the last one.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // Background tasks run at once, in order, on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable command) {
                command.run();
            }
        });
        // setup() creates, starts and resumes the launcher, so it has already read the saved games
        // when returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The saved game named key, alone on the device: built by steps (through the app) the first
     * time in this run, restored as a file after that. Returns a launcher that lists it.
     */
    public static MainActivity saved(String key, Steps steps) throws Exception {
        // Every database is deleted first, so the launcher lists this game alone and open() can
        // always tap row 0.
        Context app = RuntimeEnvironment.getApplication();
        for (String other : BlankDaoManager.getDatabaseList(app)) {
            BlankDaoManager.deleteDatabase(app, other);
        }
        // Steps may call saved() for an earlier key, as played() does through basic(). That inner
        // call wipes and restores its own game before these steps continue on it.
        if (!SAVED.containsKey(key)) {
            steps.run();
            // The game the steps worked on last is the current database, and that file is what
            // gets kept.
            String file = BlankDaoManager.getCurrentDatabaseName(app);
            FILES.put(key, file);
            SAVED.put(key, Files.readAllBytes(app.getDatabasePath(file).toPath()));
        } else {
            File file = app.getDatabasePath(FILES.get(key));
            // The databases folder may not exist yet after the wipe, and writing would fail
            // without it.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), SAVED.get(key));
        }
        // Built after the file is in place, so the launcher's list includes it.
        return launcher();
    }

    /** A new game of the mode, created from the launcher; returns the screen it opens. */
    public static <T extends Activity> T create(String mode, Class<T> next) throws Exception {
        MainActivity launcher = launcher();
        // Any mode other than BASIC or CAREER takes the fantasy path.
        if ("BASIC".equals(mode)) {
            launcher.onClickNewGameBasic(null);
        } else if ("CAREER".equals(mode)) {
            launcher.onClickNewGameCareer(null);
        } else {
            launcher.onClickNewGameFantasy(null);
        }
        // Accepts the new-game dialog with the name it proposes.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Fails unless the launcher started exactly the expected screen.
        return next(launcher, next);
    }

    /** A basic game whose user team is the first of the list, on matchday 1. */
    public static MainActivity basic() throws Exception {
        return saved("basic", new Steps() {
            public void run() throws Exception {
                SelectTeamActivity select = create("BASIC", SelectTeamActivity.class);
                // Taps row 1 of the team list, then confirms the choice in the dialog that
                // follows.
                tap(select, R.id.blankFragmentListView, 1);
                click(dialog(), DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /** A new fantasy game, before the user's team is chosen. */
    public static MainActivity fantasy() throws Exception {
        return saved("fantasy", new Steps() {
            public void run() throws Exception {
                create("FANTASY", SelectTeamDraftActivity.class);
            }
        });
    }

    /** A new basic game, before the user's team is chosen. */
    public static MainActivity newBasic() throws Exception {
        return saved("new basic", new Steps() {
            public void run() throws Exception {
                create("BASIC", SelectTeamActivity.class);
            }
        });
    }

    /** Opens the first saved game of the launcher and returns the screen it leads to. */
    public static <T extends Activity> T open(MainActivity launcher, Class<T> type) throws Exception {
        // Row 0 is the only game, because saved() deleted the others.
        tap(launcher, R.id.mainListViewGames, 0);
        return next(launcher, type);
    }

    /**
     * Each call restores the saved file, so changes made in earlier calls are gone.
     */
    public static HomeActivity home() throws Exception {
        return open(basic(), HomeActivity.class);
    }

    /** The basic game played to matchday 10. */
    public static HomeActivity played() throws Exception {
        return open(saved("played", new Steps() {
            public void run() throws Exception {
                // Playing to matchday n leaves the game on matchday n + 1: play to 9 from matchday
                // 1 gives matchday 10.
                play(home(), 9);
            }
        }), HomeActivity.class);
    }

    /** The basic game played through the regular season, on matchday 168. */
    public static HomeActivity playoffs() throws Exception {
        return open(saved("playoffs", new Steps() {
            public void run() throws Exception {
                play(played(), 167);
            }
        }), HomeActivity.class);
    }

    /** The basic game at the end of its playoffs, on matchday 226. */
    public static HomeActivity seasonEnd() throws Exception {
        return open(saved("season end", new Steps() {
            public void run() throws Exception {
                HomeActivity home = playoffs();
                // play answers at most one question per call, so the playoffs run in four stops
                // rather than one call to 225. The last stop, 225, leaves matchday 226.
                for (int matchday : new int[]{182, 197, 212, 225}) {
                    play(home, matchday);
                }
            }
        }), HomeActivity.class);
    }

    /** The basic game on matchday 228, the renewals day. */
    public static HomeActivity renewals() throws Exception {
        return open(saved("renewals", new Steps() {
            public void run() throws Exception {
                HomeActivity home = seasonEnd();
                // Two single-day calls take matchday 226 to 228.
                play(home, 226);
                play(home, 227);
            }
        }), HomeActivity.class);
    }

    /** The basic game on matchday 229, the first draft round, with the user's pick next. */
    public static HomeActivity draft() throws Exception {
        return open(saved("draft", new Steps() {
            public void run() throws Exception {
                play(renewals(), 228);
            }
        }), HomeActivity.class);
    }

    /** The page fragment shown by the activity (a BlankFragmentTab for tabbed pages). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity) {
        // The cast is unchecked. A wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.blank_activity_main);
    }

    /** Selects the tab by a tap on the tab strip and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(FragmentActivity activity, int index) {
        BlankFragmentTab tabs = shown(activity);
        // The tab buttons are the children of the first child of the tab container. Clicking one
        // selects its tab, as a user tap does.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.blankTabContainerTabs)).getChildAt(0);
        strip.getChildAt(index).performClick();
        // Lets the tab switch finish before its fragment is returned.
        idle();
        return (T) tabs.getTabList().get(index);
    }

    public static List<String> tabTitles(FragmentActivity activity) {
        List<String> titles = new ArrayList<>();
        for (BlankFragmentBase fragment : ((BlankFragmentTab) shown(activity)).getTabList()) {
            titles.add(fragment.getTitle());
        }
        return titles;
    }

    public static ListView list(Fragment fragment, int id) {
        ListView list = (ListView) fragment.getView().findViewById(id);
        assertNotNull(list);
        return list;
    }

    /** The object of the list row. */
    @SuppressWarnings("unchecked")
    public static <T> T row(ListView list, int position) {
        // Only element rows hold an object. Separator rows, which are Strings in these lists, fail
        // this cast.
        return (T) ((BlankElementContainer) list.getItemAtPosition(position)).object;
    }

    public static void tap(ListView list, int position) {
        // The row view is passed as null, and the id equals the position.
        list.performItemClick(null, position, position);
        idle();
    }

    /** The list of the drawer's items. */
    public static ListView drawer(HomeActivity home) {
        return list(home.getSupportFragmentManager().findFragmentById(R.id.blank_activity_drawer), R.id.blankFragmentListView);
    }

    /** Opens the drawer item of HomeActivity, as a tap on it does. */
    public static void page(HomeActivity home, int item) {
        // Keeps the app from ignoring this as a second tap in quick succession.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Sets the selected drawer item, by its id, and reloads the pages instead of tapping the
        // drawer row.
        BlankPreferences.setInt(home, "BLANK_DRAWER_SELECTED_ITEM", item);
        home.loadActivityFragments();
        idle();
    }

    /**
     * Plays through validatePlay to the matchday, answering its questions with automatic lineup
     * or continue.
     */
    public static void play(HomeActivity home, int matchday) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        home.validatePlay(matchday);
        idle();
        // Only the first question raised is answered.
        answer(home);
    }

    /** Answers the question shown, if any, with automatic lineup or continue. */
    public static void answer(HomeActivity home) {
        AlertDialog question = dialog();
        // The latest dialog may be an old one that was already closed, so only a showing one is
        // answered.
        if (question != null && question.isShowing()) {
            // The positive button is checked before the neutral one.
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = question.getButton(which);
                String text = button == null ? "" : button.getText().toString();
                // Only automatic-lineup or continue buttons are pressed. Any other question stays
                // open.
                if (text.equals(home.getString(R.string.lineup_auto)) || text.equals(home.getString(R.string.button_continue))) {
                    button.performClick();
                    idle();
                    break;
                }
            }
        }
    }

    /** The object as stored now, read again from the database. */
    @SuppressWarnings("unchecked")
    public static <T extends BlankBaseDaoObject> T stored(T object) throws Exception {
        // The type needs a public constructor that takes a Context. The given object is left as it
        // was, so tests can compare old and new values.
        T copy = (T) object.getClass().getConstructor(Context.class).newInstance(object.context);
        copy.id = object.id;
        BlankDao.loadById(copy);
        return copy;
    }

    /** The title of the player card (or other list dialog) shown last. */
    public static String dialogTitle() {
        // The first non-empty shown text of the latest dialog window, which is the title when the
        // title is laid out above the content.
        return texts(dialog().getWindow().getDecorView()).get(0);
    }

    /** Lays the window out on a phone-sized screen. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 pixel size. Without a layout pass, a ListView has no first visible
        // position to check.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    public static void idle() {
        // Runs everything queued on the main looper. Background tasks run inline, so their results
        // posted back land here.
        shadowOf(getMainLooper()).idle();
    }

    public static AlertDialog dialog() {
        // May return a dialog that is already dismissed. Check isShowing where that matters.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        // A missing message becomes the text "null" rather than an exception.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    public static void click(AlertDialog dialog, int button) {
        // Throws if the dialog has no such button.
        dialog.getButton(button).performClick();
        idle();
    }

    public static ListView list(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        assertNotNull(list);
        return list;
    }

    public static void tap(Activity activity, int listId, int position) {
        list(activity, listId).performItemClick(null, position, position);
        idle();
    }

    /** A tap on a row of the list in a dialog. */
    public static void tap(AlertDialog dialog, int position) {
        // The list dialogs share this list id, including the export and import file pickers.
        ListView list = (ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList);
        list.performItemClick(null, position, position);
        idle();
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and empty texts are skipped. Children are visited depth first, in child
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Whether a progress dialog with the title was shown. */
    public static boolean progressShown(String title) {
        // Counts every dialog shown in the test, so a progress dialog that has already closed
        // still matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && title.equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                return true;
            }
        }
        return false;
    }

    public static void longTap(Activity activity, int listId, int position) {
        ListView list = list(activity, listId);
        // Calls the listener directly, so the list must have a long-click listener set.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
    }

    /** The activity the given one started last, built and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Lets a start posted to the looper happen before the intent is read.
        idle();
        // This takes the intent off the queue, so a second call sees the next start or none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the intent itself, so its extras reach the new screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
