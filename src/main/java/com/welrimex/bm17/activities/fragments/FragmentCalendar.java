/*
 * Fragment with two lists: a calendar of 232 matchdays, where each entry is the user team's match
 * on that day or a blank placeholder, and a detail list for the selected matchday. Picking a
 * calendar entry sets matchday and rebuilds the detail list with all of that day's matches.
 * Tapping a played match replaces the detail list with its quarter scores and both teams' player
 * statistics, and tapping a player row opens a popup. A match id stored under
 * PREFERENCE_CALENDAR_MATCH opens that match's statistics directly once, then is reset to 0. The
 * play button passes the selected matchday to HomeActivity.validatePlay.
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
import com.welrimex.bm17.activities.adapters.CalendarListAdapter;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"InflateParams", "DefaultLocale"})
public class FragmentCalendar extends BlankFragmentBase {

    // Calendar
    private Integer matchday;
    // The user team's matches in ascending matchday order, loaded on the first getMatch call and
    // reused for later indexes. If the query returns an empty list, the next call queries again.
    // Nothing clears a non-empty list, so it keeps the user team found when it was loaded,
    // including across configuration changes.
    private List<Match> matchUserList;

    /**
     * Create all view elements in the page
     */
    private void createPage() {
        // By default load the current matchday
        if (this.matchday == null)
            this.matchday = this.getBlankActivity().getGame().currentMatchday;

        // A match id stored in the preferences opens the statistics of that match
        int matchIdSelect = BlankPreferences.getInt(this.getBlankActivity(),
                "PREFERENCE_CALENDAR_MATCH", 0);
        // 0 is both the default and the value written back after use, so normally the matchday's
        // list is built.
        if (matchIdSelect == 0) {
            this.updateMatchList();

        } else {
            // Consume the stored match and show its matchday
            BlankPreferences.setInt(this.getBlankActivity(),
                    "PREFERENCE_CALENDAR_MATCH", 0);

            // Loads the stored match by id. Its matchday overrides the default taken from the
            // game, so the calendar below scrolls to that match's day.
            Match matchCr = new Match(this.getBlankActivity());
            matchCr.id = matchIdSelect;
            BlankDao.loadById(matchCr);

            this.matchday = matchCr.matchday;

            // Update info text
            TextView text = (TextView) this.view
                    .findViewById(R.id.fragmentCalendarTextInfo);
            text.setText(this.getString(R.string.info_click_calendar));

            // Create statistics list
            final ListView matchListView = (ListView) this.view
                    .findViewById(R.id.fragmentCalendarListViewMatch);
            // Captured by the listener, where the match type decides which popup to open.
            final Match finalMatch = matchCr;
            matchListView.setAdapter(this.getStatisticsAdapter(matchCr));
            matchListView
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // Rows that are not containers are ignored.
                            if (matchListView.getItemAtPosition(position) instanceof BlankElementContainer) {
                                BlankElementContainer container = (BlankElementContainer) matchListView
                                        .getItemAtPosition(position);

                                // Rows of the score table are built with a null object, so taps on
                                // them do nothing. Other rows are treated as player statistics.
                                if (container.object != null) {
                                    Statistics statsCr = (Statistics) container.object;
                                    if (statsCr.getPlayer() != null && statsCr.getPlayer().id != null) {
                                        // For type 4 matches, a DraftPlayer is loaded with the
                                        // same id and shown with both flags FALSE. For every other
                                        // type, the statistics' player is shown directly.
                                        if (finalMatch.type == 4) {
                                            DraftPlayer dp = new DraftPlayer(FragmentCalendar.this.getBlankActivity());
                                            dp.id = statsCr.getPlayer().id;
                                            BlankDao.loadById(dp);
                                            PlayerPopupDescription.show(dp, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            PlayerPopupDescription.show(statsCr.getPlayer());
                                        }
                                    }
                                }
                            }
                        }
                    });

            // Hide play button
            Button button = (Button) this.view
                    .findViewById(R.id.fragmentCalendarButtonPlay);
            // Hidden on this path. Only updateMatchList makes it visible again, once a matchday is
            // picked from the calendar.
            button.setVisibility(View.GONE);
        }

        // Create calendar
        List<Match> matchList = new ArrayList<>();

        // One entry per matchday from 1 to 232. getMatch always returns an object, so list
        // position p holds matchday p + 1.
        for (int i = 1; i <= 232; i++) {
            matchList.add(this.getMatch(i));
        }

        final ListView calendarListView = (ListView) this.view
                .findViewById(R.id.fragmentCalendarListViewCalendar);

        // Assign adapter to List
        calendarListView.setAdapter(new CalendarListAdapter(this.getBlankActivity(),
                R.layout.spinner_calendar, matchList));
        // Position matchday - 3 holds matchday matchday - 2. For matchday 10, position 7 (matchday
        // 8) is scrolled to, which puts matchday 10 two rows below it.
        calendarListView.setSelection(this.matchday - 3); // Select previous than the current
        calendarListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Entries include placeholders, so picking a day without a user match
                        // still lists every match of that matchday.
                        Match matchCr = (Match) calendarListView.getItemAtPosition(position);
                        FragmentCalendar.this.matchday = matchCr.matchday;
                        FragmentCalendar.this.updateMatchList();
                    }
                });

    }

    /**
     * Get the activity of this fragment
     *
     * @return HomeActivity
     */
    private HomeActivity getBlankActivity() {
        // Every game lookup and the validatePlay call go through this cast, so the host must be a
        // HomeActivity.
        return (HomeActivity) this.getActivity();
    }

    /**
     * Get one match, if is from the actual user team return it
     * else return a empty match.
     *
     * @param index index of the calendar from the list
     * @return match
     */
    private Match getMatch(int index) {
        // Load all the matchdays of user and the user team
        if (this.matchUserList == null || this.matchUserList.isEmpty()) {
            // The user team is set as both local and visitor, the filter is switched with
            // setFilterTypeOr, and the order is matchday ascending. The early break in the loop
            // below relies on that order.
            Match matchUserCr = new Match(this.getBlankActivity());
            matchUserCr.setTeamLocal(this.getBlankActivity().getGame().getUserTeam());
            matchUserCr.setTeamVisitor(this.getBlankActivity().getGame().getUserTeam());
            matchUserCr.setFilterTypeOr();
            matchUserCr.setOrderTypeAsc();
            matchUserCr.orderBy = "matchday";
            this.matchUserList = BlankDao.getSome(matchUserCr);
        }

        // Scans from the start for each index. Building the calendar runs this up to 232 times,
        // and each scan stops as soon as the list passes the index.
        for (Match matchCr : this.matchUserList) {
            try {
                // A user match that fails show() is skipped. That day then falls back to a
                // placeholder unless another user match on the same day passes first.
                if (matchCr.matchday == index
                        && matchCr.show()) {
                    return matchCr;
                }

                // The list is ordered by matchday
                if (matchCr.matchday > index) {
                    break;
                }
            } catch (Exception ex) {
                System.out.println(1);
                ex.printStackTrace();
            }
        }

        // No user match on this matchday: return an empty one
        Match matchCr = new Match(this.getBlankActivity());
        matchCr.matchday = index;
        matchCr.played = false;
        matchCr.type = 0;
        matchCr.localQuarterFirst = 0;
        matchCr.localQuarterSecond = 0;
        matchCr.localQuarterThird = 0;
        matchCr.localQuarterFourth = 0;
        matchCr.localExtension = 0;
        matchCr.visitorQuarterFirst = 0;
        matchCr.visitorQuarterSecond = 0;
        matchCr.visitorQuarterThird = 0;
        matchCr.visitorQuarterFourth = 0;
        matchCr.visitorExtension = 0;

        return matchCr;
    }

    /**
     * Get the match list of one matchday
     *
     * @return match list
     */
    private List<BlankElementContainer> getMatchElementContainerList() {
        // Builds one row per match of the selected matchday, read from left to right as visitor
        // name, visitor total, the match_in_home_of label, local total, local name.
        List<BlankElementContainer> bElementContainerList = new ArrayList<>();

        // Criteria object with only the matchday set, so every team's match on that day is
        // fetched.
        Match matchVr = new Match(this.getBlankActivity());
        matchVr.matchday = this.matchday;
        List<Match> matches = BlankDao.getSome(matchVr);

        for (Match matchCr : matches) {
            // The default color stays for matches without the user team. A user match turns green
            // if won, red if lost, orange if not yet played.
            Integer color = R.color.app_content_text_first;
            // A match missing either team, or failing show(), gets no row at all.
            if (matchCr.getTeamLocal() != null
                    && matchCr.getTeamVisitor() != null
                    && matchCr.show()) {
                // If the match has been played and the user team is
                // one of the two teams
                if (matchCr.played && matchCr.getIsMathOfUserTeam()) {
                    // If the winner of the match is the user team
                    if (matchCr.getTeamWinner().isUserTeam) {
                        color = R.color.holo_green_dark;
                    } else {
                        color = R.color.holo_red_dark;
                    }
                } else if (matchCr.getIsMathOfUserTeam()) { // The match hasnt been played
                    color = R.color.holo_orange_dark;
                }

                // The container keeps the match, so the click listener in updateMatchList can open
                // its statistics.
                BlankElementContainer bElementContainer = new BlankElementContainer(matchCr);
                bElementContainer.add(new BlankElement(3, null,
                        matchCr.getTeamVisitor().name,
                        color, 17));
                bElementContainer.add(new BlankElement(2, null,
                        matchCr.getFinalResultVisitor(),
                        color));
                // The middle label turns to the title background color when either extension score
                // is non-zero. Otherwise it uses the row color.
                bElementContainer.add(new BlankElement(1, null,
                        this.getString(R.string.match_in_home_of),
                        matchCr.localExtension == 0 && matchCr.visitorExtension == 0 ? color : R.color.app_title_background));
                bElementContainer.add(new BlankElement(2, null,
                        matchCr.getFinalResultLocal(),
                        color));
                bElementContainer.add(new BlankElement(3, null,
                        matchCr.getTeamLocal().name,
                        color));

                bElementContainerList.add(bElementContainer);
            }
        }

        return bElementContainerList;
    }

    /**
     * Get the quarter results of one match
     *
     * @return result rows
     */
    private List<BlankElementContainer> getMatchElementContainerList(Match matchCr) {
        // Builds a three-row score table: header, local team, visitor team. With both extension
        // scores 0, each row has a name plus five values (four quarters and the total). Otherwise
        // a sixth, extension column sits before the total.
        List<BlankElementContainer> bElementContainerList = new ArrayList<>();

        BlankElementContainer bElementContainer;
        BlankElement bElement;

        // Title
        bElementContainer = new BlankElementContainer(null, R.color.holo_blue_dark, R.dimen.text_very_small);
        bElement = new BlankElement(3, null, this.getString(R.string.element_name), R.color.base_white);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, this.getString(R.string.calendar_result_title_1), R.color.base_white);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, this.getString(R.string.calendar_result_title_2), R.color.base_white);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, this.getString(R.string.calendar_result_title_3), R.color.base_white);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, this.getString(R.string.calendar_result_title_4), R.color.base_white);
        bElementContainer.add(bElement);
        // The same extension test is repeated in all three rows, so the header and value columns
        // stay aligned.
        if (matchCr.localExtension != 0 || matchCr.visitorExtension != 0) {
            bElement = new BlankElement(1, null, this.getString(R.string.calendar_result_title_5), R.color.base_white);
            bElementContainer.add(bElement);
        }
        bElement = new BlankElement(1, null, this.getString(R.string.total), R.color.base_white);
        bElementContainer.add(bElement);
        bElementContainerList.add(bElementContainer);

        // Local team
        bElementContainer = new BlankElementContainer(null, null, R.dimen.text_very_small);
        // Reads both team names directly, so the match must have its local and visitor teams set.
        bElement = new BlankElement(3, null, matchCr.getTeamLocal().name);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.localQuarterFirst);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.localQuarterSecond);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.localQuarterThird);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.localQuarterFourth);
        bElementContainer.add(bElement);
        if (matchCr.localExtension != 0 || matchCr.visitorExtension != 0) {
            bElement = new BlankElement(1, null, matchCr.localExtension);
            bElementContainer.add(bElement);
        }
        // The total column comes from getFinalResultLocal, not from adding up the quarter values
        // shown here.
        bElement = new BlankElement(1, null, matchCr.getFinalResultLocal());
        bElementContainer.add(bElement);
        bElementContainerList.add(bElementContainer);

        // Visitor team
        bElementContainer = new BlankElementContainer(null, null, R.dimen.text_very_small);
        bElement = new BlankElement(3, null, matchCr.getTeamVisitor().name);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.visitorQuarterFirst);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.visitorQuarterSecond);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.visitorQuarterThird);
        bElementContainer.add(bElement);
        bElement = new BlankElement(1, null, matchCr.visitorQuarterFourth);
        bElementContainer.add(bElement);
        if (matchCr.localExtension != 0 || matchCr.visitorExtension != 0) {
            bElement = new BlankElement(1, null, matchCr.visitorExtension);
            bElementContainer.add(bElement);
        }
        bElement = new BlankElement(1, null, matchCr.getFinalResultVisitor());
        bElementContainer.add(bElement);
        bElementContainerList.add(bElementContainer);

        return bElementContainerList;
    }

    /**
     * Show the result of the match and the statistics of the
     * players of both teams.
     *
     * @return statistics adapter
     */
    private BlankSeparatedListAdapter getStatisticsAdapter(Match match) {
        // Three sections: the score table titled with the matchday, then the statistics of the
        // local and the visitor players. PlayerListElements.statistics gets TRUE for the local
        // section and FALSE for the visitor one.
        BlankSeparatedListAdapter jsla = new BlankSeparatedListAdapter(
                this.getBlankActivity());

        // MATCH RESULT
        String title = this.getString(R.string.matchday).toUpperCase() +
                ": " + this.matchday;
        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getMatchElementContainerList(match)),
                title);

        // HOME TEAMS
        title = match.getTeamLocal().name
                + " ("
                + this.getString(R.string.local).toUpperCase()
                + ")";
        jsla.addSection(PlayerListElements.statistics(this.getBlankActivity(),
                match, Boolean.TRUE), title);

        // VISITOR TEAM
        title = match.getTeamVisitor().name
                + " ("
                + this.getString(R.string.visitor).toUpperCase()
                + ")";
        jsla.addSection(PlayerListElements.statistics(this.getBlankActivity(),
                match, Boolean.FALSE), title);

        return jsla;
    }

    /**
     * Update the match list by the matchday selected
     */
    private void updateMatchList() {
        // Update info text
        final TextView text = (TextView) this.view
                .findViewById(R.id.fragmentCalendarTextInfo);
        // This prompt switches to the calendar prompt once a match's statistics replace the list.
        text.setText(this.getString(R.string.info_click_statistics));

        BlankSeparatedListAdapter jsla = new BlankSeparatedListAdapter(this.getBlankActivity());

        String title = this.getString(R.string.matchday).toUpperCase() +
                ": " + this.matchday;
        // Single section whose header shows the matchday, with a second label showing the game's
        // current season.
        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getMatchElementContainerList()),
                title,
                this.getString(R.string.element_season) + ": " + this.getBlankActivity().getGame().currentSeason);

        final ListView matchListView = (ListView) this.view
                .findViewById(R.id.fragmentCalendarListViewMatch);
        matchListView.setAdapter(jsla);
        matchListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Rows built here hold a Match. Only played matches switch to statistics,
                        // so taps on unplayed ones do nothing.
                        BlankElementContainer container = (BlankElementContainer) matchListView
                                .getItemAtPosition(position);

                        if (container.object instanceof Match) {
                            final Match matchCr = (Match) container.object;

                            if (matchCr.played) {
                                // Update info text
                                text.setText(FragmentCalendar.this.getString(R.string.info_click_calendar));
                                // Both the adapter and the click listener are replaced. Further
                                // taps go to player rows until a calendar pick calls
                                // updateMatchList again.
                                matchListView.setAdapter(FragmentCalendar.this.getStatisticsAdapter(matchCr));
                                matchListView
                                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int position, long id) {
                                                BlankElementContainer container = (BlankElementContainer) matchListView
                                                        .getItemAtPosition(position);

                                                // Score table rows carry no object and stop here.
                                                if (container.object == null)
                                                    return;

                                                // Player name
                                                Statistics statsCr = (Statistics) container.object;
                                                // Statistics rows without a player stop here too.
                                                if (statsCr.getPlayer() == null)
                                                    return;

                                                if (matchCr.type == 4) {
                                                    DraftPlayer dp = new DraftPlayer(FragmentCalendar.this.getBlankActivity());
                                                    dp.id = statsCr.getPlayer().id;
                                                    BlankDao.loadById(dp);
                                                    PlayerPopupDescription.show(dp, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    PlayerPopupDescription.show(statsCr.getPlayer());
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });


        Button button = (Button) this.view
                .findViewById(R.id.fragmentCalendarButtonPlay);

        // Show the play button when the selected matchday is not in the past
        // and lies within the phase of the season the game is currently in
        if ((this.matchday >= this.getBlankActivity().getGame().currentMatchday)
                && ((this.getBlankActivity().getGame().currentMatchday < 167
                && this.matchday <= 167)
                || (this.getBlankActivity().getGame().currentMatchday >= 167
                && this.matchday <= 182)
                || (this.getBlankActivity().getGame().currentMatchday >= 182
                && this.matchday <= 197)
                || (this.getBlankActivity().getGame().currentMatchday >= 197
                && this.matchday <= 212)
                || (this.getBlankActivity().getGame().currentMatchday >= 212
                && this.matchday < 226))) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // The listener reads matchday when clicked, so it plays whichever matchday is selected at
        // that moment.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentCalendar.this.getBlankActivity().validatePlay(FragmentCalendar.this.matchday);
            }
        });
    }

    // ---------------------------------------- //
    // ----- GENERAL METHODS OF FRAGMENTS ----- //
    // ---------------------------------------- //

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the whole page, keeping the selected matchday because createPage only sets it
        // when null. The stored match id has already been reset to 0, so the normal list is shown.
        this.createPage();

        super.onConfigurationChanged(newConfig);
    }

    // ---------------------------------------- //
    // -------- ACTIVITY INITIALIZATION ------- //
    // ---------------------------------------- //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated before createPage, which finds every list, text and button inside this view.
        this.view = (ViewGroup) inflater.inflate(
                R.layout.fragment_calendar, null);

        this.loadAdMob();

        this.createPage();
        return this.view;
    }

}
