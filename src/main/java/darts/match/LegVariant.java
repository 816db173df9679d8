/*
 * Decides the result of a set played over a fixed number of legs, target, from the per-player leg
 * counts refreshed by updateCounts. findWinningTurn returns anyone past half, or everyone tied on
 * the most once all legs are played.
 */
package darts.match;

/**
 * A best-of-target legs set: won by the first player with more than half the legs. When every leg
 * is played without that, the players with the most legs draw.
 */
public class LegVariant extends TurnHistory {

    public LegVariant(int startOffset, int rowWidth, int target, int playerCount, int[] lookupTable) {
        super(startOffset, rowWidth, target, playerCount, lookupTable);
    }

    @Override
    public WinnerSet findWinningTurn() {
        updateCounts();
        WinnerSet winners = new WinnerSet();
        int played = 0, most = 0;
        for (int i = 0; i < counts.length; i++) {
            played += counts[i];
            most = Math.max(most, counts[i]);
            // Doubling avoids halving an odd target: with target 5 three legs win, and with target
            // 4 three are needed as well.
            if (counts[i] * 2 > target) {
                winners.addWinner(i);
            }
        }
        // Draw example: with target 4 and legs at 2-2 after four played, both players are
        // returned.
        if (!winners.hasAny() && played >= target) {
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] == most) {
                    winners.addWinner(i);
                }
            }
        }
        return winners;
    }

    @Override
    public boolean isFinished() {
        // Counts recorded turns, not legs won, so the set ends after target legs even without a
        // majority.
        return turns.size() == target;
    }

    /**
     * WON when winning the next leg would win the set.
     */
    @Override
    public WinnerSet.LegResult getResult(int h) {
        updateCounts();
        // Example: with target 5 and 2 legs won, 3 * 2 > 5 gives WON.
        if ((counts[h] + 1) * 2 > target)
            return WinnerSet.LegResult.WON;
        else
            return WinnerSet.LegResult.NO_RESULT;
    }
}
