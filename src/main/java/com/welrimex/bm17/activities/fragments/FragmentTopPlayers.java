/*
 * Shows a ranked list of players read from the database, filtered by position and ordered by a
 * skill. Two buttons change the filter and the order, and tapping a row opens a player popup. The
 * filter, order key and direction are kept in preferences under the PREFERENCE_PLAYERS_FILTER and
 * PREFERENCE_PLAYER_ORDER_* keys. createPage rereads them on every call, so the button labels and
 * the list follow the stored values. yearsInLeague, set through setTitle, chooses which players
 * are queried. onCreateView, button clicks and configuration changes all rebuild the page through
 * createPage.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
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
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTopPlayers extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

    /**
     * Selects the query mode. A negative value gives no years restriction, 11 selects players with
     * potential 11 instead of matching years, and any other non-negative value must equal
     * yearsLeague. The default is 0.
     */
    private Integer yearsInLeague = 0;

    /**
     * The title starts empty; setTitle replaces it.
     */
    public FragmentTopPlayers() {
        this.title = "";
    }

    /**
     * Builds a Player template holding only the wanted criteria and passes it to BlankDao.getSome
     * as the query. The result is then sorted and cut down to a fixed size before being turned
     * into skill rows.
     */
    private BlankElementContainerListAdapter getPlayerElementContainerList() {
        // Defaults when nothing is stored: filter 0 (no position), order key 1, and direction -1,
        // which createPage labels as descending.
        Integer playerFilter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
        Integer playerOrderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        Integer playerOrderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);
        Player player;

        // Traces: yearsInLeague 3 gives a template with yearsLeague 3; 11 sets potential 11 and
        // leaves yearsLeague unset; -1 sets only the position. In every branch a filter of 0
        // becomes null, so position is left out of the query.
        if (this.yearsInLeague >= 0) {
            if (this.yearsInLeague != 11) {
                player = new Player(getBlankActivity());
                player.positionFirst = (playerFilter == 0) ? null : playerFilter;
                player.yearsLeague = this.yearsInLeague;
            } else {
                player = new Player(getBlankActivity());
                player.positionFirst = (playerFilter == 0) ? null : playerFilter;
                player.potential = 11;
            }
        } else {
            player = new Player(getBlankActivity());
            player.positionFirst = (playerFilter == 0) ? null : playerFilter;
        }

        List<Player> list = BlankDao.getSome(player);
        // Sorts in place by the stored key and direction, so the cut below keeps the best-ranked
        // players for that ordering.
        Collections.sort(list, new PlayerComparator(playerOrderBy, playerOrderType));

        // cont is checked only after a player is added, so the copy keeps at most 101 players
        // (counts 0 to 100), or all of them if the query returns fewer.
        ArrayList<Player> listAux = new ArrayList<>();
        int cont = 0;
        for (Player p : list) {
            listAux.add(p);
            if (cont == 100) {
                break;
            }
            cont++;
        }

        // The false flag is passed unchanged to PlayerListElements.skills.
        List<BlankElementContainer> elementList = PlayerListElements.skills(getBlankActivity(), listAux, false);
        return new BlankElementContainerListAdapter(getBlankActivity(), elementList);
    }

    @Override
    public void createPage() {
        final Integer playerFilter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
        Integer playerOrderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
        Integer playerOrderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

        Button buttonFilter = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
        // A new listener is set on each createPage call and replaces the earlier one, so clicks
        // never stack handlers.
        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerListFilterAndOrder.filter(FragmentTopPlayers.this, "PREFERENCE_PLAYERS_FILTER");
                // Rebuilds the page after filter returns so the list and label are read again from
                // the stored preference.
                createPage();
            }
        });
        // With no filter the button is blue with the plain label. Otherwise it turns orange and
        // shows the position's long name, e.g. "Filter by: " followed by that name.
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
                PlayerListFilterAndOrder.order(FragmentTopPlayers.this);
                createPage();
            }
        });
        // Only a direction of 1 shows the ascending text; the default -1 and any other value show
        // descending.
        buttonOrder.setText(getString(R.string.button_order_by)
                + ": "
                + BlankCommons.getSkillNameOrder(getBlankActivity(), playerOrderBy)
                + " "
                + (playerOrderType == 1 ? getString(R.string.button_order_type_asc) : getString(R.string.button_order_type_desc)));

        TextView textView = (TextView) view.findViewById(R.id.fragmentPlayerFilterTextInfo);
        textView.setText(getString(R.string.info_click_players));

        final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
        listView.setAdapter(getPlayerElementContainerList());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                // Each row's container carries the Player it was built from, which is cast back
                // here for the popup.
                BlankElementContainer element = (BlankElementContainer) listView.getItemAtPosition(position);
                PlayerPopupDescription.show((Player) element.object);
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
        // Inflated with a null parent, like the coach list; view must be set before createPage
        // looks up the buttons and list.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
        loadAdMob();
        createPage();
        return view;
    }

    /**
     * Returns this so the call can be chained after the constructor. It must run before the view
     * is created for yearsInLeague to shape the first query.
     */
    public FragmentTopPlayers setTitle(String title, Integer yearsInLeague) {
        this.title = title;
        this.yearsInLeague = yearsInLeague;
        return this;
    }

}
