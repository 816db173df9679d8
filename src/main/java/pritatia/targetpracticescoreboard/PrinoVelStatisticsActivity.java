/*
 * Specialises the shared statistics screen for Target Practice. It names the opponent statistics
 * and ranking activities to open, the delete call for target stats, the game title and the help
 * text resource.
 */
package pritatia.targetpracticescoreboard;

import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import app.darts.StatisticsActivity;

public class PrinoVelStatisticsActivity extends StatisticsActivity
{
	@Override
	protected Class<OpponentStatsRecyclerActivityPrinoVel> getStatsActivityClass()
	{
		return OpponentStatsRecyclerActivityPrinoVel.class;
	}

	@Override
	protected boolean deleteStatsFor(StatsDatabase statsDatabase)
	{
		return statsDatabase.deleteTargetStats();
	}

	@Override
	protected Class<RankingActivityPrinoVel> getRankingActivityClass()
	{
		return RankingActivityPrinoVel.class;
	}

	@Override
	protected String getGameName()
    {
        return "Target Practice";
    }

	@Override
	protected int getHelpResId()
	{
		return R.string.target_practice_statistics_menu_help;
	}

}
