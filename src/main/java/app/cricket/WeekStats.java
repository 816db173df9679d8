/*
 * Represents one row of the weekly cricket stats table, keyed by player, game mode, year and week.
 * WeekKey and Totals each write their own half of the columns into ContentValues and read their
 * half back from a cursor. fromCursor loads a stored row with its _id. merge folds one game's
 * totals into the week: counts are summed, the marks maximum rises, and the points-per-round best
 * moves in a direction set by the game mode. rowId stays -1 until fromCursor or setId gives it a
 * database id, and isSaved and getIdClause depend on that.
 */
package app.cricket;

import android.content.ContentValues;
import android.database.Cursor;

import darts.GameMode;

import pritatia.syvarel.widget.QueryBuilder;

public class WeekStats {

    /**
     * Adds year and week to the player and mode key, so one key names a single row of the table.
     */
    public static class WeekKey extends StatsHistory.PlayerKey {

        public final int year;
        public final int week;

        public WeekKey(long playerId, GameMode scoreMode, int year, int week) {
            super(playerId, scoreMode);

            this.year = year;
            this.week = week;
        }

        /**
         * Creates a selection statement by combining the parent's WHERE clause with
         * year and week criteria.
         */
        @Override
        public String toWhereClause() {
            QueryBuilder query = new QueryBuilder(super.toWhereClause());
            query.and(StatsHistory.WEEK).equalToInt(week);
            query.and(StatsHistory.YEAR).equalToInt(year);
            return query.toString();
        }

        /**
         * Adds the week key items to the given ContentValues.
         */
        public void fillValues(ContentValues values) {
            // Writes exactly the four primary-key columns; Totals.fillValues adds the rest.
            values.put(StatsHistory.PLAYER, playerId);
            values.put(StatsHistory.CRICKET_TYPE, scoreMode.index());
            values.put(StatsHistory.YEAR, year);
            values.put(StatsHistory.WEEK, week);
        }

