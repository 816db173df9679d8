/*
 * Supplies the target-practice hooks for the shared ranking screen. loadStatistics adds, for each
 * game type that has stats in the chosen total or average mode, one RankingEntry per statistic in
 * that type's category. queryRanking fetches the leaderboard cursor for an entry. Column, category
 * and empty-message hooks shape how the base class shows the rows.
 */
package pritatia.targetpracticescoreboard;

import pritatia.syvarel.BaseRankingActivity;
import pritatia.syvarel.R;
import pritatia.syvarel.Statistic;
import pritatia.syvarel.StatisticsCatalog;
import pritatia.syvarel.StatsDatabase;

import android.database.Cursor;

import game.GameType;

import java.util.ArrayList;

public class RankingActivityPrinoVel extends BaseRankingActivity
{
	/**
	 * Set once any game type has stats, and never cleared in this class. It decides which empty
	 * message is shown.
	 */
	boolean foundData = false;
	
	public RankingActivityPrinoVel()
	{

	}

	@Override
	protected Cursor queryRanking(StatsDatabase db, RankingEntry entry, boolean isAverage)
	{
		return db.getTargetLeaderboardCursor(entry, isAverage);
	}

	@Override
	protected StatValueGetter extractorAt(int value)
	{
		// Every value index uses the same byGameType getter.
		return byGameType;
	}

	@Override
	protected String getSubtitle()
	{
		return getModeName();
	}

	@Override
	protected void loadStatistics(StatsDatabase db, ArrayList<RankingEntry> statistics, boolean isAverage)
	{
		for(GameType gameType : GameType.values())
		{
			if(db.hasTargetStats(gameType, isAverage))
			{
				this.foundData = true;
				for(Statistic statistic : StatisticsCatalog.getCategoryStatistics(gameType))
				{
					statistics.add(new RankingEntry(statistic, gameType));
				}
			}
		}
	}

	/**
	 * The value column is cursor column 2 and the name column is 1. A highlight column of -1 turns
	 * highlighting off.
	 */
	@Override
	public int getValueColumn()
	{
		return 2;
	}

	@Override
	public int getNameColumn()
	{
		return 1;
	}

	@Override
	public int getHighlightColumn()
	{
		return -1;
	}

	@Override
	protected String formatCategoryValue(int categoryIndex, RankingEntry catalogue)
	{
		// Category 0 shows the mode name, and any other category shows the entry's game type
		// label.
		if(categoryIndex == 0)
			return getModeName();
		return catalogue.gameType.label;
	}

	@Override
	public String getEmptyMessage()
	{
		if(this.foundData)
			return "No data for the current statistic.";
		else
			return "There are no " +  getModeName() + " statistics.";
	}

	@Override
	public String getStateKey()
	{
		return "TARGET_PRACTICE_STATS_INDEX_KEY";
	}
	
	String getModeName()
	{
		return "Target Practice";
	}

	@Override
	protected int getCategoryCount()
	{
		// Two categories, and only the second one (position 1) can be clicked.
		return 2;
	}

	@Override
	protected boolean isCategoryClickable(int position)
	{
		return position == 1;
	}

	@Override
	public int getHelpResId()
	{
		return R.string.ranking_help_target_practice;
	}
}
