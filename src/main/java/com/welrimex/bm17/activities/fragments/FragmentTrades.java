/*
 * Runs a trade screen in which the user picks a team, fills a first offer with that team's players
 * and draft rounds, asks ManagerMarket for a counter offer and then accepts it. All state sits in
 * three fields: the current trade, the click guard count, and the cached team picker adapter.
 * Every change to the trade ends with a call to createPage, which rebuilds the buttons and both
 * lists from the trade. Dialogs are stored in the activity's blankAlertDialog, so the list
 * listeners can close them and check whether one is already showing.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoObject;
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

/**
 * The lint suppression covers the inflate calls with a null parent in onCreateView,
 * openPlayersAndRoundsDialog and openTeamsDialog. Those views go into the fragment or into
 * dialogs, not into an existing parent at inflate time.
 */
@SuppressLint("InflateParams")
public class FragmentTrades extends BlankFragmentBase{

    /**
     * Counts button clicks so a dialog is not opened twice when the user
     * clicks two times.
     */
    private int count = 0;

    /**
     * Built once by getTeamAdapter and reused by each team picker. It is set back to null after a
     * trade is accepted so the next picker reloads teams from the data.
     */
    private BlankSeparatedListAdapter teamsSeparatedAdapter;

    /**
     * Current {@link Trade}.
     */
    private Trade trade;

    /**************************************************************************
     * Public methods
     **************************************************************************/

    public HomeActivity getBlankActivity(){
        // Casts the host activity, so this fragment only works inside a HomeActivity; any other
        // host fails with a ClassCastException.
        return (HomeActivity) getActivity();
    }

    /**************************************************************************
     * Override Methods
     **************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The inflated layout is stored in view before createPage runs, because createPage looks
        // up every button and list through it.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_trades, null);
        loadAdMob();
        // createPage fills the freshly inflated layout from the current trade, so a recreated view
        // shows the trade the fragment still holds.
        createPage();
        return view;
    }

    /**************************************************************************
     * Private methods
     **************************************************************************/

