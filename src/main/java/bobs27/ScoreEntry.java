/*
 * A score history column headed by its index, whose default label is "scores " plus the last total
 * passed to setTotal, so a total of 81 gives "scores 81" and 0 is shown before any call.
 */
package bobs27;

import app.darts.ScoreHistory;

public class ScoreEntry extends ScoreHistory {

    private int total = 0;
    private final int index;

    public ScoreEntry(int index)
    {
        this.index = index;
    }

    @Override
    public String getHeader() {
        return Integer.toString(index);
    }

    @Override
    protected String getDefaultLabel() {
        return String.format("scores %d", total);
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
