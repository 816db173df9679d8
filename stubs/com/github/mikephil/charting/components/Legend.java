/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.components;

/**
 * The list of coloured keys for the data sets, below or beside the chart.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private boolean wordWrapEnabled = false;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    /**
     * Ignored, as are both alignment setters below; the library places the legend by them.
     */
    public void setDrawInside(boolean drawInside) {
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }
}
