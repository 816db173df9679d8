/*
 * Wraps one Hand as a scoreboard history line. Its text is the hand's entries joined one per line,
 * or "--" for an empty hand, and undone lines use a separate colour resource.
 */
package prinovel;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.R;

import game.Hand;

public class ScoreHistoryRow implements ScoreboardHistoryFragment.HistoryLine {

    private final Hand history;

    public ScoreHistoryRow(Hand hand) {
        this.history = hand;
    }

    @Override
    public String getText() {
        int numThrows = history.size();
        if(numThrows == 0){
            return "--";
        }
        return new StringBuilder(history.join("\n")).toString();
    }

    @Override
    public int getColor(boolean undone) {
        return undone? R.color.score_history_text_undone : R.color.score_history_text;
    }
}
