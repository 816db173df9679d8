/*
 * Holds which segment groups may finish, check out or be excluded. They are stored as group label
 * strings and resolved against a GameStats board only when asked. RuleBuilder fills one instance
 * and build() returns it, after which the segment lists are reached only through the getters. An
 * empty finish or checkout list means every target on the board is allowed. collectScores combines
 * the resolved lists to fill the sets of reachable totals.
 */
package app.darts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Data object for defining the rules for a checkout.
 */
public class FinishRules {

    public enum Variant {

        STANDARD("Standard", 0),
        DOUBLES("Doubles", 1),
        CRICKET("Cricket", 99),
        BOBS27("Bobs27", 200),
        TARGET_PRACTICE("Target Practice", 300);

        /**
         * Left without an initializer because enum constants are constructed before static field
         * initializers run. register creates the map lazily, and an initializer here would run
         * afterwards and replace the filled map.
         */
        protected static HashMap<Integer, Variant> variantsByCode;

        public final String label;
        public final int code;

        Variant(String label, int code) {
            this.label = label;
            this.code = code;
            register(this);
        }

        private static void register(Variant variant) {
            if (variantsByCode == null) {
                variantsByCode = new HashMap<>();
            }
            variantsByCode.put(variant.code, variant);
        }

        /**
         * HashMap.get yields null for a code that is not registered, such as 2; the registered
         * codes are 0, 1, 99, 200 and 300.
         */
        public static Variant fromCode(int code) {
            try {
                return variantsByCode.get(code);
            } catch (Exception e) {
                return Variant.STANDARD;
            }
        }
    }

    public enum SegmentKind {

        ANY("Any"),
        SINGLE("Single"),
        DOUBLE("Double"),
        TREBLE("Treble"),
        OUTERBULL("Outerbull"),
        INNERBULL("Innerbull");

        public final String label;

        SegmentKind(String label) {
            this.label = label;
        }

        /**
         * Out-of-range indexes fall back to ANY.
         */
        public static SegmentKind fromIndex(int index) {
            try {
                return SegmentKind.values()[index];
            } catch (Exception e) {
                return defaultKind();
            }
        }

        private static SegmentKind defaultKind() {
            return SegmentKind.ANY;
        }

        public final int getIndex() {
            return this.ordinal();
        }
    }

    /**
     * build() returns the same instance the builder mutates, so builder calls made after build()
     * still change the returned rules.
     */
    public static class RuleBuilder {

        final FinishRules rules;

        public RuleBuilder(Variant variant, boolean openFinish) {
            this.rules = new FinishRules(variant, openFinish);
        }

        public RuleBuilder addCheckoutSegment(SegmentKind segment) {
            rules.checkoutSegments.add(segment.label);
            return this;
        }

        public RuleBuilder excludeSegment(SegmentKind segment) {
            rules.excludedSegments.add(segment.label);
            return this;
        }

        /**
         * Within the builder, only adding DOUBLE here sets doubleFinish to true, and that flag
         * changes which totals collectScores adds.
         */
        public RuleBuilder addFinishSegment(SegmentKind segment) {
            if (segment == SegmentKind.DOUBLE) {
                rules.doubleFinish = true;
            }
            rules.finishSegments.add(segment.label);
            return this;
        }

        public FinishRules build() {
            return rules;
        }
    }

    public final boolean openFinish;
    public final Variant variant;

    private final List<String> finishSegments;
    private final List<String> checkoutSegments;

    private final List<String> excludedSegments;

    public boolean doubleFinish;
    public boolean bullAllowed, missAllowed;

    public FinishRules(Variant variant, boolean openFinish) {
        this.variant = variant;
        this.openFinish = openFinish;
        doubleFinish = false;
        finishSegments = new ArrayList<>();
        checkoutSegments = new ArrayList<>();
        excludedSegments = new ArrayList<>();
    }

    private boolean isDoubleFinish() {
        return doubleFinish;
    }

    public List<DartTarget> getAllSegments(GameStats dartboard) {
        List<DartTarget> segments = new ArrayList<>();
        segments.addAll(dartboard.getAllTargets());
        return segments;
    }

    public List<DartTarget> getCheckoutSegments(GameStats dartboard) {
        List<DartTarget> segments = new ArrayList<>();
        if (checkoutSegments.isEmpty()) {
            segments.addAll(dartboard.getAllTargets());
        } else {
            for (String segmentAttributeTitle : checkoutSegments) {
                segments.addAll(dartboard.getTargetsInGroup(segmentAttributeTitle));
            }
        }
        return segments;
    }

