/*
 * Changes the TurnHistory win rule. A player wins a leg either by reaching target with a two-count
 * lead or by reaching the cap of target + 3, and the turn limit and per-player results follow that
 * cap.
 */
package darts.match;

public class FinishTurnHistory extends TurnHistory {
    // Hard cap: reaching this count wins outright, otherwise a two-point lead is needed
    final int legTarget;

    public FinishTurnHistory(int startOffset, int rowWidth, int target, int playerCount, int[] lookupTable) {
        super(startOffset, rowWidth, target, playerCount, lookupTable);
        legTarget = target + 3;
    }

    @Override
    public WinnerSet findWinningTurn() {
        updateCounts();

        WinnerSet legWinner = new WinnerSet();
        int highScore = 0, secondHighScore = 0, scoreLeader = -1;
        for (int i = 0; i < counts.length; i++) {
            int score = counts[i];
            if (score >= highScore) {
                secondHighScore = highScore;
                highScore = score;
                scoreLeader = i;
            } else if (score >= secondHighScore)
                secondHighScore = score;
        }

        // With target 5 the cap is 8: counts 5 and 3 win, 5 and 4 do not, and 8 wins whatever the
        // lead. Tied leaders leave a lead of 0, because the >= test moves the first of them into
        // second place.
        if (highScore == legTarget || highScore >= target && highScore - secondHighScore >= 2)
            legWinner.addWinner(scoreLeader);

        return legWinner;
    }

    @Override
    public boolean isFinished() {
        return turns.size() == playerCount*(legTarget-1) + 1;
    }

    @Override
    public WinnerSet.LegResult getResult(int h){
        WinnerSet.LegResult legResult = super.getResult(h);
        if(legResult== WinnerSet.LegResult.WON || counts[h]== legTarget -1)
            return WinnerSet.LegResult.WON;
        else
            return WinnerSet.LegResult.NO_RESULT;
    }
}
