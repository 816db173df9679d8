/*
 * Bundles a target and a hit segment with their cell, detail and column label for one recorded
 * score.
 */
package app.darts;

public class ScoreEntry {

    private final DartTarget target;
    private final DartTarget segment;

    public final Cell cell;
    public final Detail detail;
    public final ColumnLabel text;

    public ScoreEntry(DartTarget target, DartTarget segment, Cell cell, Detail detail, ColumnLabel text) {
        this.target = target;
        this.segment = segment;
        this.cell = cell;
        this.detail = detail;
        this.text = text;
    }

    /**
     * A null subtitle becomes an empty string, so callers can display the result directly.
     */
    public String getText() {
        String subtitle = text.getSubtitle();
        return (subtitle == null) ? "" : subtitle;
    }

    public String getTargetName() { return target.getName(); }

    public String formatSegment(TargetNameFormatter formatter) {
        return formatter.formatTarget(segment);
    }

    public boolean isDoubleSegment() {
        return segment == DartTarget.miss();
    }

    public boolean isTripleSegment() {
        return segment == DartTarget.bounceOut();
    }

    /**
     * Compares by reference, so it is true only when the same DartTarget object was passed as both
     * target and segment. ScoreHistory.countFlagged counts these entries.
     */
    public boolean isTarget() {
        return segment == target;
    }
}
