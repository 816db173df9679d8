/*
 * Implements Detail with a drawable resource, a score and a double flag for each animation. Only
 * the two game-over values return a drawable and count as double. SCORE and BOUNCE_OUT return -1
 * instead.
 */
package darts;

import pritatia.syvarel.R;

import app.darts.Detail;

public enum GameAnimation implements Detail {
    SCORE,
    BOUNCE_OUT,
    GAME_WON,
    GAME_LOST;

    @Override
    public int getMultiplier() {
        if (this == GAME_LOST) return R.drawable.checkout_bogey;
        if (this == GAME_WON) return R.drawable.dart_checkout;
        return -1;
    }

    @Override
    public int getScore() {
        // BOUNCE_OUT yields 900, and every other value, game-over ones included, yields 600.
        return (this == BOUNCE_OUT) ? 900 : 600;
    }

    @Override
    public String getDisplayText() {
        return null;
    }

    @Override
    public boolean isDouble() {
        return this == GAME_WON || this == GAME_LOST;
    }

    public boolean isGameOver() {
        return this == GAME_WON || this == GAME_LOST;
    }
}
