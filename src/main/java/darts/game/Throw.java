/*
 * Pairs a multiplier with a segment; its score is their product, which is negative for MISS.
 */
package darts.game;

import app.darts.DartTarget;

public class Throw {
    public final Multiplier multiplier;
    public final DartTarget segment;

    public Throw(Multiplier m, DartTarget t) {
        this.multiplier = m;
        this.segment = t;
    }

    public int getScore() {
        return this.multiplier.getValue() * this.segment.getScore();
    }
}
