/*
 * Wraps one Turn as a scoreboard history line, picking the text color resource by whether the turn
 * was undone.
 */
package darts;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment.HistoryLine;
import pritatia.syvarel.R;

public class HistoryItemsAdapter implements HistoryLine {
    private final Turn turn;

    public HistoryItemsAdapter(Turn turn) {
        this.turn = turn;
    }

    @Override
    public String getText() {
        // Condensed segment summary of the turn, which shows as "--" when no darts were added.
        return turn.summarize();
    }

    @Override
    public int getColor(boolean undone) {
        return (undone ? R.color.score_history_text_undone : R.color.score_history_text);
    }
}