    /**
     * Adds twice the highest score on the whole board to the highest checkout-segment score. For
     * example, if the top target scores 60 and the top checkout target scores 50, the result is
     * 170.
     */
    public int getMaxCheckoutScore(GameStats dartboard) {
        int maxFinish = 0;
        int maxCheckout = 0;
        for (DartTarget segment : getCheckoutSegments(dartboard)) {
            if (segment.getScore() > maxCheckout) {
                maxCheckout = segment.getScore();
            }
        }

        for (DartTarget segment : dartboard.getAllTargets()) {
            if (segment.getScore() > maxFinish) {
                maxFinish = segment.getScore();
            }
        }
        return maxFinish * 2 + maxCheckout;

    }

    /**
     * Starts from a fresh copy of every board target. List.remove(Object) then drops only the
     * first equal occurrence of each excluded target.
     */
    public List<DartTarget> getNonExcludedSegments(GameStats dartboard) {
        List<DartTarget> segments = new ArrayList<>();
        segments.addAll(dartboard.getAllTargets());

        for (String segmentAttributeTitle : excludedSegments) {
            // Remove the segments of this excluded group
            List<DartTarget> segmentsToExclude = dartboard.getTargetsInGroup(segmentAttributeTitle);
            for (DartTarget segmentToExclude : segmentsToExclude) {
                segments.remove(segmentToExclude);
            }
        }

        return segments;
    }

    /**
     * Uses the usual prime-31 accumulation, with 1231 and 1237 as Boolean.hashCode gives for true
     * and false. bullAllowed and missAllowed take no part.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (openFinish ? 1231 : 1237);
        result = prime * result + (doubleFinish ? 1231 : 1237);
        result = prime * result + ((checkoutSegments == null) ? 0 : checkoutSegments.hashCode());
        result = prime * result + ((excludedSegments == null) ? 0 : excludedSegments.hashCode());
        result = prime * result + ((variant == null) ? 0 : variant.hashCode());
        result = prime * result + ((finishSegments == null) ? 0 : finishSegments.hashCode());
        return result;
    }

    public List<DartTarget> getFinishSegments(GameStats dartboard) {
        List<DartTarget> segments = new ArrayList<>();
        if (finishSegments.isEmpty()) {
            segments.addAll(dartboard.getAllTargets());
        } else {
            for (String segmentAttributeTitle : finishSegments) {
                segments.addAll(dartboard.getTargetsInGroup(segmentAttributeTitle));
            }
        }
        return segments;
    }

    /**
     * Collects the reachable scores into the two given sets.
     */
    public void collectScores(GameStats dartboard, HashSet<Integer> firstQuadrant, HashSet<Integer> secondQuadrant) {

        // Both sets are cleared first, and 0 is seeded as reachable in the first set before any
        // throw is counted.
        firstQuadrant.clear();
        secondQuadrant.clear();
        firstQuadrant.add(0);

        List<DartTarget> allSegments = getAllSegments(dartboard);
        List<DartTarget> finishSegments = getFinishSegments(dartboard);
        List<DartTarget> checkoutSegments = getCheckoutSegments(dartboard);

        int underFirst, underSecond;
        // For each finish score f and board score t1, the first set gets f, f+t1 and f+t1+t2 for
        // every t2. The second set gets f+c and f+t1+c for each checkout score c. For example,
        // f=40, t1=60 and c=50 add 90 and 150, and with doubleFinish false they also add 50 and
        // 110. The loops run finishes × targets × (targets + checkouts) times.
        for (DartTarget finish : finishSegments) {
            underFirst = finish.getScore();
            firstQuadrant.add(underFirst);
            for (DartTarget throw1 : allSegments) {
                underSecond = throw1.getScore();
                firstQuadrant.add(underFirst + underSecond);
                for (DartTarget throw2 : allSegments) {
                    firstQuadrant.add(underFirst + underSecond + throw2.getScore());
                }
                for (DartTarget checkout : checkoutSegments) {
                    secondQuadrant.add(underFirst + checkout.getScore());

                    secondQuadrant.add(underFirst + underSecond + checkout.getScore());
                    if (!isDoubleFinish()) {
                        secondQuadrant.add(checkout.getScore());
                        secondQuadrant.add(checkout.getScore() + underSecond);
                    }
                }
            }
        }
    }

}
