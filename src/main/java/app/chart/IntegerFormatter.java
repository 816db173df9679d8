/*
 * Shows values as whole numbers truncated toward zero, so 3.9 becomes "3"; with hideZero, anything
 * that truncates to 0 shows empty.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class IntegerFormatter extends ValueFormatter {
    private final boolean hideZero;

    public IntegerFormatter(boolean hideZero) {
        this.hideZero = hideZero;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = (int)value;
        if (hideZero && i == 0) {
            return "";
        } else {
            return Integer.toString(i);
        }
    }
}
