/*
 * Lists the game modes with a display label, whether scores count down, and a fixed start score,
 * and maps labels back to modes.
 */
package app.darts;

public enum GameMode {

    X01("X01", true, 0),
    Cricket("Cricket", false, 600),
    Bobs27("Bob's 27", true, 0),
    PrinoVel("Target Practice", true, 0);

    public final String label;
    public final boolean countsDown;
    public final int fixedStart;

    GameMode(String label, boolean countsDown, int fixedStart) {
        this.label = label;
        this.countsDown = countsDown;
        this.fixedStart = fixedStart;
    }

    /**
     * Matches case-insensitively. Unlike BoardType.fromLabel, an unknown label falls back to X01
     * instead of null.
     */
    public static GameMode fromLabel(String name) {
        for (GameMode mode : GameMode.values()) {
            if (mode.label.equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return X01;
    }

    public static String[] getLabels() {
        String[] labels = new String[values().length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = values()[i].label;
        }
        return labels;
    }

    /**
     * Returns ", " for PrinoVel and Bobs27, and " vs " for every other mode.
     */
    public String getSeparator() {
        return (this == PrinoVel || this == Bobs27) ? ", " : " vs ";
    }
}
