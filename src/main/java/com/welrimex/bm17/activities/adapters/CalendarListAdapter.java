/*
 * Shows the season calendar as list rows seen from the user's team, and keeps each row's views in
 * a holder stored in the row tag. getView reads each match and tells home from away by whether the
 * local team is the user's. It then colours the opponent and the result by outcome, or by whether
 * the match has been played.
 */
package com.welrimex.bm17.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankObj;

import java.util.List;

/**
 * One row per matchday: the user's opponent and result where the user plays that day. Placeholder
 * days have no teams.
 */
public class CalendarListAdapter extends ArrayAdapter<Match> {

    /**
     * This is the same list handed to ArrayAdapter, and getItem and getView read this reference
     * directly.
     */
    private List<Match> list;
    private int layoutId;
    private Context context;

    public CalendarListAdapter(Context context, int layoutId, List<Match> list) {
        super(context, layoutId, list);
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public Match getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        CalendarHolder holder;

        // A recycled row already carries its CalendarHolder in its tag, so findViewById runs only
        // once per inflated row.
        if (row == null) {
            // The context must be an Activity, or this cast fails.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new CalendarHolder();
            holder.textViewMatchday = (TextView) row.findViewById(R.id.spinnerCalendarTextViewMatchday);
            holder.textViewOpponent = (TextView) row.findViewById(R.id.spinnerCalendarTextViewOpponent);
            holder.textViewResult = (TextView) row.findViewById(R.id.spinnerCalendarTextViewResult);
            row.setTag(holder);
        } else {
            holder = (CalendarHolder) row.getTag();
        }

        Match match = list.get(position);
        holder.textViewMatchday.setText(BlankObj.toString(match.matchday));

        // Days without both teams keep these empty texts and the default text colour.
        String opponent = "";
        String result = "";
        int color = R.color.app_content_text_first;
        if (match.getTeamLocal() != null && match.getTeamVisitor() != null) {
            // Only the local team's flag is checked, so whenever the local team is not the user's
            // team, the user is taken to be the visitor.
            boolean isLocal = match.getTeamLocal().isUserTeam;
            Team other = isLocal ? match.getTeamVisitor() : match.getTeamLocal();
            // Away games put the match_in_home_of string before the opponent's name, while home
            // games show the name alone.
            opponent = (isLocal ? "" : context.getString(R.string.match_in_home_of)) + other.name;
            if (match.played) {
                // Scores are ordered user first. For example, if the user visits and loses 88 to
                // 95, pointsUser is 88, the text reads "88 - 95", and 88 > 95 is false, so it
                // turns red.
                int pointsUser = isLocal ? match.getFinalResultLocal() : match.getFinalResultVisitor();
                int pointsOther = isLocal ? match.getFinalResultVisitor() : match.getFinalResultLocal();
                result = pointsUser + " - " + pointsOther;
                // Only a strict win turns green; equal scores take the red colour.
                color = pointsUser > pointsOther ? R.color.holo_green_dark : R.color.holo_red_dark;
            } else {
                // Unplayed matches of the user are orange and show an empty result.
                color = R.color.holo_orange_dark;
            }
        }
        holder.textViewOpponent.setText(opponent);
        holder.textViewResult.setText(result);
        // Both texts and colours are set on every call, so a recycled row never keeps the previous
        // day's values.
        holder.textViewOpponent.setTextColor(context.getResources().getColor(color));
        holder.textViewResult.setTextColor(context.getResources().getColor(color));

        // Backgrounds alternate by index: row 0 takes the even colour and row 1 the odd one.
        row.setBackgroundResource(position % 2 == 0 ? R.color.adapter_even : R.color.adapter_odd);

        return row;
    }

    private static class CalendarHolder {
        public TextView textViewMatchday;
        public TextView textViewOpponent;
        public TextView textViewResult;
    }
}
