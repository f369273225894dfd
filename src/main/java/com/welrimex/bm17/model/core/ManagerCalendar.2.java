package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fixed fixture lists, one private builder per week. Each builder covers seven consecutive
 * matchdays: week eleven covers 71 to 77, week fifteen 99 to 105, and week eighteen 120 to 126.
 * The first constructor argument is the matchday number, and the two strings are the teams that
 * meet.
 */
public class ManagerCalendar {

    /**
     * Builds a new mutable list on every call, so a caller can reorder or remove entries without
     * changing what later calls return. Entries keep insertion order, which runs by ascending
     * matchday. Week eighteen holds 50 fixtures: 7 on matchday 120, 9 on 121, 7 on 122, 8 on 123,
     * 6 on 124, 10 on 125 and 3 on 126.
     */
    private static List<MatchdayCalendar> getWeekEighteenMatchCalendarList() {
        // The team names are plain string literals with no shared constants. Each one must be
        // spelled exactly as the same team appears in the other weeks, or it will not match as the
        // same team.
        ArrayList<MatchdayCalendar> calendar = new ArrayList<>();

        // Matchdays 120, 121, 122 and 123
        calendar.add(new MatchdayCalendar(120, "爵士", "骑士"));
        // A team can play on consecutive matchdays. For example, 鹈鹕 appears on 120, 121, 123 and
        // 124, so nothing here enforces rest days between games.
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
     * Week eleven holds 45 fixtures. Matchdays vary in size from 2 games (71) to 14 games (77), so
     * a matchday's length cannot be assumed.
     */
    private static List<MatchdayCalendar> getWeekElevenMatchCalendarList() {
        ArrayList<MatchdayCalendar> calendar = new ArrayList<>();

        // Matchdays 71 and 72
        calendar.add(new MatchdayCalendar(71, "热火", "尼克斯"));
        // 热火 plays here on 71 and again on 72. Back-to-back days are allowed in these lists.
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
        // Matchday 74 has only three fixtures, which is valid here. Days do not need a full slate
        // of games.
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
     * Week fifteen holds 49 fixtures. Matchday 100 has only four games and matchday 102 only two,
     * while 99, 101 and 103 are larger.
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
        // The 灰熊 against 雷霆 pairing also appears on matchday 120. Repeat pairings across weeks are
        // part of the data, not duplicates to remove.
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
        // Every fixture in this list falls between 99 and 105. Adding an entry with a number
        // outside that range would place a game in a different week's span.
        return calendar;
    }
}
