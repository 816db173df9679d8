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
     * to 5, 8, 12 or 16; e.g. max 7 gives 8, and max 15 gives 16. Above that it goes up to the
     * next multiple of ten: max 20 gives 30.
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
            result = highest + 10 - highest % 10;
        }
        Log.d("BarChartData", "Y-axis max = " + result);
        return result;
    }

}
