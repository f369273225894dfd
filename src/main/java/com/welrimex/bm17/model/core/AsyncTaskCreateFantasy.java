/*
 * Creates a game in fantasy mode and then opens the draft selection screen. After the teams are
 * built, each team with a positive salary cap gets the fantasy cap. After the players are built,
 * every player who has a team is released, and players who were already free get a salary offer
 * and a one-year contract. Once the league and draft rounds exist, the teams are shuffled, each
 * team gets type 2, and draft positions and market values are handed out again in shuffled order.
 * Coaches are created last. Progress and dialog handling follow the same step-counter pattern as
 * the basic creation task.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class AsyncTaskCreateFantasy extends AsyncTask<Void, String, Boolean> {

    private String name;
    private String database;
    private Context context;
    private ProgressDialog dialog;

    public AsyncTaskCreateFantasy(final Context context, final String name, final String database) {
        this.context = context;
        this.name = name;
        this.database = database;
    }

    @Override
    protected Boolean doInBackground(final Void... params) {
        int progress = 0;
        // Seven publish calls in this method send 0 through 6, matching the dialog maximum of 7
        // set in onPreExecute.
        this.publishProgress(String.valueOf(progress++));

        // Creamos el juego
        Game game = ManagerCreate.game(this.context, this.name, this.database, Constants.GAME_MODE_FANTASY);
        ManagerCreate.news(game);
        this.publishProgress(String.valueOf(progress++));

        // Creación de los equipos
        List<Team> allTeams = ManagerCreate.teams(game);
        for (Team team : allTeams) {
            // Only caps above zero are replaced; teams with a cap of 0 or less keep their value.
            if (team.salaryCap > 0) {
                team.salaryCap = Constants.SALARY_CAP_FANTASY;
            }
        }
        BlankDao.saveOrUpdateAll(allTeams);
        this.publishProgress(String.valueOf(progress++));

        // Creación de los jugadores
        List<DraftPlayer> allDraftPlayers = ManagerCreate.players(game, allTeams);

        // Liberamos los jugadores con equipo y ofrecemos salarios a los libres
        List<Player> allPlayers = BlankDao.getAll(new Player(this.context));
        for (Player player : allPlayers) {
            // Players are checked as they are when loaded. A player released in this pass does not
            // get a new salary here; only players who were free already take index 1 of the offers
            // array and a one-year contract.
            if (player.getTeam() == null) {
                player.salary = ManagerMarket.getSalaryOffers(player)[1];
                player.yearsContract = 1;
            } else {
                player.setTeam(null);
            }
        }
        // Released players and new salaries are written in one batch after the loop.
        BlankDao.saveOrUpdateAll(allPlayers);

        // Creación del draft y de las ligas
        game.currentSeason = 0;
        this.publishProgress(String.valueOf(progress++));
        ManagerCreate.draftPlayers(game, allDraftPlayers);
        this.publishProgress(String.valueOf(progress++));
        ManagerCreate.leagueAndDraftRounds(game, allTeams);

        game.currentSeason = 1;
        // positionFirst is shared by all teams and advances only on non-first-round picks.
        // First-round values start at 31 and rise by 2; other-round values start at 1 and rise by
        // 1.
        int positionFirst = 1;
        int firstRoundValue = 31;
        int otherRoundValue = 1;

        // Reseteamos las rondas del draft en un orden aleatorio de equipos
        Collections.shuffle(allTeams);
        for (Team team : allTeams) {
            team.type = 2;
            for (DraftRound draftRound : team.getDraftRounds()) {
                // Example, where each team's list holds round 1 and then round 2. The first
                // shuffled team gets position 1 with value 31, then position 1 with value 1, and
                // positionFirst becomes 2. The next team gets position 2 with value 33, then
                // position 2 with value 2.
                if (draftRound.round == 1) {
                    draftRound.position = positionFirst;
                    draftRound.setMarketValue(firstRoundValue);
                    firstRoundValue += 2;
                } else {
                    draftRound.position = positionFirst;
                    draftRound.setMarketValue(otherRoundValue);
                    otherRoundValue++;
                    positionFirst++;
                }
            }
            // Each team's draft rounds are saved right after that team is renumbered.
            BlankDao.saveOrUpdateAll(team.getDraftRounds());
        }

        // Contratos y cuerpo técnico
        this.publishProgress(String.valueOf(progress++));
        // Coaches are created only after currentSeason is set back to 1.
        ManagerCreate.coachs(game, allTeams);
        this.publishProgress(String.valueOf(progress++));

        // Abrimos la vista para seleccionar el jugador de draft
        final Intent showMainActivity = new Intent(this.context, SelectTeamDraftActivity.class);
        this.context.startActivity(showMainActivity);

        return true;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        this.dialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        BlankDaoManager.setCurrentDatabaseName(this.context, this.database);

        // Mostramos el diálogo
        this.dialog = new ProgressDialog(this.context);
        this.dialog.setMessage("...");
        this.dialog.setCancelable(false);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.dialog.setProgress(0);
        this.dialog.setTitle(R.string.creating_game);
        this.dialog.setMax(7);
        this.dialog.show();
    }

    @Override
    protected void onProgressUpdate(final String... values) {
        final int progress = Integer.valueOf(values[0]);
        this.dialog.setProgress(progress);
        if (values.length > 1) {
            this.dialog.setMessage(values[1]);
        }
    }
}
