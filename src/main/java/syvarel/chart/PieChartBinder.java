/*
 * Fills an MPAndroidChart PieChart from a StatFormat and a ChartConfigBuilder. assignData is the
 * entry point: buildEntries fills the entry list and returns a colour list in the same order. Then
 * the config styles the chart, the centre text comes from describe(), and the data set is attached
 * and redrawn. The two lists must stay the same length and aligned, because each colour paints the
 * entry at its index.
 */
package syvarel.chart;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public abstract class PieChartBinder {
    /**
     * Empty values draw a placeholder ring. Otherwise, percent mode on a non-special value draws
     * up to three slices, fixedColours draws a 32-step gauge, maximum draws a full ring, and the
     * default draws a value slice plus its remainder.
     */
    private static List<Integer> buildEntries(StatFormat values, List<PieEntry> data, ChartConfigBuilder config) {
        int colourBase = Color.rgb(43, 73, 118);
        ArrayList<Integer> colours = new ArrayList<>();
        // Percent mode and the default each give one base-coloured slice; fixedColours gives 64
        // equal slices alternating base and navy, an empty gauge.
        if (values.isEmpty()) {
            if (config.percentMode && ! values.isSpecial()) {
                data.add(new PieEntry(1));
                colours.add(colourBase);
            } else if (config.fixedColours) {
                for (int loop = 0; loop < 32; loop++) {
                    data.add(new PieEntry(1));
                    data.add(new PieEntry(1));
                    colours.add(colourBase);
                    colours.add(ColourPalette.NAVY);
                }
            } else {
                data.add(new PieEntry(1)); // Just display outline when there's no data to show.
                colours.add(colourBase);
            }
        }
        else {
            float[] rawValues = values.getValues();

            if (config.percentMode && !values.isSpecial()) {
                int [] colourList = config.colours;
                // Slots that are zero are skipped together with their colour, which keeps both
                // lists aligned; config.colours needs an entry for every positive slot.
                if (rawValues[0] > 0)
                {
                    data.add(new PieEntry(rawValues[0]));
                    colours.add(colourList[0]);
                }

                if (rawValues[1] > 0)
                {
                    data.add(new PieEntry(rawValues[1]));
                    colours.add(colourList[1]);
                }

                if (rawValues[2] > 0)
                {
                    data.add(new PieEntry(rawValues[2]));
                    colours.add(colourList[2]);
                }
            }
            else {
                // Only the first value is used on this path, read as a proportion of a full
                // circle.
                float pieValue = rawValues[0];
                Log.d("PieChartDrawer", "pie chart value = " + pieValue);
                if (config.fixedColours) // Use 32 segments as colour divisions
                {
                    // Worked example: pieValue 0.53 gives seg 16.96, segments 16 and finalPiece
                    // 0.96, which is then capped to 0.85; step 16 is split into 0.85 coloured and
                    // 0.15 base.
                    float seg = pieValue * 32;
                    int segments = (int) seg;
                    float finalPiece = seg - segments;
                    // With the 0.85 cap here and the 0.15 floor below, each part of a split step
                    // stays between 0.15 and 0.85 of a step.
                    if (finalPiece > 0.85) finalPiece = (float) 0.85;
                    Log.d("PieChartDrawer", "pie chart segments = " + segments);
                    Log.d("PieChartDrawer", "pie chart last fraction = " + finalPiece);
                    int lastOuterColour = config.pickColour(pieValue);

                    // Each of the 32 steps adds one value entry, or two when split, followed by a
                    // navy gap entry of weight 1.
                    for (int index = 0; index < 32; index++) {
                        boolean added = false;
                        // Because of index > 1, a fraction falling in the first two steps is never
                        // split.
                        if (index == segments && finalPiece > 0.15 && index > 1) {
                            data.add(new PieEntry(finalPiece));
                            data.add(new PieEntry(1 - finalPiece));
                            added = true;
                        } else
                            data.add(new PieEntry(1));

                        // Steps up to and including segments, plus the split step, get the value
                        // colour. With strictColours it is picked per step at index/32; otherwise
                        // one colour for the whole value is used. Later steps get the base colour.
                        if (index <= segments || added) {
                            if (config.strictColours) {
                                colours.add(config.pickColour(index / 32f));
                            } else colours.add(lastOuterColour);
                            // The split step's remainder entry was added after its coloured part,
                            // so its base colour follows here to keep the order.
                            if (added) colours.add(colourBase);
                            data.add(new PieEntry(1));
                            colours.add(ColourPalette.NAVY);
                        } else {
                            colours.add(colourBase);
                            data.add(new PieEntry(1));
                            colours.add(ColourPalette.NAVY);
                        }
                    }
                } else if (config.maximum) {
                    Log.d("PieChartDrawer", "assignData: pie value is 100%");
                    data.add(new PieEntry(1));
                    colours.add(((ProportionValue)values).getColour(config));
                } else {
                    // Capping at 1 keeps the remainder slice 1 - pieValue from going negative.
                    if (pieValue > 1)
                    {
                        Log.d("PieChartDrawer", "assignData: truncating pie value to 1.0");
                        pieValue = 1;
                    }
                    // A zero proportion with a fallback set draws one full slice in the colour
                    // getColour picks, instead of an empty ring.
                    if (pieValue <= 0 && config.fallback != null)
                    {
                        data.add(new PieEntry(1));
                        colours.add(((ProportionValue)values).getColour(config));
                    }
                    else {
                        data.add(new PieEntry(pieValue));
                        colours.add(((ProportionValue)values).getColour(config));

                        data.add(new PieEntry(1 - pieValue));
                        colours.add(colourBase);
                    }
                }
            }
        }
        return colours;
    }

    static void assignData(PieChart chart, StatFormat values, ChartConfigBuilder config) {
        ArrayList<PieEntry> data = new ArrayList<>();
        List<Integer> colours = buildEntries(values, data, config);

        PieDataSet dataSet = new PieDataSet(data, "not used");
        // Chart-wide styling is applied before the data is attached, and the formatter is chosen
        // by whether the value is empty.
        config.apply(chart, values);
        chart.setCenterText(values.describe());

        dataSet.setColors(colours);
        dataSet.setValueTextSize(12);
        dataSet.setValueFormatter(config.createFormatter(values.isEmpty()));

        // In percent mode a selected slice is shifted out by 4 dp.
        if ( config.percentMode ) dataSet.setSelectionShift(4.f);

        PieData pieData = new PieData(dataSet);

        chart.setData(pieData);
        chart.invalidate(); // refresh
    }
}
