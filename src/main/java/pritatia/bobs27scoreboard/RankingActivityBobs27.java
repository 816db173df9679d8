/*
 * Configures the shared ranking screen for Bob's 27. It lists the catalog's game statistics as
 * ranking entries, and for a selected entry it asks the database for a Bob's 27 leaderboard
 * cursor, where column 1 holds the name and column 2 the value. There are no categories, no
 * highlighted column and no value extractor.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.BaseRankingActivity;
import pritatia.syvarel.R;
import pritatia.syvarel.Statistic;
import pritatia.syvarel.StatisticsCatalog;
import pritatia.syvarel.StatsDatabase;

import android.database.Cursor;

import java.util.ArrayList;

public class RankingActivityBobs27 extends BaseRankingActivity {
    /**
     * Set by loadStatistics and used to choose between the two empty-screen messages.
     */
    boolean noData = false;

    @Override
    public String getStateKey() {
        return "BOBS27_STATS_INDEX_KEY";
    }

    @Override
    public String getEmptyMessage() {
        if (noData) {
            return "No data for the current statistic.";
        } else {
            return "There are no " + statName() + " statistics.";
        }
    }

    @Override
    public int getNameColumn() {
        // Column positions in the cursor returned by queryRanking.
        return 1;
    }

    @Override
    public int getValueColumn() {
        return 2;
    }

    @Override
    protected int getCategoryCount() {
        return 0;
    }

    @Override
    protected boolean isCategoryClickable(int which) {
        return false;
    }

    @Override
    protected String getSubtitle() {
        return statName();
    }

    @Override
    protected String formatCategoryValue(int which, RankingEntry rank) {
        return "Unknown";
    }

    @Override
    protected void loadStatistics(StatsDatabase db, ArrayList<RankingEntry> statsList, boolean ignore) {
        if (db.hasX01Stats(ignore)) {
            noData = true;
            // Each catalog statistic is wrapped in one entry; the ranking rows for an entry come
            // from queryRanking.
            for (Statistic stat : StatisticsCatalog.getGameStatistics()) {
                RankingEntry entry = new RankingEntry(stat);
                statsList.add(entry);
            }
        }
    }

    @Override
    public int getHighlightColumn() {
        return -1;
    }

    @Override
    public int getHelpResId() {
        return R.string.ranking_help_bobs27;
    }

    @Override
    protected StatValueGetter extractorAt(int index) {
        return null;
    }

    @Override
    protected Cursor queryRanking(StatsDatabase db, RankingEntry rank, boolean ignore) {
        return db.getBob27LeaderboardCursor(rank, ignore);
    }

    String statName() {
        // Shared by the empty message and the subtitle.
        return "Bob's 27";
    }
}
