/*
 * Shows the end-of-practice summary for the current match on a single page. onCreate builds one
 * Score per player from that player's leg. getStatText and getPlayerStat then answer by the same
 * row index: rows 2, 3 and 4 give targets hit, targets missed and target percent, and every other
 * row gives darts. Saving is handed to a PrinoVelSaver fragment looked up by tag.
 */
package pritatia.targetpracticescoreboard;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.ScoreFormat;

import app.core.MatchSummaryActivity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import game.Leg;
import game.Score;

import java.util.ArrayList;

import prinovel.PrinoVelGame;
import prinovel.PrinoVelSaver;

public class PrinoVelMatchSummary extends MatchSummaryActivity
{
	PrinoVelSaver saveFragment;
	/**
	 * Indexed by player number. It stays null if onCreate found no current match, so getPlayerStat
	 * needs a match to have existed.
	 */
	private ArrayList<Score> matches;
	
	@Override
	protected Class<?> getStatsActivity()
	{
		return PrinoVelStatisticsActivity.class;
	}

	/**
	 * Only rows 2 to 4 have their own labels, so rows 0 and 1 both read "darts".
	 */
	@Override
	public String getStatText(int index)
	{
		switch(index)
		{
		case 2:
			return "targets hit";
		case 3:
			return "targets missed";
		case 4:
			return "target %";
		default:
			return "darts";
		}
	}
	
	@Override
	public int getPageCount()
	{
		return 1;
	}
	
	@Override
	public void startSave()
	{
		FragmentManager fm = getFragmentManager();
		// Reusing a fragment already registered under the tag keeps a repeated save from adding a
		// second saver.
		saveFragment = (PrinoVelSaver)fm.findFragmentByTag("SAVE_TARGET_PRACTICE_FRAGMENT");
		if(saveFragment == null)
		{
			saveFragment = new PrinoVelSaver();
			FragmentTransaction trans = fm.beginTransaction();
			trans.add(saveFragment, "SAVE_TARGET_PRACTICE_FRAGMENT");
			trans.commit();
		}
		saveFragment.startSave(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if(SyvaRel.getCurrentMatch() == null)
			return;
		
		this.matches = new ArrayList<Score>();
		PrinoVelGame game = (PrinoVelGame)SyvaRel.getCurrentMatch();
		
		// Legs are read by player index, so board.legs must hold one leg per player in player
		// order.
		for(int i = 0; i < game.getPlayerCount(); i++)
		{
			Leg leg = game.gameState.board.legs.get(i);
			Score score = new Score(leg);
			matches.add(score);
		}
	}

	@Override
	public String getPlayerStat(int index, int playerNo)
	{
		switch(index)
		{
		case 2:
			return ScoreFormat.integer(this.matches.get(playerNo).turns);
		case 3:
			return ScoreFormat.integer(this.matches.get(playerNo).remaining());
		case 4:
			return ScoreFormat.percentageWithoutSign(this.matches.get(playerNo).ratio);
		default:
			return ScoreFormat.integer(this.matches.get(playerNo).points);
		}
	}
}
