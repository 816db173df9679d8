/*
 * Accumulates head-to-head statistics between one winner id and one loser id for a single
 * GameMode. The statistics are either rebuilt from a database row through the Cursor constructor
 * or built up by repeated addRound calls. A new summary starts with zero totals, while its win
 * totals and every min/max field start at -1, meaning nothing has been recorded yet. addRound
 * relies on that -1 sentinel to set each first value, and the per-round getters return -1 while no
 * rounds exist.
 */
package pritatia.cricketscoreboard;

import android.database.Cursor;

import darts.GameMode;

import java.util.Date;

public class SeriesSummary {
    /**
     * A value of -1 marks a summary that is not stored yet; isPersisted treats any value of 0 or
     * more as a saved row.
     */
    public long rowId;
    public Date dateFrom;
    public Date dateTo;
    /** The sum total of the matches in the series **/
    public int matches;
    /**
     * Running totals taken from every round passed to addRound, whether or not the winner took
     * that match.
     */
    public int points;
    public int rounds;
    public int marks;
    public int matchesWon;
    /** Winning totals are totals from winning matches, for winning calculations.
      */
    public int winPoints;
    public int winRounds;
    public int winMarks;
    /** Rounds from the fewest/most turns to win a match **/
    public int winRoundsMin;
    public int winRoundsMax;
    /** Fewest/most points scored in a won match **/
    public int winPointsMin;
    public int winPointsMax;
    /**
     * The points per round or marks per round in the best/worst round of all rounds scored
     * in this set of matches.
     */
    public double pointsPerRoundMin;
    public double marksPerRoundMin;
    public double pointsPerRoundMax;
    public double marksPerRoundMax;
    /**
     * Identify the pairing and game; they are final, so loading from a cursor never changes them
     * after construction.
     */
    public final GameMode scoreType;
    public final long winnerId;
    public final long loserId;
    /**
     * Only loadFromCursor fills these; every other path leaves them as an empty name and false.
     */
    public String loserName;
    public boolean loserIsDroid;
    public String winnerName;
    public boolean winnerIsDroid;

    public SeriesSummary(long winnerId, long loserId, GameMode scoreType) {
        // rowId -1 makes isPersisted false until a stored row supplies a real id.
        this(-1, winnerId, loserId, scoreType);
    }

    protected SeriesSummary(long rowId, long winnerId, long loserId, GameMode scoreType) {
        // Dates default to now, plain totals to zero, and win totals plus all min/max fields to -1
        // so that addRound can detect a first value.
        this(rowId, winnerId, loserId, scoreType, new Date(), new Date(),
                0, 0, 0, 0,
                0, -1, -1, -1,
                -1, -1, -1, -1,
                -1, -1, -1, -1);
    }

    public SeriesSummary(long rowId, long winnerId, long loserId, GameMode scoreType,
                         Date dateFrom, Date dateTo,
                         int matches, int points, int rounds, int marks,
                         int matchesWon, int winPoints, int winRounds, int winMarks,
                         int winRoundsMin, int winRoundsMax, int winPointsMin, int winPointsMax,
                         double pointsPerRoundMin, double marksPerRoundMin,
                         double pointsPerRoundMax, double marksPerRoundMax) {
        this.rowId = rowId;
        this.winnerId = winnerId;
        this.loserId = loserId;
        this.scoreType = scoreType;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.matches = matches;
        this.points = points;
        this.rounds = rounds;
        this.marks = marks;
        this.matchesWon = matchesWon;
        this.winPoints = winPoints;
        this.winRounds = winRounds;
        this.winMarks = winMarks;
        this.winRoundsMin = winRoundsMin;
        this.winRoundsMax = winRoundsMax;
        this.winPointsMin = winPointsMin;
        this.winPointsMax = winPointsMax;
        this.pointsPerRoundMin = pointsPerRoundMin;
        this.marksPerRoundMin = marksPerRoundMin;
        this.pointsPerRoundMax = pointsPerRoundMax;
        this.marksPerRoundMax = marksPerRoundMax;
        this.loserName = "";
        this.loserIsDroid = false;
        this.winnerName = "";
        this.winnerIsDroid = false;
    }

    public SeriesSummary(Cursor c) {
        this(c.getLong(c.getColumnIndexOrThrow("_id")),
                c.getLong(c.getColumnIndexOrThrow("winner")),
                c.getInt(c.getColumnIndexOrThrow("loser")),
                GameMode.values()[c.getInt(c.getColumnIndexOrThrow("score_type"))]);

        // Replaces every default set by the chained constructor with the row's stored values.
        loadFromCursor(c);
    }

