/*
 * A score-history entry that holds two fixed values, shown as a space-separated ratio in the
 * header, plus a mutable hit count and a last throw. The default label shows whatever count
 * setTargetsHit last stored, or 0 if it was never called.
 */
package prinovel;

import app.darts.ScoreHistory;

import game.Hand;

public class TargetHitsSummary extends ScoreHistory {

    private Hand lastThrow = null;
    private int targetsHit = 0;
    private final int secondValue;
    private final int firstValue;

    public TargetHitsSummary(int first, int second) {
        firstValue = first;
        secondValue = second;
    }

    @Override
    public String getHeader() {
        return pritatia.syvarel.ScoreFormat.ratioWithSeparator(firstValue, secondValue, " ");
    }

    @Override
    protected String getDefaultLabel() {
        return String.format("targets hit:  %d", targetsHit);
    }

    public Hand getLastThrow() {
        return lastThrow;
    }

    public void setTargetsHit(int value) {
        targetsHit = value;
    }

    public void setLastThrow(Hand throw_) {
        lastThrow = throw_;
    }
}
