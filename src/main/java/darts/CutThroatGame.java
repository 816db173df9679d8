/*
 * Adds cut-throat scoring on top of CricketGame. After the base class scores a points hit,
 * passPoints takes the points off the thrower and gives them to each opponent still open on that
 * segment. applyHit takes a hit back, moving points back when removePoints reports a scoring hit
 * and removing a mark otherwise. Winner and lead checks are reversed so that a low score is good.
 */
package darts;

import app.darts.DartTarget;
import app.darts.LookupTables;
import pritatia.cricketscoreboard.CricketGame;

/**
 * Cut-throat cricket: a hit on a segment the thrower has closed adds its points to every
 * opponent who still has it open, and the lowest score wins once that player has closed all.
 * The thrower's scoredHits still count the scoring darts, so undo can find them.
 */
public class CutThroatGame extends CricketGame {

    public CutThroatGame(final int numberOfPlayers) {
        super(numberOfPlayers);
        rules = GameMode.CUT_THROAT;
    }

    @Override
    protected TurnResult tryScore(Segment segment, Dart hit) {
        TurnResult result = super.tryScore(segment, hit);
        // Only a CARRY_ON points hit is passed on; hits of any other kind move no points.
        if (result == TurnResult.CARRY_ON && hit.kind == Dart.HitKind.POINTS) {
            passPoints(segment, segment.points);
        }
        return result;
    }

    @Override
    protected void applyHit(final Segment segment) {
        // removePoints reports whether the hit being taken back had scored. If so, the points are
        // moved back from the opponents; otherwise a mark is removed.
        if (boards[currentBoard].removePoints(segment)) {
            passPoints(segment, -segment.points);
        } else {
            boards[currentBoard].undoMark(segment);
        }
    }

    /**
     * Moves points scored by the thrower onto the opponents who have the segment open.
     */
    private void passPoints(Segment segment, int points) {
        // With three players, the thrower scoring 20 on a segment open only for player 1 gives:
        // thrower -20, player 1 +20, player 2 unchanged. Negative points reverse exactly this.
        boards[currentBoard].score -= points;
        for (int i = 0; i < boards.length; i++) {
            if (i != currentBoard && !boards[i].isClosed(segment)) {
                boards[i].score += points;
            }
        }
    }

    /**
     * Returns the lowest scorer if that player has finished, else -1. A tie still counts for the
     * finished player.
     */
    @Override
    public int findWinnerIndex() {
        int bestScore = Integer.MAX_VALUE;
        int bestWinPosition = -1;
        int bestWon = Integer.MAX_VALUE;

        for (int i = 0; i < boards.length; i++) {
            // Using <= lets a later tied player replace an earlier one. With scores 30, 10, 10 and
            // only player 2 finished, the result is 2. A lower unfinished score, earlier or later,
            // keeps bestWon above bestScore or no finisher recorded, so the result is -1.
            if (boards[i].score <= bestScore) {
                bestScore = boards[i].score;
                if (boards[i].isFinished()) {
                    bestWon = bestScore;
                    bestWinPosition = i;
                }
            }
        }
        return (bestWon <= bestScore && bestWinPosition >= 0) ? bestWinPosition : -1;
    }

    /**
     * The lowest opponent score minus the thrower's, so a lower score is a lead.
     */
    @Override
    protected int pointsAhead() {
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < boards.length; i++) {
            if (i != currentBoard && boards[i].score < best) {
                best = boards[i].score;
            }
        }
        // Opponents on 40 and 25 with the thrower on 20 give 5; with no opponents the result is 0.
        return best == Integer.MAX_VALUE ? 0 : best - boards[currentBoard].score;
    }

    @Override
    protected DartTarget getTurnTarget(LookupTables db, int throwsLeft) {
        // 3 - throwsLeft is the dart's number within the turn: 0 with three darts left, 2 with
        // one.
        return db.chooseShot(this, buildBoardState(), 3 - throwsLeft);
    }
}
