package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fixed match schedules, one private static builder per week. Each builder returns a fresh
 * ArrayList of MatchdayCalendar entries whose first constructor argument is a day number. The
 * weeks are seven days long, so week w spans days (w - 1) * 7 + 1 through w * 7.
 */
public class ManagerCalendar {

    /**
     * Builds the week-twenty schedule, covering days 134 to 140: (20 - 1) * 7 + 1 = 134 and 20 * 7
     * = 140. A new list is created on every call, so a caller may modify the result without
     * affecting later calls. The list holds 51 entries in total.
     */
    private static List<MatchdayCalendar> getWeekTwentyMatchCalendarList()
    {
        // The list is filled in ascending day order. Any caller that reads entries positionally,
        // or stops at the first entry of a later day, relies on this grouping, so new rows must go
        // inside their own day's block.
        List<MatchdayCalendar> weekTwentyMatchCalendar = new ArrayList<MatchdayCalendar>();

        // Day 134 has ten pairings. The team strings must match, character for character, the
        // names used elsewhere for the same teams, because any lookup by name would miss a
        // differently written string.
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
        // Day 135 has six pairings. Days differ in how many pairings they hold, so no code should
        // assume a fixed count of matches per day.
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
        // Day 138 has five pairings, the fewest of any day in this week.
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
        // Day 140 is the last day of week twenty. A row with a day above 140 belongs in the
        // week-twenty-one list instead, or the week boundaries stop holding.
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "雷霆", "骑士"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "森林狼", "火箭"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "奇才", "开拓者"));
        weekTwentyMatchCalendar.add(new MatchdayCalendar(140, "雄鹿", "勇士"));

        return weekTwentyMatchCalendar;
    }

    /**
     * Builds the week-twenty-one schedule, covering days 141 to 147: 20 * 7 + 1 = 141 and 21 * 7 =
     * 147. The list holds 53 entries and is newly allocated on each call.
     */
    private static List<MatchdayCalendar> getWeekTwentyOneMatchCalendarList()
    {
        List<MatchdayCalendar> weekTwentyOneMatchCalendar = new ArrayList<MatchdayCalendar>();

        // Day 141 opens the week and directly follows day 140, the last day of the previous
        // builder.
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
        // Day 145 has only four pairings.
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
        // Day 147 closes week twenty-one. The next builder in this class starts at day 155.
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "开拓者", "老鹰"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "76人", "火箭"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "湖人", "雄鹿"));
        weekTwentyOneMatchCalendar.add(new MatchdayCalendar(147, "快船", "小牛"));

        return weekTwentyOneMatchCalendar;
    }

    /**
     * Builds the week-twenty-three schedule, covering days 155 to 161: 22 * 7 + 1 = 155 and 23 * 7
     * = 161. The list holds 60 entries and is newly allocated on each call.
     */
    private static List<MatchdayCalendar> getWeekTwentyThreeMatchCalendarList()
    {
        List<MatchdayCalendar> weekTwentyThreeMatchCalendar = new ArrayList<MatchdayCalendar>();

        // Day 155 has fourteen pairings, the most of any single day in this class.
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
        // Days 158 and 160 hold only four and two pairings respectively.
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
        // Day 161 is the final day of week twenty-three and has thirteen pairings. The two names
        // in each row are passed in the same order as in every other row, so swapping them changes
        // the meaning of the entry for whatever reads the constructor's second and third
        // arguments.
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
}
