/*
 * Models a trade between teamOne and teamTwo in which each side offers up to three players and up
 * to three draft rounds, each held in a fixed slot. Callers fill a side with
 * addOfferOne/addOfferTwo and empty it with removeOfferOne/removeOfferTwo. The offer getters
 * return lists that skip empty slots, in slot order, with players before rounds. Side values are
 * sums of getValue at a given matchday. The team getters swap a team that is not loaded yet for
 * the matching team from the shared Game list, so game must be set before they run.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.other.TradeOffer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Trade extends BlankDaoObject {
    public Integer matchday;

    /**
     * Side one's offered players; slots fill in order 1, 2, 3 and a null slot is free. The round
     * slots and the side-two fields follow the same rule.
     */
    private Player playerOne1, playerOne2, playerOne3;
    private DraftRound roundOne1, roundOne2, roundOne3;
    private Team teamOne;

    private Player playerTwo1, playerTwo2, playerTwo3;
    private DraftRound roundTwo1, roundTwo2, roundTwo3;
    private Team teamTwo;

    /**
     * Built lazily by getTradeOfferList and dropped when removeOfferTwo resets side two.
     */
    @BlankTransient
    private List<TradeOffer> tradeOfferList;

    /**
     * Read by getTeamOne/getTeamTwo to resolve teams that are not loaded; the Context constructor
     * leaves it null until setGame is called.
     */
    @BlankTransient
    private Game game;

    public Trade(Game game) {
        super(game.context);
        this.game = game;
    }

    public Trade(Context context) {
        super(context);
    }

    /**
     * Market value of one item at matchday. A player goes through getValueMarket and
     * BlankObj.toInteger, and a draft round uses getMarketValue. Any other type, or null, counts
     * as 0.
     */
    public static Integer getValue(BlankDaoObject obj, Integer matchday) {
        if (obj instanceof Player)
            return BlankObj.toInteger(((Player) obj).getValueMarket(matchday));
        else if (obj instanceof DraftRound)
            return ((DraftRound) obj).getMarketValue(matchday);

        return 0;
    }

    /**
     * Places obj in side one's first free slot of its type. When all three slots are taken the
     * item is dropped without notice, and null or other types are ignored. Duplicates are not
     * checked, so the same player added twice fills two slots.
     */
    public void addOfferOne(BlankDaoObject obj) {
        if (obj == null)
            return;

        if (obj instanceof Player) {
            if (playerOne1 == null)
                playerOne1 = (Player) obj;
            else if (playerOne2 == null)
                playerOne2 = (Player) obj;
            else if (playerOne3 == null)
                playerOne3 = (Player) obj;
        } else if (obj instanceof DraftRound) {
            if (roundOne1 == null)
                roundOne1 = (DraftRound) obj;
            else if (roundOne2 == null)
                roundOne2 = (DraftRound) obj;
            else if (roundOne3 == null)
                roundOne3 = (DraftRound) obj;
        }
    }

    /**
     * Same slot filling as addOfferOne, for side two.
     */
    public void addOfferTwo(BlankDaoObject obj) {
        if (obj == null)
            return;

        if (obj instanceof Player) {
            if (playerTwo1 == null)
                playerTwo1 = (Player) obj;
            else if (playerTwo2 == null)
                playerTwo2 = (Player) obj;
            else if (playerTwo3 == null)
                playerTwo3 = (Player) obj;
        } else if (obj instanceof DraftRound) {
            if (roundTwo1 == null)
                roundTwo1 = (DraftRound) obj;
            else if (roundTwo2 == null)
                roundTwo2 = (DraftRound) obj;
            else if (roundTwo3 == null)
                roundTwo3 = (DraftRound) obj;
        }
    }

    /**
     * Everything team one could offer: its players, then its draft rounds. The list is empty while
     * no team is set, and reading getTeamOne may first resolve a team that is not loaded.
     */
    public List<BlankDaoObject> getAllOne() {
        List<BlankDaoObject> list = new ArrayList<>();

        if (getTeamOne() != null) {
            list.addAll(getTeamOne().getPlayers());
            list.addAll(getTeamOne().getDraftRounds());
        }

        return list;
    }

    public List<BlankDaoObject> getAllTwo() {
        List<BlankDaoObject> list = new ArrayList<>();

        if (getTeamTwo() != null) {
            list.addAll(getTeamTwo().getPlayers());
            list.addAll(getTeamTwo().getDraftRounds());
        }

        return list;
    }

    /**
     * Side one's current offer, with players before rounds, so at most six items.
     */
    public List<BlankDaoObject> getOfferOne() {
        List<BlankDaoObject> list = new ArrayList<>();
        list.addAll(getOfferPlayerOne());
        list.addAll(getOfferRoundOne());

        return list;
    }

    /**
     * Sum of getValue over side one's offer. For example, players worth 120 and 80 plus a round
     * worth 30 give 230. An empty offer gives 0.
     */
    public int getOfferOneValue(Integer matchday) {
        int value = 0;

        for (BlankDaoObject offer : getOfferOne())
            value += getValue(offer, matchday);

        return value;
    }

    /**
     * Lists only the filled slots, in slot order; after slot 1 is cleared, slots 2 and 3 come
     * first.
     */
    public List<Player> getOfferPlayerOne() {
        List<Player> list = new ArrayList<>();

        if (playerOne1 != null)
            list.add(playerOne1);
        if (playerOne2 != null)
            list.add(playerOne2);
        if (playerOne3 != null)
            list.add(playerOne3);

        return list;
    }

    public List<Player> getOfferPlayerTwo() {
        List<Player> list = new ArrayList<>();

        if (playerTwo1 != null)
            list.add(playerTwo1);
        if (playerTwo2 != null)
            list.add(playerTwo2);
        if (playerTwo3 != null)
            list.add(playerTwo3);

        return list;
    }

    public List<DraftRound> getOfferRoundOne() {
        List<DraftRound> list = new ArrayList<>();

        if (roundOne1 != null)
            list.add(roundOne1);
        if (roundOne2 != null)
            list.add(roundOne2);
        if (roundOne3 != null)
            list.add(roundOne3);

        return list;
    }

    public List<DraftRound> getOfferRoundTwo() {
        List<DraftRound> list = new ArrayList<>();

        if (roundTwo1 != null)
            list.add(roundTwo1);
        if (roundTwo2 != null)
            list.add(roundTwo2);
        if (roundTwo3 != null)
            list.add(roundTwo3);

        return list;
    }

    public List<BlankDaoObject> getOfferTwo() {
        List<BlankDaoObject> list = new ArrayList<>();
        list.addAll(getOfferPlayerTwo());
        list.addAll(getOfferRoundTwo());

        return list;
    }

    public int getOfferTwoValue(Integer matchday) {
        int value = 0;

        for (BlankDaoObject offer : getOfferTwo())
            value += getValue(offer, matchday);

        return value;
    }

    /**
     * If teamOne is a reference that is not loaded, it is replaced by the equal team from
     * game.getAllTeamList(), and that team is kept so later calls skip the search. When no team
     * matches, the reference is returned unchanged. This path needs game to be non-null.
     */
    public Team getTeamOne() {
        if (teamOne != null && teamOne.isNotLoaded()) {
            List<Team> list = game.getAllTeamList();
            for (Team team : list) {
                if (team.equals(teamOne)) {
                    teamOne = team;
                    break;
                }
            }
        }

        return teamOne;
    }

    /**
     * Same resolution as getTeamOne, for teamTwo.
     */
    public Team getTeamTwo() {
        if (teamTwo != null && teamTwo.isNotLoaded()) {
            List<Team> list = game.getAllTeamList();
            for (Team team : list) {
                if (team.equals(teamTwo)) {
                    teamTwo = team;
                    break;
                }
            }
        }

        return teamTwo;
    }

    /**
     * Creates an empty list on first use, so callers can add to it without a null check.
     */
    public List<TradeOffer> getTradeOfferList() {
        if (tradeOfferList == null)
            tradeOfferList = new ArrayList<>();

        return tradeOfferList;
    }

    /**
     * Joins item labels with ", ": a player gives its short name, and a draft round gives its
     * round number followed by the localized draft_round string. Items that are not loaded are
     * loaded by id first. Other types add nothing, and the separator goes in only once ret is
     * non-empty, so an empty offer gives "".
     */
    public String offerToString(List<BlankDaoObject> offer) {
        String ret = "";
        for (BlankDaoObject obj : offer) {
            if (obj.isNotLoaded())
                BlankDao.loadById(obj);

            if (obj instanceof Player) {
                if (!"".equals(ret))
                    ret += ", ";
                ret += ((Player) obj).getShortName();
            } else if (obj instanceof DraftRound) {
                if (!"".equals(ret))
                    ret += ", ";
                DraftRound rou = (DraftRound) obj;
                ret += rou.round + " " + obj.context.getString(R.string.draft_round);
            }
        }

        return ret;
    }

    /**
     * With null, all six side-one slots are emptied. Otherwise only the first slot equal to obj is
     * cleared, and the other slots stay where they are.
     */
    public void removeOfferOne(BlankDaoObject obj) {
        if (obj == null) {
            playerOne1 = null;
            playerOne2 = null;
            playerOne3 = null;
            roundOne1 = null;
            roundOne2 = null;
            roundOne3 = null;
        } else if (obj instanceof Player) {
            if (obj.equals(playerOne1))
                playerOne1 = null;
            else if (obj.equals(playerOne2))
                playerOne2 = null;
            else if (obj.equals(playerOne3))
                playerOne3 = null;
        } else if (obj instanceof DraftRound) {
            if (obj.equals(roundOne1))
                roundOne1 = null;
            else if (obj.equals(roundOne2))
                roundOne2 = null;
            else if (obj.equals(roundOne3))
                roundOne3 = null;
        }
    }

    /**
     * Mirrors removeOfferOne for side two. The null reset also drops tradeOfferList, so the next
     * getTradeOfferList returns a new empty list.
     */
    public void removeOfferTwo(BlankDaoObject obj) {
        if (obj == null) {
            playerTwo1 = null;
            playerTwo2 = null;
            playerTwo3 = null;
            roundTwo1 = null;
            roundTwo2 = null;
            roundTwo3 = null;
            tradeOfferList = null; // Los borro todos.
        } else if (obj instanceof Player) {
            if (obj.equals(playerTwo1))
                playerTwo1 = null;
            else if (obj.equals(playerTwo2))
                playerTwo2 = null;
            else if (obj.equals(playerTwo3))
                playerTwo3 = null;
        } else if (obj instanceof DraftRound) {
            if (obj.equals(roundTwo1))
                roundTwo1 = null;
            else if (obj.equals(roundTwo2))
                roundTwo2 = null;
            else if (obj.equals(roundTwo3))
                roundTwo3 = null;
        }
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setTeamOne(Team teamOne) {
        this.teamOne = teamOne;
    }

    public void setTeamTwo(Team teamTwo) {
        this.teamTwo = teamTwo;
    }

    public void setTradeOfferList(List<TradeOffer> tradeOfferList) {
        this.tradeOfferList = tradeOfferList;
    }
}
