/*
 * Game stores the save-level state, such as season, matchday and mode. It is also the shared hub
 * for lists loaded through BlankDao: league teams, the leagues reached through those teams,
 * coaches and players without a team, and draft players. It also keeps buffers that callers fill
 * with news, matches and match results. saveAll writes the Game and all these lists, then calls
 * resetLists so the next getter call reloads from storage. saveAll passes the fields directly, so
 * a list that was never read or filled is passed as null.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class Game extends BlankDaoObject {

    public Integer currentMatchday;
    public Integer currentSeason;
    public Boolean mustSelectTeam;
    public String gameMode;
    public Integer gmLineupsAuto;
    public Integer gmPrestige;
    public Integer gmExpPoints;
    public Integer gmTeamPrestige;
    public String ssss;
    public Integer ssst;
    public String name;
    public String database;

    // These fields are marked BlankTransient and act as caches and buffers beside the persisted
    // fields. Each one is filled lazily by its getter.
    @BlankTransient
    private List<Team> allTeamList;
    @BlankTransient
    private List<League> allLeagueList;
    @BlankTransient
    private List<Coach> allCoachesWithoutTeam;
    @BlankTransient
    private List<Player> allPlayersWithoutTeam;
    @BlankTransient
    private List<DraftPlayer> allDraftPlayers;
    @BlankTransient
    private List<News> saveNewsList;
    @BlankTransient
    private List<Match> saveMatchList;
    @BlankTransient
    private List<MatchResult> saveMatchResultLocalList;
    @BlankTransient
    private List<MatchResult> saveMatchResultVisitorList;

    public Game(Context context) {
        super(context);
    }

    public List<Coach> getAllCoachesWithoutTeam() {
        if (allCoachesWithoutTeam == null) {
            allCoachesWithoutTeam = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(context));
        }
        return allCoachesWithoutTeam;
    }

    public List<DraftPlayer> getAllDraftPlayers() {
        if (allDraftPlayers == null) {
            allDraftPlayers = BlankDao.getAll(new DraftPlayer(context));
        }
        return allDraftPlayers;
    }

    // One entry is added per league team, in team order, by calling each team's getLeague. The
    // list is built once and then reused until resetLists runs.
    public List<League> getAllLeagueList() {
        if (allLeagueList == null) {
            allLeagueList = new ArrayList<>();
            for (Team team : getAllTeamList()) {
                allLeagueList.add(team.getLeague());
            }
        }
        return allLeagueList;
    }

    public List<Player> getAllPlayersWithoutTeam() {
        if (allPlayersWithoutTeam == null) {
            allPlayersWithoutTeam = BlankDaoExtra.getAllPlayersWithoutTeam(new Player(context));
        }
        return allPlayersWithoutTeam;
    }

    // A Team with only isLeagueTeam set to true is used as the example for BlankDao.getSome. The
    // result is cached, so later calls return the same Team objects.
    public List<Team> getAllTeamList() {
        if (allTeamList == null) {
            Team team = new Team(context);
            team.isLeagueTeam = true;
            allTeamList = BlankDao.getSome(team);
        }
        return allTeamList;
    }

    public List<Match> getSaveMatchList() {
        if (saveMatchList == null) {
            saveMatchList = new ArrayList<>();
        }
        return saveMatchList;
    }

    public List<MatchResult> getSaveMatchResultLocalList() {
        if (saveMatchResultLocalList == null) {
            saveMatchResultLocalList = new ArrayList<>();
        }
        return saveMatchResultLocalList;
    }

    public List<MatchResult> getSaveMatchResultVisitorList() {
        if (saveMatchResultVisitorList == null) {
            saveMatchResultVisitorList = new ArrayList<>();
        }
        return saveMatchResultVisitorList;
    }

    public List<News> getSaveNewsList() {
        if (saveNewsList == null) {
            saveNewsList = new ArrayList<>();
        }
        return saveNewsList;
    }

    // This returns the first cached team flagged isUserTeam, or null if none is flagged.
    public Team getUserTeam() {
        for (Team team : getAllTeamList()) {
            if (team.isUserTeam) {
                return team;
            }
        }
        return null;
    }

    // Only the first flagged team is changed. It gets autoLineup turned on, is unflagged, and is
    // saved at once rather than waiting for saveAll.
    public void removeUserTeam() {
        for (Team team : getAllTeamList()) {
            if (team.isUserTeam) {
                team.autoLineup = true;
                team.isUserTeam = false;
                BlankDao.saveOrUpdate(team);
                break;
            }
        }
    }

    // allDraftPlayers is not cleared here, so it keeps its cached list after a save.
    public void resetLists() {
        this.allTeamList = null;
        this.allLeagueList = null;
        this.allCoachesWithoutTeam = null;
        this.allPlayersWithoutTeam = null;
        this.saveNewsList = null;
        this.saveMatchList = null;
        this.saveMatchResultLocalList = null;
        this.saveMatchResultVisitorList = null;
    }

    // Players are collected from every league team's getPlayers so they can be saved in one batch
    // after the teams. The user team's autoLineup is switched off before the teams are written.
    // Game itself is written first, then teams, leagues, free players, news, matches, team players
    // and match results.
    public void saveAll() {
        List<Player> allPlayerList = new ArrayList<>();
        for (Team team : getAllTeamList()) {
            if (team.isUserTeam) {
                team.autoLineup = false;
            }
            allPlayerList.addAll(team.getPlayers());
        }
        BlankDao.saveOrUpdate(this);
        BlankDao.saveOrUpdateAllClever(allTeamList);
        BlankDao.saveOrUpdateAllClever(allLeagueList);
        BlankDao.saveOrUpdateAllClever(allPlayersWithoutTeam);
        BlankDao.saveOrUpdateAll(saveNewsList);
        BlankDao.saveOrUpdateAll(saveMatchList);
        BlankDao.saveOrUpdateAllClever(allPlayerList);
        BlankDao.saveOrUpdateAllClever(allLeagueList);
        BlankDao.saveOrUpdateAll(saveMatchResultLocalList);
        BlankDao.saveOrUpdateAll(saveMatchResultVisitorList);
        // Clearing the caches makes the next access reload teams, leagues and free players from
        // storage. It also gives the news, match and result buffers a new empty start.
        this.resetLists();
    }

}
