/*
 * Keeps lifetime totals for one game configuration (game type, out rule, start points, finish rule
 * and double-out flag) on top of the per-visit data inherited from MatchStats. The package
 * constructor builds an empty record marked as not yet stored. recordGame then folds in one
 * finished match at a time: it keeps the higher of each best score, adds leg and match counts, and
 * merges the darts-per-leg history and the match's own data. The percentage getters read these
 * totals and return -1 when there is nothing to divide by.
 */
package pritatia.syvarel;

import java.util.Date;

import app.core.Statistics;
import darts.match.MatchStats;
import darts.match.WinnerSet.LegResult;

/**
 * Collate statistics for a specific player, and competition type.
 */
public abstract class PlayerStats extends MatchStats
{
    // database identifier (only if persisted)
    public  long    rowId;

    // identifiers, start and options
    public final int     gameType;
    public final int     outRule;
    public final int     startPoints;
    public final int     finishRule;
    public final boolean doubleOut;

    // relevant dates for this stats entry
    public Date lastPlayed;

    public Date created;

    // match results
    public int matchesPlayed, legsPlayed, matchesWon, matchesDrawn, legsWon;

    // best scores
    public int highestCheckout, highestScore;

    public int oneEighties, tonPlus, sixties, bustCount;

    public int fewestDarts;

    public int ninetyPlus;
    public int eightyPlus;
    public int sevenPlus;

    // darts per leg (minimum, maximum, average)
    Statistics checkoutHistory;

    /**
     * Full constructor, reached only through the package constructor below, which supplies the
     * starting values; it copies every argument into its field.
     */
    private PlayerStats(
            // database
            long rowId,
            // relevant info
            int gameType, int outRule, int startPoints, int finishRule, boolean doubleOut,
            // relevant dates
            Date created, Date lastPlayed,
            // match statistics
            int matchesPlayed, int legsPlayed, int matchesWon, int matchesDrawn, int legsWon,
            // score based records
            int highestCheckout, int highestScore,
            int oneEighties, int tonPlus, int sixties, int bustCount,
            int fewestDarts,
            int ninetyPlus, int eightyPlus, int sevenPlus,
            // darts per leg
            Statistics checkoutHistory
    ){
        this.rowId          = rowId;
        this.gameType       = gameType;
        this.outRule        = outRule;
        this.startPoints    = startPoints;
        this.finishRule     = finishRule;
        this.doubleOut      = doubleOut;
        this.lastPlayed     = lastPlayed;
        this.created        = created;
        // match
        this.matchesPlayed  = matchesPlayed;
        this.legsPlayed     = legsPlayed;
        this.matchesWon     = matchesWon;
        this.matchesDrawn   = matchesDrawn;
        this.legsWon        = legsWon;
        // best
        this.highestCheckout= highestCheckout;
        this.highestScore   = highestScore;
        this.oneEighties    = oneEighties;
        this.tonPlus        = tonPlus;
        this.sixties        = sixties;
        this.bustCount      = bustCount;
        this.fewestDarts    = fewestDarts;
        this.ninetyPlus     = ninetyPlus;
        this.eightyPlus     = eightyPlus;
        this.sevenPlus      = sevenPlus;
        // darts per leg
        this.checkoutHistory= checkoutHistory;
    }


    /**
     * The checkoutHistory parameter shadows the field, so this.checkoutHistory is the running
     * total and the argument is the match's own per-leg history. A result other than WON or DRAWN
     * changes neither count, so the match appears as lost only through the derived loss figure.
     */
    void recordGame(final MatchStats stats, final int legs, final int legsWon, final LegResult result,
                    final Statistics checkoutHistory)
    {
        // update highest bests
        final int highestOut = stats.getHighestHitKey();
        // Bests only ever rise: a match with a lower highest checkout or visit leaves the stored
        // value alone.
        if (highestOut > this.highestCheckout) this.highestCheckout = highestOut;
        final int highestVisit = stats.getHighestKey();
        if (highestVisit > this.highestScore) this.highestScore = highestVisit;

        // merge numbers
        this.legsPlayed   += legs;
        this.legsWon      += legsWon;
        this.matchesPlayed+= 1;

        // depending on the match result ...
        if (result == LegResult.WON)          { this.matchesWon   += 1; }
        else if (result == LegResult.DRAWN)   { this.matchesDrawn += 1; }

        // update the darts per leg history
        this.checkoutHistory.merge(checkoutHistory);

        // add data
        merge(stats);
    }


    /**
     * Derived from the rounded win share, so the two always add to 100: with 2 legs won of 3, won
     * is round(66.67) = 67 and lost is 33.
     */
    public int getLegsLostPercent()
    {
        if (this.legsPlayed == 0) return -1;
        else return 100 - getLegsWonPercent();
    }

    public int getLegsWonPercent()
    {
        if (this.legsPlayed == 0) return -1;
        else return (int) Math.round((100.0d * this.legsWon) / this.legsPlayed);
    }

    public int getMatchesDrawnPercent()
    {
        if (this.matchesPlayed == 0) return -1;
        else return (int) Math.round((100.0d * this.matchesDrawn) / this.matchesPlayed);
    }

    /**
     * Losses are not stored, so they are derived as played minus won minus drawn: with 7 played, 3
     * won and 1 drawn, lost is round(300 / 7) = 43.
     */
    public int getMatchesLostPercent()
    {
        if (this.matchesPlayed == 0) return -1;
        else return (int) Math.round((100.0d * (this.matchesPlayed - this.matchesWon - this.matchesDrawn)) / this.matchesPlayed);
    }

    public int getMatchesWonPercent()
    {
        if (this.matchesPlayed == 0) return -1;
        else return (int) Math.round((100.0d * this.matchesWon) / this.matchesPlayed);
    }

    boolean isPersisted()
    {
        // The package constructor stores -1, so a record counts as persisted once a row id of zero
        // or more has been set.
        return rowId >= 0;
    }


    public boolean isDoubleOut()
    {
        return doubleOut;
    }

    /**
     * Starts an empty, unsaved record. rowId is -1, both dates are set to now and all counts are
     * zero. The two score bests start at -1, so the first recorded match replaces them even when
     * its value is 0.
     */
    PlayerStats(
        // relevant info
        int gameType, int outRule, int startPoints, int finishRule, boolean doubleOut
    ){
        this(
            // not persisted yet
            -1, gameType, outRule, startPoints, finishRule, doubleOut,
            // statistics dates
            new Date(), new Date(),
            // match statistics
            0, 0, 0, 0, 0,
            // score based records
            -1, -1,
            0, 0, 0, 0,
            0,
            0, 0, 0,
            // darts per leg
            new Statistics()
        );
    }
}
