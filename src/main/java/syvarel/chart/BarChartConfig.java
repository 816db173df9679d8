/*
 * Holds the styling for a bar chart and applies it in one pass. Labels name the bars by x index
 * and the palette supplies bar colours. ChartUpdater reads the numeric fields directly when it
 * builds the data set.
 */
package syvarel.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;

public class BarChartConfig {

    /**
     * Used as a colour int for axis and value text; -1 is 0xFFFFFFFF, which is opaque white.
     */
    int selectedIndex = -1;
    private final String[] labels;
    private final ColourPalette data;
    private int axisLabelCount = 5;
    float barWidth = 0.9f;
    float textSize = 12f;

    public BarChartConfig(ColourPalette data, String[] labels) {
        this.data = data;
        this.labels = labels;
    }

    void configure(BarChart chart) {
	// One label per bar. With IndexAxisValueFormatter, the bar at x = i shows labels[i], matching
	// the x indices that BarChartData.addEntries assigns.
	chart.getXAxis().setLabelCount(labels.length);
	chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
	chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
	chart.setDrawGridBackground(false);
	chart.getXAxis().setDrawGridLines(false);
	chart.getXAxis().setTextColor(selectedIndex);
	chart.getXAxis().setSpaceMin(0);
	chart.getXAxis().setSpaceMax(0);
	chart.getXAxis().setTextSize(textSize);
	chart.getLegend().setEnabled(false);
	chart.getAxisRight().setEnabled(false);
	chart.getAxisLeft().setTextColor(selectedIndex);
	chart.getAxisLeft().setSpaceBottom(0);
	chart.getAxisLeft().setTextSize(textSize);
	chart.getAxisLeft().setLabelCount(axisLabelCount);
	// Only the minimum is fixed here; populateChart sets the maximum afterwards.
	chart.getAxisLeft().setAxisMinimum(0f);
	chart.setTouchEnabled(false);
	Description description = new Description();
	description.setText("");
	chart.setDescription(description);
	chart.setFitBars(true);
    }

    /**
     * Runs configure first, then draws values past the bar ends and adds 40 units of right offset
     * to leave room for them.
     */
    void configureWithValues(BarChart chart) {
	configure(chart);
	chart.setDrawValueAboveBar(true);
	chart.setExtraRightOffset(40f);
    }

    ArrayList<Integer> getColours() {
        return data.getColourList();
    }
}
