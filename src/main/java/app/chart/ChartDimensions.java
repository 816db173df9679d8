/*
 * Gathers chart sizing values from integer resources, offers enums for help text and value
 * formatting, and places limit lines. The constructor reads each dimension with getInteger and
 * converts it to float or int, so these resources cannot express fractional sizes. Limit lines are
 * named by getLimitLineNames and offset by getLimitLineOffset using limitLineGap.
 * ValueFormat.createFormatter turns a format choice into a ValueFormatter that delegates to
 * ScoreFormat.
 */
package app.chart;

import pritatia.syvarel.R;
import pritatia.syvarel.ScoreFormat;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartDimensions {
    public final float lineWidth;
    public final int dashedLineLength;
    public final int dashedSpaceLength;

    public final float lineValueTextSize;
    public final float barValueTextSize;

    /**
     * The spacing between successive limit lines; getLimitLineOffset multiplies it by the line's
     * position.
     */
    public final float limitLineGap;
    public final float limitLineTextSize;

    public final float legendTextSize;

    public final float axisTextSize;
    public final float axisGridWidth;
    public final float axisLineWidth;

    /**
     * Reads the chart dimensions from the integer resources.
     */
    public ChartDimensions(Context context) {
        lineWidth           = (float)context.getResources().getInteger(R.integer.chart_line_width);
        dashedLineLength    = (int)context.getResources().getInteger(R.integer.chart_dashed_line_length);
        dashedSpaceLength   = (int)context.getResources().getInteger(R.integer.chart_dashed_space_length);

        lineValueTextSize   = (float)context.getResources().getInteger(R.integer.chart_line_value_text_size);
        barValueTextSize    = (float)context.getResources().getInteger(R.integer.chart_bar_value_text_size);

        limitLineGap        = (float)context.getResources().getInteger(R.integer.chart_limit_line_gap);
        limitLineTextSize   = (float)context.getResources().getInteger(R.integer.chart_limit_line_text_size);

        legendTextSize      = (float)context.getResources().getInteger(R.integer.chart_legend_text_size);

        axisTextSize      = (float)context.getResources().getInteger(R.integer.chart_axis_text_size);
        axisGridWidth     = (float)context.getResources().getInteger(R.integer.chart_axis_grid_width);
        axisLineWidth     = (float)context.getResources().getInteger(R.integer.chart_axis_line_width);
    }

    /**
     * Get XML resource-id of the text that describes a chart feature in detail.
     */
    public enum HelpTopic {
        CRICKET_MARKS(R.string.chart_cricket_marks_history_help),
        CRICKET_POINTS(R.string.chart_cricket_points_history_help),
        X01_SCORE_DETAILS(R.string.chart_x01_score_details_help),
        X01_SCORE_HISTORY(R.string.chart_x01_score_history_help),
        X01_OUTSHOT_DETAILS(R.string.chart_x01_outshot_details_help),
        X01_OUTSHOT_HISTORY(R.string.chart_x01_outshot_history_help),
        X01_NON_OUTSHOT_DETAILS(R.string.chart_x01_non_outshot_details_help),
        X01_NON_OUTSHOT_HISTORY(R.string.chart_x01_non_outshot_history_help),
        X01_LEGS_HISTORY(R.string.chart_x01_legs_history_help),
        X01_DARTS_PER_LEG_HISTORY(R.string.chart_x01_darts_per_leg_history_help),
        ;

        /**
         * Holds the R.string id given to the constant, not the text itself.
         */
        public final int helpResId;

        HelpTopic(int helpResId) {
            this.helpResId = helpResId;
        }

    }

    /***
     * Get the names of the available limit line targets.
     */
    public static String[] getLimitLineNames() {
        // A new array is built on each call, so a caller changing it does not affect other
        // callers. These names are exactly the cases getLimitLineOffset recognises.
        return new String[]{"limit_line_1" , "limit_line_2", "limit_line_3"};
    }

    /***
     * Get the gap for the given limit line.
     */
    public float getLimitLineOffset(String limitLineName) {
        // Offsets grow in steps of limitLineGap: with a gap of 12, limit_line_1, limit_line_2 and
        // limit_line_3 get 0, 12 and 24.
        switch (limitLineName) {
            case "limit_line_1": return 0;
            case "limit_line_2": return limitLineGap;
            case "limit_line_3": return 2 * limitLineGap;
        }
        // An unknown name gets offset 0, the same as limit_line_1, while a null name throws from
        // the string switch.
        return 0;
    }

    /**
     * Select a formatter for the values on data points.
     */
    public enum ValueFormat {
        DEFAULT, // 1 decimal place
        FLOAT, // 1 decimal place
        INT, // integer only
        PERCENT_FLOAT, // percentage (expects values in range [0:100])
        PERCENT_INT, // integer percentage (expects values in range [0:100])
        PERCENT_FLOAT_NO_SIGN, // percentage without sign (expects values in range [0:100])
        ;

        /**
         * The formatter is chosen by a chain of identity checks. DEFAULT and FLOAT match none of
         * them, so both fall to the final branch and get the one-decimal formatter.
         */
        public ValueFormatter createFormatter() {
            if (this == INT)
                return new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        // The cast truncates toward zero before formatting, so 2.9 reaches
                        // ScoreFormat as 2 and -2.9 as -2.
                        return ScoreFormat.integer((int) v);
                    }
                };
            if (this == PERCENT_FLOAT)
                return new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        // Values arrive on a 0 to 100 scale but ScoreFormat is given a fraction,
                        // so 45.5 is passed on as 0.455; the two branches below divide the same
                        // way.
                        return ScoreFormat.percentage(((double)v)/100.0);
                    }
                };
            if (this == PERCENT_INT)
                return new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return ScoreFormat.percentageInteger(((double)v)/100.0);
                    }
                };
            if (this == PERCENT_FLOAT_NO_SIGN)
                return new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return ScoreFormat.percentageWithoutSign(((double)v)/100.0);
                    }
                };
            else
                return new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return ScoreFormat.real1dp(v);
                    }
                };
        }
    }
}
