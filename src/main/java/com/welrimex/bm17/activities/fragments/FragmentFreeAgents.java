/*
 * Lists players who have no team, lets the user filter and sort them by saved preferences, and
 * opens an offer dialog to sign one to the user's team. createPage wires the filter button, the
 * order button and the list, and it runs again after each filter or order change, after each offer
 * that passes the salary check, and on configuration change, so the list is reloaded from the
 * database. showOffer resets the shared fields yearsContract, salaryOffer, salaryOffers and
 * loyalty. The two seek bars then update those fields, and both the offer button and
 * getProbabilityToAccept read them. On matchday 231 ManagerFreeAgency.manageRound decides an
 * offer; on other open matchdays a random roll against the computed percentage decides it, and a
 * refusal stores a later matchday in player.salary that blocks further offers.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerFreeAgency;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentFreeAgents extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {
	/**
	 * Contract length chosen in the offer dialog; showOffer sets it to 1, and the years seek bar
	 * maps its progress 0 to 2 onto 1 to 3.
	 */
	private int yearsContract = 0; // from 1 to 3
	/**
	 * Index of the chosen entry in salaryOffers, taken directly from the salary seek bar progress
	 * 0 to 8; showOffer resets it to 0.
	 */
	private int salaryOffer  = 0;  // from 0 to 8
	/**
	 * Salary amounts for the player being offered, replaced by ManagerMarket.getSalaryOffers in
	 * showOffer; the nine zeros only fill the field before the first dialog opens.
	 */
	private int[] salaryOffers = {0,0,0,0,0,0,0,0,0};
	/**
	 * Passed through to ManagerMarket.getPercent; showOffer sets it to -2 when the player is the
	 * user team's waived player and to null otherwise.
	 */
	private Integer loyalty = null;

	/** Create a new instance of fragment */
    public FragmentFreeAgents() {
        // The title starts empty until setTitle is called.
        this.title = "";
    }

    /** PLAYER FREE AGENTS */
    private BlankElementContainerListAdapter getPlayerElementContainerList() {
        // Basic init
    	Team userTeam = this.getBlankActivity().getGame().getUserTeam();
    	// Candidates are all players with no team, loaded again on every page build, so a player
    	// signed by an accepted offer drops out after createPage.
    	List<Player> players = BlankDaoExtra.getAllPlayersWithoutTeam(new Player(getBlankActivity()));

    	// Initial order
    	PlayerComparator c = new PlayerComparator(14, -1);
		// Collections.sort is stable, so this first ordering survives among players that the
		// user-selected comparator below treats as equal.
		Collections.sort(players, c);

		// Filter?
    	int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
		List<Player> playersList = new ArrayList<Player>();
		for (Player p : players) {
			// A filter of 0 keeps every player; any other value keeps only players whose first
			// position equals it.
			if (filter != 0 && p.positionFirst.intValue() != filter) continue;
			playersList.add(p);
		}

		// Order by...
        int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        // The defaults are order key 1 and type -1; createPage labels type 1 as ascending and any
        // other value as descending.
        int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);
        PlayerComparator comparator = new PlayerComparator(orderBy, orderType);
		Collections.sort(playersList, comparator);

		// Return Adapter
		List<BlankElementContainer> elements = PlayerListElements.skills(getBlankActivity(), playersList, Boolean.FALSE);

		// First salary offer higher than 1.5M and over the salary cap?
		for (BlankElementContainer element : elements) {
			// Each container built by PlayerListElements.skills carries its Player in object,
			// which the list click handlers also read back.
			Player player = (Player) element.object;
			// This local array is separate from the salaryOffers field, so building the list
			// leaves the state of an open offer dialog alone.
			int[] salaryOffers = ManagerMarket.getSalaryOffers(player);
			// Grey out the player if the 1st offer cannot be made
			if (salaryOffers[0] > 1500000 && 
				    (salaryOffers[0] + userTeam.getCurrentSalary()) > userTeam.salaryCap) {
				// Every element of the row is recoloured. For example, a first offer of 2,000,000
				// with 9,000,000 already paid against a 10,000,000 cap greys the row, while a
				// first offer of exactly 1,500,000 never does, whatever the payroll.
				for (BlankElement blankElement : element.list) {
					blankElement.color = R.color.app_content_text_third;
				}
			}
		}
		
		return new BlankElementContainerListAdapter(getBlankActivity(), elements);
    }
    
	/**
	 * Starts from ManagerMarket.getPercent for the chosen years, salary index and loyalty, then
	 * cuts it at most once. The first teammate in the same first position who averages 80 or more
	 * and above this player's average divides the percent by 3 if that teammate is younger, else
	 * by 2, with integer division. Example: a base of 70 against a younger 85-rated teammate gives
	 * 23, and against an older one 35.
	 */
	private int getProbabilityToAccept(final Team team, final Player player,
			final Integer yearsContract, final Integer salaryOffer, final Integer loyalty) {
		int percent = ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty);

		for (Player p : team.getPlayers()) {
			int skill = p.getAverageSkillAll();
			if (!p.positionFirst.equals(player.positionFirst)) continue;
			// Player with AVG >= 80 in same position
			if (skill >= 80) {
				int myAvg = player.getAverageSkillAll();
				if (myAvg < skill && p.age < player.age) { percent /= 3; break; }
				else if (myAvg < skill) { percent /= 2; break; }
			}
		}

		return percent;
	}
	
	/**
	 * Overwrites the shared offer state before building the dialog, so choices from an earlier
	 * dialog never carry over; the seek bars below start at progress 0 to match years 1 and salary
	 * index 0.
	 */
	private void showOffer(final Player player) {
		final Team userTeam = this.getBlankActivity().getGame().getUserTeam();
		this.yearsContract = 1;
		this.salaryOffer = 0;
		this.salaryOffers = ManagerMarket.getSalaryOffers(player);
		// Loyalty -2 applies only when the player equals the team's waived player.
		if (player.equals(userTeam.getWaivedPlayer())) this.loyalty = -2;
		else this.loyalty = null;
		
    	AlertDialog.Builder builder = new AlertDialog.Builder(this.getBlankActivity());
    	final View view = this.getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_offer,  null);
    	builder.setView(view).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.cancel();
    		}
		});
    	
    	// First offer higher than 1.5M and over the salary cap
    	if (this.salaryOffers[0] > 1500000 && 
    		    (this.salaryOffers[0] + userTeam.getCurrentSalary()) > userTeam.salaryCap) {
    		// When even the first offer breaks the rule, only this info dialog appears and the
    		// builder is never shown, so no offer can be made.
    		BlankAlert.showInfoDialog(this.getBlankActivity(), String.format(this.getBlankActivity().getString(R.string.alert_no_salary_sign), player.name));
    	}
    	// No problem to offer
    	else {
    		builder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog, int id) {
    				// Rechecks the rule for the salary index chosen on the slider, since another
    				// index can cross the cap even when index 0 did not.
    				if (FragmentFreeAgents.this.salaryOffers[FragmentFreeAgents.this.salaryOffer] > 1500000 && 
    				    (FragmentFreeAgents.this.salaryOffers[FragmentFreeAgents.this.salaryOffer] + userTeam.getCurrentSalary()) > userTeam.salaryCap) {
    					BlankAlert.showWarningDialog(FragmentFreeAgents.this.getActivity(), R.string.alert_no_salary_offer);
    				} else {
	    				// Registre OFFER and Add to renewals
	    				if (FragmentFreeAgents.this.getBlankActivity().getGame().currentMatchday.intValue() == 231) {
	    					// Accept for next season?
	    					boolean accept = ManagerFreeAgency.manageRound(
	    							FragmentFreeAgents.this.getBlankActivity().getGame(), 
	    							new Offer(FragmentFreeAgents.this.salaryOffers[FragmentFreeAgents.this.salaryOffer], 
	    									  FragmentFreeAgents.this.salaryOffer, 
	    									  FragmentFreeAgents.this.yearsContract, 
	    									  player));
	    					// AlertDialog message
	                    	if (accept) BlankAlert.showNoticeDialog(
	                    			FragmentFreeAgents.this.getBlankActivity(), 
	                    			String.format(FragmentFreeAgents.this.getString(R.string.alert_renewals_offer_ok, player.getShortName())));
	                    	else BlankAlert.showWarningDialog(
	                    			FragmentFreeAgents.this.getBlankActivity(), 
	                    			String.format(FragmentFreeAgents.this.getString(R.string.alert_renewals_offer_ko, player.getShortName())));
	                    	// Reset lists (free agents + renewals)
	    		        	FragmentFreeAgents.this.getBlankActivity().getGame().resetLists();
	    		        	// In the matchday 231 branch, ManagerFreeAgency.manageRound gets an
	    		        	// Offer with the chosen amount, index, years and player, and its
	    		        	// result alone decides; the game lists are reset before the rebuild so
	    		        	// the page reads fresh data.
	    		        	FragmentFreeAgents.this.createPage();
	    				} else {
	    					// Calculations accept offer
	    					int random = BlankUtils.getRandomValue(0, 100);
	    					// On other matchdays a random value from getRandomValue(0, 100) below
	    					// the shown percentage means acceptance; with 35 percent, a roll of 34
	    					// signs the player and a roll of 35 does not.
	    					if (random < getProbabilityToAccept(userTeam, player, yearsContract, salaryOffer, loyalty)) {
	    						// Acceptance moves the player to the user team with the chosen
	    						// years and the salary at the chosen index, then saves the player.
	    						player.setTeam(userTeam);
	    						player.yearsContract = yearsContract;
	    						player.salary = salaryOffers[salaryOffer];
	    						
	    						// Save player
	    						BlankDao.saveOrUpdate(player);
	    						// AlertDialog message
	                        	BlankAlert.showNoticeDialog(FragmentFreeAgents.this.getBlankActivity(), 
	                    			String.format(FragmentFreeAgents.this.getString(R.string.alert_renewals_offer_ok, player.getShortName())));
	                        	// Reset lists free angents, renewals, waved
	                        	FragmentFreeAgents.this.getBlankActivity().getGame().resetLists();
    	                    	FragmentFreeAgents.this.createPage();
	    					} else {
	    						// Registre OFFER
	                        	player.salary = FragmentFreeAgents.this.getBlankActivity().getGame().currentMatchday + BlankUtils.getRandomValue(1, 7);
	                        	// On refusal the salary field holds a matchday, the current one
	                        	// plus getRandomValue(1, 7), and the list click handler refuses
	                        	// new offers while that value is above the current matchday;
	                        	// matchday 40 plus 3 blocks offers until matchday 43.
	                        	BlankDao.saveOrUpdate(player);
	                        	// AlertDialog message
	                        	BlankAlert.showWarningDialog(FragmentFreeAgents.this.getBlankActivity(), 
	                    			String.format(FragmentFreeAgents.this.getString(R.string.alert_renewals_offer_ko, player.getShortName())));
	    					}
	    				}
	                	
	    				// Closes the dialog and rebuilds the page for every outcome that got past
	    				// the salary check, including a refusal.
	    				dialog.cancel();
	                	FragmentFreeAgents.this.createPage();
    				}
    			}
    		});
    		
    		// Team - Players - Percent
    		((TextView) view.findViewById(R.id.dialogOfferTextViewTitle)).setText(player.name);
    		((TextView) view.findViewById(R.id.dialogOfferTextViewTeam)).setText(userTeam.name);
    		((TextView) view.findViewById(R.id.dialogOfferTextViewSalaryTeam)).setText(
    				BlankUtils.formatToDollarM(userTeam.getCurrentSalary()) + " / " + 
    				BlankUtils.formatToDollarM(userTeam.salaryCap));
    		final TextView textViewPercent = (TextView) view.findViewById(R.id.dialogOfferTextViewPercent);
    		textViewPercent.setText(
    				getString(R.string.offer_percent) + " " + BlankObj.toString(getProbabilityToAccept(userTeam, player, this.yearsContract, this.salaryOffer, this.loyalty)) + "%");
    		// The percentage is hidden on matchday 231 because the decision there does not use it.
    		if (this.getBlankActivity().getGame().currentMatchday.intValue() == 231) {
    			textViewPercent.setVisibility(View.INVISIBLE);
    		}
    		
    		// Years contract
    		final TextView textViewYearsContract = (TextView) view.findViewById(R.id.dialogOfferTextViewYearsContractValue);
    		textViewYearsContract.setText(BlankObj.toString(this.yearsContract) + " " + getString(R.string.element_years));
    		SeekBar seekBarYearsContract = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
    		// A maximum of 2 gives progress 0 to 2, which maps to contracts of 1 to 3 years;
    		// progress 0 matches the yearsContract of 1 set earlier.
    		seekBarYearsContract.setMax(2);
    		seekBarYearsContract.setProgress(0);
    		// Events
    		seekBarYearsContract.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override public void onStopTrackingTouch(SeekBar seekBar) {}
				@Override public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Each change recomputes the shown percentage from the current fields, so the
					// label matches what the offer button will use.
					FragmentFreeAgents.this.yearsContract = progress + 1;
					textViewYearsContract.setText(BlankObj.toString(FragmentFreeAgents.this.yearsContract) + " " + getString(R.string.element_years));
					textViewPercent.setText(
							getString(R.string.offer_percent) + " " + 
							BlankObj.toString(getProbabilityToAccept(userTeam, player, FragmentFreeAgents.this.yearsContract, 
													  FragmentFreeAgents.this.salaryOffer, 
													  FragmentFreeAgents.this.loyalty)) + "%");
				}
			});
    		
    		// Salary Offer
    		final TextView textViewSalary = (TextView) view.findViewById(R.id.dialogOfferTextViewSalaryValue);
    		textViewSalary.setText(BlankUtils.formatToDollarM(this.salaryOffers[this.salaryOffer]));
    		SeekBar seekBarSalary = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarSalaryValue);
    		// A maximum of 8 gives progress 0 to 8, used directly as the index into salaryOffers.
    		seekBarSalary.setMax(8);
    		seekBarSalary.setProgress(0);
    		// Events
    		seekBarSalary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override public void onStopTrackingTouch(SeekBar seekBar) {}
				@Override public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					FragmentFreeAgents.this.salaryOffer = progress;
					textViewSalary.setText(BlankUtils.formatToDollarM(FragmentFreeAgents.this.salaryOffers[FragmentFreeAgents.this.salaryOffer]));
					textViewPercent.setText(
							getString(R.string.offer_percent) + " " + 
							BlankObj.toString(getProbabilityToAccept(userTeam, player, FragmentFreeAgents.this.yearsContract, 
													 FragmentFreeAgents.this.salaryOffer, 
													 FragmentFreeAgents.this.loyalty)) + "%");
				}
			});
    		
        	// Show
        	this.getBlankActivity().blankAlertDialog = builder.create();
        	this.getBlankActivity().blankAlertDialog.show();
    	}
	}

	/**
	 * Rebuilds the page from the stored preferences and the database, attaching new listeners and
	 * a new adapter on each call, so it can be run again after any change.
	 */
	@Override
	public void createPage() {
		// Order
        final int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
        int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);
        // Filter
        Button filterButton = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
    	filterButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The preference key passed here is the same one read back at the top of
				// createPage and in getPlayerElementContainerList.
				PlayerListFilterAndOrder.filter(FragmentFreeAgents.this, "PREFERENCE_PLAYERS_FILTER");
				FragmentFreeAgents.this.createPage();
			}
		});
    	// Filter 0 means no filter and shows a blue button with the plain label; otherwise the
    	// button is orange and names the filtered position.
    	if (filter == 0) {
    		filterButton.setBackgroundResource(R.color.button_blue);
    		filterButton.setText(getString(R.string.button_filter));
    	} else {
    		filterButton.setBackgroundResource(R.color.button_orange);
    		filterButton.setText(getString(R.string.button_filter_by) + ": " + 
    		                     BlankCommons.getPositionNameLong(getBlankActivity(), filter));
    	}
    	// Order
    	Button orderByButton = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonOrder);
    	orderByButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				PlayerListFilterAndOrder.order(FragmentFreeAgents.this);
				FragmentFreeAgents.this.createPage();
			}
		});
    	orderByButton.setText(
    	        getString(R.string.button_order_by) + ": " + 
    	        BlankCommons.getSkillNameOrder(getBlankActivity(), orderBy) + " " + 
    	        (orderType == 1 ? getString(R.string.button_order_type_asc) : getString(R.string.button_order_type_desc)));
    	
        // List
        final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
        listView.setAdapter(getPlayerElementContainerList());
        // Events over a player: onClick - Create offer
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        		// Close market?
    			if (FragmentFreeAgents.this.getBlankActivity().getGame().currentMatchday.intValue() >= 167 && 
    				FragmentFreeAgents.this.getBlankActivity().getGame().currentMatchday.intValue() != 231) {
    				BlankAlert.showInfoDialog(FragmentFreeAgents.this.getBlankActivity(), R.string.alert_market_closed);
    			} else if (FragmentFreeAgents.this.getBlankActivity().getGame().getUserTeam().getPlayers().size() >= 99) {
					// A user team with 99 or more players cannot sign anyone.
					BlankAlert.showWarningDialog(FragmentFreeAgents.this.getBlankActivity(), 
						String.format(FragmentFreeAgents.this.getString(R.string.alert_max_players_in_team), 99));
				} else {
					Player player = (Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
	        		// Player does not accept more offers?
	        		if (player.salary > FragmentFreeAgents.this.getBlankActivity().getGame().currentMatchday) {
	        			BlankAlert.showWarningDialog(FragmentFreeAgents.this.getBlankActivity(), String.format(FragmentFreeAgents.this.getString(R.string.alert_no_more_offers), player.getShortName()));
	        		} else {
	        			FragmentFreeAgents.this.showOffer(player);
	        		}
				}
        	}
		});
        // Events over a player: onLongClick - Show player skills
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
        	@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        		Player player = (Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
        		PlayerPopupDescription.show(player, Boolean.TRUE, Boolean.TRUE);
        		// Returning true consumes the long press, so the item click handler does not also
        		// run.
        		return Boolean.TRUE;
        	}
		});
	}

	@Override
	public HomeActivity getBlankActivity() {
		// The cast assumes the fragment is attached to a HomeActivity; any other host throws
		// ClassCastException.
		return (HomeActivity) getActivity();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the buttons, labels and list on each configuration change before passing the
		// change to the superclass.
		this.createPage();
		super.onConfigurationChanged(newConfig);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// view must be set before createPage, which finds every widget through it.
    	this.view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
    	this.loadAdMob();
        this.createPage();
		return this.view;
    }

	/**
	 * Returns the fragment itself so the title can be set in the same expression that creates it.
	 */
	public FragmentFreeAgents setTitle(String title) {
		this.title = title;
		return this;
	}
}
