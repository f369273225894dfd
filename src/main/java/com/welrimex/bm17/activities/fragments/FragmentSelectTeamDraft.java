/*
 * Shows the league's teams in six division sections so the user can pick one for a fantasy draft,
 * and then shows that team's picks as they are made. While the game has no user team, each row
 * shows the team's round-2 draft position and salary cap. Once a team is chosen, each row shows
 * the team's average age and per-position averages instead. Tapping a row opens a dialog with the
 * coach and, after selection, the squad; confirming a team saves it and starts
 * AsyncTaskFantasyDraft. createPage runs on every onResume, so the screen is rebuilt from the
 * current game state each time it returns.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.AsyncTaskFantasyDraft;
import com.welrimex.bm17.model.core.ManagerCalendar;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint({"InflateParams", "RtlHardcoded"})
public class FragmentSelectTeamDraft extends BlankFragmentBase {
    // Starts with an empty title; setTitle can replace it afterwards.
    public FragmentSelectTeamDraft() {
        super();
        title = "";
    }

    // Reads the game from the host activity on every call, so the prompt, button visibility and
    // team list reflect any picks saved since the previous resume.
    private void createPage() {
        Button buttonAuto = (Button) view.findViewById(R.id.fragmentFantasyDraftButtonAuto);
        buttonAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the draft task with the flag pair false, true, the reverse of the pair
                // used when a team is confirmed.
                new AsyncTaskFantasyDraft(getBlankActivity(), getBlankActivity().getGame(), null, false, true).execute();
            }
        });
        TextView textInfo = (TextView) view.findViewById(R.id.fragmentFantasyDraftTextInfo);
        // No team chosen yet, so the auto button is hidden and the prompt asks the user to pick a
        // team.
        if (getBlankActivity().getGame().getUserTeam() == null) {
            buttonAuto.setVisibility(View.GONE);
            textInfo.setText(getString(R.string.select_team));
        } else {
            buttonAuto.setVisibility(View.VISIBLE);
            // The prompt shows the number of the next pick, which is squad size plus one; a squad
            // of 13 players gives 14.
            textInfo.setText(getString(R.string.select_x_player, (getBlankActivity().getGame().getUserTeam().getPlayers().size() + 1)));

            if (getBlankActivity().getGame().getUserTeam() != null) {
                // At 14 or more players the squad counts as complete: prestige is set to 0, the
                // game is saved, and HomeActivity is started. Because this check runs from
                // onResume, it fires on the first resume after the 14th player is added.
                if (getBlankActivity().getGame().getUserTeam().getPlayers().size() >= 14) {
                    getBlankActivity().getGame().gmPrestige = 0;
                    BlankDao.saveOrUpdate(getBlankActivity().getGame());
                    startActivity(new Intent(getBlankActivity(), HomeActivity.class));
                }
            }
        }

        final ListView listView = (ListView) view.findViewById(R.id.fragmentFantasyDraftViewPlayers);
        // A new adapter is built on each call, so the rows follow the stored teams rather than any
        // earlier list.
        listView.setAdapter(getTeamAdapter());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // Each row's container wraps the Team object it was built from in
                // getTeamElementContainerList, so the cast recovers the tapped team.
                final Team team = (Team) ((BlankElementContainer) listView.getItemAtPosition(position)).object;

                AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
                LayoutInflater inflater = getBlankActivity().getLayoutInflater();
                View view2 = inflater.inflate(R.layout.dialog_team_players, null);

                TextView title = (TextView) view2.findViewById(R.id.dialogTeamPlayersTextViewTitle);
                // Before selection the title asks the user to confirm this team by name;
                // afterwards it is just a squad heading.
                if (getBlankActivity().getGame().getUserTeam() == null) {
                    title.setText(String.format(getString(R.string.select_team_confirm), team.name));
                } else {
                    title.setText(getString(R.string.drawer_management_team));
                }
                // getColor is given the team's colour resource id, and the resulting colour tints
                // the dialog header.
                title.setBackgroundColor(getResources().getColor(team.getColor()));

                builder.setView(view2)
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                // Accept is offered only while no user team exists; after selection the dialog is
                // view-only with Cancel.
                if (getBlankActivity().getGame().getUserTeam() == null) {
                    builder.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The team is marked as the user's with manual lineup and saved. After
                            // that the game is saved, its lists are reset and the calendar is
                            // saved. Only then does the draft task start, with the flag pair true,
                            // false.
                            team.autoLineup = false;
                            team.isUserTeam = true;
                            BlankDao.saveOrUpdate(team);

                            BlankDao.saveOrUpdate(getBlankActivity().getGame());
                            getBlankActivity().getGame().resetLists();
                            ManagerCalendar.save(getBlankActivity().getGame());

                            new AsyncTaskFantasyDraft(getBlankActivity(), getBlankActivity().getGame(), null, true, false).execute();
                        }
                    });
                }

                ListView powers = (ListView) view2.findViewById(R.id.dialogTeamPlayersListViewList);
                powers.setAdapter(getPlayerAdapter(team));

                // The dialog is kept on the activity's blankAlertDialog field rather than only in
                // a local variable.
                getBlankActivity().blankAlertDialog = builder.create();
                getBlankActivity().blankAlertDialog.show();
            }
        });
    }

    // Casts the host activity, so this fragment must be hosted by SelectTeamDraftActivity;
    // getActivity returns null while the fragment is detached.
    private SelectTeamDraftActivity getBlankActivity() {
        return ((SelectTeamDraftActivity) getActivity());
    }

    // Always adds a coach section. The squad section is added only once the game has a user team,
    // so before selection the dialog shows just the coach.
    private BlankSeparatedListAdapter getPlayerAdapter(Team team) {
        BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());

        List<BlankElementContainer> elementContainers = new ArrayList<>();
        BlankElementContainer elementContainer = new BlankElementContainer(team.getCoach());

        elementContainer.addFirstElement(new BlankElement(1, "", BlankCommons.getImagePotential(team.getCoach().getPotential())));
        elementContainer.add(new BlankElement(4, getString(R.string.element_name), team.getCoach().name));
        elementContainer.add(new BlankElement(2, getString(R.string.element_age), team.getCoach().age));
        // Both shooting ratings are compared against a baseline of 40. Interior uses isUp false
        // and triple uses true, so the two halves of the symbol string appear in opposite order.
        elementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_interior), getSimbol(team.getCoach().baseShotIntPercent, 40, Boolean.FALSE)));
        elementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_triple), getSimbol(team.getCoach().baseShotTriplePercent, 40, Boolean.TRUE)));

        elementContainers.add(elementContainer);
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), elementContainers), getString(R.string.coach));

        if (getBlankActivity().getGame().getUserTeam() != null) {
            adapter.addSection(getPlayerElementContainerList(team), getString(R.string.squad));
        }
        return adapter;
    }

    private BlankElementContainerListAdapter getPlayerElementContainerList(Team team) {
        // Collections.sort reorders the list that getPlayers returned, in place, before the rows
        // are built from it.
        List players = team.getPlayers();
        Collections.sort(players, new PlayerComparator(1, -1));
        List<BlankElementContainer> elementContainers = PlayerListElements.skills(getBlankActivity(), players, null);
        return new BlankElementContainerListAdapter(getBlankActivity(), elementContainers);
    }

    // Symbol count is the difference rounded up to the next even number and halved, because the
    // loop steps i by 2 while i is below the absolute difference. For player 45 and score 40, dif
    // is 5 and the loop runs at i = 0, 2 and 4, giving "+++" and "---". With isUp true that yields
    // "--- / +++", and with false it yields "+++ / ---". A difference of 0 gives "=". A null
    // player throws on unboxing.
    public static String getSimbol(Integer player, Integer score, boolean isUp) {
        String simbol = "";
        String simbolUp = "";
        String simbolDown = "";
        int dif = player - score;

        if (dif == 0) {
            simbol = "=";
        } else {
            // one symbol for every two points of difference
            for (int i = 0; i < (int) Math.abs(dif); i = i + 2) {
                simbolUp += (dif > 0) ? "+" : "-";
                simbolDown += (dif > 0) ? "-" : "+";
            }
            if (isUp) {
                simbol = simbolDown + " / " + simbolUp;
            } else {
                simbol = simbolUp + " / " + simbolDown;
            }
        }
        return simbol;
    }

    // Divisions 1 to 3 are listed under the east conference and 4 to 6 under the west, each with
    // its own header.
    private BlankSeparatedListAdapter getTeamAdapter() {
        BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(1)), getString(R.string.conference_east) + " - " + getString(R.string.division_e1));
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(2)), getString(R.string.conference_east) + " - " + getString(R.string.division_e2));
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(3)), getString(R.string.conference_east) + " - " + getString(R.string.division_e3));
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(4)), getString(R.string.conference_west) + " - " + getString(R.string.division_w1));
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(5)), getString(R.string.conference_west) + " - " + getString(R.string.division_w2));
        adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(6)), getString(R.string.conference_west) + " - " + getString(R.string.division_w3));
        return adapter;
    }

    private List<BlankElementContainer> getTeamElementContainerList(int division) {
        // A Team with only division set is passed to BlankDao.getSome to fetch the teams shown
        // under that division.
        Team team = new Team(getBlankActivity());
        team.division = division;

        List<Team> teams = BlankDao.getSome(team);
        List<BlankElementContainer> elementContainers = new ArrayList<>();

        for (Team team2 : teams) {
            // Position 4 is stored in avgFiveStarter but displayed under the power-forward label,
            // and position 5 is shown as center.
            int avgGuard = BlankObj.toInteger(team2.getBestAveragePlayerByPosition(1)),
                    avgSG = BlankObj.toInteger(team2.getBestAveragePlayerByPosition(2)),
                    avgForward = BlankObj.toInteger(team2.getBestAveragePlayerByPosition(3)),
                    avgCenter = BlankObj.toInteger(team2.getBestAveragePlayerByPosition(5)),
                    avgFiveStarter = BlankObj.toInteger(team2.getBestAveragePlayerByPosition(4));
            // Integer division truncates the result: 80+76+70+68+66 = 360 gives 72. The average is
            // taken before any per-position value of 40 is replaced by 0, so those replacements
            // never change it.
            Integer avgAllStarter = (avgGuard + avgSG + avgForward + avgCenter + avgFiveStarter) / 5;

            BlankElementContainer elementContainer = new BlankElementContainer(team2);
            elementContainer.addFirstElement(new BlankElement(2, "", BlankCommons.getImagePotential(BlankObj.toInteger(team2.getAveragePotential()))));

            // The user's own team is drawn in the title colour; every other team uses the first
            // text colour.
            Integer color = team2.isUserTeam ? R.color.app_content_text_title : R.color.app_content_text_first;
            elementContainer.add(new BlankElement(3, getString(R.string.element_team), team2.name, color));

            if (getBlankActivity().getGame().getUserTeam() == null) {
                // A DraftRound holding only the owner team and round 2 is filled by BlankDao.get,
                // and its position becomes the team's listed draft slot.
                DraftRound draftRound = new DraftRound(getBlankActivity());
                draftRound.setTeamOwner(team2);
                draftRound.round = 2;
                BlankDao.get(draftRound);
                elementContainer.add(new BlankElement(6, getString(R.string.element_position), BlankObj.toInteger(draftRound.position), color));
                // The salary cap is formatted in dollar millions and drawn in the same colour as
                // the team name.
                elementContainer.add(new BlankElement(getBlankActivity().getGame().getUserTeam() == null ? 12 : 4, getString(R.string.element_salary_cap), BlankUtils.formatToDollarM(team2.salaryCap), color));
            } else {
                elementContainer.add(new BlankElement(2, getString(R.string.element_age), BlankObj.toInteger(team2.getAverageAge()), color));
                // A value of exactly 40 is shown as 0. The same substitution is applied to each
                // position and to the overall average.
                if (avgGuard == 40) {
                    avgGuard = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.position_point_guard_short), avgGuard, R.color.app_content_text_second));
                if (avgSG == 40) {
                    avgSG = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.position_shooting_guard_short), avgSG, R.color.app_content_text_second));
                if (avgForward == 40) {
                    avgForward = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.position_small_forward_short), avgForward, R.color.app_content_text_second));
                if (avgFiveStarter == 40) {
                    avgFiveStarter = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.position_power_forward_short), avgFiveStarter, R.color.app_content_text_second));
                if (avgCenter == 40) {
                    avgCenter = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.position_center_short), avgCenter, R.color.app_content_text_second));
                if (avgAllStarter == 40) {
                    avgAllStarter = 0;
                }
                elementContainer.add(new BlankElement(2, getString(R.string.element_average), avgAllStarter, color));
            }
            elementContainers.add(elementContainer);
        }
        return elementContainers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and stores the result in the base class's view field, which
        // createPage later searches. The page is built in onResume, not here.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_fantasy_draft, null);
        loadAdMob();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here refreshes the lists and re-runs the 14-player check each time the user
        // returns to this screen.
        createPage();
    }

    // Returns this so the title can be set in the same expression that creates the fragment.
    public FragmentSelectTeamDraft setTitle(String titleString) {
        title = titleString;
        return this;
    }

}
