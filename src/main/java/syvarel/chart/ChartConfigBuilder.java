/*
 * Collects pie chart options through chainable with calls and then applies them. apply sets the
 * hole, centre text and labels, pickColour maps a fraction to a slice colour, and createFormatter
 * chooses the value formatter. The with calls overwrite shared flags, so the last one wins:
 * withPalette after withMaximum resets mode to NONE, and a later withColours turns percentMode
 * off.
 */
package syvarel.chart;

import android.graphics.Color;
import android.util.Log;

import app.chart.EmptyFormatter;
import app.chart.PercentFormatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartConfigBuilder {

    LabelSize mode = LabelSize.NONE;
    boolean fixedColours = false;
    boolean colourised = false;
    boolean strictColours = false;
    int[] colours;
    boolean maximum = false;
    boolean percentMode = false;
    boolean fallbackSet = false;
    Integer fallback = null;
    ChartSize size = ChartSize.MEDIUM;
    private String logTag = "PieChartApp";

    public ChartConfigBuilder() {
    }

    public void apply(PieChart chart, StatFormat source) {
	boolean shouldUseHole = (mode != LabelSize.NONE);
	chart.getDescription().setEnabled(false);
	chart.setDrawHoleEnabled(shouldUseHole);
	chart.setDrawCenterText(shouldUseHole || source.isEmpty());
	chart.setCenterTextColor(Color.WHITE);
	chart.setDrawSlicesUnderHole(false);
	chart.getLegend().setEnabled(false);
	chart.setRotationEnabled(false);
	chart.setTouchEnabled(false);
	chart.setHoleColor(ColourPalette.NAVY);
	chart.setCenterTextSize(size.width);
	chart.setHoleRadius(mode.threshold);
	chart.setUsePercentValues(percentMode);
	// Equivalent to percentMode && !source.isEmpty(), so entry labels appear only on a
	// percent-mode chart that has data.
	chart.setDrawEntryLabels(!percentMode || source.isEmpty() ? false : true);
    }

    /**
     * Expects colours to be non-null and non-empty. With three or more colours the range splits at
     * 0.5: 0.25 blends colours 0 and 1 at 0.5, 0.75 blends colours 1 and 2 at 0.5, and exactly 0.5
     * returns colours[1]. Entries past index 2 are not used.
     */
    int pickColour(double percentage) {
	if (colourised) {
	    // A fallback set only through setFallbackColour covers negative fractions.
	    // withFallbackColour also sets fallbackSet, so a fraction of exactly 0 uses the fallback
	    // too. With no fallback, colours[0] is returned.
	    if (percentage < 0 || (percentage == 0 && fallbackSet)) {
		return (fallback != null) ? fallback : colours[0];
	    } else if (colours.length == 2) {
		return ColourPalette.blend(colours[0], colours[1], percentage);
	    } else if (colours.length >= 3) {
		if (percentage < 0.5) {
		    Log.d(logTag, "getColour: combine 0 + 1: " + percentage);
		    return ColourPalette.blend(colours[0], colours[1], percentage / 0.5);
		} else if (percentage > 0.5) {
		    Log.d(logTag, "getColour: combine 1 + 2: " + percentage);
		    return ColourPalette.blend(colours[1], colours[2], (percentage - 0.5) / 0.5);
		} else {
		    Log.d(logTag, "getColour: 50%: use colour 1");
		    return colours[1];
		}
	    } else {
		return colours[0];
	    }
	} else {
	    return colours[0];
	}
    }

    public ValueFormatter createFormatter(boolean percent) {
        // Returns a PercentFormatter only in percent mode with no hole label and percent false;
        // every other combination gets an EmptyFormatter.
        if (percentMode && mode == LabelSize.NONE && !percent) {
            return new PercentFormatter();
        } else {
            return new EmptyFormatter();
        }
    }

    public ChartConfigBuilder withMaximum() {
        maximum = true;
        mode = LabelSize.MAXIMUM;
        return this;
    }

    public ChartConfigBuilder withColours(int[] array) {
        percentMode = false;
        colourised = true;
        colours = array;
        return this;
    }

    public ChartConfigBuilder withMode(LabelSize mode) {
        this.mode = mode;
        return this;
    }

    public ChartConfigBuilder withSize(ChartSize size) {
        this.size = size;
        return this;
    }

    public ChartConfigBuilder withGradientColours(int[] gradientColours) {
        fixedColours = true;
        strictColours = true;
        return withColours(gradientColours);
    }

    public ChartConfigBuilder withFallbackColour(int col) {
        fallbackSet = true;
        setFallbackColour(col);
        return this;
    }

    public ChartConfigBuilder setFallbackColour(int col) {
        fallback = col;
        return this;
    }

    public ChartConfigBuilder withDefaultColours() {
        return withPalette(ColourPalette.DEFAULT_PALETTE);
    }

    /**
     * Resets the builder to flat palette mode: no colour blending, percent values on and no hole.
     */
    public ChartConfigBuilder withPalette(int[] colors) {
        fixedColours = false;
        strictColours = false;
        colourised = false;
        percentMode = true;
        mode = LabelSize.NONE;
        colours = colors;
        return this;
    }

    public ChartConfigBuilder withInvertedGradient() {
        fixedColours = true;
        return this;
    }

}
