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
 * Builds the season calendar from fixed tables. Matchday numbers are absolute across the season,
 * so regular-season and playoff days must not overlap.
 */
public class ManagerCalendar {
    /**
     * Returns 105 unplayed playoff matches: 56 first-round, 28 second-round, 14 conference-final
     * and 7 final games, each round best of seven. Teams are identified only by seed codes such as
     * "E1" or "W8", never by Team objects. A code made by joining two codes, such as "E1E8",
     * stands for the side that advances from that pairing, so the names must stay exact
     * concatenations of the earlier codes.
     */
    public static List<Match> playoffs(Game game) {
        List<Match> matchList = new ArrayList<>();

        // First round, days 168-181: 1v8 and 2v7 play on even days, 3v6 and 4v5 on odd days, so
        // each series plays every other day. The third argument hosts, giving a 2-3-2 home
        // pattern. For example, E1 hosts on 168, 170, 178 and 180, and E8 hosts on 172, 174 and
        // 176.
        matchList.add(createMatchPlayoffs(game, 168, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 168, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 168, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 168, "W2", "W7"));
        matchList.add(createMatchPlayoffs(game, 169, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 169, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 169, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 169, "W4", "W5"));
        matchList.add(createMatchPlayoffs(game, 170, "E1", "E8"));
        matchList.add(createMatchPlayoffs(game, 170, "E2", "E7"));
        matchList.add(createMatchPlayoffs(game, 170, "W1", "W8"));
        matchList.add(createMatchPlayoffs(game, 170, "W2", "W7"));
        matchList.add(createMatchPlayoffs(game, 171, "E3", "E6"));
        matchList.add(createMatchPlayoffs(game, 171, "E4", "E5"));
        matchList.add(createMatchPlayoffs(game, 171, "W3", "W6"));
        matchList.add(createMatchPlayoffs(game, 171, "W4", "W5"));
        // The host swaps here for the middle three games of each series.
        matchList.add(createMatchPlayoffs(game, 172, "E8", "E1"));
        matchList.add(createMatchPlayoffs(game, 172, "E7", "E2"));
        matchList.add(createMatchPlayoffs(game, 172, "W8", "W1"));
        matchList.add(createMatchPlayoffs(game, 172, "W7", "W2"));
        matchList.add(createMatchPlayoffs(game, 173, "E6", "E3"));
        matchList.add(createMatchPlayoffs(game, 173, "E5", "E4"));
        matchList.add(createMatchPlayoffs(game, 173, "W6", "W3"));
        matchList.add(createMatchPlayoffs(game, 173, "W5", "W4"));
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

        // Games six and seven return to the higher seed.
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
        // Second round starts on 183, leaving day 182 free after the first round. East plays on
        // odd days and West on even days. The 2-3-2 pattern repeats with the "1-8" winner hosting
        // first against the "4-5" winner, and the "2-7" winner hosting first against the "3-6"
        // winner.
        matchList.add(createMatchPlayoffs(game, 183, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 183, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 184, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 184, "W2W7", "W3W6"));
        matchList.add(createMatchPlayoffs(game, 185, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 185, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 186, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 186, "W2W7", "W3W6"));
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
        matchList.add(createMatchPlayoffs(game, 193, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 193, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 194, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 194, "W2W7", "W3W6"));
        matchList.add(createMatchPlayoffs(game, 195, "E1E8", "E4E5"));
        matchList.add(createMatchPlayoffs(game, 195, "E2E7", "E3E6"));
        matchList.add(createMatchPlayoffs(game, 196, "W1W8", "W4W5"));
        matchList.add(createMatchPlayoffs(game, 196, "W2W7", "W3W6"));
        // Conference finals start on 198, after free day 197. East plays on even days and West on
        // odd days. The "1-8-4-5" side hosts games one, two, six and seven.
        matchList.add(createMatchPlayoffs(game, 198, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 199, "W1W8W4W5", "W2W7W3W6"));
        matchList.add(createMatchPlayoffs(game, 200, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 201, "W1W8W4W5", "W2W7W3W6"));
        matchList.add(createMatchPlayoffs(game, 202, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 203, "W2W7W3W6", "W1W8W4W5"));
        matchList.add(createMatchPlayoffs(game, 204, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 205, "W2W7W3W6", "W1W8W4W5"));
        matchList.add(createMatchPlayoffs(game, 206, "E2E7E3E6", "E1E8E4E5"));
        matchList.add(createMatchPlayoffs(game, 207, "W2W7W3W6", "W1W8W4W5"));
        matchList.add(createMatchPlayoffs(game, 208, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 209, "W1W8W4W5", "W2W7W3W6"));
        matchList.add(createMatchPlayoffs(game, 210, "E1E8E4E5", "E2E7E3E6"));
        matchList.add(createMatchPlayoffs(game, 211, "W1W8W4W5", "W2W7W3W6"));

        // The finalists' codes are every East or West seed code in bracket order. They must equal
        // the concatenation of the conference-final names above.
        String matchdayE = "E1E8E4E5E2E7E3E6";
        String matchdayW = "W1W8W4W5W2W7W3W6";

        // Finals run from 213 to 225 on every second day, after free day 212. The East side hosts
        // games one, two, six and seven, and the West side hosts games three, four and five.
        matchList.add(createMatchPlayoffs(game, 213, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 215, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 217, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 219, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 221, matchdayW, matchdayE));
        matchList.add(createMatchPlayoffs(game, 223, matchdayE, matchdayW));
        matchList.add(createMatchPlayoffs(game, 225, matchdayE, matchdayW));

        return matchList;
    }

