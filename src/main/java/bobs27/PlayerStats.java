/*
 * Copies one row of per-player aggregate statistics from a database cursor into final fields. Each
 * column is found by name with getColumnIndexOrThrow, so a query lacking any of them fails with
 * IllegalArgumentException instead of yielding defaults. Counts are read as ints, averages and the
 * doubles ratios as doubles.
 */
package bobs27;

import android.database.Cursor;

import java.util.Date;

public class PlayerStats {

    public final int games, gamesCompleted;
    public final String name;
    public final Date startDate;
    public final int maxScore;
    public final double averageScore;
    public final int minVisits, maxVisits;
    public final double averageVisits;
    public final int totalVisits, doublesHit;
    public final double minDoubles, maxDoubles, averageDoubles;

    public PlayerStats(Cursor record) {
        // The cursor must already sit on a row; the constructor reads the current row and never
        // moves it.
        games = record.getInt(record.getColumnIndexOrThrow("games"));
        gamesCompleted = record.getInt(record.getColumnIndexOrThrow("games_completed"));
        name = record.getString(record.getColumnIndexOrThrow("name"));
        // start_date is read as milliseconds since the epoch and wrapped in a Date.
        long epochMillis = record.getLong(record.getColumnIndexOrThrow("start_date"));
        startDate = new Date(epochMillis);
        maxScore = record.getInt(record.getColumnIndexOrThrow("max_score"));
        averageScore = record.getDouble(record.getColumnIndexOrThrow("average_score"));
        minVisits = record.getInt(record.getColumnIndexOrThrow("min_visits"));
        maxVisits = record.getInt(record.getColumnIndexOrThrow("max_visits"));
        averageVisits = record.getDouble(record.getColumnIndexOrThrow("average_visits"));
        totalVisits = record.getInt(record.getColumnIndexOrThrow("total_visits"));
        doublesHit = record.getInt(record.getColumnIndexOrThrow("doubles_hit"));
        minDoubles = record.getDouble(record.getColumnIndexOrThrow("min_doubles"));
        maxDoubles = record.getDouble(record.getColumnIndexOrThrow("max_doubles"));
        averageDoubles = record.getDouble(record.getColumnIndexOrThrow("average_doubles"));
    }

}
