/*
 * Maps a Calendar to a year and a Monday-based week number, and back again; both directions use
 * daysSinceMonday to place a day within its week.
 */
package util;

import java.util.Calendar;

/**
 * The calendar year and week a date falls in. Weeks start on Monday and are counted from 0: week 0
 * holds the days of January before the first Monday (it is empty when January 1 is a Monday),
 * and week 1 starts on the first Monday. A year thus has weeks 0 to 53, as SQLite's strftime %W
 * counts them, and a week never spans two years.
 */
public class CalendarWeek {

    public static class YearWeek {
        public final int year;
        public final int week;

        public YearWeek(int year, int week) {
            this.year = year;
            this.week = week;
        }
    }

    private CalendarWeek() {
    }

    public static YearWeek of(Calendar date) {
        int dayOfYear = date.get(Calendar.DAY_OF_YEAR) - 1;
        int daysSinceMonday = daysSinceMonday(date.get(Calendar.DAY_OF_WEEK));
        // Moving the zero-based day of the year back to its Monday and adding 7 counts the Mondays
        // reached. Example: January 1 on a Wednesday (2 days since Monday) gives (0 + 7 - 2) / 7 =
        // 0, and January 6, a Monday, gives (5 + 7 - 0) / 7 = 1.
        return new YearWeek(date.get(Calendar.YEAR), (dayOfYear + 7 - daysSinceMonday) / 7);
    }

    /**
     * Sets the date to the first day of the given week, keeping its time of day. Week 0 and week
     * 1 both start on January 1 when that is a Monday.
     */
    public static void toFirstDay(Calendar date, int year, int week) {
        date.set(Calendar.YEAR, year);
        date.set(Calendar.DAY_OF_YEAR, 1);
        if (week > 0) {
            // Counts the days from January 1 to the first Monday. January 1 on a Wednesday gives
            // (7 - 2) % 7 = 5, so week 1 starts January 6 and week 2 starts January 13.
            int firstMonday = (7 - daysSinceMonday(date.get(Calendar.DAY_OF_WEEK))) % 7;
            date.add(Calendar.DAY_OF_YEAR, firstMonday + 7 * (week - 1));
        }
    }

    /**
     * Monday gives 0 and Sunday gives 6.
     */
    private static int daysSinceMonday(int dayOfWeek) {
        // Adding 7 before the modulo keeps Sunday non-negative, because Calendar numbers SUNDAY
        // below MONDAY.
        return (dayOfWeek - Calendar.MONDAY + 7) % 7;
    }
}
