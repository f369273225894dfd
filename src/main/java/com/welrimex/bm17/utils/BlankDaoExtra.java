/*
 * Runs hand-built SQL reads: aggregated player statistics with derived ratings, players and
 * coaches with no team, unplayed matches up to a matchday, and league standings with playoff
 * qualification. Each public method takes a model object as both the filter and the source of the
 * database helper and context. It opens the database, copies each cursor row onto a new model
 * instance through BlankDao.putCursorValuesInObject, and closes the cursor and then the helper in
 * finally. Failures are logged under the model's table name, and the rows read so far are
 * returned. A null argument fails the instanceof check and yields an empty list.
 */
package com.welrimex.bm17.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankBaseDaoManager;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

public class BlankDaoExtra extends BlankDao {

	//*******************************************************
	//******************* STATISTICS (PER) ***************************
	//*******************************************************

	public static List<Statistics> getAllStatistics(Statistics obj) {
		List<Statistics> elements = new ArrayList<Statistics>();

		if (obj instanceof Statistics) {

			BlankBaseDaoManager dbHelper = BlankDaoExtra.openDatabase(obj);
			Cursor cursor = null;

			try {
				
				String query;
				// A match of type 4 joins MatchResult against DraftPlayer instead of Player. In
				// both cases the order clause is appended after the whole statistics query.
				if(obj.getMatch() != null && obj.getMatch().type == 4) {
					query = BlankDaoExtra.getQueryAllStatistics(obj, "DraftPlayer") + BlankDaoExtra.getQueryOrderBy(obj);
				} else {
					query = BlankDaoExtra.getQueryAllStatistics(obj, "Player") + BlankDaoExtra.getQueryOrderBy(obj);
				}
				
				// SQLite needs LIMIT after ORDER BY, so it is appended last; a null limit returns
				// every grouped row.
				if (obj.limit != null) {
					query += " LIMIT " + obj.limit;
				}

				SQLiteDatabase db = dbHelper.getReadableDatabase();
				cursor = db.rawQuery(query, null);

				// moveToFirst returns false on an empty result, so the do-while never reads a
				// missing row.
				if (cursor.moveToFirst()) {
					do {
						Statistics element = new Statistics(obj.context);
						BlankDao.putCursorValuesInObject(cursor, element);

						// Add new object to result
						elements.add(element);
					} while (cursor.moveToNext());
				}

			} catch (Exception e) {
				Log.e(BlankDaoExtra.getTableName(obj), e.toString());

			} finally {
				// The null check covers a failure that happens before rawQuery returns a cursor,
				// and the cursor is closed before the helper.
				if (cursor != null) {
					cursor.close();
				}

				BlankDaoExtra.closeDatabase(dbHelper);
			}
		}

		return elements;
	}
	
