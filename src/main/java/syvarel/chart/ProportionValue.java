/*
 * Turns a raw value into a proportion of a min..max range for pie charts, using a comparison mode
 * that can invert it or compare it against the minimum. Negative input marks the value as empty
 * and is stored as 0. isSpecial is true, so PieChartBinder takes its single-value path and colours
 * the slice through getColour.
 */
package syvarel.chart;

import android.util.Log;

public class ProportionValue extends StatFormat {

    private final boolean negative;
    final float value;
    final int max;
    final ValueFormat scale;
    private final int min;
    private final ComparisonMode mode;

    /**
     * Uses a range from 0 to base with FLOAT formatting and NORMAL mode.
     */
    public ProportionValue(float value, int base) {
        this(value,base, ValueFormat.FLOAT);
    }

    public ProportionValue(float value, int max, ValueFormat scale) {
        this(value, 0, max, scale, ComparisonMode.NORMAL);

    }

    public ProportionValue(float value, int min, int max, ValueFormat scale, ComparisonMode mode) {
        this.negative = value < 0.0f;
        this.value = value < 0.0f ? 0.0f : value;
        // A negative max falls back to 100 and a negative min to 0; if max equals min, the float
        // division in getSingleValue yields NaN.
        this.max = max < 0 ? 100 : max;
        this.scale = scale;
        this.min = min < 0 ? 0 : min;
        this.mode = mode;
    }

    @Override
    protected String getText() {
        return scale.format(value);
    }

    @Override
    protected final float[] getValues() {
        float basic = getSingleValue();
        if ( basic < 0.0f ) return new float[]{0.0f};
        else return new float[]{basic};
    }

    @Override
    protected boolean isEmpty() {
        return negative;
    }

    @Override
    boolean isSpecial() {
        return true;
    }

    int getColour(ChartConfigBuilder config) {
        Log.d("PieChartDateSV", "getColour: min = " + min + ", max = " + max + ", value = " + value + " => " + getSingleValue());
        // Values below min, or above max when smaller is better, get the colour for -1, outside
        // the 0..1 range; all others use the proportion.
        if (value < min || (mode == ComparisonMode.SMALLER_IS_BETTER && value > max)) return config.pickColour(-1.0);
        else return config.pickColour(getSingleValue());
    }
    float getSingleValue() {
        // Example: min 0, max 200 and value 150 give a constrained 150 and a proportion of 0.75;
        // SMALLER_IS_BETTER turns that into 0.25.
        float basic = value;
        if ( basic < min ) basic = min;
        if ( basic > max ) basic = max;
        float output = (basic - min) / (max - min);
        Log.d("PieChartDateSV", "getSingleValue, original = " + value + " min = " + min + " max = " + max);
        Log.d("PieChartDateSV", "getSingleValue, constrained = " + basic);
        Log.d("PieChartDateSV", "getSingleValue, as proportion = " + output);
        // Returns min divided by the constrained value, e.g. min 50 and value 100 give 0.5; since
        // basic is at least min, the result is at most 1 when min is positive.
        if ( mode == ComparisonMode.VALUE_VS_MINIMUM ) { // Input value(s) vs defined base value
            output = min / basic;
            Log.d("PieChartDateSV", "getSingleValue, stretched proportion = " + output);
            return output;
        }
        else if ( mode == ComparisonMode.SMALLER_IS_BETTER ) {
            output = 1.0f - output;
            Log.d("PieChartDateSV", "getSingleValue, smaller is better gives = " + output);
            return output;
        }
        Log.d("PieChartDateSV", "getSingleValue = " + output);
        return output;
    }
}
