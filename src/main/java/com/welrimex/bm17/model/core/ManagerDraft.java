/*
 * Runs a two-round player draft between teams. All draft state lives in DraftRound, DraftPlayer
 * and Player records read and written through BlankDao, not in memory. manageRound1 reorders both
 * rounds from the classification, tops up a small prospect pool, posts round 1's order as news and
 * lets AI teams pick until a user pick comes up. manageRound2 does the same for round 2 on the
 * order already set. playDraft resolves picks in position order and hands each choice to
 * selectDraftPlayer, which rosters the player with a contract priced by pick. finishDraft closes
 * round 2 without waiting for the user, ages the pool and drops expired prospects.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods and no fields, so the draft's progress exists only in the DraftRound
 * and DraftPlayer records saved through BlankDao. Each public method reads that state back from
 * storage.
 */
public class ManagerDraft {

    /**
     * Resolves the picks of one round from the lowest position upward, skipping any pick already
     * marked with position 100. With isSimulateAsUser true, the walk stops at the first pick held
     * by a user team, leaving that pick and every later one unmarked for another call. With false,
     * a user team's pick is passed over with no selection but is still marked done. Every pick
     * handled before the stop is saved in one batch at the end.
     */
    public static void playDraft(Game game, int round, boolean isSimulateAsUser) {
        // Sorted ascending by position, so pick 1 is handled first. Picks already carrying the
        // done marker 100 sort after every real position from 1 to 30.
        List<DraftRound> rounds = ManagerDraft.getDraftRounds(game, round);
        double[] positionValues;

        // Query template for the current pool: only prospects with yearsLeague 0 can be picked.
        // finishDraft lowers yearsLeague by one each draft, so prospects with higher values reach
        // the pool in later drafts.
        DraftPlayer draftPlayersWhere = new DraftPlayer(game.context);
        draftPlayersWhere.yearsLeague = 0;
        DraftPlayer objectSelected;
        List<DraftPlayer> draftPlayers;
        // Holds the indexes 0, 1 and 2 into the sorted prospect list. It is shuffled before each
        // AI pick, so the three top-ranked prospects are checked for positional need in a random
        // order.
        List<Integer> positionOptions = new ArrayList<>();
        positionOptions.add(0);
        positionOptions.add(1);
        positionOptions.add(2);

        /*
         * Main Loop.
         */
        for (DraftRound draftRound : rounds) {
            // 100 marks a pick resolved by an earlier call. For example, round-2 picks that
            // manageRound2 already resolved are skipped when finishDraft plays round 2 again.
            if (draftRound.position == 100) {
                continue;
            }

            // The team currently holding the pick, which may differ from the owner. It is reset to
            // the owner at the end of the iteration.
            Team team = draftRound.getTeamUser();
            // The pool is reloaded for every pick because selectDraftPlayer deletes the chosen
            // prospect. Without the reload, a later team could select a prospect that is already
            // gone.
            draftPlayers = BlankDao.getSome(draftPlayersWhere);
            // DraftPlayerComparator sets the ranking. An AI team only ever looks at the first
            // three prospects after this sort.
            Collections.sort(draftPlayers, new DraftPlayerComparator(1, -1));
            // Stays null when no rule below chooses anyone. In that case selectDraftPlayer is
            // skipped, but the pick is still marked done.
            objectSelected = null;

            /*
             * Process round for user team.
             */
            if (team.isUserTeam) {
                // break rather than continue: neither the user's pick nor any later pick is
                // resolved or marked, so the AI never picks ahead of the user. Picks handled
                // before this point are still saved after the loop.
                if (isSimulateAsUser) {
                    break;
                }
            }
            /*
             * Process round for AI team.
             */
            else {
                // needsThatPlayer reads indexes 0 to 4 of this array, one per position 1 to 5. A
                // count below 2.0 means the team is short at that position.
                positionValues = team.getNumOfPlayersForPositions();

                /*
                 * Here add a little noise to the process of choosing.
                 */
                Collections.shuffle(positionOptions);

                // With three or more prospects, indexes 0 to 2 exist for both positionOptions and
                // the random fallbacks. With two or fewer, the AI team selects nobody and the pick
                // is simply marked done. If none of the three fills a need, round 1 still takes a
                // random top-three prospect. Other rounds do so only while the team has fewer than
                // 16 players; otherwise the pick passes empty. The round == 1 test uses the method
                // argument, which matches every draftRound here because getDraftRounds filtered by
                // it.
                if (draftPlayers.size() > 2) {
                    // The first of the three shuffled candidates that fills a short position wins.
                    // Example: positionOptions shuffled to [2, 0, 1] checks the third-ranked
                    // prospect first, then the top one, then the second.
                    if (ManagerDraft.needsThatPlayer(draftPlayers.get(positionOptions.get(0)), positionValues)) {
                        objectSelected = draftPlayers.get(positionOptions.get(0));
                    }
                    else if (ManagerDraft.needsThatPlayer(draftPlayers.get(positionOptions.get(1)), positionValues)) {
                        objectSelected = draftPlayers.get(positionOptions.get(1));
                    }
                    else if (ManagerDraft.needsThatPlayer(draftPlayers.get(positionOptions.get(2)), positionValues)) {
                        objectSelected = draftPlayers.get(positionOptions.get(2));
                    }
                    else if (round == 1) {
                        /*
                         * Always select a player in a first round.
                         */
                        objectSelected = draftPlayers.get(BlankUtils.getRandomValue(0, 2));
                    }
                    else if (team.getPlayers().size() < 16) {
                        /*
                         * Always select a player in a second round when the team is lacking in players.
                         */
                        objectSelected = draftPlayers.get(BlankUtils.getRandomValue(0, 2));
                    }
                }

                /*
                 * Select the draft player.
                 */
                if (objectSelected != null) {
                    // Must run before position is overwritten with 100 below, because
                    // selectDraftPlayer prices the contract from draftRound.position. With 100, a
                    // round-1 pick would hit the default case and keep its old salary and draft. A
                    // round-2 pick would get 665000 - 15000 * 100 = -835000.
                    ManagerDraft.selectDraftPlayer(draftRound.getTeamUser(), objectSelected, draftRound);
                }
            }

            /*
             * The team is not user, but its assign to this object as user for display it.
             */
            draftRound.position = 100;
            // After this, getTeamUser returns the owner again, so the round no longer records who
            // held the pick. manageRound1 and manageRound2 read team names for their news before
            // calling playDraft, while the holder is still set.
            draftRound.setTeamUser(draftRound.getTeamOwner());
        }
        // Saves every round in the list. Rounds not reached after a break are written back
        // unchanged.
        BlankDao.saveOrUpdateAll(rounds);
    }