	/**
	 * Builds a two-level query. The inner SELECT joins MatchResult rows to referenceTable, applies
	 * the optional filters and groups the rows per player into a match count and summed counters.
	 * The outer SELECT reads those totals and adds the per-match averages aux1 to aux9 plus the
	 * dbPer and TS ratings.
	 */
	private static String getQueryAllStatistics(Statistics obj, String referenceTable) {
		
		// Every row gets the constant id 0. The name column comes from MatchResult when a match id
		// is set, and from the joined table otherwise.
		String query = "SELECT "
		+ "0 as id" + ", "
		+ "MatchResult.player"
		
		+ (obj.getMatch() != null && obj.getMatch().id != null ? 
				 ", MatchResult.name as name" 
				 : ", "+referenceTable+".name as name"
				 )		
				  	
		+", COUNT(MatchResult.player) as matches"
		
		+", SUM(MatchResult.minutesPlayed) as minutesPlayed"
		+", SUM(MatchResult.blocks) as blocks"
		+", SUM(MatchResult.foulsMade) as foulsMade"
		+", SUM(MatchResult.passesOk) as passesOk"
		+", SUM(MatchResult.passesAll) as passesAll"
		+", SUM(MatchResult.rebounds) as rebounds"
		+", SUM(MatchResult.steals) as steals"
		+", SUM(MatchResult.shotsFreeOk) as shotsFreeOk"
		+", SUM(MatchResult.shotsFreeAll) as shotsFreeAll"
		+", SUM(MatchResult.shotsInteriorOk) as shotsInteriorOk"
		+", SUM(MatchResult.shotsInteriorAll) as shotsInteriorAll"
		+", SUM(MatchResult.shotsExteriorDoubleOk) as shotsExteriorDoubleOk"
		+", SUM(MatchResult.shotsExteriorDoubleAll) as shotsExteriorDoubleAll"
		+", SUM(MatchResult.shotsExteriorTripleOk) as shotsExteriorTripleOk"
		+", SUM(MatchResult.shotsExteriorTripleAll) as shotsExteriorTripleAll";
		
		// WHERE 1=1 lets each optional filter below start with AND, whatever combination is
		// present. Each filter ends with a space so that the GROUP BY added later stays separate.
		query+=" FROM "
				+ "MatchResult"
				
				+ " INNER JOIN " 
				+ referenceTable+" ON " 
				+ "MatchResult.player = " 
				+ referenceTable+".id"

				+ " WHERE 1=1 ";

		// A filter is added only when its field is non-null, so a Statistics object with no
		// filters set aggregates every joined MatchResult row.
		if (obj.isLocal != null) {
			query += "AND MatchResult.isLocal = " + BlankObj.toString(obj.isLocal) + " ";
		}
		
		if (obj.getMatch() != null && obj.getMatch().id != null) {
			query += "AND MatchResult.match = " + obj.getMatch().id + " ";
		}

		if (obj.getPlayer() != null && obj.getPlayer().id != null) {
			query += "AND Player.id = " + obj.getPlayer().id + " ";
		}

		if (obj.getPlayer() != null && obj.getPlayer().getTeam() != null && obj.getPlayer().getTeam().id != null) {
			query += "AND Player.team = " + obj.getPlayer().getTeam().id + " ";
		}

		if (obj.getPlayer() != null && obj.getPlayer().positionFirst != null) {
			query += "AND Player.positionFirst = " + obj.getPlayer().positionFirst + " ";
		}
		
		if (obj.getPlayer() != null && obj.getPlayer().yearsLeague != null) {
			query += "AND Player.yearsLeague = " + obj.getPlayer().yearsLeague + " ";
		}
		
		if (obj.getPlayer() != null && obj.getPlayer().stateInjury != null) {
			query += "AND Player.stateInjury = " + obj.getPlayer().stateInjury + " ";
		}

		// Produces one row per player and joined name, so COUNT(MatchResult.player) is that
		// player's number of match rows.
		String groupBy ="GROUP BY "
			+ "MatchResult.player, "+referenceTable+".name";
				

		// The factor 1.0 forces real division, since SQLite truncates when it divides two
		// integers. aux5 is points per match: over 2 matches with 4 free throws, 6 two-point makes
		// and 2 three-point makes it is (4 + 12 + 6) / 2 = 11.0.
		String selectAux = "SELECT * "
		+ ", (1.0 * minutesPlayed / matches) as aux1"
		+ ", (1.0 * shotsFreeOk / matches) as aux2"
		+ ", (1.0 * (shotsInteriorOk + shotsExteriorDoubleOk) / matches) as aux3"
		+ ", (1.0 * shotsExteriorTripleOk / matches) as aux4"
		+ ", (1.0 * ((shotsFreeOk * 1) + (shotsInteriorOk + shotsExteriorDoubleOk) * 2 + (shotsExteriorTripleOk * 3)) / matches) as aux5"
		+ ", (1.0 * rebounds / matches) as aux6"
		+ ", (1.0 * passesOk / matches) as aux7"
		+ ", (1.0 * blocks / matches) as aux8"
		+ ", (1.0 * steals / matches) as aux9"
		
		+ ", " +
		
		// weighted rating per minute played, shifted by a fixed baseline
		"(("
		+"("
			+"(steals * 100.0)"
			+" + (shotsExteriorTripleOk*100.0) " 
			+" + ((shotsInteriorOk + shotsExteriorDoubleOk) * 55.0)" 
			+" + (shotsFreeOk * 47.0)" 
			+" + (blocks * 100.0)"
			+" + (passesOk *50.0)" 
			+" + (rebounds * 50.0)"
			
			+" - (foulsMade * 17.0)"
			+" - (shotsFreeAll * 20.0)"
			
			+" - ((shotsInteriorAll + shotsExteriorDoubleAll - shotsInteriorOk - shotsExteriorDoubleOk) * 45.0)"	
			+" - ((shotsExteriorTripleAll - shotsExteriorTripleOk) * 39.0)"	
			
		+ ") / minutesPlayed"
		+ ") "
		+ " - 6) as dbPer"
		
		// true shooting percentage
		+",(1.0 * "
			+"(((shotsFreeOk * 1) + (shotsInteriorOk + shotsExteriorDoubleOk) * 2 + (shotsExteriorTripleOk * 3))"
			+"/(2*(shotsInteriorAll+shotsExteriorDoubleAll+shotsExteriorTripleAll)+0.44*shotsFreeAll)"
			+")"
		+"*100) as TS "
		
		+ " FROM ("
		+ query
		+ groupBy+ ")";

		// TS divides points by 2 × field-goal attempts + 0.44 × free-throw attempts and scales the
		// result by 100. Example: 22 points on 15 field-goal and 5 free-throw attempts gives 22 /
		// 32.2 × 100 ≈ 68.3. SQLite yields NULL on a zero divisor, so zero minutes or zero
		// attempts leave dbPer or TS null. The caller's order and limit follow the closing
		// parenthesis, so they apply to the outer rows.
		return selectAux;
	}
	
