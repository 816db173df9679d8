/*
 * Three named comparison modes; no behaviour is attached to them here.
 */
package syvarel.chart;

public enum ComparisonMode {
    NORMAL,
    SMALLER_IS_BETTER,
    VALUE_VS_MINIMUM
}
