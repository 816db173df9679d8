/*
 * Pairs a board segment with its chance of being hit.
 */
package app.darts;

/**
 * Segment and its chance of being hit
 */
public class SegmentChance {

    private final DartTarget segment;
    private final double chance;

    public SegmentChance(DartTarget segment, int percentageChance) {
        this.segment = segment;
        // Stored as a fraction, so 25 gives 0.25.
        this.chance = percentageChance / 100f;
    }

    public double getChance() { return chance; }

    public DartTarget getSegment() { return segment; }
}
