/*
 * Reuses the head-to-head cricket statistics screen across all players. It passes true to the
 * pager through isOverallMode, limits the menu to help, and loads the cursor with
 * getCricketStatsCursor using the practice flag.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.content.Intent;
import android.database.Cursor;

public class OpponentStatsRecyclerActivityCricketOverall extends OpponentStatsRecyclerActivityCricketHead2Head
{
    @Override
    boolean isOverallMode() { return true; }

    @Override protected int getMenuResId() {
        return R.menu.help_only;
    }

    @Override
    protected int getHelpTitleRes() {
        return R.string.statistics_cricket_overall_help;
    }

    @Override public Cursor loadCursor(StatsDatabase db, Intent intent, boolean includePractice) {
        return db.getCricketStatsCursor(includePractice);
    }
}
