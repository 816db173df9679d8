/*
 * Decides a set that ends only on a two-leg lead once a player has at least target legs.
 * isFinished never reports the set as done by count, so play goes on until findWinningTurn names a
 * winner.
 */
package darts.match;

/**
 * A tie-break set without sudden death: the winner needs at least target legs and a two-leg lead,
 * however long that takes.
 */
public class PlainLeg extends TurnHistory {

    public PlainLeg(int startOffset, int rowWidth, int target, int playerCount, int[] lookupTable) {
        super(startOffset, rowWidth, target, playerCount, lookupTable);
    }

    private int bestOther(int player) {
        // Starts at 0, so with a single player the lead is just that player's own count.
        int best = 0;
        for (int i = 0; i < counts.length; i++) {
            if (i != player && counts[i] > best) {
                best = counts[i];
            }
        }
        return best;
    }

    @Override
    public WinnerSet findWinningTurn() {
        updateCounts();
        WinnerSet winner = new WinnerSet();
        for (int i = 0; i < counts.length; i++) {
            // Example with target 3: a score of 3-2 is not enough, while 4-2 wins.
            if (counts[i] >= target && counts[i] - bestOther(i) >= 2) {
                winner.addWinner(i);
            }
        }
        return winner;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    /**
     * WON when winning the next leg would win the set.
     */
    @Override
    public WinnerSet.LegResult getResult(int h) {
        updateCounts();
        // Example with target 3: at 3-2, winning the next leg makes 4-2, so WON; at 2-2 it makes
        // 3-2, so NO_RESULT.
        if (counts[h] + 1 >= target && counts[h] + 1 - bestOther(h) >= 2)
            return WinnerSet.LegResult.WON;
        else
            return WinnerSet.LegResult.NO_RESULT;
    }
}
