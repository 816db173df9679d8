package app.darts;

/**
 * A cell of a score entry
 */
public interface Cell {
    String getName();
    String getDescription();
    int getPoints();
    boolean isHit();
}
