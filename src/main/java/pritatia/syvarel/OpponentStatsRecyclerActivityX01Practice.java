/*
 * Narrows the overall X01 screen to practice data: rows come from the practice cursor filtered by
 * doubleOut, the help text and topic change, and isPractice always returns true, whatever the
 * stats hold.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;

public class OpponentStatsRecyclerActivityX01Practice extends OpponentStatsRecyclerActivityX01Matches {

    @Override
    public Cursor loadCursor(StatsDatabase db, Intent intent, boolean doubleOut) {
        return db.getX01PracticeStatsCursor(doubleOut);
    }

    @Override
    protected int getHelpTitleRes() {
        return R.string.statistics_X01_practice_help;
    }

    @Override
    protected String getHelpTopic() {
        return "X01 Practice";
    }

    @Override
    public boolean isPractice() {
        return true;
    }

    @Override
    boolean showsAllMatches() {
        return true;
    }
}
