package app.lunar;

import android.icu.util.ChineseCalendar;
import java.util.GregorianCalendar;

/** Chinese lunar dates, the 24 solar terms and the festivals of a Gregorian day (month 1 to 12). */
public final class LunarCalendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** The century constants of the terms for 2000 to 2099: day = floor(yy * 0.2422 + C) - leap days. */
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    /** Known corrections of that formula: year * 100 + term index, and the days to add. */
    private static final int[][] TERM_FIX = {{201900, -1}, {208201, 1}, {208405, 1}, {200809, 1}, {201612, 1}, {200214, 1},
            {208919, 1}, {208920, 1}, {202123, -1}};
    private static final String[][] SOLAR_FESTIVALS = {{"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"}, {"0312", "植树节"},
            {"0401", "愚人节"}, {"0501", "劳动节"}, {"0504", "青年节"}, {"0601", "儿童节"}, {"0701", "建党节"}, {"0801", "建军节"},
            {"0910", "教师节"}, {"1001", "国庆节"}, {"1225", "圣诞节"}};
    private static final String[][] LUNAR_FESTIVALS = {{"0101", "春节"}, {"0115", "元宵节"}, {"0505", "端午节"}, {"0707", "七夕"},
            {"0815", "中秋节"}, {"0909", "重阳节"}, {"1208", "腊八节"}};

    private LunarCalendar() {
    }

    /** Returns {lunar year, lunar month 1-12, lunar day 1-30, 1 if the month is a leap month else 0}. */
    public static int[] solarToLunar(int year, int month, int day) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(new GregorianCalendar(year, month - 1, day).getTimeInMillis());
        return new int[] {cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637, cc.get(ChineseCalendar.MONTH) + 1,
                cc.get(ChineseCalendar.DAY_OF_MONTH), cc.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    private static String monthName(int month, int leap) {
        return (leap == 1 ? "闰" : "") + MONTHS[month - 1] + "月";
    }

    private static String dayName(int day) {
        if (day == 10 || day == 20 || day == 30) return (day == 10 ? "初" : day == 20 ? "二" : "三") + "十";
        return new String[] {"初", "十", "廿"}[day / 10] + DIGITS[day % 10 - 1];
    }

    /** The month and day, e.g. 正月初一. */
    public static String lunarText(int month, int day, int leap) {
        return monthName(month, leap) + dayName(day);
    }

    /** The day's short text: the month name on the first day of a month, else the day. */
    public static String numToChinese(int month, int day, int leap) {
        return day == 1 ? monthName(month, leap) : dayName(day);
    }

    /** The solar term that falls on the day, or null. */
    public static String getSolarTerm(int year, int month, int day) {
        for (int i = (month - 1) * 2; i < month * 2; i++) {
            int yy = year % 100;
            int d = (int) Math.floor(yy * 0.2422 + TERM_C[i]) - (i < 4 ? (yy - 1) / 4 : yy / 4);
            for (int[] fix : TERM_FIX) {
                if (fix[0] == year * 100 + i) d += fix[1];
            }
            if (d == day) return TERMS[i];
        }
        return null;
    }

    /** The Gregorian or traditional festival of the day (the traditional one first), or null. */
    public static String getFestival(int year, int month, int day) {
        int[] lunar = solarToLunar(year, month, day);
        if (lunar[3] == 0) {
            if (lunar[1] == 12 && solarToLunar(year, month, day + 1)[1] == 1) return "除夕";
            String festival = find(LUNAR_FESTIVALS, lunar[1], lunar[2]);
            if (festival != null) return festival;
        }
        return find(SOLAR_FESTIVALS, month, day);
    }

    private static String find(String[][] table, int month, int day) {
        String key = String.format(java.util.Locale.ROOT, "%02d%02d", month, day);
        for (String[] row : table) {
            if (row[0].equals(key)) return row[1];
        }
        return null;
    }
}
