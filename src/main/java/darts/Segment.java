/*
 * Lists the seven cricket segments with their scoring value and mark multiplier, and maps each one
 * to its dart targets in a map the caller supplies. fromLabel parses stored labels; closingTarget,
 * bestTarget and allTargets look up the single, the treble or inner bull, or all of them.
 */
package darts;

import app.darts.DartTarget;

import java.util.ArrayList;
import java.util.Map;

/**
 * The cricket numbers, 20 down to 15, then the bull. points is what one scoring hit is worth;
 * multiplier is the most marks one dart can make (a treble, or the inner bull's two). Target
 * maps passed in are keyed by board names: "20", "D20", "T20", "25" and "Bull".
 */
public enum Segment {
    N20(20, 3, "20"),
    N19(19, 3, "19"),
    N18(18, 3, "18"),
    N17(17, 3, "17"),
    N16(16, 3, "16"),
    N15(15, 3, "15"),
    BULL(25, 2, "Bull");

    public final int points;
    public final int multiplier;
    public final String label;

    Segment(int points, int multiplier, String label) {
        this.points = points;
        this.multiplier = multiplier;
        this.label = label;
    }

    /**
     * Accepts the label or the points written by Turn.getScoreString ("25" for the bull). Returns
     * null for anything else.
     */
    public static Segment fromLabel(String label) {
        for (Segment segment : values()) {
            // Example: "20" matches N20 by label and "25" matches BULL by points, while "T20"
            // matches nothing and gives null.
            if (segment.label.equals(label) || Integer.toString(segment.points).equals(label)) {
                return segment;
            }
        }
        return null;
    }

    /**
     * The plain target: one mark.
     */
    public DartTarget closingTarget(Map<String, DartTarget> targets) {
        // For BULL this looks up "25".
        return targets.get(Integer.toString(points));
    }

    /**
     * The target worth the most marks: the treble, or the inner bull.
     */
    public DartTarget bestTarget(Map<String, DartTarget> targets) {
        return targets.get(this == BULL ? "Bull" : "T" + points);
    }

    /**
     * Returns the single, the double and the best target in that order. BULL has no double, so it
     * gives two entries. A key missing from the map adds null.
     */
    public Iterable<DartTarget> allTargets(Map<String, DartTarget> targets) {
        ArrayList<DartTarget> result = new ArrayList<>();
        result.add(closingTarget(targets));
        if (this != BULL) {
            result.add(targets.get("D" + points));
        }
        result.add(bestTarget(targets));
        return result;
    }
}
