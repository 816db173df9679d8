/*
 * Wraps one integer code for a visit and replays it onto a MatchEngine through apply. Codes -1, -2
 * and -3 call the one-, two- and three-dart finish methods and carry no score, which is why
 * getScore throws for them.
 */
package darts.match;

import pritatia.x01match.NoScoreEncodedException;

import app.darts.StatsEntry;

public class EncodedScore extends StatsEntry {
    // Non-negative codes are plain scores; other negative codes hold -(multiplier * 1000 + score)
    private final int code;

    public EncodedScore(int code) {
        this.code = code;
    }

    /**
     * Checkout codes, and encoded codes with multiplier 1 to 3, end the leg with that many darts
     * and drop the stored score. Anything else goes to recordScore, so -500, whose multiplier is
     * 0, records 500.
     */
    private void applyCode(MatchEngine e, boolean visitOK) {
        switch(code) {
            case -3: e.finishThreeDartChecked(visitOK); break;
            case -2: e.finishTwoDartChecked(visitOK); break;
            case -1: e.finishOneDartChecked(visitOK); break;
            default: {
                if (isEncoded()) {
                    switch (getMultiplier()) {
                        case 1:
                            e.finishOneDartChecked(visitOK);
                            return;
                        case 2:
                            e.finishTwoDartChecked(visitOK);
                            return;
                        case 3:
                            e.finishThreeDartChecked(visitOK);
                            return;
                    }
                }
                try {
                    e.recordScore(getScore(), visitOK);
                } catch (NoScoreEncodedException ex) {
                    // will be ignored
                }
            }
        }
    }

    @Override
    public void apply(MatchEngine e) {
        applyCode(e, true);
    }

    public int getMultiplier() {
        if (code < 0)
            return (-code) / 1000;
        return 0;
    }

    public int getScore() throws NoScoreEncodedException {
        if (code >= 0)
            return code;
        if (code == -1 ||
                code == -2 ||
                code == -3)
            throw new NoScoreEncodedException();
        return (-code) % 1000;
    }

    public boolean isEncoded() {
        return code < 0;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Score 40 and multiplier 2 give -2040, which unpacks to 2040 / 1000 = 2 and 2040 % 1000 = 40.
     */
    public EncodedScore(int score, int multiplier) {
        code = -multiplier * 1000 - score;
    }
}
