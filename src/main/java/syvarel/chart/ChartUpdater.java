/*
 * Turns BarChartData into MPAndroidChart bar data under a BarChartConfig. populateChart styles the
 * chart without value labels and fixes the left-axis maximum from computeAxisMax. updateChart
 * draws values past the bars, sets the no-data text and accepts null data.
 */
package syvarel.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

class ChartUpdater {

    /**
     * data must be non-null. For values {2, 7} the highest is 7, and adding one gives 8, so the
     * axis tops out at 8.
     */
    static void populateChart(BarChart chart, BarChartData data, BarChartConfig config) {
	ArrayList<BarEntry> entries = new ArrayList<>();
	data.addEntries(entries);
	config.configure(chart);
	chart.getAxisLeft().setAxisMaximum(data.computeAxisMax());
	BarDataSet barDataSet = new BarDataSet(entries, "");
	barDataSet.setColors(config.getColours());
	barDataSet.setValueTextColor(config.selectedIndex);
	barDataSet.setValueTextSize(config.textSize);
	barDataSet.setValueFormatter(new ValueFormatter() {
		@Override
		public String getFormattedValue(float value) {
		    // Casts to int, so fractional values are truncated: 4.9 is shown as 4.
		    return "" + ((int) value);
		}
	    });
	BarData barData = new BarData(barDataSet);
	barData.setBarWidth(config.barWidth);
	chart.setData(barData);
	chart.invalidate();
    }

    static void updateChart(BarChart chart, BarChartData data, BarChartConfig config, String noDataText) {
	config.configureWithValues(chart);
	chart.setNoDataText(noDataText);
	if (data != null) {
	    ArrayList<BarEntry> entries = new ArrayList<>();
	    data.addEntries(entries);
	    BarDataSet barDataSet = new BarDataSet(entries, "");
	    barDataSet.setColors(config.getColours());
	    barDataSet.setValueTextColor(config.selectedIndex);
	    barDataSet.setValueTextSize(config.textSize);
	    barDataSet.setValueFormatter(new ValueFormatter() {
		    @Override
		    public String getFormattedValue(float value) {
			return "" + ((int) value);
		    }
		});
	    BarData barData = new BarData(barDataSet);
	    barData.setBarWidth(config.barWidth);
	    chart.setData(barData);
	} else {
	    // Clearing the data makes the chart show the no-data text set above.
	    chart.setData(null);
	}
	chart.invalidate();
    }

}