    /**
     * Returns true when either of the player's positions is one the team is short of. Slot i of
     * positionValues stands for position i + 1 and counts as short below 2.0. Example: values {3,
     * 1, 2, 4, 0.5} make positions 2 and 5 short. A player listed 5 and 4 is needed; one listed 1
     * and 4 is not. Needs at least five entries in positionValues.
     */
    private static boolean needsThatPlayer(Player player, double[] positionValues) {
        boolean isPlayerRequired = Boolean.FALSE;

        // Stops at the first short slot the player fits. The slot order affects only how soon it
        // returns, not the result.
        for (int posValuesIdx = 0; posValuesIdx < 5; posValuesIdx++) {
            if (positionValues[posValuesIdx] < 2.0) {
                // Both positions are compared with the slot's position number 1 to 5, so a
                // position of 0 never matches any slot.
                if (player.positionFirst == posValuesIdx + 1 || player.positionSecond == posValuesIdx + 1) {
                    isPlayerRequired = Boolean.TRUE;
                    break;
                }
            }
        }

        return isPlayerRequired;
    }

    /**
     * Turns a drafted prospect into a rostered player. The Player from getPlayer is moved to the
     * team, given a contract from the pick's round and position, and saved. The DraftPlayer record
     * is then deleted so it leaves the pool that playDraft queries. draftRound.position must still
     * hold the real pick number when this runs.
     */
    public static void selectDraftPlayer(Team team, DraftPlayer player, DraftRound draftRound) {
        Player obj = player.getPlayer();
        // In playDraft, team is the pick's current holder, which need not be the round's owner.
        obj.setTeam(team);
        // Reads both draftRound.round and draftRound.position, so neither may have been changed to
        // the done marker yet.
        ManagerDraft.setDraftPlayerSalaryAndYearsContract(obj, draftRound.round, draftRound.position);
        BlankDao.saveOrUpdate(obj);
        // Removing the prospect is what keeps later picks from seeing it, since playDraft reloads
        // the pool from BlankDao for each pick.
        BlankDao.delete(player);
    }

