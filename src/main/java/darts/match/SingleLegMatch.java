/*
 * Match that plays a single leg. legsToWin is fixed at 1, winners come only from the first leg's
 * winning turn, and each new leg is a LegVariant started by player 0.
 */
package darts.match;

import app.darts.FinishRules;
import app.darts.GameStats;

public class SingleLegMatch extends MatchEngine
{

	public SingleLegMatch(FinishRules rules, GameStats board, int startingScore, int setsToWin, int playerCount, int[] visitLimit)
	{
		super(rules, board, startingScore, setsToWin, 1, playerCount, visitLimit);
	}

	@Override
	public WinnerSet getWinners()
	{
		return legs.get(0).findWinningTurn();
	}

	@Override
	protected void startNewLeg()
	{
		legs.add(new LegVariant(0, startingScore, setsToWin, playerCount, visitLimits));
	}

	@Override
	public boolean isSingleLeg()
	{
		return true;
	}

}
