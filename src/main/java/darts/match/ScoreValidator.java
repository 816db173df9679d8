package darts.match;

import app.darts.DartTarget;
import app.darts.FinishRules;
import app.darts.GameStats;
import app.darts.PlayerStats;

import java.util.HashSet;

/**
 * The totals a visit can check out with at most one, two or three darts on a board: the last
 * dart on a checkout segment, any earlier dart anywhere (or missed).
 */
public class ScoreValidator {

    private final HashSet<Integer>[] finishes;

    @SuppressWarnings("unchecked")
    public ScoreValidator(PlayerStats player, FinishRules rules, GameStats board) {
        finishes = new HashSet[4];
        HashSet<Integer> singles = new HashSet<>();
        singles.add(0);
        for (DartTarget target : board.getAllTargets()) {
            singles.add(target.getScore());
        }
        finishes[1] = new HashSet<>();
        for (DartTarget target : rules.getCheckoutSegments(board)) {
            finishes[1].add(target.getScore());
        }
        for (int darts = 2; darts <= 3; darts++) {
            finishes[darts] = new HashSet<>();
            for (int finish : finishes[darts - 1]) {
                for (int single : singles) {
                    finishes[darts].add(finish + single);
                }
            }
        }
    }

    public boolean isValid(int score, int darts) {
        return finishes[darts].contains(score);
    }
}
