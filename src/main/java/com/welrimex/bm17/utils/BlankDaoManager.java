/*
 * Configures the app's database helper. It passes schema version 1 to the library base class.
 * Through the overridden hook, it lists one fresh instance of each persisted model type, each
 * built with the inherited context.
 */
package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.dao.BlankBaseDaoManager;
import com.welrimex.library.dao.BlankBaseDaoObject;

import java.util.ArrayList;
import java.util.List;

public class BlankDaoManager extends BlankBaseDaoManager {

	/**
	 * The schema version handed to the base constructor by every instance.
	 */
	private static final int DATABASE_VERSION = 1;
	
	public BlankDaoManager(Context context) {
		super(context, DATABASE_VERSION);
	}

	/*******************************************************
	 **************** ALL ********************************
	 *******************************************************/
	@Override
	protected List<BlankBaseDaoObject> getAllTableObjects() {
		
		// Builds a new list of fourteen model objects on each call. A model type left off this
		// list is not among the objects the base manager receives, and the list order is the order
		// in which they are supplied.
		List<BlankBaseDaoObject> allObjects = new ArrayList<BlankBaseDaoObject>();
		
		allObjects.add(new Game(context));
		allObjects.add(new Team(context));
		allObjects.add(new Player(context));
		allObjects.add(new PlayerHistory(context));
		allObjects.add(new Coach(context));
		allObjects.add(new League(context));
		allObjects.add(new Match(context));
		allObjects.add(new MatchResult(context));
		allObjects.add(new News(context));
		allObjects.add(new DraftRound(context));
		allObjects.add(new DraftPlayer(context));
		allObjects.add(new Trade(context));
		allObjects.add(new Statistics(context));
		allObjects.add(new Winner(context));
		
		return allObjects;
	}
	
}
