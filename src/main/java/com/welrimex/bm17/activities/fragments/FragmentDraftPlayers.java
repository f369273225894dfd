/*
 * Shows the players in the draft pool and lets the user make a draft pick when a round is theirs.
 * The pool holds DraftPlayer records with yearsLeague 0, optionally filtered by first position and
 * sorted according to stored preferences. createPage rebuilds the whole screen from those
 * preferences each time it runs, and the filter and order buttons call the shared
 * PlayerListFilterAndOrder helper and then rebuild. A tap maps matchday 229 to round 1 and
 * matchday 230 to round 2; on any other matchday it only shows the player description. Confirming
 * a pick saves it, passes the round to ManagerDraft.playDraft, resets the game lists and rebuilds
 * the page.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

@SuppressLint({"InflateParams"})
public class FragmentDraftPlayers extends BlankFragmentBase  implements PlayerInterfaceFilterAndOrder {
	// Set just before the pick dialog opens and cleared by both of its buttons, so repeated taps
	// while a dialog is showing do not stack a second one.
	private boolean isOpenSignPopup = false;

	// The dialog is not cancelable, so the back key cannot close it and leave isOpenSignPopup
	// stuck at true; only the two buttons can close it.
	private void createSelectPlayerAlert(final DraftPlayer player, final DraftRound round) {
		AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		builder.setTitle(getString(R.string.alert_warning))
			.setMessage(String.format(getString(R.string.alert_draft_select), player.name))
			.setCancelable(false)
			.setIcon(R.drawable.ic_warning)
			.setPositiveButton(getString(R.string.button_continue), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					ManagerDraft.selectDraftPlayer(getBlankActivity().getGame().getUserTeam(), player, round);
					// Position 100 is exactly what onItemClick checks to refuse further picks, so
					// the round must be saved with it before any new tap.
					round.position = 100;
					round.setTeamUser(round.getTeamOwner());
					BlankDao.saveOrUpdate(round);
					// Runs only after the round row is saved, and passes the round number with
					// true.
					ManagerDraft.playDraft(getBlankActivity().getGame(), round.round, true);

					// Lists are reset before createPage requeries and rebuilds the player list.
					getBlankActivity().getGame().resetLists();
					isOpenSignPopup = false;
					createPage();
				}
			})
			.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
                    isOpenSignPopup = false;
				}
			});
        builder.create().show();
	}

	private BlankElementContainerListAdapter getPlayerElementContainerList() {
	    // These keys and defaults must match createPage's, otherwise the button labels would
	    // disagree with the list contents.
	    int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
        int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		DraftPlayer search = new DraftPlayer(getBlankActivity());
		// Filter 0 leaves positionFirst null; any other value is used as the position to match.
		search.positionFirst = (filter == 0) ? null : filter;
        // Every search is limited to records with yearsLeague 0, whatever the filter.
        search.yearsLeague = 0;

		List<DraftPlayer> listPlayers = BlankDao.getSome(search);
		Collections.sort(listPlayers, new DraftPlayerComparator(orderBy, orderType));
		List<BlankElementContainer> list = PlayerListElements.skills(getBlankActivity(), listPlayers, false, false);

		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}

	@Override
	public void createPage() {
        int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
        int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

        Button buttonFilter = (Button)view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
        buttonFilter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PlayerListFilterAndOrder.filter(FragmentDraftPlayers.this, "PREFERENCE_PLAYERS_FILTER");
                createPage();
            }
        });
        // With no filter the button is blue with the plain label; otherwise it turns orange and
        // names the position, for example filter 3 gives "Filter by: " plus the long name for
        // position 3.
        if (filter == 0) {
            buttonFilter.setBackgroundResource(R.color.button_blue);
            buttonFilter.setText(getString(R.string.button_filter));
        } else {
            buttonFilter.setBackgroundResource(R.color.button_orange);
            buttonFilter.setText(getString(R.string.button_filter_by) + ": " + BlankCommons.getPositionNameLong(getBlankActivity(), filter));
        }

        Button buttonOrder = (Button)view.findViewById(R.id.fragmentPlayerFilterButtonOrder);
        buttonOrder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PlayerListFilterAndOrder.order(FragmentDraftPlayers.this);
                createPage();
            }
        });
        // Only orderType 1 reads as ascending; the default -1 and any other value read as
        // descending.
        buttonOrder.setText(getString(R.string.button_order_by) + ": " + BlankCommons.getSkillNameOrder(getBlankActivity(), orderBy) + " " +
                ((orderType == 1) ? getString(R.string.button_order_type_asc) : getString(R.string.button_order_type_desc)));

		TextView textInfo = (TextView)view.findViewById(R.id.fragmentPlayerFilterTextInfo);
		textInfo.setText(getString(R.string.info_click_players));

        final ListView listView = (ListView)view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				BlankElementContainer container = (BlankElementContainer)listView.getItemAtPosition(position);
				
				int currentRound = 0;
				// Any matchday other than these two leaves currentRound at 0.
				if (getBlankActivity().getGame().currentMatchday == 229) {
					currentRound = 1;
				} else if (getBlankActivity().getGame().currentMatchday == 230) {
					currentRound = 2;
				}
				if (currentRound == 0) {
					PlayerPopupDescription.show((Player)container.object, false, false);
				} else {
					List<DraftRound> rounds = ManagerDraft.getDraftRounds(getBlankActivity().getGame(), currentRound);
					// Only the first returned round is checked: it is refused when there are no
					// rounds, when its position is already 100, or when its team user is not the
					// user's team.
					if (rounds.isEmpty() || rounds.get(0).position == 100 || !rounds.get(0).getTeamUser().isUserTeam) {
						BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_draft_no_more_picks);
					} else {
						if (!isOpenSignPopup) {
							isOpenSignPopup = true;
							createSelectPlayerAlert((DraftPlayer)container.object, rounds.get(0));
						}
					}
				}
			}
		});
		// A long press always opens the description, and returning true consumes the press so no
		// normal click follows it.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long row) {
				BlankElementContainer container = (BlankElementContainer)listView.getItemAtPosition(position);
				PlayerPopupDescription.show((Player)container.object, false, false);
				return true;
			}
		});
	}

	@Override
	public HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
		// The page is rebuilt before the framework handling so the layout picks up the new
		// configuration.
		createPage();
        super.onConfigurationChanged(newConfig);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is stored before createPage runs, because createPage looks up every
		// widget through it.
		view = (ViewGroup)inflater.inflate(R.layout.fragment_player_filter, null);
		loadAdMob();
		createPage();
		return this.view;
	}
}