    private void createPage(){
        // Load "trade" with game data.
        if(this.trade == null){
            // The trade survives repeated createPage calls and is only replaced when it is null:
            // on first display, or after an accepted trade sets it to null.
            this.trade = new Trade(getBlankActivity().getGame());
        }

        // Button team one.
        Button button = (Button) view.findViewById(R.id.fragmentTradesButtonSelectTeam);
        // The team button shows the chosen team's name, or the select team prompt while no team is
        // set.
        if(this.trade.getTeamOne() != null){
            button.setText(trade.getTeamOne().name);
        } else{
            button.setText(R.string.select_team);
        }
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The first click raises count to 1 and opens the dialog. Further clicks are
                // ignored until a dialog handler sets count back to 0, so a double tap opens only
                // one dialog.
                if(count == 0){
                    count++;
                    openTeamsDialog();
                }
            }
        });

        // Button Add Player or Round.
        button = (Button) view.findViewById(R.id.fragmentTradesButtonAddPlayerOrRound);
        // The add button stays disabled until a team is chosen, because openPlayersAndRoundsDialog
        // reads the first team's colour, players and draft rounds without a null check.
        if(trade.getTeamOne() == null){
            button.setEnabled(false);
            button.setBackgroundColor(getResources().getColor(R.color.base_gray_dark));
        } else{
            button.setEnabled(true);
            button.setBackground(getResources().getDrawable(R.color.button_green));
        }
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(count == 0){
                    count++;
                    openPlayersAndRoundsDialog(null);
                }
            }
        });

        // Button Find offer.
        button = (Button) view.findViewById(R.id.fragmentTradesButtonFindOffer);
        // Asking for an offer only makes sense once the first offer holds at least one player or
        // round.
        if(trade.getOfferOne().isEmpty()){
            button.setEnabled(false);
            button.setBackgroundColor(getResources().getColor(R.color.base_gray_dark));
        } else{
            button.setEnabled(true);
            button.setBackground(getResources().getDrawable(R.color.button_orange));
        }
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // This handler has no count guard, since it opens no dialog of its own. After
                // ManagerMarket.trade runs, an empty second offer means no counter offer came
                // back. The warning text depends on whether the first team is the user's own team.
                ManagerMarket.trade(getBlankActivity().getGame(), trade);
                if(trade.getOfferTwo().isEmpty()){
                    if(trade.getTeamOne().isUserTeam){
                        BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_trade_user_team);
                    } else{
                        BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_trade_other_team);
                    }
                }
                // Rebuilding the page picks up the new second offer, which enables the accept
                // button and fills the second list.
                createPage();
            }
        });

        // Button Accept offer.
        button = (Button) view.findViewById(R.id.fragmentTradesButtonAcceptOffer);
        // Accepting is only possible once a counter offer exists.
        if(trade.getOfferTwo().isEmpty()){
            button.setEnabled(false);
            button.setBackgroundColor(getResources().getColor(R.color.base_gray_dark));
        } else{
            button.setEnabled(true);
            button.setBackground(getResources().getDrawable(R.color.button_red));
        }
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(count == 0){
                    count++;
                    openAcceptOfferDialog();
                }
            }
        });

        // Creates adapter for First OFFER
        final ListView listViewOne = (ListView) view.findViewById(R.id.fragmentTradesListViewOfferOne);
        // showAll is true here, so every item in the first offer is listed. The header uses an
        // empty team name while no team is chosen.
        listViewOne.setAdapter(getPlayersAndRoundsAdapter(trade.getTeamOne() == null ? "" :
                        trade.getTeamOne().name, true, trade.getOfferPlayerOne(), trade.getOfferRoundOne()));
        listViewOne.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3){
                BlankElementContainer blankElementContainer = (BlankElementContainer) listViewOne.getItemAtPosition(position);
                // This listener uses the activity's dialog field rather than count as its guard: a
                // tap is ignored while another dialog is still showing.
                if(getBlankActivity().blankAlertDialog == null || !getBlankActivity().blankAlertDialog.isShowing()){
                    // Passing the tapped player or round opens the picker in edit mode, where the
                    // choice replaces that item or the item can be removed.
                    openPlayersAndRoundsDialog(blankElementContainer.object);
                }
            }
        });
        // A long press shows details only for players, and draft rounds are ignored. Returning
        // true consumes the event, so the normal click listener does not also fire.
        listViewOne.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long arg3){
                BlankElementContainer blankElementContainer = (BlankElementContainer) listViewOne.getItemAtPosition(position);
                if(blankElementContainer.object instanceof Player){
                    Player player = (Player) blankElementContainer.object;
                    // The player popup reads its context from the player, so the context is set
                    // just before show is called.
                    player.context = getBlankActivity();
                    PlayerPopupDescription.show(player);
                }
                return true;
            }
        });

        // Creates adapter for Second OFFER
        final ListView listViewTwo = (ListView) view.findViewById(R.id.fragmentTradesListViewOfferTwo);
        // The second list shows the counter offer and is read only. Before a counter offer exists,
        // the second team may be null and the header name is then empty.
        listViewTwo.setAdapter(getPlayersAndRoundsAdapter(trade.getTeamTwo() == null ? "" :
                        trade.getTeamTwo().name, true, trade.getOfferPlayerTwo(), trade.getOfferRoundTwo()));
        listViewTwo.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3){
                // Tapping an item in the counter offer only shows an info alert, because that
                // offer cannot be edited here.
                BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_trade_info);
            }
        });
        listViewTwo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long arg3){
                BlankElementContainer blankElementContainer = (BlankElementContainer) listViewTwo.getItemAtPosition(position);
                if(blankElementContainer.object instanceof Player){
                    Player player = (Player) blankElementContainer.object;
                    player.context = getBlankActivity();
                    PlayerPopupDescription.show(player);
                }
                return true;
            }
        });

    }

    /**
     * Listing draft round elements.
     *
     * @return List<BlankElementContainer>
     */
    private List<BlankElementContainer> getDraftRoundsElementContainerList(Boolean showAll,
                                                                           List<DraftRound> draftRounds){
        // When showAll is false, rounds already in the first offer are skipped. For example, a
        // team owning three rounds with one already offered shows two in the picker.
        List<BlankElementContainer> blankElementContainers = new ArrayList<>();
        for(DraftRound draftRound : draftRounds){
            if(!showAll && trade.getOfferRoundOne().contains(draftRound)){
                continue;
            }
            BlankElementContainer blankElementContainer = new BlankElementContainer(draftRound);

            // Round
            blankElementContainer.firstElement = new BlankElement(2, getString(R.string.element_round), BlankObj.toString(draftRound.round));

            // First column: Name
            blankElementContainer.add(new BlankElement(
                    !getBlankActivity().getIsTabletDevice() && !getBlankActivity().getIsOrientationLandscape() ? 22 : 26,
                    getString(R.string.element_name), draftRound.getTeamOwner().name));

            // Each row holds its DraftRound as the container object, which the click listeners
            // later cast back and add to or remove from the trade.
            blankElementContainers.add(blankElementContainer);
        }
        return blankElementContainers;
    }

    /**
     * Builds a sectioned adapter with a players section and a draft rounds section, and leaves out
     * any section whose list is empty. An empty trade therefore yields an adapter with no sections
     * at all.
     */
    private BlankSeparatedListAdapter getPlayersAndRoundsAdapter(String teamName, Boolean showAll,
                                                                 List<Player> players, List<DraftRound> draftRounds){
        BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());

        // showAll is passed through to both list builders, so the same filtering applies to
        // players and to rounds.
        List<BlankElementContainer> blankElementContainers = getPlayersElementContainerList(showAll, players);
        if(!blankElementContainers.isEmpty()){
            blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainers),
                    teamName + " " + getString(R.string.players));
        }

        blankElementContainers = getDraftRoundsElementContainerList(showAll, draftRounds);
        if(!blankElementContainers.isEmpty()){
            blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainers),
                    teamName + " " + getString(R.string.draft_rounds));
        }

        // The adapter is rebuilt on every call. Nothing is cached here, unlike the team adapter.
        return blankSeparatedListAdapter;
    }

    /**
     * Listing player elements.
     *
     * @return List<BlankElementContainer>
     */
    private List<BlankElementContainer> getPlayersElementContainerList(Boolean showAll,
                                                                       List<Player> players){
        // Players already in the first offer are skipped when showAll is false. That keeps the
        // picker from offering a player twice, including in edit mode, where the player being
        // replaced is hidden as well.
        List<BlankElementContainer> blankElementContainers = new ArrayList<>();
        for(Player player : players){
            if(!showAll && trade.getOfferPlayerOne().contains(player)){
                continue;
            }
            BlankElementContainer blankElementContainer = new BlankElementContainer(player);

            // First element: Image
            blankElementContainer.addFirstElement(new BlankElement(
                    2, "", BlankCommons.getImagePotential(BlankObj.toInteger(player.potential))));

            // Second column: Name
            blankElementContainer.add(new BlankElement(7, getString(R.string.element_name), player.getShortName()));

            // Third column: Position
            blankElementContainer.add(new BlankElement(4, getString(R.string.element_position), player.getShortPositions()));

            // Salary
            blankElementContainer.add(new BlankElement(5, getString(R.string.element_salary), BlankUtils.formatToDollarM(player.salary)));

            // Years Contract
            blankElementContainer.add(new BlankElement(2, getString(R.string.element_years), player.yearsContract));

            // Age
            blankElementContainer.add(new BlankElement(2, getString(R.string.element_age), player.age));

            // The attack and defense columns are added only on tablets or in landscape, where the
            // row has room for two more columns.
            if(getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()){
                // Attack
                blankElementContainer.add(new BlankElement(
                        2, getString(R.string.element_attack), player.getAverageSkillAttack(), R.color.app_content_text_second));

                // Defense
                blankElementContainer.add(new BlankElement(
                        2, getString(R.string.element_defense), player.getAverageSkillDefense(), R.color.app_content_text_second));
            }

            // Average
            blankElementContainer.add(new BlankElement(2, getString(R.string.element_average), player.getAverageSkillAll()));

            // The container keeps the Player object, so tap and long press handlers can cast it
            // back to a Player.
            blankElementContainers.add(blankElementContainer);
        }
        return blankElementContainers;
    }

    /**
     * Six divisions are built in order: divisions 1 to 3 go under the east conference header, and
     * 4 to 6 under the west.
     */
    private BlankSeparatedListAdapter getTeamAdapter(){
        // The division queries run only on the first call; later team pickers reuse this adapter
        // until it is reset to null.
        if(teamsSeparatedAdapter == null){
            teamsSeparatedAdapter = new BlankSeparatedListAdapter(getBlankActivity());
            BlankElementContainerListAdapter blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(1));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_east) + " - " + getString(R.string.division_e1));

            blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(2));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_east) + " - " + getString(R.string.division_e2));

            blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(3));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_east) + " - " + getString(R.string.division_e3));

            blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(4));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_west) + " - " + getString(R.string.division_w1));

            blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(5));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_west) + " - " + getString(R.string.division_w2));

            blankElementContainerListAdapter =
                    new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(6));
            teamsSeparatedAdapter.addSection(blankElementContainerListAdapter,
                    getString(R.string.conference_west) + " - " + getString(R.string.division_w3));
        }
        return teamsSeparatedAdapter;
    }

    /**
     * Listing team elements.
     *
     * @return List<BlankElementContainer>
     */
    private List<BlankElementContainer> getTeamElementContainerList(int division){
        // A Team with only its division set is passed as the selection to BlankDao.getSome, and
        // each returned team becomes one row.
        Team teamSelect = new Team(getBlankActivity());
        teamSelect.division = division;
        List<Team> teamsFromDivision = BlankDao.getSome(teamSelect);

        List<BlankElementContainer> blankElementContainers = new ArrayList<>();
        for(Team team : teamsFromDivision){
            BlankElementContainer blankElementContainer = new BlankElementContainer(team);

            // First element: Image
            blankElementContainer.addFirstElement(new BlankElement(
                    1, "", BlankCommons.getImagePotential(BlankObj.toInteger(team.getAveragePotential()))));

            // The user's own team name gets the title background colour so it stands out in the
            // picker. Other teams pass null and keep the default colour.
            blankElementContainer.add(new BlankElement(8, getString(R.string.element_team), team.name,
                    team.isUserTeam ? R.color.app_title_background : null));

            blankElementContainers.add(blankElementContainer);
        }
        return blankElementContainers;
    }

    /**
     * Alert to accept offer.
     */
    private void openAcceptOfferDialog(){
        // The dialog cannot be cancelled by touching outside it, so only its two buttons close it,
        // and both reset count.
        AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        builder.setTitle(getString(R.string.alert_warning))
                .setMessage(getString(R.string.alert_trade_confirm))
                .setCancelable(false)
                .setIcon(R.drawable.ic_warning)
                .setPositiveButton(getString(R.string.button_continue),
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int id){
                                // The order matters here. The trade is cleared before createPage
                                // so that createPage builds a fresh Trade from the game. The team
                                // adapter is cleared and the game lists are reset so the team
                                // picker reloads after the rosters change.
                                ManagerMarket.acceptTrade(trade);
                                count = 0;
                                dialog.cancel();
                                trade = null;
                                teamsSeparatedAdapter = null;
                                getBlankActivity().getGame().resetLists();
                                createPage();
                            }
                        }).setNegativeButton(getString(R.string.button_cancel),
                new DialogInterface.OnClickListener(){
                    // Cancelling leaves the trade as it is; it only releases the click guard.
                    public void onClick(DialogInterface dialog, int id){
                        count = 0;
                        dialog.cancel();
                    }
                });
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    /**
     * Shows Players and Rounds available to build offer.
     */
    private void openPlayersAndRoundsDialog(final Object object){
        // The limit is 3 when adding and 4 when editing. Adding needs fewer than 3 items, so the
        // dialog opens at 0, 1 or 2. Editing a full offer of 3 passes (3 < 4), and the item is
        // swapped so the offer stays at 3.
        if(trade.getOfferOne().size() >= (object == null ? 3 : 4)){
            // count is reset because the picker dialog, whose buttons would normally reset it, is
            // never shown on this path.
            count = 0;
            BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_trade_max_elements);
        } else{
            AlertDialog.Builder builder = new AlertDialog.Builder(getBlankActivity());
            LayoutInflater inflater = getBlankActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_team_players, null);
            TextView textViewTitle = (TextView) dialogView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
            textViewTitle.setText(getBlankActivity().getString(R.string.select_player_draft_round));
            // The title is coloured with the first team's colour. This line needs a first team,
            // which the disabled add button ensures.
            textViewTitle.setBackgroundColor(getBlankActivity().getResources().getColor(trade.getTeamOne().getColor()));
            builder.setView(dialogView).setCancelable(false).setNegativeButton(getBlankActivity().getString(R.string.button_cancel),
                    new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int id){
                            count = 0;
                            dialog.cancel();
                        }
                    });
            // The remove button appears only in edit mode, when an existing offer item was tapped.
            if(object != null){
                builder.setNeutralButton(getBlankActivity().getString(R.string.button_remove),
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int id){
                                trade.removeOfferOne((BlankDaoObject) object);
                                // removeOfferTwo(null) is called after every change to the first
                                // offer. createPage then decides from getOfferTwo() whether
                                // accepting is still possible.
                                trade.removeOfferTwo(null);
                                count = 0;
                                dialog.cancel();
                                createPage();
                            }
                        });
            }

            // Creates adapter with players and rounds.
            final ListView listView = (ListView) dialogView.findViewById(R.id.dialogTeamPlayersListViewList);
            String teamOfferName = trade.getTeamOne() == null ? "" : trade.getTeamOne().name;
            // Sorts the team's own player list in place, so the new order stays on the Team object
            // after the dialog closes.
            Collections.sort(trade.getTeamOne().getPlayers(), new PlayerComparator(1, -1));
            // showAll is false, so players and rounds already in the first offer are left out of
            // the choices.
            listView.setAdapter(getPlayersAndRoundsAdapter(teamOfferName, false, trade.getTeamOne().getPlayers(), trade.getTeamOne().getDraftRounds()));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3){
                    // Removes previous object
                    if(object != null){
                        // In edit mode the old item is removed before the new one is added, so the
                        // size of the offer does not change.
                        trade.removeOfferOne((BlankDaoObject) object);
                    }
                    // Add new object and close dialog
                    BlankElementContainer blankElementContainer = (BlankElementContainer) listView.getItemAtPosition(position);
                    trade.addOfferOne((BlankDaoObject) blankElementContainer.object);
                    // As with removal, any change to the first offer is followed by
                    // removeOfferTwo(null).
                    trade.removeOfferTwo(null);
                    count = 0;
                    // The listener has no reference to the dialog itself, so it closes it through
                    // the activity field set when the dialog was shown.
                    getBlankActivity().blankAlertDialog.cancel();

                    // Recreates page
                    createPage();
                }
            });

            // The dialog is kept on the activity so that the first list's tap listener can see it
            // is showing and the item listener can cancel it.
            getBlankActivity().blankAlertDialog = builder.create();
            getBlankActivity().blankAlertDialog.show();
        }
    }

    /**
     * Shows teams (select team).
     */
    private void openTeamsDialog(){
        // Reuses the player dialog layout, with the team adapter in its list.
        AlertDialog.Builder builder = new AlertDialog.Builder(getBlankActivity());
        LayoutInflater inflater = getBlankActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_team_players, null);
        TextView textViewTitle = (TextView) dialogView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textViewTitle.setText(getBlankActivity().getString(R.string.select_team));
        builder.setView(dialogView).setCancelable(false).setNegativeButton(getBlankActivity().getString(R.string.button_cancel),
                new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id){
                        count = 0;
                        dialog.cancel();
                    }
                });

        // Creates adapter with teams.
        final ListView listView = (ListView) dialogView.findViewById(R.id.dialogTeamPlayersListViewList);
        // The cached team adapter is reused, so the division queries run only on the first opening
        // after creation or after an accepted trade.
        listView.setAdapter(getTeamAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3){
                BlankElementContainer blankElementContainer = (BlankElementContainer) listView.getItemAtPosition(position);
                Team team = (Team) blankElementContainer.object;

                // count is reset before anything else, so the team button works again whether or
                // not the team changes.
                count = 0;
                getBlankActivity().blankAlertDialog.cancel();
                // Picking the team already chosen keeps the current trade and page unchanged. Any
                // other team discards the whole trade and starts a new one for that team.
                if(!team.equals(trade.getTeamOne())){
                    trade = new Trade(getBlankActivity().getGame());
                    trade.setTeamOne(team);
                    // For another team, the second team is set to the user's team. If the user
                    // picks their own team, the second team is left unset here.
                    if(!trade.getTeamOne().isUserTeam){
                        trade.setTeamTwo(getBlankActivity().getGame().getUserTeam());
                    }
                    // Recreates page
                    createPage();
                }
            }
        });

        // The activity field is overwritten with this dialog, so the item listener can cancel it
        // after a team is picked.
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }
}
