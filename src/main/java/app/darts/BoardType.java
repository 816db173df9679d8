/*
 * Describes the two board types, each with a display label and three scores, and maps between them
 * and the index, label and loaded dartboard used elsewhere. The per-type tables (score bands and
 * score steps) are arrays read by ordinal(), so their order must follow the constant order:
 * STANDARD first, DOUBLES second. Lookups by index or preference fall back to STANDARD, while
 * lookup by label returns null when nothing matches.
 */
package app.darts;

import darts.match.ScoreBands;

/**
 * Board-type metadata
 */
public enum BoardType {

    /**
     * Arguments are label, start score, pivot score and finish score, in that order. Reordering
     * the constants shifts every ordinal-indexed table below.
     */
    STANDARD("Standard", 100, 95, 71),
    DOUBLES("Doubles", 80, 80, 40);

    /**
     * Four ascending thresholds come first, then one band label for each threshold in the same
     * order.
     */
    public static final ScoreBands lowRanges = new ScoreBands(60, 80, 100, 120, "60 ➔ 79", "80 ➔ 99", "100 ➔ 119", "120 ➔ 150");
    public static final ScoreBands highRanges = new ScoreBands(60, 100, 140, 180, "60 ➔ 99", "100 ➔ 139", "140 ➔ 179", "180");

    /**
     * Indexed by ordinal, so STANDARD gets highRanges and DOUBLES gets lowRanges.
     */
    private static ScoreBands[] rangesByType = {highRanges, lowRanges};
    private static int[] standardSteps = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170};
    private static int[] doublesSteps = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120};
    private static int[] standardTicks = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170};
    private static int[] doublesTicks = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120};

    /**
     * Indexed by ordinal: STANDARD reads the 18 steps from 0 to 170, and DOUBLES reads the 13
     * steps from 0 to 120.
     */
    private static int[][] scoreStepsByType = {standardSteps, doublesSteps};
    private static int[][] ticksByType = {standardTicks, doublesTicks};

    private final String label;
    private final int startScore;
    private final int pivotScore;
    private final int finishScore;

    BoardType(String label, int startScore, int pivotScore, int finishScore) {
        this.label = label;
        this.startScore = startScore;
        this.pivotScore = pivotScore;
        this.finishScore = finishScore;
    }

    /**
     * Any index outside values(), negative or too large, throws inside the try and yields STANDARD
     * instead.
     */
    public static BoardType fromIndex(int index) {
        try {
            return BoardType.values()[index];
        } catch (Exception e) {
            return defaultType();
        }
    }

    /**
     * Compares case-insensitively, so "doubles" finds DOUBLES. Returns null rather than a default
     * when no label matches.
     */
    public static BoardType fromLabel(String name) {
        for (BoardType boardType : BoardType.values()) {
            if (boardType.label.equalsIgnoreCase(name)) {
                return boardType;
            }
        }
        return null;
    }

    /**
     * Matches by reference identity against the dartboard loaded for "doubles", so only that exact
     * object gives DOUBLES and any other object gives STANDARD.
     */
    public static BoardType fromPreference(GameStats preference) {
        BoardType available;
        if (preference == DartboardLoader.getDartboard("doubles")) {
            available = BoardType.DOUBLES;
        } else {
            available = BoardType.STANDARD;
        }
        return available;
    }

    public static BoardType defaultType() { return STANDARD; }

    /**
     * Uses toString(), which returns each label, in declaration order.
     */
    public static String[] getLabels() {
        String[] labels = new String[BoardType.values().length];
        for (int i = 0; i < labels.length; i++) { labels[i] = BoardType.values()[i].toString(); }
        return labels;
    }

    public int[] getScoreSteps() { return scoreStepsByType[ordinal()]; }

    public GameStats toPreference() {
        GameStats preference;
        if (this == DOUBLES) {
            preference = DartboardLoader.getDartboard("doubles");
        } else {
            preference = DartboardLoader.getDartboard("standard");
        }
        return preference;
    }

    /**
     * Looks up a fixed count for each listed start score, with a per-type default for any other
     * value. For the same start, DOUBLES always returns at least as many as STANDARD: 301 gives 7
     * on DOUBLES and 6 on STANDARD, and an unlisted 501 gives 11 and 9.
     */
    public int dartCountFor(int start) {

        if (this == BoardType.DOUBLES) {
            switch (start) {
                case 101:
                    return 3;
                case 170:
                    return 4;
                case 201:
                    return 5;
                case 301:
                    return 7;
                case 401:
                    return 9;
                case 601:
                    return 13;
                case 701:
                    return 15;
                case 801:
                    return 17;
                case 901:
                    return 19;
                case 1001:
                    return 21;
                case 1501:
                    return 31;
                default:
                    return 11;
            }

        } else {
            switch (start) {
                case 101:
                    return 2;
                case 170:
                    return 3;
                case 201:
                    return 5;
                case 301:
                    return 6;
                case 401:
                    return 8;
                case 601:
                    return 11;
                case 701:
                    return 12;
                case 801:
                    return 14;
                case 901:
                    return 16;
                case 1001:
                    return 17;
                case 1501:
                    return 26;
                default:
                    return 9;
            }
        }
    }

    public String getLabel() { return label; }

    public int getStartScore() { return startScore; }

    public int getPivotScore() { return pivotScore; }

    public int getFinishScore() { return finishScore; }

    public ScoreBands getRanges() { return rangesByType[ordinal()]; }

    public int getIndex() { return this.ordinal(); }

    @Override
    public String toString() { return label; }
}
