/*
 * Loads a player's weekly cricket stats history from a database cursor into parallel per-column
 * lists. getColumnNames supplies the projection, including two computed ratio columns that addRow
 * later reads by the names marks_per_round and points_per_round. The cursor must therefore be
 * queried with that projection before it reaches the constructor. The constructor copies each row
 * into StatsColumns in cursor order, then closes the cursor. PlayerKey builds the WHERE clause
 * that picks one player's rows for one game mode, and WeekStats.WeekKey extends it.
 */
package app.cricket;

import android.database.Cursor;

import darts.GameMode;

import java.util.ArrayList;

import pritatia.syvarel.widget.QueryBuilder;
import pritatia.syvarel.widget.RatioExpression;

public class StatsHistory {

    // Definitions for the cricket stats weeks table.
    public static final String TABLE_NAME = "cricket_stats_history";
    public static final String PLAYER = "player";
    public static final String CRICKET_TYPE = "cricket_type";
    public static final String YEAR = "year";
    public static final String WEEK = "week";
    public static final String ROUNDS = "rounds";
    public static final String MARKS = "marks";
    public static final String POINTS = "points";
    public static final String POINTS_PER_ROUND_BEST = "points_per_round_best";
    public static final String MARKS_PER_ROUND_MAX = "marks_per_round_max";
    public static final String _ID = "_id";

    /**
     * Identifies one player's history in one game mode; both fields are final, so a key never
     * changes after construction.
     */
    public static class PlayerKey {

        public final long playerId;
        public final GameMode scoreMode;

        public PlayerKey(long playerId,
                         GameMode scoreMode)
        {
            this.playerId = playerId;
            this.scoreMode = scoreMode;
        }

        public String getModeName() {
            return this.scoreMode.label;
        }

        /**
         * Matches the player column against playerId and the type column against
         * scoreMode.index(), the same integer that WeekKey.fillValues stores.
         */
        public String toWhereClause() {
            QueryBuilder query = new QueryBuilder();
            query.where(PLAYER).equalToLong(playerId);
            query.and(CRICKET_TYPE).equalToInt(this.scoreMode.index());
            return query.toString();
        }

        /**
         * Copy constructor; the GameMode reference is shared, not duplicated.
         */
        public PlayerKey(PlayerKey key) {
            this(key.playerId, key.scoreMode);
        }
    }

    /**
     * Parallel lists in which index i of every list belongs to the i-th cursor row.
     */
    public static class StatsColumns {
        public ArrayList<Integer> years;
        public ArrayList<Integer> weeks;
        public ArrayList<Integer> rounds;
        public ArrayList<Integer> marks;
        public ArrayList<Integer> points;
        public ArrayList<Float> bestPointsPerRound;
        public ArrayList<Float> marksPerRoundMax;
        public ArrayList<Float> marksPerRound;
        public ArrayList<Float> pointsPerRound;

        /**
         * Presized to the cursor's row count, so filling them from the constructor does not regrow
         * the lists.
         */
        public StatsColumns(int capacity) {
            this.years = new ArrayList<>(capacity);
            this.weeks = new ArrayList<>(capacity);
            this.rounds = new ArrayList<>(capacity);
            this.marks = new ArrayList<>(capacity);
            this.points = new ArrayList<>(capacity);
            this.bestPointsPerRound = new ArrayList<>(capacity);
            this.marksPerRoundMax = new ArrayList<>(capacity);
            this.marksPerRound = new ArrayList<>(capacity);
            this.pointsPerRound = new ArrayList<>(capacity);
        }

        /**
         * Appends one value to every list, which keeps all nine lists the same length.
         * getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks any of these
         * columns.
         */
        private void addRow(Cursor cursor) {

            years.add(cursor.getInt(cursor.getColumnIndexOrThrow(YEAR)));
            weeks.add(cursor.getInt(cursor.getColumnIndexOrThrow(WEEK)));
            rounds.add(cursor.getInt(cursor.getColumnIndexOrThrow(ROUNDS)));
            marks.add(cursor.getInt(cursor.getColumnIndexOrThrow(MARKS)));
            points.add(cursor.getInt(cursor.getColumnIndexOrThrow(POINTS)));
            bestPointsPerRound.add(cursor.getFloat(cursor.getColumnIndexOrThrow(POINTS_PER_ROUND_BEST)));
            marksPerRoundMax.add(cursor.getFloat(cursor.getColumnIndexOrThrow(MARKS_PER_ROUND_MAX)));
            marksPerRound.add(cursor.getFloat(cursor.getColumnIndexOrThrow("marks_per_round")));
            pointsPerRound.add(cursor.getFloat(cursor.getColumnIndexOrThrow("points_per_round")));
        }
    }

    /**
     * Both fields stay null when the cursor is null or holds no rows, so callers must check for
     * null before use.
     */
    public PlayerKey firstRecord;
    public StatsColumns columns;

    /**
     * YEAR, WEEK and the counts come first; the two ratio expressions come last.
     */
    static public String[] getColumnNames() {

        ArrayList<String> columns = new ArrayList<>();
        columns.add(StatsHistory.WEEK);
        columns.add(StatsHistory.YEAR);
        columns.add(StatsHistory.ROUNDS);
        columns.add(StatsHistory.MARKS);
        columns.add(StatsHistory.POINTS);
        columns.add(StatsHistory.POINTS_PER_ROUND_BEST);
        columns.add(StatsHistory.MARKS_PER_ROUND_MAX);

        // Marks divided by rounds per row, so a row with 3 rounds and 9 marks yields 3.0.
        RatioExpression mpr = new RatioExpression("marks_per_round")
                .divide(StatsHistory.MARKS,StatsHistory.ROUNDS);
        columns.add(mpr.toString());

        RatioExpression ppr = new RatioExpression("points_per_round")
                .divide(StatsHistory.POINTS,StatsHistory.ROUNDS);
        columns.add(ppr.toString());

        String[] array = new String[columns.size()];
        columns.toArray(array);

        return array;
    }


    /**
     * firstRecord is copied rather than kept, so later changes to the caller's key object cannot
     * reach this history.
     */
    public StatsHistory(Cursor cursor,
                        PlayerKey firstRecord)
    {
        // A null cursor leaves both fields null and has nothing to close.
        if (cursor == null) {
            return;
        }

        try {
            // An empty cursor makes moveToFirst false, so no StatsColumns is created.
            if (cursor.moveToFirst()) {
                this.firstRecord = new PlayerKey(firstRecord);
                this.columns = new StatsColumns(cursor.getCount());
                this.columns.addRow(cursor);

                while (cursor.moveToNext()) {
                    this.columns.addRow(cursor);
                }
            }

        } finally {
            // Runs even when addRow throws, so the cursor is always closed and the caller must not
            // use it afterwards.
            cursor.close();
        }
    }
}
