/*
 * Two penalty cells with fixed points and texts: STAY_ALIVE (2600 points) is the only hit and has
 * a message, while NOTHING (1200) has empty texts.
 */
package bobs27;

import app.darts.Cell;

public enum Bobs27Penalty implements Cell {
    NOTHING(1200, "", ""),
    STAY_ALIVE(2600, "to stay in the game...", "");

    private final int points;
    private final String message;
    private final String hint;

    Bobs27Penalty(int points, String message, String hint)
    {
        this.points = points;
        this.message = message;
        this.hint = hint;
    }

    /**
     * The message serves as the name and the hint as the description.
     */
    @Override
    public String getName() {
        return message;
    }

    @Override
    public String getDescription() {
        return hint;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public boolean isHit() {
        return this == STAY_ALIVE;
    }

}
