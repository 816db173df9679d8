/*
 * Holds one chart series as a float array plus a line colour and a value-text colour, and packs
 * them into a Bundle under fixed keys so the chart fragment can rebuild the series. buildEntries
 * pairs the x values from one such bundle with the y values from another to make chart entries.
 * getLineColour and getValueColour read the colours back from the same bundle. The public key
 * constants also name the whole-chart arguments that the fragment reads.
 */
package app.chart;

import android.os.Bundle;
import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import syvarel.chart.ColourPalette;

public class ChartSeriesData {
    public static final String BAR_DATA = "bar-data";
    public static final String LINE_DATA = "line-data";
    public static final String RIGHT_LINE_DATA = "right-line-data";

    public static final String YAXIS = "y-axis";

    public static final String CHART_COLOUR = "chart-colour";

    public static final String LINE_DATA_VALUES = "line-data-values";

    private static final String LINE_COLOUR = "line-colour";

    private static final String TEXT_COLOUR = "text-colour";

    /**
     * Assignment in the float[] constructor keeps the caller's array itself, so later writes to
     * that array show up here.
     */
    public final float[] values;

    public int lineColour = ColourPalette.GOLD;

    public int textColour = ColourPalette.WHITE;

    public ChartSeriesData(float[] values) {
        this.values = values;
    }
    /**
     * Each element is unboxed, so a null element throws NullPointerException.
     */
    public ChartSeriesData(List<Float> values) {
        this.values = new float[values.size()];
        for(int i = 0; i < values.size(); i++) {
            this.values[i] = values.get(i);
        }
    }

    public ChartSeriesData(ArrayList<Integer> mOlyScores) {
        this.values = new float[mOlyScores.size()];
        for(int i = 0; i < mOlyScores.size(); i++) {
            this.values[i] = mOlyScores.get(i);
        }
    }

    /**
     * Same conversion as the ArrayList<Integer> constructor but for any List<Integer>; for example
     * [3, 7] becomes {3.0f, 7.0f}.
     */
    public static ChartSeriesData fromList(List<Integer> totals) {
        float [] values = new float[totals.size()];
        for(int i = 0; i < totals.size(); i++) {
            values[i] = totals.get(i);
        }
        return new ChartSeriesData(values);
    }

    /**
     * The colour of the value texts.
     */
    static int getValueColour(Bundle s) {
        // Bundle.getInt gives 0 when the key is absent.
        return s.getInt(TEXT_COLOUR);
    }

    /**
     * Returns an empty list when either bundle lacks LINE_DATA_VALUES or the array lengths differ;
     * otherwise pairs index by index, for example x {10,20,30} and y {5,-1,8} give (10,5) and
     * (30,8).
     */
    static Collection<? extends Entry> buildEntries(Bundle x1Axis, Bundle tempData1) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (x1Axis.containsKey(ChartSeriesData.LINE_DATA_VALUES) && tempData1.containsKey(ChartSeriesData.LINE_DATA_VALUES)) {
            float[] xValues = x1Axis.getFloatArray(ChartSeriesData.LINE_DATA_VALUES);
            float[] yValues = tempData1.getFloatArray(ChartSeriesData.LINE_DATA_VALUES);
            if (xValues.length == yValues.length) {
                for (int i = 0; i < xValues.length; i++) {
                    Log.d("LineDataBundle", "getLineData: "+xValues[i]+", "+yValues[i]);
                    if (yValues[i] >= 0) { // Skip negative values
                        entries.add(new Entry(xValues[i], yValues[i]));
                    }
                }
            }
        }
        return entries;
    }

    static int getLineColour(Bundle s) {
        return s.getInt(LINE_COLOUR);
    }


    /**
     * Uses the keys that buildEntries, getLineColour and getValueColour read.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloatArray(LINE_DATA_VALUES, values);
        bundle.putInt(LINE_COLOUR, lineColour);
        bundle.putInt(TEXT_COLOUR,textColour);
        return bundle;
    }

    /**
     * Gives text and line the same colour and returns this so calls can chain.
     */
    public ChartSeriesData setColours(int colour) {
        return setTextColour(colour).setLineColour(colour);
    }

    public ChartSeriesData setLineColour(int lineColour) {
        this.lineColour = lineColour;
        return this;
    }

    public ChartSeriesData setTextColour(int textColour) {
        this.textColour = textColour;
        return this;
    }
}
