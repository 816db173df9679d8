package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formatter that gives an empty label for every value.
 */
public class EmptyFormatter extends ValueFormatter {

    /**
     * Holds no state, so one instance can serve any number of axes.
     */
    @Override
    public String getFormattedValue(float value) {
        // Return the empty string regardless of value.
        return "";
    }
}
