/*
 * Builds a new game in the background and then opens the team selection screen. onPreExecute sets
 * the current database name and shows a progress dialog that cannot be cancelled. doInBackground
 * then runs the ManagerCreate steps in a fixed order: game and news, teams, players, draft
 * players, league and draft rounds, and coaches. It publishes a step counter between steps, and
 * onPostExecute dismisses the dialog. The counter travels as a String and is parsed back into a
 * number in onProgressUpdate.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;

import java.util.List;

public class AsyncTaskCreateBasic extends AsyncTask<Void, String, Boolean> {

    private String name;
    private String database;
    private String gameMode;
    private Context context;
    private ProgressDialog dialog;

    public AsyncTaskCreateBasic(final Context context, final String name, final String database, final String gameMode) {
        this.context = context;
        this.name = name;
        this.database = database;
        this.gameMode = gameMode;
    }

    @Override
    protected Boolean doInBackground(final Void... params) {
        int progress = 0;
        // progress++ publishes the current value and then increments it. The seven publish calls
        // in this method send 0 through 6, against the dialog maximum of 7.
        this.publishProgress(String.valueOf(progress++));

        // Creamos el juego
        Game game = ManagerCreate.game(this.context, this.name, this.database, this.gameMode);
        ManagerCreate.news(game);
        this.publishProgress(String.valueOf(progress++));

        // Creación de los equipos
        List<Team> allTeams = ManagerCreate.teams(game);
        this.publishProgress(String.valueOf(progress++));

        // Creación de los jugadores
        List<DraftPlayer> allDraftPlayers = ManagerCreate.players(game, allTeams);

        // Creación del draft y de las ligas
        game.currentSeason = 0;
        this.publishProgress(String.valueOf(progress++));
        // draftPlayers and leagueAndDraftRounds run while currentSeason is 0. Season 1 is only set
        // afterwards, before coachs, so steps that read the season see different values.
        ManagerCreate.draftPlayers(game, allDraftPlayers);
        this.publishProgress(String.valueOf(progress++));
        ManagerCreate.leagueAndDraftRounds(game, allTeams);

        // Contratos y entrenadores
        game.currentSeason = 1;
        this.publishProgress(String.valueOf(progress++));
        ManagerCreate.coachs(game, allTeams);
        this.publishProgress(String.valueOf(progress++));

        // Abrimos la vista para seleccionar el equipo
        final Intent showMainActivity = new Intent(this.context, SelectTeamActivity.class);
        // The selection screen is started from doInBackground, before the method returns. The
        // dialog is dismissed afterwards, in onPostExecute.
        this.context.startActivity(showMainActivity);

        return true;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        this.dialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground starts, so the database name is in
        // place before any ManagerCreate call.
        BlankDaoManager.setCurrentDatabaseName(this.context, this.database);

        // Mostramos el diálogo
        this.dialog = new ProgressDialog(this.context);
        this.dialog.setMessage("...");
        // A non-cancellable dialog keeps the user from dismissing it while the game is still being
        // built.
        this.dialog.setCancelable(false);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.dialog.setProgress(0);
        this.dialog.setTitle(R.string.creating_game);
        this.dialog.setMax(7);
        this.dialog.show();
    }

    @Override
    protected void onProgressUpdate(final String... values) {
        // values[0] is always the step number as text. An optional second value replaces the
        // message, but this class publishes only one value, so the message stays "...".
        final int progress = Integer.valueOf(values[0]);
        this.dialog.setProgress(progress);
        if (values.length > 1) {
            this.dialog.setMessage(values[1]);
        }
    }
}
