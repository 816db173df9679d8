/*
 * Two chart size presets, each holding a width as a float.
 */
package syvarel.chart;

public enum ChartSize {
    MEDIUM(20), BIG(28);

    final float width;

    ChartSize(int width) { this.width  = (int)width; }
}
