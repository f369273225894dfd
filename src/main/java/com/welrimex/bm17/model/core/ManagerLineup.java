/*
 * Builds a team's ten-slot lineup, assigns starter minutes per position and picks up to three star
 * players for teams that are not the user's. There are five starters and five substitutes, one per
 * position, numbered 1 to 5 from point guard to center. auto drives the whole flow: it clears the
 * Team, places players from getRest by their first and then their second position, tries swaps
 * into empty slots, then refills any remaining holes regardless of position, and finally derives
 * minutes and stars. Every step reads and writes the Team's lineup getters and setters directly.
 * checkTeam decides at each stage whether more filling is needed, and later stages only touch
 * slots that are still null.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankObj;

import java.util.Collections;
import java.util.List;

public class ManagerLineup {

    // ------------------------------------------------
    // ---- Methods with lineup using Team's player list
    // ------------------------------------------------

    private static void alignPlayer(Boolean starter, Team mTeam, Player player) {
        // Places one player in at most one empty slot of the chosen group: the slot of
        // positionFirst if it is still null, otherwise the slot of positionSecond if that is null,
        // otherwise nowhere. Every positionFirst test comes before any positionSecond test, so a
        // player whose primary slot is free always lands there. Example: positionFirst 3 and
        // positionSecond 4, with the small forward slot taken and power forward empty, puts the
        // player at power forward. Position values outside 1 to 5 match nothing.
        if (starter) {
            if (player.positionFirst == 1 && mTeam.getLineupStarterPointGuard() == null) {
                mTeam.setLineupStarterPointGuard(player);
            } else if (player.positionFirst == 2 && mTeam.getLineupStarterShootingGuard() == null) {
                mTeam.setLineupStarterShootingGuard(player);
            } else if (player.positionFirst == 3 && mTeam.getLineupStarterSmallForward() == null) {
                mTeam.setLineupStarterSmallForward(player);
            } else if (player.positionFirst == 4 && mTeam.getLineupStarterPowerForward() == null) {
                mTeam.setLineupStarterPowerForward(player);
            } else if (player.positionFirst == 5 && mTeam.getLineupStarterCenter() == null) {
                mTeam.setLineupStarterCenter(player);
            } else if (player.positionSecond == 1 && mTeam.getLineupStarterPointGuard() == null) {
                mTeam.setLineupStarterPointGuard(player);
            } else if (player.positionSecond == 2 && mTeam.getLineupStarterShootingGuard() == null) {
                mTeam.setLineupStarterShootingGuard(player);
            } else if (player.positionSecond == 3 && mTeam.getLineupStarterSmallForward() == null) {
                mTeam.setLineupStarterSmallForward(player);
            } else if (player.positionSecond == 4 && mTeam.getLineupStarterPowerForward() == null) {
                mTeam.setLineupStarterPowerForward(player);
            } else if (player.positionSecond == 5 && mTeam.getLineupStarterCenter() == null) {
                mTeam.setLineupStarterCenter(player);
            }
        } else {
            // The same rule is applied to the substitute slots, which are checked independently of
            // the starter slots.
            if (player.positionFirst == 1 && mTeam.getLineupSubstitutePointGuard() == null) {
                mTeam.setLineupSubstitutePointGuard(player);
            } else if (player.positionFirst == 2 && mTeam.getLineupSubstituteShootingGuard() == null) {
                mTeam.setLineupSubstituteShootingGuard(player);
            } else if (player.positionFirst == 3 && mTeam.getLineupSubstituteSmallForward() == null) {
                mTeam.setLineupSubstituteSmallForward(player);
            } else if (player.positionFirst == 4 && mTeam.getLineupSubstitutePowerForward() == null) {
                mTeam.setLineupSubstitutePowerForward(player);
            } else if (player.positionFirst == 5 && mTeam.getLineupSubstituteCenter() == null) {
                mTeam.setLineupSubstituteCenter(player);
            } else if (player.positionSecond == 1 && mTeam.getLineupSubstitutePointGuard() == null) {
                mTeam.setLineupSubstitutePointGuard(player);
            } else if (player.positionSecond == 2 && mTeam.getLineupSubstituteShootingGuard() == null) {
                mTeam.setLineupSubstituteShootingGuard(player);
            } else if (player.positionSecond == 3 && mTeam.getLineupSubstituteSmallForward() == null) {
                mTeam.setLineupSubstituteSmallForward(player);
            } else if (player.positionSecond == 4 && mTeam.getLineupSubstitutePowerForward() == null) {
                mTeam.setLineupSubstitutePowerForward(player);
            } else if (player.positionSecond == 5 && mTeam.getLineupSubstituteCenter() == null) {
                mTeam.setLineupSubstituteCenter(player);
            }
        }
    }

    private static void alignPlayers(Boolean starter, Team mTeam) {
        // Players are taken in the order of getRest, so earlier players in that list get first
        // pick of the slots.
        List<Player> players = mTeam.getRest();
        for(Player player : players) {
            // Only uninjured players with stateEnergy of at least 40 are placed here; tired or
            // injured players are left for the looser refill passes that auto runs afterwards.
            if (player.stateEnergy >= 40 && player.stateInjury == 0) {
                alignPlayer(starter, mTeam, player);
                // Stops as soon as all five slots of the group hold uninjured players, so later
                // players in the list are not considered.
                if (checkTeam(starter, mTeam)) {
                    break;
                }
            }
        }
        // Runs even when the loop filled every slot; validatePlayers does nothing in that case.
        validatePlayers(starter, mTeam);
    }

    // Create an automatic lineup
    public static void auto(Team mTeam) {
        // Clearing first is required: alignPlayer and the refill passes only fill null slots, so
        // any slot left over from a previous lineup would block new players.
        ManagerLineup.remove(mTeam);

        // Reset randomLineup param
        for (Player player : mTeam.getPlayers()) {
            player.setRandomLineup(null);
        }

        // Starters
        ManagerLineup.alignPlayers(Boolean.TRUE, mTeam);

        // Substitutes
        ManagerLineup.alignPlayers(Boolean.FALSE, mTeam);

        // Fill incomplete positions with healthy players that have enough energy
        ManagerLineup.checkAndRefillTeam(mTeam, Boolean.FALSE);

        // Fill remaining incomplete positions with any healthy player
        ManagerLineup.checkAndRefillTeam(mTeam, Boolean.TRUE);

        // Set minutes for players
        ManagerLineup.setMinutesInTeam(mTeam);

        // Set stars
        ManagerLineup.setStars(mTeam);
    }

    /**
     * Gives the starter's minutes at one position from the gap between starter and substitute. The
     * value is 26 plus half the starter's getValueLineup minus half the substitute's, each half
     * converted by BlankObj.toInteger, then held within 34 to 38. Example: values 30 and 10 give
     * 26 + 15 - 5 = 36. Equal values give 26, which is raised to 34. Values 40 and 0 give 46,
     * which is lowered to 38.
     */
    private static int calculateMinutesForPosition(Player starter, Player substitute, int position) {
        int minutes;
        if (starter != null && substitute != null) {
            int starterMinutes = BlankObj.toInteger(starter.getValueLineup() / 2);
            int substituteMinutes = BlankObj.toInteger(substitute.getValueLineup() / 2);
            minutes = 26 + starterMinutes - substituteMinutes;
            if (minutes < 34) {
                minutes = 34;
            } else if (minutes > 38) {
                minutes = 38;
            }
        } else {
            // With either player missing, the result is a flat 32, which lies below the clamped
            // range.
            minutes = 32;
        }

        return minutes;
    }

    /**
     * Fills empty slots in the fixed order point guard, shooting guard, small forward, power
     * forward, center with any eligible player, ignoring the player's positions. Starters are
     * handled before substitutes. The flag does not pick the group: false requires stateEnergy
     * above 32, true drops the energy check, and injured players are skipped either way. A slot
     * already held by an injured player is not null, so it is not replaced here, even though
     * checkTeam keeps reporting that group as incomplete.
     */
    private static void checkAndRefillTeam(Team mTeam, Boolean substitutes) {
        // When the flag is set the energy of the players is ignored

        // If starters are correct don't fill them
        if (!checkTeam(Boolean.TRUE, mTeam)) {

            // Starters aren't correct add every healthy player with enough energy
            List<Player> players = mTeam.getRest();
            for(Player player : players) {
                // Each eligible player fills at most one slot, the first null one in the else-if
                // chain.
                if (player.stateInjury == 0 && (substitutes || player.stateEnergy > 32)) {
                    if (mTeam.getLineupStarterPointGuard() == null) {
                        mTeam.setLineupStarterPointGuard(player);
                    } else if (mTeam.getLineupStarterShootingGuard() == null) {
                        mTeam.setLineupStarterShootingGuard(player);
                    } else if (mTeam.getLineupStarterSmallForward() == null) {
                        mTeam.setLineupStarterSmallForward(player);
                    } else if (mTeam.getLineupStarterPowerForward() == null) {
                        mTeam.setLineupStarterPowerForward(player);
                    } else if (mTeam.getLineupStarterCenter() == null) {
                        mTeam.setLineupStarterCenter(player);
                    }
                    if (checkTeam(Boolean.TRUE, mTeam)) {
                        break;
                    }
                }
            }
        }

        // If substitutes are correct don't fill them
        if (!checkTeam(Boolean.FALSE, mTeam)) {

            // Substitutes aren't correct add every healthy player with enough energy
            List<Player> players = mTeam.getRest();
            for(Player player : players) {
                if (player.stateInjury == 0 && (substitutes || player.stateEnergy > 32)) {
                    if (mTeam.getLineupSubstitutePointGuard() == null) {
                        mTeam.setLineupSubstitutePointGuard(player);
                    } else if (mTeam.getLineupSubstituteShootingGuard() == null) {
                        mTeam.setLineupSubstituteShootingGuard(player);
                    } else if (mTeam.getLineupSubstituteSmallForward() == null) {
                        mTeam.setLineupSubstituteSmallForward(player);
                    } else if (mTeam.getLineupSubstitutePowerForward() == null) {
                        mTeam.setLineupSubstitutePowerForward(player);
                    } else if (mTeam.getLineupSubstituteCenter() == null) {
                        mTeam.setLineupSubstituteCenter(player);
                    }
                    if (checkTeam(Boolean.FALSE, mTeam)) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * A group counts as complete only when all five slots are non-null and each occupant has
     * stateInjury 0; energy is not checked. The first empty or injured slot found makes it return
     * false.
     */
    private static Boolean checkTeam(Boolean starters, Team mTeam) {
        // Check amount of players
        // Check if some player have injury

        // Check starters
        if (starters) {
            if (mTeam.getLineupStarterPointGuard() == null || mTeam.getLineupStarterPointGuard().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupStarterShootingGuard() == null || mTeam.getLineupStarterShootingGuard().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupStarterSmallForward() == null || mTeam.getLineupStarterSmallForward().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupStarterPowerForward() == null || mTeam.getLineupStarterPowerForward().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupStarterCenter() == null || mTeam.getLineupStarterCenter().stateInjury != 0) {
                return Boolean.FALSE;
            }

            // Check substitutes
        } else {
            if (mTeam.getLineupSubstitutePointGuard() == null || mTeam.getLineupSubstitutePointGuard().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupSubstituteShootingGuard() == null || mTeam.getLineupSubstituteShootingGuard().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupSubstituteSmallForward() == null || mTeam.getLineupSubstituteSmallForward().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupSubstitutePowerForward() == null || mTeam.getLineupSubstitutePowerForward().stateInjury != 0) {
                return Boolean.FALSE;
            } else if (mTeam.getLineupSubstituteCenter() == null || mTeam.getLineupSubstituteCenter().stateInjury != 0) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * True only when both starters and substitutes pass checkTeam; an empty lineup, as left by
     * remove, gives false.
     */
    public static Boolean isCorrect(Team mTeam) {
        return checkTeam(Boolean.TRUE, mTeam) && checkTeam(Boolean.FALSE, mTeam);
    }

    // Remove the current lineup
    public static void remove(Team mTeam) {
        // Reset lineup in team
        mTeam.setLineupStarterPointGuard(null);
        mTeam.setLineupStarterShootingGuard(null);
        mTeam.setLineupStarterSmallForward(null);
        mTeam.setLineupStarterPowerForward(null);
        mTeam.setLineupStarterCenter(null);
        mTeam.setLineupSubstitutePointGuard(null);
        mTeam.setLineupSubstituteShootingGuard(null);
        mTeam.setLineupSubstituteSmallForward(null);
        mTeam.setLineupSubstitutePowerForward(null);
        mTeam.setLineupSubstituteCenter(null);
        mTeam.coachStarterMinutesPointGuard = 0;
        mTeam.coachStarterMinutesShootingGuard = 0;
        mTeam.coachStarterMinutesSmallForward = 0;
        mTeam.coachStarterMinutesPowerForward = 0;
        mTeam.coachStarterMinutesCenter = 0;
        // Stars one and two are cleared only for teams that are not the user's, so the user's
        // chosen stars survive a remove. Star three is not touched here; setStars clears it for
        // those teams during auto.
        if (!mTeam.isUserTeam) {
            mTeam.setCoachStarOne(null);
            mTeam.setCoachStarTwo(null);
        }
    }

    /**
     * Tries to fill the empty slot at position by moving a current occupant. It looks up who holds
     * the player's first and second positions in the same group. If that occupant can also play
     * position, the occupant is moved there via setLineupPosition and the player is set to the
     * occupant's old position. Example: point guard is empty, the player has positionFirst 2, and
     * the current shooting guard has positionSecond 1; the shooting guard moves to 1 and the
     * player becomes shooting guard. Occupants without an id are never moved.
     */
    private static void replacePlayerInLineup(Boolean starter, int position, Team mTeam, Player player) {
        Player oldPlayerPosition1 = mTeam.getLineupPlayerPosition(player.positionFirst, starter);
        Player oldPlayerPosition2 = mTeam.getLineupPlayerPosition(player.positionSecond, starter);

        if (oldPlayerPosition1 != null && oldPlayerPosition1.id != null) {
            if (oldPlayerPosition1.positionFirst == position || oldPlayerPosition1.positionSecond == position) {
                oldPlayerPosition1.setLineupPosition(position, starter);
                player.setLineupPosition(player.positionFirst, starter);
            }
        }
        // This check is independent of the first one, so both occupants can be moved in a single
        // call.
        if (oldPlayerPosition2 != null && oldPlayerPosition2.id != null) {
            if (oldPlayerPosition2.positionFirst == position || oldPlayerPosition2.positionSecond == position) {
                oldPlayerPosition2.setLineupPosition(position, starter);
                player.setLineupPosition(player.positionSecond, starter);
            }
        }
    }

    /**
     * Sets the starter minutes for one position only. A missing starter or substitute gives 35
     * here, while calculateMinutesForPosition gives 32 for the same case in setMinutesInTeam. A
     * position outside 1 to 5 computes minutes but stores nothing.
     */
    public static void setMinutesInPosition(Team mTeam, int position) {
        int minutes;
        Player starter = mTeam.getLineupPlayerPosition(position, Boolean.TRUE);
        Player substitute = mTeam.getLineupPlayerPosition(position, Boolean.FALSE);
        if (starter != null && substitute != null) {
            minutes = calculateMinutesForPosition(starter, substitute, position);
        } else {
            minutes = 35;
        }
        if (1 == position) {
            mTeam.coachStarterMinutesPointGuard = minutes;
        } else if (2 == position) {
            mTeam.coachStarterMinutesShootingGuard = minutes;
        } else if (3 == position) {
            mTeam.coachStarterMinutesSmallForward = minutes;
        } else if (4 == position) {
            mTeam.coachStarterMinutesPowerForward = minutes;
        } else if (5 == position) {
            mTeam.coachStarterMinutesCenter = minutes;
        }
    }

    /**
     * Recomputes all five starter minute fields from the current slots. auto calls it after every
     * fill pass, so the minutes reflect the final lineup.
     */
    public static void setMinutesInTeam(Team mTeam) {
        mTeam.coachStarterMinutesPointGuard = calculateMinutesForPosition(mTeam.getLineupStarterPointGuard(), mTeam.getLineupSubstitutePointGuard(), 1);
        mTeam.coachStarterMinutesShootingGuard = calculateMinutesForPosition(mTeam.getLineupStarterShootingGuard(), mTeam.getLineupSubstituteShootingGuard(), 2);
        mTeam.coachStarterMinutesSmallForward = calculateMinutesForPosition(mTeam.getLineupStarterSmallForward(), mTeam.getLineupSubstituteSmallForward(), 3);
        mTeam.coachStarterMinutesPowerForward = calculateMinutesForPosition(mTeam.getLineupStarterPowerForward(), mTeam.getLineupSubstitutePowerForward(), 4);
        mTeam.coachStarterMinutesCenter = calculateMinutesForPosition(mTeam.getLineupStarterCenter(), mTeam.getLineupSubstituteCenter(), 5);
    }

    /**
     * Only teams that are not the user's get automatic stars; for the user's team the existing
     * picks are left as they are. Starters and substitutes are merged and sorted with
     * PlayerComparator(3, -1). The first three in that order become stars one, two and three; with
     * fewer players, the later stars stay null.
     */
    private static void setStars(Team mTeam) {
        if (!mTeam.isUserTeam) {
            mTeam.setCoachStarOne(null);
            mTeam.setCoachStarTwo(null);
            mTeam.setCoachStarThree(null);

            List<Player> players = mTeam.getStarters();
            players.addAll(mTeam.getSubstitutes());
            Collections.sort(players, new PlayerComparator(3, -1));

            for (Player player : players) {
                if(mTeam.getCoachStarOne() == null){
                    mTeam.setCoachStarOne(player);
                } else if(mTeam.getCoachStarTwo() == null){
                    mTeam.setCoachStarTwo(player);
                } else if(mTeam.getCoachStarThree() == null){
                    mTeam.setCoachStarThree(player);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Gives a group that alignPlayers left incomplete a second chance. For each player in getRest,
     * it targets the first empty slot in point-guard-to-center order and calls
     * replacePlayerInLineup to move a flexible occupant out of that player's own positions. The
     * player's injury and energy are not checked here. It stops once checkTeam reports the group
     * complete; slots that no swap could fill stay null for checkAndRefillTeam.
     */
    private static void validatePlayers(Boolean starter, Team mTeam) {
        // If starters are correct don't do anything
        if (!checkTeam(starter, mTeam)) {
            // Check each empty position and if the current lineup player has that position
            // set it, if not leave it there

            List<Player> players = mTeam.getRest();
            for(Player player : players) {
                if (starter) {
                    if (mTeam.getLineupStarterPointGuard() == null) {
                        replacePlayerInLineup(starter, 1, mTeam, player);
                    } else if (mTeam.getLineupStarterShootingGuard() == null) {
                        replacePlayerInLineup(starter, 2, mTeam, player);
                    } else if (mTeam.getLineupStarterSmallForward() == null) {
                        replacePlayerInLineup(starter, 3, mTeam, player);
                    } else if (mTeam.getLineupStarterPowerForward() == null) {
                        replacePlayerInLineup(starter, 4, mTeam, player);
                    } else if (mTeam.getLineupStarterCenter() == null) {
                        replacePlayerInLineup(starter, 5, mTeam, player);
                    }
                    if (checkTeam(starter, mTeam)) {
                        break;
                    }

                } else {
                    if (mTeam.getLineupSubstitutePointGuard() == null) {
                        replacePlayerInLineup(starter, 1, mTeam, player);
                    } else if (mTeam.getLineupSubstituteShootingGuard() == null) {
                        replacePlayerInLineup(starter, 2, mTeam, player);
                    } else if (mTeam.getLineupSubstituteSmallForward() == null) {
                        replacePlayerInLineup(starter, 3, mTeam, player);
                    } else if (mTeam.getLineupSubstitutePowerForward() == null) {
                        replacePlayerInLineup(starter, 4, mTeam, player);
                    } else if (mTeam.getLineupSubstituteCenter() == null) {
                        replacePlayerInLineup(starter, 5, mTeam, player);
                    }
                    if (checkTeam(starter, mTeam)) {
                        break;
                    }
                }
            }
        }
    }
}
