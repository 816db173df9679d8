package darts;

/**
 * Represents a scoreboard for one player. Tracks marks hit, points scored, and which segments are open or closed.
 */
public class Scorecard {
    public final int[] marks = new int[Segment.values().length];          // <value> = number of marks hit, caps at 3 and overflow is ignored
    public final int[] scoredHits = new int[Segment.values().length];     // <value> = number of scoring hits. Can only hit scoring marks after hitting 3 marks.
    public int totalMarks = 0;
    protected int dartCount = 0;
    public int score = 0;
    /**
     * Starts at 7. addMark decrements it when a segment reaches three marks, and removeMark
     * increments it when a segment drops back to two.
     */
    public int openSegments = 7;        // <int> = number of segments not yet closed; zero once all are closed

    /**
     * Here "closed" means points have been scored on the segment. isClosed instead checks for
     * three marks.
     */
    private boolean isSegmentClosed(Segment segment) {
        return scoredHits[segment.ordinal()] > 0;
    }

    /**
     * Player hit a mark. Add to their master mark counter and this segment
     * @param segment The segment hit
     * @return Whether a mark was successfully added
     */
    public boolean addMark(Segment segment, Dart dart) {
        // At three marks this returns false and changes nothing, so the caller can try addPoints
        // instead.
        if (marks[segment.ordinal()] < 3) {
            marks[segment.ordinal()]++;
            dart.kind = Dart.HitKind.MARK;
            totalMarks++;
            dartCount++;

            // If this is the third mark on this segment, close the segment so that it will
            // contribute to the total in subsequent hits
            if (marks[segment.ordinal()] == 3) openSegments--;
            return true;
        }
        else return false;
    }

    public boolean addPoints(Segment segment, Dart dart) {
        // Points are only counted on a segment that already has three marks.
        if (marks[segment.ordinal()] < 3) return false;
        else {
            scoredHits[segment.ordinal()]++;
            dartCount++;
            dart.kind = Dart.HitKind.POINTS;
            score += segment.points;
            return true;
        }
    }

    public int getDartCount() {
        return dartCount;
    }

    public boolean isFinished() {
        return (openSegments == 0);
    }

    public boolean isClosed(Segment segment) {
        return (marks[segment.ordinal()] >= 3);
    }

    public boolean undoMark(Segment segment) {
        // A mark cannot be undone while scored points remain. This keeps marks at 3 whenever
        // scoredHits is above zero.
        if (isSegmentClosed(segment)) return false;
        else return removeMark(segment);
    }

    protected boolean removeMark(Segment segment) {
        if (marks[segment.ordinal()] > 0) {
            marks[segment.ordinal()]--;
            totalMarks--;
            dartCount--;

            // If the segment dropped from three marks to two, then the segment is open again
            if (marks[segment.ordinal()] == 2) openSegments++;
            return true;
        }
        else return false;
    }

    public boolean removePoints(Segment segment) {
        // With no scored hits this returns false, and score never drops below what was scored.
        if (isSegmentClosed(segment)) {
            scoredHits[segment.ordinal()]--;
            score -= segment.points;
            dartCount--;
            return true;
        } else return false;
    }

    /**
     * For example, two scored hits on a segment whose points value is 20 give 40.
     */
    public int getPoints(Segment target) {
        return (scoredHits[target.ordinal()] * target.points);
    }
}
