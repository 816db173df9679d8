/*
 * Holds one hit segment and whether it counted as a mark or as points.
 */
package darts;

public class Dart {
    public final Segment segment;
    public HitKind kind;

    public Dart(Segment seg) {
        this.segment = seg;
    }

    public enum HitKind {MARK, POINTS}
}
