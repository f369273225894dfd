/*
 * Proposes and carries out trades between teams, randomly waives and signs players for computer
 * teams, and works out salaries, contract lengths and acceptance odds for offers. trade() picks
 * teams from the game's shuffled team list and fills team one's side if it is empty.
 * getTradeOffers() then lists every set of one to three team-two items whose value fits a window
 * around that offer, keeping only sets that pass addTradeOffer's three checks, and trade() picks
 * one of them at random. acceptTrade() later saves the accepted trade by moving players and draft
 * rounds, clearing coach stars and rebuilding both lineups. getSalary() gives the base for
 * free-agent signings in waive() and for the offer ladder in getSalaryOffers().
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.comparators.TradeComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.TradeOffer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerMarket {

    /**
     * Completes the trade in place and stores at most one counter-offer in its offer-two list. It
     * returns early with no counter-offer when team one ends up with nothing to offer.
     */
    public static void trade(Game game, Trade trade) {
        // The game's own list is shuffled in place, so picking teams by index picks them at
        // random, and the list keeps this new order for every other user of it.
        Collections.shuffle(game.getAllTeamList());
        // Each updateIndexOtherTeam call moves past the previous index, so team one and each
        // replacement team two come from different positions in the shuffled list.
        Integer teamIndex = updateIndexOtherTeam(game, null);
        if (trade.getTeamOne() == null) {
            teamIndex = updateIndexOtherTeam(game, teamIndex);
            trade.setTeamOne(game.getAllTeamList().get(teamIndex));
        }
        // Team two is kept only when it is the user's team, so a computer team two set by the
        // caller is always replaced by a random one.
        if (trade.getTeamTwo() == null || !trade.getTeamTwo().isUserTeam) {
            teamIndex = updateIndexOtherTeam(game, teamIndex);
            trade.setTeamTwo(game.getAllTeamList().get(teamIndex));
        }
        trade.removeOfferTwo(null);
        trade.setTradeOfferList(null);

        // When team one has no offer yet, it offers one player from the position where it has the
        // most players.
        if (trade.getOfferOne().isEmpty()) {
            double[] positionsArray = trade.getTeamOne().getNumOfPlayersForPositions();

            double valueHigher = 0;
            int positionHigher = 0;
            // A strictly higher count takes the position, and a tie is settled by a coin flip.
            // positionHigher is 1-based. For counts {3, 5, 5}, p=1 picks position 2, and at p=2 a
            // draw of 0 switches the pick to position 3.
            for (int p = 0; p < positionsArray.length; p++) {
                if (positionsArray[p] > valueHigher) {
                    valueHigher = positionsArray[p];
                    positionHigher = p + 1;
                } else if (positionsArray[p] == valueHigher) {
                    Integer randonValue = BlankUtils.getRandomValue(0, 1);
                    if (randonValue == 0) {
                        valueHigher = positionsArray[p];
                        positionHigher = p + 1;
                    }
                }
            }
            // The value stays 0 only if no position was ever taken, for example when every count
            // is below zero.
            if (positionHigher != 0) {
                List<Player> positionList= trade.getTeamOne().getPlayersOfPosition(positionHigher);
                // Team type decides the sort key. For type 1 the first player after sorting is
                // removed, so that player is never offered. An empty list here makes remove(0)
                // throw.
                if (trade.getTeamOne().type == 1) {
                    Collections.sort(positionList, new PlayerComparator(13, -1));
                    positionList.remove(0);
                }
                else if (trade.getTeamOne().type == 2) {
                    Collections.sort(positionList, new PlayerComparator(1, -1));
                }
                else {
                    Collections.sort(positionList, new PlayerComparator(14, -1));
                }

                // The first player in sorted order that meets the type's rule is offered: type 1
                // needs average skill under 90, type 2 under 80, and type 3 age over 24 or
                // potential of 7 or less. Any other type offers nobody, so the method returns at
                // the next check.
                for (Player player : positionList) {
                    boolean tradeEnd = false;
                    int skillAveragePlayer = player.getAverageSkillAll();
                    if (trade.getTeamOne().type ==  1 && skillAveragePlayer < 90) {
                        tradeEnd = true;
                    }
                    else if (trade.getTeamOne().type ==  2 && skillAveragePlayer < 80) {
                        tradeEnd = true;
                    }
                    else if (trade.getTeamOne().type ==  3 && (player.age > 24 || player.potential <= 7)) {
                        tradeEnd = true;
                    }

                    if (tradeEnd) {
                        trade.addOfferOne(player);
                        break;
                    }
                }
            }
            if (trade.getOfferOne().isEmpty()) {
                return;
            }
        }

        // Up to three team-two candidates are tried in turn. A team two is replaced only when it
        // is a computer team and no offer fitted.
        getTradeOffers(trade);
        if (trade.getTradeOfferList().isEmpty() && !trade.getTeamTwo().isUserTeam) {
            teamIndex = updateIndexOtherTeam(game, teamIndex);
            trade.setTeamTwo(game.getAllTeamList().get(teamIndex));
            getTradeOffers(trade);
        }
        if (trade.getTradeOfferList().isEmpty() && !trade.getTeamTwo().isUserTeam) {
            teamIndex = updateIndexOtherTeam(game, teamIndex);
            trade.setTeamTwo(game.getAllTeamList().get(teamIndex));
            getTradeOffers(trade);
        }

        if (!trade.getTradeOfferList().isEmpty()) {
            // getRandomValue takes inclusive bounds here, so any index from 0 to size-1 can be
            // chosen. obj2 and obj3 are null for shorter offers and are passed to addOfferTwo as
            // they are.
            int random = BlankUtils.getRandomValue(0, (trade.getTradeOfferList().size() - 1));
            TradeOffer tradeOffer = trade.getTradeOfferList().get(random);
            trade.addOfferTwo(tradeOffer.obj1);
            trade.addOfferTwo(tradeOffer.obj2);
            trade.addOfferTwo(tradeOffer.obj3);
        }
    }

    /**
     * Does nothing unless team two's side holds at least one item. Otherwise it removes
     * conflicting stored trades when the user is team one, then moves both sides and saves them.
     */
    public static void acceptTrade(Trade trade) {
        if (!trade.getOfferTwo().isEmpty()) {

            // 1) Delete pending trades that contain the offered items.
            List<Trade> trades = BlankDao.getAll(new Trade(trade.context));
            if (trade.getTeamOne().isUserTeam) {
                List<BlankDaoObject> offerPlayers;
                if (trade.getTeamOne().isUserTeam) {
                    offerPlayers = trade.getOfferOne();
                }
                else {
                    offerPlayers = trade.getOfferTwo();
                }

                // A stored trade is deleted if any of its team-two players or draft rounds is in
                // this trade's offer list. contains compares them with equals.
                for (Trade tr : trades) {
                    List<Player> oldPlayers = tr.getOfferPlayerTwo();
                    boolean deleted = false;
                    for (Player player : oldPlayers) {
                        if (offerPlayers.contains(player)) {
                            BlankDao.delete(tr);
                            deleted = true;
                            break;
                        }
                    }
                    // Rounds are checked only when the players did not already cause a delete, so
                    // each stored trade is deleted at most once.
                    if (!deleted) {
                        List<DraftRound> oldRounds = tr.getOfferRoundTwo();
                        for (DraftRound r : oldRounds) {
                            if (offerPlayers.contains(r)) {
                                BlankDao.delete(tr);
                                break;
                            }
                        }
                    }
                }
            }

            // 2) Update players of Team one.
            for (Player player : trade.getOfferPlayerOne()) {
                // Each outgoing player moves to the other team. If the player held one of the
                // coach-star slots, that slot is cleared. Because of the else-if, at most one slot
                // is cleared per player.
                player.setTeam(trade.getTeamTwo());
                if (player.equals(trade.getTeamOne().getCoachStarOne())) {
                    trade.getTeamOne().setCoachStarOne(null);
                }
                else if (player.equals(trade.getTeamOne().getCoachStarTwo())) {
                    trade.getTeamOne().setCoachStarTwo(null);
                }
                BlankDao.saveOrUpdate(player);
            }
            // Draft rounds change owner through setTeamUser and are saved one by one, the same way
            // as the players.
            for (DraftRound round : trade.getOfferRoundOne()) {
                round.setTeamUser(trade.getTeamTwo());
                BlankDao.saveOrUpdate(round);
            }

            // 3) Update players of Team two.
            for (Player player : trade.getOfferPlayerTwo()) {
                player.setTeam(trade.getTeamOne());
                if (player.equals(trade.getTeamTwo().getCoachStarOne())) {
                    trade.getTeamTwo().setCoachStarOne(null);
                }
                else if (player.equals(trade.getTeamTwo().getCoachStarTwo())) {
                    trade.getTeamTwo().setCoachStarTwo(null);
                }
                BlankDao.saveOrUpdate(player);
            }
            for (DraftRound round : trade.getOfferRoundTwo()) {
                round.setTeamUser(trade.getTeamOne());
                BlankDao.saveOrUpdate(round);
            }

            // 4) Teams, reset players and lineups.
            trade.getTeamOne().resetPlayers();
            ManagerLineup.remove(trade.getTeamOne());
            ManagerLineup.auto(trade.getTeamOne());
            BlankDao.saveOrUpdate(trade.getTeamOne());

            trade.getTeamTwo().resetPlayers();
            ManagerLineup.remove(trade.getTeamTwo());
            ManagerLineup.auto(trade.getTeamTwo());
            BlankDao.saveOrUpdate(trade.getTeamTwo());
        }
    }

    // ===========
    // # Private #
    // ===========

    private static int updateIndexOtherTeam(Game game, Integer teamIndex) {
        Integer temp;
        if (teamIndex == null) {
            temp = 0;
        }
        else {
            temp = teamIndex + 1;
        }
        Team otherTeam = game.getAllTeamList().get(temp);
        if (otherTeam.isUserTeam) {
            temp++;
        }
        return temp;
    }

    /**
     * Fills the trade's offer list with every accepted combination of team-two items whose scaled
     * value falls inside a window around team one's scaled offer value.
     */
    private static void getTradeOffers(Trade trade) {

        // When either side is the user, both values use the computer team's type, so the computer
        // judges both sides. When neither side is the user, each side uses its own type.
        int typeTeamOne = trade.getTeamOne().isUserTeam ? trade.getTeamTwo().type : trade.getTeamOne().type;
        int typeTeamTwo = trade.getTeamTwo().isUserTeam ? trade.getTeamOne().type : trade.getTeamTwo().type;

        // Multi-item offers are scaled down: 2 items by 0.8 and 3 items by 0.6. For example, a raw
        // value of 100 over two items gives 80.
        int offerValue = trade.getOfferOneValue(typeTeamOne);
        if (trade.getOfferOne().size() == 2) {
            offerValue = BlankObj.toInteger(offerValue * 0.8);
        }
        else if (trade.getOfferOne().size() == 3) {
            offerValue = BlankObj.toInteger(offerValue * 0.6);
        }
        int minValue = offerValue;
        int maxValue = offerValue;

        // The window widens only in the computer's favour. With offerValue 80 the margin is
        // 15+80/5=31. If the user proposes, returns may be worth 49 to 80. If the computer
        // proposes, they may be worth 80 to 111.
        if (trade.getTeamOne().isUserTeam) {
            minValue -= 15 + (offerValue/5);
        }
        else {
            maxValue += 15 + (offerValue/5);
        }

        // Team two's players and rounds are sorted by TradeComparator with the same type used for
        // valuing them.
        List<BlankDaoObject> allTwo = trade.getAllTwo();
        Collections.sort(allTwo, new TradeComparator(typeTeamTwo));
        for (int i=0; i<allTwo.size(); i++) {
            BlankDaoObject objectOne = allTwo.get(i);
            int valueOne = Trade.getValue(objectOne, typeTeamTwo);
            TradeOffer tradeOffer = new TradeOffer();
            // A single item inside the window is an offer. An item below the window is paired with
            // later items. An item above the maximum is skipped, along with every combination it
            // would start.
            if (valueOne >= minValue && valueOne <= maxValue) {
                tradeOffer.obj1 = objectOne;
                addTradeOffer(trade, tradeOffer);
            }
            else if (valueOne <= maxValue) {
                tradeOffer.obj1 = objectOne;
                // Verify offer two
                for (int j=i+1; j<allTwo.size(); j++) {
                    BlankDaoObject objectTwo = allTwo.get(j);
                    // Pairs and triples are scaled by 0.8 and 0.6, the same factors used on the
                    // offer side. Only later items are combined, so each set is tried once.
                    int valueTwo = valueOne + Trade.getValue(objectTwo, typeTeamTwo);
                    int tempValue = BlankObj.toInteger(valueTwo * 0.8);
                    if (tempValue >= minValue && tempValue <= maxValue) {
                        tradeOffer.obj2 = objectTwo;
                        addTradeOffer(trade, tradeOffer);
                    }
                    else if (tempValue <= maxValue && trade.getOfferOne().size() > 1) {
                        tradeOffer.obj2 = objectTwo;
                        // Verify offer three
                        for (int k=j+1; k<allTwo.size(); k++) {
                            BlankDaoObject objectThree = allTwo.get(k);
                            int valueThree = valueTwo + Trade.getValue(objectThree, typeTeamTwo);
                            tempValue = BlankObj.toInteger(valueThree * 0.6);
                            if (tempValue >= minValue && tempValue <= maxValue) {
                                tradeOffer.obj3 = objectThree;
                                addTradeOffer(trade, tradeOffer);
                            }
                            else if (tempValue < minValue) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The same TradeOffer object keeps changing inside the nested loops, so a copy is stored.
     * Because of short-circuit order, the salary and position checks run only after the earlier
     * checks pass.
     */
    private static void addTradeOffer(Trade trade, TradeOffer tradeOffer) {
        if (tradeValidation(trade, tradeOffer) && tradeValidationSalaryCap(trade, tradeOffer) && tradeValidationPositions(trade, tradeOffer)) {
            TradeOffer aux = new TradeOffer();
            aux.obj1 = tradeOffer.obj1;
            aux.obj2 = tradeOffer.obj2;
            aux.obj3 = tradeOffer.obj3;
            trade.getTradeOfferList().add(aux);
        }
    }

    /**
     * Counts star and elite players on each side and weights them. A potential of 11 counts as 2,
     * and so does a skill average over 92 at an age under 30. The first three rejections apply
     * only when team two is the user. A type-3 team one rejects getting fewer stars back, a type-1
     * team one rejects fewer elite players, and any team rejects a lower combined total. For
     * example, one potential-11 star given against two potential-9 stars returned counts 2 against
     * 2 and passes.
     */
    private static boolean tradeValidation(Trade trade, TradeOffer tradeOffer) {
        // Star player: potential 9 or more with a contract longer than one year.
        int totalStarsOne = 0;
        int totalStarsTwo = 0;

        // Elite player: average skill of 85 or more with a contract longer than one year.
        int totalElitePlayerOne = 0;
        int totalElitePlayerTwo = 0;

        for (BlankDaoObject object : trade.getOfferOne()) {

            if (object != null && object instanceof Player) {
                if (((Player) object).potential >= 9 && ((Player) object).yearsContract > 1) {
                    totalStarsOne += (((Player) object).potential == 11) ? 2 : 1;
                }
                if (((Player) object).getAverageSkillAll() >= 85 && ((Player) object).yearsContract > 1) {
                    totalElitePlayerOne += (((Player) object).getAverageSkillAll() > 92 && ((Player) object).age < 30) ? 2 : 1;
                }
            }

        }

        if (tradeOffer.obj1 != null && tradeOffer.obj1 instanceof Player && ((Player) tradeOffer.obj1).potential >= 9 && ((Player) tradeOffer.obj1).yearsContract > 1) {
            totalStarsTwo += (((Player) tradeOffer.obj1).potential == 11) ? 2 : 1;
        }
        if (tradeOffer.obj2 != null && tradeOffer.obj2 instanceof Player && ((Player) tradeOffer.obj2).potential >= 9 && ((Player) tradeOffer.obj2).yearsContract > 1) {
            totalStarsTwo += (((Player) tradeOffer.obj2).potential == 11) ? 2 : 1;
        }
        if (tradeOffer.obj3 != null && tradeOffer.obj3 instanceof Player && ((Player) tradeOffer.obj3).potential >= 9 && ((Player) tradeOffer.obj3).yearsContract > 1) {
            totalStarsTwo += (((Player) tradeOffer.obj3).potential == 11) ? 2 : 1;
        }
        if (trade.getTeamTwo().isUserTeam && (totalStarsTwo < totalStarsOne) && trade.getTeamOne().type == 3) {
            return Boolean.FALSE;
        }

        if (tradeOffer.obj1 != null && tradeOffer.obj1 instanceof Player && ((Player) tradeOffer.obj1).getAverageSkillAll() >= 85 && ((Player) tradeOffer.obj1).yearsContract > 1) {
            totalElitePlayerTwo += (((Player) tradeOffer.obj1).getAverageSkillAll() > 92 && ((Player) tradeOffer.obj1).age < 30) ? 2 : 1;
        }
        if (tradeOffer.obj2 != null && tradeOffer.obj2 instanceof Player && ((Player) tradeOffer.obj2).getAverageSkillAll() >= 85 && ((Player) tradeOffer.obj2).yearsContract > 1) {
            totalElitePlayerTwo += (((Player) tradeOffer.obj2).getAverageSkillAll() > 92 && ((Player) tradeOffer.obj2).age < 30) ? 2 : 1;
        }
        if (tradeOffer.obj3 != null && tradeOffer.obj3 instanceof Player && ((Player) tradeOffer.obj3).getAverageSkillAll() >= 85 && ((Player) tradeOffer.obj3).yearsContract > 1) {
            totalElitePlayerTwo += (((Player) tradeOffer.obj3).getAverageSkillAll() > 92 && ((Player) tradeOffer.obj3).age < 30) ? 2 : 1;
        }
        if (trade.getTeamTwo().isUserTeam && (totalElitePlayerTwo < totalElitePlayerOne) && trade.getTeamOne().type == 1) {
            return Boolean.FALSE;
        }

        if (trade.getTeamTwo().isUserTeam && (totalStarsOne + totalElitePlayerOne) > (totalStarsTwo + totalElitePlayerTwo)) {
            return Boolean.FALSE;
        }

        // Three returned items are allowed only for an offer of two or more items.
        return (tradeOffer.obj3 == null || trade.getOfferOne().size() >= 2);
    }

    /**
     * Each team may end up 2% over its salaryCap. A cap of 90,000,000 allows 91,800,000.
     * amountTeamOne and amountTeamTwo are each team's net payroll change.
     */
    private static boolean tradeValidationSalaryCap(Trade trade, TradeOffer tradeOffer) {
        int amountTeamOne = 0;
        int amountTeamTwo = 0;
        int teamOneSalaryCap = trade.getTeamOne().salaryCap + BlankObj.toInteger((trade.getTeamOne().salaryCap * 2) / 100);
        int teamTwoSalaryCap = trade.getTeamTwo().salaryCap + BlankObj.toInteger((trade.getTeamTwo().salaryCap * 2) / 100);

        boolean limitTeamOne = Boolean.TRUE;
        boolean limitTeamTwo = Boolean.TRUE;

        for (Player user : trade.getOfferPlayerOne()) {
            amountTeamOne -= user.salary;
            amountTeamTwo += user.salary;
        }
        for (BlankDaoObject object : tradeOffer.getObjects()) {
            if (object instanceof Player) {
                Player playerTwo = (Player) object;
                amountTeamOne += playerTwo.salary;
                amountTeamTwo -= playerTwo.salary;
            }
        }

        // A team over its allowance after the trade fails only if its payroll does not go down. A
        // net change of +1,000,000 that lands above the allowance rejects the trade. A net change
        // of -500,000 passes even if the team is still over. A change of exactly 0 while over also
        // fails.
        if (trade.getTeamOne().getCurrentSalary() + amountTeamOne > teamOneSalaryCap) {
            if (amountTeamOne < 0) {
                limitTeamOne = true;
            }
            else {
                limitTeamOne = false;
            }
        }
        if (trade.getTeamTwo().getCurrentSalary() + amountTeamTwo > teamTwoSalaryCap) {
            if (amountTeamTwo < 0) {
                limitTeamTwo = true;
            }
            else {
                limitTeamTwo = false;
            }
        }
        return (limitTeamOne && limitTeamTwo);
    }

    /**
     * Simulates each team's per-position counts after the trade. A player adds or removes 1 at
     * positionFirst and 0.75 at positionSecond. Positions are 1-based and a positionSecond of 0
     * means none.
     */
    private static boolean tradeValidationPositions(Trade trade, TradeOffer tradeOffer) {
        double[] numPositionsTeamOne = trade.getTeamOne().getNumOfPlayersForPositions();
        double[] numPositionsTeamTwo = trade.getTeamTwo().getNumOfPlayersForPositions();

        for (BlankDaoObject object : trade.getOfferOne()) {
            if (object != null && object instanceof Player) {
                Player playerOne = (Player) object;
                numPositionsTeamOne[playerOne.positionFirst-1] -= 1;
                numPositionsTeamTwo[playerOne.positionFirst-1] += 1;
                if (playerOne.positionSecond != 0) {
                    numPositionsTeamOne[playerOne.positionSecond-1] -= 0.75;
                    numPositionsTeamTwo[playerOne.positionSecond-1] += 0.75;
                }
            }
        }

        int totalPlayers = 0;
        if (tradeOffer.obj1 != null && tradeOffer.obj1 instanceof Player) {
            Player playerTwo = (Player) tradeOffer.obj1;
            numPositionsTeamOne[playerTwo.positionFirst-1] += 1;
            numPositionsTeamTwo[playerTwo.positionFirst-1] -= 1;
            if (playerTwo.positionSecond != 0) {
                numPositionsTeamOne[playerTwo.positionSecond-1] += 0.75;
                numPositionsTeamTwo[playerTwo.positionSecond-1] -= 0.75;
            }
            totalPlayers += 1;
        }
        if (tradeOffer.obj2 != null && tradeOffer.obj2 instanceof Player) {
            Player playerThree = (Player) tradeOffer.obj2;
            numPositionsTeamOne[playerThree.positionFirst-1] += 1;
            numPositionsTeamTwo[playerThree.positionFirst-1] -= 1;
            if (playerThree.positionSecond != 0) {
                numPositionsTeamOne[playerThree.positionSecond-1] += 0.75;
                numPositionsTeamTwo[playerThree.positionSecond-1] -= 0.75;
            }
            totalPlayers += 1;
        }
        if (tradeOffer.obj3 != null && tradeOffer.obj3 instanceof Player) {
            Player playerFour = (Player) tradeOffer.obj3;
            numPositionsTeamOne[playerFour.positionFirst-1] += 1;
            numPositionsTeamTwo[playerFour.positionFirst-1] -= 1;
            if (playerFour.positionSecond != 0) {
                numPositionsTeamOne[playerFour.positionSecond-1] += 0.75;
                numPositionsTeamTwo[playerFour.positionSecond-1] -= 0.75;
            }
            totalPlayers += 1;
        }

        // A computer team must keep at least 2.5 at every position. The user's team is exempt from
        // this check.
        if (!trade.getTeamOne().isUserTeam) {
            for (int j=0; j<numPositionsTeamOne.length; j++) {
                if (numPositionsTeamOne[j] < 2.50) {
                    return Boolean.FALSE;
                }
            }
        }
        if (!trade.getTeamTwo().isUserTeam) {
            for (int j=0; j<numPositionsTeamTwo.length; j++) {
                if (numPositionsTeamTwo[j] < 2.50) {
                    return Boolean.FALSE;
                }
            }
        }

        // Both rosters must keep at least 13 players after the swap. Only Player objects count
        // here, so draft rounds do not change roster size.
        return ((trade.getTeamOne().getPlayers().size() + totalPlayers - trade.getOfferPlayerOne().size()) >= 13) &&
                ((trade.getTeamTwo().getPlayers().size() + trade.getOfferPlayerOne().size() - totalPlayers) >= 13);
    }

    /**
     * On each call there is a one-in-three chance, from the values 0 to 2, that a team drawn from
     * indexes 0 to 29 of the game's team list acts. Only a computer team without a waived player
     * acts.
     */
    public static void waive(Game game) {
        int probability = BlankUtils.getRandomValue(0, 2); // 33%
        if (probability == 0) {
            int teamIndex = BlankUtils.getRandomValue(0, 29);
            Team team = game.getAllTeamList().get(teamIndex);
            if (team != null) {
                // Check Waived player
                if (team.getWaivedPlayer() == null && !team.isUserTeam) {
                    String messageNews = "";

                    // Get a player with a contract of more than 1 year, potential of 7 or less and the lowest value.
                    int position = 14;
                    // At least one game must have been played, because a totalGames of 0 makes the
                    // integer division throw. Because of operator precedence, type 1 always uses
                    // key 1, type 2 uses it only at a win rate of 40% or more (12 wins and 18
                    // losses gives 40), and every other case uses key 14.
                    int win = team.getLeague().gamesWon;
                    int lost = team.getLeague().gamesLost;
                    int totalGames = win + lost;
                    int percent = (win * 100) / totalGames;
                    if (team.type == 1 || team.type == 2 && percent >= 40) {
                        position = 1;
                    }
                    Collections.sort(team.getPlayers(), new PlayerComparator(position, 1));
                    for (Player player : team.getPlayers()) {
                        if (player.potential <= 7 && player.yearsContract > 1) {
                            // The waived player's salary moves into salaryPenalty, their contract
                            // is set to zero, and they join the free-agent list with no team.
                            team.setWaivedPlayer(player);
                            team.salaryPenalty += player.salary;
                            player.salary = 0;
                            player.yearsContract = 0;
                            player.setTeam(null);
                            game.getAllPlayersWithoutTeam().add(player);
                            break;
                        }
                    }
                    if (team.getWaivedPlayer() != null) {
                        team.getPlayers().remove(team.getWaivedPlayer());
                        messageNews += String.format(game.context.getString(R.string.news_market_waived_player),
                                team.name, team.getWaivedPlayer().name) + "\n";
                    }

                    // Sign Free Agents
                    Player playerFreeAgent = null;
                    // A team with fewer than 16 players signs the first free agent in key-1 order
                    // who fits its weakest position (0 accepts anyone). The salary must be at most
                    // 1,500,000 or still fit under salaryCap. The player just waived is skipped.
                    if (team.getPlayers().size() < 16) {
                        int positionWeak = team.getWeakerPosition();
                        Collections.sort(game.getAllPlayersWithoutTeam(), new PlayerComparator(1, -1));
                        for (Player player : game.getAllPlayersWithoutTeam()) {
                            int salary = ManagerMarket.getSalary(player);
                            if (!player.equals(team.getWaivedPlayer())) {
                                if ((positionWeak == 0) || (player.positionFirst == positionWeak) || (player.positionSecond == positionWeak)) {
                                    if ((salary <= 1500000) || ((team.getCurrentSalary() + salary) <= team.salaryCap)) {
                                        playerFreeAgent = player;
                                        player.setTeam(team);
                                        player.yearsContract = 1;
                                        player.salary = salary;
                                        team.getPlayers().add(player);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (playerFreeAgent != null) {
                        game.getAllPlayersWithoutTeam().remove(playerFreeAgent);
                        messageNews += String.format(game.context.getString(R.string.news_market_sign_player),
                                team.name, playerFreeAgent.name);
                    }

                    // News is created and the lineup removed only when a waiver or a signing
                    // happened.
                    if (!messageNews.isEmpty()) {
                        ManagerLineup.remove(team);
                        ManagerNews.create(game, team, 13, R.string.news_market_title, messageNews);
                    }
                }
            }
        }
    }


    // ===========
    // # Offers. #
    // ===========

    public static Integer getSalary(Player player) {
        double value = player.getValue(null) + 30;
        double temp = value * value / 3 * 215;
        if (temp > 2000000 && player.age < 24 && player.getAverageSkillAll() < 96) {
            temp = 2000000;
        }
        else if (temp > 2500000 && player.age < 31 && player.getAverageSkillAll() < 96) {
            temp = 2500000;
        }
        else if (temp > 2500000) {
            temp =  2500000;
        }

        Integer salary = BlankObj.toInteger(temp);
        salary *= (player.positionSecond == 0) ? 10 : 11;

        // The result never goes below 100,000. Anything above that is rounded down to a whole
        // thousand.
        if (salary < 100000) {
            salary = 100000;
        }
        else {
            salary = (salary/1000) * 1000;
        }
        return salary;
    }

    /**
     * Adds 4 per contract year, 8 per salaryOffer step and 15 per loyalty point above 3 to a base
     * of 50, minus 45. Years 3, salaryOffer 4 and loyalty 4 give 50+12-25+32-20+15=64. A result
     * below -10 becomes 0, -10 to 0 becomes 1, and anything over 100 becomes 100. A null loyalty
     * adds nothing.
     */
    public static int getPercent(Integer yearsContract, Integer salaryOffer, Integer loyalty) {
        int percent = 50;
        percent += (yearsContract*4) - 25;
        percent += (salaryOffer*8) - 20;

        if (loyalty != null) {
            percent += (loyalty - 3)*15;
        }
        if (percent < -10) {
            percent = 0;
        }
        else if (percent < 1) {
            percent = 1;
        }
        else if (percent > 100) {
            percent = 100;
        }
        return percent;
    }

    /**
     * Contract length is drawn with inclusive bounds that shrink with age: 2 to 4 up to age 25, 1
     * to 4 up to 30, 1 to 3 up to 34, then 1 to 2.
     */
    public static int getYearsContract(Player player) {
        if (player.age <= 25) {
            return BlankUtils.getRandomValue(2, 4);
        } else if (player.age <= 30) {
            return BlankUtils.getRandomValue(1, 4);
        } else if (player.age <= 34) {
            return BlankUtils.getRandomValue(1, 3);
        } else {
            return BlankUtils.getRandomValue(1, 2);
        }
    }

    /**
     * Coaches aged 64 or more get 1 or 2 years, and all others get 1 to 4.
     */
    public static int getYearsContract(Coach coach) {
        return BlankUtils.getRandomValue(1, (coach.age >= 64) ? 2 : 4);
    }

    /**
     * Builds nine offers from -20% to +20% in steps of 5%, with the unchanged base at index 4.
     * That base is already a whole thousand or the 100,000 floor from getSalary.
     */
    public static int[] getSalaryOffers(Player player) {
        int salary = ManagerMarket.getSalary(player);

        int[] offers = { addPercent(salary, -20), addPercent(salary, -15), addPercent(salary, -10), addPercent(salary, -5),
                salary, addPercent(salary, 5), addPercent(salary, 10), addPercent(salary, 15), addPercent(salary, 20) };
        return offers;
    }

    /**
     * Uses the same nine-step ladder, but the base at index 4 comes from getSalaryBase and is not
     * passed through addPercent, so it is not rounded.
     */
    public static int[] getSalaryOffers(Coach coach) {
        int salary = coach.getSalaryBase();

        int[] offers = { addPercent(salary, -20), addPercent(salary, -15), addPercent(salary, -10), addPercent(salary, -5),
                salary, addPercent(salary, 5), addPercent(salary, 10), addPercent(salary, 15), addPercent(salary, 20) };
        return offers;
    }

    /**
     * Uses integer arithmetic and rounds down to a whole thousand. For example, 1,234,000 at -15
     * loses 185,100, giving 1,048,900 and then 1,048,000.
     */
    private static int addPercent(int salary, int percent) {
        salary = salary + ((salary * percent) / 100);
        return Math.abs((salary/1000)*1000);
    }

}
