/*
 * Builds every fixture of a season as unsaved Match objects and passes them to BlankDao in one
 * batch. Regular fixtures come from twenty-four hard-coded helper tables of MatchdayCalendar
 * entries. Each entry pairs a matchday number with two team code strings.
 * getAllWeeksMatchCalendarList concatenates those tables, and league turns each entry into a Match
 * by looking its codes up in the team rows BlankDao returns. playoffs builds the bracket
 * separately: 105 matches holding a matchday, a name made from pairing codes and zeroed scores,
 * with no Team attached. save runs league, then playoffs, and stores both lists together.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The class has no fields and is used only through its static methods, so no state survives
 * between calls. Every method rebuilds its lists from scratch. The Game passed in supplies the
 * context that each Match and Team constructor here receives, and league also reads the user's
 * team from it. Matchday numbers are the key shared by both halves. The regular tables use numbers
 * up to 164 plus the special days 165, 166 and 229. The bracket uses 168 to 225, so no bracket
 * match shares a matchday with a regular entry.
 */
public class ManagerCalendar {
    /**
     * Returns the whole bracket as four consecutive blocks in list order: a first round of 56
     * matches on matchdays 168 to 181, a second round of 28 on 183 to 196, a third round of 14 on
     * 198 to 211 and a final of 7 on odd matchdays 213 to 225, 105 in all. Every pairing meets
     * seven times. The code passed first as localName hosts meetings 1, 2, 6 and 7, and the other
     * code hosts meetings 3, 4 and 5. Only name, matchday, type and zeroed scores are set; no Team
     * is resolved here.
     */
    public static List<Match> playoffs(Game game) {
        // A new list on each call, so a caller may add to or reorder it without affecting a later
        // call.
        List<Match> matchList = new ArrayList<>();

        // First-round meetings one and two put the pairings 1 against 8 and 2 against 7 of both
        // code groups on even matchdays, four matches per day. For example, E1 against E8 is
        // played on 168 and again on 170 with E1 as localName both times, so its name is E8, then
        // the match_in_home_of text, then E1.
        matchList.add(createMatchPlayoffs(game, 168, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 168, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 168, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 168, "W2", "W7"));
        // The other two pairings of each group, 3 against 6 and 4 against 5, take the following
        // odd matchday. Across the first round a given code therefore appears only on even days or
        // only on odd days: E1 is on 168 to 180 even, and E3 is on 169 to 181 odd.
        matchList.add(createMatchPlayoffs(game, 169, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 169, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 169, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 169, "W4", "W5"));
        // Second meeting of each pairing, with the same argument order as the first; 170 and 171
        // mirror 168 and 169 entry for entry.
        matchList.add(createMatchPlayoffs(game, 170, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 170, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 170, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 170, "W2", "W7"));
        matchList.add(createMatchPlayoffs(game, 171, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 171, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 171, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 171, "W4", "W5"));
        // Meetings three to five reverse the argument order, so the higher-numbered code becomes
        // localName. On 172 the four even-day pairings are repeated swapped, for example E8 as
        // local against E1, and 173 does the same for the odd-day pairings.
        matchList.add(createMatchPlayoffs(game, 172, "E8", "E1"));
        matchList.add(createMatchPlayoffs(game, 172, "E7", "E2"));
        matchList.add(createMatchPlayoffs(game, 172, "W8", "W1"));
        matchList.add(createMatchPlayoffs(game, 172, "W7", "W2"));
        matchList.add(createMatchPlayoffs(game, 173, "E6", "E3"));
        matchList.add(createMatchPlayoffs(game, 173, "E5", "E4"));
        matchList.add(createMatchPlayoffs(game, 173, "W6", "W3"));
        matchList.add(createMatchPlayoffs(game, 173, "W5", "W4"));
        // Meetings four and five on 174 to 177 keep the reversed order. With 172 and 173, this
        // makes the higher-numbered code host three meetings in a row.
        matchList.add(createMatchPlayoffs(game, 174, "E8", "E1"));
        matchList.add(createMatchPlayoffs(game, 174, "E7", "E2"));
        matchList.add(createMatchPlayoffs(game, 174, "W8", "W1"));
        matchList.add(createMatchPlayoffs(game, 174, "W7", "W2"));
        matchList.add(createMatchPlayoffs(game, 175, "E6", "E3"));
        matchList.add(createMatchPlayoffs(game, 175, "E5", "E4"));
        matchList.add(createMatchPlayoffs(game, 175, "W6", "W3"));
        matchList.add(createMatchPlayoffs(game, 175, "W5", "W4"));
        matchList.add(createMatchPlayoffs(game, 176, "E8", "E1"));
        matchList.add(createMatchPlayoffs(game, 176, "E7", "E2"));
        matchList.add(createMatchPlayoffs(game, 176, "W8", "W1"));
        matchList.add(createMatchPlayoffs(game, 176, "W7", "W2"));
        matchList.add(createMatchPlayoffs(game, 177, "E6", "E3"));
        matchList.add(createMatchPlayoffs(game, 177, "E5", "E4"));
        matchList.add(createMatchPlayoffs(game, 177, "W6", "W3"));
        matchList.add(createMatchPlayoffs(game, 177, "W5", "W4"));

        // Meetings six and seven, on 178 to 181, go back to the original order and complete the
        // seven meetings of each pairing. Every later round uses its own fixed matchday numbers
        // rather than an offset from this block, so adding or removing a meeting here would not
        // move anything after it.
        matchList.add(createMatchPlayoffs(game, 178, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 178, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 178, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 178, "W2", "W7"));
        matchList.add(createMatchPlayoffs(game, 179, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 179, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 179, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 179, "W4", "W5"));
        matchList.add(createMatchPlayoffs(game, 180, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 180, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 180, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 180, "W2", "W7"));
        matchList.add(createMatchPlayoffs(game, 181, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 181, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 181, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 181, "W4", "W5"));
        // Each second-round code concatenates the two first-round codes of one pairing; E1E8, for
        // instance, is E1 followed by E8. E-prefixed matches fall on odd matchdays 183 to 195 and
        // W-prefixed ones on even matchdays 184 to 196, two matches per day. Matchday 182 is not
        // used anywhere in the bracket.
        matchList.add(createMatchPlayoffs(game, 183, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 183, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 184, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 184, "W2W7", "W3W6"));
        matchList.add(createMatchPlayoffs(game, 185, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 185, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 186, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 186, "W2W7", "W3W6"));
        // Meetings three to five of the second round swap the order. E4E5 and E3E6 are passed as
        // localName on 187, 189 and 191, and W4W5 and W3W6 on 188, 190 and 192.
        matchList.add(createMatchPlayoffs(game, 187, "E4E5", "E1E8"));
        matchList.add(createMatchPlayoffs(game, 187, "E3E6", "E2E7"));
        matchList.add(createMatchPlayoffs(game, 188, "W4W5", "W1W8"));
        matchList.add(createMatchPlayoffs(game, 188, "W3W6", "W2W7"));
        matchList.add(createMatchPlayoffs(game, 189, "E4E5", "E1E8"));
        matchList.add(createMatchPlayoffs(game, 189, "E3E6", "E2E7"));
        matchList.add(createMatchPlayoffs(game, 190, "W4W5", "W1W8"));
        matchList.add(createMatchPlayoffs(game, 190, "W3W6", "W2W7"));
        matchList.add(createMatchPlayoffs(game, 191, "E4E5", "E1E8"));
        matchList.add(createMatchPlayoffs(game, 191, "E3E6", "E2E7"));
        matchList.add(createMatchPlayoffs(game, 192, "W4W5", "W1W8"));
        matchList.add(createMatchPlayoffs(game, 192, "W3W6", "W2W7"));
        // Meetings six and seven restore the original order on 193 to 196. As in the first round,
        // the first-named code of each pairing is local in four of the seven meetings.
        matchList.add(createMatchPlayoffs(game, 193, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 193, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 194, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 194, "W2W7", "W3W6"));
        matchList.add(createMatchPlayoffs(game, 195, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 195, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 196, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 196, "W2W7", "W3W6"));
        // Third round: one match per matchday, the E pairing on even days 198 to 210 and the W
        // pairing on odd days 199 to 211, with 197 unused. Each code concatenates the two
        // second-round codes that met; for example, E1E8E4E5 joins E1E8 and E4E5.
        matchList.add(createMatchPlayoffs(game, 198, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 199, "W1W8W4W5", "W2W7W3W6"));
        matchList.add(createMatchPlayoffs(game, 200, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 201, "W1W8W4W5", "W2W7W3W6"));
        // Meetings three to five of the third round, on 202 to 207, pass E2E7E3E6 and W2W7W3W6 as
        // localName.
        matchList.add(createMatchPlayoffs(game, 202, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 203, "W2W7W3W6", "W1W8W4W5"));
        matchList.add(createMatchPlayoffs(game, 204, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 205, "W2W7W3W6", "W1W8W4W5"));
        matchList.add(createMatchPlayoffs(game, 206, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 207, "W2W7W3W6", "W1W8W4W5"));
        // Meetings six and seven, on 208 to 211, switch back, so the first-named code again hosts
        // four of the seven.
        matchList.add(createMatchPlayoffs(game, 208, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 209, "W1W8W4W5", "W2W7W3W6"));
        matchList.add(createMatchPlayoffs(game, 210, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 211, "W1W8W4W5", "W2W7W3W6"));

        // Each string joins the two third-round codes of its group, E1E8E4E5 with E2E7E3E6 and
        // likewise for W. Every two-character first-round code of a group therefore appears
        // exactly once, eight codes and sixteen characters per string.
        String matchdayE = "E1E8E4E5E2E7E3E6";
        String matchdayW = "W1W8W4W5W2W7W3W6";

        // The final series between the two groups runs on odd matchdays 213 to 225, one match
        // each, and the even days between them are not used. matchdayE is localName on 213, 215,
        // 223 and 225, and matchdayW on 217, 219 and 221. That is the same four-and-three split as
        // the earlier rounds.
        matchList.add(createMatchPlayoffs(game, 213, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 215, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 217, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 219, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 221, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 223, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 225, matchdayE, matchdayW));

        // Every call above uses a matchday no lower than the one before it. The returned list is
        // therefore already in non-decreasing matchday order, 168 first and 225 last, unlike the
        // league list.
        return matchList;
    }

    /**
     * Builds one unplayed bracket Match without touching any Team. The two code strings only feed
     * the display name, so the local and visitor teams stay as the Match constructor leaves them.
     * game.context is dereferenced for the string lookup, so a null context fails here with a
     * NullPointerException.
     */
    private static Match createMatchPlayoffs(Game game, int matchday, String localName, String visitorName) {
        Match match = new Match(game.context);
        // The name is the visitor code, then the localized match_in_home_of resource text, then
        // the local code. For the call with 168, E1 and E8, it is E8, that text, then E1. The text
        // is joined with no separator, so any spacing between the codes has to come from the
        // resource itself.
        match.name = visitorName + game.context.getString(R.string.match_in_home_of) + localName;
        match.matchday = matchday;
        // playoff match
        match.type = 2;

        // All ten score fields start at zero and played is false. This matches, field for field,
        // the initial state league gives regular matches; bracket matches differ in their type,
        // their name and the unset teams.
        match.played = false;
        match.localQuarterFirst = 0;
        match.localQuarterSecond = 0;
        match.localQuarterThird = 0;
        match.localQuarterFourth = 0;
        match.localExtension = 0;
        match.visitorQuarterFirst = 0;
        match.visitorQuarterSecond = 0;
        match.visitorQuarterThird = 0;
        match.visitorQuarterFourth = 0;
        match.visitorExtension = 0;
        return match;
    }

    /**
     * Linear search that returns the first team whose code equals the given code, or null when
     * none does. If the list holds duplicate codes, the earlier team wins. league calls this twice
     * per calendar entry, so the total work grows with the number of entries times the number of
     * teams.
     */
    private static Team findTeam(List<Team> teamList, String code) {
        Iterator<Team> iterator = teamList.iterator();
        while (iterator.hasNext()) {
            Team team = iterator.next();
            // equals is called on the argument rather than on team.code. A team whose code is null
            // therefore fails to match instead of throwing, while a null argument throws
            // NullPointerException at the first team. An empty list returns null without reaching
            // this line.
            if (code.equals(team.code)) {
                return team;
            }
        }
        // This null reaches Match.setTeamLocal or setTeamVisitor unchanged. That happens for any
        // calendar code that no team row carries exactly, including a code misspelled in the
        // tables below.
        return null;
    }