    /**
     * Closes the draft. Round 2 is played with isSimulateAsUser false, so a pick still held by a
     * user team is passed over without a selection, and every remaining AI pick is resolved. Each
     * prospect's yearsLeague then drops by one, those below zero are removed, and a free-agency
     * news item is created and saved.
     */
    public static void finishDraft(Game game) {
        ManagerDraft.playDraft(game, 2, Boolean.FALSE);

        DraftPlayer draftPlayer = new DraftPlayer(game.context);
        // Uses getAll rather than the yearsLeague-filtered getSome of playDraft. The loop treats
        // every returned prospect the same way.
        List<DraftPlayer> draftPlayers = BlankDao.getAll(draftPlayer);
        List<DraftPlayer> draftPlayersToDelete = new ArrayList<>();

        // Example: a prospect at yearsLeague 0 that nobody drafted goes to -1 and is deleted. One
        // at 1 becomes 0 and enters the pool that the next playDraft queries.
        for (DraftPlayer objItem : draftPlayers) {
            Integer leagueYear = objItem.yearsLeague;
            objItem.yearsLeague--;
            // If stored values are never negative, only prospects that were at 0, the current pool
            // left undrafted, reach -1 here. Drafted ones were already deleted by
            // selectDraftPlayer.
            if (objItem.yearsLeague < 0) {
                draftPlayersToDelete.add(objItem);
            }

        }
        // Every prospect, including those about to be removed, is saved with its lowered value
        // first. The deleteAll on the next line then removes the expired ones.
        BlankDao.saveOrUpdateAll(draftPlayers);
        BlankDao.deleteAll(draftPlayersToDelete);

        // Uses the same news type 4 as the round announcements in manageRound1 and manageRound2.
        ManagerNews.create(game, 4, R.string.news_free_agency_title, R.string.news_free_agency_body);
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Loads every pick of one round, sorted ascending by position. Positions come from
     * updateDraftRoundValues, and picks already resolved carry 100, so they come last.
     */
    public static List<DraftRound> getDraftRounds(Game game, int round) {
        DraftRound draftRoundWhere = new DraftRound(game.context);
        draftRoundWhere.round = round;
        draftRoundWhere.orderBy = "position";
        draftRoundWhere.setOrderTypeAsc();
        return BlankDao.getSome(draftRoundWhere);
    }

    /**
     * Reassigns positions 30 down to 1 in both rounds from the classification returned by
     * BlankDaoExtra. Teams are taken in pairs of classification indexes (0-1, 2-3, up to 28-29),
     * each pair in random order. Each team's round-1 and round-2 picks are appended in that order,
     * and getOrderDraftRounds then shuffles the first nine entries within groups of three. Needs
     * at least 30 classification entries and at least 30 picks in each round, or get throws
     * IndexOutOfBoundsException.
     */
    private static void updateDraftRoundValues(Game game) {
        List<DraftRound> roundFirst = new ArrayList<>();
        List<DraftRound> roundSecond = new ArrayList<>();
        // Classification order drives draft order: picks owned by teams near index 0 end up with
        // the highest positions.
        List<Classification> classifications = BlankDaoExtra.getClassification(new Classification(game.context));
        DraftRound draftRoundWhere = new DraftRound(game.context);
        List<DraftRound> draftRounds;
        // Reused across the loop and cleared on each pass. It holds the two classification indexes
        // of the current pair in shuffled order.
        List<Integer> order = new ArrayList<>();
        Classification classification;

        // Fifteen pairs, with i = 0, 2, ..., 28. Shuffling each pair lets two neighbouring
        // classification entries swap draft order by chance.
        for (int i = 0; i < 30; i += 2) {
            order.clear();
            order.add(i);
            order.add(i + 1);
            Collections.shuffle(order);

            // One where object serves all four queries of a pass. round and teamOwner are
            // overwritten each time, so round has to be set back to 1 for the second team of the
            // pair.
            classification = classifications.get(order.get(0));
            draftRoundWhere.round = 1;
            draftRoundWhere.setTeamOwner(classification.getTeam());
            // A team owning several picks in a round contributes all of them, in the order
            // BlankDao returns them. Only the first 30 entries of each list receive a position
            // below.
            draftRounds = BlankDao.getSome(draftRoundWhere);
            roundFirst.addAll(draftRounds);
            // Same teamOwner as the query above, with only round switched to 2.
            draftRoundWhere.round = 2;
            draftRounds = BlankDao.getSome(draftRoundWhere);
            roundSecond.addAll(draftRounds);

            classification = classifications.get(order.get(1));
            draftRoundWhere.round = 1;
            draftRoundWhere.setTeamOwner(classification.getTeam());
            draftRounds = BlankDao.getSome(draftRoundWhere);
            roundFirst.addAll(draftRounds);
            draftRoundWhere.round = 2;
            draftRounds = BlankDao.getSome(draftRoundWhere);
            roundSecond.addAll(draftRounds);
        }

        // Each round is reshuffled on its own, so a team's round-1 and round-2 slots can differ
        // within the same group of three.
        roundFirst = ManagerDraft.getOrderDraftRounds(roundFirst);
        roundSecond = ManagerDraft.getOrderDraftRounds(roundSecond);

        // Index 0 gets position 30 and index 29 gets position 1, so the pick appended first picks
        // last. Example: a pick that ends at index 4 after the group shuffle receives position 30
        // - 4 = 26.
        for (int i = 0, position = 30; i < 30; i++, position--) {
            roundFirst.get(i).position = position;
            // Both rounds get the same numbers, 30 to 1, but each list was ordered independently.
            roundSecond.get(i).position = position;
        }

        // Only the first 30 entries of each list had their position changed. Any entry beyond
        // index 29 is saved with the position it already had.
        BlankDao.saveOrUpdateAll(roundFirst);
        BlankDao.saveOrUpdateAll(roundSecond);
    }

    /*
     * Shuffle the first three groups of three rounds; the rest keep their order.
     */
    private static List<DraftRound> getOrderDraftRounds(List<DraftRound> draftRounds) {
        // Needs at least nine entries. Indexes 0-2, 3-5 and 6-8 are each shuffled only among
        // themselves, and the groups keep their relative order. With the numbering in
        // updateDraftRoundValues, the first group takes positions 30, 29 and 28 in random order,
        // the second 27 to 25, and the third 24 to 22.
        List<DraftRound> groupFirst = new ArrayList<>();
        groupFirst.add(draftRounds.get(0));
        groupFirst.add(draftRounds.get(1));
        groupFirst.add(draftRounds.get(2));
        Collections.shuffle(groupFirst);

        List<DraftRound> groupSecond = new ArrayList<>();
        groupSecond.add(draftRounds.get(3));
        groupSecond.add(draftRounds.get(4));
        groupSecond.add(draftRounds.get(5));
        Collections.shuffle(groupSecond);

        List<DraftRound> groupThird = new ArrayList<>();
        groupThird.add(draftRounds.get(6));
        groupThird.add(draftRounds.get(7));
        groupThird.add(draftRounds.get(8));
        Collections.shuffle(groupThird);

        // Builds a new list rather than reordering the input. The caller replaces its own
        // reference with this result.
        List<DraftRound> orderedRounds = new ArrayList<>();
        orderedRounds.add(groupFirst.get(0));
        orderedRounds.add(groupFirst.get(1));
        orderedRounds.add(groupFirst.get(2));
        orderedRounds.add(groupSecond.get(0));
        orderedRounds.add(groupSecond.get(1));
        orderedRounds.add(groupSecond.get(2));
        orderedRounds.add(groupThird.get(0));
        orderedRounds.add(groupThird.get(1));
        orderedRounds.add(groupThird.get(2));
        // Entries from index 9 on are copied in their original order, so their positions in
        // updateDraftRoundValues run from 21 down to 1.
        for (int i = 9; i < draftRounds.size(); i++) {
            orderedRounds.add(draftRounds.get(i));
        }
        return orderedRounds;
    }

    /**
     * Starts the draft. It reorders both rounds, refills the pool when it is small, announces
     * round 1's order as news, and lets AI teams pick until the first user pick. The announcement
     * is built before playDraft runs because playDraft overwrites position with 100 and resets the
     * holder to the owner for each pick it resolves.
     */
    public static void manageRound1(Game game) {
        // Sets round-2 positions as well. manageRound2 does not reorder and uses the positions
        // assigned here.
        ManagerDraft.updateDraftRoundValues(game);

        DraftPlayer draftPlayerWhere = new DraftPlayer(game.context);
        // Same pool filter as playDraft: only prospects with yearsLeague 0 are counted.
        draftPlayerWhere.yearsLeague = 0;
        List<DraftPlayer> draftPlayers = BlankDao.getSome(draftPlayerWhere);
        // ManagerCreate.draftPlayers is called only when 60 or fewer current prospects remain, and
        // it receives that list.
        if (draftPlayers.size() <= 60) {
            ManagerCreate.draftPlayers(game, draftPlayers);
        }

        // Same query as getDraftRounds(game, 1). It runs after updateDraftRoundValues, so the
        // announcement shows the new order.
        DraftRound drafRoundWhere = new DraftRound(game.context);
        drafRoundWhere.round = 1;
        drafRoundWhere.orderBy = "position";
        drafRoundWhere.setOrderTypeAsc();
        List<DraftRound> rounds = BlankDao.getSome(drafRoundWhere);

        String message = "";
        String pos;
        // Adds one line per pick in position order. The empty-message check keeps a newline from
        // coming before the first line, so two picks give two lines joined by a single newline
        // with none at the end.
        for (DraftRound obj : rounds) {
            if (!"".equals(message)) {
                message += "\n";
            }
            // BlankObj.toString turns the position number into the string inserted into the
            // localized format from R.string.news_draft_round_body. A space and the holder's name
            // follow.
            pos = BlankObj.toString(obj.position);
            message += String.format(game.context.getString(R.string.news_draft_round_body), pos);
            // getTeamUser is read before playDraft runs, so the name shown is the team holding the
            // pick when the announcement is made.
            message += " " + obj.getTeamUser().name;
        }
        ManagerNews.create(game, 4, R.string.news_draft_round_title_1, message);

        // true: the walk stops at the first user pick so the user can choose. That pick and all
        // later round-1 picks stay unmarked for another playDraft call.
        ManagerDraft.playDraft(game, 1, true);

        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Announces round 2 in the order set when manageRound1 ran, then lets AI teams pick until the
     * first user pick. Unlike manageRound1, it neither reorders the rounds nor refills the pool.
     */
    public static void manageRound2(Game game) {

        // updateDraftRoundValues is not called here, so round 2 keeps the positions assigned
        // during manageRound1.
        DraftRound drafRoundWhere = new DraftRound(game.context);
        drafRoundWhere.round = 2;
        drafRoundWhere.orderBy = "position";
        drafRoundWhere.setOrderTypeAsc();
        List<DraftRound> rounds = BlankDao.getSome(drafRoundWhere);

        String message = "";
        String pos;
        // Same message format as manageRound1. A pick already marked done would print 100 as its
        // position.
        for (DraftRound obj : rounds) {
            if (!"".equals(message)) {
                message += "\n";
            }
            pos = BlankObj.toString(obj.position);
            message += String.format(game.context.getString(R.string.news_draft_round_body), pos);
            message += " " + obj.getTeamUser().name;
        }
        ManagerNews.create(game, 4, R.string.news_draft_round_title_2, message);

        // finishDraft later plays round 2 again with isSimulateAsUser false, which resolves
        // whatever this call leaves unmarked.
        ManagerDraft.playDraft(game, 2, true);

        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Sets yearsContract, salary and draft on the player from the pick. Round 1 uses a fixed table
     * for positions 1 to 30, with salary falling from 9000000 at pick 1 to 700000 at pick 30, and
     * draft equal to the position. Any other round number uses a linear formula.
     */
    private static void setDraftPlayerSalaryAndYearsContract(Player draftPlayer, int round, int position) {
        if (round == 1) {
            // Contract length is a random value from BlankUtils between 2 and 3, the same in both
            // branches.
            draftPlayer.yearsContract = BlankUtils.getRandomValue(2, 3);
            // Example: position 8 pays 4250000 and position 22 pays 1400000. In each case draft
            // takes the position number.
            switch (position) {
                case 1:
                    draftPlayer.salary = 9000000;
                    draftPlayer.draft = 1;
                    break;
                case 2:
                    draftPlayer.salary = draftPlayer.salary = 8500000;
                    draftPlayer.draft = 2;
                    break;
                case 3:
                    draftPlayer.salary = 7000000;
                    draftPlayer.draft = 3;
                    break;
                case 4:
                    draftPlayer.salary = 6500000;
                    draftPlayer.draft = 4;
                    break;
                case 5:
                    draftPlayer.salary = 6000000;
                    draftPlayer.draft = 5;
                    break;
                case 6:
                    draftPlayer.salary = 5000000;
                    draftPlayer.draft = 6;
                    break;
                case 7:
                    draftPlayer.salary = 4500000;
                    draftPlayer.draft = 7;
                    break;
                case 8:
                    draftPlayer.salary = 4250000;
                    draftPlayer.draft = 8;
                    break;
                case 9:
                    draftPlayer.salary = 4000000;
                    draftPlayer.draft = 9;
                    break;
                case 10:
                    draftPlayer.salary = 3750000;
                    draftPlayer.draft = 10;
                    break;
                case 11:
                    draftPlayer.salary = 3500000;
                    draftPlayer.draft = 11;
                    break;
                case 12:
                    draftPlayer.salary = 3250000;
                    draftPlayer.draft = 12;
                    break;
                case 13:
                    draftPlayer.salary = 3000000;
                    draftPlayer.draft = 13;
                    break;
                case 14:
                    draftPlayer.salary = 2800000;
                    draftPlayer.draft = 14;
                    break;
                case 15:
                    draftPlayer.salary = 2600000;
                    draftPlayer.draft = 15;
                    break;
                case 16:
                    draftPlayer.salary = 2400000;
                    draftPlayer.draft = 16;
                    break;
                case 17:
                    draftPlayer.salary = 2200000;
                    draftPlayer.draft = 17;
                    break;
                case 18:
                    draftPlayer.salary = 2000000;
                    draftPlayer.draft = 18;
                    break;
                case 19:
                    draftPlayer.salary = 1800000;
                    draftPlayer.draft = 19;
                    break;
                case 20:
                    draftPlayer.salary = 1600000;
                    draftPlayer.draft = 20;
                    break;
                case 21:
                    draftPlayer.salary = 1500000;
                    draftPlayer.draft = 21;
                    break;
                case 22:
                    draftPlayer.salary = 1400000;
                    draftPlayer.draft = 22;
                    break;
                case 23:
                    draftPlayer.salary = 1300000;
                    draftPlayer.draft = 23;
                    break;
                case 24:
                    draftPlayer.salary = 1200000;
                    draftPlayer.draft = 24;
                    break;
                case 25:
                    draftPlayer.salary = 1100000;
                    draftPlayer.draft = 25;
                    break;
                case 26:
                    draftPlayer.salary = 1000000;
                    draftPlayer.draft = 26;
                    break;
                case 27:
                    draftPlayer.salary = 900000;
                    draftPlayer.draft = 27;
                    break;
                case 28:
                    draftPlayer.salary = 850000;
                    draftPlayer.draft = 28;
                    break;
                case 29:
                    draftPlayer.salary = 750000;
                    draftPlayer.draft = 29;
                    break;
                case 30:
                    draftPlayer.salary = 700000;
                    draftPlayer.draft = 30;
                    break;
                // A position outside 1 to 30, such as the done marker 100, lands here. Salary and
                // draft keep their previous values, but yearsContract has already been set.
                default:
                    break;
            }
        } else {
            // Every round number other than 1 takes this branch.
            draftPlayer.yearsContract = BlankUtils.getRandomValue(2, 3);
            // Example: position 1 pays 665000 - 15000 = 650000 with draft 30. Position 30 pays
            // 665000 - 450000 = 215000 with draft 59.
            draftPlayer.salary = 665000 - (15000 * position);
            draftPlayer.draft = 29 + (1 * position);
        }
    }

    /*
     * Change a player in special player.
     */
    public static int changeSpecialPlayer(Game game, DraftPlayer draftPlayer) {
        // Returns 4 when the prospect becomes a special player and -1 otherwise. In both cases
        // potential is first set to a random value between 1 and 2, and the special path
        // overwrites it. Only draftPlayer's in-memory fields change; nothing is saved here, so the
        // changes last only if the caller saves draftPlayer.
        int response = -1;
        // This value remains only on the non-special path; the special path replaces it with 11.
        draftPlayer.potential = BlankUtils.getRandomValue(1, 2);
        game.getAllTeamList().iterator();
        // Uses the Integer overload of getRandomValue. The prospect becomes special only when the
        // draw is 0.
        boolean change = BlankUtils.getRandomValue(Integer.valueOf(0), Integer.valueOf(2)).intValue() == 0;
        if (change) {

            int positionValue;

            /*
             * Be a special player.
             */
            response = 4;

            // Every special player gets potential 11 plus random tttt, eeee, ffff and age in the
            // ranges below. The preset branches may replace tttt, eeee and ffff but never age.
            draftPlayer.potential = 11;
            draftPlayer.tttt = BlankUtils.getRandomValue(33, 47);
            draftPlayer.eeee = BlankUtils.getRandomValue(39, 57);
            draftPlayer.ffff = BlankUtils.getRandomValue(57, 96);
            draftPlayer.age = BlankUtils.getRandomValue(18, 21);

            // Chooses a preset. Each value from 0 to 92 has its own branch. A value with no branch
            // keeps the random attributes along with the prospect's existing name and positions.
            positionValue = BlankUtils.getRandomValue(0, 93);

            // Preset 0 sets only the name, both positions and iidd 230. It keeps the random tttt,
            // eeee and ffff and whatever skill values the prospect already had.
            if (positionValue == 0) {
                draftPlayer.name = "十万大山";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.iidd = 230;
            } else if (positionValue == 1) {
                draftPlayer.name = "凯文-加内特✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 84;
                draftPlayer.skillShotExterior = 70;
                draftPlayer.skillShotInterior = 80;
                // For presets 1 to 58, iidd equals positionValue.
                draftPlayer.iidd = 1;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 81;
            } else if (positionValue == 2) {
                draftPlayer.name = "科比-布莱恩特✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 61;
                draftPlayer.skillShotExterior = 81;
                draftPlayer.skillShotInterior = 84;
                draftPlayer.iidd = 2;
                draftPlayer.tttt = 41;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 88;
            } else if (positionValue == 3) {
                draftPlayer.name = "蒂姆-邓肯✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 66;
                draftPlayer.skillShotInterior = 84;
                draftPlayer.iidd = 3;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 58;
                draftPlayer.ffff = 81;
            } else if (positionValue == 4) {
                draftPlayer.name = "姚明✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 71;
                draftPlayer.skillShotInterior = 85;
                draftPlayer.iidd = 4;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 59;
                draftPlayer.ffff = 88;
            } else if (positionValue == 5) {
                draftPlayer.name = "吉尔波特-阿里纳斯✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 68;
                draftPlayer.skillShotExterior = 74;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 5;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 84;
            } else if (positionValue == 6) {
                draftPlayer.name = "埃尔顿-布兰德✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 74;
                draftPlayer.skillShotExterior = 67;
                draftPlayer.skillShotInterior = 72;
                draftPlayer.iidd = 6;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 86;
            } else if (positionValue == 7) {
                draftPlayer.name = "克里斯-波什✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 66;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 7;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 80;
            } else if (positionValue == 8) {
                draftPlayer.name = "马库斯-坎比✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 60;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 8;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 77;
            } else if (positionValue == 9) {
                draftPlayer.name = "杰梅因-奥尼尔✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 76;
                draftPlayer.skillShotExterior = 66;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 9;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 76;
            } else if (positionValue == 10) {
                draftPlayer.name = "特雷西-麦克格雷迪✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
                draftPlayer.skillRebound = 70;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 84;
                draftPlayer.iidd = 10;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 82;
            } else if (positionValue == 11) {
                draftPlayer.name = "杰森-基德✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 70;
                draftPlayer.skillShotExterior = 67;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 11;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 85;
            } else if (positionValue == 12) {
                draftPlayer.name = "阿伦-艾弗森✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 62;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 83;
                draftPlayer.iidd = 12;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 57;
                draftPlayer.ffff = 87;
            } else if (positionValue == 13) {
                draftPlayer.name = "雷-阿伦✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 67;
                draftPlayer.skillShotExterior = 84;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 13;
                draftPlayer.tttt = 42;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 83;
            } else if (positionValue == 14) {
                draftPlayer.name = "保罗-皮尔斯✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 72;
                draftPlayer.skillShotExterior = 71;
                draftPlayer.skillShotInterior = 83;
                draftPlayer.iidd = 14;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 85;
            } else if (positionValue == 15) {
                draftPlayer.name = "史蒂夫-纳什✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 64;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 89;
                draftPlayer.iidd = 15;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 86;
            } else if (positionValue == 16) {
                draftPlayer.name = "拉沙德-刘易斯✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 64;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 72;
                draftPlayer.iidd = 16;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 84;
            } else if (positionValue == 17) {
                draftPlayer.name = "沙奎尔-奥尼尔✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 89;
                draftPlayer.skillShotExterior = 67;
                draftPlayer.skillShotInterior = 89;
                draftPlayer.iidd = 17;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 57;
                draftPlayer.ffff = 62;
            } else if (positionValue == 18) {
                draftPlayer.name = "迈克尔-乔丹✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 3;
                draftPlayer.skillRebound = 74;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 89;
                draftPlayer.iidd = 18;
                draftPlayer.tttt = 41;
                draftPlayer.eeee = 62;
                draftPlayer.ffff = 88;
            } else if (positionValue == 19) {
                draftPlayer.name = "威尔特-张伯伦✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 99;
                draftPlayer.skillShotExterior = 60;
                draftPlayer.skillShotInterior = 99;
                draftPlayer.iidd = 19;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 65;
                draftPlayer.ffff = 81;
            } else if (positionValue == 20) {
                draftPlayer.name = "扬尼斯-阿德托昆博✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 85;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 20;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 76;
            } else if (positionValue == 21) {
                draftPlayer.name = "勒布朗-詹姆斯✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 83;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 88;
                draftPlayer.iidd = 21;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 58;
                draftPlayer.ffff = 73;
            } else if (positionValue == 22) {
                draftPlayer.name = "詹姆斯-哈登✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 67;
                draftPlayer.skillShotExterior = 83;
                draftPlayer.skillShotInterior = 82;
                draftPlayer.iidd = 22;
                draftPlayer.tttt = 41;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 88;
            } else if (positionValue == 23) {
                draftPlayer.name = "德马库斯-考辛斯✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 89;
                draftPlayer.skillShotExterior = 74;
                draftPlayer.skillShotInterior = 82;
                draftPlayer.iidd = 23;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 56;
                draftPlayer.ffff = 69;
            } else if (positionValue == 24) {
                draftPlayer.name = "拉塞尔-威斯布鲁克✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 83;
                draftPlayer.skillShotExterior = 73;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 24;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 70;
            } else if (positionValue == 25) {
                draftPlayer.name = "安东尼-戴维斯✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 86;
                draftPlayer.skillShotExterior = 69;
                draftPlayer.skillShotInterior = 86;
                draftPlayer.iidd = 25;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 57;
                draftPlayer.ffff = 80;
            } else if (positionValue == 26) {
                draftPlayer.name = "凯文-杜兰特✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 69;
                draftPlayer.skillShotExterior = 82;
                draftPlayer.skillShotInterior = 85;
                draftPlayer.iidd = 26;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 56;
                draftPlayer.ffff = 85;
            } else if (positionValue == 27) {
                draftPlayer.name = "乔尔-恩比德✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 87;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 81;
                draftPlayer.iidd = 27;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 77;
            } else if (positionValue == 28) {
                // Both positions are 5, so needsThatPlayer can match this player only on slot
                // index 4.
                draftPlayer.name = "安德烈-德拉蒙德✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 60;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 28;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 60;
            } else if (positionValue == 29) {
                draftPlayer.name = "斯蒂芬-库里✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 62;
                draftPlayer.skillShotExterior = 89;
                draftPlayer.skillShotInterior = 82;
                draftPlayer.iidd = 29;
                draftPlayer.tttt = 45;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 89;
            } else if (positionValue == 30) {
                draftPlayer.name = "卡尔-安东尼-唐斯✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 30;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 80;
            } else if (positionValue == 31) {
                draftPlayer.name = "本-西蒙斯✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 79;
                draftPlayer.skillShotExterior = 68;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 31;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 64;
            } else if (positionValue == 32) {
                draftPlayer.name = "布雷克-格里芬✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 79;
                draftPlayer.skillShotExterior = 72;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 32;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 72;
            } else if (positionValue == 33) {
                draftPlayer.name = "达米安-利拉德✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 62;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 33;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 88;
            } else if (positionValue == 34) {
                draftPlayer.name = "维克多-奥拉迪波✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 75;
                draftPlayer.skillShotExterior = 81;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 34;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 80;
            } else if (positionValue == 35) {
                draftPlayer.name = "克里斯-保罗✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 76;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 81;
                draftPlayer.iidd = 35;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 90;
            } else if (positionValue == 36) {
                draftPlayer.name = "克里斯塔普斯-波尔津吉斯✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 36;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 80;
            } else if (positionValue == 37) {
                draftPlayer.name = "马克-加索尔✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 82;
                draftPlayer.skillShotExterior = 73;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 37;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 81;
            } else if (positionValue == 38) {
                draftPlayer.name = "拉玛库斯-阿尔德里奇✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 78;
                draftPlayer.skillShotExterior = 71;
                draftPlayer.skillShotInterior = 82;
                draftPlayer.iidd = 38;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 81;
            } else if (positionValue == 39) {
                draftPlayer.name = "尼科拉-约季奇✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 39;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 82;
            } else if (positionValue == 40) {
                draftPlayer.name = "尼古拉-武切维奇✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 82;
                draftPlayer.skillShotExterior = 67;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 40;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 77;
            } else if (positionValue == 41) {
                draftPlayer.name = "约翰-沃尔✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 67;
                draftPlayer.skillShotExterior = 73;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 41;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 71;
            } else if (positionValue == 42) {
                draftPlayer.name = "凯文-乐福✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 42;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 83;
            } else if (positionValue == 43) {
                draftPlayer.name = "德玛尔-德罗赞✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 62;
                draftPlayer.skillShotExterior = 66;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 43;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 74;
            } else if (positionValue == 44) {
                draftPlayer.name = "吉米-巴特勒✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 65;
                draftPlayer.skillShotExterior = 67;
                draftPlayer.skillShotInterior = 74;
                draftPlayer.iidd = 44;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 76;
            } else if (positionValue == 45) {
                draftPlayer.name = "哈桑-怀特塞德✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 59;
                draftPlayer.skillShotInterior = 71;
                draftPlayer.iidd = 45;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 61;
            } else if (positionValue == 46) {
                draftPlayer.name = "德安德鲁-乔丹✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 82;
                draftPlayer.skillShotExterior = 55;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 46;
                draftPlayer.tttt = 34;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 61;
            } else if (positionValue == 47) {
                draftPlayer.name = "克林特-卡佩拉✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 60;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 47;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 61;
            } else if (positionValue == 48) {
                draftPlayer.name = "凯里-欧文✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 70;
                draftPlayer.skillShotExterior = 82;
                draftPlayer.skillShotInterior = 81;
                draftPlayer.iidd = 48;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 89;
            } else if (positionValue == 49) {
                draftPlayer.name = "德怀特-霍华德✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 90;
                draftPlayer.skillShotExterior = 57;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 49;
                draftPlayer.tttt = 34;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 61;
            } else if (positionValue == 50) {
                draftPlayer.name = "保罗-乔治✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 72;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 50;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 76;
            } else if (positionValue == 51) {
                draftPlayer.name = "德文-布克✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 76;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 51;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 83;
            } else if (positionValue == 52) {
                draftPlayer.name = "德雷蒙德-格林✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 78;
                draftPlayer.skillShotExterior = 68;
                draftPlayer.skillShotInterior = 70;
                draftPlayer.iidd = 52;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 71;
            } else if (positionValue == 53) {
                draftPlayer.name = "阿隆-戈登✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 53;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 72;
            } else if (positionValue == 54) {
                draftPlayer.name = "肯巴-沃克✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 66;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 54;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 83;
            } else if (positionValue == 55) {
                draftPlayer.name = "凯尔-洛瑞✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 74;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 55;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 86;
            } else if (positionValue == 56) {
                draftPlayer.name = "布拉德利-比尔✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 72;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 56;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 79;
            } else if (positionValue == 57) {
                draftPlayer.name = "艾尔-霍福德✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 81;
                draftPlayer.skillShotExterior = 69;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 57;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 69;
            } else if (positionValue == 58) {
                draftPlayer.name = "克里斯-米德尔顿✨";
                draftPlayer.positionFirst = 2;
                // The two positions need not be adjacent; needsThatPlayer tests each against the
                // team's short slots on its own.
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 73;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 58;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 85;
            } else if (positionValue == 59) {
                draftPlayer.name = "朗佐-鲍尔✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 78;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 72;
                // From preset 59 on, iidd no longer follows positionValue. 59 maps to 64, 60 to
                // 69, and so on up to 214 for preset 92.
                draftPlayer.iidd = 64;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 66;
            } else if (positionValue == 60) {
                draftPlayer.name = "克莱-汤普森✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 68;
                draftPlayer.skillShotExterior = 82;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 69;
                draftPlayer.tttt = 42;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 83;
            } else if (positionValue == 61) {
                draftPlayer.name = "史蒂文-亚当斯✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 77;
                draftPlayer.skillShotExterior = 59;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 73;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 61;
            } else if (positionValue == 62) {
                draftPlayer.name = "路易斯-威廉姆斯✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 65;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 75;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 88;
            } else if (positionValue == 63) {
                draftPlayer.name = "卡梅罗-安东尼✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 3;
                draftPlayer.skillRebound = 75;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 76;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 81;
            } else if (positionValue == 64) {
                draftPlayer.name = "保罗-加索尔✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 83;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 82;
                draftPlayer.iidd = 81;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 56;
                draftPlayer.ffff = 77;
            } else if (positionValue == 65) {
                draftPlayer.name = "扎克-兰多夫✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 77;
                draftPlayer.skillShotExterior = 72;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 87;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 78;
            } else if (positionValue == 66) {
                draftPlayer.name = "多诺万-米切尔✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 72;
                draftPlayer.skillShotExterior = 76;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 89;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 83;
            } else if (positionValue == 67) {
                draftPlayer.name = "赛尔吉-伊巴卡✨";
                draftPlayer.positionFirst = 5;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 82;
                draftPlayer.skillShotExterior = 63;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 99;
                draftPlayer.tttt = 36;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 65;
            } else if (positionValue == 68) {
                draftPlayer.name = "雷吉-杰克逊✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 63;
                draftPlayer.skillShotExterior = 69;
                draftPlayer.skillShotInterior = 72;
                draftPlayer.iidd = 116;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 82;
            } else if (positionValue == 69) {
                draftPlayer.name = "J.J.雷迪克✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 66;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 117;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 90;
            } else if (positionValue == 70) {
                draftPlayer.name = "埃里克-戈登✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 63;
                draftPlayer.skillShotExterior = 78;
                draftPlayer.skillShotInterior = 74;
                draftPlayer.iidd = 119;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 78;
            } else if (positionValue == 71) {
                draftPlayer.name = "德维恩-韦德✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 70;
                draftPlayer.skillShotExterior = 81;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 124;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 91;
            } else if (positionValue == 72) {
                draftPlayer.name = "帕特里克-贝弗利✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 66;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 68;
                draftPlayer.iidd = 125;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 48;
                draftPlayer.ffff = 81;
            } else if (positionValue == 73) {
                draftPlayer.name = "特雷沃-阿里扎✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 71;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 70;
                draftPlayer.iidd = 126;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 87;
            } else if (positionValue == 74) {
                draftPlayer.name = "里基-卢比奥✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 68;
                draftPlayer.skillShotExterior = 68;
                draftPlayer.skillShotInterior = 68;
                draftPlayer.iidd = 127;
                draftPlayer.tttt = 37;
                draftPlayer.eeee = 48;
                draftPlayer.ffff = 85;
            } else if (positionValue == 75) {
                draftPlayer.name = "科怀-伦纳德✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 82;
                draftPlayer.skillShotExterior = 72;
                draftPlayer.skillShotInterior = 80;
                draftPlayer.iidd = 134;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 79;
            } else if (positionValue == 76) {
                draftPlayer.name = "德克-诺维茨基✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 3;
                draftPlayer.skillRebound = 77;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 135;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 91;
            } else if (positionValue == 77) {
                draftPlayer.name = "拉简-朗多✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 67;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 68;
                draftPlayer.iidd = 136;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 48;
                draftPlayer.ffff = 90;
            } else if (positionValue == 78) {
                draftPlayer.name = "林书豪✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 56;
                draftPlayer.skillShotExterior = 74;
                draftPlayer.skillShotInterior = 71;
                draftPlayer.iidd = 161;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 89;
            } else if (positionValue == 79) {
                draftPlayer.name = "马文-威廉姆斯✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 69;
                draftPlayer.skillShotExterior = 73;
                draftPlayer.skillShotInterior = 69;
                draftPlayer.iidd = 167;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 85;
            } else if (positionValue == 80) {
                draftPlayer.name = "德里克-罗斯✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 60;
                draftPlayer.skillShotExterior = 82;
                draftPlayer.skillShotInterior = 84;
                draftPlayer.iidd = 172;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 55;
                draftPlayer.ffff = 84;
            } else if (positionValue == 81) {
                draftPlayer.name = "戈登-海沃德✨";
                draftPlayer.positionFirst = 3;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 58;
                draftPlayer.skillShotExterior = 78;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 199;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 52;
                draftPlayer.ffff = 81;
            } else if (positionValue == 82) {
                draftPlayer.name = "以赛亚-托马斯✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 55;
                draftPlayer.skillShotExterior = 77;
                draftPlayer.skillShotInterior = 71;
                draftPlayer.iidd = 200;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 79;
            } else if (positionValue == 83) {
                draftPlayer.name = "扎克-拉文✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 74;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 77;
                draftPlayer.iidd = 201;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 85;
            } else if (positionValue == 84) {
                draftPlayer.name = "凯尔-库兹马✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 77;
                draftPlayer.skillShotExterior = 78;
                draftPlayer.skillShotInterior = 79;
                draftPlayer.iidd = 202;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 54;
                draftPlayer.ffff = 70;
            } else if (positionValue == 85) {
                draftPlayer.name = "托尼-帕克✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 65;
                draftPlayer.skillShotExterior = 78;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 207;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 82;
            } else if (positionValue == 86) {
                draftPlayer.name = "马努-吉诺比利✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 67;
                draftPlayer.skillShotExterior = 75;
                draftPlayer.skillShotInterior = 76;
                draftPlayer.iidd = 208;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 51;
                draftPlayer.ffff = 90;
            } else if (positionValue == 87) {
                draftPlayer.name = "文斯-卡特✨";
                draftPlayer.positionFirst = 3;
                // A second position of 0 never matches in needsThatPlayer, which compares only
                // against 1 to 5. Only the first position counts there for this preset.
                draftPlayer.positionSecond = 0;
                draftPlayer.skillRebound = 80;
                draftPlayer.skillShotExterior = 72;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 209;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 77;
            } else if (positionValue == 88) {
                draftPlayer.name = "凯尔-科沃尔✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 4;
                draftPlayer.skillRebound = 65;
                draftPlayer.skillShotExterior = 80;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 210;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 90;
            } else if (positionValue == 89) {
                draftPlayer.name = "大卫-韦斯特✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 69;
                draftPlayer.skillShotExterior = 71;
                draftPlayer.skillShotInterior = 78;
                draftPlayer.iidd = 211;
                draftPlayer.tttt = 38;
                draftPlayer.eeee = 53;
                draftPlayer.ffff = 73;
            } else if (positionValue == 90) {
                draftPlayer.name = "贾马尔-克劳福德✨";
                draftPlayer.positionFirst = 2;
                draftPlayer.positionSecond = 1;
                draftPlayer.skillRebound = 63;
                draftPlayer.skillShotExterior = 74;
                draftPlayer.skillShotInterior = 73;
                draftPlayer.iidd = 212;
                draftPlayer.tttt = 39;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 87;
            } else if (positionValue == 91) {
                draftPlayer.name = "杰森-特里✨";
                draftPlayer.positionFirst = 1;
                draftPlayer.positionSecond = 2;
                draftPlayer.skillRebound = 63;
                draftPlayer.skillShotExterior = 79;
                draftPlayer.skillShotInterior = 75;
                draftPlayer.iidd = 213;
                draftPlayer.tttt = 40;
                draftPlayer.eeee = 50;
                draftPlayer.ffff = 94;
            } else if (positionValue == 92) {
                draftPlayer.name = "周琦✨";
                draftPlayer.positionFirst = 4;
                draftPlayer.positionSecond = 5;
                draftPlayer.skillRebound = 63;
                draftPlayer.skillShotExterior = 62;
                draftPlayer.skillShotInterior = 60;
                draftPlayer.iidd = 214;
                draftPlayer.tttt = 35;
                draftPlayer.eeee = 49;
                draftPlayer.ffff = 71;
            }
        }
        // -1 also covers the non-special path, where only potential was changed.
        return response;
    }
}
