/*
 * Reuses the head-to-head X01 screen for overall match stats: rows come from the all-matches
 * cursor filtered by doubleOut, no opponent name is shown, the menu is help only, and the adapter
 * shows all matches.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;

public class OpponentStatsRecyclerActivityX01Matches extends OpponentStatsRecyclerActivityX01Head2Head {

    @Override
    public Cursor loadCursor(StatsDatabase db, Intent intent, boolean doubleOut) {
        return db.getX01MatchStatsCursor(doubleOut);
    }


    @Override
    protected int getHelpTitleRes() {
        return R.string.statistics_X01_overall_help;
    }

    @Override
    public String getOpponentName() {
        return "";
    }

    @Override
    protected int getMenuResId() {
        return R.menu.help_only;
    }

    @Override
    boolean showsAllMatches() {
        return true;
    }
}