	//*******************************************************
	//******************* PLAYER ***************************
	//*******************************************************

	public static List<Player> getAllPlayersWithoutTeam(Player obj) {
		List<Player> elements = new ArrayList<Player>();

		if (obj instanceof Player) {

			BlankBaseDaoManager dbHelper = BlankDaoExtra.openDatabase(obj);
			Cursor cursor = null;

			try {

				// obj supplies only the database helper and the context; none of its fields filter
				// this query.
				String query = BlankDaoExtra.getQueryAllPlayersWithoutTeam();

				SQLiteDatabase db = dbHelper.getReadableDatabase();
				cursor = db.rawQuery(query, null);

				if (cursor.moveToFirst()) {
					do {
						Player element = new Player(obj.context);
						BlankDao.putCursorValuesInObject(cursor, element);

						// Add new object to result
						elements.add(element);
					} while (cursor.moveToNext());
				}

			} catch (Exception e) {
				Log.e(BlankDaoExtra.getTableName(obj), e.toString());

			} finally {
				if (cursor != null) {
					cursor.close();
				}

				BlankDaoExtra.closeDatabase(dbHelper);
			}
		}

		return elements;
	}

	private static String getQueryAllPlayersWithoutTeam() {

		String query = "SELECT * "
				+ " FROM "
				+ "Player";

		// IS NULL is required here, because an equality test against NULL never matches in SQL.
		String whereClause = " WHERE team is null";
		query += whereClause;

		return query;
	}
	
	//*******************************************************
	//******************* COACH ***************************
	//*******************************************************

	public static List<Coach> getAllCoachesWithoutTeam(Coach obj) {
		List<Coach> elements = new ArrayList<Coach>();

		if (obj instanceof Coach) {

			BlankBaseDaoManager dbHelper = BlankDaoExtra.openDatabase(obj);
			Cursor cursor = null;

			try {

				// Follows the same pattern as the player lookup, but on the Coach table.
				String query = BlankDaoExtra.getQueryAllCoachesWithoutTeam();

				SQLiteDatabase db = dbHelper.getReadableDatabase();
				cursor = db.rawQuery(query, null);

				if (cursor.moveToFirst()) {
					do {
						Coach element = new Coach(obj.context);
						BlankDao.putCursorValuesInObject(cursor, element);

						// Add new object to result
						elements.add(element);
					} while (cursor.moveToNext());
				}

			} catch (Exception e) {
				Log.e(BlankDaoExtra.getTableName(obj), e.toString());

			} finally {
				if (cursor != null) {
					cursor.close();
				}

				BlankDaoExtra.closeDatabase(dbHelper);
			}
		}

		return elements;
	}

