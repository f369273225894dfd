/*
 * Builds the two list dialogs that set how the player list is filtered and sorted: one picks a
 * position, the other picks a sort field or flips the sort direction. Both methods inflate the
 * same dialog layout and fill its list with localized labels. A tap on a row or on a button writes
 * an int into BlankPreferences, then calls createPage on the passed fragment so the page is
 * rebuilt with the new setting. The built dialog is stored in the activity's blankAlertDialog
 * field, and the list click handlers close the dialog through that field. The field is assigned
 * before show, so it is set by the time any row can be tapped.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

//***********************************************************************************************
//***********************************************************************************************
// GESTION DE LOS FILTROS Y ORDENACIONES
//***********************************************************************************************
//***********************************************************************************************
public class PlayerListFilterAndOrder {

    /**
     * The position goes under whatever key the caller passes, so this one dialog can drive
     * different filters; the value stored is 0 for no filter or 1 to 5 for a position.
     */
    public static void filter(final PlayerInterfaceFilterAndOrder fragment, final String preference) {
        final BlankBaseActivity activity = fragment.getBlankActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_team_players, null);
        TextView textViewTitle = (TextView)view.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textViewTitle.setText(activity.getString(R.string.button_filter_by));
        // Remove writes POSITION_NULL (0), which clears the filter, and then rebuilds the page;
        // Cancel only closes the dialog and leaves the stored value unchanged.
        builder.setView(view)
                .setNeutralButton(activity.getString(R.string.button_remove), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        BlankPreferences.setInt(activity, preference, Constants.POSITION_NULL);
                        dialog.cancel();
                        fragment.createPage();
                    }
                })
                .setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // The row order must follow POSITION_POINT_GUARD through POSITION_CENTER (1 to 5), because
        // the stored value comes from the row index.
        List<String> elements = new ArrayList<>();
        elements.add(activity.getString(R.string.position_point_guard));
        elements.add(activity.getString(R.string.position_shooting_guard));
        elements.add(activity.getString(R.string.position_small_forward));
        elements.add(activity.getString(R.string.position_power_forward));
        elements.add(activity.getString(R.string.position_center));
        ListView listView = view.findViewById(R.id.dialogTeamPlayersListViewList);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, elements);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The row index starts at zero, so adding one turns it into a position constant:
                // tapping the third row gives position 2 and stores 3, POSITION_SMALL_FORWARD.
                BlankPreferences.setInt(activity, preference, position + 1);
                // This listener gets no dialog argument, so it closes the dialog through the
                // activity field assigned below.
                activity.blankAlertDialog.cancel();
                fragment.createPage();
            }
        });
        activity.blankAlertDialog = builder.create();
        activity.blankAlertDialog.show();
    }

    /**
     * Unlike filter, both keys are fixed here: the sort field goes to PREFERENCE_PLAYER_ORDER_BY
     * and the direction goes to PREFERENCE_PLAYER_ORDER_TYPE.
     */
    public static void order(final PlayerInterfaceFilterAndOrder fragment) {
        final BlankBaseActivity activity = fragment.getBlankActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_team_players, null);
        TextView textViewTitle = (TextView)view.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textViewTitle.setText(activity.getString(R.string.button_order_by));
        builder.setView(view)
                .setNeutralButton(activity.getString(R.string.button_reverse), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Reverse flips the sign of the stored direction and leaves the sort field
                        // alone. With nothing stored, the default -1 becomes 1; a stored 1 becomes
                        // -1; a stored 0 would stay 0.
                        int preference = BlankPreferences.getInt(activity, Constants.PREFERENCE_PLAYER_ORDER_TYPE, -1);
                        BlankPreferences.setInt(activity, Constants.PREFERENCE_PLAYER_ORDER_TYPE, (preference * (-1)));
                        dialog.cancel();
                        fragment.createPage();
                    }
                })
                .setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // The twelve labels are stored as 1 to 12 by their row, so inserting or reordering rows
        // changes which field an already stored value selects.
        List<String> elements = new ArrayList<>();
        elements.add(activity.getString(R.string.element_average));
        elements.add(activity.getString(R.string.element_attack));
        elements.add(activity.getString(R.string.element_defense));
        elements.add(activity.getString(R.string.element_pass));
        elements.add(activity.getString(R.string.element_shot_interior));
        elements.add(activity.getString(R.string.element_shot_exterior));
        elements.add(activity.getString(R.string.element_shot_free));
        elements.add(activity.getString(R.string.element_physique));
        elements.add(activity.getString(R.string.element_block));
        elements.add(activity.getString(R.string.element_steal));
        elements.add(activity.getString(R.string.element_rebound));
        elements.add(activity.getString(R.string.element_age));
        ListView listView = view.findViewById(R.id.dialogTeamPlayersListViewList);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, elements);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Picking a new field leaves the direction as it was, so an order that was
                // reversed stays reversed after switching to another field.
                BlankPreferences.setInt(activity, Constants.PREFERENCE_PLAYER_ORDER_BY, position + 1);
                activity.blankAlertDialog.cancel();
                fragment.createPage();
            }
        });
        activity.blankAlertDialog = builder.create();
        activity.blankAlertDialog.show();
    }
}
