/*
 * Turns a year and week number into one float x value per week, so weekly rows can be plotted
 * against time.
 */
package stats;

import java.util.Calendar;

import util.CalendarWeek;

/**
 * Chart x values for weekly history rows.
 */
public class ChartValues {

    private ChartValues() {
    }

    /**
     * The time, in epoch seconds, of noon on the first day of the week (as CalendarWeek counts
     * weeks), in the local time zone. A float holds such a value only to about two minutes, so
     * noon keeps the point inside its day and its week.
     */
    public static float pointValue(int year, int week) {
        Calendar date = Calendar.getInstance();
        // clear resets every field, so only the noon hour and the date set next shape the time;
        // minutes, seconds and milliseconds stay zero.
        date.clear();
        date.set(Calendar.HOUR_OF_DAY, 12);
        CalendarWeek.toFirstDay(date, year, week);
        // Integer division by 1000 drops the milliseconds before the long is widened to the float
        // result.
        return date.getTimeInMillis() / 1000L;
    }
}
