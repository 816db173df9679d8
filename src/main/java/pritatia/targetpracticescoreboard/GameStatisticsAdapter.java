/*
 * Builds the ranked list of statistics cards for a GameRecord, with one section per game type and
 * each section reading a fixed slot of the record's playerStats. createItems makes all five
 * sections and keeps only those whose stats report at least one game played. The constructor and
 * setStatistics both assign the record before calling loadItems. The sections are inner classes
 * that read the outer statistics field on every query, so replacing the record changes what they
 * report. Each section supplies attempted, hit and missed counts, a success percentage and a best,
 * average and worst bar chart.
 */
package pritatia.targetpracticescoreboard;

import pritatia.syvarel.ScoreFormat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import syvarel.chart.BarChartConfig;
import syvarel.chart.BarChartData;
import syvarel.chart.StatFormat;
import syvarel.chart.ColourPalette;
import syvarel.chart.HorizontalBarStatViewHolder;
import syvarel.chart.PercentageValue;
import syvarel.chart.PieChartAndBarItem;
import syvarel.chart.RankingAdapter;
import syvarel.chart.RankingItem;

import game.GameType;

import prinovel.GameRecord;
import prinovel.PlayerStatsSource;

import java.util.ArrayList;

public class GameStatisticsAdapter extends RankingAdapter
{
	protected GameRecord statistics;

	GameStatisticsAdapter(GameRecord statistics)
	{
		this.statistics = statistics;
		loadItems();
	}

	@Override
	protected ArrayList<RankingItem> createItems()
	{
		ArrayList<RankingItem> items = new ArrayList<>(5);
		StatisticsSection[] sections = {
					new SinglesSection(),
					new DoublesSection(),
					new TreblesSection(),
					new CricketTreblesSection(),
					new X01DoublesSection(),
		};

		// Only sections that have been played are shown.
		for (StatisticsSection section : sections)
		{
			// The playerStats list needs at least five entries, since each section reads its own
			// index from 0 to 4 here.
			if (section.getStats().gamesPlayed > 0)
				items.add(section);
		}
		return items;
	}

	@Override
	protected RecyclerView.ViewHolder createViewHolder(int viewType, View itemView)
	{
		// Each of the view types 0 to 4 uses the same horizontal bar holder, and any other type
		// yields null.
		switch (viewType)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				return new HorizontalBarStatViewHolder(itemView);
			default:
				return null;
		}
	}

	public void setStatistics(GameRecord statistics)
	{
		this.statistics = statistics;
		loadItems();
	}

	private abstract class StatisticsSection extends PieChartAndBarItem
	{
		final GameType gameType;

		StatisticsSection(String title, GameType gameType)
		{
			// Legend labels pair by position with the values from getValues.
			super(title, new String[] {"attempted", "hit", "missed"});
			this.gameType = gameType;
		}

		@Override
		protected String[] getValues()
		{
			return new String[] {
						ScoreFormat.integer(getAttempted()),
						ScoreFormat.integer(gameType.getHits(getStats())),
						ScoreFormat.integer(gameType.getMisses(getStats())),
			};
		}

		@Override
		public StatFormat getChartValue()
		{
			int successPercent = gameType.getSuccessPercentage(getStats());
			// The success share fills the first slot and the rest fills the third, with zero
			// between them; a success of 62 gives 62, 0 and 38.
			return new PercentageValue(successPercent, 0, 100 - successPercent);
		}

		@Override
		protected BarChartConfig getBarChartConfig()
		{
			return new BarChartConfig(
						ColourPalette.gradient(ColourPalette.BLUE, 3),
						new String[]{"best", "average", "worst"}
			);
		}

		@Override
		protected BarChartData getBarChartData()
		{
			// The int cast drops the fraction of the average, so an average of 7.8 darts per game
			// is charted as 7.
			return new BarChartData(new int[]{getBest(), (int) getAverage(), getWorst()});
		}

		@Override
		protected String getEmptyMessage()
		{
			return gameType.displayName.toLowerCase() + " success statistics unavailable";
		}

		protected abstract PlayerStatsSource getStats();

		double getAverage()
		{
			return getStats().average;
		}

		int getWorst()
		{
			return getStats().worst;
		}

		int getBest()
		{
			return getStats().best;
		}

		int getAttempted()
		{
			return getStats().attempted;
		}

		@Override
		protected String getTitle()
		{
			return "darts per game";
		}
	}

	private class SinglesSection extends StatisticsSection
	{
		SinglesSection()
		{
			super("Singles", GameType.SINGLES);
		}

		@Override
		protected PlayerStatsSource getStats()
		{
			// Index 0 holds the singles stats; the sibling sections use 1 to 4 in the order they
			// are listed in createItems.
			return statistics.playerStats.get(0);
		}

	}

	private class DoublesSection extends StatisticsSection
	{
		DoublesSection()
		{
			super("Doubles", GameType.DOUBLES);
		}

		@Override
		protected PlayerStatsSource getStats()
		{
			return statistics.playerStats.get(1);
		}

	}

	private class TreblesSection extends StatisticsSection
	{
		TreblesSection()
		{
			super("Trebles", GameType.TREBLES);
		}

		@Override
		protected PlayerStatsSource getStats()
		{
			return statistics.playerStats.get(2);
		}

	}

	private class CricketTreblesSection extends StatisticsSection
	{
		CricketTreblesSection()
		{
			super("Cricket Trebles", GameType.CRICKET);
		}

		@Override
		protected PlayerStatsSource getStats()
		{
			return statistics.playerStats.get(3);
		}

	}

	private class X01DoublesSection extends StatisticsSection
	{
		X01DoublesSection()
		{
			super("X01 Doubles", GameType.CHECKOUTS);
		}

		@Override
		protected PlayerStatsSource getStats()
		{
			return statistics.playerStats.get(4);
		}

	}

}
