/*
 * Shows a value rounded to a grouped whole number with "%" appended, so 42.4 becomes "42%"; values
 * at or below 0.001 show empty.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    DecimalFormat decimalFormat;

    {
        decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) {
        if (value <= 0.001F) {
            return "";
        } else {
            return decimalFormat.format(value) + "%";
        }
    }
}
