/*
 * Each outcome carries a point value and two texts exposed through the Cell interface: getName
 * returns the first text and getDescription the second.
 */
package app.core;

import app.darts.Cell;

/** Outcome for leg or match result */
public enum LegOutcome implements Cell {

    NOTHING(1200, "", ""),
    LEG(1500, "to win the leg...", "wins the leg!"),
    SET(2000, "to win the set...", "wins the set!"),
    MATCH_WIN(2600, "to win the match...", "wins the match!"),
    MATCH_DRAW(2400, "to draw the match...", "draws the match!"),
    MATCH_LOSE(2000, "to end the match...", "ends the match!");

    private final int points;
    private final String winText;
    private final String loseText;

    LegOutcome (final int points, final String winText, final String loseText) {
        this.points = points;
        this.winText = winText;
        this.loseText = loseText;
    }

    @Override
    public String getName() { return winText; }

    @Override
    public String getDescription() { return loseText; }

    @Override
    public int getPoints() { return points; }

    /**
     * LEG, SET, MATCH_WIN and MATCH_DRAW count as hits, while NOTHING and MATCH_LOSE do not.
     */
    @Override
    public boolean isHit() { return this != NOTHING && this != MATCH_LOSE; }
}
