package darts.game;

import app.darts.DartTarget;
import bobs27.ResultIcon;

import java.util.ArrayList;
import java.util.Iterator;

/** Represents a round in Bob's 27
 */
public class Round implements Iterable<Throw> {
    // Starting score of the round
    private int score = 27;
    private ArrayList<Throw> darts = new ArrayList<>();

    /**
     * Once the score is below zero no more throws are taken. A MISS has value -1, so it subtracts
     * the segment's score.
     */
    private Throw recordThrow(Throw dart) {
        if (score < 0) {
            return null;
        }

        if (darts.size() < Multiplier.segments.length) {
            darts.add(dart);
            score += dart.getScore();
            return dart;
        }
        return null;
    }

    private int nextSegmentValue() {
        int i = getThrowCount();
        if (i < Multiplier.segments.length) {
            return Multiplier.segments[i].getScore();
        }
        return 0;
    }

    public Throw throwDart(Multiplier i) {
        if (darts.size() < Multiplier.segments.length ) {
            // The nth dart of a round always goes at segments[n], so a round holds at most one
            // dart per segment.
            Throw t = new Throw(i, Multiplier.segments[darts.size()]);
            return recordThrow(t);
        }
        return null;
    }

    @Override
    public Iterator<Throw> iterator() {
        return darts.iterator();
    }

    public boolean isComplete() {
        // Uses the raw score. A round ends at zero or below, or after the last segment.
        if (score <= 0) {
            return true;
        }
        return darts.size() >= Multiplier.segments.length;
    }

    // Returns true if there are throws recorded for this round
    public boolean hasThrows() {
        return darts.size() > 0;
    }

    // Returns true if no score remains or every segment has been thrown
    public boolean isExhausted() {
        int sc = getScore();
        if (sc == 0) {
            return true;
        }

        return getThrowCount() >= Multiplier.segments.length;
    }

    // Return the previous segment. If no throws have been
    // recorded for this round, then this method returns null
    public DartTarget previousSegment() {
        if (getThrowCount() == 0) {
            return null;
        }
        return Multiplier.segments[getThrowCount() - 1];
    }

    // Return the next segment, null if the round is over
    public DartTarget nextSegment() {
        if (isExhausted()) {
            return null;
        }
        return Multiplier.segments[getThrowCount()];
    }

    /**
     * Three per throw, the highest multiplier, so the average in RoundSummary lies between 0 and
     * 1.
     */
    int maxPossible() {
        return getThrowCount() * 3;
    }

    /**
     * Misses count as 0, so countMultiplier(0) counts misses.
     */
    public int countMultiplier(int m) {
        int c = 0;
        for (Throw t : darts) {
            if (t.multiplier.getValueOrZero() == m) {
                ++c;
            }
        }
        return c;
    }

    int totalScore() {
        int ret = 0;
        for (Throw t : darts) {
            ret += t.multiplier.getValueOrZero();
        }
        return ret;
    }

    public int getThrowCount() {
        return darts.size();
    }

    public int remainingPotential() {
        int ret = 0;
        for (int i = getThrowCount(); i < Multiplier.segments.length; ++i) {
            ret += Multiplier.segments[i].getScore();
        }
        return ret;
    }

    // Get the round's current score
    public int getScore() {
        return score < 0 ? 0 : score;
    }

    // Predict the outcome of the round for UI feedback
    public ResultIcon getOutcome() {
        if (isExhausted()) {
            if (getScore() == 0) {
                return ResultIcon.RESULT_LOST;
            } else {
                return ResultIcon.RESULT_POSITIVE;
            }
        }

        int sc = getScore();
        // A miss here would take away at least the whole remaining score.
        if (nextSegmentValue() >= sc) {
            return ResultIcon.LOSE_IF_MISS;
        }
        // Even missing every remaining segment takes away less than the score, so the round ends
        // above zero.
        if (remainingPotential() < sc) {
            return ResultIcon.GUARANTEED_TO_FINISH;
        }

        return ResultIcon.NORMAL_SCORE;
    }

    public Throw popThrow() {
        Throw ret = null;
        if (darts.size() > 0) {
            ret = darts.remove(darts.size() - 1);
            // Subtracting the throw's score reverses recordThrow, also for misses, whose score is
            // negative.
            score -= ret.getScore();
        }
        return ret;
    }
}
