/*
 * Ordered list of player indexes that won or shared a leg, set or match. Negative indexes are
 * never stored, so one entry reads as an outright win and several read as a draw.
 */
package darts.match;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterable of the players who won (or drew) a leg or set.
 *
 */
public class WinnerSet implements Iterable<Integer>
{

	public static enum LegResult
	{

		LOST(""), WON("won!"), DRAWN("drew!"), NO_RESULT("");

		public final String label;

		private LegResult(String s)
		{
			label = s;
		}

	}

	private final ArrayList<Integer> winners;


	public WinnerSet()
	{
		this.winners = new ArrayList<>();
	}

	/**
	 * A negative index yields an empty set, because addWinner drops it.
	 */
	public WinnerSet(int winner)
	{
		this();
		addWinner(winner);
	}

	public void addWinner(int playerIndex)
	{

		if (playerIndex >= 0)
		{
			winners.add(playerIndex);
		}

	}

	public int getWinner(int index)
	{
		return winners.get(index);
	}

	@Override
	public Iterator iterator()
	{
		return winners.iterator();
	}

	/**
	 * An empty set gives NO_RESULT, a lone matching entry gives WON, membership among several
	 * gives DRAWN, and anything else gives LOST. For example, with winners [0,2], player 2 is
	 * DRAWN and player 1 is LOST.
	 */
	public LegResult outcomeFor(int playerIndex)
	{

		if (!hasAny())
		{
			return LegResult.NO_RESULT;
		}
		else if (getSoleWinner() == playerIndex && playerIndex >= 0)
		{
			return LegResult.WON;
		}
		else if (winners.contains(playerIndex))
		{
			return LegResult.DRAWN;
		}
		else
		{
			return LegResult.LOST;
		}

	}

	/**
	 * Recasts the result against localIndex. With winners [0,2], player 0 and localIndex 1 turn
	 * DRAWN into WON. A LOST player becomes NO_RESULT unless localIndex is a winner.
	 */
	public LegResult resolveOutcome(int playerIndex, int localIndex)
	{

		// We're determining if our player drew against another player, or won/lost outright.
		LegResult outcome = outcomeFor(playerIndex);
		boolean drawnWithLocal = winners.contains(localIndex);

		if (outcome == LegResult.DRAWN && !drawnWithLocal)
		{
			return LegResult.WON;
		}
		else if (outcome == LegResult.LOST && !drawnWithLocal)
		{
			return LegResult.NO_RESULT;
		}
		else
		{
			return outcome;
		}

	}

	/**
	 * Returns -1 unless exactly one winner is stored.
	 */
	public int getSoleWinner()
	{

		if (isSingle())
		{
			return winners.get(0);
		}
		else
		{
			return -1;
		}

	}

	public boolean hasAny()
	{
		return winners.size() > 0;
	}

	public boolean isSingle()
	{
		return winners.size() == 1;
	}

	public boolean hasMultiple()
	{
		return winners.size() > 1;
	}

	public boolean containsWinner(int winner)
	{
		return winners.contains(winner);
	}

	public int size()
	{
		return winners.size();
	}


}
