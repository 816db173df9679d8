/*
 * Draws either a bar chart or a line chart in one CombinedChart, driven entirely by a Bundle
 * passed to setArgs before the view is created. onCreate builds the ChartDimensions sizes,
 * onCreateView binds the chart and the three axis-title views, and onViewCreated applies the
 * shared styling before choosing a mode from the keys present in args. Both modes read series and
 * marker bundles from args, add marker lines, set the CombinedData and place the legend by screen
 * orientation. The xAxisConfigured flag is reset with each new view, so only the first line series
 * that has data sets the x range.
 */
package app.chart;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import pritatia.syvarel.R;
import pritatia.syvarel.ScoreFormat;
import syvarel.chart.ColourPalette;

public class FullScreenChartFragment extends Fragment {
    private CombinedChart chart;
    private TextView xAxisTitle;
    private TextView yAxisTitle;
    private TextView rightAxisTitle;
    private ChartDimensions styles;
    /**
     * This field, not Fragment.getArguments, is the only data source; onViewCreated shows a toast
     * and draws nothing if it is still null.
     */
    private Bundle args;

    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }

    /**
     * Each marker name from ChartDimensions.getLimitLineNames is looked up in args; names whose
     * bundle ChartMarker.fromBundle turns into null are skipped.
     */
    private void addLimitLines(XAxis xAxis, YAxis yAxis, int xValueCount) {
        Bundle args = getArgs();
        for(String key : ChartDimensions.getLimitLineNames()) {
            Bundle markerBundle = args.getBundle(key);
            ChartMarker marker = ChartMarker.fromBundle(markerBundle);
            if (marker != null) {
                LimitLine yLimit = new LimitLine(marker.value, "\n\n"+marker.label);
                yLimit.setLineColor(marker.colour);
                yLimit.setLineWidth(styles.lineWidth);
                yLimit.setTextColor(marker.colour);
                yLimit.enableDashedLine(styles.dashedLineLength,styles.dashedSpaceLength,0f);
                yLimit.setTextSize(styles.limitLineTextSize);
                // The label side depends on how far the marker sits along the label count: with 10
                // labels a value of 3 gives about 3.3, which goes RIGHT_TOP, while a value of 6
                // gives about 1.7, which goes LEFT_TOP.
                if (((xValueCount / marker.value) > 2)) {
                    yLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                } else {
                    yLimit.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                }
                yLimit.setYOffset(styles.getLimitLineOffset(key));
                // Primary-axis markers are attached to the x axis; all others go on the left y
                // axis.
                if (marker.isPrimaryAxis()) {
                    xAxis.addLimitLine(yLimit);
                } else {
                    yAxis.addLimitLine(yLimit);
                }
            }
        }
    }

    /**
     * Needs the y-axis, bar-data-labels and bar-data bundles; each missing one shows its own toast
     * and returns before the chart is changed.
     */
    private void showBarChart() {
        Bundle args = getArgs();
        Bundle yAxisData = args.getBundle(ChartSeriesData.YAXIS);
        if (yAxisData == null) {
            Toast.makeText(getActivity(), "CombinedChart: Missing Y data",Toast.LENGTH_LONG).show();
            return;
        }
        Bundle xAxisData = args.getBundle("bar-data-labels");
        if (xAxisData == null) {
            Toast.makeText(getActivity(), "CombinedChart: Missing X data",Toast.LENGTH_LONG).show();
            return;
        }
        Bundle barData = args.getBundle(ChartSeriesData.BAR_DATA);
        if (barData == null) {
            Toast.makeText(getActivity(), "CombinedChart: Missing data",Toast.LENGTH_LONG).show();
            return;
        }
        // A stored colour of 0 reads the same as an absent key, so it is also replaced by BLUE.
        int colour = args.getInt(ChartSeriesData.CHART_COLOUR);
        if (colour == 0) {
            colour = ColourPalette.BLUE;
        }
        YAxis yAxis = chart.getAxisLeft();
        AxisRange yRange = AxisRange.fromBundle(yAxisData);
        // These overwrite the left-axis minimum of 0 that onViewCreated set.
        yAxis.setAxisMinimum(yRange.min);
        yAxis.setAxisMaximum(yRange.max);
        yAxisTitle.setText(yRange.title);
        XAxis xAxis = chart.getXAxis();
        final String[] labels = ChartLabels.getLabels(xAxisData);
        // Truncates the x value to an index into labels; granularity 1 keeps the axis steps on
        // whole numbers.
        ValueFormatter xAxisFormatter = new EmptyFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return labels[(int)value] ;
            }
        };
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setGranularity(1f);
        xAxisTitle.setText(ChartLabels.getTitle(xAxisData));
        addLimitLines(xAxis, yAxis, labels.length);
        List<BarEntry> values = new ArrayList<>(app.chart.BarData.getEntries(barData));
        BarDataSet set = new BarDataSet(values,"");
        set.setValueTextColor(Color.WHITE);
        set.setDrawValues(true);
        set.setValueTextSize(styles.barValueTextSize);
        set.setValueFormatter(new IntegerFormatter(true));
        set.setDrawIcons(false);
        // Stacking is judged from the first entry only, so the list must have at least one entry
        // or get(0) throws.
        boolean isStacked = values.get(0).getYVals() != null;
        if (isStacked) {
            set.setColors(ColourPalette.SKY_BLUE);
        } else {
            // Non-stacked bars get one gradient colour per bar, starting from the chosen colour.
            int[] gradient = ColourPalette.gradient(colour, values.size()).getColours();
            set.setColors(gradient);
        }
        if (args.containsKey("bar-data-stack-names")) {
            String[] stackNames = args.getStringArray("bar-data-stack-names");
            set.setStackLabels(stackNames);
        }
        CombinedData data = new CombinedData();
        BarData lineData = new BarData(set);
        data.setData(lineData);
        chart.setData(data);
        // Pads each end of the axis by half a bar width so the first and last bars, centred on
        // their x values, fit inside it.
        xAxis.setSpaceMin(lineData.getBarWidth() / 2f);
        xAxis.setSpaceMax(lineData.getBarWidth() / 2f);
        Legend legend = chart.getLegend();
        legend.setTextSize(styles.legendTextSize);
        // The legend appears only for stacked bars, where the stack names label the segments.
        legend.setEnabled(isStacked);
        legend.setDrawInside(false);
        // Landscape puts a vertical legend at the right edge; portrait puts a horizontal one below
        // the chart.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        } else {
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        }
    }

    /**
     * An empty or missing axis title hides the title view and also disables that axis.
     */
    private void showLineChart() {
        String title = getArgs().getString("x-axis-title","");
        if (title.isEmpty()) {
            xAxisTitle.setVisibility(View.GONE);
            chart.getXAxis().setEnabled(false);
        } else {
            xAxisTitle.setText(title);
        }
        title = getArgs().getString("y-axis-title","");
        if (title.isEmpty()) {
            yAxisTitle.setVisibility(View.GONE);
            chart.getAxisLeft().setEnabled(false);
        } else {
            yAxisTitle.setText(title);
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        // All three series share the x bundle "x-axis-data-1"; after the first configureXAxis call
        // the later ones do nothing, so the first series with data fixes the x range.
        LineSeries leftAxisData = new LineSeries("x-axis-data-1","line-data-1","line-title-1", "line-format-1");
        Log.d("FullScreenChartFrag", "x-values: first, last, # = "+leftAxisData.getFirstX()+ ", " +leftAxisData.getLastX()
                +", "+leftAxisData.getEntryCount());
        if (leftAxisData.hasData()) {
            configureXAxis(leftAxisData);
            dataSets.add(leftAxisData.getDataSet());
        }
        LineSeries leftAxisData2 = new LineSeries("x-axis-data-1","line-data-2","line-title-2", "line-format-2");
        if (leftAxisData2.hasData()) {
            configureXAxis(leftAxisData2);
            dataSets.add(leftAxisData2.getDataSet());
        }
        LineSeries rightAxisData = new LineSeries("x-axis-data-1","right-line-data-1","right-line-title-1", "right-line-format-1");
        if (rightAxisData.hasData()) {
            configureXAxis(rightAxisData);
            LineDataSet rightSeries = rightAxisData.getDataSet();
            // The right series is plotted against the right axis, which onViewCreated fixed to 0
            // to 100 with percent labels; that axis is enabled only here.
            rightSeries.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSets.add(rightSeries);
            YAxis axis = chart.getAxisRight();
            axis.setEnabled(true);
            title = getArgs().getString("right-y-axis-title","");
            if (title.isEmpty()) {
                rightAxisTitle.setVisibility(View.GONE);
            } else {
                rightAxisTitle.setText(title);
                rightAxisTitle.setVisibility(View.VISIBLE);
            }
        }
        // Marker lines depend only on args, not on the first series' data, so they are added even
        // when no series has data.
        List<LineDataSet> valueLines = leftAxisData.buildExtraLines();
        dataSets.addAll(valueLines);
        for (IDataSet ds : dataSets) {
            Log.d("FullScreenChartFrag","processLineChart: data set size = "+ds.getEntryCount());
        }
        CombinedData data = new CombinedData();
        LineData lineData = new LineData(dataSets);
        data.setData(lineData);
        chart.setData(data);
        Legend legend = chart.getLegend();
        // The legend is shown unless args holds show-legend set to false.
        boolean showLegend = getArgs().getBoolean("show-legend",true);
        if (showLegend) {
            legend.setTextSize(styles.legendTextSize);
            legend.setWordWrapEnabled(true);
            legend.setEnabled(true);
            legend.setDrawInside(false);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                // In landscape the right-edge legend takes the right axis title's place, so that
                // title is hidden.
                if (rightAxisTitle.getVisibility() == View.VISIBLE) {
                    rightAxisTitle.setVisibility(View.GONE);
                }
            } else {
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            }
        } else {
            legend.setEnabled(false);
        }
    }

    /**
     * Cleared in onCreateView so that each newly created view configures its x axis once.
     */
    private boolean xAxisConfigured = false;
    /**
     * Runs once per created view. X values are treated as seconds: the range is padded by 6 ×
     * 86400 = 518400 on each side, so a series from 1,000,000 to 2,000,000 shows 481,600 to
     * 2,518,400.
     */
    private void configureXAxis(LineSeries s) {
        if (!xAxisConfigured ) {
            XAxis xAxis = chart.getXAxis();
            xAxis.setAvoidFirstLastClipping(false);
            // x-axis-format is read with getInt, so a missing key gives format 0.
            AxisDateFormatter xAxisFormatter = new AxisDateFormatter(getArgs().getInt("x-axis-format"));
            xAxisFormatter.updateGranularity(s.getFirstX(), s.getLastX());
            xAxisFormatter.applyToChart(chart.getXAxis());
            float axisRange = 86400f * 6; // 6 days
            xAxis.setAxisMinimum(s.getFirstX() - axisRange);
            xAxis.setAxisMaximum(s.getLastX() + axisRange);
            int labelLimit = getActivity().getResources().getInteger(R.integer.history_chart_x_axis_max_label_count);
            Log.d("FullScreenChartFrag", "setXAxisValuesIfNeeded: label limit (data items = "
                    + s.getEntryCount() + ") = " + labelLimit);
            // Fewer than 3 entries forces exactly 3 evenly spaced labels; otherwise the resource
            // value caps the label count and the labels are tilted to 345 degrees.
            if (s.getEntryCount() < 3) {
                xAxis.setLabelCount(3, true);
            } else {
                xAxis.setLabelCount(labelLimit, false);
                xAxis.setLabelRotationAngle(345f);
            }
            xAxisConfigured = true;
        }
    }

    public FullScreenChartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every drawing method reads sizes from styles, which is built here before any view
        // exists.
        styles = new ChartDimensions(getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_combined_chart, container, false);
        chart = view.findViewById(R.id.chart);
        xAxisTitle = view.findViewById(R.id.x_axis);
        yAxisTitle = view.findViewById(R.id.y_axis);
        rightAxisTitle = view.findViewById(R.id.y_axis_2);
        xAxisConfigured = false;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared styling comes first; showBarChart and showLineChart then override parts of it,
        // such as the axis bounds and whether the right axis is enabled.
        chart.setExtraBottomOffset(10f);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.90f);
        chart.setBackgroundColor(ColourPalette.NAVY);

        YAxis rightAxis = chart.getAxisRight();
        // The right axis stays off unless showLineChart finds a right-hand series with data.
        rightAxis.setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setTextColor(ColourPalette.WHITE);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(styles.axisTextSize);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(ColourPalette.GREY);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(styles.axisLineWidth);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ColourPalette.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ColourPalette.GREY);
        leftAxis.setAxisLineColor(ColourPalette.GREY);
        leftAxis.setTextSize(styles.axisTextSize);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setAxisLineWidth(styles.axisLineWidth);
        leftAxis.setGridLineWidth(styles.axisGridWidth);
        leftAxis.setSpaceMax(10f);

        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setTextColor(ColourPalette.LIGHT_BLUE);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setAxisLineColor(ColourPalette.DEFAULT_BLUE);
        rightYAxis.setTextSize(styles.axisTextSize);
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setAxisMaximum(100f);
        rightYAxis.setGranularityEnabled(true);
        rightYAxis.setAxisLineWidth(styles.axisLineWidth);
        rightYAxis.setGridLineWidth(styles.axisGridWidth);
        // Values on the right axis are treated as percentages out of 100 and divided before
        // formatting, so 50 is passed as 0.5.
        rightYAxis.setValueFormatter(new ValueFormatter(){
            @Override
            public String getFormattedValue(float percent) {
                return ScoreFormat.percentageInteger(percent / 100d);
            }
        });
        rightYAxis.setSpaceMax(10f);
        Bundle args = getArgs();
        if (args != null) {
            // Any of these four line keys selects line mode, even when bar-data is also present.
            if (args.containsKey(ChartSeriesData.LINE_DATA+"-1") || args.containsKey(ChartSeriesData.LINE_DATA+"-2")
            || args.containsKey(ChartSeriesData.RIGHT_LINE_DATA+"-1") || args.containsKey(ChartSeriesData.RIGHT_LINE_DATA+"-2")) {
                showLineChart();
            } else if (args.containsKey(ChartSeriesData.BAR_DATA)) {
                showBarChart();
            }
        } else {
            Toast.makeText(getActivity(), "Chart: Missing data bundle",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads one series from args: an x bundle, a y bundle, a title key and a value-format key;
     * hasData becomes true when both bundles exist, even if buildEntries returned no entries.
     */
    private class LineSeries {
        private List<Entry> entries;
        private LineDataSet dataSet;
        private boolean hasData = false;
        public LineSeries(String keyX, String key, String titleKey, String formatKey) {
            Bundle x1Axis = getArgs().getBundle(keyX);
            Bundle tempData1 = getArgs().getBundle(key);
            // The format is stored as a ValueFormat ordinal and defaults to DEFAULT; an ordinal
            // outside the enum throws ArrayIndexOutOfBoundsException.
            int valuesFormat = getArgs().getInt(formatKey,ChartDimensions.ValueFormat.DEFAULT.ordinal());
            ChartDimensions.ValueFormat format = ChartDimensions.ValueFormat.values()[valuesFormat];
            if (x1Axis != null && tempData1 != null) {
                String label1 = getArgs().getString(titleKey,"");
                entries = new ArrayList<>(ChartSeriesData.buildEntries(x1Axis, tempData1));
                dataSet = new LineDataSet(entries, label1);
                dataSet.setColor(ChartSeriesData.getLineColour(tempData1));
                dataSet.setLineWidth(styles.lineWidth);
                dataSet.setValueTextColor(ChartSeriesData.getValueColour(tempData1));
                dataSet.setValueTextSize(styles.lineValueTextSize);
                dataSet.setDrawValues(true);
                dataSet.setLineWidth(styles.lineWidth);
                dataSet.setValueFormatter(format.createFormatter());
                hasData = true;
            }
        }
        /**
         * First and last follow the bundle's order rather than the minimum and maximum, and both
         * are 0 when there are no entries.
         */
        public float getFirstX() {
            if (entries != null && entries.size() > 0) {
                return entries.get(0).getX();
            } else {
                return 0f;
            }
        }
        public float getLastX() {
            if (entries != null && entries.size() > 0) {
                return entries.get(entries.size()-1).getX();
            } else {
                return 0f;
            }
        }
        /**
         * Each marker becomes a dashed two-point horizontal line at marker.value, drawn from x 0
         * to a fixed far x, without value labels.
         */
        public ArrayList<LineDataSet> buildExtraLines() {
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            Bundle args = getArgs();
            for(String key : ChartDimensions.getLimitLineNames()) {
                Bundle markerBundle = args.getBundle(key);
                ChartMarker marker = ChartMarker.fromBundle(markerBundle);
                if (marker != null) {
                    String label = marker.label;
                    // The marker label is used as an args key; if no string is stored under it,
                    // the label itself is shown.
                    label = getArgs().getString(label,label);
                    ArrayList<Entry> data = new ArrayList<>();
                    data.add(new Entry(0, marker.value));
                    data.add(new Entry(1.6725225E10F, marker.value));
                    List<Entry> entries = new ArrayList<>(data);
                    dataSet = new LineDataSet(entries, label);
                    dataSet.setColor(marker.colour);
                    dataSet.setLineWidth(styles.lineWidth);
                    dataSet.setValueTextColor(marker.colour);
                    dataSet.setValueTextSize(styles.lineValueTextSize);
                    dataSet.enableDashedLine(styles.dashedLineLength, styles.dashedSpaceLength, 0f);
                    dataSet.setDrawValues(false);
                    dataSets.add(dataSet);
                }
            }
            return dataSets;
        }

        public LineDataSet getDataSet() {
            return dataSet;
        }

        public boolean hasData() {
            return hasData;
        }

        public int getEntryCount() {
            return entries != null ? entries.size() : 0;
        }
    }
}
