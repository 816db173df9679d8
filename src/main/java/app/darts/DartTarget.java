/*
 * Represents a named board target with a score, plus shared miss and bounce-out instances that
 * callers detect by identity. Names drive the kind checks: rollHitChance gives the top chance to
 * names starting with "T", to "25" and to "Bull". isSingle counts anything else not starting with
 * "D" as a single.
 */
package app.darts;

import java.util.Random;

public class DartTarget implements Comparable<DartTarget> {
    /**
     * Static instances for the miss and bounce-out targets.
     */
    private static final DartTarget MISS = new DartTarget("miss", 0);
    private static final DartTarget BOUNCE_OUT = new DartTarget("bounce out", 0);

    private static final Random RANDOM = new Random();

    private final String name;
    private final int score;

    public DartTarget(String name, int score) {
        super();
        this.name = name;
        this.score = score;
    }

    public static DartTarget bounceOut() {
        return BOUNCE_OUT;
    }

    public static DartTarget miss() {
        return MISS;
    }

    /**
     * This is an identity check, so a separately built DartTarget named "miss" is not the miss
     * target.
     */
    public static boolean isMissTarget(DartTarget target) {
        return target == MISS;
    }

    /**
     * Returns true with a small probability that depends on the kind of target
     * (trebles and bulls highest, then doubles, then singles).
     */
    public boolean rollHitChance() {
        boolean success = false;

        // Example rates: "T20" hits with 1% chance, "D16" with 0.5%, and "20" with 0.05%; each
        // call draws a fresh random number.
        if (name.startsWith("T") ||
                name.equals("25") ||
                name.equalsIgnoreCase("Bull")) {
            success = RANDOM.nextDouble() < 0.01;
        } else if (name.startsWith("D")) {
            success = RANDOM.nextDouble() < 0.005;
        } else {
            success = RANDOM.nextDouble() < 0.0005;
        }

        return success;
    }

    @Override
    public int compareTo(DartTarget another) {
        // Orders by ascending score alone, so targets with equal scores, such as miss and bounce
        // out (both 0), compare as 0.
        return score - another.score;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public boolean isMiss() {
        return this == MISS;
    }

    public boolean isSingle() {
        return !(name.startsWith("T") ||
                name.startsWith("D") ||
                name.equalsIgnoreCase("Bull") ||
                name.equalsIgnoreCase("25"));
    }
}