	private static String getQueryAllCoachesWithoutTeam() {

		String query = "SELECT * "
				+ " FROM "
				+ "Coach";

		String whereClause = " WHERE team is null";
		query += whereClause;

		return query;
	}
	
	//*******************************************************
	//******************* MATCH ***************************
	//*******************************************************
	
	public static List<Match> getPendingMatches(Match obj) {
		List<Match> elements = new ArrayList<Match>();

		if (obj instanceof Match) {

			BlankBaseDaoManager dbHelper = BlankDaoExtra.openDatabase(obj);
			Cursor cursor = null;

			try {

				String query = BlankDaoExtra.getQueryPendingMatches(obj);

				SQLiteDatabase db = dbHelper.getReadableDatabase();
				cursor = db.rawQuery(query, null);

				if (cursor.moveToFirst()) {
					do {
						Match element = new Match(obj.context);
						BlankDao.putCursorValuesInObject(cursor, element);

						// Add new object to result
						elements.add(element);
					} while (cursor.moveToNext());
				}

			} catch (Exception e) {
				Log.e(BlankDaoExtra.getTableName(obj), e.toString());

			} finally {
				if (cursor != null) {
					cursor.close();
				}

				BlankDaoExtra.closeDatabase(dbHelper);
			}
		}

		return elements;
	}

	private static String getQueryPendingMatches(Match obj) {

		String query = "SELECT *"
				+ " FROM "
				+ "Match";

		// Selects matches up to and including obj.matchday that are not yet played. A null
		// matchday is written as the text null, and comparing with NULL matches no rows.
		String whereClause = " WHERE matchday <= " + obj.matchday + " AND NOT played";
		query += whereClause;

		// The earliest matchdays come first.
		String ordenClause = " ORDER BY matchday ASC";
		query += ordenClause;

		return query;
	}
	
	//*******************************************************
	//******************* LEAGUE ***************************
	//*******************************************************
	
