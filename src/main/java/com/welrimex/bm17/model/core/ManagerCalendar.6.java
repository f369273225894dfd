package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds helper methods that build the fixed matchday calendar lists for a few weeks.
 */
public class ManagerCalendar {


    /**
     * Builds the fixture list for week sixteen, covering matchdays 106 to 112. Week w starts at
     * matchday 7 * (w - 1) + 1, so week 16 starts at 7 * 15 + 1 = 106 and ends at 112. The same
     * formula gives the first matchday of the other two weeks here.
     */
    private static List<MatchdayCalendar> getWeekSixteenMatchCalendarList() {
        // A new list is built on every call, so callers may change it without touching later
        // results.
        List<MatchdayCalendar> weekSixteenCalendar = new ArrayList<>();

        // Entries are grouped by matchday in ascending order. Keep new entries inside their own
        // matchday block so readers of the list see the days in sequence.
        weekSixteenCalendar.add(new MatchdayCalendar(106, "掘金", "步行者"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "鹈鹕", "猛龙"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "马刺", "活塞"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "凯尔特人", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "火箭", "森林狼"));
        weekSixteenCalendar.add(new MatchdayCalendar(106, "76人", "勇士"));

        // Daily game counts vary across this week: 6, 7, 12, 2, 9, 11 and 3 games on matchdays 106
        // to 112, for 50 in all.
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

        // Matchday 109 has only two games. A small count here is part of the schedule, not a gap
        // in the data.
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

        // Matchday 112 closes the week, and the next week would start at 113.
        weekSixteenCalendar.add(new MatchdayCalendar(112, "掘金", "雄鹿"));
        weekSixteenCalendar.add(new MatchdayCalendar(112, "热火", "雷霆"));
        weekSixteenCalendar.add(new MatchdayCalendar(112, "火箭", "勇士"));

        return weekSixteenCalendar;
    }


    /**
     * Builds the fixture list for week ten, covering matchdays 64 to 70. By the week formula, 7 *
     * 9 + 1 = 64.
     */
    private static List<MatchdayCalendar> getWeekTenMatchCalendarList() {
        List<MatchdayCalendar> weekTenCalendar = new ArrayList<>();

        // Daily counts here are 9, 7, 9, 7, 3, 12 and 9 games, for 56 in all.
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

        // Matchday 68 has only three games.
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
     * Builds the fixture list for week thirteen. By the week formula it starts at matchday 7 * 12
     * + 1 = 85. Entries run only from 85 to 90, so matchday 91, the seventh day of the week, has
     * no games in this list.
     */
    private static List<MatchdayCalendar> getWeekThirteenMatchCalendarList() {
        List<MatchdayCalendar> weekThirteenCalendar = new ArrayList<>();

        // Matchday 85 holds two games. Daily counts across the week are 2, 13, 8, 8, 6 and 7, for
        // 44 in all.
        weekThirteenCalendar.add(new MatchdayCalendar(85, "湖人", "热火"));
        weekThirteenCalendar.add(new MatchdayCalendar(85, "掘金", "开拓者"));

        // Matchday 86 is the busiest day in any of these lists, with thirteen games.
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

        // Matchday 90 is the last day with entries in this week, and the list is returned with no
        // entries for matchday 91.
        weekThirteenCalendar.add(new MatchdayCalendar(90, "鹈鹕", "骑士"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "魔术", "活塞"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "凯尔特人", "尼克斯"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "马刺", "火箭"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "灰熊", "开拓者"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "奇才", "勇士"));
        weekThirteenCalendar.add(new MatchdayCalendar(90, "步行者", "湖人"));

        return weekThirteenCalendar;
    }


}
