/*
 * Exposes the X01 stats history table through a ContentProvider. A UriMatcher sorts URIs into the
 * whole table or a single row by _id. Query, insert, update and delete run on the StatsDatabase
 * opened on each call, and each write notifies observers of the URI. Static helpers build the
 * table's CREATE statement and convert StatsHistoryEntry objects to column values and back from
 * cursor rows.
 */
package pritatia.syvarel.provider;

import pritatia.syvarel.StatsDatabase;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import pritatia.syvarel.widget.QueryBuilder;

public class StatsHistoryX01ContentProvider extends ContentProvider
{
    /**
     * Base URI of the provider; STATS_HISTORY_URI below adds the table path to it.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://pritatia.syvarel.provider");
    private static final UriMatcher URI_MATCHER;
    public static final Uri STATS_HISTORY_URI = Uri.withAppendedPath(AUTHORITY_URI, "X01_stats_history");

    private static final int STATS_HISTORIES = 1;
    private static final int STATS_HISTORY_ID = 2;

    private StatsDatabase database;

    /**
     * The "#" pattern matches only a numeric last segment, so X01_stats_history/12 maps to a
     * single row and the bare path to the whole table.
     */
    static
    {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("pritatia.syvarel.provider", "X01_stats_history", STATS_HISTORIES);
        URI_MATCHER.addURI("pritatia.syvarel.provider", "X01_stats_history/#", STATS_HISTORY_ID);
    }

