/*
 * Adapts a ScoreEntry into a scoreboard history line. The text is the entry's score, and the color
 * resource is chosen from its type and checkout flag.
 */
package darts.match;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.R;

public class ScoreHistoryRow implements ScoreboardHistoryFragment.HistoryLine
{

	private final ScoreEntry entry;


	public ScoreHistoryRow(ScoreEntry entry)
	{
		this.entry = entry;
	}


	@Override
	public String getText()
	{
		return entry.score.toString();
	}

	/**
	 * isActive is not used. UNKNOWN_CHECKOUT always gets the undone checkout color, and any other
	 * type, including null, falls back to the plain text color.
	 */
	@Override
	public int getColor(boolean isActive)
	{

		if (entry.type == MatchEngine.ScoreType.ACTIVE_SCORE)
		{
			return entry.isCheckout ? R.color.score_history_checkout_text : R.color.score_history_text;
		}
		else if (entry.type == MatchEngine.ScoreType.UNDONE_SCORE)
		{
			return entry.isCheckout ? R.color.score_history_checkout_text_undone : R.color.score_history_text_undone;
		}
		else if (entry.type == MatchEngine.ScoreType.UNKNOWN_CHECKOUT)
		{
			return R.color.score_history_checkout_text_undone;
		}
		else
		{
			return R.color.score_history_text;
		}

	}

}
