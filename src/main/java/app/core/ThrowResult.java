/*
 * Classifies a throw's outcome and maps it onto the Detail interface. getMultiplier returns an
 * icon drawable id, or -1 for none, and getScore returns a fixed value. isDouble marks the two
 * checkout kinds, and getDisplayText returns a message.
 */
package app.core;

import pritatia.syvarel.R;
import app.darts.Detail;

/** What is the throw result - points or bounced out, just a score, a bust, checkout or bogey */
public enum ThrowResult implements Detail {

    SCORE(true),
    BOUNCE_OUT(false),
    BUST(false),
    SOFT_BUST(false),
    CHECKOUT(true),
    OPPONENT_CHECKOUT(true),
    MISSED_IN_TARGET(false);

    private final boolean scoring;

    ThrowResult(final boolean scoring) {
        this.scoring = scoring;
    }

    @Override
    public int getMultiplier() {
        // BUST and SOFT_BUST share the bust icon, while SCORE, BOUNCE_OUT and MISSED_IN_TARGET
        // return -1.
        if (this == BUST || this == SOFT_BUST) return R.drawable.dart_bust;
        if (this == OPPONENT_CHECKOUT) return R.drawable.checkout_bogey;
        if (this == CHECKOUT) return R.drawable.dart_checkout;
        return -1;
    }

    @Override
    public int getScore() {

        // Only BOUNCE_OUT carries a value, 300; every other result gives 0.
        if (this == BOUNCE_OUT) return 300;
        return 0;
    }

    @Override
    public boolean isDouble() { return this == CHECKOUT || this == OPPONENT_CHECKOUT; }

    @Override
    public String getDisplayText() {
        // Only a full BUST has text; SOFT_BUST and the rest return null.
        return this == BUST ? "has bust - no score!" : null;
    }
}