	public static List<Classification> getClassification(Classification obj) {
		List<Classification> elements = new ArrayList<Classification>();

		if (obj instanceof Classification) {

			BlankBaseDaoManager dbHelper = BlankDaoExtra.openDatabase(obj);
			Cursor cursor = null;

			try {

				String query = BlankDaoExtra.getQueryClassification(obj);

				SQLiteDatabase db = dbHelper.getReadableDatabase();
				cursor = db.rawQuery(query, null);

				// position counts rows in query order, so positionInGlobal is 1 for the best
				// record in the league.
				int position = 1;
				if (cursor.moveToFirst()) {
					do {
						Classification element = new Classification(obj.context);
						BlankDao.putCursorValuesInObject(cursor, element);

						// Add new object to result
						element.positionInGlobal = position++;

						elements.add(element);
					} while (cursor.moveToNext());
				}

			} catch (Exception e) {
				Log.e(BlankDaoExtra.getTableName(obj), e.toString());

			} finally {
				if (cursor != null) {
					cursor.close();
				}

				BlankDaoExtra.closeDatabase(dbHelper);
			}
			
			// Top 7 of each conference and every division leader qualify
			int pointEast = 1;
			int pointWest = 1;
			int pointE2 = 1;
			int pointE3 = 1;
			int pointE4 = 1;
			int pointW2 = 1;
			int pointW3 = 1;
			int pointW4 = 1;
			// pasanConfEast and pasanConfWest count the qualified teams per conference. pointEast
			// and pointWest are 1-based conference ranks, and pointE2 to pointW4 are 1-based ranks
			// within divisions 1 to 6 in that order.
			int pasanConfEast = 0;
			int pasanConfWest = 0;
			// Since elements is in standing order, the first seven teams seen in each conference
			// qualify by rank, and the first team seen in each division is its leader. A leader
			// outside its conference's top seven also qualifies and raises that count. Divisions 1
			// to 3 feed pasanConfEast and divisions 4 to 6 feed pasanConfWest.
			for (Classification element : elements) {
				element.isClassified = false;
				if (element.conference == 1) {
					if(pointEast < 8) {
						pasanConfEast++;
						element.isClassified = true;
					}
					element.positionInConference = pointEast++;
				} else if (element.conference == 2) {
					if(pointWest < 8) {
						pasanConfWest++;
						element.isClassified = true;
					}
					element.positionInConference = pointWest++;
				}
				
				if (element.division == 1) {
					if(!element.isClassified && pointE2 == 1) {
						pasanConfEast++;
						element.isClassified = true;
					}
					element.positionInDivision = pointE2++;
				} else if (element.division == 2) {
					if(!element.isClassified && pointE3 == 1) {
						pasanConfEast++;
						element.isClassified = true;
					}
					element.positionInDivision = pointE3++;
				} else if (element.division == 3) {
					if(!element.isClassified && pointE4 == 1) {
						pasanConfEast++;
						element.isClassified = true;
					}
					element.positionInDivision = pointE4++;
				} else if (element.division == 4) {
					if(!element.isClassified && pointW2 == 1) {
						pasanConfWest++;
						element.isClassified = true;
					}
					element.positionInDivision = pointW2++;
				} else if (element.division == 5) {
					if(!element.isClassified && pointW3 == 1) {
						pasanConfWest++;
						element.isClassified = true;
					}
					element.positionInDivision = pointW3++;
				} else if (element.division == 6) {
					if(!element.isClassified && pointW4 == 1) {
						pasanConfWest++;
						element.isClassified = true;
					}
					element.positionInDivision = pointW4++;
				}
			}
			
			// Fill up to 8 qualified teams per conference, then filter the result
			List<Classification> elementsAux = new ArrayList<Classification>();
			// This pass tops each conference up to 8 qualified teams in standing order. Example:
			// if all three east division leaders sit in the top seven, only 7 qualified earlier
			// and the 8th-ranked east team is added here. If one leader ranks 10th, the count
			// already reached 8 and no team is added. Counts above 8 are never reduced.
			for (Classification element : elements) {
				if(!element.isClassified && element.conference == 1 && pasanConfEast < 8) {
					pasanConfEast++;
					element.isClassified = true;
				}
				if(!element.isClassified && element.conference == 2 && pasanConfWest < 8) {
					pasanConfWest++;
					element.isClassified = true;
				}
				// Ranks and qualification are computed over the whole league before this filter
				// runs, so a filtered list keeps league-wide values. A division filter takes
				// precedence over a conference filter, and with neither set every team is
				// returned.
				if(obj.division != null && obj.division == element.division) {
					elementsAux.add(element);
				} else if(obj.conference != null && obj.conference == element.conference) {
					elementsAux.add(element);
				} else if(obj.division == null && obj.conference == null) {
					elementsAux.add(element);
				} 
			}
			
			
			return elementsAux;
		}

		// This is reached only when obj is null.
		return elements;
	}

	private static String getQueryClassification(Classification obj) {
		// Joins Team to League by team id and keeps only rows with isLeagueTeam = 1. Teams rank by
		// most wins, then fewest losses, then point difference. Example: two 10-5 teams with
		// differences of +40 and +12 put the +40 team first.
		String query = "SELECT "
				+ "league.team AS team" + ", "
				+ "league.gamesLost AS gamesLost" + ", "
				+ "league.gamesWon AS gamesWon" + ", "
				+ "league.pointsAllowed AS pointsAllowed" + ", "
				+ "league.pointsScored AS pointsScored" + ", "
				+ "league.playoffsPosition AS playoffsPosition" + ", "
				+ "league.playoffsGamesWon AS playoffsGamesWon" + ","
				+ "team.name AS name" + ", "
				+ "team.conference AS conference" + ", "
				+ "team.division AS division"
		+ " FROM " 
		+ "Team team, "
		+ "League league";

		String whereClause = 
		" WHERE team.id = league.team"
		+ " AND team.isLeagueTeam = 1";
		query += whereClause;

		String ordenClause = " ORDER BY league.gamesWon DESC, "
								+ "league.gamesLost ASC, "
								+ "(league.pointsScored - league.pointsAllowed) DESC";
		query += ordenClause;

		return query;
	}
	
}
