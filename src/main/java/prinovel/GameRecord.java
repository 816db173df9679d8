/*
 * Reads one stored game from the current row of a database Cursor: the game name, its start time
 * and five per-player statistics sources. The Cursor must already sit on a row; the constructor
 * only reads columns and never moves or closes it. Each player slot's five values come from
 * columns that share a numeric suffix, from 1 to 5. The sources are stored in slot order, so list
 * index 0 holds slot 1.
 */
package prinovel;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public class GameRecord {
    public final String name;
    public final Date startDate;
    public final ArrayList<PlayerStatsSource> playerStats;

    public GameRecord(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
        // query lacking any of these columns fails here instead of yielding a partly filled
        // record.
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        // start_date holds milliseconds since the epoch, which is what Date(long) expects; a
        // stored 0 gives the epoch instant itself.
        startDate = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("start_date")));
        playerStats = new ArrayList<>(3);
        // Arguments go in the order played, darts total, darts min, darts max, darts average. The
        // same order is repeated for every slot, so a column mix-up in one block changes only that
        // player.
        playerStats.add(new PlayerStatsSource(
                cursor.getInt(cursor.getColumnIndexOrThrow("played_1")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_1")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_min_1")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_max_1")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_average_1"))
        ));
        playerStats.add(new PlayerStatsSource(
                cursor.getInt(cursor.getColumnIndexOrThrow("played_2")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_2")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_min_2")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_max_2")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_average_2"))
        ));
        playerStats.add(new PlayerStatsSource(
                cursor.getInt(cursor.getColumnIndexOrThrow("played_3")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_3")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_min_3")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_max_3")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_average_3"))
        ));
        playerStats.add(new PlayerStatsSource(
                cursor.getInt(cursor.getColumnIndexOrThrow("played_4")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_4")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_min_4")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_max_4")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_average_4"))
        ));
        playerStats.add(new PlayerStatsSource(
                cursor.getInt(cursor.getColumnIndexOrThrow("played_5")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_5")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_min_5")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_max_5")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_average_5"))
        ));
    }
}
