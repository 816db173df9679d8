/*
 * Captures, for one player at the current turn, the name, remaining score, gap and leg result read
 * from a TurnMessageBuilder, then picks which finishing advice to show. The constructor asks the
 * game for checkout hints for the remaining score and stores them as outshots. Only when none come
 * back does it ask for three-dart hints and store them as setups. The outshotState field decides
 * what hasOutshots, hasSetups and isBogey report, and each setter overwrites it, so the last
 * setter called wins.
 */
package pritatia.syvarel;

import app.core.CheckoutState;
import app.core.TurnMessageBuilder;
import darts.match.WinnerSet.LegResult;

public class CheckoutHints
{
    public final String    name;
    public final int       index;
    public final LegResult result;
    public final boolean   startsWithDouble;
    public final int       ruleId;
    /**
     * Stays 0 in practice games, because the constructor only reads the gap when builder.practice
     * is false.
     */
    public Integer         position = 0;

    protected CheckoutState outshotState = CheckoutState.NO_OUTSHOT;
    private String[] outshots = null;
    private String[] setups   = null;

    public CheckoutHints(final int playerIndex, final TurnMessageBuilder builder)
    {
        index             = playerIndex;
        name              = builder.game.getPlayerName(index);
        startsWithDouble  = (builder.game.getPlayers().get(index).getPlayerCount() == 1);
        ruleId            = builder.stats.getRemainingScores().get(index);

        // retrieve the leg statistics and the player ranking
        if (!builder.practice) position = builder.stats.getRemainingGap(index);
        // Falls back to NO_RESULT while the winner set holds nothing, so outcomeFor is only asked
        // once some result exists.
        result = builder.winners.hasAny()
                ? builder.winners.outcomeFor(index)
                : LegResult.NO_RESULT;


        // check suggestions
        final String[] outshotSuggestions = builder.game.getCheckoutHint(ruleId);

        if ((outshotSuggestions != null) && (outshotSuggestions.length > 0))
        {
            // there are outshots available for the player's score
            setOutshots(outshotSuggestions);
        }
        else
        {
            // no outshots available, offer to setup for the score
            final String[] setupsSuggestions  = builder.game.getThreeDartHint(ruleId);
            if ((setupsSuggestions != null) && (setupsSuggestions.length > 0))
            {
                final int score = builder.stats.getRemainingScores().get(index);
                // The bogey flag is true when the remaining score is below the maximum throw
                // score. For example, if getMaxThrowScore gave 180, a remaining 169 that has only
                // setups is marked BOGEY, while a remaining 200 gets SETUPS_AVAILABLE.
                setSetups(setupsSuggestions,
                          score < builder.game.match.getMaxThrowScore());
            }
        }
    }


    public String[] getOutshots()
    {
        return outshots;
    }

    public String[] getSetups()
    {
        return setups;
    }

    /**
     * Checks the array as well as the state, so a null or empty array passed to setOutshots still
     * reports false.
     */
    public boolean hasOutshots()
    {
        return (outshotState == CheckoutState.OUTSHOTS_AVAILABLE)
                && (outshots != null) && (outshots.length > 0);
    }

    public boolean hasSetups()
    {
        return outshotState.offersSetups()
                && (setups != null) && (setups.length > 0);
    }


    public boolean isBogey()
    {
        return outshotState == CheckoutState.BOGEY;
    }


    public void setOutshots(final String[] outshotValues)
    {
        outshots    = outshotValues;
        outshotState = CheckoutState.OUTSHOTS_AVAILABLE;
    }

    public void setSetups(final String[] setupValues, final boolean isBogey)
    {
        setups      = setupValues;
        if (isBogey)
        {
            outshotState = CheckoutState.BOGEY;
        }
        else
        {
            outshotState = CheckoutState.SETUPS_AVAILABLE;
        }
    }
}
