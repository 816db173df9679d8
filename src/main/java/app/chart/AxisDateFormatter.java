package app.chart;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import util.CalendarWeek;

/**
 * Formats the date labels on a chart axis.
 */
public class AxisDateFormatter extends ValueFormatter {

    public enum FormatMode {
        YearWeekFormatter
    }

    private FormatMode formatMode = FormatMode.YearWeekFormatter;

    private enum Granularity {
        WEEKS,
        MONTHS,
    }

    /**
     * Stays MONTHS until updateGranularity is called.
     */
    private Granularity granularity = Granularity.MONTHS;

    AxisDateFormatter(int mode) {
        // mode indexes FormatMode.values(), which has one entry, so any mode other than 0 throws
        // ArrayIndexOutOfBoundsException.
        this.formatMode = FormatMode.values()[mode];
    }

    public void applyToChart(final XAxis chart) {

        // granularity is read each time a label is formatted, so a later updateGranularity applies
        // without reattaching the formatter.
        if (formatMode == FormatMode.YearWeekFormatter) {
            // Outputs dates like "Dec-19" or "week 4"; it also sets the granularity of the
            // given `chart` axis, so it is attached to that axis here.
            chart.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    Log.d("AxisFormatterBundle", "YearWeekFormatter  - getFormattedValue: value = " + value);

                    try {
                        // value is epoch seconds; the long cast drops the fraction before scaling,
                        // so 1.5f becomes 1000 ms.
                        Date date = new Date((long) value * 1000L);
                        Log.d("AxisFormatterBundle", "YearWeekFormatter - getFormattedValue: " + date.toString());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);

                        SimpleDateFormat dateFormat;

                        if (granularity == Granularity.WEEKS) {
                            // a week in seconds:
                            chart.setGranularity(7L * 24 * 60 * 60);

                            CalendarWeek.YearWeek weekOfYear = CalendarWeek.of(cal);

                            // Every week but the first of the year is labelled by its number;
                            // the first one shows the year.
                            if (weekOfYear.week != 0) {
                                // week is zero-based: index 3 is labelled "week 4".
                                return "week " + (weekOfYear.week + 1);
                            }
                            dateFormat = new SimpleDateFormat("yyyy");

                        } else {
                            // a month in seconds:
                            chart.setGranularity(7L * 24 * 60 * 60 * 4);

                            cal.get(Calendar.MONTH);
                            dateFormat = new SimpleDateFormat("MMM-yy");
                        }

                        return dateFormat.format(date);

                    } catch(Exception ex) {
                        // Any exception yields the raw value with a marker, e.g. "12.5?".
                        return Float.toString(value) + "?";
                    } /* try */
                } // end: getFormattedValue
            });
        }
    }

    public void updateGranularity(float start, float end) {
        long delta = Math.abs(((long)end) - ((long)start));
        // delta is in seconds, truncated to whole days.
        long days = TimeUnit.DAYS.convert(delta, TimeUnit.SECONDS);

        // Spans under 182 days (26 weeks) use weeks; 182 days or more use months.
        if (days < 26 * 7) {
            granularity = Granularity.WEEKS;
        } else {
            granularity = Granularity.MONTHS;
        }
    }

}
