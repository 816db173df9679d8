/*
 * Label size presets, each with a float threshold from 0 to 90.
 */
package syvarel.chart;

public enum LabelSize  {
    NONE(0.0f), MEDIUM(70.0f), BIG(80.0f), MAXIMUM(90.0f);

    final float threshold;

    LabelSize(float threshold) {
        this.threshold = threshold;
    }
}
