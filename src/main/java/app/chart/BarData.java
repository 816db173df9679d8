/*
 * Carries bar-chart values either as one float per bar or as a pair of floats per bar for stacked
 * bars, writes them to a Bundle, and rebuilds BarEntry lists from such a Bundle. toBundle picks
 * the key by which field is non-null, and getEntries checks the plain key before the stacked one.
 * Each value gets an x position equal to its index.
 */
package app.chart;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * A data structure for supplying values to a single or stacked bar chart.
 * 'values' wins, that is, if that is not `null` it is used instead of `stackedValues`.
 */
public class BarData {
    public final float[] values;
    public final float[][] stackedValues;

    public BarData (float[] values) {
        this.values = values;
        this.stackedValues = null;
    }

    public BarData (float[] values, float[] otherValues) {
        this.values = null;
        // Each row is one bar with two stacked parts. otherValues must be at least as long as
        // values or the loop throws, and any extra entries in it are ignored; for example, values
        // {3,5} and otherValues {1,2} give {{3,1},{5,2}}.
        this.stackedValues = new float[values.length][2];
        for (int i = 0; i < values.length; ++i) {
            this.stackedValues[i][0] = values[i];
            this.stackedValues[i][1] = otherValues[i];
        }
    }

    static ArrayList<BarEntry> getEntries(Bundle bundle)
    {
        ArrayList<BarEntry> entries = new ArrayList<>();

        if (bundle.containsKey("bar-data-values")) {

            float[] values = bundle.getFloatArray("bar-data-values");
            if (values != null) {
                for (int i = 0; i < values.length; ++i) {
                    entries.add(new BarEntry(i, values[i]));
                }
            }

        } else if (bundle.containsKey("bar-data-stacked-values")) {

            // It is read back as Object[] because toBundle stores the float[][] as a Serializable.
            // Each element is then cast to float[] to become the stack of bar i.
            Object[] stackedValues = (Object[]) bundle.getSerializable("bar-data-stacked-values");
            if (stackedValues != null) {
                for (int i = 0; i < stackedValues.length; ++i) {
                    entries.add(new BarEntry(i, (float[]) stackedValues[i]));
                }
            }
        }

        // An empty list comes back when neither key is present or when the stored array is null.
        return entries;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (values != null)
            bundle.putFloatArray("bar-data-values", values);
        else
            bundle.putSerializable("bar-data-stacked-values", stackedValues);
        return bundle;
    }
}