    @Override
    public boolean onCreate() {
        // The database is only created here; every operation calls open before using it.
        database = new StatsDatabase(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    /**
     * The CREATE TABLE statement: one row per player, match settings, year and week, which the
     * unique key enforces. Counters default to 0. The max and min columns default to -1, which
     * StatsTotals.add treats as unset.
     */
    public static String buildViewQuery()
    {
        QueryBuilder query = new QueryBuilder();
        query.createTable("X01_stats_history");
        query.addIntColumn("player");
        query.addIntColumn("dartboard");
        query.addIntColumn("rules");
        query.addIntColumn("start_points");
        query.addIntColumn("in_type");
        // Practice defaults to 0, so a row inserted without it counts as non-practice.
        query.addIntColumn("practice", 0);
        query.addIntColumn("year");
        query.addIntColumn("week");

        query.addIntColumn("visits", 0);
        query.addIntColumn("visits_non_outshot", 0);
        query.addIntColumn("points_total", 0);
        query.addIntColumn("points_non_outshot", 0);
        query.addIntColumn("points_max", -1);
        query.addIntColumn("checkout_max", -1);
        query.addIntColumn("checkout_attempts", 0);
        query.addIntColumn("checkouts_hit", 0);
        query.addIntColumn("darts_total", 0);
        query.addIntColumn("darts_total_non_outshot", 0);
        query.addIntColumn("darts_winning_legs", 0);
        query.addIntColumn("darts_winning_legs_min", -1);
        query.addIntColumn("legs_total", 0);
        query.addIntColumn("legs_won", 0);

        query.primaryKey("player");
        query.nextKeyColumn("dartboard");
        query.nextKeyColumn("rules");
        query.nextKeyColumn("start_points");
        query.nextKeyColumn("in_type");
        query.nextKeyColumn("practice");
        query.nextKeyColumn("year");
        query.nextKeyColumn("week");
        // The key must be closed before the table is ended and rendered.
        query.endKey();

        query.endTable();
        return query.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("X01_stats_history");

        switch (URI_MATCHER.match(uri)) {
            case STATS_HISTORIES:
                break;
            case STATS_HISTORY_ID:
                // For a single-row URI the _id filter is added to the caller's own selection,
                // which query still receives below.
                queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown URI");
        }

        database.open();
        // No GROUP BY or HAVING is passed, so rows are returned as stored, in the caller's sort
        // order.
        Cursor cursor = queryBuilder.query(database.getDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        // The cursor watches this URI, so a notifyChange from insert, update or delete tells its
        // observers to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        int uriType = URI_MATCHER.match(uri);
        long id;
        // The database stays open, like in query, update and delete, because cursors returned by
        // query may still be reading from it.
        database.open();
        switch (uriType) {
            case STATS_HISTORIES:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        // Only the table URI reaches this insert; a single-row URI throws above.
        // SQLiteDatabase.insert returns -1 on failure, and that value is appended to the returned
        // URI unchanged.
        long rowId = database.getDatabase().insert("X01_stats_history", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        id = rowId;

        // The returned Uri is the table URI plus the row id.
        return ContentUris.withAppendedId(STATS_HISTORY_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        int uriType = URI_MATCHER.match(uri);
        int rowsDeleted;
        database.open();
        switch (uriType)
        {
            // With id 7 and selection "week=3", the clause becomes "_id=7 and week=3"; the
            // caller's arguments fill any placeholders in that selection.
            case STATS_HISTORY_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                {
                    rowsDeleted = database.getDatabase().delete("X01_stats_history",
                            "_id=" + id, null);
                } else
                {
                    rowsDeleted = database.getDatabase().delete("X01_stats_history",
                            "_id=" + id + " and " + selection,
                            selectionArgs);
                }
                break;
            // The caller's selection is passed straight through; with a null selection
            // SQLiteDatabase.delete removes every row.
            case STATS_HISTORIES:
                rowsDeleted = database.getDatabase().delete("X01_stats_history", selection,
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        int uriType = URI_MATCHER.match(uri);
        int rowsUpdated;
        database.open();
        switch (uriType)
        {
            // Works like delete: the row id is joined to any caller selection with "and".
            case STATS_HISTORY_ID:
                String statsHistoryId = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                {
                    rowsUpdated = database.getDatabase().update("X01_stats_history",
                            values,
                            "_id=" + statsHistoryId,
                            null);
                } else
                {
                    rowsUpdated = database.getDatabase().update("X01_stats_history",
                            values,
                            "_id=" + statsHistoryId + " and " + selection,
                            selectionArgs);
                }
                break;
            // The caller's selection is passed through unchanged, so a null selection updates
            // every row.
            case STATS_HISTORIES:
                rowsUpdated = database.getDatabase().update("X01_stats_history",
                        values,
                        selection,
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    /**
     * No _id is put in the values, so inserting them creates a new row; practice is stored as 1 or
     * 0.
     */
    public static ContentValues toContentValues(StatsHistoryEntry entry)
    {
        ContentValues values = new ContentValues();
        values.put("player", entry.key.playerId);
        values.put("dartboard", entry.key.dartboard);
        values.put("rules", entry.key.rules);
        values.put("start_points", entry.key.startPoints);
        values.put("in_type", entry.key.inType);
        values.put("practice", entry.key.practice ? 1 : 0);
        values.put("week", entry.key.week);
        values.put("year", entry.key.year);
        values.put("visits", entry.totals.visits);
        values.put("visits_non_outshot", entry.totals.visitsNonOutshot);
        values.put("checkout_attempts", entry.totals.checkoutAttempts);
        values.put("checkouts_hit", entry.totals.checkoutsHit);
        values.put("checkout_max", entry.totals.checkoutMax);
        values.put("points_total", entry.totals.pointsTotal);
        values.put("points_max", entry.totals.pointsMax);
        values.put("points_non_outshot", entry.totals.pointsNonOutshot);
        values.put("darts_total", entry.totals.dartsTotal);
        values.put("darts_total_non_outshot", entry.totals.dartsTotalNonOutshot);
        values.put("darts_winning_legs", entry.totals.dartsWinningLegs);
        values.put("darts_winning_legs_min", entry.totals.dartsWinningLegsMin);
        values.put("legs_total", entry.totals.legsTotal);
        values.put("legs_won", entry.totals.legsWon);

        return values;
    }

    /**
     * Every column is read by name, and getColumnIndexOrThrow throws when a column is missing, so
     * the cursor's projection must include _id as well as every key and total column.
     */
    public static StatsHistoryEntry fromCursor(Cursor cursor)
    {
        StatsHistoryEntry.EntryKey key = new StatsHistoryEntry.EntryKey(
                cursor.getLong(cursor.getColumnIndexOrThrow("player")),
                cursor.getInt(cursor.getColumnIndexOrThrow("dartboard")),
                cursor.getInt(cursor.getColumnIndexOrThrow("rules")),
                cursor.getInt(cursor.getColumnIndexOrThrow("start_points")),
                cursor.getInt(cursor.getColumnIndexOrThrow("in_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("practice")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("year")),
                cursor.getInt(cursor.getColumnIndexOrThrow("week")));
        StatsHistoryEntry.StatsTotals totals = new StatsHistoryEntry.StatsTotals(
                cursor.getInt(cursor.getColumnIndexOrThrow("visits")),
                cursor.getInt(cursor.getColumnIndexOrThrow("visits_non_outshot")),
                cursor.getInt(cursor.getColumnIndexOrThrow("checkout_attempts")),
                cursor.getInt(cursor.getColumnIndexOrThrow("checkouts_hit")),
                cursor.getInt(cursor.getColumnIndexOrThrow("checkout_max")),
                cursor.getInt(cursor.getColumnIndexOrThrow("points_total")),
                cursor.getInt(cursor.getColumnIndexOrThrow("points_max")),
                cursor.getInt(cursor.getColumnIndexOrThrow("points_non_outshot")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_total_non_outshot")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_winning_legs")),
                cursor.getInt(cursor.getColumnIndexOrThrow("darts_winning_legs_min")),
                cursor.getInt(cursor.getColumnIndexOrThrow("legs_total")),
                cursor.getInt(cursor.getColumnIndexOrThrow("legs_won")));

        // The constructor sets rowId to -1, so the real _id has to be assigned after it.
        StatsHistoryEntry entry = new StatsHistoryEntry(key, totals);
        entry.rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

        return entry;
    }
}
