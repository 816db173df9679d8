/*
 * Snapshots a round for display: the last segment name or "--", the sum of hit multipliers, the
 * remaining score and an average.
 */
package darts.game;

public class RoundSummary {
    public final String lastSegmentName;
    public final int totalScore;
    public final double average;
    public final int remainingScore;

    public RoundSummary(Round r) {
        if (r.previousSegment() == null) {
            lastSegmentName = "--";
        } else {
            lastSegmentName = r.previousSegment().getName();
        }
        totalScore = r.totalScore();

        if (r.getThrowCount() == 0) {
            average = 0;
        } else {
            // For example, ONE and THREE gives 4/6, about 0.67.
            average = (double) totalScore / (double) r.maxPossible();
        }
        remainingScore = r.getScore();
    }
}
