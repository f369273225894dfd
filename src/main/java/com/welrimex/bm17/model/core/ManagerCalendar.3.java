package com.welrimex.bm17.model.core;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

// Private helpers that build fixed lists of match calendar entries for particular weeks.
public class ManagerCalendar {
    /**
     * Builds a new mutable list on every call, so a caller may add, remove or reorder entries
     * without affecting later calls. The first constructor argument runs from 22 to 28 in
     * non-decreasing order. That is seven consecutive values, matching 7 × 4 − 6 = 22 through 7 ×
     * 4 = 28.
     */
    private static List<MatchdayCalendar> getWeekFourMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        // Entries sharing the same first argument are grouped together. Within a group they keep
        // the order written here, because ArrayList preserves insertion order.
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
        // Only two entries carry 24, so the number of entries per value is not fixed. Code must
        // not assume a constant count per value.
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
        // A team may appear on consecutive values. For example, the entry with 26 and the entry
        // with 27 both include "国王", so no rest gap between appearances is enforced by this data.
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
     * Same contract as week four: a new mutable list on every call. The first argument runs from
     * 29 to 35 in non-decreasing order, which is 7 × 5 − 6 = 29 through 7 × 5 = 35, continuing
     * directly after week four's 28.
     */
    private static List<MatchdayCalendar> getWeekFiveMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        // The second and third strings are passed in the same positional order as in every other
        // entry. Swapping them changes which side each team takes in the MatchdayCalendar.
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
        // Only five entries carry 34, against thirteen for 30. Per-value counts vary widely, so
        // consumers should group by value rather than by position in the list.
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
     * Unlike the other weeks, the first two entries carry the values 165 and 166 and come before
     * the 94 to 98 run, so this list is not ordered by its first argument. Any caller that needs
     * that order must sort it rather than rely on insertion order.
     */
    private static List<MatchdayCalendar> getWeekFourteenMatchCalendarList(){
        List<MatchdayCalendar> calendarList = new ArrayList<>();
        // These two entries use the codes "ASR", "ASS", "ASE" and "ASW" in place of the team names
        // used everywhere else. Code that looks names up must accept them or skip them.
        calendarList.add(new MatchdayCalendar(165, "ASR", "ASS"));
        calendarList.add(new MatchdayCalendar(166, "ASE", "ASW"));
        // The remaining entries run from 94 to 98. Following the seven-per-week pattern of weeks
        // four and five, week fourteen would span 92 to 98, but nothing here uses 92 or 93.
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
}
