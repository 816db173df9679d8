/*
 * Fills in the X01-specific parts of BaseRankingActivity: column indexes into the leaderboard
 * cursor, three category selectors with their value formatting, and the list of ranking entries.
 * loadStatistics asks the database for each distinct combination of board type, leg count and dart
 * count, and adds one entry per player statistic for each. queryRanking then fetches the
 * leaderboard rows for whichever entry is chosen.
 */
package pritatia.syvarel;

import android.database.Cursor;

import java.util.ArrayList;

import app.darts.BoardType;
import app.darts.FinishRules;

public class RankingActivityX01 extends BaseRankingActivity {
	
	@Override
	public String getStateKey() {
		return "STATS_INDEX_KEY";
	}
	
	@Override
	public int getValueColumn() {
		// Column indexes into the cursor returned by queryRanking.
		return 5;
	}

	@Override
	public int getHighlightColumn() {
		return 2;
	}
	
	@Override
	public int getNameColumn() {
		return 3;
	}
	
	@Override
	protected int getCategoryCount() {
		return 3;
	}
	
	@Override
	protected boolean isCategoryClickable(int position) {
		return true;
	}

    @Override
    protected int getInitialSelection() {
        return 4;
    }

    @Override
    protected StatValueGetter extractorAt(int index) {
        // Category 0 ranks by leg count, 1 by dart count and 2 by player; an unknown index falls
        // back to the leg count getter.
        switch (index) {
            case 0: return byCount;
            case 1: return byDarts;
            case 2: return byPlayer;
            default: return byCount;
        }
    }

    @Override
    protected String formatCategoryValue(int index, RankingEntry rankingEntry) {
        switch (index) {
            // A leg count of 0 prints "X01". The dart count is used as an ordinal into
            // FinishRules.SegmentKind, so a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            case 0: return rankingEntry.legCount == 0 ? "X01" : Integer.toString(rankingEntry.legCount);
            case 1: return FinishRules.SegmentKind.values()[rankingEntry.dartCount].label + "-In";
            case 2: return rankingEntry.player.toString() + " Board";
            default: return "Unknown";
        }
    }

    @Override
	protected Cursor queryRanking(StatsDatabase db,
                                  RankingEntry rankingEntry, boolean loggedInOnly) {
		return db.getX01LeaderboardCursor(rankingEntry, loggedInOnly);
	}

	@Override
    protected void loadStatistics(StatsDatabase statsDb, ArrayList<RankingEntry> rankingEntries, boolean loggedInOnly) {
    	// Collect the distinct game types, then add an entry for each statistic of each type.
    	ArrayList<Integer> boardTypeList = new ArrayList<>();
    	ArrayList<Integer> legCountList = new ArrayList<>();
    	ArrayList<Integer> dartCountList = new ArrayList<>();
    		
    	// The three lists are filled in parallel, so the same index in each describes one game
    	// type.
    	statsDb.collectGameTypes(boardTypeList, legCountList, dartCountList, loggedInOnly);
    		
    	for (int i = 0; i < boardTypeList.size(); i++) {
    		int boardType = boardTypeList.get(i);
    		int legCount = legCountList.get(i);
    		int dartCount = dartCountList.get(i);
    		// A game type with no match statistics is treated as practice mode, which selects the
    		// set of statistics offered for it.
    		boolean practiceMode = !statsDb.hasMatchStatistics(boardType, legCount, dartCount, loggedInOnly);
    		for (Statistic stat : StatisticsCatalog.getPlayerStatistics(practiceMode)) {
                rankingEntries.add(new RankingEntry(stat, BoardType.fromIndex(boardType), legCount, dartCount));
    		}
    	}
	}

    @Override
    public int getHelpResId() {
        return R.string.ranking_help_X01;
    }

    @Override
    protected String getSubtitle() {
        return "X01";
    }

    @Override
    public String getEmptyMessage() {
        return "There is no data for this statistic.";
    }
}
