/*
 * Formats a float with a fixed pattern. When percentage is set, the value is first turned into 100
 * divided by the value, so STRIKE_RATE_FROM_PERCENTAGE maps 25 to 4.0.
 */
package syvarel.chart;

/**
 * Enum of ways to format a value for display.
 *
 */
public enum ValueFormat {
    FLOAT("%3.1f", false),
    INTEGER("%.0f", false),
    PERCENT("%.0f%%", false),
    STRIKE_RATE_FROM_PERCENTAGE("%3.1f", true);

    private final String format;
    private final boolean percentage;

    ValueFormat(String format, boolean percentage) {
        this.format = format;
        this.percentage = percentage;
    }

    public String format(float value) {
        float newValue = value;
        if (percentage) {
            newValue = 100f / newValue;
        }
        return String.format(format, newValue);
    }

}
