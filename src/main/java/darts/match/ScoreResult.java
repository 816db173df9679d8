/*
 * Lists the outcomes of entering a score. isAccepted tells taken inputs from rejected ones:
 * invalid scores, illegal outshots, busts, finished matches, and invalid start or single-leg visit
 * scores.
 */
package darts.match;

public enum ScoreResult {
    SCORE_INVALID(), BUST(),
    MATCH_WON(), MATCH_ALREADY_FINISHED(), LEG_WON(), SET_WON(),
    CARRY_ON(), ILLEGAL_OUTSHOT(), NUMBER_OF_DARTS_MISSING(),
    START_SCORE_INVALID(), SINGLE_LEG_VISIT_SCORE_INVALID(), MATCH_DRAWN(),
    MATCH_LOST(), SET_LOST(), SET_DRAWN();

    public boolean isAccepted() {
        switch (this) {
            case SCORE_INVALID:
            case ILLEGAL_OUTSHOT:
            case BUST:
            case MATCH_ALREADY_FINISHED:
            case START_SCORE_INVALID:
            case SINGLE_LEG_VISIT_SCORE_INVALID:
                return false;
        }
        return true;
    }
}
