/*
 * Holds four prebuilt checkout rule sets, one for each pairing of variant (doubles or standard)
 * with open finish, and hands one back from select. The instances are created once and shared, so
 * any change to their public fields is seen by every later caller.
 */
package app.darts;

/**
 * Built-in checkout presets
 */
public abstract class FinishPresets {

    private static final FinishRules standardFinish
        = new FinishRules.RuleBuilder(FinishRules.Variant.STANDARD, true)
            .addCheckoutSegment(FinishRules.SegmentKind.DOUBLE)
            .addCheckoutSegment(FinishRules.SegmentKind.INNERBULL)
            .excludeSegment(FinishRules.SegmentKind.DOUBLE)
            .build();
    private static final FinishRules doublesFinish
        = new FinishRules.RuleBuilder(FinishRules.Variant.DOUBLES, false)
            .addCheckoutSegment(FinishRules.SegmentKind.DOUBLE)
            .build();

    /**
     * Open presets also restrict the finishing segments. Adding DOUBLE there sets doubleFinish,
     * which the closed presets leave false.
     */
    private static final FinishRules standardOpenFinish
        = new FinishRules.RuleBuilder(FinishRules.Variant.STANDARD, true)
            .addFinishSegment(FinishRules.SegmentKind.DOUBLE)
            .addFinishSegment(FinishRules.SegmentKind.INNERBULL)
            .addCheckoutSegment(FinishRules.SegmentKind.DOUBLE)
            .addCheckoutSegment(FinishRules.SegmentKind.INNERBULL)
            .excludeSegment(FinishRules.SegmentKind.DOUBLE)
            .build();

    private static final FinishRules doublesOpenFinish
        = new FinishRules.RuleBuilder(FinishRules.Variant.DOUBLES, false)
            .addFinishSegment(FinishRules.SegmentKind.DOUBLE)
            .addCheckoutSegment(FinishRules.SegmentKind.DOUBLE)
            .build();

    /**
     * Any variant other than DOUBLES, such as CRICKET, receives a standard preset.
     */
    public static FinishRules select(FinishRules.Variant variant, boolean allowParties) {
        FinishRules selected;
        if (allowParties) {
            selected = (variant == FinishRules.Variant.DOUBLES)
                ? doublesOpenFinish : standardOpenFinish;
        } else {
            selected = (variant == FinishRules.Variant.DOUBLES)
                ? doublesFinish : standardFinish;
        }
        return selected;
    }
}
