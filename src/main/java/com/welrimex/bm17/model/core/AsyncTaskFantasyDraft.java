/*
 * Runs fantasy draft picks until it is the user's turn again, or, with autocomplete, until the
 * user's team holds 14 players. The player the user chose, if any, is signed first. Free players
 * are then sorted once, and teams are sorted in place in a direction set by the parity of
 * gmPrestige. Teams are walked from startIndex, and each one picks through findPlayer. Each time
 * the walk reaches index 30, gmPrestige rises and is saved, and the team order flips. Signing sets
 * the player's team, which makes findPlayer skip that player on later picks from the same list.
 * When the walk ends, the draft selection screen is opened again.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class AsyncTaskFantasyDraft extends AsyncTask<Void, String, Boolean> {

    private Game game;
    private Player player;
    private boolean firstSelection;
    private boolean autocomplete;
    private Context context;
    private ProgressDialog dialog;
    private int progress;

    public AsyncTaskFantasyDraft(final Context context, final Game game, final Player player, final boolean firstSelection,
            final boolean autocomplete) {
        this.context = context;
        this.game = game;
        this.player = player;
        this.firstSelection = firstSelection;
        this.autocomplete = autocomplete;
        // Starts at 1, so the first publish moves the bar straight to 1.
        this.progress = 1;
    }

    @Override
    protected Boolean doInBackground(final Void... params) {
        // Firmamos al jugador si se ha seleccionado uno
        if (this.player != null && !this.autocomplete) {
            this.signPlayer(this.game.getUserTeam(), this.player);
        }

        // Seleccionamos los jugadores de la CPU
        List<Player> allPlayers = this.game.getAllPlayersWithoutTeam();
        Collections.sort(allPlayers, new PlayerComparator(14, -1));

        // Orden de pick
        int teamsOrder = this.game.gmPrestige % 2 == 0 ? 1 : -1;
        Collections.sort(this.game.getAllTeamList(), new TeamComparator(2, teamsOrder));

        // Escogemos un jugador por equipo siguiendo el orden de pick
        int startIndex = this.firstSelection ? 0
                : this.game.getAllTeamList().indexOf(this.game.getUserTeam()) + (this.autocomplete ? 0 : 1);

        // Cogemos el primer jugador de la lista y filtramos según la puntuación del equipo y la prioridad en la posición
        for (int i = startIndex; i < 31; i++) {
            // Only indices 0 to 29 are read. Reaching 30 resets i to 0, so the loop ends only
            // through the breaks below. startIndex is 0 on the first selection. Otherwise it is
            // the user's index plus 1 after a manual pick, so the next team picks, or the user's
            // own index under autocomplete, so the user team picks first.
            if (i == 30) {
                i = 0;
                this.game.gmPrestige++;
                BlankDao.saveOrUpdate(this.game);
                teamsOrder = this.game.gmPrestige % 2 == 0 ? 1 : -1;
                Collections.sort(this.game.getAllTeamList(), new TeamComparator(2, teamsOrder));
            }

            Team team = (Team) this.game.getAllTeamList().get(i);
            if (team.isUserTeam) {

                // Progress is reported each time the user's turn comes up. Under autocomplete this
                // is once per user pick, against a maximum of 14 minus the current squad size.
                this.publishProgress(String.valueOf(this.progress++));
            }

            // Without autocomplete, the walk stops at the user's turn so the user can pick
            // manually.
            if (team.isUserTeam && !this.autocomplete) {
                break;
            }
            this.findPlayer(this.game, allPlayers, team);
            // findPlayer may sign nobody, so the walk keeps going until the squad actually reaches
            // 14.
            if (this.autocomplete && team.isUserTeam && team.getPlayers().size() >= 14) {
                break;
            }
        }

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
        // This runs on the UI thread before doInBackground reads the game's player and team lists.
        this.game.resetLists();
        // Mostramos el diálogo
        this.dialog = new ProgressDialog(this.context);
        this.dialog.setMessage("...");
        this.dialog.setCancelable(false);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.dialog.setProgress(0);
        this.dialog.setTitle(R.string.selecting_players);
        // Example: with 10 players already on the user's team, autocomplete sets the maximum to 4;
        // a manual pick uses 1.
        this.dialog.setMax(this.autocomplete ? 14 - this.game.getUserTeam().getPlayers().size() : 1);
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

    private void findPlayer(final Game game, final List<Player> allPlayers, final Team team) {
        // The team's weakest position decides which players get the highest priority below.
        final int categoriesDemand = team.getWeakerPosition();
        int iterationsWithoutChoosePlayer = 0;
        Player bestPlayer = null;
        int bestPlayerPriority = 0;

        for (Player player : allPlayers) {
            if (player.getTeam() != null) {
                continue;
            }
            // El equipo quiere mejorar el puesto más débil del plantel y la puntuación del jugador también influye en la posibilidad
            // de que se lo quieran llevar
            int prioritySkill = 2;
            // While gmPrestige is below 3, or when the player covers the weak position, the
            // priority becomes 8. Otherwise it stays 2, and becomes 4 for an average above 85 or 3
            // for an average from 80 to 85.
            if (game.gmPrestige >= 3 && player.positionFirst != categoriesDemand
                    && player.positionSecond != categoriesDemand) {
                if (player.getAverageSkillAll() > 85) {
                    prioritySkill += 2;
                } else if (player.getAverageSkillAll() >= 80) {
                    prioritySkill += 1;
                }
            } else {
                prioritySkill += 6;
            }

            // A random result below prioritySkill signs this player, so a higher priority makes
            // signing more likely.
            int result = BlankUtils.getRandomValue(0, 10);
            if (result < prioritySkill) {
                this.signPlayer(team, player);
                break;
            } else {
                // Si llevamos 7 o más jugadores descartados y hay alguno con más prioridad entre los vistos, lo fichamos
                if (iterationsWithoutChoosePlayer >= 7 && bestPlayer != null) {
                    this.signPlayer(team, bestPlayer);
                    break;
                } else {
                    iterationsWithoutChoosePlayer++;

                    if (bestPlayerPriority < prioritySkill) {
                        bestPlayerPriority = prioritySkill;
                        bestPlayer = player;
                    }
                }
            }
        }
    }

    private void signPlayer(final Team team, final Player player) {
        // Logs the signing with the team name as the tag and the player name as the message.
        Log.i(team.name, player.name);
        // The player is added to the team's in-memory list so squad-size checks see it at once.
        // Setting the team makes later findPlayer calls skip this player. Only the player record
        // is saved.
        team.getPlayers().add(player);
        player.setTeam(team);
        BlankDao.saveOrUpdate(player);
    }
}
