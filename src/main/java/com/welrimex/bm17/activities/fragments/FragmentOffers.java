/*
 * Lists the trades stored for the current game; a tap lets the user accept one, and a long press
 * inspects its contents. Accepting goes through a confirmation dialog. It applies the trade via
 * ManagerMarket, deletes every stored trade whose second offer shares a resource with it, resets
 * the game's lists and rebuilds the page. The inspect dialog groups both teams' offered players
 * and draft rounds into labelled sections, and only player rows open a further popup. Both dialogs
 * are kept in the host HomeActivity's blankAlertDialog field.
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
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Trade;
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
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentOffers extends BlankFragmentBase {

	private void createPage() {

		ListView listView;
		TextView textViewInfo = (TextView) view.findViewById(R.id.fragmentListInfoText);
		listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		
		textViewInfo.setText(getString(R.string.info_offer_list));
		// Each row's container keeps its Trade in object, which both listeners below read back by
		// position.
		listView.setAdapter(getTradeAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long id) {
				BlankElementContainer container = (BlankElementContainer) listView
						.getItemAtPosition(position);
				Trade trade = (Trade) container.object;
				openAcceptOfferDialog(trade);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View view,
					int position, long id) {
				BlankElementContainer container = (BlankElementContainer) listView
						.getItemAtPosition(position);
				Trade trade = (Trade) container.object;
				openOffer(trade);
				// Returning true consumes the long press so the normal click handler does not also
				// run.
				return true;
			}
		});
	}

	/**
	 * Removes every stored trade whose second offer contains any resource from this trade's second
	 * offer. The list is reloaded for each resource, so trades removed in an earlier pass are not
	 * collected again. For example, if player A and round R are offered, the first pass deletes
	 * trades offering A and the second deletes only the remaining ones offering R. If the accepted
	 * trade is still stored, it matches itself and is removed too.
	 */
	private void deleteTrade(Trade trade) {
		List<?> resources = trade.getOfferTwo();
		for (Object resource : resources) {
			List<Trade> trades = BlankDao
					.getAll(new Trade(getBlankActivity().getGame()));
			List<Trade> tradesDelete = new ArrayList<Trade>();
			for (Trade t : trades) {
				List<?> resourcesLoop = t.getOfferTwo();
				for (Object resourceLoop : resourcesLoop) {
					// A match needs the same class and equals to hold; the break stops at the
					// first hit, so a trade is added at most once per resource.
					if (resourceLoop.getClass().equals(resource.getClass())) {
						if (resourceLoop.equals(resource)) {
							tradesDelete.add(t);
							break;
						}
					}
				}
			}
			if (!tradesDelete.isEmpty()) {
				BlankDao.deleteAll(tradesDelete);
			}
		}
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	/**
	 * Builds one row per draft round: the round number first, then the owning team's name. The
	 * name element gets 26 instead of 22 as its first argument on tablets or in landscape.
	 */
	private List<BlankElementContainer> getDraftRoundsElementContainerList(List<DraftRound> draftRounds) {
		List<BlankElementContainer> element = new ArrayList<BlankElementContainer>();
		for (DraftRound draft : draftRounds) {
			BlankElementContainer container = new BlankElementContainer(draft);
			container.firstElement = new BlankElement(2,
					getString(R.string.element_round), BlankObj.toString(draft.round));
			container.add(new BlankElement(
					(getBlankActivity().getIsTabletDevice() || getBlankActivity()
							.getIsOrientationLandscape()) ? 26 : 22,
					getString(R.string.element_name), draft.getTeamOwner().name));
			element.add(container);
		}
		return element;
	}

	/**
	 * Adds up to four sections in fixed order: team one's players, team one's rounds, team two's
	 * players, team two's rounds. An empty list adds no section, so a players-only trade shows no
	 * round headers.
	 */
	private BlankSeparatedListAdapter getPlayersAndRoundsAdapter(Trade trade) {
		BlankSeparatedListAdapter mSeparatedListAdapter = new BlankSeparatedListAdapter(
				getBlankActivity());

		List<BlankElementContainer> playersElement = getPlayersElementContainerList(trade
				.getOfferPlayerOne());
		if (!playersElement.isEmpty()) {
			BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(
					getBlankActivity(), playersElement);
			mSeparatedListAdapter.addSection(adapter, trade.getTeamOne().name
					+ " " + getString(R.string.players));
		}

		List<BlankElementContainer> roundElement = getDraftRoundsElementContainerList(trade
				.getOfferRoundOne());
		if (!roundElement.isEmpty()) {
			BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(
					getBlankActivity(), roundElement);
			mSeparatedListAdapter.addSection(adapter, trade.getTeamOne().name
					+ " " + getString(R.string.draft_rounds));
		}

		playersElement = getPlayersElementContainerList(trade
				.getOfferPlayerTwo());
		if (!playersElement.isEmpty()) {
			BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(
					getBlankActivity(), playersElement);
			mSeparatedListAdapter.addSection(adapter, trade.getTeamTwo().name
					+ " " + getString(R.string.players));
		}

		roundElement = getDraftRoundsElementContainerList(trade
				.getOfferRoundTwo());
		if (!roundElement.isEmpty()) {
			BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(
					getBlankActivity(), roundElement);
			mSeparatedListAdapter.addSection(adapter, trade.getTeamTwo().name
					+ " " + getString(R.string.draft_rounds));
		}
		return mSeparatedListAdapter;
	}

	/**
	 * One row per player: an image chosen from the potential, then name, positions, salary
	 * formatted in dollars, contract years and age.
	 */
	private List<BlankElementContainer> getPlayersElementContainerList(List<Player> addPlayers) {
		List<BlankElementContainer> container = new ArrayList<BlankElementContainer>();
		for (Player player : addPlayers) {
			BlankElementContainer playerContainer = new BlankElementContainer(
					player);
			playerContainer.addFirstElement(new BlankElement(
					2,
					"",
					BlankCommons.getImagePotential(BlankObj.toInteger(player.potential))));
			playerContainer.add(new BlankElement(7,
					getString(R.string.element_name), player
							.getShortName()));
			playerContainer.add(new BlankElement(4,
					getString(R.string.element_position), player
							.getShortPositions()));
			playerContainer
					.add(new BlankElement(5,
							getString(R.string.element_salary),
							BlankUtils.formatToDollarM(player.salary)));
			playerContainer.add(new BlankElement(2,
					getString(R.string.element_years),
					player.yearsContract));
			playerContainer.add(new BlankElement(2,
					getString(R.string.element_age), player.age));

			// Attack and defense averages are added only on tablets or in landscape; the overall
			// average always closes the row.
			if (getBlankActivity().getIsTabletDevice()
					|| getBlankActivity().getIsOrientationLandscape()) {
				playerContainer.add(new BlankElement(2,
						getString(R.string.element_attack), player
								.getAverageSkillAttack(),
						R.color.app_content_text_second));
				playerContainer.add(new BlankElement(2,
						getString(R.string.element_defense), player
								.getAverageSkillDefense(),
						R.color.app_content_text_second));
			}
			playerContainer.add(new BlankElement(2,
					getString(R.string.element_average),
					player.getAverageSkillAll()));
			container.add(playerContainer);
		}
		return container;
	}

	/**
	 * Loads every trade stored for the current game and builds one row each: team one's name with
	 * a summary of offer one, then team two's name with a summary of offer two.
	 */
	private BlankElementContainerListAdapter getTradeAdapter() {
		List<Trade> trades = BlankDao
				.getAll(new Trade(getBlankActivity().getGame()));
		List<BlankElementContainer> element = new ArrayList<BlankElementContainer>();
		for (Trade trade : trades) {
			// The current game is set on each loaded trade before its teams and offers are read.
			trade.setGame(getBlankActivity().getGame());
			BlankElementContainer container = new BlankElementContainer(trade);
			container.add(new BlankElement(2,
					trade.getTeamOne().name, trade.offerToString(trade.getOfferOne())));
			container.add(new BlankElement(3,
					trade.getTeamTwo().name, trade.offerToString(trade.getOfferTwo())));
			element.add(container);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), element);
	}

	private void openAcceptOfferDialog(final Trade trade) {
		AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		// The dialog is not cancelable, so the user must pick continue or cancel.
		builder.setTitle(getString(R.string.alert_warning))
				.setMessage(getString(R.string.alert_trade_confirm))
				.setCancelable(false)
				.setIcon(R.drawable.ic_warning)
				.setPositiveButton(getString(R.string.button_continue),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Order matters here. The trade is applied first, then conflicting
								// trades are deleted and the game's lists are reset. Finally
								// createPage rebuilds the list from the stored trades.
								ManagerMarket.acceptTrade(trade);
								dialog.cancel();
								deleteTrade(trade);
								getBlankActivity().getGame().resetLists();
								createPage();
							}
						})
				.setNegativeButton(getString(R.string.button_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	private void openOffer(Trade trade) {
		final AlertDialog.Builder builder = BlankAlert
				.getBuilder(getBlankActivity());

		LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		// This local view shadows the fragment's view field; the dialog's list is looked up in it.
		final View view = inflater.inflate(R.layout.dialog_team_players, null);
		TextView txtTitle = (TextView) view
				.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		txtTitle.setText(getString(R.string.offer));

		builder.setView(view).setNegativeButton(getString(R.string.button_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		
		final ListView listView = (ListView) view
				.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(getPlayersAndRoundsAdapter(trade));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View v,
					int posicion, long id) {
				BlankElementContainer container = (BlankElementContainer) listView
						.getItemAtPosition(posicion);
				
				Object objectSelected = container.object;
				// Only player rows react; draft round rows are ignored. The player gets the
				// activity as its context before the popup opens.
				if (objectSelected instanceof Player) {
					Player player = (Player) objectSelected;
					player.context = getBlankActivity();
					PlayerPopupDescription.show(player);
				}
			}
		});

		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view field must be set before createPage, which looks up the info text and list in
		// it.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		
		loadAdMob();

		createPage();

		return view;

	}
}
