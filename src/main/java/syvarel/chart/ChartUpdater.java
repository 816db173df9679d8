package syvarel.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

class ChartUpdater {

    /**
     * data must be non-null. Unlike updateChart, this sets the left axis from computeAxisMax and
     * skips the extra value and offset settings.
     */
    static void populateChart(BarChart chart, BarChartData data, BarChartConfig config) {
	ArrayList<BarEntry> entries = new ArrayList<>();
	data.addEntries(entries);
	config.configure(chart);
	chart.getAxisLeft().I(data.computeAxisMax());
	r2.b_2 barDataSet = new r2.b_2(entries, "");
	barDataSet.V0(config.getColours());
	barDataSet.Z0(config.selectedIndex);
	barDataSet.a1(config.textSize);
	barDataSet.N(new s2.f_2() {
		@Override
		public String f(float value) {
		    // Bar values are shown truncated to whole numbers; for example, 3.7 is shown as "3".
		    return "" + ((int) value);
		}
	    });
	r2.a_2 barData = new r2.a_2(barDataSet);
	barData.u(config.barWidth);
	chart.setData(barData);
	chart.invalidate();
    }

    static void updateChart(BarChart chart, BarChartData data, BarChartConfig config, String noDataText) {
	// Styling is applied even when data is null, so the no-data state is drawn with the same
	// layout.
	config.configureWithValues(chart);
	chart.setNoDataText(noDataText);
	if (data != null) {
	    ArrayList<BarEntry> entries = new ArrayList<>();
	    data.addEntries(entries);
	    r2.b_2 barDataSet = new r2.b_2(entries, "");
	    barDataSet.V0(config.getColours());
	    barDataSet.Z0(config.selectedIndex);
	    barDataSet.a1(config.textSize);
	    barDataSet.N(new s2.f_2() {
		    @Override
		    public String f(float value) {
			return "" + ((int) value);
		    }
		});
	    r2.a_2 barData = new r2.a_2(barDataSet);
	    barData.u(config.barWidth);
	    chart.setData(barData);
	} else {
	    // Clearing the data stops a recycled chart from keeping bars from an earlier binding.
	    chart.setData(null);
	}
	chart.invalidate();
    }

}
