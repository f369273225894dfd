package com.welrimex.bm17.model.core;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the season fixtures from fixed calendar tables and stores them through BlankDao.
 */
public class ManagerCalendar {

    /**
     * Returns a new list on every call, so callers may change its entries freely. The entries are
     * grouped by matchday in ascending order and cover matchdays 148 to 154. The number of games
     * per matchday varies, for example twelve on 148 and three on 152.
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
     * Returns a new list on every call, covering matchdays 8 to 14 in ascending order. As in the
     * other week tables, a team appears at most once per matchday, and some matchdays hold only a
     * few games.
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
     * Creates one unplayed Match for each calendar entry, keeping the calendar's order. Nothing is
     * persisted here; save does that.
     */
    public static List<Match> league(Game game) {
        List<Match> result = new ArrayList<>();
        List<MatchdayCalendar> calendarList = getAllWeeksMatchCalendarList();
        // Team codes in the calendar are resolved against the teams loaded for this game's
        // context, so the calendar strings must match the stored team codes.
        List<Team> teams = BlankDao.getAll(new Team(game.context));
        String userTeamCode = game.getUserTeam().code;
        String swapTeamCode = game.getUserTeam().code;
        // The setters below change the calendar entries themselves, so an entry's team codes can
        // differ from the table values once this loop has run.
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
            Match match = new Match(game.context);
            match.matchday = matchdayCalendar.getMatchday();
            match.setTeamLocal(findTeam(teams, matchdayCalendar.getTeamLocal()));
            match.setTeamVisitor(findTeam(teams, matchdayCalendar.getTeamVisitor()));
            // The match type depends only on the matchday number. Matchdays 165 and 166 get type
            // 3, matchday 229 gets type 4, and every other matchday, such as 8 or 154, gets type
            // 1. Renumbering matchdays therefore changes the types.
            if (match.matchday == 165 || match.matchday == 166) {
                match.type = 3;
            } else if (match.matchday == 229) {
                match.type = 4;
            } else {
                match.type = 1;
            }
            // Every match starts unplayed, with all four quarters and the extension set to zero
            // for both sides, so the stored scores stay consistent with played being false.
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
            result.add(match);
        }
        return result;
    }

    /**
     * Persists the whole fixture list, league matches first and then playoffs, in a single
     * saveOrUpdateAll call. Each call builds new Match objects from the calendar.
     */
    public static void save(Game game) {
        // A raw List lets the league and playoff results go into one batch without a shared
        // element type.
        List listToSave = new ArrayList();
        listToSave.addAll(league(game));
        listToSave.addAll(playoffs(game));
        BlankDao.saveOrUpdateAll(listToSave);
    }

}
