/*
 * Each mode carries the label shown in titles. index returns the ordinal, so reordering the
 * constants changes what stored values mean.
 */
package darts;

/**
 * Cricket scoring rules. The ordinal is stored with cricket statistics.
 */
public enum GameMode {
    STANDARD("Standard"),
    CUT_THROAT("Cut-throat");

    public final String label;

    GameMode(String label) {
        this.label = label;
    }

    public int index() {
        return ordinal();
    }
}
