/*
 * Implements Cell with fixed points, a name and a description for each outcome. Only NOTHING
 * reports no hit, and both its texts are empty.
 */
package darts;

import app.darts.Cell;

public enum GameOutcome implements Cell {
    NOTHING(1200, "", ""),
    MATCH_WIN(2600,"to win the game...", "wins the game!"),
    /**
     * Has an empty name but a non-empty description, so callers may show only one of the two
     * texts.
     */
    OPPONENT_CHECKOUT(2000, "", "loses the game!")
    ;

    private final int points;
    private final String name;
    private final String description;

    GameOutcome(int points, String name, String description) {
        this.points = points;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return name;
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
        return this != NOTHING;
    }
}
