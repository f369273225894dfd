/*
 * Shows up to 50 player statistics rows from BlankDaoExtra for players matching a position filter
 * and yearsInLeague, sorted by a chosen column and direction inside the query. The filter, order
 * key and direction are stored in preferences under PREFERENCE_STATISTICS_* keys and reread on
 * each createPage. The static order method opens a dialog listing eleven statistics. Picking one
 * stores its position plus one as the order key, and the neutral button flips the sign of the
 * stored direction. Both then rebuild the given fragment's page. The dialog is kept in
 * activity.blankAlertDialog so the item handler can close it.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTopStatistics extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

    /**
     * Copied into the template's yearsLeague as is, with no special handling of negative values or
     * 11 as in the player list. The default is 0.
     */
    private Integer yearsInLeague = 0;

    public FragmentTopStatistics() {
        this.title = "";
    }

    /**
     * Builds a Player template from the filter and yearsInLeague and wraps it in a Statistics
     * query limited to 50 rows. The direction and the column name are set from the stored
     * preferences before BlankDaoExtra.getAllStatistics runs it.
     */
    private BlankElementContainerListAdapter getStatisticsElementContainerList() {
        Integer playerFilter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_FILTER", 0);
        Integer orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_ORDER_BY", 1);
        Integer orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_ORDER_TYPE", -1);

        Player playerD = new Player(getBlankActivity());
        playerD.positionFirst = (playerFilter == 0) ? null : playerFilter;
        playerD.yearsLeague = this.yearsInLeague;

        Statistics statistics = new Statistics(getBlankActivity());
        statistics.setPlayer(playerD);
        statistics.limit = 50;

        // Only a stored 1 selects ascending; the default -1 and any other value select descending.
        if (orderType == 1) {
            statistics.setOrderTypeAsc();
        } else {
            statistics.setOrderTypeDesc();
        }

        // Maps the stored key to a column name. Key 2 gives "matches", and a key k from 3 to 11
        // gives "aux" plus k-2 (e.g. 5 gives "aux3"). Key 1 and any other value fall back to
        // "dbPer".
        if (orderBy == 2) {
            statistics.orderBy = "matches";
        } else if (orderBy == 3) {
            statistics.orderBy = "aux1";
        } else if (orderBy == 4) {
            statistics.orderBy = "aux2";
        } else if (orderBy == 5) {
            statistics.orderBy = "aux3";
        } else if (orderBy == 6) {
            statistics.orderBy = "aux4";
        } else if (orderBy == 7) {
            statistics.orderBy = "aux5";
        } else if (orderBy == 8) {
            statistics.orderBy = "aux6";
        } else if (orderBy == 9) {
            statistics.orderBy = "aux7";
        } else if (orderBy == 10) {
            statistics.orderBy = "aux8";
        } else if (orderBy == 11) {
            statistics.orderBy = "aux9";
        } else {
            statistics.orderBy = "dbPer";
        }

        List<Statistics> list = BlankDaoExtra.getAllStatistics(statistics);
        // The true and false flags are passed unchanged to
        // PlayerListElements.getStatisticsElementContainerList.
        List<BlankElementContainer> elementList = PlayerListElements.getStatisticsElementContainerList(getBlankActivity(), list, true, false);
        return new BlankElementContainerListAdapter(getBlankActivity(), elementList);
    }

    /**
     * Accepts any PlayerInterfaceFilterAndOrder, but always reads and writes the statistics
     * preference keys. The dialog reuses the dialog_team_players layout, with its title set to the
     * order label.
     */
    public static void order(final PlayerInterfaceFilterAndOrder fragment) {
        final BlankBaseActivity activity = fragment.getBlankActivity();
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_team_players, null);

        TextView textViewTitle = (TextView) view.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textViewTitle.setText(activity.getString(R.string.button_order_by));

        builderSingle.setView(view);
        // Negates the stored direction, defaulting to -1, so it alternates -1, 1, -1; a stored 0
        // stays 0. The dialog is then closed and the page rebuilt with the new value.
        builderSingle.setNeutralButton(
                activity.getString(R.string.button_reverse), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                Integer playerOrderType = BlankPreferences.getInt(activity, "PREFERENCE_STATISTICS_ORDER_TYPE", -1);
                BlankPreferences.setInt(activity, "PREFERENCE_STATISTICS_ORDER_TYPE", playerOrderType * -1);
                dialog.cancel();
                fragment.createPage();
            }
        });
        builderSingle.setNegativeButton(
                activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // The list order must match the column mapping in getStatisticsElementContainerList. Item
        // p stores key p+1, so the first entry stores 1 ("dbPer"), the third stores 3 ("aux1") and
        // the eleventh stores 11 ("aux9").
        List<String> list = new ArrayList<>();
        list.add(activity.getString(R.string.element_statistics_per));
        list.add(activity.getString(R.string.element_statistics_games));
        list.add(activity.getString(R.string.element_statistics_minutes));
        list.add(activity.getString(R.string.element_statistics_points_1));
        list.add(activity.getString(R.string.element_statistics_points_2));
        list.add(activity.getString(R.string.element_statistics_points_3));
        list.add(activity.getString(R.string.element_statistics_points));
        list.add(activity.getString(R.string.element_statistics_rebounds));
        list.add(activity.getString(R.string.element_statistics_assistances));
        list.add(activity.getString(R.string.element_statistics_blocks));
        list.add(activity.getString(R.string.element_statistics_steals));

        ListView listView = (ListView) view.findViewById(R.id.dialogTeamPlayersListViewList);
        listView.setAdapter(new ArrayAdapter<> (activity, android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                Integer iPosition = position;
                // Stores the 1-based key; position 0 becomes 1, the default key.
                BlankPreferences.setInt(activity, "PREFERENCE_STATISTICS_ORDER_BY", iPosition + 1);
                // The dialog is reached through the activity field because this listener is
                // created before the dialog exists. The field is assigned just below, before the
                // dialog is shown.
                activity.blankAlertDialog.cancel();
                fragment.createPage();
            }
        });

        // Replaces any dialog reference the activity held before, so the item handler closes this
        // dialog.
        activity.blankAlertDialog = builderSingle.create();
        activity.blankAlertDialog.show();
    }

    @Override
    public void createPage() {
        final Integer playerFilter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_FILTER", 0);
        Integer orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_ORDER_BY", 1);
        Integer orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_STATISTICS_ORDER_TYPE", -1);

        Button buttonFilter = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerListFilterAndOrder.filter(FragmentTopStatistics.this, "PREFERENCE_STATISTICS_FILTER");
                createPage();
            }
        });
        if (playerFilter == 0) {
            buttonFilter.setBackgroundResource(R.color.button_blue);
            buttonFilter.setText(getString(R.string.button_filter));
        } else {
            buttonFilter.setBackgroundResource(R.color.button_orange);
            buttonFilter.setText(getString(R.string.button_filter_by) + ": " + BlankCommons.getPositionNameLong(getBlankActivity(), playerFilter));
        }

        Button buttonOrder = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonOrder);
        buttonOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // order returns once the dialog is shown, so this createPage call runs with the
                // preferences unchanged. A chosen order is applied by the dialog handlers, which
                // call createPage themselves.
                order(FragmentTopStatistics.this);
                createPage();
            }
        });
        // Uses the statistics label for the key; the direction text follows the same rule as the
        // query, with only 1 meaning ascending.
        buttonOrder.setText(getString(R.string.button_order_by)
                + ": "
                + BlankCommons.getStatisticsNameOrder(getBlankActivity(), orderBy)
                + " "
                + (orderType == 1 ? getString(R.string.button_order_type_asc) : getString(R.string.button_order_type_desc)));

        TextView textView = (TextView) view.findViewById(R.id.fragmentPlayerFilterTextInfo);
        textView.setText(getString(R.string.info_click_players));

        final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
        listView.setAdapter(getStatisticsElementContainerList());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                BlankElementContainer element = (BlankElementContainer) listView.getItemAtPosition(position);
                // Rows with no attached object, or with Statistics that have no player, are
                // ignored when tapped.
                if (element.object != null) {
                    Statistics statistics = (Statistics) element.object;
                    if (statistics.getPlayer() != null) {
                        PlayerPopupDescription.show(statistics.getPlayer());
                    }
                }
            }
        });
    }

    @Override
    public HomeActivity getBlankActivity() {
        return (HomeActivity) getActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        createPage();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Same layout as the player list, inflated with a null parent; view must be set before
        // createPage runs.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
        loadAdMob();
        createPage();
        return view;
    }

    /**
     * Returns this for chaining after the constructor; yearsInLeague must be set before the view
     * is created to affect the first query.
     */
    public FragmentTopStatistics setTitle(String title, Integer yearsInLeague) {
        this.title = title;
        this.yearsInLeague = yearsInLeague;
        return this;
    }

}
