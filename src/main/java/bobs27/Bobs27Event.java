/*
 * Two event kinds act as Detail values; BOUNCE_OUT scores 300 and SCORE scores 0, and both return
 * the same fixed multiplier, flag and text.
 */
package bobs27;

import app.darts.Detail;

public enum Bobs27Event implements Detail {
    SCORE,
    BOUNCE_OUT;

    @Override
    public int getScore() {
        if (this == BOUNCE_OUT)
            return 300;
        else
            return 0;
    }

    @Override
    public int getMultiplier() {
        return -1;
    }

    @Override
    public boolean isDouble() {
        return false;
    }

    @Override
    public String getDisplayText() {
        return null;
    }
}
