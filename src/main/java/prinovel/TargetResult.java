/*
 * Two Detail outcomes: BOUNCE_OUT scores 150 and SCORE scores 0. Both report a multiplier of -1,
 * never count as a double and return null display text.
 */
package prinovel;

import app.darts.Detail;

public enum TargetResult implements Detail {
    SCORE,
    BOUNCE_OUT;


    @Override
    public int getScore() {
        return this == TargetResult.BOUNCE_OUT ? 150 : 0;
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
