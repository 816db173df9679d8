package app.darts;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains possible outcomes that can result from aiming
 * at a target, including hitting or missing the target.
 */
public class TargetOutcomes {
    /**
     * Chance of hitting the segment.
     */
    private final float probability;

    /**
     * Order matters: PlayerStats.pickOutcome walks these in insertion order, summing chances. The
     * live list is returned, so callers can change it.
     */
    private List<SegmentChance> outcomes;

    public TargetOutcomes(float probability) {
        super();
        this.probability = probability;
        this.outcomes = new ArrayList<SegmentChance>();
    }

    public void addOutcome(SegmentChance outcome) {
        outcomes.add(outcome);
    }

    public List<SegmentChance> getOutcomes() {
        return outcomes;
    }

    public float getProbability() {
        return probability;
    }
}