    /**
     * Concatenates the twenty-four week helpers, in week-number order, into one new list. List
     * position does not follow matchday. The week-one entries open with matchday 229, the
     * week-fourteen entries open with 165 and 166, and the week-twenty-four entries hold 162 to
     * 164 followed by 92 and 93. Anything that needs chronological order has to sort on
     * getMatchday rather than rely on list index.
     */
    private static List<MatchdayCalendar> getAllWeeksMatchCalendarList() {
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<MatchdayCalendar>();
        // Every helper allocates new MatchdayCalendar objects on each call. The list built here is
        // therefore never shared with an earlier caller, and league can change its entries without
        // side effects.
        matchdayCalendarList.addAll(getWeekOneMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwoMatchCalendarList());
        matchdayCalendarList.addAll(getWeekThreeMatchCalendarList());
        matchdayCalendarList.addAll(getWeekFourMatchCalendarList());
        matchdayCalendarList.addAll(getWeekFiveMatchCalendarList());
        matchdayCalendarList.addAll(getWeekSixMatchCalendarList());
        matchdayCalendarList.addAll(getWeekSevenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekEightMatchCalendarList());
        matchdayCalendarList.addAll(getWeekNineMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekElevenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwelveMatchCalendarList());
        matchdayCalendarList.addAll(getWeekThirteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekFourteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekFifteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekSixteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekSeventeenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekEighteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekNineteenMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwentyMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwentyOneMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwentyTwoMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwentyThreeMatchCalendarList());
        matchdayCalendarList.addAll(getWeekTwentyFourMatchCalendarList());
        // The caller owns the returned list; league walks it once and then drops it.
        return matchdayCalendarList;
    }

    private static Team getOtherTeamOfDivision(Team team) {
        Team teamOther = new Team(team.context);
        teamOther.division = team.division;

        List<?> teamList = BlankDao.getSome(teamOther);
        Collections.shuffle(teamList);

        return (Team) teamList.get(0);
    }

