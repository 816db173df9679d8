/*
 * Shows one Throw as a two-line history entry: the segment name, then the multiplier value, or
 * "--" when the throw's score is negative. Undone throws use the undone text colour resource.
 */
package bobs27;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.R;

import darts.game.Throw;

public class HistoryRow implements ScoreboardHistoryFragment.HistoryLine {

    private final Throw entry;

    public HistoryRow(Throw entry)
    {
        this.entry = entry;
    }

    @Override
    public String getText() {
        StringBuilder result = new StringBuilder(entry.segment.getName());
        result.append("\n");
        if (entry.getScore() < 0)
            result.append("--");
        else
            result.append(entry.multiplier.value);
        return result.toString();
    }

    @Override
    public int getColor(boolean undone) {
        return undone ? R.color.score_history_text_undone : R.color.score_history_text;
    }
}
