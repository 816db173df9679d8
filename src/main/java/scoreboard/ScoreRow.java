/*
 * A plain value filled by the match for each player index and read field by field when
 * ScoreboardView.update fills a row.
 */
package scoreboard;

/**
 * One player's row on a ScoreboardView: the target, the score with its label, and the row's
 * background drawable.
 */
public class ScoreRow {

    public final String target;
    public final String score;
    public final String label;
    /**
     * A drawable resource id, set as the background of the score text.
     */
    public final int background;

    public ScoreRow(String target, String score, String label, int background) {
        this.target = target;
        this.score = score;
        this.label = label;
        this.background = background;
    }
}
