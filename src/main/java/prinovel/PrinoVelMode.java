/*
 * Implements Cell as an enum with one constant, NOTHING, worth 1200 points, with an empty name and
 * description. It never counts as a hit.
 */
package prinovel;

import app.darts.Cell;

public enum PrinoVelMode implements Cell {
    NOTHING(1200, "", "");

    private final int points;
    private final String label;
    private final String description;

    PrinoVelMode(int points, String label, String description) {
        this.points = points;
        this.label = label;
        this.description = description;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public boolean isHit() {
        return false;
    }
}
