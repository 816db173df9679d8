/*
 * Turns raw statistics into display strings, returning "--" for values outside each formatter's
 * range. format dispatches on FormatType and casts to int for the integer and target kinds,
 * dropping any fraction. Numbers are formatted with Locale.UK, so grouping uses a comma and
 * decimals a point whatever the device locale.
 */
package pritatia.syvarel;

import darts.game.Multiplier;

import java.text.DecimalFormat;
import java.util.Locale;

public abstract class ScoreFormat {

    public enum FormatType {
        INTEGER,
        SIGNED_INTEGER,
        POSTIVE_INTEGER,
        PERCENTAGE,
        PERCENTAGE_INTEGER,
        PERCENTAGE_WITHOUT_SIGN,
        REAL_1DP,
        REAL_2DP,
        REAL_POSITIVE_1DP,
        BOBS27_TARGET,
        BOBS27_TARGET_RANGE
    }

    public static String bobs27Target(int points){
        // Points count from 1, so points 1 reads segments[0]; 0 or a value past the array throws
        // ArrayIndexOutOfBoundsException.
        int target = points - 1;
        return Multiplier.segments[target].getName();
    }

    public static String bobs27TargetRange(double range) {
        int floor = (int)range;
        double residual = range - floor;
        StringBuilder text = new StringBuilder(bobs27Target(floor));
        // A fraction above 0.05 shows a span: 3.4 gives target 3 " - " target 4, while 3.03 gives
        // target 3 alone.
        if(residual > 0.05){
            text.append(" - ");
            text.append(bobs27Target(floor + 1));
        }
        return text.toString();
    }

    public static String format(FormatType formatType, double value) {

        switch(formatType){
            case INTEGER:
                return integer((int)value);
            case PERCENTAGE:
                return percentage(value);
            case PERCENTAGE_INTEGER:
                return percentageInteger(value);
            case PERCENTAGE_WITHOUT_SIGN:
                return percentageWithoutSign(value);
            case REAL_1DP:
                return real1dp(value);
            case REAL_2DP:
                return real2dp(value);
            case SIGNED_INTEGER:
                return signedInteger((int)value);
            case POSTIVE_INTEGER:
                return positiveInteger((int)value);
            case REAL_POSITIVE_1DP:
                return realPositive1dp(value);
            case BOBS27_TARGET:
                return bobs27Target((int)value);
            case BOBS27_TARGET_RANGE:
                return bobs27TargetRange(value);
            default:
                return String.valueOf(value);
        }
    }

    /*** specific formats ***/

    public static String ratio(int a, int b) {
        return ratioWithSeparator(a, b, "");
    }

    public static String ratioWithSeparator(int a, int b, String separator) {
        // With a = 1234, b = 5 and separator " ", the result is "1,234 / 5"; only a negative b
        // gives "--".
        if(b < 0) return "--";

        return String.format(
                Locale.UK,
                "%,d%s/%s%,d",
                a,
                separator,
                separator,
                b);
    }

    public static String integer(int value) {
        if(value < 0) return "--";

        return String.format(Locale.UK, "%,d", value);
    }

    public static String positiveInteger(int value) {
        // Unlike integer, zero counts as no value here.
        if(value <= 0) return "--";

        return String.format(Locale.UK, "%,d", value);
    }

    public static String percentage(double value) {
        if(value < 0) {
            return "--";
        }
        else if(value == 1.0) {
            return "100%";
        }

        return String.format(Locale.UK, "%.1f%%", value * 100.0);
    }

    public static String percentageInteger(double value) {
        if(value < 0) {
            return "--";
        }
        else if(value == 1.0) {
            return "100%";
        }

        // Rounds to whole percent, so 0.456 gives "46%".
        return String.format(Locale.UK, "%.0f%%", value * 100.0);
    }

    public static String percentageWithoutSign(double value) {
        if(value < 0) {
            return "--";
        }
        else if(value == 1.0) {
            return "100";
        }

        return String.format(Locale.UK, "%.1f", value * 100.0);
    }

    public static String real1dp(double value) {
        if(value < 0) return "--";
        return String.format(Locale.UK, "%.1f", value);
    }

    public static String real2dp(double value) {
        if(value < 0) return "--";
        return String.format(Locale.UK, "%.2f", value);
    }

    public static String realPositive1dp(double value) {
        // Unlike real1dp, zero counts as no value here.
        if(value <= 0) return "--";
        return String.format(Locale.UK, "%.1f", value);
    }

    /**
     * Positive values get "+", negatives the Unicode minus sign U+2212 instead of a hyphen, and
     * zero prints "+0".
     */
    private static final DecimalFormat signed = new DecimalFormat("+0;\u22120");

    public static String signedInteger(int value) {
        return signed.format(value);
    }
}
