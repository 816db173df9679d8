package pritatia.cricketscoreboard;

import pritatia.syvarel.BaseRankingActivity;
import pritatia.syvarel.R;
import pritatia.syvarel.Statistic;
import pritatia.syvarel.StatisticsCatalog;
import pritatia.syvarel.StatsDatabase;

import android.database.Cursor;

import darts.GameMode;

import java.util.ArrayList;

/**
 * Cricket leaderboard. loadStatistics adds one ranking entry per match statistic for each game
 * mode that has cricket stats, and queryRanking fetches each entry's leaderboard cursor. Two
 * category columns show "Cricket" and the game mode, and names and values are read from cursor
 * columns 2 and 3.
 */
public class RankingActivityCricket extends BaseRankingActivity
{
    /**
     * Set by loadStatistics once any mode has data and never cleared here; it only chooses between
     * the two empty messages.
     */
    boolean hasData = false;

    @Override protected int getCategoryCount() { return 2; }
    @Override protected boolean isCategoryClickable(int col) { return col == 1; }
    @Override protected String getSubtitle() { return "Cricket"; }
    @Override public int getHelpResId() { return R.string.ranking_help_cricket; }
    @Override public int getValueColumn() { return 3; }
    @Override public int getHighlightColumn() { return -1; }
    @Override public int getNameColumn() { return 2; }

    @Override
    protected Cursor queryRanking(StatsDatabase db, RankingEntry entry, boolean practice) {
        return db.getCricketLeaderboardCursor(entry, practice);
    }

    @Override
    protected void loadStatistics(StatsDatabase db, ArrayList<RankingEntry> entries, boolean practice)
    {
        for(GameMode mode : GameMode.values())
        {
            // Modes without cricket stats for this practice setting add no entries.
            if(db.hasCricketStats(mode, practice)) {
                hasData = true;
                for(Statistic stat : StatisticsCatalog.getMatchStatistics(mode))
                    entries.add(new RankingEntry(stat, mode));
            }
        }
    }

    @Override protected String formatCategoryValue(int col, RankingEntry entry) {
        switch(col)     {
            case 0: return "Cricket";
            case 1: return entry.gameMode.label;
            default: return "Unknown"; }
    }

    @Override
    protected StatValueGetter extractorAt(int col) {
        // Every column uses the same byGameMode getter, whatever col is.
        return byGameMode;
    }

    @Override
    public String getStateKey() {
        return "CRICKET_STATS_INDEX_KEY";
    }

    @Override public String getEmptyMessage()
    {
        // When some mode had data, an empty list means only the chosen statistic has no rows.
        if(hasData) return "No data for the current statistic.";
        else return "There are no Cricket statistics.";
    }
}
