package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.other.MatchdayCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds private helpers that build the match calendar lists for particular weeks.
 */
public class ManagerCalendar {
    //for the first week
    private static List<MatchdayCalendar> getWeekOneMatchCalendarList(){
        // Each call builds and returns a new mutable list, so a caller can change its copy without
        // affecting later calls.
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        // This entry sits outside the 1 to 7 range used by the rest of the week, so code that
        // reads matchdays by number will see it apart from them.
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

        // A blank line separates each matchday group. The matchday number is repeated in every
        // entry, so rows must keep the number of the group they belong to when moved.
        matchdayCalendarList.add(new MatchdayCalendar(57, "老鹰", "骑士"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "灰熊", "火箭"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "马刺", "小牛"));
        matchdayCalendarList.add(new MatchdayCalendar(57, "快船", "开拓者"));

        // Matchday 58 has nine games and matchday 59 has twelve. Game counts are not fixed per
        // day, so a caller should not assume a constant size.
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

        // Team names must match the names used elsewhere exactly, character for character, because
        // the entries store only these strings.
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

        // Matchday 127 opens the week with eleven games. Days 128 and 133 are the lightest, with
        // six and three games.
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

        // With eleven games, matchday 132 is tied with 127 as the busiest day of this week.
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

        // The last group closes the week at matchday 133. The next week would start at 134 under
        // the seven-day numbering.
        matchdayCalendarList.add(new MatchdayCalendar(133, "火箭", "公牛"));
        matchdayCalendarList.add(new MatchdayCalendar(133, "雄鹿", "老鹰"));
        matchdayCalendarList.add(new MatchdayCalendar(133, "湖人", "雷霆"));

        return matchdayCalendarList;
    }
}