        /**
         * Treats the stored type as a position in GameMode.values(), so an integer outside that
         * array throws ArrayIndexOutOfBoundsException.
         */
        public WeekKey(Cursor cursor) {
            this(cursor.getLong(cursor.getColumnIndexOrThrow(StatsHistory.PLAYER)),
                    GameMode.values()[
                    cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.CRICKET_TYPE))],
                    cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.YEAR)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.WEEK)));
        }
    }


    public static class Totals {
        public int rounds;
        public int marks;
        public int points;
        /**
         * A negative value means no best has been recorded yet; the table defaults this column to
         * -1.
         */
        public double pointsPerRoundBest;
        public double marksPerRoundMax;

        public Totals(int rounds,
                      int marks,
                      int points,
                      double pointsPerRoundBest,
                      double marksPerRoundMax) {
            this.rounds = rounds;
            this.marks = marks;
            this.points = points;
            this.pointsPerRoundBest = pointsPerRoundBest;
            this.marksPerRoundMax = marksPerRoundMax;
        }

        /**
         * Adds the totals to the given ContentValues.
         */
        public void fillValues(ContentValues values) {
            values.put(StatsHistory.ROUNDS, rounds);
            values.put(StatsHistory.MARKS, marks);
            values.put(StatsHistory.POINTS, points);
            values.put(StatsHistory.POINTS_PER_ROUND_BEST, pointsPerRoundBest);
            values.put(StatsHistory.MARKS_PER_ROUND_MAX, marksPerRoundMax);
        }

        /**
         * Copy constructor used by WeekStats so that merging never changes the caller's Totals.
         */
        public Totals(Totals totals) {
            this.rounds = totals.rounds;
            this.marks = totals.marks;
            this.points = totals.points;
            this.pointsPerRoundBest = totals.pointsPerRoundBest;
            this.marksPerRoundMax = totals.marksPerRoundMax;
        }

        public Totals(Cursor cursor) {
            this(cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.ROUNDS)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.MARKS)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(StatsHistory.POINTS)),
                    cursor.getDouble(cursor.getColumnIndexOrThrow(StatsHistory.POINTS_PER_ROUND_BEST)),
                    cursor.getDouble(cursor.getColumnIndexOrThrow(StatsHistory.MARKS_PER_ROUND_MAX)));
        }
    }

    /**
     * The key is shared with the caller and never replaced, but totals is a private copy.
     */
    public final WeekKey key;
    public Totals totals;
    /**
     * -1 marks an unsaved record; any value of 0 or more counts as saved in isSaved.
     */
    public long rowId;


    /**
     * Builds the CREATE TABLE statement. Every count is an integer column and the two per-round
     * figures are real columns.
     */
    public static String buildHistoryQuery() {

        QueryBuilder query = new QueryBuilder();
        query.createTable(StatsHistory.TABLE_NAME);
        query.addIntColumn(StatsHistory.PLAYER);
        query.addIntColumn(StatsHistory.CRICKET_TYPE);
        query.addIntColumn(StatsHistory.YEAR);
        query.addIntColumn(StatsHistory.WEEK);
        query.addIntColumn(StatsHistory.ROUNDS);
        query.addIntColumn(StatsHistory.POINTS);
        query.addIntColumn(StatsHistory.MARKS);
        // The -1 default matches the none-yet sentinel that merge checks for in modes other than
        // STANDARD.
        query.addRealColumn(StatsHistory.POINTS_PER_ROUND_BEST,-1);
        query.addRealColumn(StatsHistory.MARKS_PER_ROUND_MAX,-1);
        // The composite key of player, type, year and week allows at most one row per player, mode
        // and week.
        query.primaryKey(StatsHistory.PLAYER);
        query.nextKeyColumn(StatsHistory.CRICKET_TYPE);
        query.nextKeyColumn(StatsHistory.YEAR);
        query.nextKeyColumn(StatsHistory.WEEK);

        query.endKey();
        query.endTable();

        return query.toString();
    }

    /**
     * Creates a new stats object from a database record.
     */
    public static WeekStats fromCursor(Cursor cursor) {
        // Key, totals and _id all come from the current cursor row, which must include the _id
        // column.
        WeekKey key = new WeekKey(cursor);
        Totals totals = new Totals(cursor);
        WeekStats stats = new WeekStats(key, totals);
        stats.rowId = cursor.getLong(cursor.getColumnIndexOrThrow(StatsHistory._ID));
        return stats;
    }

    public WeekStats(WeekKey key, Totals totals) {
        this.rowId = -1;
        this.key = key;
        this.totals = new Totals(totals);
    }

    /**
     * Creates ContentValues from the stats object.
     */
    public ContentValues toContentValues() {
        // Holds key and totals columns only; _id is left out, so these values suit both an insert
        // and an update selected by getIdClause.
        ContentValues values = new ContentValues();
        this.key.fillValues(values);
        this.totals.fillValues(values);
        return values;
    }

    /**
     * Creates a WHERE clause that only selects the row provided by the database
     * record.
     */
    public String getIdClause() {
        // Only meaningful once rowId has been set by fromCursor or setId.
        return StatsHistory._ID + " = " + rowId;
    }

    /**
     * @return True if the stats have been written to the database.
     */
    public boolean isSaved() {
        return rowId >= 0;
    }

    /**
     * @param id The record ID for this weeks stats.
     */
    public void setId(long id) {
        this.rowId = id;
    }

    /**
     * Adds the input game stats to this weeks stats.
     * @param totals The game stats to merge into the this.
     */
    public void merge(Totals totals) {

        // Counts accumulate, for example 10 rounds plus a 6-round game gives 16.
        this.totals.rounds += totals.rounds;
        this.totals.marks += totals.marks;
        this.totals.points += totals.points;

        // If both values are -1, the result stays -1.
        this.totals.marksPerRoundMax
                = Math.max(this.totals.marksPerRoundMax, totals.marksPerRoundMax);

        // Example: a best of 20.0 merged with 25.0 becomes 25.0 in STANDARD mode. In any other
        // mode the lower 20.0 is kept.
        if (this.key.scoreMode == GameMode.STANDARD) {
            // Standard games keep the highest points per round.
            this.totals.pointsPerRoundBest
                    = Math.max(this.totals.pointsPerRoundBest, totals.pointsPerRoundBest);
        }
        else {
            // Other games keep the lowest points per round; a negative value means none yet.
            if (this.totals.pointsPerRoundBest < 0) {
                // The first real value replaces the sentinel, so -1 merged with 18.0 gives 18.0.
                this.totals.pointsPerRoundBest = totals.pointsPerRoundBest;
            }
            else if (totals.pointsPerRoundBest >= 0) {
                // An incoming negative value is skipped, so 18.0 merged with -1 stays 18.0, while
                // 18.0 merged with 15.0 becomes 15.0.
                this.totals.pointsPerRoundBest
                        = Math.min(this.totals.pointsPerRoundBest, totals.pointsPerRoundBest);
            }
        }
    }
}
