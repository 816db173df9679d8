/*
 * Defines dart multipliers, with MISS carrying -1 so that a missed dart subtracts its segment's
 * score. It also loads, once per class, the ordered segment list that every round walks through.
 */
package darts.game;

import app.darts.DartTarget;
import app.darts.DartboardLoader;
import app.darts.GameStats;

import java.io.IOException;

public enum Multiplier {
    MISS(-1),
    ONE(1),
    TWO(2),
    THREE(3);

    private static final GameStats board = DartboardLoader.getDartboard("standard");

    public static DartTarget[] segments;

    static {
        // Order segments from low to high
        try {
            // Index n is the segment for the n-th dart of a round, so a round takes at most 21
            // darts: D1 to D20, then Bull.
            segments = new DartTarget[] {
                    board.getTarget("D1"),
                    board.getTarget("D2"),
                    board.getTarget("D3"),
                    board.getTarget("D4"),
                    board.getTarget("D5"),
                    board.getTarget("D6"),
                    board.getTarget("D7"),
                    board.getTarget("D8"),
                    board.getTarget("D9"),
                    board.getTarget("D10"),
                    board.getTarget("D11"),
                    board.getTarget("D12"),
                    board.getTarget("D13"),
                    board.getTarget("D14"),
                    board.getTarget("D15"),
                    board.getTarget("D16"),
                    board.getTarget("D17"),
                    board.getTarget("D18"),
                    board.getTarget("D19"),
                    board.getTarget("D20"),
                    board.getTarget("Bull")
            };
        } catch (IOException ex) {
            // On failure segments stays null, and the error is only printed.
            ex.printStackTrace();
        }
    }

    public final int value;

    Multiplier(int value) {
        this.value = value;
    }

    /**
     * Any value other than 1, 2 or 3, including 0 and -1, maps to MISS.
     */
    public static Multiplier fromValue(int v) {
        switch (v) {
            case 1:
                return ONE;
            case 2:
                return TWO;
            case 3:
                return THREE;
        }
        return MISS;
    }

    /**
     * Looks up a segment by name on the shared board; restoreState uses this.
     */
    public static DartTarget findSegment(String name) throws IOException {
        return board.getTarget(name);
    }

    /**
     * Clamps MISS to 0, so only hit multipliers are counted.
     */
    public int getValueOrZero() {
        return value > 0 ? value : 0;
    }

    public int getValue() {
        return value;
    }
}