    /**
     * Matchdays 50 to 56, appended in ascending order: 12 entries on 50, 2 on 51, 9 on 52, 12 on
     * 53, 3 on 54, 11 on 55 and 5 on 56, with a blank line between days. league copies each
     * matchday number straight into Match.matchday. Changing a number here therefore moves that
     * fixture within the season without any other edit.
     */
    private static List<MatchdayCalendar> getWeekEightMatchCalendarList() {
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<MatchdayCalendar>();
        // Each entry carries a matchday number and two team codes, read back later through
        // getTeamLocal and getTeamVisitor. The codes must equal a stored team code exactly,
        // because findTeam compares them with equals.
        matchdayCalendarList.add(new MatchdayCalendar(50, "步行者", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "爵士", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "黄蜂", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "国王", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "活塞", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "奇才", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "尼克斯", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "开拓者", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "灰熊", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "马刺", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "公牛", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(50, "鹈鹕", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(51, "公牛", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(51, "马刺", "勇士"));

        matchdayCalendarList.add(new MatchdayCalendar(52, "篮网", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "爵士", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "雄鹿", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "黄蜂", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "国王", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "火箭", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "猛龙", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "太阳", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(52, "森林狼", "湖人"));

        matchdayCalendarList.add(new MatchdayCalendar(53, "灰熊", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "奇才", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "爵士", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "国王", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "火箭", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "骑士", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "76人", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "雷霆", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "小牛", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "鹈鹕", "开拓者"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "湖人", "勇士"));
        matchdayCalendarList.add(new MatchdayCalendar(53, "掘金", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(54, "凯尔特人", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(54, "猛龙", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(54, "森林狼", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(55, "雄鹿", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "活塞", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "尼克斯", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "步行者", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "老鹰", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "小牛", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "爵士", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "猛龙", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "勇士", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "湖人", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(55, "鹈鹕", "国王"));

        matchdayCalendarList.add(new MatchdayCalendar(56, "公牛", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(56, "雷霆", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(56, "热火", "湖人"));
        matchdayCalendarList.add(new MatchdayCalendar(56, "火箭", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(56, "快船", "勇士"));

        return matchdayCalendarList;
    }

    /**
     * Matchdays 120 to 126, with 7, 9, 7, 8, 6, 10 and 3 entries. This is the eighteenth list
     * appended, so its entries come after those for 113 to 119 and before those for 127 to 133 in
     * the combined list.
     */
    private static List<MatchdayCalendar> getWeekEighteenMatchCalendarList() {
        ArrayList<MatchdayCalendar> calendar = new ArrayList<>();

        // Matchdays 120, 121, 122 and 123
        calendar.add(new MatchdayCalendar(120, "爵士", "骑士"));
        calendar.add(new MatchdayCalendar(120, "灰熊", "雷霆"));
        calendar.add(new MatchdayCalendar(120, "勇士", "尼克斯"));
        calendar.add(new MatchdayCalendar(120, "公牛", "小牛"));
        calendar.add(new MatchdayCalendar(120, "黄蜂", "马刺"));
        calendar.add(new MatchdayCalendar(120, "国王", "湖人"));
        calendar.add(new MatchdayCalendar(120, "鹈鹕", "太阳"));
        calendar.add(new MatchdayCalendar(121, "魔术", "热火"));
        calendar.add(new MatchdayCalendar(121, "奇才", "76人"));
        calendar.add(new MatchdayCalendar(121, "活塞", "火箭"));
        calendar.add(new MatchdayCalendar(121, "步行者", "凯尔特人"));
        calendar.add(new MatchdayCalendar(121, "篮网", "雄鹿"));
        calendar.add(new MatchdayCalendar(121, "骑士", "灰熊"));
        calendar.add(new MatchdayCalendar(121, "掘金", "开拓者"));
        calendar.add(new MatchdayCalendar(121, "森林狼", "国王"));
        calendar.add(new MatchdayCalendar(121, "鹈鹕", "快船"));
        calendar.add(new MatchdayCalendar(122, "尼克斯", "公牛"));
        calendar.add(new MatchdayCalendar(122, "勇士", "猛龙"));
        calendar.add(new MatchdayCalendar(122, "爵士", "步行者"));
        calendar.add(new MatchdayCalendar(122, "76人", "魔术"));
        calendar.add(new MatchdayCalendar(122, "黄蜂", "雷霆"));
        calendar.add(new MatchdayCalendar(122, "小牛", "马刺"));
        calendar.add(new MatchdayCalendar(122, "老鹰", "太阳"));
        calendar.add(new MatchdayCalendar(123, "灰熊", "奇才"));
        calendar.add(new MatchdayCalendar(123, "公牛", "篮网"));
        calendar.add(new MatchdayCalendar(123, "尼克斯", "活塞"));
        calendar.add(new MatchdayCalendar(123, "黄蜂", "热火"));
        calendar.add(new MatchdayCalendar(123, "爵士", "雄鹿"));
        calendar.add(new MatchdayCalendar(123, "森林狼", "掘金"));
        calendar.add(new MatchdayCalendar(123, "湖人", "开拓者"));
        calendar.add(new MatchdayCalendar(123, "鹈鹕", "国王"));

        // Matchdays 124, 125 and 126
        calendar.add(new MatchdayCalendar(124, "马刺", "骑士"));
        calendar.add(new MatchdayCalendar(124, "勇士", "步行者"));
        calendar.add(new MatchdayCalendar(124, "热火", "火箭"));
        calendar.add(new MatchdayCalendar(124, "76人", "雷霆"));
        calendar.add(new MatchdayCalendar(124, "快船", "太阳"));
        calendar.add(new MatchdayCalendar(124, "鹈鹕", "湖人"));
        calendar.add(new MatchdayCalendar(125, "步行者", "黄蜂"));
        calendar.add(new MatchdayCalendar(125, "火箭", "魔术"));
        calendar.add(new MatchdayCalendar(125, "爵士", "奇才"));
        calendar.add(new MatchdayCalendar(125, "勇士", "凯尔特人"));
        calendar.add(new MatchdayCalendar(125, "灰熊", "篮网"));
        calendar.add(new MatchdayCalendar(125, "公牛", "活塞"));
        calendar.add(new MatchdayCalendar(125, "国王", "雄鹿"));
        calendar.add(new MatchdayCalendar(125, "尼克斯", "森林狼"));
        calendar.add(new MatchdayCalendar(125, "小牛", "掘金"));
        calendar.add(new MatchdayCalendar(125, "老鹰", "开拓者"));
        calendar.add(new MatchdayCalendar(126, "热火", "马刺"));
        calendar.add(new MatchdayCalendar(126, "雷霆", "太阳"));
        calendar.add(new MatchdayCalendar(126, "快船", "湖人"));
        return calendar;
    }

    /**
     * Matchdays 71 to 77, with 2, 12, 9, 3, 7, 4 and 12 entries. A code may appear on consecutive
     * matchdays: the two codes paired on 72 at the end of that day's block meet again, in the
     * opposite order, on 73. Nothing in these tables stops a team from playing on back-to-back
     * days.
     */
    private static List<MatchdayCalendar> getWeekElevenMatchCalendarList() {
        ArrayList<MatchdayCalendar> calendar = new ArrayList<>();

        // Matchdays 71 and 72
        calendar.add(new MatchdayCalendar(71, "热火", "尼克斯"));
        calendar.add(new MatchdayCalendar(71, "雷霆", "掘金"));
        calendar.add(new MatchdayCalendar(72, "奇才", "步行者"));
        calendar.add(new MatchdayCalendar(72, "活塞", "76人"));
        calendar.add(new MatchdayCalendar(72, "火箭", "老鹰"));
        calendar.add(new MatchdayCalendar(72, "太阳", "灰熊"));
        calendar.add(new MatchdayCalendar(72, "黄蜂", "森林狼"));
        calendar.add(new MatchdayCalendar(72, "小牛", "鹈鹕"));
        calendar.add(new MatchdayCalendar(72, "热火", "篮网"));
        calendar.add(new MatchdayCalendar(72, "公牛", "雄鹿"));
        calendar.add(new MatchdayCalendar(72, "骑士", "爵士"));
        calendar.add(new MatchdayCalendar(72, "魔术", "国王"));
        calendar.add(new MatchdayCalendar(72, "凯尔特人", "勇士"));
        calendar.add(new MatchdayCalendar(72, "湖人", "快船"));

        // Matchdays 73, 74 and 75
        calendar.add(new MatchdayCalendar(73, "篮网", "猛龙"));
        calendar.add(new MatchdayCalendar(73, "火箭", "奇才"));
        calendar.add(new MatchdayCalendar(73, "太阳", "活塞"));
        calendar.add(new MatchdayCalendar(73, "尼克斯", "76人"));
        calendar.add(new MatchdayCalendar(73, "黄蜂", "公牛"));
        calendar.add(new MatchdayCalendar(73, "雄鹿", "雷霆"));
        calendar.add(new MatchdayCalendar(73, "鹈鹕", "小牛"));
        calendar.add(new MatchdayCalendar(73, "魔术", "掘金"));
        calendar.add(new MatchdayCalendar(73, "凯尔特人", "开拓者"));
        calendar.add(new MatchdayCalendar(74, "骑士", "国王"));
        calendar.add(new MatchdayCalendar(74, "老鹰", "灰熊"));
        calendar.add(new MatchdayCalendar(74, "森林狼", "马刺"));
        calendar.add(new MatchdayCalendar(75, "雄鹿", "猛龙"));
        calendar.add(new MatchdayCalendar(75, "火箭", "凯尔特人"));
        calendar.add(new MatchdayCalendar(75, "太阳", "尼克斯"));
        calendar.add(new MatchdayCalendar(75, "奇才", "公牛"));
        calendar.add(new MatchdayCalendar(75, "马刺", "鹈鹕"));
        calendar.add(new MatchdayCalendar(75, "魔术", "小牛"));
        calendar.add(new MatchdayCalendar(75, "掘金", "爵士"));

        // Matchdays 76 and 77
        calendar.add(new MatchdayCalendar(76, "尼克斯", "黄蜂"));
        calendar.add(new MatchdayCalendar(76, "国王", "步行者"));
        calendar.add(new MatchdayCalendar(76, "雷霆", "灰熊"));
        calendar.add(new MatchdayCalendar(76, "骑士", "湖人"));
        calendar.add(new MatchdayCalendar(77, "公牛", "魔术"));
        calendar.add(new MatchdayCalendar(77, "黄蜂", "76人"));
        calendar.add(new MatchdayCalendar(77, "热火", "奇才"));
        calendar.add(new MatchdayCalendar(77, "猛龙", "凯尔特人"));
        calendar.add(new MatchdayCalendar(77, "灰熊", "雄鹿"));
        calendar.add(new MatchdayCalendar(77, "国王", "森林狼"));
        calendar.add(new MatchdayCalendar(77, "火箭", "鹈鹕"));
        calendar.add(new MatchdayCalendar(77, "爵士", "马刺"));
        calendar.add(new MatchdayCalendar(77, "湖人", "太阳"));
        calendar.add(new MatchdayCalendar(77, "骑士", "开拓者"));
        calendar.add(new MatchdayCalendar(77, "掘金", "勇士"));
        calendar.add(new MatchdayCalendar(77, "小牛", "快船"));
        return calendar;
    }

    /**
     * Matchdays 99 to 105, with 11, 4, 12, 2, 10, 7 and 8 entries. Within a day, entry order only
     * decides the order of the resulting matches in the league list, not when they are played.
     */
    private static List<MatchdayCalendar> getWeekFifteenMatchCalendarList() {
        ArrayList<MatchdayCalendar> calendar = new ArrayList<>();

        // Matchday 99
        calendar.add(new MatchdayCalendar(99, "魔术", "步行者"));
        calendar.add(new MatchdayCalendar(99, "开拓者", "奇才"));
        calendar.add(new MatchdayCalendar(99, "76人", "篮网"));
        calendar.add(new MatchdayCalendar(99, "活塞", "热火"));
        calendar.add(new MatchdayCalendar(99, "尼克斯", "雄鹿"));
        calendar.add(new MatchdayCalendar(99, "马刺", "鹈鹕"));
        calendar.add(new MatchdayCalendar(99, "灰熊", "雷霆"));
        calendar.add(new MatchdayCalendar(99, "骑士", "小牛"));
        calendar.add(new MatchdayCalendar(99, "快船", "掘金"));
        calendar.add(new MatchdayCalendar(99, "猛龙", "爵士"));
        calendar.add(new MatchdayCalendar(99, "公牛", "国王"));

        // Matchday 100
        calendar.add(new MatchdayCalendar(100, "步行者", "老鹰"));
        calendar.add(new MatchdayCalendar(100, "湖人", "森林狼"));
        calendar.add(new MatchdayCalendar(100, "公牛", "太阳"));
        calendar.add(new MatchdayCalendar(100, "黄蜂", "勇士"));

        // Matchday 101
        calendar.add(new MatchdayCalendar(101, "湖人", "骑士"));
        calendar.add(new MatchdayCalendar(101, "凯尔特人", "76人"));
        calendar.add(new MatchdayCalendar(101, "马刺", "奇才"));
        calendar.add(new MatchdayCalendar(101, "开拓者", "尼克斯"));
        calendar.add(new MatchdayCalendar(101, "太阳", "火箭"));
        calendar.add(new MatchdayCalendar(101, "小牛", "灰熊"));
        calendar.add(new MatchdayCalendar(101, "老鹰", "鹈鹕"));
        calendar.add(new MatchdayCalendar(101, "森林狼", "雷霆"));
        calendar.add(new MatchdayCalendar(101, "活塞", "魔术"));
        calendar.add(new MatchdayCalendar(101, "雄鹿", "掘金"));
        calendar.add(new MatchdayCalendar(101, "猛龙", "国王"));
        calendar.add(new MatchdayCalendar(101, "热火", "快船"));

        // Matchdays 102, 103, 104 and 105
        calendar.add(new MatchdayCalendar(102, "马刺", "篮网"));
        calendar.add(new MatchdayCalendar(102, "公牛", "勇士"));
        calendar.add(new MatchdayCalendar(103, "开拓者", "步行者"));
        calendar.add(new MatchdayCalendar(103, "雷霆", "魔术"));
        calendar.add(new MatchdayCalendar(103, "湖人", "76人"));
        calendar.add(new MatchdayCalendar(103, "骑士", "奇才"));
        calendar.add(new MatchdayCalendar(103, "国王", "凯尔特人"));
        calendar.add(new MatchdayCalendar(103, "篮网", "活塞"));
        calendar.add(new MatchdayCalendar(103, "掘金", "尼克斯"));
        calendar.add(new MatchdayCalendar(103, "爵士", "小牛"));
        calendar.add(new MatchdayCalendar(103, "森林狼", "鹈鹕"));
        calendar.add(new MatchdayCalendar(103, "猛龙", "快船"));
        calendar.add(new MatchdayCalendar(104, "马刺", "黄蜂"));
        calendar.add(new MatchdayCalendar(104, "灰熊", "老鹰"));
        calendar.add(new MatchdayCalendar(104, "掘金", "活塞"));
        calendar.add(new MatchdayCalendar(104, "开拓者", "森林狼"));
        calendar.add(new MatchdayCalendar(104, "火箭", "雄鹿"));
        calendar.add(new MatchdayCalendar(104, "勇士", "太阳"));
        calendar.add(new MatchdayCalendar(104, "热火", "爵士"));
        calendar.add(new MatchdayCalendar(105, "尼克斯", "雷霆"));
        calendar.add(new MatchdayCalendar(105, "公牛", "湖人"));
        calendar.add(new MatchdayCalendar(105, "小牛", "凯尔特人"));
        calendar.add(new MatchdayCalendar(105, "鹈鹕", "篮网"));
        calendar.add(new MatchdayCalendar(105, "灰熊", "骑士"));
        calendar.add(new MatchdayCalendar(105, "步行者", "魔术"));
        calendar.add(new MatchdayCalendar(105, "国王", "奇才"));
        calendar.add(new MatchdayCalendar(105, "76人", "快船"));
        return calendar;
    }

// Private helpers that build fixed lists of match calendar entries for particular weeks.
    private static List<MatchdayCalendar> getWeekFourMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        calendarList.add(new MatchdayCalendar(22, "森林狼", "奇才"));
        calendarList.add(new MatchdayCalendar(22, "尼克斯", "活塞"));
        calendarList.add(new MatchdayCalendar(22, "老鹰", "热火"));
        calendarList.add(new MatchdayCalendar(22, "凯尔特人", "火箭"));
        calendarList.add(new MatchdayCalendar(22, "太阳", "国王"));
        calendarList.add(new MatchdayCalendar(23, "篮网", "黄蜂"));
        calendarList.add(new MatchdayCalendar(23, "奇才", "骑士"));
        calendarList.add(new MatchdayCalendar(23, "步行者", "尼克斯"));
        calendarList.add(new MatchdayCalendar(23, "热火", "魔术"));
        calendarList.add(new MatchdayCalendar(23, "猛龙", "76人"));
        calendarList.add(new MatchdayCalendar(23, "活塞", "老鹰"));
        calendarList.add(new MatchdayCalendar(23, "开拓者", "雄鹿"));
        calendarList.add(new MatchdayCalendar(23, "快船", "森林狼"));
        calendarList.add(new MatchdayCalendar(23, "爵士", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(23, "凯尔特人", "马刺"));
        calendarList.add(new MatchdayCalendar(23, "国王", "太阳"));
        calendarList.add(new MatchdayCalendar(23, "火箭", "小牛"));
        calendarList.add(new MatchdayCalendar(23, "灰熊", "勇士"));
        calendarList.add(new MatchdayCalendar(24, "快船", "雷霆"));
        calendarList.add(new MatchdayCalendar(24, "公牛", "掘金"));
        calendarList.add(new MatchdayCalendar(25, "太阳", "黄蜂"));
        calendarList.add(new MatchdayCalendar(25, "雄鹿", "76人"));
        calendarList.add(new MatchdayCalendar(25, "奇才", "猛龙"));
        calendarList.add(new MatchdayCalendar(25, "步行者", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(25, "老鹰", "活塞"));
        calendarList.add(new MatchdayCalendar(25, "马刺", "灰熊"));
        calendarList.add(new MatchdayCalendar(25, "篮网", "森林狼"));
        calendarList.add(new MatchdayCalendar(25, "骑士", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(25, "爵士", "小牛"));
        calendarList.add(new MatchdayCalendar(25, "公牛", "开拓者"));
        calendarList.add(new MatchdayCalendar(25, "勇士", "湖人"));
        calendarList.add(new MatchdayCalendar(26, "国王", "快船"));
        calendarList.add(new MatchdayCalendar(26, "76人", "步行者"));
        calendarList.add(new MatchdayCalendar(26, "尼克斯", "奇才"));
        calendarList.add(new MatchdayCalendar(26, "凯尔特人", "老鹰"));
        calendarList.add(new MatchdayCalendar(26, "魔术", "热火"));
        calendarList.add(new MatchdayCalendar(26, "森林狼", "火箭"));
        calendarList.add(new MatchdayCalendar(26, "黄蜂", "雄鹿"));
        calendarList.add(new MatchdayCalendar(26, "骑士", "马刺"));
        calendarList.add(new MatchdayCalendar(26, "小牛", "掘金"));
        calendarList.add(new MatchdayCalendar(26, "开拓者", "勇士"));
        calendarList.add(new MatchdayCalendar(27, "活塞", "篮网"));
        calendarList.add(new MatchdayCalendar(27, "公牛", "快船"));
        calendarList.add(new MatchdayCalendar(27, "太阳", "魔术"));
        calendarList.add(new MatchdayCalendar(27, "爵士", "雷霆"));
        calendarList.add(new MatchdayCalendar(27, "国王", "湖人"));
        calendarList.add(new MatchdayCalendar(28, "凯尔特人", "黄蜂"));
        calendarList.add(new MatchdayCalendar(28, "森林狼", "步行者"));
        calendarList.add(new MatchdayCalendar(28, "雄鹿", "活塞"));
        calendarList.add(new MatchdayCalendar(28, "太阳", "热火"));
        calendarList.add(new MatchdayCalendar(28, "火箭", "灰熊"));
        calendarList.add(new MatchdayCalendar(28, "掘金", "小牛"));
        calendarList.add(new MatchdayCalendar(28, "鹈鹕", "马刺"));
        calendarList.add(new MatchdayCalendar(28, "公牛", "爵士"));
        calendarList.add(new MatchdayCalendar(28, "尼克斯", "开拓者"));
        return calendarList;
    }

    /**
     * Matchdays 29 to 35, with 4, 13, 13, 7, 8, 5 and 8 entries, also listed without separators
     * between days.
     */
    private static List<MatchdayCalendar> getWeekFiveMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        calendarList.add(new MatchdayCalendar(29, "篮网", "猛龙"));
        calendarList.add(new MatchdayCalendar(29, "湖人", "奇才"));
        calendarList.add(new MatchdayCalendar(29, "魔术", "老鹰"));
        calendarList.add(new MatchdayCalendar(29, "勇士", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(30, "步行者", "黄蜂"));
        calendarList.add(new MatchdayCalendar(30, "76人", "魔术"));
        calendarList.add(new MatchdayCalendar(30, "灰熊", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(30, "湖人", "篮网"));
        calendarList.add(new MatchdayCalendar(30, "热火", "骑士"));
        calendarList.add(new MatchdayCalendar(30, "公牛", "活塞"));
        calendarList.add(new MatchdayCalendar(30, "老鹰", "火箭"));
        calendarList.add(new MatchdayCalendar(30, "奇才", "雄鹿"));
        calendarList.add(new MatchdayCalendar(30, "掘金", "森林狼"));
        calendarList.add(new MatchdayCalendar(30, "马刺", "雷霆"));
        calendarList.add(new MatchdayCalendar(30, "勇士", "小牛"));
        calendarList.add(new MatchdayCalendar(30, "开拓者", "太阳"));
        calendarList.add(new MatchdayCalendar(30, "尼克斯", "快船"));
        calendarList.add(new MatchdayCalendar(31, "雄鹿", "黄蜂"));
        calendarList.add(new MatchdayCalendar(31, "马刺", "魔术"));
        calendarList.add(new MatchdayCalendar(31, "热火", "猛龙"));
        calendarList.add(new MatchdayCalendar(31, "小牛", "老鹰"));
        calendarList.add(new MatchdayCalendar(31, "骑士", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(31, "湖人", "活塞"));
        calendarList.add(new MatchdayCalendar(31, "篮网", "火箭"));
        calendarList.add(new MatchdayCalendar(31, "勇士", "雷霆"));
        calendarList.add(new MatchdayCalendar(31, "奇才", "步行者"));
        calendarList.add(new MatchdayCalendar(31, "鹈鹕", "76人"));
        calendarList.add(new MatchdayCalendar(31, "尼克斯", "掘金"));
        calendarList.add(new MatchdayCalendar(31, "太阳", "爵士"));
        calendarList.add(new MatchdayCalendar(31, "快船", "国王"));
        calendarList.add(new MatchdayCalendar(32, "老鹰", "奇才"));
        calendarList.add(new MatchdayCalendar(32, "公牛", "骑士"));
        calendarList.add(new MatchdayCalendar(32, "篮网", "灰熊"));
        calendarList.add(new MatchdayCalendar(32, "森林狼", "小牛"));
        calendarList.add(new MatchdayCalendar(32, "火箭", "马刺"));
        calendarList.add(new MatchdayCalendar(32, "爵士", "太阳"));
        calendarList.add(new MatchdayCalendar(32, "凯尔特人", "雄鹿"));
        calendarList.add(new MatchdayCalendar(33, "掘金", "猛龙"));
        calendarList.add(new MatchdayCalendar(33, "步行者", "快船"));
        calendarList.add(new MatchdayCalendar(33, "76人", "活塞"));
        calendarList.add(new MatchdayCalendar(33, "勇士", "国王"));
        calendarList.add(new MatchdayCalendar(33, "黄蜂", "热火"));
        calendarList.add(new MatchdayCalendar(33, "森林狼", "雷霆"));
        calendarList.add(new MatchdayCalendar(33, "鹈鹕", "尼克斯"));
        calendarList.add(new MatchdayCalendar(33, "开拓者", "湖人"));
        calendarList.add(new MatchdayCalendar(34, "魔术", "奇才"));
        calendarList.add(new MatchdayCalendar(34, "鹈鹕", "公牛"));
        calendarList.add(new MatchdayCalendar(34, "老鹰", "马刺"));
        calendarList.add(new MatchdayCalendar(34, "火箭", "爵士"));
        calendarList.add(new MatchdayCalendar(34, "步行者", "开拓者"));
        calendarList.add(new MatchdayCalendar(35, "魔术", "76人"));
        calendarList.add(new MatchdayCalendar(35, "雄鹿", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(35, "掘金", "篮网"));
        calendarList.add(new MatchdayCalendar(35, "活塞", "热火"));
        calendarList.add(new MatchdayCalendar(35, "太阳", "灰熊"));
        calendarList.add(new MatchdayCalendar(35, "黄蜂", "小牛"));
        calendarList.add(new MatchdayCalendar(35, "雷霆", "国王"));
        calendarList.add(new MatchdayCalendar(35, "猛龙", "勇士"));
        return calendarList;
    }

    /**
     * Opens with two entries on the special days: codes ASR and ASS on matchday 165, and ASE and
     * ASW on 166. Matchdays 94 to 98 follow, with 11, 3, 8, 12 and 1 entries. league gives the 165
     * and 166 entries type 3. Their codes resolve only if team rows with exactly those codes
     * exist; otherwise findTeam leaves both sides null.
     */
    private static List<MatchdayCalendar> getWeekFourteenMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        calendarList.add(new MatchdayCalendar(165, "ASR", "ASS"));
        calendarList.add(new MatchdayCalendar(166, "ASE", "ASW"));
        // The regular days of this helper begin here, after the two special entries. List order
        // and matchday order therefore disagree within this one method as well as across helpers.
        calendarList.add(new MatchdayCalendar(94, "雷霆", "热火"));
        calendarList.add(new MatchdayCalendar(94, "魔术", "猛龙"));
        calendarList.add(new MatchdayCalendar(94, "活塞", "老鹰"));
        calendarList.add(new MatchdayCalendar(94, "76人", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(94, "太阳", "雄鹿"));
        calendarList.add(new MatchdayCalendar(94, "鹈鹕", "森林狼"));
        calendarList.add(new MatchdayCalendar(94, "火箭", "小牛"));
        calendarList.add(new MatchdayCalendar(94, "黄蜂", "掘金"));
        calendarList.add(new MatchdayCalendar(94, "公牛", "马刺"));
        calendarList.add(new MatchdayCalendar(94, "灰熊", "国王"));
        calendarList.add(new MatchdayCalendar(94, "奇才", "快船"));
        calendarList.add(new MatchdayCalendar(95, "太阳", "步行者"));
        calendarList.add(new MatchdayCalendar(95, "骑士", "尼克斯"));
        calendarList.add(new MatchdayCalendar(95, "快船", "勇士"));
        calendarList.add(new MatchdayCalendar(96, "雄鹿", "魔术"));
        calendarList.add(new MatchdayCalendar(96, "老鹰", "76人"));
        calendarList.add(new MatchdayCalendar(96, "灰熊", "森林狼"));
        calendarList.add(new MatchdayCalendar(96, "雷霆", "篮网"));
        calendarList.add(new MatchdayCalendar(96, "国王", "小牛"));
        calendarList.add(new MatchdayCalendar(96, "猛龙", "掘金"));
        calendarList.add(new MatchdayCalendar(96, "黄蜂", "湖人"));
        calendarList.add(new MatchdayCalendar(96, "勇士", "爵士"));
        calendarList.add(new MatchdayCalendar(97, "篮网", "步行者"));
        calendarList.add(new MatchdayCalendar(97, "雷霆", "奇才"));
        calendarList.add(new MatchdayCalendar(97, "森林狼", "老鹰"));
        calendarList.add(new MatchdayCalendar(97, "76人", "活塞"));
        calendarList.add(new MatchdayCalendar(97, "骑士", "火箭"));
        calendarList.add(new MatchdayCalendar(97, "雄鹿", "灰熊"));
        calendarList.add(new MatchdayCalendar(97, "公牛", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(97, "国王", "马刺"));
        calendarList.add(new MatchdayCalendar(97, "热火", "尼克斯"));
        calendarList.add(new MatchdayCalendar(97, "黄蜂", "太阳"));
        calendarList.add(new MatchdayCalendar(97, "猛龙", "开拓者"));
        calendarList.add(new MatchdayCalendar(97, "爵士", "快船"));
        calendarList.add(new MatchdayCalendar(98, "魔术", "凯尔特人"));
        return calendarList;
    }

    /*
     * Holds private helpers that build the match calendar lists for particular weeks.
     */
    //for the first week
    private static List<MatchdayCalendar> getWeekOneMatchCalendarList(){
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        // The SLA and SLB codes resolve only when team rows carry those exact codes. Moving this
        // entry to another helper would change its list position but not its type, which league
        // derives from the matchday number alone.
        matchdayCalendarList.add(new MatchdayCalendar(229, "SLA", "SLB"));
        //1
        matchdayCalendarList.add(new MatchdayCalendar(1, "魔术", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(1, "公牛", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(1, "快船", "湖人"));
        //2
        matchdayCalendarList.add(new MatchdayCalendar(2, "篮网", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "热火", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "凯尔特人", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "奇才", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "雄鹿", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "黄蜂", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "魔术", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "步行者", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "老鹰", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "灰熊", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "雷霆", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "开拓者", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "掘金", "国王"));
        matchdayCalendarList.add(new MatchdayCalendar(2, "湖人", "勇士"));
        //3
        matchdayCalendarList.add(new MatchdayCalendar(3, "尼克斯", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(3, "勇士", "快船"));
        //4
        matchdayCalendarList.add(new MatchdayCalendar(4, "骑士", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "鹈鹕", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "76人", "奇才"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "猛龙", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "雄鹿", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "小牛", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "活塞", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "雷霆", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "热火", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "开拓者", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "爵士", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "快船", "国王"));
        matchdayCalendarList.add(new MatchdayCalendar(4, "马刺", "湖人"));
        //5
        matchdayCalendarList.add(new MatchdayCalendar(5, "骑士", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "公牛", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "黄蜂", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "灰熊", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "猛龙", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "火箭", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "马刺", "开拓者"));
        matchdayCalendarList.add(new MatchdayCalendar(5, "国王", "勇士"));
        //6
        matchdayCalendarList.add(new MatchdayCalendar(6, "凯尔特人", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(6, "奇才", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(6, "篮网", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(6, "太阳", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(6, "森林狼", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(6, "老鹰", "湖人"));
        //7
        matchdayCalendarList.add(new MatchdayCalendar(7, "森林狼", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(7, "勇士", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(7, "凯尔特人", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(7, "火箭", "快船"));

        return matchdayCalendarList;
    }

    //for the ninth week
    private static List<MatchdayCalendar> getWeekNineMatchCalendarList(){
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        matchdayCalendarList.add(new MatchdayCalendar(57, "老鹰", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "灰熊", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "马刺", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "快船", "开拓者"));

        matchdayCalendarList.add(new MatchdayCalendar(58, "雷霆", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "活塞", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "雄鹿", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "猛龙", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "奇才", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "掘金", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "湖人", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "热火", "国王"));
        matchdayCalendarList.add(new MatchdayCalendar(58, "太阳", "勇士"));

        matchdayCalendarList.add(new MatchdayCalendar(59, "骑士", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "篮网", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "尼克斯", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "活塞", "奇才"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "黄蜂", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "小牛", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "鹈鹕", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "掘金", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "森林狼", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "76人", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "热火", "开拓者"));
        matchdayCalendarList.add(new MatchdayCalendar(59, "爵士", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(60, "勇士", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(60, "老鹰", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(60, "火箭", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(60, "国王", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(60, "76人", "湖人"));

        matchdayCalendarList.add(new MatchdayCalendar(61, "奇才", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "公牛", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "小牛", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "开拓者", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "热火", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "黄蜂", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(61, "太阳", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(62, "老鹰", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "骑士", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "勇士", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "猛龙", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "国王", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "篮网", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "开拓者", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(62, "雄鹿", "湖人"));

        matchdayCalendarList.add(new MatchdayCalendar(63, "小牛", "奇才"));
        matchdayCalendarList.add(new MatchdayCalendar(63, "步行者", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(63, "鹈鹕", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(63, "76人", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(63, "黄蜂", "快船"));

        return matchdayCalendarList;
    }

    //for the nineteenth week
    private static List<MatchdayCalendar> getWeekNineteenMatchCalendarList(){
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        matchdayCalendarList.add(new MatchdayCalendar(127, "灰熊", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "骑士", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "国王", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "篮网", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "爵士", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "活塞", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "雄鹿", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "开拓者", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "湖人", "掘金"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "步行者", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(127, "老鹰", "勇士"));

        matchdayCalendarList.add(new MatchdayCalendar(128, "尼克斯", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(128, "爵士", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(128, "黄蜂", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(128, "奇才", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(128, "魔术", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(128, "老鹰", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(129, "热火", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "雷霆", "湖人"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "掘金", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "活塞", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "国王", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "开拓者", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "猛龙", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "步行者", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(129, "太阳", "勇士"));

        matchdayCalendarList.add(new MatchdayCalendar(130, "掘金", "黄蜂"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "猛龙", "篮网"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "奇才", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "76人", "尼克斯"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "魔术", "雄鹿"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "老鹰", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(130, "太阳", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(131, "凯尔特人", "步行者"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "国王", "活塞"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "马刺", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "开拓者", "灰熊"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "雄鹿", "森林狼"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "火箭", "雷霆"));
        matchdayCalendarList.add(new MatchdayCalendar(131, "小牛", "勇士"));

        matchdayCalendarList.add(new MatchdayCalendar(132, "篮网", "热火"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "掘金", "魔术"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "国王", "76人"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "活塞", "猛龙"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "黄蜂", "奇才"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "尼克斯", "凯尔特人"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "灰熊", "鹈鹕"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "小牛", "爵士"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "开拓者", "马刺"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "骑士", "太阳"));
        matchdayCalendarList.add(new MatchdayCalendar(132, "勇士", "快船"));

        matchdayCalendarList.add(new MatchdayCalendar(133, "火箭", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(133, "雄鹿", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(133, "湖人", "雷霆"));

        return matchdayCalendarList;
    }

	/**
	 * Matchdays 36 to 42, with 8, 3, 10, 9, 5, 6 and 8 entries. A code with a stray space or a
	 * different character form would not equal any stored team code and would produce a null side.
	 */
	private static List<MatchdayCalendar> getWeekSixMatchCalendarList() {
		List<MatchdayCalendar> matchCalendarList = new ArrayList<>();
		matchCalendarList.add(new MatchdayCalendar(36, "掘金", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(36, "快船", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(36, "太阳", "火箭"));
		matchCalendarList.add(new MatchdayCalendar(36, "活塞", "雄鹿"));
		matchCalendarList.add(new MatchdayCalendar(36, "小牛", "鹈鹕"));
		matchCalendarList.add(new MatchdayCalendar(36, "步行者", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(36, "马刺", "森林狼"));
		matchCalendarList.add(new MatchdayCalendar(36, "雷霆", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(37, "尼克斯", "篮网"));
		matchCalendarList.add(new MatchdayCalendar(37, "快船", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(37, "热火", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(38, "76人", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(38, "雄鹿", "奇才"));
		matchCalendarList.add(new MatchdayCalendar(38, "骑士", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(38, "掘金", "凯尔特人"));
		matchCalendarList.add(new MatchdayCalendar(38, "魔术", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(38, "勇士", "火箭"));
		matchCalendarList.add(new MatchdayCalendar(38, "雷霆", "鹈鹕"));
		matchCalendarList.add(new MatchdayCalendar(38, "猛龙", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(38, "爵士", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(38, "湖人", "国王"));
		matchCalendarList.add(new MatchdayCalendar(39, "掘金", "76人"));
		matchCalendarList.add(new MatchdayCalendar(39, "快船", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(39, "活塞", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(39, "勇士", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(39, "热火", "森林狼"));
		matchCalendarList.add(new MatchdayCalendar(39, "篮网", "雄鹿"));
		matchCalendarList.add(new MatchdayCalendar(39, "步行者", "马刺"));
		matchCalendarList.add(new MatchdayCalendar(39, "国王", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(39, "小牛", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(40, "凯尔特人", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(40, "热火", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(40, "魔术", "火箭"));
		matchCalendarList.add(new MatchdayCalendar(40, "步行者", "雷霆"));
		matchCalendarList.add(new MatchdayCalendar(40, "猛龙", "湖人"));
		matchCalendarList.add(new MatchdayCalendar(41, "勇士", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(41, "快船", "76人"));
		matchCalendarList.add(new MatchdayCalendar(41, "掘金", "奇才"));
		matchCalendarList.add(new MatchdayCalendar(41, "魔术", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(41, "开拓者", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(41, "小牛", "国王"));
		matchCalendarList.add(new MatchdayCalendar(42, "尼克斯", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(42, "热火", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(42, "马刺", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(42, "雷霆", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(42, "凯尔特人", "篮网"));
		matchCalendarList.add(new MatchdayCalendar(42, "森林狼", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(42, "雄鹿", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(42, "太阳", "湖人"));
		return matchCalendarList;
	}

	/**
	 * Matchdays 43 to 49, with 9, 2, 13, 8, 6, 8 and 5 entries.
	 */
	private static List<MatchdayCalendar> getWeekSevenMatchCalendarList() {
		List<MatchdayCalendar> matchCalendarList = new ArrayList<>();
		matchCalendarList.add(new MatchdayCalendar(43, "魔术", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(43, "快船", "凯尔特人"));
		matchCalendarList.add(new MatchdayCalendar(43, "雷霆", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(43, "马刺", "雄鹿"));
		matchCalendarList.add(new MatchdayCalendar(43, "76人", "森林狼"));
		matchCalendarList.add(new MatchdayCalendar(43, "活塞", "鹈鹕"));
		matchCalendarList.add(new MatchdayCalendar(43, "公牛", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(43, "爵士", "国王"));
		matchCalendarList.add(new MatchdayCalendar(43, "小牛", "勇士"));
		matchCalendarList.add(new MatchdayCalendar(44, "快船", "篮网"));
		matchCalendarList.add(new MatchdayCalendar(44, "火箭", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(45, "黄蜂", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(45, "骑士", "魔术"));
		matchCalendarList.add(new MatchdayCalendar(45, "76人", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(45, "奇才", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(45, "尼克斯", "凯尔特人"));
		matchCalendarList.add(new MatchdayCalendar(45, "篮网", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(45, "灰熊", "鹈鹕"));
		matchCalendarList.add(new MatchdayCalendar(45, "湖人", "雷霆"));
		matchCalendarList.add(new MatchdayCalendar(45, "公牛", "雄鹿"));
		matchCalendarList.add(new MatchdayCalendar(45, "森林狼", "马刺"));
		matchCalendarList.add(new MatchdayCalendar(45, "爵士", "掘金"));
		matchCalendarList.add(new MatchdayCalendar(45, "国王", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(45, "火箭", "勇士"));
		matchCalendarList.add(new MatchdayCalendar(46, "湖人", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(46, "快船", "奇才"));
		matchCalendarList.add(new MatchdayCalendar(46, "骑士", "热火"));
		matchCalendarList.add(new MatchdayCalendar(46, "老鹰", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(46, "猛龙", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(46, "开拓者", "76人"));
		matchCalendarList.add(new MatchdayCalendar(46, "雄鹿", "小牛"));
		matchCalendarList.add(new MatchdayCalendar(46, "马刺", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(47, "火箭", "国王"));
		matchCalendarList.add(new MatchdayCalendar(47, "森林狼", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(47, "开拓者", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(47, "魔术", "雷霆"));
		matchCalendarList.add(new MatchdayCalendar(47, "鹈鹕", "掘金"));
		matchCalendarList.add(new MatchdayCalendar(47, "勇士", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(48, "活塞", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(48, "湖人", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(48, "森林狼", "凯尔特人"));
		matchCalendarList.add(new MatchdayCalendar(48, "76人", "篮网"));
		matchCalendarList.add(new MatchdayCalendar(48, "爵士", "热火"));
		matchCalendarList.add(new MatchdayCalendar(48, "奇才", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(48, "魔术", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(48, "马刺", "快船"));
		matchCalendarList.add(new MatchdayCalendar(49, "国王", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(49, "开拓者", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(49, "湖人", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(49, "雷霆", "掘金"));
		matchCalendarList.add(new MatchdayCalendar(49, "鹈鹕", "勇士"));
		return matchCalendarList;
	}

	/**
	 * Matchdays 113 to 119, with 10, 8, 8, 5, 7, 10 and 4 entries.
	 */
	private static List<MatchdayCalendar> getWeekSeventeenMatchCalendarList() {
		List<MatchdayCalendar> matchCalendarList = new ArrayList<>();
		matchCalendarList.add(new MatchdayCalendar(113, "鹈鹕", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(113, "尼克斯", "魔术"));
		matchCalendarList.add(new MatchdayCalendar(113, "小牛", "76人"));
		matchCalendarList.add(new MatchdayCalendar(113, "骑士", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(113, "老鹰", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(113, "掘金", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(113, "快船", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(113, "马刺", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(113, "爵士", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(113, "凯尔特人", "湖人"));
		matchCalendarList.add(new MatchdayCalendar(114, "灰熊", "黄蜂"));
		matchCalendarList.add(new MatchdayCalendar(114, "鹈鹕", "奇才"));
		matchCalendarList.add(new MatchdayCalendar(114, "尼克斯", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(114, "小牛", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(114, "步行者", "雄鹿"));
		matchCalendarList.add(new MatchdayCalendar(114, "森林狼", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(114, "凯尔特人", "国王"));
		matchCalendarList.add(new MatchdayCalendar(114, "篮网", "勇士"));
		matchCalendarList.add(new MatchdayCalendar(115, "快船", "雷霆"));
		matchCalendarList.add(new MatchdayCalendar(115, "公牛", "热火"));
		matchCalendarList.add(new MatchdayCalendar(115, "奇才", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(115, "魔术", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(115, "国王", "掘金"));
		matchCalendarList.add(new MatchdayCalendar(115, "火箭", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(115, "篮网", "湖人"));
		matchCalendarList.add(new MatchdayCalendar(115, "森林狼", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(116, "雄鹿", "76人"));
		matchCalendarList.add(new MatchdayCalendar(116, "勇士", "活塞"));
		matchCalendarList.add(new MatchdayCalendar(116, "小牛", "尼克斯"));
		matchCalendarList.add(new MatchdayCalendar(116, "快船", "鹈鹕"));
		matchCalendarList.add(new MatchdayCalendar(116, "凯尔特人", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(117, "猛龙", "骑士"));
		matchCalendarList.add(new MatchdayCalendar(117, "湖人", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(117, "魔术", "奇才"));
		matchCalendarList.add(new MatchdayCalendar(117, "公牛", "老鹰"));
		matchCalendarList.add(new MatchdayCalendar(117, "开拓者", "掘金"));
		matchCalendarList.add(new MatchdayCalendar(117, "森林狼", "太阳"));
		matchCalendarList.add(new MatchdayCalendar(117, "火箭", "国王"));
		matchCalendarList.add(new MatchdayCalendar(118, "魔术", "76人"));
		matchCalendarList.add(new MatchdayCalendar(118, "老鹰", "凯尔特人"));
		matchCalendarList.add(new MatchdayCalendar(118, "勇士", "公牛"));
		matchCalendarList.add(new MatchdayCalendar(118, "鹈鹕", "小牛"));
		matchCalendarList.add(new MatchdayCalendar(118, "湖人", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(118, "骑士", "雷霆"));
		matchCalendarList.add(new MatchdayCalendar(118, "活塞", "马刺"));
		matchCalendarList.add(new MatchdayCalendar(118, "太阳", "爵士"));
		matchCalendarList.add(new MatchdayCalendar(118, "篮网", "开拓者"));
		matchCalendarList.add(new MatchdayCalendar(118, "火箭", "快船"));
		matchCalendarList.add(new MatchdayCalendar(119, "雄鹿", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(119, "奇才", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(119, "尼克斯", "热火"));
		matchCalendarList.add(new MatchdayCalendar(119, "篮网", "掘金"));
		return matchCalendarList;
	}

    /*
     * Holds helper methods that build the fixed matchday calendar lists for a few weeks.
     */
    private static List<MatchdayCalendar> getWeekSixteenMatchCalendarList() {
        List<MatchdayCalendar> weekSixteenCalendar = new ArrayList<>();

        weekSixteenCalendar.add(new MatchdayCalendar(106, "掘金", "步行者"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "鹈鹕", "猛龙"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "马刺", "活塞"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "凯尔特人", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "火箭", "森林狼"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "76人", "勇士"));

        weekSixteenCalendar.add(new MatchdayCalendar(107, "小牛", "黄蜂"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "国王", "骑士"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "老鹰", "公牛"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "奇才", "灰熊"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "热火", "太阳"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "雷霆", "开拓者"));
        weekSixteenCalendar.add(new MatchdayCalendar(107, "爵士", "湖人"));

        weekSixteenCalendar.add(new MatchdayCalendar(108, "小牛", "步行者"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "灰熊", "魔术"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "老鹰", "猛龙"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "马刺", "凯尔特人"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "黄蜂", "篮网"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "骑士", "活塞"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "国王", "尼克斯"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "奇才", "火箭"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "鹈鹕", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "掘金", "森林狼"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "76人", "爵士"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "热火", "勇士"));
        weekSixteenCalendar.add(new MatchdayCalendar(108, "开拓者", "快船"));

        weekSixteenCalendar.add(new MatchdayCalendar(109, "篮网", "公牛"));
        weekSixteenCalendar.add(new MatchdayCalendar(109, "雷霆", "湖人"));

        weekSixteenCalendar.add(new MatchdayCalendar(110, "老鹰", "步行者"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "骑士", "76人"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "猛龙", "奇才"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "黄蜂", "活塞"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "尼克斯", "灰熊"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "魔术", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "热火", "小牛"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "太阳", "掘金"));
        weekSixteenCalendar.add(new MatchdayCalendar(110, "马刺", "快船"));

        weekSixteenCalendar.add(new MatchdayCalendar(111, "活塞", "黄蜂"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "魔术", "骑士"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "公牛", "猛龙"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "奇才", "老鹰"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "步行者", "森林狼"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "尼克斯", "鹈鹕"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "凯尔特人", "太阳"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "篮网", "爵士"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "马刺", "开拓者"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "勇士", "国王"));
        weekSixteenCalendar.add(new MatchdayCalendar(111, "火箭", "湖人"));

        weekSixteenCalendar.add(new MatchdayCalendar(112, "掘金", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(112, "热火", "雷霆"));
        weekSixteenCalendar.add(new MatchdayCalendar(112, "火箭", "勇士"));

        return weekSixteenCalendar;
    }


    /**
     * Matchdays 64 to 70, with 9, 7, 9, 7, 3, 12 and 9 entries. This is the tenth list appended.
     */
    private static List<MatchdayCalendar> getWeekTenMatchCalendarList() {
        List<MatchdayCalendar> weekTenCalendar = new ArrayList<>();

        weekTenCalendar.add(new MatchdayCalendar(64, "魔术", "骑士"));
        weekTenCalendar.add(new MatchdayCalendar(64, "勇士", "热火"));
        weekTenCalendar.add(new MatchdayCalendar(64, "凯尔特人", "公牛"));
        weekTenCalendar.add(new MatchdayCalendar(64, "篮网", "雷霆"));
        weekTenCalendar.add(new MatchdayCalendar(64, "尼克斯", "马刺"));
        weekTenCalendar.add(new MatchdayCalendar(64, "灰熊", "太阳"));
        weekTenCalendar.add(new MatchdayCalendar(64, "雄鹿", "爵士"));
        weekTenCalendar.add(new MatchdayCalendar(64, "黄蜂", "开拓者"));
        weekTenCalendar.add(new MatchdayCalendar(64, "76人", "国王"));

        weekTenCalendar.add(new MatchdayCalendar(65, "猛龙", "奇才"));
        weekTenCalendar.add(new MatchdayCalendar(65, "勇士", "老鹰"));
        weekTenCalendar.add(new MatchdayCalendar(65, "鹈鹕", "凯尔特人"));
        weekTenCalendar.add(new MatchdayCalendar(65, "尼克斯", "火箭"));
        weekTenCalendar.add(new MatchdayCalendar(65, "快船", "小牛"));
        weekTenCalendar.add(new MatchdayCalendar(65, "灰熊", "掘金"));
        weekTenCalendar.add(new MatchdayCalendar(65, "爵士", "湖人"));

        weekTenCalendar.add(new MatchdayCalendar(66, "鹈鹕", "步行者"));
        weekTenCalendar.add(new MatchdayCalendar(66, "热火", "魔术"));
        weekTenCalendar.add(new MatchdayCalendar(66, "骑士", "篮网"));
        weekTenCalendar.add(new MatchdayCalendar(66, "老鹰", "公牛"));
        weekTenCalendar.add(new MatchdayCalendar(66, "雷霆", "森林狼"));
        weekTenCalendar.add(new MatchdayCalendar(66, "快船", "马刺"));
        weekTenCalendar.add(new MatchdayCalendar(66, "雄鹿", "太阳"));
        weekTenCalendar.add(new MatchdayCalendar(66, "76人", "开拓者"));
        weekTenCalendar.add(new MatchdayCalendar(66, "黄蜂", "国王"));

        weekTenCalendar.add(new MatchdayCalendar(67, "灰熊", "活塞"));
        weekTenCalendar.add(new MatchdayCalendar(67, "步行者", "骑士"));
        weekTenCalendar.add(new MatchdayCalendar(67, "猛龙", "热火"));
        weekTenCalendar.add(new MatchdayCalendar(67, "勇士", "奇才"));
        weekTenCalendar.add(new MatchdayCalendar(67, "凯尔特人", "雷霆"));
        weekTenCalendar.add(new MatchdayCalendar(67, "尼克斯", "小牛"));
        weekTenCalendar.add(new MatchdayCalendar(67, "掘金", "湖人"));

        weekTenCalendar.add(new MatchdayCalendar(68, "森林狼", "76人"));
        weekTenCalendar.add(new MatchdayCalendar(68, "老鹰", "篮网"));
        weekTenCalendar.add(new MatchdayCalendar(68, "魔术", "快船"));

        weekTenCalendar.add(new MatchdayCalendar(69, "奇才", "黄蜂"));
        weekTenCalendar.add(new MatchdayCalendar(69, "76人", "骑士"));
        weekTenCalendar.add(new MatchdayCalendar(69, "猛龙", "步行者"));
        weekTenCalendar.add(new MatchdayCalendar(69, "鹈鹕", "热火"));
        weekTenCalendar.add(new MatchdayCalendar(69, "活塞", "尼克斯"));
        weekTenCalendar.add(new MatchdayCalendar(69, "太阳", "公牛"));
        weekTenCalendar.add(new MatchdayCalendar(69, "马刺", "灰熊"));
        weekTenCalendar.add(new MatchdayCalendar(69, "勇士", "雄鹿"));
        weekTenCalendar.add(new MatchdayCalendar(69, "湖人", "小牛"));
        weekTenCalendar.add(new MatchdayCalendar(69, "凯尔特人", "掘金"));
        weekTenCalendar.add(new MatchdayCalendar(69, "雷霆", "爵士"));
        weekTenCalendar.add(new MatchdayCalendar(69, "开拓者", "国王"));

        weekTenCalendar.add(new MatchdayCalendar(70, "小牛", "马刺"));
        weekTenCalendar.add(new MatchdayCalendar(70, "活塞", "猛龙"));
        weekTenCalendar.add(new MatchdayCalendar(70, "步行者", "老鹰"));
        weekTenCalendar.add(new MatchdayCalendar(70, "勇士", "篮网"));
        weekTenCalendar.add(new MatchdayCalendar(70, "太阳", "森林狼"));
        weekTenCalendar.add(new MatchdayCalendar(70, "奇才", "鹈鹕"));
        weekTenCalendar.add(new MatchdayCalendar(70, "湖人", "火箭"));
        weekTenCalendar.add(new MatchdayCalendar(70, "魔术", "开拓者"));
        weekTenCalendar.add(new MatchdayCalendar(70, "凯尔特人", "快船"));

        return weekTenCalendar;
    }


    /**
     * Covers six matchdays, 85 to 90, with 2, 13, 8, 8, 6 and 7 entries. Matchdays 92 and 93 come
     * from the week-twenty-four helper and 94 onward from the week-fourteen helper, so the days
     * around this point are spread over three helpers.
     */
    private static List<MatchdayCalendar> getWeekThirteenMatchCalendarList() {
        List<MatchdayCalendar> weekThirteenCalendar = new ArrayList<>();

        weekThirteenCalendar.add(new MatchdayCalendar(85, "湖人", "热火"));
        weekThirteenCalendar.add(new MatchdayCalendar(85, "掘金", "开拓者"));

        weekThirteenCalendar.add(new MatchdayCalendar(86, "湖人", "魔术"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "猛龙", "76人"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "马刺", "老鹰"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "雷霆", "凯尔特人"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "小牛", "篮网"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "雄鹿", "骑士"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "鹈鹕", "活塞"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "黄蜂", "尼克斯"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "快船", "公牛"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "灰熊", "火箭"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "奇才", "太阳"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "步行者", "国王"));
        weekThirteenCalendar.add(new MatchdayCalendar(86, "森林狼", "勇士"));

        weekThirteenCalendar.add(new MatchdayCalendar(87, "公牛", "黄蜂"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "快船", "猛龙"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "雷霆", "76人"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "火箭", "灰熊"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "老鹰", "雄鹿"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "步行者", "掘金"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "奇才", "爵士"));
        weekThirteenCalendar.add(new MatchdayCalendar(87, "森林狼", "开拓者"));

        weekThirteenCalendar.add(new MatchdayCalendar(88, "马刺", "热火"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "湖人", "尼克斯"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "魔术", "鹈鹕"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "太阳", "骑士"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "篮网", "凯尔特人"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "活塞", "小牛"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "开拓者", "勇士"));
        weekThirteenCalendar.add(new MatchdayCalendar(88, "掘金", "国王"));

        weekThirteenCalendar.add(new MatchdayCalendar(89, "太阳", "76人"));
        weekThirteenCalendar.add(new MatchdayCalendar(89, "猛龙", "篮网"));
        weekThirteenCalendar.add(new MatchdayCalendar(89, "森林狼", "公牛"));
        weekThirteenCalendar.add(new MatchdayCalendar(89, "快船", "雄鹿"));
        weekThirteenCalendar.add(new MatchdayCalendar(89, "老鹰", "雷霆"));
        weekThirteenCalendar.add(new MatchdayCalendar(89, "国王", "爵士"));

        weekThirteenCalendar.add(new MatchdayCalendar(90, "鹈鹕", "骑士"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "魔术", "活塞"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "凯尔特人", "尼克斯"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "马刺", "火箭"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "灰熊", "开拓者"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "奇才", "勇士"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "步行者", "湖人"));

        return weekThirteenCalendar;
    }

	/**
	 * Matchdays 15 to 21, with 4, 12, 2, 11, 11, 3 and 6 entries. This is the third list appended.
	 */
	private static List<MatchdayCalendar> getWeekThreeMatchCalendarList() {
        List<MatchdayCalendar> calendarList = new ArrayList<MatchdayCalendar>();
        calendarList.add(new MatchdayCalendar(15, "雄鹿", "热火"));
        calendarList.add(new MatchdayCalendar(15, "奇才", "小牛"));
        calendarList.add(new MatchdayCalendar(15, "活塞", "勇士"));
        calendarList.add(new MatchdayCalendar(15, "鹈鹕", "湖人"));
        calendarList.add(new MatchdayCalendar(16, "雄鹿", "魔术"));
        calendarList.add(new MatchdayCalendar(16, "火箭", "76人"));
        calendarList.add(new MatchdayCalendar(16, "黄蜂", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(16, "猛龙", "灰熊"));
        calendarList.add(new MatchdayCalendar(16, "骑士", "森林狼"));
        calendarList.add(new MatchdayCalendar(16, "尼克斯", "老鹰"));
        calendarList.add(new MatchdayCalendar(16, "奇才", "马刺"));
        calendarList.add(new MatchdayCalendar(16, "湖人", "掘金"));
        calendarList.add(new MatchdayCalendar(16, "鹈鹕", "爵士"));
        calendarList.add(new MatchdayCalendar(16, "太阳", "开拓者"));
        calendarList.add(new MatchdayCalendar(16, "篮网", "国王"));
        calendarList.add(new MatchdayCalendar(16, "雷霆", "快船"));
        calendarList.add(new MatchdayCalendar(17, "火箭", "尼克斯"));
        calendarList.add(new MatchdayCalendar(17, "雷霆", "勇士"));
        calendarList.add(new MatchdayCalendar(18, "雄鹿", "步行者"));
        calendarList.add(new MatchdayCalendar(18, "公牛", "猛龙"));
        calendarList.add(new MatchdayCalendar(18, "76人", "老鹰"));
        calendarList.add(new MatchdayCalendar(18, "开拓者", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(18, "黄蜂", "骑士"));
        calendarList.add(new MatchdayCalendar(18, "小牛", "热火"));
        calendarList.add(new MatchdayCalendar(18, "森林狼", "掘金"));
        calendarList.add(new MatchdayCalendar(18, "篮网", "太阳"));
        calendarList.add(new MatchdayCalendar(18, "马刺", "爵士"));
        calendarList.add(new MatchdayCalendar(18, "灰熊", "湖人"));
        calendarList.add(new MatchdayCalendar(18, "活塞", "国王"));
        calendarList.add(new MatchdayCalendar(19, "热火", "黄蜂"));
        calendarList.add(new MatchdayCalendar(19, "小牛", "魔术"));
        calendarList.add(new MatchdayCalendar(19, "骑士", "奇才"));
        calendarList.add(new MatchdayCalendar(19, "老鹰", "尼克斯"));
        calendarList.add(new MatchdayCalendar(19, "步行者", "公牛"));
        calendarList.add(new MatchdayCalendar(19, "掘金", "火箭"));
        calendarList.add(new MatchdayCalendar(19, "凯尔特人", "森林狼"));
        calendarList.add(new MatchdayCalendar(19, "76人", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(19, "雷霆", "雄鹿"));
        calendarList.add(new MatchdayCalendar(19, "爵士", "勇士"));
        calendarList.add(new MatchdayCalendar(19, "篮网", "快船"));
        calendarList.add(new MatchdayCalendar(20, "开拓者", "猛龙"));
        calendarList.add(new MatchdayCalendar(20, "灰熊", "国王"));
        calendarList.add(new MatchdayCalendar(20, "活塞", "湖人"));
        calendarList.add(new MatchdayCalendar(21, "开拓者", "篮网"));
        calendarList.add(new MatchdayCalendar(21, "黄蜂", "公牛"));
        calendarList.add(new MatchdayCalendar(21, "掘金", "雷霆"));
        calendarList.add(new MatchdayCalendar(21, "76人", "小牛"));
        calendarList.add(new MatchdayCalendar(21, "勇士", "爵士"));
        calendarList.add(new MatchdayCalendar(21, "灰熊", "快船"));
        return calendarList;
    }

    /**
     * Matchdays 78 to 84, with 3, 12, 8, 5, 10, 5 and 10 entries.
     */
    private static List<MatchdayCalendar> getWeekTwelveMatchCalendarList() {
        List<MatchdayCalendar> calendarList = new ArrayList<MatchdayCalendar>();
        calendarList.add(new MatchdayCalendar(78, "尼克斯", "步行者"));
        calendarList.add(new MatchdayCalendar(78, "篮网", "老鹰"));
        calendarList.add(new MatchdayCalendar(78, "雷霆", "火箭"));
        calendarList.add(new MatchdayCalendar(79, "快船", "尼克斯"));
        calendarList.add(new MatchdayCalendar(79, "黄蜂", "魔术"));
        calendarList.add(new MatchdayCalendar(79, "热火", "76人"));
        calendarList.add(new MatchdayCalendar(79, "森林狼", "猛龙"));
        calendarList.add(new MatchdayCalendar(79, "公牛", "奇才"));
        calendarList.add(new MatchdayCalendar(79, "湖人", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(79, "爵士", "活塞"));
        calendarList.add(new MatchdayCalendar(79, "国王", "灰熊"));
        calendarList.add(new MatchdayCalendar(79, "开拓者", "马刺"));
        calendarList.add(new MatchdayCalendar(79, "骑士", "掘金"));
        calendarList.add(new MatchdayCalendar(79, "小牛", "太阳"));
        calendarList.add(new MatchdayCalendar(79, "勇士", "雷霆"));
        calendarList.add(new MatchdayCalendar(80, "热火", "黄蜂"));
        calendarList.add(new MatchdayCalendar(80, "快船", "步行者"));
        calendarList.add(new MatchdayCalendar(80, "活塞", "奇才"));
        calendarList.add(new MatchdayCalendar(80, "76人", "公牛"));
        calendarList.add(new MatchdayCalendar(80, "雄鹿", "火箭"));
        calendarList.add(new MatchdayCalendar(80, "爵士", "森林狼"));
        calendarList.add(new MatchdayCalendar(80, "勇士", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(80, "开拓者", "小牛"));
        calendarList.add(new MatchdayCalendar(81, "湖人", "猛龙"));
        calendarList.add(new MatchdayCalendar(81, "凯尔特人", "魔术"));
        calendarList.add(new MatchdayCalendar(81, "国王", "雷霆"));
        calendarList.add(new MatchdayCalendar(81, "雄鹿", "马刺"));
        calendarList.add(new MatchdayCalendar(81, "掘金", "太阳"));
        calendarList.add(new MatchdayCalendar(82, "小牛", "骑士"));
        calendarList.add(new MatchdayCalendar(82, "快船", "活塞"));
        calendarList.add(new MatchdayCalendar(82, "猛龙", "黄蜂"));
        calendarList.add(new MatchdayCalendar(82, "76人", "奇才"));
        calendarList.add(new MatchdayCalendar(82, "篮网", "尼克斯"));
        calendarList.add(new MatchdayCalendar(82, "鹈鹕", "灰熊"));
        calendarList.add(new MatchdayCalendar(82, "热火", "老鹰"));
        calendarList.add(new MatchdayCalendar(82, "湖人", "公牛"));
        calendarList.add(new MatchdayCalendar(82, "开拓者", "火箭"));
        calendarList.add(new MatchdayCalendar(82, "步行者", "勇士"));
        calendarList.add(new MatchdayCalendar(83, "魔术", "篮网"));
        calendarList.add(new MatchdayCalendar(83, "凯尔特人", "热火"));
        calendarList.add(new MatchdayCalendar(83, "国王", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(83, "开拓者", "雷霆"));
        calendarList.add(new MatchdayCalendar(83, "森林狼", "爵士"));
        calendarList.add(new MatchdayCalendar(84, "快船", "黄蜂"));
        calendarList.add(new MatchdayCalendar(84, "公牛", "骑士"));
        calendarList.add(new MatchdayCalendar(84, "老鹰", "魔术"));
        calendarList.add(new MatchdayCalendar(84, "小牛", "猛龙"));
        calendarList.add(new MatchdayCalendar(84, "凯尔特人", "奇才"));
        calendarList.add(new MatchdayCalendar(84, "76人", "尼克斯"));
        calendarList.add(new MatchdayCalendar(84, "国王", "火箭"));
        calendarList.add(new MatchdayCalendar(84, "活塞", "雄鹿"));
        calendarList.add(new MatchdayCalendar(84, "步行者", "太阳"));
        calendarList.add(new MatchdayCalendar(84, "雷霆", "马刺"));
        return calendarList;
    }

    /**
     * As the last helper appended, its entries close the combined list. It holds matchdays 162 to
     * 164, with 8, 7 and 10 entries, and then 92 and 93, with 2 and 15 entries. 164 is the highest
     * ordinary matchday in any helper; above it come only the special 165, 166 and 229.
     */
    private static List<MatchdayCalendar> getWeekTwentyFourMatchCalendarList() {
        List<MatchdayCalendar> calendarList = new ArrayList<MatchdayCalendar>();
        calendarList.add(new MatchdayCalendar(162, "国王", "快船"));
        calendarList.add(new MatchdayCalendar(162, "76人", "黄蜂"));
        calendarList.add(new MatchdayCalendar(162, "雄鹿", "奇才"));
        calendarList.add(new MatchdayCalendar(162, "热火", "老鹰"));
        calendarList.add(new MatchdayCalendar(162, "凯尔特人", "骑士"));
        calendarList.add(new MatchdayCalendar(162, "鹈鹕", "火箭"));
        calendarList.add(new MatchdayCalendar(162, "太阳", "小牛"));
        calendarList.add(new MatchdayCalendar(162, "爵士", "掘金"));
        calendarList.add(new MatchdayCalendar(163, "公牛", "尼克斯"));
        calendarList.add(new MatchdayCalendar(163, "猛龙", "活塞"));
        calendarList.add(new MatchdayCalendar(163, "魔术", "篮网"));
        calendarList.add(new MatchdayCalendar(163, "雷霆", "步行者"));
        calendarList.add(new MatchdayCalendar(163, "勇士", "开拓者"));
        calendarList.add(new MatchdayCalendar(163, "森林狼", "国王"));
        calendarList.add(new MatchdayCalendar(163, "灰熊", "湖人"));
        calendarList.add(new MatchdayCalendar(164, "凯尔特人", "76人"));
        calendarList.add(new MatchdayCalendar(164, "雄鹿", "猛龙"));
        calendarList.add(new MatchdayCalendar(164, "热火", "奇才"));
        calendarList.add(new MatchdayCalendar(164, "黄蜂", "老鹰"));
        calendarList.add(new MatchdayCalendar(164, "魔术", "公牛"));
        calendarList.add(new MatchdayCalendar(164, "马刺", "火箭"));
        calendarList.add(new MatchdayCalendar(164, "雷霆", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(164, "湖人", "爵士"));
        calendarList.add(new MatchdayCalendar(164, "灰熊", "太阳"));
        calendarList.add(new MatchdayCalendar(164, "森林狼", "勇士"));
        // These two earlier matchdays sit at the end of the combined list, although their numbers
        // fall between the week-thirteen and week-fourteen days. league copies the number
        // unchanged, so the matches still land on 92 and 93.
        calendarList.add(new MatchdayCalendar(92, "尼克斯", "篮网"));
        calendarList.add(new MatchdayCalendar(92, "掘金", "快船"));
        calendarList.add(new MatchdayCalendar(93, "小牛", "灰熊"));
        calendarList.add(new MatchdayCalendar(93, "老鹰", "雄鹿"));
        calendarList.add(new MatchdayCalendar(93, "爵士", "森林狼"));
        calendarList.add(new MatchdayCalendar(93, "火箭", "鹈鹕"));
        calendarList.add(new MatchdayCalendar(93, "活塞", "雷霆"));
        calendarList.add(new MatchdayCalendar(93, "湖人", "马刺"));
        calendarList.add(new MatchdayCalendar(93, "奇才", "凯尔特人"));
        calendarList.add(new MatchdayCalendar(93, "公牛", "黄蜂"));
        calendarList.add(new MatchdayCalendar(93, "篮网", "骑士"));
        calendarList.add(new MatchdayCalendar(93, "76人", "热火"));
        calendarList.add(new MatchdayCalendar(93, "猛龙", "尼克斯"));
        calendarList.add(new MatchdayCalendar(93, "步行者", "魔术"));
        calendarList.add(new MatchdayCalendar(93, "快船", "开拓者"));
        calendarList.add(new MatchdayCalendar(93, "太阳", "国王"));
        calendarList.add(new MatchdayCalendar(93, "勇士", "掘金"));
        return calendarList;
    }

    /**
     * Matchdays 134 to 140, with 10, 6, 9, 7, 5, 10 and 4 entries.
     */
    private static List<MatchdayCalendar> getWeekTwentyMatchCalendarList()
    {
        List<MatchdayCalendar> weekTwentyMatchCalendar = new ArrayList<MatchdayCalendar>();

        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "森林狼", "黄蜂"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "奇才", "魔术"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "步行者", "76人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "灰熊", "猛龙"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "太阳", "凯尔特人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "掘金", "热火"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "开拓者", "鹈鹕"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "湖人", "马刺"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "快船", "爵士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(134, "骑士", "勇士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "雄鹿", "尼克斯"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "篮网", "奇才"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "掘金", "老鹰"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "步行者", "活塞"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "灰熊", "76人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(135, "国王", "公牛"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "黄蜂", "雄鹿"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "太阳", "猛龙"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "火箭", "热火"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "凯尔特人", "鹈鹕"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "国王", "森林狼"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "小牛", "雷霆"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "爵士", "马刺"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "勇士", "开拓者"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(136, "骑士", "快船"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "老鹰", "黄蜂"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "76人", "步行者"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "太阳", "篮网"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "雷霆", "公牛"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "爵士", "火箭"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "凯尔特人", "小牛"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(137, "快船", "掘金"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(138, "热火", "骑士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(138, "猛龙", "老鹰"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(138, "雄鹿", "开拓者"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(138, "奇才", "国王"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(138, "魔术", "勇士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "公牛", "76人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "热火", "凯尔特人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "黄蜂", "篮网"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "爵士", "灰熊"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "猛龙", "鹈鹕"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "步行者", "尼克斯"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "森林狼", "小牛"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "活塞", "掘金"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "魔术", "太阳"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(139, "马刺", "湖人"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "雷霆", "骑士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "森林狼", "火箭"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "奇才", "开拓者"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "雄鹿", "勇士"));

        return weekTwentyMatchCalendar;
    }

    /**
     * Matchdays 141 to 147, with 10, 8, 7, 10, 4, 10 and 4 entries.
     */
    private static List<MatchdayCalendar> getWeekTwentyOneMatchCalendarList()
    {
        List<MatchdayCalendar> weekTwentyOneMatchCalendar = new ArrayList<MatchdayCalendar>();

        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "公牛", "步行者"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "尼克斯", "76人"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "雷霆", "猛龙"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "鹈鹕", "老鹰"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "凯尔特人", "篮网"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "灰熊", "热火"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "掘金", "小牛"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "活塞", "太阳"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "马刺", "国王"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(141, "奇才", "湖人"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "开拓者", "黄蜂"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "火箭", "骑士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "76人", "公牛"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "步行者", "灰熊"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "热火", "鹈鹕"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "魔术", "爵士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "马刺", "勇士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(142, "活塞", "快船"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "老鹰", "猛龙"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "太阳", "森林狼"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "奇才", "掘金"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "雄鹿", "国王"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "篮网", "小牛"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "骑士", "尼克斯"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(143, "魔术", "湖人"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "火箭", "黄蜂"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "太阳", "老鹰"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "开拓者", "热火"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "步行者", "公牛"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "森林狼", "灰熊"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "篮网", "鹈鹕"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "掘金", "雷霆"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "76人", "马刺"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "活塞", "爵士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(144, "雄鹿", "快船"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(145, "猛龙", "骑士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(145, "开拓者", "魔术"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(145, "雷霆", "小牛"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(145, "尼克斯", "湖人"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "篮网", "黄蜂"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "太阳", "奇才"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "猛龙", "凯尔特人"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "骑士", "活塞"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "老鹰", "森林狼"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "快船", "鹈鹕"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "热火", "步行者"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "掘金", "马刺"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "尼克斯", "国王"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(146, "灰熊", "爵士"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "开拓者", "老鹰"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "76人", "火箭"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "湖人", "雄鹿"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "快船", "小牛"));

        return weekTwentyOneMatchCalendar;
    }

    /**
     * Matchdays 155 to 161, with 14, 6, 9, 4, 12, 2 and 13 entries. Matchday 155 has the most
     * entries of any day in this helper.
     */
    private static List<MatchdayCalendar> getWeekTwentyThreeMatchCalendarList()
    {
        List<MatchdayCalendar> weekTwentyThreeMatchCalendar = new ArrayList<MatchdayCalendar>();

        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "掘金", "灰熊"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "魔术", "黄蜂"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "步行者", "猛龙"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "骑士", "老鹰"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "76人", "凯尔特人"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "活塞", "篮网"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "森林狼", "热火"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "奇才", "尼克斯"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "雄鹿", "公牛"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "鹈鹕", "爵士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "雷霆", "火箭"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "太阳", "开拓者"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "国王", "勇士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(155, "小牛", "湖人"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "森林狼", "魔术"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "公牛", "奇才"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "黄蜂", "骑士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "凯尔特人", "活塞"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "篮网", "76人"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(156, "猛龙", "雄鹿"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "尼克斯", "热火"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "湖人", "快船"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "小牛", "国王"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "老鹰", "步行者"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "掘金", "火箭"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "灰熊", "马刺"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "爵士", "勇士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "雷霆", "太阳"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(157, "鹈鹕", "开拓者"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(158, "篮网", "热火"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(158, "小牛", "爵士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(158, "雷霆", "国王"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(158, "火箭", "湖人"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "活塞", "骑士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "篮网", "魔术"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "76人", "猛龙"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "黄蜂", "奇才"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "凯尔特人", "老鹰"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "热火", "灰熊"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "步行者", "雄鹿"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "公牛", "森林狼"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "太阳", "鹈鹕"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "火箭", "掘金"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "国王", "开拓者"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(159, "雷霆", "快船"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(160, "马刺", "小牛"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(160, "掘金", "勇士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "奇才", "魔术"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "尼克斯", "猛龙"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "黄蜂", "凯尔特人"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "老鹰", "篮网"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "步行者", "热火"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "活塞", "公牛"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "76人", "灰熊"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "火箭", "森林狼"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "鹈鹕", "雷霆"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "骑士", "雄鹿"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "太阳", "马刺"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "开拓者", "爵士"));
        weekTwentyThreeMatchCalendar.add(new MatchdayCalendar(161, "勇士", "湖人"));

        return weekTwentyThreeMatchCalendar;
    }

    /**
     * Matchdays 148 to 154, with 12, 6, 8, 10, 3, 13 and 2 entries.
     */
    private static List<MatchdayCalendar> getWeekTwentyTwoMatchCalendarList() {
        List<MatchdayCalendar> result = new ArrayList<>();
        result.add(new MatchdayCalendar(148, "黄蜂", "魔术"));
        result.add(new MatchdayCalendar(148, "凯尔特人", "猛龙"));
        result.add(new MatchdayCalendar(148, "步行者", "奇才"));
        result.add(new MatchdayCalendar(148, "骑士", "篮网"));
        result.add(new MatchdayCalendar(148, "热火", "活塞"));
        result.add(new MatchdayCalendar(148, "开拓者", "公牛"));
        result.add(new MatchdayCalendar(148, "湖人", "森林狼"));
        result.add(new MatchdayCalendar(148, "爵士", "鹈鹕"));
        result.add(new MatchdayCalendar(148, "国王", "雷霆"));
        result.add(new MatchdayCalendar(148, "马刺", "掘金"));
        result.add(new MatchdayCalendar(148, "尼克斯", "太阳"));
        result.add(new MatchdayCalendar(148, "灰熊", "勇士"));
        result.add(new MatchdayCalendar(149, "活塞", "76人"));
        result.add(new MatchdayCalendar(149, "快船", "火箭"));
        result.add(new MatchdayCalendar(149, "老鹰", "奇才"));
        result.add(new MatchdayCalendar(149, "国王", "小牛"));
        result.add(new MatchdayCalendar(149, "热火", "雄鹿"));
        result.add(new MatchdayCalendar(149, "鹈鹕", "马刺"));
        result.add(new MatchdayCalendar(150, "爵士", "雷霆"));
        result.add(new MatchdayCalendar(150, "步行者", "骑士"));
        result.add(new MatchdayCalendar(150, "森林狼", "篮网"));
        result.add(new MatchdayCalendar(150, "猛龙", "魔术"));
        result.add(new MatchdayCalendar(150, "公牛", "凯尔特人"));
        result.add(new MatchdayCalendar(150, "尼克斯", "勇士"));
        result.add(new MatchdayCalendar(150, "灰熊", "开拓者"));
        result.add(new MatchdayCalendar(150, "太阳", "湖人"));
        result.add(new MatchdayCalendar(151, "奇才", "黄蜂"));
        result.add(new MatchdayCalendar(151, "马刺", "步行者"));
        result.add(new MatchdayCalendar(151, "76人", "老鹰"));
        result.add(new MatchdayCalendar(151, "雄鹿", "活塞"));
        result.add(new MatchdayCalendar(151, "猛龙", "热火"));
        result.add(new MatchdayCalendar(151, "凯尔特人", "公牛"));
        result.add(new MatchdayCalendar(151, "快船", "森林狼"));
        result.add(new MatchdayCalendar(151, "国王", "鹈鹕"));
        result.add(new MatchdayCalendar(151, "灰熊", "掘金"));
        result.add(new MatchdayCalendar(151, "尼克斯", "爵士"));
        result.add(new MatchdayCalendar(152, "火箭", "篮网"));
        result.add(new MatchdayCalendar(152, "勇士", "小牛"));
        result.add(new MatchdayCalendar(152, "开拓者", "湖人"));
        result.add(new MatchdayCalendar(153, "活塞", "步行者"));
        result.add(new MatchdayCalendar(153, "篮网", "尼克斯"));
        result.add(new MatchdayCalendar(153, "骑士", "魔术"));
        result.add(new MatchdayCalendar(153, "黄蜂", "76人"));
        result.add(new MatchdayCalendar(153, "火箭", "猛龙"));
        result.add(new MatchdayCalendar(153, "凯尔特人", "奇才"));
        result.add(new MatchdayCalendar(153, "公牛", "老鹰"));
        result.add(new MatchdayCalendar(153, "雄鹿", "热火"));
        result.add(new MatchdayCalendar(153, "灰熊", "森林狼"));
        result.add(new MatchdayCalendar(153, "勇士", "马刺"));
        result.add(new MatchdayCalendar(153, "鹈鹕", "掘金"));
        result.add(new MatchdayCalendar(153, "快船", "太阳"));
        result.add(new MatchdayCalendar(153, "湖人", "国王"));
        result.add(new MatchdayCalendar(154, "马刺", "雷霆"));
        result.add(new MatchdayCalendar(154, "小牛", "快船"));
        return result;
    }

    /**
     * Matchdays 8 to 14, with 9, 10, 3, 12, 9, 4 and 9 entries. As the second list appended, its
     * entries follow straight after the week-one entries.
     */
    private static List<MatchdayCalendar> getWeekTwoMatchCalendarList() {
        List<MatchdayCalendar> result = new ArrayList<>();
        result.add(new MatchdayCalendar(8, "热火", "猛龙"));
        result.add(new MatchdayCalendar(8, "爵士", "篮网"));
        result.add(new MatchdayCalendar(8, "步行者", "活塞"));
        result.add(new MatchdayCalendar(8, "黄蜂", "尼克斯"));
        result.add(new MatchdayCalendar(8, "太阳", "鹈鹕"));
        result.add(new MatchdayCalendar(8, "湖人", "小牛"));
        result.add(new MatchdayCalendar(8, "马刺", "掘金"));
        result.add(new MatchdayCalendar(8, "火箭", "开拓者"));
        result.add(new MatchdayCalendar(8, "老鹰", "国王"));
        result.add(new MatchdayCalendar(9, "猛龙", "黄蜂"));
        result.add(new MatchdayCalendar(9, "公牛", "步行者"));
        result.add(new MatchdayCalendar(9, "快船", "魔术"));
        result.add(new MatchdayCalendar(9, "奇才", "76人"));
        result.add(new MatchdayCalendar(9, "爵士", "凯尔特人"));
        result.add(new MatchdayCalendar(9, "鹈鹕", "灰熊"));
        result.add(new MatchdayCalendar(9, "骑士", "雄鹿"));
        result.add(new MatchdayCalendar(9, "勇士", "森林狼"));
        result.add(new MatchdayCalendar(9, "太阳", "马刺"));
        result.add(new MatchdayCalendar(9, "小牛", "雷霆"));
        result.add(new MatchdayCalendar(10, "快船", "热火"));
        result.add(new MatchdayCalendar(10, "老鹰", "掘金"));
        result.add(new MatchdayCalendar(10, "湖人", "火箭"));
        result.add(new MatchdayCalendar(11, "尼克斯", "黄蜂"));
        result.add(new MatchdayCalendar(11, "猛龙", "步行者"));
        result.add(new MatchdayCalendar(11, "凯尔特人", "魔术"));
        result.add(new MatchdayCalendar(11, "骑士", "76人"));
        result.add(new MatchdayCalendar(11, "篮网", "奇才"));
        result.add(new MatchdayCalendar(11, "雷霆", "活塞"));
        result.add(new MatchdayCalendar(11, "爵士", "公牛"));
        result.add(new MatchdayCalendar(11, "小牛", "森林狼"));
        result.add(new MatchdayCalendar(11, "湖人", "鹈鹕"));
        result.add(new MatchdayCalendar(11, "勇士", "马刺"));
        result.add(new MatchdayCalendar(11, "掘金", "太阳"));
        result.add(new MatchdayCalendar(11, "国王", "开拓者"));
        result.add(new MatchdayCalendar(12, "爵士", "猛龙"));
        result.add(new MatchdayCalendar(12, "魔术", "老鹰"));
        result.add(new MatchdayCalendar(12, "步行者", "篮网"));
        result.add(new MatchdayCalendar(12, "76人", "骑士"));
        result.add(new MatchdayCalendar(12, "凯尔特人", "热火"));
        result.add(new MatchdayCalendar(12, "快船", "火箭"));
        result.add(new MatchdayCalendar(12, "勇士", "灰熊"));
        result.add(new MatchdayCalendar(12, "小牛", "雄鹿"));
        result.add(new MatchdayCalendar(12, "开拓者", "国王"));
        result.add(new MatchdayCalendar(13, "马刺", "尼克斯"));
        result.add(new MatchdayCalendar(13, "奇才", "雷霆"));
        result.add(new MatchdayCalendar(13, "鹈鹕", "太阳"));
        result.add(new MatchdayCalendar(13, "森林狼", "湖人"));
        result.add(new MatchdayCalendar(14, "老鹰", "黄蜂"));
        result.add(new MatchdayCalendar(14, "灰熊", "步行者"));
        result.add(new MatchdayCalendar(14, "马刺", "76人"));
        result.add(new MatchdayCalendar(14, "魔术", "凯尔特人"));
        result.add(new MatchdayCalendar(14, "骑士", "公牛"));
        result.add(new MatchdayCalendar(14, "猛龙", "火箭"));
        result.add(new MatchdayCalendar(14, "掘金", "爵士"));
        result.add(new MatchdayCalendar(14, "活塞", "开拓者"));
        result.add(new MatchdayCalendar(14, "森林狼", "快船"));
        return result;
    }

    /**
     * Turns each calendar entry into exactly one unplayed Match, keeping the order of
     * getAllWeeksMatchCalendarList, so the result is not sorted by matchday. Teams are resolved by
     * code against one list fetched from BlankDao at the start. A code missing from that list
     * gives a Match with a null side and no error. Unlike the bracket matches, these matches get
     * no name.
     */
    public static List<Match> league(Game game) {
        List<Match> result = new ArrayList<>();
        // Built fresh on each call, so the setTeamLocal and setTeamVisitor calls below change only
        // this call's entries and never carry over into a later league or save.
        List<MatchdayCalendar> calendarList = getAllWeeksMatchCalendarList();
        // Loaded once, before the loop, rather than per entry. findTeam scans this same list for
        // both sides of every entry.
        List<Team> teams = BlankDao.getAll(new Team(game.context));
        // game.getUserTeam() must return a team with a non-null code. A null team throws here, and
        // a null code throws at the first equals call on it in the loop.
        String userTeamCode = game.getUserTeam().code;
        String swapTeamCode = game.getUserTeam().code;
        // Visits the entries in combined-list order, from the week-one entries to the
        // week-twenty-four entries.
        for (MatchdayCalendar matchdayCalendar : calendarList) {
            if (userTeamCode.equals(matchdayCalendar.getTeamLocal())) {
                matchdayCalendar.setTeamLocal(swapTeamCode);
            } else if (swapTeamCode.equals(matchdayCalendar.getTeamLocal())) {
                matchdayCalendar.setTeamLocal(userTeamCode);
            }
            if (userTeamCode.equals(matchdayCalendar.getTeamVisitor())) {
                matchdayCalendar.setTeamVisitor(swapTeamCode);
            } else if (swapTeamCode.equals(matchdayCalendar.getTeamVisitor())) {
                matchdayCalendar.setTeamVisitor(userTeamCode);
            }
            // One new Match per entry, so the size of the result always equals the size of the
            // combined calendar list.
            Match match = new Match(game.context);
            // The number is copied unchanged, which is why editing a matchday in a helper table is
            // enough to move that fixture.
            match.matchday = matchdayCalendar.getMatchday();
            // Both sides are looked up through findTeam in the team list loaded above. When both
            // codes are present, the Match links to those Team objects; an unknown code leaves
            // that side null.
            match.setTeamLocal(findTeam(teams, matchdayCalendar.getTeamLocal()));
            match.setTeamVisitor(findTeam(teams, matchdayCalendar.getTeamVisitor()));
            // The type depends on the matchday number alone: 165 and 166 give 3, 229 gives 4, and
            // every other regular matchday gives 1. For example, an entry on matchday 94 becomes
            // type 1, and the week-fourteen entry on 166 becomes type 3. With type 2 from
            // createMatchPlayoffs, this gives four distinct values. Any new special day needs its
            // number added to this chain.
            if (match.matchday == 165 || match.matchday == 166) {
                match.type = 3;
            } else if (match.matchday == 229) {
                match.type = 4;
            } else {
                match.type = 1;
            }
            // The same unplayed, zero-score state that createMatchPlayoffs sets, field for field.
            match.played = false;
            match.localQuarterFirst = 0;
            match.localQuarterSecond = 0;
            match.localQuarterThird = 0;
            match.localQuarterFourth = 0;
            match.localExtension = 0;
            match.visitorQuarterFirst = 0;
            match.visitorQuarterSecond = 0;
            match.visitorQuarterThird = 0;
            match.visitorQuarterFourth = 0;
            match.visitorExtension = 0;
            // Appended in entry order; entries whose teams did not resolve are not filtered out.
            result.add(match);
        }
        // This method stores nothing itself; save is the method here that passes these matches to
        // BlankDao.
        return result;
    }

    /**
     * Generates the complete schedule for the game and stores it in one call. Regular matches come
     * first, then the 105 bracket matches, all in a single list passed to
     * BlankDao.saveOrUpdateAll. Both builders create new Match objects each time, so what is
     * handed over is never an object returned by an earlier call.
     */
    public static void save(Game game) {
        // Holds the Match objects from both builders in one container so that a single storage
        // call covers them all.
        List listToSave = new ArrayList();
        // league runs before playoffs, so regular matches come before bracket matches in the saved
        // list. league needs the user team with a non-null code, so that precondition applies to
        // save too.
        listToSave.addAll(league(game));
        listToSave.addAll(playoffs(game));
        // The whole batch of regular and bracket matches goes to BlankDao at once. Whatever
        // BlankDao does when storing fails therefore applies to the batch as one call, not match
        // by match.
        BlankDao.saveOrUpdateAll(listToSave);
    }
}
