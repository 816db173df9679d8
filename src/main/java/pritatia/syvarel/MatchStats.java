/*
 * Holds one player's statistics for one match configuration, built either from explicit settings
 * or from a database cursor row. The cursor constructor reads the configuration columns first,
 * hands them to the PlayerStats constructor, then fills the counters through loadFromCursor, which
 * subclasses extend. describe turns the configuration into a short label.
 */
package pritatia.syvarel;

import android.database.Cursor;

import app.core.Statistics;
import app.darts.BoardType;
import app.darts.FinishRules;

import java.util.Date;

public class MatchStats extends PlayerStats {

    /**
     * Filled from the opponent_id column when built from a cursor.
     */
    public final long opponentId;

    MatchStats(long opponentId,
               int dartBoard,
               int rules,
               int score,
               int finish,
               boolean assumedDarts) {
        super(dartBoard, rules, score, finish, assumedDarts);
        this.opponentId = opponentId;
    }

    /**
     * Start 501 with the double rule on a non-standard board gives "501 double-in (X board)", X
     * being that board's label; on the standard board with another rule the result is just "501".
     */
    public String describe() {
        StringBuilder description = new StringBuilder();
        description.append(startPoints);
        if (finishRule == FinishRules.SegmentKind.DOUBLE.getIndex()) {
            description.append(" double-in");
        }
        if (gameType != BoardType.STANDARD.getIndex()) {
            description.append(" (");
            description.append(BoardType.fromIndex(gameType).getLabel());
            description.append(" board)");
        }
        return description.toString();
    }

    /**
     * Columns are looked up by name, so a cursor lacking any of them throws
     * IllegalArgumentException; the date columns are read as epoch milliseconds.
     */
    protected void loadFromCursor(Cursor cursor) {
        lastPlayed = new Date(cursor.getLong(
                cursor.getColumnIndexOrThrow("date_to")));
        highestCheckout = cursor.getInt(
                cursor.getColumnIndexOrThrow("best_checkout"));
        highestScore = cursor.getInt(
                cursor.getColumnIndexOrThrow("best_score"));
        legsPlayed = cursor.getInt(
                cursor.getColumnIndexOrThrow("legs_played"));
        legsWon = cursor.getInt(
                cursor.getColumnIndexOrThrow("legs_won"));
        matchesPlayed = cursor.getInt(
                cursor.getColumnIndexOrThrow("matches_played"));
        matchesWon = cursor.getInt(
                cursor.getColumnIndexOrThrow("matches_won"));
        matchesDrawn = cursor.getInt(
                cursor.getColumnIndexOrThrow("matches_drawn"));
        rowId = cursor.getLong(cursor.getColumnIndexOrThrow("stats_id"));
        // range1 to range4 fill oneEighties, tonPlus, sixties and bustCount; the _non_os columns
        // fill fewestDarts, ninetyPlus, eightyPlus and sevenPlus.
        oneEighties = cursor.getInt(cursor.getColumnIndexOrThrow("range1"));
        tonPlus = cursor.getInt(cursor.getColumnIndexOrThrow("range2"));
        sixties = cursor.getInt(cursor.getColumnIndexOrThrow("range3"));
        bustCount = cursor.getInt(cursor.getColumnIndexOrThrow("range4"));
        fewestDarts = cursor.getInt(cursor.getColumnIndexOrThrow("range1_non_os"));
        ninetyPlus = cursor.getInt(cursor.getColumnIndexOrThrow("range2_non_os"));
        eightyPlus = cursor.getInt(cursor.getColumnIndexOrThrow("range3_non_os"));
        sevenPlus = cursor.getInt(cursor.getColumnIndexOrThrow("range4_non_os"));
        created = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date_from")));
        // The four winning-dart columns go to Statistics in this order: per leg, thrown, minimum,
        // maximum.
        checkoutHistory = new Statistics(
                cursor.getInt(cursor.getColumnIndexOrThrow("legs_won_darts_per_leg")),
                cursor.getInt(cursor.getColumnIndexOrThrow("winning_darts_thrown")),
                cursor.getInt(cursor.getColumnIndexOrThrow("winning_darts_per_leg_min")),
                cursor.getInt(cursor.getColumnIndexOrThrow("winning_darts_per_leg_max")));
        // The stats text is parsed last, after every column field is set.
        parseStats(cursor.getString(cursor.getColumnIndexOrThrow("stats")));
    }

    MatchStats(Cursor cursor) {
        // start_points becomes the score, in_type the finish rule, and any nonzero practice value
        // sets assumedDarts.
        this(cursor.getLong(cursor.getColumnIndexOrThrow("opponent_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("dartboard")),
                cursor.getInt(cursor.getColumnIndexOrThrow("rules")),
                cursor.getInt(cursor.getColumnIndexOrThrow("start_points")),
                cursor.getInt(cursor.getColumnIndexOrThrow("in_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("practice")) != 0);
        // Runs once the base constructor has finished; a subclass override is the one that runs
        // here.
        loadFromCursor(cursor);
    }
}
