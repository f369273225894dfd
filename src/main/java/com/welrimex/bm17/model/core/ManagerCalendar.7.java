package com.welrimex.bm17.model.core;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fixed schedules for single weeks, each a list of MatchdayCalendar entries built from a day
 * number and two team names. The day numbers follow a seven-day week: week N covers days (N - 1) *
 * 7 + 1 through N * 7. For example, week 3 gives 15 to 21 and week 12 gives 78 to 84.
 */
public class ManagerCalendar {

	/**
	 * Builds the week-three schedule, days 15 to 21, with 49 entries. A new ArrayList is built on
	 * every call, so a caller that adds or removes entries does not change what the next call
	 * returns.
	 */
	private static List<MatchdayCalendar> getWeekThreeMatchCalendarList() {
        List<MatchdayCalendar> calendarList = new ArrayList<MatchdayCalendar>();
        // Entries are added grouped by day, so list order is ascending day order here. Team names
        // must match, character for character, the names used wherever these entries are matched
        // to teams. A single differing character would make a different team name.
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
        // Day 17 has only two games and day 20 only three. The number of games per day is not
        // fixed, so nothing should assume a per-day count.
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
     * Builds the week-twelve schedule, days 78 to 84, with 53 entries. As with the other builders,
     * each call returns its own list.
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
        // Some teams play on consecutive days. For example, 热火 plays on day 80 and again on day
        // 82, and 快船 plays on days 79, 80, 82 and 84. No rest-day rule is kept by this data.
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
     * Builds the week-twenty-four list of 42 entries. By the week formula, week 24 covers days 162
     * to 168, but only days 162 to 164 appear from that range.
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
        // From here the day numbers drop to 92 and 93, so this list is not in ascending day order.
        // Code that reads it must look at each entry's day value rather than its position in the
        // list.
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
}