    /**
     * Creates an unplayed playoff match between two seed codes. The localName side is treated as
     * the host, and the display name reads visitor, then the localized "in home of" text, then
     * local.
     */
    private static Match createMatchPlayoffs(Game game, int matchday, String localName, String visitorName) {
        Match match = new Match(game.context);
        match.name = visitorName + game.context.getString(R.string.match_in_home_of) + localName;
        match.matchday = matchday;
        // playoff match
        match.type = 2;

        // Every quarter and extension score starts at zero, so a new match carries no result
        // before it is simulated.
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
     * Linear search by team code, returning the first match or null when no team has the code. A
     * null code throws here, because code is the receiver of equals.
     */
    private static Team findTeam(List<Team> teamList, String code) {
        Iterator<Team> iterator = teamList.iterator();
        while (iterator.hasNext()) {
            Team team = iterator.next();
            if (code.equals(team.code)) {
                return team;
            }
        }
        return null;
    }

    /**
     * Concatenates the weekly tables in week order. The combined list is therefore ordered by
     * matchday only as long as each week's days follow the previous week's.
     */
    private static List<MatchdayCalendar> getAllWeeksMatchCalendarList() {
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<MatchdayCalendar>();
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
        return matchdayCalendarList;
    }

    /**
     * Picks a random team from the given team's division. The query includes the team itself, so
     * it can be returned. An empty result throws IndexOutOfBoundsException at get(0). The shuffle
     * works on the list that was returned, so that list must be mutable.
     */
    private static Team getOtherTeamOfDivision(Team team) {
        // A blank Team with only division set serves as the query filter for getSome.
        Team teamOther = new Team(team.context);
        teamOther.division = team.division;

        List<?> teamList = BlankDao.getSome(teamOther);
        Collections.shuffle(teamList);

        return (Team) teamList.get(0);
    }

    /**
     * Week eight covers matchdays 50 to 56. Each entry pairs two teams by name, so the strings
     * must exactly match the names stored for the teams or the lookup will find nothing. The
     * number of games per day varies, from 2 on day 51 to 12 on day 50 and day 53.
     */
    private static List<MatchdayCalendar> getWeekEightMatchCalendarList() {
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<MatchdayCalendar>();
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

        // Only two games on this day; the remaining teams rest.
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

        // Light day with three games.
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
}
