package syvarel.chart;

import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartData {
    final int[] values;

    public BarChartData(int[] values) {
        this.values = values;
    }

    public void addEntries(List<BarEntry> entries) {
        for (int i = 0; i < values.length; i++) {
            // The x value is the array index, so bar order follows the array order.
            entries.add(new BarEntry(i, values[i]));
        }
    }

    /**
     * Values at or below 0 are ignored and an empty array gives 5. Otherwise max+1 is rounded up
     * to 5, 8, 12 or 16; e.g. max 7 gives 8, and max 15 gives 16.
     */
    public int computeAxisMax() {
        int highest = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] > highest) {
                highest = values[i];
            }
        }
        Log.d("BarChartData", "Highest value = " + highest);
        highest += 1;
        int result = 16;
        if (highest <= 5) {
            result = 5;
        } else if (highest <= 8) {
            result = 8;
        } else if (highest <= 12) {
            result = 12;
        } else if (highest > 16) {
            // % binds tighter than +, and highest exceeds 16 here, so this adds 10. For example,
            // max 20 gives 21 + 10 = 31.
            result = highest + 10 % highest;
        }
        Log.d("BarChartData", "Y-axis max = " + result);
        return result;
    }

}
