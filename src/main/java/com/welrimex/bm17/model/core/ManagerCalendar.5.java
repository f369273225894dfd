package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fixed match lists, one method per week. Each week spans seven consecutive day numbers, so
 * week N covers days 7(N-1)+1 through 7N. For example, week six is 36 to 42 and week seventeen is
 * 113 to 119. Keep new weeks on that formula so their day numbers do not overlap a neighbouring
 * week.
 */
public class ManagerCalendar {
	
	/**
	 * Builds a new list on every call, so a caller that adds to or removes from the result does
	 * not change what later calls return. Entries are added in ascending day order, and the lists
	 * rely on that grouping rather than sorting. Within one day, as in day 36 here, no team name
	 * appears in more than one entry. Keep that rule when editing a day.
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
		// Not every day has the same number of entries: day 37 has three, while day 36 has eight.
		// Counts vary per day rather than following a fixed slate size.
		matchCalendarList.add(new MatchdayCalendar(37, "尼克斯", "篮网"));
		matchCalendarList.add(new MatchdayCalendar(37, "快船", "灰熊"));
		matchCalendarList.add(new MatchdayCalendar(37, "热火", "公牛"));
		// The team strings are passed exactly as written, so spelling must stay identical across
		// all entries and all weeks. A variant spelling would count as a different team.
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
	 * Covers days 43 to 49 (week seven), following the same ordering and
	 * one-entry-per-team-per-day layout as week six.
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
		// Day 44 holds only two entries, the smallest day in this list, so a day with few matches
		// is expected.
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
	 * Covers days 113 to 119 (week seventeen). The weeks between seven and seventeen are not built
	 * in this class, so day numbers jump from 49 to 113.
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
		// Day 119 closes the week with four entries. The next week would begin at day 120 under
		// the seven-day formula.
		matchCalendarList.add(new MatchdayCalendar(119, "雄鹿", "步行者"));
		matchCalendarList.add(new MatchdayCalendar(119, "奇才", "猛龙"));
		matchCalendarList.add(new MatchdayCalendar(119, "尼克斯", "热火"));
		matchCalendarList.add(new MatchdayCalendar(119, "篮网", "掘金"));
		return matchCalendarList;
	}
	
}