    /**
     * Add stats to the state of this model representing a round of a match between the winning and
     * losing players.
     * @param roundScore Player totals for a round of cricket
     * @param matchByWinner Whether the match currently being summarised was won by the winning player.
     *                      No need to check the winner here.
     */
    public void addRound(CricketRoundStats.PlayerTotals roundScore, boolean matchByWinner) {
        // Each call increments matches, so matches counts the addRound calls made.
        matches++;
        points += roundScore.totalScore;
        rounds += roundScore.turns;
        marks += roundScore.marks;

        // Update the min/max scores averaged over one round
        if (roundScore.averageMarks() > marksPerRoundMax) {
            marksPerRoundMax = roundScore.averageMarks();
        }
        // The -1 check lets the first round set the minimum; otherwise no average could ever be
        // below -1.
        if (roundScore.averageMarks() < marksPerRoundMin || marksPerRoundMin == -1) {
            marksPerRoundMin = roundScore.averageMarks();
        }
        if (roundScore.averagePoints() > pointsPerRoundMax) {
            pointsPerRoundMax = roundScore.averagePoints();
        }
        if (roundScore.averagePoints() < pointsPerRoundMin || pointsPerRoundMin == -1) {
            pointsPerRoundMin = roundScore.averagePoints();
        }
        if (matchByWinner) {
            matchesWon++;
            // Winning totals start at -1 until the first win is recorded
            if (winPoints < 0) {
                winPoints = 0;
            }
            if (winRounds < 0) {
                winRounds = 0;
            }
            if (winMarks < 0) {
                winMarks = 0;
            }
            winPoints+= roundScore.totalScore;
            winRounds+= roundScore.turns;
            winMarks+= roundScore.marks;
            // Update the min/max scores and times
            if (roundScore.turns < winRoundsMin || winRoundsMin == -1) {
                winRoundsMin = roundScore.turns;
            }
            if (roundScore.turns > winRoundsMax || winRoundsMax == -1) {
                winRoundsMax = roundScore.turns;
            }
            if (roundScore.totalScore < winPointsMin || winPointsMin == -1) {
                winPointsMin = roundScore.totalScore;
            }
            if (roundScore.totalScore > winPointsMax || winPointsMax == -1) {
                winPointsMax = roundScore.totalScore;
            }
        }
    }

    public double getMarksPerRound() {
        // Returning -1 here matches the sentinel used by the min/max fields and avoids dividing by
        // zero.
        if (rounds == 0) {
            // No rounds recorded yet
            return -1;
        }
        // Multiplying by 1d forces floating division; 45 marks over 20 rounds gives 2.25 rather
        // than 2.
        return marks * 1d/rounds;
    }

    public double getPointsPerRound() {
        if (rounds == 0) {
            return -1;
        }
        return points * 1d/rounds;
    }

    public boolean isPersisted() {
        return this.rowId >= 0;

    }


    protected void loadFromCursor(Cursor c) {
        // Dates are stored as epoch milliseconds.
        this.dateFrom = new Date(c.getLong(c.getColumnIndexOrThrow("date_from")));
        this.dateTo = new Date(c.getLong(c.getColumnIndexOrThrow("date_to")));
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // query must select every column named here.
        this.matches = c.getInt(c.getColumnIndexOrThrow("matches"));
        this.points = c.getInt(c.getColumnIndexOrThrow("points"));
        this.rounds = c.getInt(c.getColumnIndexOrThrow("rounds"));
        this.marks = c.getInt(c.getColumnIndexOrThrow("marks"));
        this.matchesWon = c.getInt(c.getColumnIndexOrThrow("matches_won"));
        this.winPoints = c.getInt(c.getColumnIndexOrThrow("win_points"));
        this.winRounds = c.getInt(c.getColumnIndexOrThrow("win_rounds"));
        this.winMarks = c.getInt(c.getColumnIndexOrThrow("win_marks"));
        this.pointsPerRoundMin = c.getDouble(c.getColumnIndexOrThrow("points_per_round_min"));
        this.marksPerRoundMin = c.getDouble(c.getColumnIndexOrThrow("marks_per_round_min"));
        this.pointsPerRoundMax = c.getDouble(c.getColumnIndexOrThrow("points_per_round_max"));
        this.marksPerRoundMax = c.getDouble(c.getColumnIndexOrThrow("marks_per_round_max"));
        this.winPointsMin = c.getInt(c.getColumnIndexOrThrow("win_points_min"));
        this.winPointsMax = c.getInt(c.getColumnIndexOrThrow("win_points_max"));
        this.winRoundsMin = c.getInt(c.getColumnIndexOrThrow("win_rounds_min"));
        this.winRoundsMax = c.getInt(c.getColumnIndexOrThrow("win_rounds_max"));
        this.loserName = c.getString(c.getColumnIndexOrThrow("loser_name"));
        // Droid flags are stored as integers, and only the value 1 counts as true.
        this.loserIsDroid = c.getInt(c.getColumnIndexOrThrow("loser_is_droid")) == 1;
        this.winnerName = c.getString(c.getColumnIndexOrThrow("winner_name"));
        this.winnerIsDroid = c.getInt(c.getColumnIndexOrThrow("winner_is_droid")) == 1;
    }
}
