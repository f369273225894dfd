/*
 * Stores one player's record for one season with one team: standings, playoff wins, awards and
 * stat totals. The player and team references are loaded through BlankDao only when first read
 * through their getters and found not yet loaded.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

public class PlayerHistory extends BlankDaoObject {

	public PlayerHistory(Context context) {
		super(context);
	}

	public Integer season;

	private Player player;

	private Team team;

	public Integer leaguePosition;

	public Integer playoffsGamesWon;

	public Integer rings;

	public Integer roty;

	public Integer mvps;

	public Integer allStars;

	public Integer matches;

	public Integer minutes;

	public Integer points;

	public Integer assistances;

	public Integer rebounds;

	public Integer blocks;

	public Integer steals;

	public Double per;

	// Fields

	public Player getPlayer() {
		// The loaded data is written into the same object, so later calls return it without
		// reloading.
		if (player != null && player.isNotLoaded()) {
			BlankDao.loadById(player);
		}
		return player;
	}

	public Team getTeam() {
		if (team != null && team.isNotLoaded()) {
			BlankDao.loadById(team);
		}
		return team;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public void setTeam(Team team) {
		this.team = team;
	}
}
