/*
 * Immutable value pairing one history score with its ScoreType and a checkout flag.
 */
package darts.match;

public class ScoreEntry
{

	public final Integer score;

	public final MatchEngine.ScoreType type;

	public final boolean isCheckout;

	/**
	 * The default entry is UNKNOWN_CHECKOUT, is not a checkout, and has a fixed negative score.
	 */
	public ScoreEntry()
	{
		this.score = -999;
		this.type = MatchEngine.ScoreType.UNKNOWN_CHECKOUT;
		this.isCheckout = false;
	}

	public ScoreEntry(int score, MatchEngine.ScoreType type, boolean isCheckout)
	{
		this.score = score;
		this.type = type;
		this.isCheckout = isCheckout;
	}

}
