/*
 * Fills the shared opponent-statistics screen with target-practice data. The base activity is
 * handed a cursor from getTargetStatsCursor. fillStats turns that cursor into a GameRecord, and
 * createAdapter and refreshAdapter pass that record to a GameStatisticsAdapter. No categories are
 * offered, and the player name and opponent id come straight from cursor columns.
 */
package pritatia.targetpracticescoreboard;

import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.core.OpponentStatsBaseActivity;

import prinovel.GameRecord;

public class OpponentStatsRecyclerActivityPrinoVel extends OpponentStatsBaseActivity
{
	/**
	 * Null until fillStats runs, and replaced on each call. The adapter only sees a new record
	 * after createAdapter or refreshAdapter passes it on.
	 */
	GameRecord stats = null;
	
	@Override
	public void onOpponentDeleted(StatsDatabase db, long id)
	{
		// Deleting an opponent removes that opponent's target-practice rows by id.
		db.deleteTargetForOpponent(id);
	}
	
	@Override
	public Cursor loadCursor(StatsDatabase db, Intent intent, boolean practice)
	{
		return db.getTargetStatsCursor(practice);
	}
	
	/**
	 * With zero categories, the category text, clickable and select hooks report null or false.
	 */
	@Override
	public int getCategoryCount()
	{
		return 0;
	}

	@Override
	public boolean isCategoryClickable(int position)
	{
		return false;
	}

	@Override
	public String getCategoryText(int position)
	{
		return null;
	}

	@Override
	public RecyclerView.Adapter createAdapter()
	{
		return new GameStatisticsAdapter(stats);
	}

	@Override
	protected int getHelpTitleRes()
	{
		return R.string.statistics_target_practice_overall_help;
	}
	
	@Override
	protected String getHelpTopic()
	{
		return "Target Practice Statistics";
	}

	@Override
	protected String getStatsTypeName()
	{
		return "Target Practice";
	}

	@Override
	protected boolean shouldReloadCursor()
	{
		return true;
	}
	
	@Override
	protected long getOpponentId()
	{
		// Gives -1 when there is no cursor or it has no opp_id column.
		if(this.cursor != null)
		{
			int colIndex = cursor.getColumnIndex("opp_id");
			if(colIndex >= 0)
				return cursor.getLong(colIndex);
		}
		return -1;
	}

	@Override
	public final String getPlayerName()
	{
		// Falls back to "<Unknown>" when there is no cursor or it has no name column.
		if(this.cursor != null)
		{
			int colIndex = cursor.getColumnIndex("name");
			if(colIndex >= 0)
				return cursor.getString(colIndex);
		}
		return  "<Unknown>";
	}
	
	@Override
	public String getOpponentName()
	{
		return "";
	}

	@Override
	public void fillStats(StatsDatabase db, Cursor cursor)
	{
		stats = new GameRecord(cursor);
	}

	@Override
	public boolean selectCategory(int position)
	{
		return false;
	}

	@Override
	public boolean isPractice()
	{
		return true;
	}

	@Override
	protected String getPracticeLabel()
	{
		return "Target Practice statistics";
	}

	@Override
	public boolean isHeadToHead()
	{
		return false;
	}

	/**
	 * The cast needs getRecyclerAdapter to return the adapter made by createAdapter.
	 */
	@Override
	public void refreshAdapter()
	{
		((GameStatisticsAdapter)this.getRecyclerAdapter()).setStatistics(stats);
	}
}
