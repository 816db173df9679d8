package app.darts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Throwing stats for an individual player, at the
 * point of throwing a turn.
 */
public class PlayerStats {
    private final Random random = new Random();
    /**
     * -1 means no round yet, so isAfterRound(0) is true.
     */
    private int currentRound = -1;
    private final String playerId;
    private String name;
    /**
     * A target never given stats makes getHitChance, getMissChance and getOutcomes throw
     * NullPointerException, and getTargetOutcomes return null.
     */
    private HashMap<DartTarget, TargetOutcomes> targetStats;

    public PlayerStats(String playerId) {
        super();
        this.playerId = playerId;
        targetStats = new HashMap<DartTarget, TargetOutcomes>();
    }

    public void putTargetStats(DartTarget target, int hitChancePercent) {
        // Whole percent becomes a fraction, e.g. 75 gives 0.75; the float divisor avoids integer
        // division.
        targetStats.put(target, new TargetOutcomes(hitChancePercent / 100.0f));
    }

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------
    public String getName() {
        return name;
    }

    // -------------------------------------------------------------------------
    // Targeting
    // -------------------------------------------------------------------------

    /**
     * Chance of missing the target (between 0 and 1).
     */
    public float getMissChance(DartTarget target) {
        return 1.0f - getHitChance(target);
    }

    public List<SegmentChance> getOutcomes(DartTarget target) {
        return targetStats.get(target).getOutcomes();
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public float getHitChance(DartTarget target) {
        return targetStats.get(target).getProbability();
    }

    public TargetOutcomes getTargetOutcomes(DartTarget target) {
        return targetStats.get(target);
    }

    public double getOutcomeProbability(DartTarget target, DartTarget outcomeTarget) {
        for (SegmentChance outcome : getOutcomes(target)) {
            // Compared by identity, which matches the shared miss and bounce-out instances.
            if (outcome.getSegment() == outcomeTarget) {
                return outcome.getChance();
            }
        }

        return 0.0;
    }

    public DartTarget pickOutcome(DartTarget target, double probability) {
        // An empty outcome list makes the fallback below throw IndexOutOfBoundsException.
        List<SegmentChance> outcomes = getOutcomes(target);
        double fullRange = 0.0;

        // Cumulative walk: with chances 0.2 and 0.5 and probability 0.6, the second outcome is
        // picked since 0.6 <= 0.7.
        for (SegmentChance outcome : outcomes) {
            fullRange += outcome.getChance();
            if (probability <= fullRange) {
                return outcome.getSegment();
            }
        }

        // There is no guarantee that all the outcomes sum to 1, so if
        // the value is above the summed chances, return the final one
        return outcomes.get(outcomes.size() - 1).getSegment();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    /**
     * Is the specified round later than this player's current round?
     */
    public boolean isAfterRound(int round) {
        return round > currentRound;
    }

    /**
     * Randomly select an outcome based on supplied target's probability range,
     * given chances of hitting the segment, and the possibility of hitting
     * another segment, etc. Roll again if we miss the target.
     */
    public DartTarget rollTarget(DartTarget target) {
        DartTarget result = target;

        // Roll the probability of hitting the target
        double hitChance = getHitChance(target);
        // nextDouble is below 1, so a hit chance of 1 always keeps the target; higher rolls pick
        // another outcome.
        if (random.nextDouble() > hitChance) {
            double segmentChance = random.nextDouble();
            result = pickOutcome(target, segmentChance);
        }

        return result;
    }
}
