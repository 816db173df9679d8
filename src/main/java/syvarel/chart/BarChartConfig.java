package syvarel.chart;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;

public class BarChartConfig {

    /**
     * -1 is passed to h on both axes and to Z0 in ChartUpdater.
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
	// One x-axis label per entry in labels, so labels should match the number of bars.
	chart.getXAxis().R(labels.length);
	chart.getXAxis().V(new s2.e_2(labels));
	chart.getXAxis().b0(q2.h_2.a_2.BOTTOM);
	chart.setDrawGridBackground(false);
	chart.getXAxis().L(false);
	chart.getXAxis().h(selectedIndex);
	chart.getXAxis().U(0);
	chart.getXAxis().T(0);
	chart.getXAxis().i(textSize);
	chart.getLegend().g(false);
	chart.getAxisRight().g(false);
	chart.getAxisLeft().h(selectedIndex);
	chart.getAxisLeft().l0(0);
	chart.getAxisLeft().i(textSize);
	chart.getAxisLeft().R(axisLabelCount);
	chart.getAxisLeft().J(0f);
	chart.setTouchEnabled(false);
	q2.c_2 description = new q2.c_2();
	// Empty description text, so no caption is drawn on the chart.
	description.n("");
	chart.setDescription(description);
	chart.setFitBars(true);
    }

    void configureWithValues(BarChart chart) {
	// Base setup runs first. The value and offset settings below are then layered on top of it.
	configure(chart);
	chart.setDrawValueAboveBar(true);
	// Leaves room on the right for values drawn past the bar ends.
	chart.setExtraRightOffset(40f);
    }

    ArrayList<Integer> getColours() {
        // Builds a new list on every call.
        return data.getColourList();
    }
}
