/*
 * Checks that CalendarWeek.of maps a day to its year and a Monday-based week counted from zero,
 * and that ChartValues.pointValue, read as epoch seconds, lands on the Monday that opens the same
 * week.
 */
package util;

import org.junit.Test;

import java.util.Calendar;

import stats.ChartValues;

import static org.junit.Assert.assertEquals;

public class CalendarWeekTest {

    /**
     * clear() drops the time and milliseconds that getInstance carries, so every built date is
     * exactly 18:30 local time whenever the test runs; month is zero-based, like the Calendar
     * constants.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day, 18, 30);
        return date;
    }

    @Test
    public void weeksStartOnMondayAndCountFromZero() {
        // 2023-01-01 is a Sunday: it alone is week 0, and Monday 2 January starts week 1.
        assertEquals(0, CalendarWeek.of(date(2023, Calendar.JANUARY, 1)).week);
        assertEquals(1, CalendarWeek.of(date(2023, Calendar.JANUARY, 2)).week);
        assertEquals(1, CalendarWeek.of(date(2023, Calendar.JANUARY, 8)).week);
        assertEquals(2, CalendarWeek.of(date(2023, Calendar.JANUARY, 9)).week);
        // 2024-01-01 is a Monday, so week 0 is empty and the year starts with week 1.
        assertEquals(1, CalendarWeek.of(date(2024, Calendar.JANUARY, 1)).week);
        // The last days of a year stay in that year.
        CalendarWeek.YearWeek last = CalendarWeek.of(date(2024, Calendar.DECEMBER, 31));
        assertEquals(2024, last.year);
        assertEquals(53, last.week);
        assertEquals(52, CalendarWeek.of(date(2023, Calendar.DECEMBER, 31)).week);
    }

    @Test
    public void chartValueFallsInItsWeek() {
        for (int year = 2020; year <= 2026; year++) {
            for (int week = 1; week <= 52; week++) {
                Calendar date = Calendar.getInstance();
                // The point value is taken as seconds and widened to long before the
                // multiplication, since the millisecond count is past the int range.
                date.setTimeInMillis((long) ChartValues.pointValue(year, week) * 1000L);
                CalendarWeek.YearWeek yearWeek = CalendarWeek.of(date);
                assertEquals(year, yearWeek.year);
                assertEquals(week, yearWeek.week);
                // Each point must fall on a Monday, the day its week starts.
                assertEquals(Calendar.MONDAY, date.get(Calendar.DAY_OF_WEEK));
            }
        }
        Calendar first = Calendar.getInstance();
        // Week 0 of 2023 is only Sunday 1 January, so its point falls on the first day of the year
        // rather than on a Monday.
        first.setTimeInMillis((long) ChartValues.pointValue(2023, 0) * 1000L);
        assertEquals(1, first.get(Calendar.DAY_OF_YEAR));
    }
}
