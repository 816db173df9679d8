package darts;

import java.util.Iterator;
import java.util.Stack;
import java.util.TreeMap;

/**
 * The darts hit during one turn, together with the number of hits on each segment.
 */
public class Turn implements Iterable<Dart> {
    /**
     * Used as a list with removal from the end, so removeLast takes the most recent dart.
     */
    private Stack<Dart> darts = new Stack<Dart>();
    private int[] segmentCounts = new int[Segment.values().length];

    /**
     * Returns null for a rejected dart and leaves segmentCounts as they were.
     */
    public Dart addDart(Segment segment) {
        // Cap the number of hits in a turn
        if (darts.size() >= 9) return null;
        else {
            // Reject the dart if it would result in more than three distinct segments being hit, or more than
            // three darts' worth of marks.

            segmentCounts[segment.ordinal()]++;

            // Measure the number of segments hit; it must be <= 3
            int numSegments = 0;
            // This count includes the segment just added.
            for (int i = 0; i < segmentCounts.length; i++)
                if (segmentCounts[i] > 0) numSegments++;

            if (numSegments > 3) {
                segmentCounts[segment.ordinal()]--;     // Remove the hit we just added since it's not valid
                return null;
            } else {
                // Verify the turn mark count is <= 3
                int marks = 0;
                for (Segment marked : Segment.values()) {
                    if (segmentCounts[marked.ordinal()] > 0) {
                        // This is the number of darts needed for the hits on a segment, rounded
                        // up. For example, 5 hits with multiplier 3 gives (4 / 3) + 1 = 2.
                        marks += ((segmentCounts[marked.ordinal()] - 1) / marked.multiplier) + 1;
                    }
                }

                if (marks > 3) {
                    segmentCounts[segment.ordinal()]--;     // Remove the hit we just added since it's not valid
                    return null;
                }

            }

            // Valid turn
            Dart dart = new Dart(segment);
            // Only accepted darts are stored, and their kind is left for the scorecard to set.
            darts.add(dart);
            return dart;
        }
    }

    public String getScoreString() {
        StringBuilder score = new StringBuilder();
        // Point values are joined with no separator. For example, 20 then 5 gives "205".
        for (Dart dart : darts) score.append(dart.segment.points);
        return score.toString();
    }

    public boolean isEmpty() {
        return darts.isEmpty();
    }

    /**
     * Iterates over the {@link Dart Darts} collected in this turn.
     */
    @Override
    public Iterator<Dart> iterator() {
        return darts.iterator();
    }

    /**
     * Gets the number of darts in this turn that scored a mark.
     */
    public int countMarks() {
        int count = 0;
        // Darts whose kind is still null count as neither marks nor points.
        for (int i = 0; i < darts.size(); i++) if (darts.get(i).kind == Dart.HitKind.MARK) count++;
        return count;
    }

    /**
     * Gets the total points scored during this turn.
     */
    public int sumPoints() {
        int sum = 0;
        for (int i = 0; i < darts.size(); i++) {
            Dart dart = darts.get(i);
            if (dart.kind == Dart.HitKind.POINTS) sum += dart.segment.points;
        }
        return sum;
    }

    public int pointsFor(Segment target) {
        // A segment with no hits this turn returns 0 without scanning the darts.
        if (segmentCounts[target.ordinal()] == 0) return 0;

        int points = 0;
        for (int i = 0; i < darts.size(); i++) {
            Dart dart = darts.get(i);
            if ((dart.segment == target) && (dart.kind == Dart.HitKind.POINTS)) points += target.points;
        }
        return points;
    }

    /**
     * Returns the number of darts in this turn; 0 if no darts have been added yet.
     */
    public int size() {
        return darts.size();
    }

    public int countDarts(Segment target) {
        if (segmentCounts[target.ordinal()] == 0) return 0;

        int count = 0;
        for (int i = 0; i < darts.size(); i++) if (darts.get(i).segment == target) count++;
        return count;
    }

    public Segment removeLast() {
        if (darts.isEmpty()) return null;
        else {
            Segment segment = darts.remove(darts.size() - 1).segment;
            // Keeps segmentCounts in step with the remaining darts, so addDart's limits stay
            // correct.
            segmentCounts[segment.ordinal()]--;
            return segment;
        }
    }

    public void clear() {
        darts.clear();
        // The counts must be reset together with the darts, or later addDart checks would see old
        // hits.
        for (int i = 0; i < segmentCounts.length; i++) segmentCounts[i] = 0;
    }

    /**
     * Gets a condensed string summary of the darts in the turn, one segment per line. If a segment was hit more
     * than once, its label is followed by a '\u00D7' and the count.
     * @return The condensed summary String
     */
    public String summarize() {
        if (darts.isEmpty()) return "--";

        // TreeMap orders Segment keys by enum declaration order, so the summary order does not
        // depend on throw order.
        TreeMap<Segment, Integer> segments = new TreeMap<>();
        for (Dart dart : darts) {
            if (segments.containsKey(dart.segment)) {
                int sum = segments.get(dart.segment) + 1;
                segments.put(dart.segment, sum);
            }
            else segments.put(dart.segment, 1);
        }

        StringBuilder buffer = new StringBuilder();
        for (Segment key : segments.keySet()) {
            if (buffer.length() > 0) buffer.append("\n");
            buffer.append(key.label);
            int count = segments.get(key);
            // For example, three hits on one segment give its label followed by "×3".
            if (count > 1) buffer.append("\u00D7").append(count);
        }
        return buffer.toString();
    }

    @Override
    public String toString() {
        if (darts.isEmpty()) return "<no marks_hit>";

        StringBuilder buffer = new StringBuilder();
        for (Dart dart : darts) {
            if (buffer.length() > 0) buffer.append(", ");
            buffer.append(dart.segment.label);
        }
        return buffer.toString();
    }
}
