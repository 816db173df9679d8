/*
 * Stores and queries darts data in a local SQLite database: players, opponents (one player, or
 * several joined through the team table), saved matches with their ordered opponents, X01
 * statistics and head-to-head rows, cricket statistics, and per-game rows for bob27 and target
 * practice. The nested DatabaseHelper builds the schema at version 17 and upgrades older files by
 * falling through every migration step from the stored version onward. A caller constructs the
 * class, calls open() before anything else so the shared db field is set, and calls close() when
 * done. Most queries are SQL strings put together by small private append helpers that must run in
 * a fixed order, and most writes that change several tables run in one transaction so a failure
 * undoes all of them.
 */
package pritatia.syvarel;

import pritatia.cricketscoreboard.SeriesSummary;
import pritatia.syvarel.provider.StatsHistoryEntry;
import pritatia.syvarel.provider.StatsHistoryX01ContentProvider;
import pritatia.syvarel.provider.StatsSeries;

import app.core.AbstractMatch;
import app.core.CricketMatch;
import app.core.PlayerEntry;
import app.core.Team;
import app.core.X01Scoreboard;
import app.cricket.StatsHistory;
import app.cricket.WeekStats;
import app.darts.BoardType;
import app.darts.FinishPresets;
import app.darts.FinishRules;
import app.darts.FlagSet;
import app.darts.GameStats;
import app.darts.LookupTables;
import bobs27.Bobs27Game;
import darts.GameMode;
import darts.game.Round;
import darts.match.BandTotals;
import game.GameType;
import game.Leg;
import prinovel.PrinoVelGame;
import util.BoxedArrays;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances share the static application context; each one holds its own helper and its own
 * database handle.
 */
public class StatsDatabase {
    /**
     * Built from a daily view template by two string replacements: the strftime format "%j" (day
     * of year) becomes "%W" (week of year), and the view name becomes Bob27WeeklyStatsView. The
     * view therefore groups bob27 rows per opponent, year and week, and reports the count and the
     * min, max and average score of each group.
     */
    private static final String WEEKLY_VIEW_SQL =
            ("CREATE VIEW Bob27DailyStatsView AS " +
                    "SELECT opponent_id, min(start_date) date, count(*) frequency, " +
                    "strftime(\"%Y\", start_date) year, strftime(\"%j\", start_date) sequence_no, " +
                    "min(score) min_score, max(score) max_score, avg(score) average_score " +
                    "FROM bob27 b27 " +
                    "group by opponent_id, year, sequence_no;").replace("%j", "%W").replace("Bob27DailyStatsView", "Bob27WeeklyStatsView");

    /**
     * Same template as WEEKLY_VIEW_SQL, but "%j" becomes "%m" (month 01 to 12), so sequence_no
     * holds the month and the view is named Bob27MonthlyStatsView.
     */
    private static final String MONTHLY_VIEW_SQL =
            ("CREATE VIEW Bob27DailyStatsView AS " +
                    "SELECT opponent_id, min(start_date) date, count(*) frequency, " +
                    "strftime(\"%Y\", start_date) year, strftime(\"%j\", start_date) sequence_no, " +
                    "min(score) min_score, max(score) max_score, avg(score) average_score " +
                    "FROM bob27 b27 " +
                    "group by opponent_id, year, sequence_no;").replace("%j", "%m").replace("Bob27DailyStatsView", "Bob27MonthlyStatsView");

    /**
     * Writable database handle. It is null until open() runs, so every instance method that uses
     * it needs open() first.
     */
    private SQLiteDatabase db;
    /**
     * Built once per instance in the constructor; open() gets the database from it and close()
     * closes it.
     */
    private DatabaseHelper dbHelper;
    /**
     * Static, so the first instance sets it and every later instance reuses it, whatever context
     * that instance receives.
     */
    private static Context appContext = null;

    /**
     * Stores only the application context taken from the given context, and only on the first
     * construction; later contexts serve just to reach this check.
     */
    public StatsDatabase(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        dbHelper = new DatabaseHelper(appContext);
    }

    /**
     * Deletes X01 history rows whose player column equals the given id (callers pass an opponent
     * id) and returns how many rows went.
     */
    private int deleteX01History(long playerId) {
        String where = "player = " + playerId;
        return db.delete("X01_stats_history", where, null);
    }

    /**
     * Deletes match_opponent rows that point at a match that no longer exists. Every method in
     * this class that deletes from match calls this afterwards, inside the same transaction.
     */
    private void deleteOrphanMatchOpponents() {
        db.execSQL("DELETE FROM match_opponent WHERE match_id not in (SELECT DISTINCT _id from match)");
    }

    /**
     * Fills the given averages from the first row found for this opponent and board. Non-practice
     * rows are tried first, and practice rows only when that search finds nothing. Column 0
     * becomes the average, column 1 the sum and column 2 the weight; hasMaxScore is true when
     * points_scored is above zero. If neither query returns a row, the object keeps its values.
     */
    private void loadStatisticsAverages(long opponentId, MatchSettings.AbilityStats averages, BoardType boardType) {
        Cursor cursor = queryStatsAverages(opponentId, boardType, false);

        // A null cursor or an empty result both lead to the second query with doubleOut true,
        // which queryStatsAverages turns into practice = 1.
        if (cursor == null || cursor.getCount() == 0) {
            // Search in practice only stats.
            cursor = queryStatsAverages(opponentId, boardType, true);
        }

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    averages.setAverage(cursor.getDouble(0));
                    averages.setSum(cursor.getDouble(1));
                    averages.weight = cursor.getDouble(2);
                    averages.hasMaxScore = cursor.getInt(3) > 0;
                }
            }
            finally
            {
                cursor.close();
            }
        }
    }

    /**
     * Returns the id of an existing opponent whose team already holds all these players, as
     * findOpponentForPlayers checks. Otherwise it inserts a new human opponent plus one team row
     * per player id, in one transaction, and returns the new id.
     */
    private long createOpponent(String name, long[] ids) {
        long id = findOpponentForPlayers(ids);

        if (id >= 0) {
            return id;
        }

        // The opponent insert and all team inserts commit together. insertOrThrow throws on
        // failure, so the finally block ends the transaction without success and none of the rows
        // stay.
        db.beginTransaction();
        try {

            ContentValues values = new ContentValues();

            // A null or blank name falls back to "Unknown" made unique. For example, with one
            // opponent already named Unknown, the new one gets "Unknown (#2)".
            if (name != null && name.trim().length() > 0) {
                values.put("name", name);
            }
            else {
                values.put("name", makeUniqueName("Unknown"));
            }

            // renamed 0 marks the name as generated, so updatePlayer may rewrite it later; ai 0
            // marks a human opponent, as opposed to the droid rows.
            values.put("renamed", 0);
            values.put("favourite", 0);
            values.put("ai", 0);
            // The new opponent id becomes opponent_id in each team row below. The loop starts a
            // fresh ContentValues each time, so no opponent column is carried into a team insert.
            id = db.insertOrThrow("opponent", "name", values);

            for (long playerId : ids) {
                values = new ContentValues();
                values.put("opponent_id", id);
                values.put("player_id", playerId);
                db.insertOrThrow("team", null, values);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return id;
    }

    /**
     * Builds a UNION of two SELECTs with matching columns, wrapped in "SELECT * FROM ( ... ) " so
     * the caller can add an ORDER BY on the aliased columns. The first branch is the opponent's
     * own non-practice statistics rows. The second is every head_to_head row this opponent won,
     * joined to the loser to get its name and ai flag.
     */
    private String buildHeadToHeadQuery(long opponentId, boolean statsRequired) {
        StringBuilder query = new StringBuilder("SELECT * FROM (");
        query.append(buildStatsFilter(opponentId, statsRequired, false));
        query.append(" UNION ");
        // The two column expressions are the loser's name and ai flag; they land in
        // vs_opponent_name and vs_opponent_is_droid.
        appendVsOpponentColumns(query, "opponent.name", "opponent.ai");
        appendStatsColumns(query);

        query.append(" FROM head_to_head");
        query.append(" JOIN opponent on opponent._id = head_to_head.loser");

        query.append(" WHERE ");
        // appendStartPointsFilter ends with " AND ", so the winner condition must follow it. With
        // statsRequired false, the WHERE holds only the winner condition.
        if (statsRequired) {
            appendStartPointsFilter(query, "head_to_head");
        }
        query.append("winner").append("=").append(opponentId).append(" ");
        query.append(") ");
        return query.toString();
    }

    /**
     * Appends " <table>.start_points > 0 AND ". Because of the trailing AND, the caller must
     * always append another condition next. For "statistics" it gives " statistics.start_points >
     * 0 AND ".
     */
    private void appendStartPointsFilter(StringBuilder statsFilter, String s) {
        statsFilter.append(" ");
        statsFilter.append(s);
        statsFilter.append(".");
        statsFilter.append("start_points");
        statsFilter.append(" > 0");
        statsFilter.append(" AND ");
    }

    /**
     * Column list shared by buildStatsBaseSelect, the head-to-head branch and getHeadToHead. UNION
     * matches columns by position, so both sides of buildHeadToHeadQuery depend on this exact
     * order, and a column added here shows up in all of them. The two dates come last, turned into
     * milliseconds by appendDateMillis.
     */
    private void appendStatsColumns(StringBuilder query) {
        query.append("dartboard");
        query.append(", ");
        query.append("rules");
        query.append(", ");
        query.append("start_points");
        query.append(", ");
        query.append("in_type");
        query.append(", ");
        query.append("practice");
        query.append(", ");
        query.append("matches_played");
        query.append(", ");
        query.append("legs_played");
        query.append(", ");
        query.append("matches_won");
        query.append(", ");
        query.append("matches_drawn");
        query.append(", ");
        query.append("legs_won");
        query.append(", ");
        query.append("legs_won_darts_per_leg");
        query.append(", ");
        query.append("checkout_attempts");
        query.append(", ");
        query.append("checkouts_made");
        query.append(", ");
        query.append("best_checkout");
        query.append(", ");
        query.append("best_score");
        query.append(", ");
        query.append("points_scored");
        query.append(", ");
        query.append("points_co");
        query.append(", ");
        query.append("points_scored_non_os");
        query.append(", ");
        query.append("darts_thrown");
        query.append(", ");
        query.append("winning_darts_thrown");
        query.append(", ");
        query.append("winning_darts_per_leg_min");
        query.append(", ");
        query.append("winning_darts_per_leg_max");
        query.append(", ");
        query.append("darts_thrown_non_os");
        query.append(", ");
        query.append("turns");
        query.append(", ");
        query.append("turns_non_os");
        query.append(", ");
        query.append("range1");
        query.append(", ");
        query.append("range2");
        query.append(", ");
        query.append("range3");
        query.append(", ");
        query.append("range4");
        query.append(", ");
        query.append("range1_non_os");
        query.append(", ");
        query.append("range2_non_os");
        query.append(", ");
        query.append("range3_non_os");
        query.append(", ");
        query.append("range4_non_os");
        query.append(", ");
        query.append("stats");
        query.append(", ");
        appendDateMillis(query, "date_from");
        query.append(", ");
        appendDateMillis(query, "date_to");
    }

    /**
     * Starts a SELECT with the five leading columns of a head_to_head row: its id as stats_id,
     * winner as opponent_id, loser as vs_opponent_id, and the two given expressions, which may be
     * column names or SQL literals. It ends with ", " so appendStatsColumns can follow directly.
     */
    private void appendVsOpponentColumns(StringBuilder query, String opponentName, String opponentDroid) {
        query.append("SELECT ");
        query.append("head_to_head._id").append(" as ").append("stats_id").append(", ");
        query.append("head_to_head.winner").append(" as opponent_id, ");
        query.append("head_to_head.loser").append(" as vs_opponent_id, ");
        query.append(opponentName).append(" as vs_opponent_name, ");
        query.append(opponentDroid).append(" as vs_opponent_is_droid, ");
    }

    /**
     * Loads the match's opponents in order_no order, which is the order saveMatch wrote them in.
     * Returns null when the match has no match_opponent rows or when any exception occurs;
     * getMatch treats that null as a failed load.
     */
    private ArrayList<? extends Team> loadMatchOpponents(long matchId) {
        ArrayList<Team> result = new ArrayList<>();

        try {
            Cursor cursor;
            String query = "SELECT opponent_id FROM match_opponent where match_id = " + matchId + " ORDER BY order_no";

            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // getOpponent returns null for an id that has no opponent row, and such a
                        // null is added to the list as it is.
                        result.add(getOpponent(cursor.getLong(0)));
                    }
                } finally {
                    cursor.close();
                }

                return result.size() > 0 ?  result : null;
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Copies a PlayerStats into the column names that statistics and head_to_head share, then
     * derives the eight range columns. The stats are serialized, parsed back into a MatchStats,
     * and its visit map is added into BandTotals using the ranges of the board type. The
     * serialized string itself goes into the stats column, so the ranges and the text come from
     * the same snapshot.
     */
    private void putStatsValues(ContentValues values, PlayerStats stats) {
        values.put("dartboard", stats.gameType);
        values.put("rules", stats.outRule);
        values.put("start_points", stats.startPoints);
        values.put("in_type", stats.finishRule);
        values.put("practice", stats.doubleOut ? 1 : 0);
        values.put("matches_played", stats.matchesPlayed);
        values.put("legs_played", stats.legsPlayed);
        values.put("matches_won", stats.matchesWon);
        values.put("matches_drawn", stats.matchesDrawn);
        values.put("legs_won", stats.legsWon);
        // Four columns come from checkoutHistory: its count, total, min and max fill
        // legs_won_darts_per_leg, winning_darts_thrown, and the per-leg min and max.
        values.put("legs_won_darts_per_leg", stats.checkoutHistory.count);
        values.put("checkout_attempts", stats.attempts);
        values.put("checkouts_made", stats.getTotalHits());
        values.put("points_scored", stats.totalScore);
        values.put("points_co", stats.hitPoints);
        values.put("darts_thrown", stats.dartsThrown);
        values.put("winning_darts_thrown", stats.checkoutHistory.total);
        values.put("winning_darts_per_leg_min", stats.checkoutHistory.min);
        values.put("winning_darts_per_leg_max", stats.checkoutHistory.max);
        values.put("best_checkout", stats.getHighestHitKey());
        values.put("best_score", stats.getHighestKey());
        values.put("points_scored_non_os", stats.missedPoints);
        values.put("darts_thrown_non_os", stats.nonScoringDarts);
        values.put("turns", stats.visits);
        values.put("turns_non_os", stats.missedVisits);

        // A new BandTotals on each call, so the totals hold only this object's visits.
        BandTotals bandTotals = new BandTotals();
        darts.match.MatchStats matchStats = new darts.match.MatchStats();
        String statsString = stats.serialize();
        matchStats.parseStats(statsString);
        BoardType.fromIndex(stats.gameType).getRanges().accumulate(matchStats.getVisitMap(), bandTotals);

        values.put("range1", bandTotals.range1);
        values.put("range2", bandTotals.range2);
        values.put("range3", bandTotals.range3);
        values.put("range4", bandTotals.range4);
        values.put("range1_non_os", bandTotals.range1NonOs);
        values.put("range2_non_os", bandTotals.range2NonOs);
        values.put("range3_non_os", bandTotals.range3NonOs);
        values.put("range4_non_os", bandTotals.range4NonOs);
        values.put("stats", statsString);
    }

    /**
     * strftime('%s', ...) gives Unix seconds, and multiplying by 1000 turns them into
     * milliseconds. The result keeps the column's own name as alias, for example "strftime('%s',
     * date_from) * 1000 AS date_from".
     */
    private void appendDateMillis(StringBuilder query, String column) {
        query.append("strftime('%s', ");
        query.append(column);
        query.append(") * 1000 ");
        query.append("AS ");
        query.append(column);
    }

    /**
     * Sorts X01 rows by game settings first and then by opponent name, through a CASE key. A NULL
     * name maps to '~', which sorts after lowercase letters. A droid whose name is exactly seven
     * characters, such as "Droid 5", maps to "droid 05". Every other name is lowercased. So "Droid
     * 5" sorts before "Droid 12", whose key stays "droid 12".
     */
    private void appendX01OrderBy(StringBuilder query) {
        query.append(" ORDER BY ");
        query.append("start_points");
        query.append(", ");
        query.append("in_type");
        query.append(", ");
        query.append("dartboard");
        query.append(", ");
        query.append("rules");
        query.append(", ");
        query.append("practice");
        query.append(", ");
        query.append("CASE ");
        query.append("WHEN opponent.name is NULL THEN '~' ");
        query.append("WHEN substr(opponent.name, 1, 5) = 'Droid' and opponent.ai = 1 and length(opponent.name) = 7 THEN 'droid 0' || substr(opponent.name, 7)");
        query.append("ELSE LOWER(opponent.name) END ");
    }

    /**
     * Same ordering as appendX01OrderBy, but on the aliased vs_opponent_name and
     * vs_opponent_is_droid columns. Outside the wrapping subquery of buildHeadToHeadQuery these
     * are the only name columns visible. Rows from buildStatsBaseSelect carry '1' and 0 in them.
     */
    private void appendCricketOrderBy(StringBuilder query) {
        query.append(" ORDER BY ");
        query.append("start_points");
        query.append(", ");
        query.append("in_type");
        query.append(", ");
        query.append("dartboard");
        query.append(", ");
        query.append("rules");
        query.append(", ");
        query.append("practice");
        query.append(", ");
        query.append("CASE ");
        query.append("WHEN vs_opponent_name is NULL THEN '~' ");
        query.append("WHEN substr(vs_opponent_name, 1, 5) = 'Droid' and vs_opponent_is_droid = 1 and length(vs_opponent_name) = 7 ");
        query.append("THEN 'droid 0' || substr(vs_opponent_name, 7) ");
        query.append("ELSE LOWER(vs_opponent_name) END ");
    }

    /**
     * Returns a builder, not a string, because callers add an optional droid filter and an ORDER
     * BY. The WHERE always ends with practice=0, so a following " AND ..." is valid.
     */
    private StringBuilder buildX01MatchQuery(boolean statsRequired) {
        StringBuilder query = new StringBuilder(buildStatsBaseSelect());
        query.append(" WHERE ");
        if (statsRequired) {
            appendStartPointsFilter(query, "statistics");
        }
        query.append("practice").append("=0");
        return query;
    }

    /**
     * Same as buildX01MatchQuery, but it keeps only practice=1 rows.
     */
    private StringBuilder buildX01PracticeQuery(boolean statsRequired) {
        StringBuilder query = new StringBuilder(buildStatsBaseSelect());
        query.append(" WHERE ");
        if (statsRequired) {
            appendStartPointsFilter(query, "statistics");
        }
        query.append("practice").append("=1");
        return query;
    }

    /**
     * Throws when another player row has the same name and nickname. The row with playerId itself
     * is skipped, so a player can be saved again under its current name. A null or blank nickname
     * matches only rows whose nickname is NULL. Both columns are declared COLLATE NOCASE, so "Ann"
     * and "ann" count as equal.
     */
    private void checkDuplicatePlayer(long playerId, String name, String nickname) throws DuplicatePlayerException {
        String query = "SELECT _id FROM player WHERE name = ? and _id != " + playerId;
        String[] args;

        if (nickname == null || nickname.trim().length() == 0) {
            query += " and nickname is null";
            args = new String[]{name};
        } else {
            query += " and nickname = ?";
            args = new String[]{name, nickname};
        }

        // The name and nickname are passed as bound arguments; only playerId is concatenated into
        // the SQL.
        Cursor cursor = db.rawQuery(query, args);

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    throw new DuplicatePlayerException();
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Insert-time form of checkDuplicatePlayer: any existing row with the same name and nickname
     * raises DuplicatePlayerException, where a blank nickname matches a NULL one.
     */
    private void checkDuplicatePlayerName(String name, String nickname) throws DuplicatePlayerException {
        String query = "SELECT _id FROM player WHERE name = ?";
        String[] args;

        if (nickname == null || nickname.trim().length() == 0) {
            query += " and nickname is null";
            args = new String[]{name};
        } else {
            query += " and nickname = ?";
            args = new String[]{name, nickname};
        }

        Cursor cursor = db.rawQuery(query, args);

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    throw new DuplicatePlayerException();
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns a complete SELECT, not only a WHERE clause. buildStatsFilter supplies the base
     * select with its start_points, practice and opponent conditions, and the four settings are
     * appended as equalities. For example, opponent 4, board 0, rule 1, 501 points and in type 0
     * end with "opponent_id=4 AND dartboard=0 AND rules=1 AND start_points=501 AND in_type=0".
     */
    private String buildStatsWhere(long opponentId, int boardType, int finishRule, int startPoints, int inType, boolean practice, boolean statsRequired) {
        return buildStatsFilter(opponentId, statsRequired, practice) +
                " AND dartboard=" + boardType +
                " AND rules=" + finishRule +
                " AND start_points=" + startPoints +
                " AND in_type=" + inType;
    }

    /**
     * SELECT over statistics joined to its opponent. It is padded with the constants
     * vs_opponent_id -1, vs_opponent_name '1' and vs_opponent_is_droid 0, so its columns line up
     * by position with the head_to_head branch in buildHeadToHeadQuery. The join leaves out
     * statistics rows whose opponent row is gone. No WHERE is added here.
     */
    private String buildStatsBaseSelect() {
        StringBuilder query = new StringBuilder("SELECT ");
        query.append("statistics._id").append(" as ").append("stats_id").append(", ");
        query.append("opponent_id").append(", ");
        query.append("-1").append(" as ").append("vs_opponent_id").append(", ");
        query.append("'1'").append(" as ").append("vs_opponent_name").append(", ");
        query.append("0").append(" as ").append("vs_opponent_is_droid").append(", ");
        appendStatsColumns(query);
        query.append(" FROM statistics ");
        query.append(" JOIN opponent on opponent._id = statistics.opponent_id");
        return query.toString();
    }

    /**
     * Counts opponents with the given name. The comparison uses the column's NOCASE collation, so
     * a name that differs only in case is not unique.
     */
    private int countOpponentsNamed(String name) {
        int count = 0;

        Cursor cursor = db.rawQuery("SELECT count(*) FROM opponent WHERE name= ?", new String[]{name});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            cursor.close();
        }

        return count;
    }

    /**
     * Selects four values per matching statistics row: the per-visit average of the non_os points,
     * the per-visit average of the other points, legs won per leg played, and points_scored.
     * Multiplying by 1.0 forces real division, and *3.0 turns points per dart into points per
     * three-dart visit; for example, 300 points over 30 darts gives 30.0. A zero darts or legs
     * count makes SQLite return NULL for that division. With doubleOut true, practice = 1 rows are
     * selected.
     */
    private Cursor queryStatsAverages(long opponentId, BoardType boardType, boolean doubleOut) {
        StringBuilder query = new StringBuilder("SELECT ");
        query.append("(points_scored_non_os * 1.0 / darts_thrown_non_os * 3.0), ");
        query.append("((points_scored - points_scored_non_os) * 1.0 / (darts_thrown - darts_thrown_non_os) * 3.0), ");
        query.append("(legs_won * 1.0 / legs_played), ");
        query.append("points_scored ");
        query.append("FROM statistics ");
        query.append("WHERE opponent_id = ").append(opponentId);
        query.append(" AND dartboard = ").append(boardType.getIndex());
        if (doubleOut) {
            query.append(" AND practice = 1");
        } else {
            query.append(" AND practice = 0");
        }

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Deletes the whole database file by the helper's name. Returns false when the platform
     * reports failure or throws. An open handle from open() is not closed here.
     */
    public static boolean deleteDatabase(Context context) {
        try {
            boolean b = context.deleteDatabase(DatabaseHelper.DATABASE_NAME);
            return b;
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Returns opponents that contain the player through a team row, sorted by name without regard
     * to case (NULL names last via '~') and then by id. The cursor holds the opponent.* columns in
     * table order: _id, name, renamed, favourite, ai.
     */
    private Cursor queryOpponentsOfPlayer(long playerId) {
        String filter = "team.player_id = " + playerId;
        String query = "SELECT opponent.* FROM opponent JOIN team ON team.opponent_id = opponent._id WHERE " + filter +
                " ORDER BY IFNULL(opponent.name, '~') COLLATE NOCASE, opponent._id";

        return db.rawQuery(query, null);
    }

    /**
     * Builds the base statistics select plus " WHERE [statistics.start_points > 0 AND]
     * statistics.practice = 0|1 AND opponent_id=<id>". The start-points check appears only when
     * statsRequired is true. Each optional piece ends in " AND ", so the opponent condition always
     * closes the clause.
     */
    private String buildStatsFilter(long opponentId, boolean statsRequired, boolean practice) {
        StringBuilder statsFilter = new StringBuilder(" WHERE ");

        if (statsRequired)
            appendStartPointsFilter(statsFilter, "statistics");

        if (practice) {
            statsFilter.append(" ");
            statsFilter.append("statistics.practice");
            statsFilter.append(" = 1");
            statsFilter.append(" AND ");
        }
        else {
            statsFilter.append(" ");
            statsFilter.append("statistics.practice");
            statsFilter.append(" = 0");
            statsFilter.append(" AND ");
        }

        statsFilter.append("opponent_id=" + opponentId);

        return buildStatsBaseSelect() + statsFilter.toString();
    }

    /**
     * Sums up target rows per opponent. For each of darts1 to darts5 it gives the count, sum, min,
     * max and average, plus the earliest start_date, the smallest row id, and the opponent's id
     * and name. With a mode, only rows whose mode column is not NULL count; without includeDroids,
     * ai opponents are dropped. The WHERE is built on its own so " AND " joins only two present
     * conditions, and no WHERE appears when both are absent.
     */
    private String buildTargetStatsQuery(GameType mode, boolean includeDroids) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT min(target._id) _id");
        query.append(", min(start_date) start_date");
        appendDartsColumns(query, "darts1", "played_1", "darts_total_1", "darts_min_1", "darts_max_1", "darts_average_1");
        appendDartsColumns(query, "darts2", "played_2", "darts_total_2", "darts_min_2", "darts_max_2", "darts_average_2");
        appendDartsColumns(query, "darts3", "played_3", "darts_total_3", "darts_min_3", "darts_max_3", "darts_average_3");
        appendDartsColumns(query, "darts4", "played_4", "darts_total_4", "darts_min_4", "darts_max_4", "darts_average_4");
        appendDartsColumns(query, "darts5", "played_5", "darts_total_5", "darts_min_5", "darts_max_5", "darts_average_5");
        query.append(", op._id opp_id");
        query.append(", op.name name");
        query.append(" FROM target");
        query.append(" JOIN opponent op on op._id = target.opponent_id");
        StringBuilder where = new StringBuilder();
        // For example, a mode whose column is darts2, with includeDroids false, gives "WHERE
        // darts2 is not null AND op.ai = 0".
        if (mode != null) {
            where.append(mode.column);
            where.append(" is not null");
        }
        if (! includeDroids) {
            if (where.length() > 0)
                where.append(" AND ");
            where.append("op.ai = 0");
        }
        if (where.length() > 0) {
            query.append(" WHERE ");
            query.append(where);
        }
        query.append(" GROUP BY opponent_id ");
        query.append("ORDER BY op.name COLLATE NOCASE");
        Log.d("DATABASE", "getPrinoVelStatsView: " + query.toString());
        return query.toString();
    }

    /**
     * Deletes cricket history rows whose player column equals the given id and returns the count.
     */
    private int deleteCricketHistory(long playerId) {
        String where = "player = " + playerId;
        return db.delete("cricket_stats_history", where, null);
    }

    /**
     * Appends five aggregates over one darts column under the given aliases. count() skips NULLs,
     * so played counts only rows where that column was filled, and insertTarget fills one column
     * per row. sum, min, max and avg ignore NULLs as well.
     */
    private void appendDartsColumns(StringBuilder query, String darts, String played, String dartsTotal, String dartsMin, String dartsMax, String dartsAverage) {
        query.append(", count(" + darts).append(") ").append(played);
        query.append(", sum(" + darts).append(") ").append(dartsTotal);
        query.append(", min(" + darts).append(") ").append(dartsMin);
        query.append(", max(" + darts).append(") ").append(dartsMax);
        query.append(", avg(" + darts).append(") ").append(dartsAverage);
    }

    /**
     * Creates and migrates the schema. SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade when the stored version is below DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "darts";
        /**
         * Raising this number makes onUpgrade run on existing files; the switch then needs a case
         * for the previous version at its end, or those files get no changes.
         */
        private static final int DATABASE_VERSION = 17;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Reads a table's column names by running a one-row SELECT; the cursor knows its columns
         * even when the table is empty. Returns null if the query throws, for example for a table
         * that does not exist. The list is a mutable ArrayList so recreateTable can call retainAll
         * on it.
         */
        public static List<String> getColumnNames(SQLiteDatabase db, String tableName) {
            List<String> columnNames = null;
            Cursor cursor = null;

            try {
                cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 1", null);
                if (cursor != null) {
                    columnNames = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            return columnNames;
        }

        /**
         * Inserts the twenty droid opponents in order, each built by buildOpponentValues with ai
         * set to 1. insertOrThrow stops onCreate at the first row that fails.
         */
        protected static void insertDroidOpponents(SQLiteDatabase db) {
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_1.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_2.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_3.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_4.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_5.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_6.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_7.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_8.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_9.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_10.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_11.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_12.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_13.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_14.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_15.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_16.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_17.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_18.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_19.displayName));
            db.insertOrThrow("opponent", "name", buildOpponentValues(LookupTables.DROID_20.displayName));
        }

        /**
         * Values for one droid opponent row: name, renamed 0, favourite 0, ai 1. Returns null
         * instead of values for a null or blank name.
         */
        private static ContentValues buildOpponentValues(String name) {
            ContentValues values = new ContentValues();
            if (name != null && name.trim().length() > 0) {
                values.put("name", name);
                values.put("renamed", 0);
                values.put("favourite", 0);
                values.put("ai", 1);
                return values;
            }
            return null;
        }

        /**
         * Joins the list with the delimiter between items; for example, [a, b, c] with "," gives
         * "a,b,c", and an empty list gives an empty string.
         */
        public static String joinValues(List<String> values, String delimiter) {
            StringBuilder buffer = new StringBuilder();
            final int count = values.size();
            for (int i = 0; i < count; i++) {
                if (i != 0) {
                    buffer.append(delimiter);
                }
                buffer.append(values.get(i));
            }

            return buffer.toString();
        }
        /**
         * Rebuilds a table under a new definition and keeps its data. It reads the current
         * columns, renames the table to temp_<name>, creates the new table, copies only the
         * columns present in both, and drops the temporary table. Columns new in the definition
         * get their defaults, and columns missing from it are lost. The names must be read before
         * the rename, because afterwards the old name belongs to the new table.
         */
        private void recreateTable(SQLiteDatabase db, String tableName, String createSql) {
            final String tempTableName = "temp_" + tableName;
            List<String> originalColumnNames = getColumnNames(db, tableName);
            db.execSQL("ALTER table " + tableName + " RENAME TO " + tempTableName);
            db.execSQL(createSql);
            originalColumnNames.retainAll(getColumnNames(db, tableName));
            String columnNames = joinValues(originalColumnNames, ",");
            // For example, with shared columns _id,name this runs "INSERT INTO t (_id,name) SELECT
            // _id,name FROM temp_t", so row ids are kept.
            db.execSQL(String.format("INSERT INTO %s (%s) SELECT %s FROM %s", tableName, columnNames, columnNames, tempTableName));
            db.execSQL("DROP TABLE " + tempTableName);
        }

        /**
         * Builds the current schema in one pass, running the statements in array order: tables for
         * players, opponents, teams, matches and match opponents; the X01 statistics and
         * head-to-head tables; cricket statistics and its view; the bob27 and target tables; and
         * the two history definitions supplied by other classes. The droid opponents are seeded
         * afterwards.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // statistics allows one row per opponent and settings combination, head_to_head adds
            // the loser to that key, and cricket_statistics keys on winner, loser and score type.
            // CricketStatsView sorts like appendX01OrderBy, except that NULL names map to '' and
            // sort first, and it returns dates in milliseconds.
            String creates[] = {
                    "create table player (_id integer primary key autoincrement, name text not null COLLATE NOCASE, nickname text COLLATE NOCASE, unique(name, nickname))",
                    "create table opponent (_id integer primary key autoincrement, name text COLLATE NOCASE, renamed integer1 not null, favourite integer1 not null, ai integer1 not null)",
                    "create table team (_id integer primary key autoincrement, player_id integer, opponent_id integer, unique(player_id, opponent_id))",
                    "create table match (_id integer primary key autoincrement, start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, legs integer, sets integer, startpoints integer, dartboard integer, in_type integer, rules integer, scores text, history text, stats integer, handicap text, flags text)",
                    "create table match_opponent (_id integer primary key autoincrement, match_id integer, OPPONENT_ID integer, order_no integer)",
                    "create table statistics (_id integer primary key autoincrement, opponent_id integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(opponent_id, dartboard, rules, start_points, in_type, practice))",
                    "create table head_to_head (_id integer primary key autoincrement, winner integer, loser integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(winner, loser, dartboard, rules, start_points, in_type, practice))",
                    "create table cricket_statistics (_id integer primary key autoincrement, winner integer, loser integer, score_type integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches integer, matches_won integer, points integer, win_points integer, rounds integer, win_rounds integer, marks integer, win_marks integer, points_per_round_min double, marks_per_round_min double, points_per_round_max double, marks_per_round_max double, win_rounds_min integer, win_rounds_max integer, win_points_min integer, win_points_max integer, unique(winner, loser, score_type))",
                    "CREATE VIEW CricketStatsView AS " +
                            "SELECT cricket_statistics._id as _id, winner, loser, score_type, " +
                            "op1.name as winner_name, op2.name as loser_name, " +
                            "op1.ai as winner_is_droid, op2.ai as loser_is_droid, " +
                            "strftime('%s', date_from) * 1000 AS date_from, " +
                            "strftime('%s', date_to) * 1000 AS date_to, " +
                            "matches, points, rounds, marks, matches_won, win_points," +
                            "win_rounds, win_marks, points_per_round_min, " +
                            "marks_per_round_min, points_per_round_max, marks_per_round_max, " +
                            "win_points_min, win_points_max, win_rounds_min, win_rounds_max " +
                            "FROM cricket_statistics " +
                            "LEFT OUTER JOIN opponent op1 on op1._id = cricket_statistics.winner " +
                            "LEFT OUTER JOIN opponent op2 on op2._id = cricket_statistics.loser " +
                            "ORDER BY score_type, " +
                            "CASE " +
                            "WHEN winner_name is NULL THEN '' " +
                            "WHEN substr(winner_name, 1,5) = 'Droid' and winner_is_droid = 1 and length(winner_name) = 7 THEN 'droid 0' || substr(winner_name, 7) " +
                            "ELSE LOWER(winner_name) END, " +
                            "CASE " +
                            "WHEN loser_name is NULL THEN '' " +
                            "WHEN substr(loser_name, 1,5) = 'Droid' and loser_is_droid = 1 and length(loser_name) = 7 THEN 'droid 0' || substr(loser_name, 7) " +
                            "ELSE LOWER(loser_name) END",
                    "CREATE TABLE IF NOT EXISTS bob27 (_id integer not null primary key autoincrement, " +
                            "start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, " +
                            "opponent_id INTEGER NOT NULL DEFAULT 0, " +
                            "score INTEGER NOT NULL DEFAULT 0, " +
                            "visits INTEGER NOT NULL DEFAULT 0, " +
                            "visits_1 INTEGER DEFAULT 0, " +
                            "visits_2 INTEGER DEFAULT 0, " +
                            "visits_3 INTEGER DEFAULT 0); " +
                            "CREATE INDEX fk_bob_opponent_id ON bob27 (opponent_id ASC);",
                    StatsHistoryX01ContentProvider.buildViewQuery(),
                    WeekStats.buildHistoryQuery(),
                    "CREATE TABLE IF NOT EXISTS target (_id integer not null primary key autoincrement, " +
                            "start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, " +
                            "opponent_id INTEGER NOT NULL DEFAULT 0, " +
                            "darts1 INTEGER DEFAULT NULL, " +
                            "darts2 INTEGER DEFAULT NULL, " +
                            "darts3 INTEGER DEFAULT NULL, " +
                            "darts4 INTEGER DEFAULT NULL, " +
                            "darts5 INTEGER DEFAULT NULL, " +
                            "darts6 INTEGER DEFAULT NULL, " +
                            "darts7 INTEGER DEFAULT NULL); " +
                            "CREATE INDEX fk_target_practice_opponent_id ON target (opponent_id ASC);"
            };

            // Any exception from a statement leaves onCreate.
            for (String create : creates) db.execSQL(create);

            // Runs last, after the opponent table exists.
            insertDroidOpponents(db);
        }

        /**
         * Migrates by falling through: the switch enters at the case for oldVersion and, with no
         * break anywhere, runs every later case down to the last one, so version 9 runs cases 9
         * through 16. Everything runs in one transaction. An exception skips
         * setTransactionSuccessful, and endTransaction then rolls the whole upgrade back.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A downgrade or an unchanged version does nothing.
            if (newVersion <= oldVersion) {
                return;
            }

            try {
                db.beginTransaction();

                String[] execs;
                Cursor cursor;

                switch (oldVersion) {
                    case 1:
                        // Rebuilds the opponent table by copying the rows into a table with the
                        // current definition and swapping names. SELECT * needs the old table to
                        // have the same column count and order.
                        execs = new String[]{
                                "CREATE TABLE opponent_tmp (_id integer primary key autoincrement, name text COLLATE NOCASE, renamed integer1 not null, favourite integer1 not null, ai integer1 not null)",
                                "INSERT INTO opponent_tmp SELECT * FROM opponent",
                                "DROP TABLE opponent",
                                "ALTER TABLE opponent_tmp RENAME TO opponent"
                        };

                        for (String exec : execs) db.execSQL(exec);

                    // Rebuilds statistics and head_to_head under the current definitions and keeps
                    // the shared columns. Range columns new to the table start as NULL, and the
                    // loop below fills them for statistics rows.
                    case 2:
                        recreateTable(db, "statistics",
                                        "create table statistics (_id integer primary key autoincrement, opponent_id integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(opponent_id, dartboard, rules, start_points, in_type, practice))");

                        recreateTable(db, "head_to_head",
                                        "create table head_to_head (_id integer primary key autoincrement, winner integer, loser integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(winner, loser, dartboard, rules, start_points, in_type, practice))");

                        // Fills in the eight range columns of each statistics row from its stored
                        // stats text and board type, the same way putStatsValues does for new
                        // rows.
                        cursor = db.rawQuery("SELECT _id, dartboard, stats FROM statistics", null);

                        if (cursor != null) {
                            try {
                                BandTotals bandTotals = new BandTotals();
                                darts.match.MatchStats matchStats = new darts.match.MatchStats();
                                while (cursor.moveToNext()) {
                                    long id = cursor.getInt(0);
                                    int boardTypeIndex = cursor.getInt(1);

                                    matchStats.parseStats(cursor.getString(2));
                                    BoardType.fromIndex(boardTypeIndex).getRanges().accumulate(matchStats.getVisitMap(), bandTotals);

                                    ContentValues bandValues = new ContentValues();
                                    bandValues.put("range1", bandTotals.range1);
                                    bandValues.put("range2", bandTotals.range2);
                                    bandValues.put("range3", bandTotals.range3);
                                    bandValues.put("range4", bandTotals.range4);
                                    bandValues.put("range1_non_os", bandTotals.range1NonOs);
                                    bandValues.put("range2_non_os", bandTotals.range2NonOs);
                                    bandValues.put("range3_non_os", bandTotals.range3NonOs);
                                    bandValues.put("range4_non_os", bandTotals.range4NonOs);
                                    db.update("statistics", bandValues, "_id=" + id, null);
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                    case 3:
                        // Adds eight droid opponents, Droid 1 to Droid 8, with ai 1; case 9 later
                        // renumbers them.
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 1', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 2', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 3', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 4', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 5', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 6', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 7', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 8', 0, 0, 1)");

                    // Versions 4 and 5 both create cricket_statistics from scratch, and case 6
                    // then rebuilds it with the same definition.
                    case 4:
                    case 5:
                        db.execSQL("create table cricket_statistics (_id integer primary key autoincrement, winner integer, loser integer, score_type integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches integer, matches_won integer, points integer, win_points integer, rounds integer, win_rounds integer, marks integer, win_marks integer, points_per_round_min double, marks_per_round_min double, points_per_round_max double, marks_per_round_max double, win_rounds_min integer, win_rounds_max integer, win_points_min integer, win_points_max integer, unique(winner, loser, score_type))");

                    case 6:
                        recreateTable(db, "cricket_statistics",
                                "create table cricket_statistics (_id integer primary key autoincrement, winner integer, loser integer, score_type integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches integer, matches_won integer, points integer, win_points integer, rounds integer, win_rounds integer, marks integer, win_marks integer, points_per_round_min double, marks_per_round_min double, points_per_round_max double, marks_per_round_max double, win_rounds_min integer, win_rounds_max integer, win_points_min integer, win_points_max integer, unique(winner, loser, score_type))");

                    case 7:
                    case 8:
                    case 9:
                        // Moves the eight existing droids to the numbers 1, 2, 5, 8, 11, 14, 17
                        // and 20. The renames go from the highest number down so no row is renamed
                        // twice: 'Droid 8' must become 'Droid 20' before 'Droid 4' becomes 'Droid
                        // 8', or the later update would move both. The ai = 1 check leaves human
                        // opponents with such names alone.
                        db.execSQL("UPDATE opponent SET name = 'Droid 20' WHERE name = 'Droid 8' and ai = 1");
                        db.execSQL("UPDATE opponent SET name = 'Droid 17' WHERE name = 'Droid 7' and ai = 1");
                        db.execSQL("UPDATE opponent SET name = 'Droid 14' WHERE name = 'Droid 6' and ai = 1");
                        db.execSQL("UPDATE opponent SET name = 'Droid 11' WHERE name = 'Droid 5' and ai = 1");
                        db.execSQL("UPDATE opponent SET name = 'Droid 8'  WHERE name = 'Droid 4' and ai = 1");
                        db.execSQL("UPDATE opponent SET name = 'Droid 5'  WHERE name = 'Droid 3' and ai = 1");

                        // Fills in the twelve missing numbers, so ai rows then exist for every
                        // number from 1 to 20.
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 3', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 4', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 6', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 7', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 9', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 10', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 12', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 13', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 15', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 16', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 18', 0, 0, 1)");
                        db.execSQL("INSERT INTO opponent (name, renamed, favourite, ai) VALUES ('Droid 19', 0, 0, 1)");

                        // The view is dropped and created again so its columns and ordering match
                        // the onCreate definition.
                        db.execSQL("DROP VIEW IF EXISTS CricketStatsView");
                        db.execSQL("CREATE VIEW CricketStatsView AS " +
                                "SELECT cricket_statistics._id as _id, winner, loser, score_type, " +
                                "op1.name as winner_name, op2.name as loser_name, " +
                                "op1.ai as winner_is_droid, op2.ai as loser_is_droid, " +
                                "strftime('%s', date_from) * 1000 AS date_from, " +
                                "strftime('%s', date_to) * 1000 AS date_to, " +
                                "matches, points, rounds, marks, matches_won, win_points," +
                                "win_rounds, win_marks, points_per_round_min, " +
                                "marks_per_round_min, points_per_round_max, marks_per_round_max, " +
                                "win_points_min, win_points_max, win_rounds_min, win_rounds_max " +
                                "FROM cricket_statistics " +
                                "LEFT OUTER JOIN opponent op1 on op1._id = cricket_statistics.winner " +
                                "LEFT OUTER JOIN opponent op2 on op2._id = cricket_statistics.loser " +
                                "ORDER BY score_type, " +
                                "CASE " +
                                "WHEN winner_name is NULL THEN '' " +
                                "WHEN substr(winner_name, 1,5) = 'Droid' and winner_is_droid = 1 and length(winner_name) = 7 THEN 'droid 0' || substr(winner_name, 7) " +
                                "ELSE LOWER(winner_name) END, " +
                                "CASE " +
                                "WHEN loser_name is NULL THEN '' " +
                                "WHEN substr(loser_name, 1,5) = 'Droid' and loser_is_droid = 1 and length(loser_name) = 7 THEN 'droid 0' || substr(loser_name, 7) " +
                                "ELSE LOWER(loser_name) END");

                    case 10:
                        // Rebuilds match with the current column set; columns the old table lacked
                        // start as NULL in the copied rows.
                        recreateTable(db, "match",
                                "create table match (_id integer primary key autoincrement, start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, legs integer, sets integer, startpoints integer, dartboard integer, in_type integer, rules integer, scores text, history text, stats integer, handicap text, flags text)");

                    case 11:
                    case 12:
                        // A second rebuild of statistics and head_to_head, for files at version 11
                        // or 12; files from version 2 run both rebuilds.
                        recreateTable(db, "statistics",
                                "create table statistics (_id integer primary key autoincrement, opponent_id integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(opponent_id, dartboard, rules, start_points, in_type, practice))");

                        recreateTable(db, "head_to_head",
                                        "create table head_to_head (_id integer primary key autoincrement, winner integer, loser integer, dartboard integer, rules integer, start_points integer default 0, in_type integer default 0, practice integer, date_from TIMESTAMP NOT NULL DEFAULT current_timestamp, date_to TIMESTAMP NOT NULL DEFAULT current_timestamp, matches_played integer, legs_played integer, matches_won integer, matches_drawn integer, legs_won integer, legs_won_darts_per_leg integer default 0, points_scored integer, points_co integer, darts_thrown integer, winning_darts_thrown integer default 0, winning_darts_per_leg_min integer default -1, winning_darts_per_leg_max integer default -1, checkout_attempts integer, checkouts_made integer, best_checkout integer, best_score integer, points_scored_non_os integer, darts_thrown_non_os integer, turns integer, turns_non_os integer, range1 integer, range2 integer, range3 integer, range4 integer, range1_non_os integer, range2_non_os integer, range3_non_os integer, range4_non_os integer, stats text, unique(winner, loser, dartboard, rules, start_points, in_type, practice))");

                    case 13:
                        // Creates the bob27 table and the two history structures from
                        // StatsHistoryX01ContentProvider and WeekStats, then adds 1 to win_points,
                        // win_rounds and win_marks on every cricket row with at least one win. IF
                        // NOT EXISTS keeps the create from failing when bob27 is already present.
                        db.execSQL("CREATE TABLE IF NOT EXISTS bob27 (_id integer not null primary key autoincrement, " +
                                "start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, " +
                                "opponent_id INTEGER NOT NULL DEFAULT 0, " +
                                "score INTEGER NOT NULL DEFAULT 0, " +
                                "visits INTEGER NOT NULL DEFAULT 0, " +
                                "visits_1 INTEGER DEFAULT 0, " +
                                "visits_2 INTEGER DEFAULT 0, " +
                                "visits_3 INTEGER DEFAULT 0); " +
                                "CREATE INDEX fk_bob_opponent_id ON bob27 (opponent_id ASC);");

                        db.execSQL(StatsHistoryX01ContentProvider.buildViewQuery());

                        db.execSQL(WeekStats.buildHistoryQuery());

                        String sqlFormat = "UPDATE cricket_statistics " +
                                "SET win_points=win_points+1, win_rounds=win_rounds+1, win_marks=win_marks+1 " +
                                "WHERE matches_won > 0;";

                        db.execSQL(sqlFormat);

                    // IF NOT EXISTS lets this step run on files that already have the target
                    // table.
                    case 14:
                        // Add target table.
                        db.execSQL("CREATE TABLE IF NOT EXISTS target (_id integer not null primary key autoincrement, " +
                                "start_date TIMESTAMP NOT NULL DEFAULT current_timestamp, " +
                                "opponent_id INTEGER NOT NULL DEFAULT 0, " +
                                "darts1 INTEGER DEFAULT NULL, " +
                                "darts2 INTEGER DEFAULT NULL, " +
                                "darts3 INTEGER DEFAULT NULL, " +
                                "darts4 INTEGER DEFAULT NULL, " +
                                "darts5 INTEGER DEFAULT NULL, " +
                                "darts6 INTEGER DEFAULT NULL, " +
                                "darts7 INTEGER DEFAULT NULL); " +
                                "CREATE INDEX fk_target_practice_opponent_id ON target (opponent_id ASC);");

                    case 15:
                    case 16:
                        // Replaces both history tables with what the provider classes define now;
                        // their rows are dropped, not copied.
                        db.execSQL("DROP TABLE X01_stats_history");
                        db.execSQL(StatsHistoryX01ContentProvider.buildViewQuery());
                        db.execSQL("DROP TABLE cricket_stats_history");
                        db.execSQL(WeekStats.buildHistoryQuery());

                }

                // Reached after the last case, so the whole fall-through commits as one unit.
                db.setTransactionSuccessful();

            }
            finally
            {
                db.endTransaction();
            }
        }

    }

    /**
     * Deletes every match whose stats flag is 0 and whose start_date is earlier than the newest
     * start_date in the table, then removes the match_opponent rows this leaves orphaned, in the
     * same transaction. Matches at the newest start_date stay whatever their flag. NOT on a NULL
     * stats value gives NULL, so those rows are not deleted either.
     */
    public void cleanUpMatches() {
        db.beginTransaction();
        try {

            StringBuilder query = new StringBuilder("DELETE FROM match WHERE");
            query.append(" NOT ");
            query.append("stats");
            query.append(" AND ");
            query.append("start_date").append(" < ");
            query.append("(SELECT DISTINCT ").append("start_date").append(" FROM match");
            query.append(" ORDER BY ").append("start_date").append(" DESC LIMIT 1)");

            db.execSQL(query.toString());

            deleteOrphanMatchOpponents();

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns X01 practice rows with start_points > 0, optionally without droid opponents, in
     * appendX01OrderBy order. The builder ends with practice=1, so the droid condition is joined
     * with AND.
     */
    public Cursor getX01PracticeStatsCursor(boolean includeDroid) {
        StringBuilder query = buildX01PracticeQuery(true);

        if (! includeDroid) {
            query.append(" "); query.append(" AND ");
            query.append("opponent.ai = 0");
        }

        appendX01OrderBy(query);
        Log.d("DATABASE", "getX01PracticeStatsCursor = " + query.toString());

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Deletes the opponent's statistics rows, every head_to_head row where it is winner or loser,
     * and its X01 history, as one transaction. Returns false and rolls back when any statement
     * throws. When called from deleteOpponent, its transaction nests inside the outer one.
     */
    public boolean deleteOpponentStats(long opponentId) {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM statistics WHERE opponent_id = " + opponentId;
            db.execSQL(exec);

            exec = "DELETE FROM head_to_head WHERE winner = " + opponentId + " OR loser = " + opponentId;
            db.execSQL(exec);

            deleteX01History(opponentId);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Combines the opponent's own non-practice statistics with its head-to-head wins, both with
     * start_points > 0. The cricket ordering is used because its CASE reads vs_opponent_name, the
     * alias visible outside the wrapping subquery.
     */
    public Cursor getX01StatsCursor(long opponentId) {
        StringBuilder query = new StringBuilder(buildHeadToHeadQuery(opponentId, true));
        appendCricketOrderBy(query);
        Log.d("DATABASE", "getX01StatsCursor = " + query.toString());

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Clears statistics, head_to_head and X01 history together; after any failure, none of them is
     * cleared.
     */
    public boolean deleteAllStatistics() {
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM statistics");
            db.execSQL("DELETE FROM head_to_head");
            db.execSQL("DELETE FROM X01_stats_history");
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Looks up the first X01 history row matching the key's where clause; returns null when no row
     * matches.
     */
    public StatsHistoryEntry findX01StatsHistory(StatsHistoryEntry.EntryKey key) {
        StatsHistoryEntry history = null;
        String selection = key.toQueryString();
        Cursor cursor = db.query("X01_stats_history", null, selection, null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                history = StatsHistoryX01ContentProvider.fromCursor(cursor);
            }
            cursor.close();
        }
        return history;
    }


    /**
     * Loads the X01 history columns for the key and builds a StatsSeries from the cursor on its
     * first row; returns null when no row matches.
     */
    public StatsSeries getX01StatsHistoryData(StatsSeries.MatchSettings key) {
        StatsSeries history = null;
        String[] projection = StatsSeries.columnNames();
        String selection = key.toQueryString();
        Log.d("DATABASE", "getX01StatsHistoryData: selection: " + selection);
        Log.d("DATABASE", "getX01StatsHistoryData: projection: " + projection);

        Cursor cursor = db.query("X01_stats_history", projection, selection, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                history = new StatsSeries(cursor, key);
            }
            cursor.close();
        }

        return history;
    }

    /**
     * Ends the transaction opened by beginTransaction. It commits only if setTransactionSuccessful
     * ran in between; otherwise it rolls back.
     */
    public void finishTransaction() {
        db.endTransaction();
    }

    /**
     * Counts bob27 rows joined to their opponent, leaving out ai opponents unless includeDroids is
     * true, and returns true when at least one row exists. The join skips rows whose opponent is
     * gone.
     */
    public boolean hasX01Stats(boolean includeDroids) {
        boolean b = false;
        StringBuilder query = new StringBuilder();
        query.append("SELECT count(*) FROM ").append("bob27").append(" b27 ");
        query.append("JOIN opponent op on op._id = b27.");
        query.append("opponent_id");
        query.append(" ");
        if (! includeDroids) {
            query.append("WHERE op.ai = 0");
        }
        query.append(";");
        Cursor cursor = db.rawQuery(query.toString(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) > 0) {
                    b = true;
                }
            }
            cursor.close();
        }
        return b;
    }

    /**
     * Returns droid opponents ordered so seven-character names get a zero-padded key: "Droid 7"
     * sorts as "droid 07", before "droid 10". Longer names sort lowercased.
     */
    public Cursor getDroidOpponentsCursor() {
        return db.rawQuery("select opponent._id, opponent.name from opponent" +
                        " WHERE ai = 1 ORDER BY CASE " +
                        "WHEN length(opponent.name) = 7 THEN 'droid 0' || substr(opponent.name, 7) " +
                        "ELSE LOWER(opponent.name) END"
                , null);
    }

    /**
     * True when cricket_statistics has at least one row for the mode's ordinal that has a negative
     * loser and a winner whose opponent row still exists. Droid winners are left out unless
     * includeDroid is true. The optional droid condition ends in AND so the loser check can always
     * follow.
     */
    public boolean hasCricketStats(GameMode mode, boolean includeDroid) {
        boolean hasStats = false;
        StringBuilder query = new StringBuilder("SELECT count(*) FROM cricket_statistics st ");
        query.append("JOIN opponent op on op._id = st.winner WHERE ");
        if (! includeDroid) {
            query.append("op.ai = 0 AND ");
        }
        query.append("st.loser < 0 ");
        query.append("AND st.score_type = " + mode.ordinal());
        Cursor cursor = db.rawQuery(query.toString(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) > 0) {
                    hasStats = true;
                }
            }
            cursor.close();
        }
        return hasStats;
    }

    /**
     * Returns opponents that are winner in any cricket_statistics row, each once thanks to
     * DISTINCT, sorted by name without regard to case, with NULL names last.
     */
    public Cursor getCricketOpponentsCursor(boolean includeDroids) {
        StringBuilder query = new StringBuilder("SELECT DISTINCT op.* FROM opponent op ");
        query.append("join cricket_statistics stats on stats.winner=op._id ");
        if (! includeDroids) {
            query.append("WHERE op.ai = 0 ");
        }
        query.append("ORDER BY IFNULL(op.name, '~')" +
                " COLLATE NOCASE, op._id");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * True when any target row has a value in the mode's column. mode must not be null, because
     * its column is read directly.
     */
    public boolean hasTargetStats(GameType mode, boolean includeDroid) {
        boolean hasStats = false;
        StringBuilder query = new StringBuilder("SELECT count(*) FROM target");
        query.append(" JOIN opponent op on op._id = target.opponent_id");
        query.append(" WHERE ").append(mode.column).append(" is not null");
        if (! includeDroid) {
            query.append(" AND op.ai = 0");
        }
        query.append(";");
        Cursor cursor = db.rawQuery(query.toString(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) > 0) {
                    hasStats = true;
                }
            }
            cursor.close();
        }
        return hasStats;
    }

    /**
     * Returns CricketStatsView rows with a negative loser; when the flag is false, rows with a
     * droid winner are left out. The view's own ORDER BY sets the row order.
     */
    public Cursor getCricketStatsCursor(boolean statistics) {
        String query = "SELECT * FROM CricketStatsView where loser < 0";

        if (! statistics) {
            query += " and winner_is_droid = 0";
        }
        return db.rawQuery(query, null);
    }

    /**
     * Returns every view row the given opponent won, whatever the loser or score type.
     */
    public Cursor getCricketStatsForPlayer(long playerId) {
        return db.rawQuery("SELECT * FROM CricketStatsView where winner = " + playerId, null);
    }

    /**
     * Throws DuplicatePlayerException before inserting when the name and nickname pair already
     * exists. A blank nickname is left out so the column stays NULL, matching the "nickname is
     * null" check. Returns the new row id, or -1 when the insert fails.
     */
    public long insertPlayer(String name, String nickname) throws DuplicatePlayerException {
        checkDuplicatePlayerName(name, nickname);
        ContentValues values = new ContentValues();
        values.put("name", name);
        if (nickname != null && nickname.trim().length() > 0) {
            values.put("nickname", nickname);
        }
        return db.insert("player", null, values);
    }

    /**
     * Number of distinct matches this opponent is linked to through match_opponent; 0 when the
     * cursor is null.
     */
    public int countMatchesForOpponent(long opponentId) {
        String query = "SELECT DISTINCT MATCH_ID FROM match_opponent WHERE OPPONENT_ID = " + opponentId;

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null) {
            try {
                return cursor.getCount();
            }
            finally {
                cursor.close();
            }
        }

        return 0;
    }

    /**
     * Ordered by name and then nickname, both without regard to case.
     */
    public Cursor getPlayersCursor() {
        return db.rawQuery("SELECT _id, name, nickname FROM player ORDER BY name COLLATE NOCASE, nickname COLLATE NOCASE"
                , null);
    }

    /**
     * Opens the writable database through DatabaseHelper (creating or upgrading the file as
     * needed) and stores it in db; must run before any other instance method. Returns this so it
     * can be chained after the constructor.
     */
    public StatsDatabase open() {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Returns opponents that have at least one non-practice statistics row, each once, optionally
     * without droids; NULL names sort last.
     */
    public Cursor getX01OpponentsCursor(boolean includeDroids) {
        StringBuilder query = new StringBuilder("SELECT DISTINCT op.* FROM opponent op ");
        query.append("join statistics stats on stats.opponent_id=op._id WHERE ");
        if (! includeDroids) {
            query.append("op.ai = 0 AND ");
        }
        query.append("stats.practice = 0 ");
        query.append("ORDER BY IFNULL(op.name, '~') COLLATE NOCASE, op._id");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Builds, without running it, the per-opponent bob27 summary used by getBob27StatsCursor and
     * as the inner query of getBob27LeaderboardCursor. Rows are grouped by opponent, and
     * games_completed counts that opponent's rows with exactly 21 visits through a correlated
     * subquery.
     */
    public String buildBob27StatsQuery(boolean includeDroids) {
        final String OVER_3 = "(";
        final String OVER_3_CLOSE = ")";
        final String SINGLES = "(1 * ";
        final String MULTIPLIER = ") ";
        final String PLUS = "+";
        final String DOUBLES = "(2 * ";
        final String TRIPLES = "(3 * ";

        // hitByVisit weights the three counts, giving "((1 * visits_1) +(2 * visits_2) +(3 *
        // visits_3)) ". For example, visits_1 = 5, visits_2 = 2 and visits_3 = 1 give 5 + 4 + 3 =
        // 12.
        StringBuilder hitByVisit = new StringBuilder();
        hitByVisit.append("(").append(SINGLES).append("visits_1");
        hitByVisit.append(MULTIPLIER).append(PLUS).append(DOUBLES).append("visits_2");
        hitByVisit.append(MULTIPLIER).append(PLUS).append(TRIPLES).append("visits_3")
                .append(OVER_3_CLOSE).append(") ");

        // Ratio of that weighted sum to three times visits, with both cast to FLOAT so the
        // division is not integer division. With the numbers above and 21 visits it is 12 / 63 ≈
        // 0.19. Zero visits gives NULL in SQLite.
        StringBuilder doubleHitRatio = new StringBuilder("CAST ");
        doubleHitRatio.append(OVER_3).append(hitByVisit).append("AS FLOAT) / CAST(");
        doubleHitRatio.append("3 * ").append("visits").append(" AS FLOAT) ");

        StringBuilder query = new StringBuilder();
        query.append("SELECT b27._id _id");
        query.append(", op._id opp_id");
        query.append(", op.name name");
        query.append(", min(start_date) start_date");
        query.append(", count(*) games");
        query.append(", (SELECT count(*) FROM bob27 t2 ");
        query.append("WHERE t2.opponent_id = b27.opponent_id");
        query.append(" and t2.visits = 21) AS games_completed");
        query.append(", min(score) min_score");
        query.append(", max(score) max_score");
        query.append(", avg(score) average_score");
        query.append(", min(").append(doubleHitRatio).append(") min_doubles");
        query.append(", max(").append(doubleHitRatio).append(") max_doubles");
        query.append(", avg(").append(doubleHitRatio).append(") average_doubles");
        query.append(", min(visits) min_visits");
        query.append(", max(visits) max_visits");
        query.append(", avg(visits) average_visits");
        query.append(", sum(visits) total_visits");
        query.append(", sum(").append(hitByVisit).append(")").append("doubles_hit");
        query.append(" ");
        query.append("FROM bob27 b27 ");
        query.append("JOIN opponent op on op._id = b27.");
        query.append("opponent_id");
        query.append(" ");
        // WHERE is added only for the droid filter, and GROUP BY follows in either case.
        if (! includeDroids) {
            query.append("WHERE op.ai = 0 ");
        }
        query.append("GROUP BY opponent_id ");
        query.append("ORDER BY op.name");
        query.append(" COLLATE NOCASE");
        Log.d("DATABASE", "getBobs27StatsView: " + query.toString());
        return query.toString();

    }

    /**
     * Stores one bob27 game: the score, the throw count as visits, and how many throws used
     * multipliers 1, 2 and 3; start_date takes its default. Returns the new id, or -1 on failure.
     */
    public long insertBob27(long opponentId, Round round) {
        ContentValues values = new ContentValues();
        values.put("opponent_id", opponentId);
        values.put("score", round.getScore());
        values.put("visits", round.getThrowCount());
        values.put("visits_1", round.countMultiplier(1));
        values.put("visits_2", round.countMultiplier(2));
        values.put("visits_3", round.countMultiplier(3));
        long result = db.insert("bob27", null, values);
        return result;
    }

    public Cursor getBob27StatsCursor(boolean includeDroids) {
        return db.rawQuery(buildBob27StatsQuery(includeDroids), null);
    }

    /**
     * When the summary is persisted, updates the row named by stats.rowId, sets its date_to to the
     * current time and returns that id; returns -1 when the update does not change exactly one
     * row. Otherwise inserts a new row, copies its id into stats.rowId on success, and returns the
     * insert result, which is -1 on failure. date_from keeps its default on insert and is never
     * rewritten.
     */
    public long saveCricketStatistics(SeriesSummary stats) {
        ContentValues values = new ContentValues();

        values.put("winner", stats.winnerId);
        values.put("loser", stats.loserId);
        values.put("score_type", stats.scoreType.ordinal());
        values.put("matches", stats.matches);
        values.put("points", stats.points);
        values.put("rounds", stats.rounds);
        values.put("marks", stats.marks);
        values.put("matches_won", stats.matchesWon);
        values.put("win_points", stats.winPoints);
        values.put("win_rounds", stats.winRounds);
        values.put("win_marks", stats.winMarks);
        values.put("points_per_round_min", stats.pointsPerRoundMin);
        values.put("marks_per_round_min", stats.marksPerRoundMin);
        values.put("points_per_round_max", stats.pointsPerRoundMax);
        values.put("marks_per_round_max", stats.marksPerRoundMax);
        values.put("win_points_min", stats.winPointsMin);
        values.put("win_points_max", stats.winPointsMax);
        values.put("win_rounds_min", stats.winRoundsMin);
        values.put("win_rounds_max", stats.winRoundsMax);

        if (stats.isPersisted()) {
            int rowCount = db.update("cricket_statistics", values, "_id=" + stats.rowId, null);

            if (rowCount == 1) {
                db.execSQL("UPDATE cricket_statistics SET date_to=datetime() WHERE _id=" + stats.rowId);
                return stats.rowId;
            }
            return -1;
        } else {
            long result = db.insert("cricket_statistics", null, values);

            if (result >= 0) {
                stats.rowId = result;
            }
            return result;
        }
    }

    /**
     * Reads the single view row for this winner, loser and mode. When none exists it returns a new
     * SeriesSummary for those three values, so the result is never null.
     */
    public SeriesSummary getCricketStats(long winnerId, long loserId, GameMode mode) {
        Cursor cursor = db.rawQuery("SELECT * FROM CricketStatsView WHERE winner = " + winnerId +
                " AND loser = " + loserId + " AND score_type = " + mode.ordinal(), null);


        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return new SeriesSummary(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return new SeriesSummary(winnerId, loserId, mode);
    }

    /**
     * Same update-or-insert as saveCricketStatistics, on head_to_head: winner comes from
     * opponentId, loser from vsOpponentId, and the rest from putStatsValues.
     */
    public long saveHeadToHead(OpponentMatchStats stats) {
        ContentValues values = new ContentValues();
        values.put("winner", stats.opponentId);
        values.put("loser", stats.vsOpponentId);
        putStatsValues(values, stats);

        if (stats.isPersisted()) {
            int rowCount = db.update("head_to_head", values, "_id=" + stats.rowId, null);

            if (rowCount == 1) {
                db.execSQL("UPDATE head_to_head SET date_to=datetime() WHERE _id=" + stats.rowId);
                return stats.rowId;
            }
            return -1;
        } else {
            long result = db.insert("head_to_head", null, values);

            if (result >= 0) {
                stats.rowId = result;
            }
            return result;
        }
    }

    /**
     * Returns the first cricket history row matching the key, or null when there is none.
     */
    public WeekStats findCricketStatsHistory(WeekStats.WeekKey key) {
        WeekStats history = null;
        Cursor cursor = db.query("cricket_stats_history", null, key.toWhereClause(), null, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                history = WeekStats.fromCursor(cursor);
            }
            cursor.close();
        }
        return history;
    }

    /**
     * Writes the match row and, for a new match, one match_opponent row per player, in one
     * transaction. The hasOpponent() branch updates the row whose _id is getOpponentIdValue(). The
     * other branch inserts, stores the new id with setOpponentId, and links players with order_no
     * 1, 2, 3 in list order, the order loadMatchOpponents reads back. Returns that id, or -1 when
     * an exception rolls the transaction back.
     */
    public long saveMatch(AbstractMatch match) {
        ContentValues values = new ContentValues();
        match.writeValues(values);

        db.beginTransaction();
        try {
            if (match.hasOpponent()) {
                String[] arguments = new String[]{Long.toString(match.getOpponentIdValue())};

                // An existing match only gets its columns rewritten; its match_opponent rows stay
                // as they are.
                db.update("match", values, "_id=?", arguments);
            } else {
                match.setOpponentId(db.insert("match", null, values));

                ArrayList<? extends Team> players = match.getPlayers();

                int orderNo = 0;
                for (Team team : players) {
                    values = new ContentValues();
                    values.put("match_id", match.getOpponentIdValue());
                    values.put("OPPONENT_ID", team.getTeamId());
                    // Pre-increment, so numbering starts at 1.
                    values.put("order_no", ++orderNo);
                    db.insert("match_opponent", null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            return -1;
        } finally {
            db.endTransaction();
        }

        return match.getOpponentIdValue();
    }

    /**
     * Cricket version of getX01StatsHistoryData; returns null when the key matches no row.
     */
    public StatsHistory getCricketStatsHistoryData(StatsHistory.PlayerKey key) {
        StatsHistory history = null;
        String[] projection = StatsHistory.getColumnNames();
        String selection = key.toWhereClause();
        Log.d("DATABASE", "getCricketStatsHistoryData: selection: " + selection);
        Log.d("DATABASE", "getCricketStatsHistoryData: projection: " + projection);

        Cursor cursor = db.query("cricket_stats_history", projection, selection, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                history = new StatsHistory(cursor, key);
            }
            cursor.close();
        }

        return history;
    }

    /**
     * Same update-or-insert as saveHeadToHead, on the statistics table, keyed by opponent.
     */
    public long saveStatistics(MatchStats stats) {
        ContentValues values = new ContentValues();
        values.put("opponent_id", stats.opponentId);
        putStatsValues(values, stats);

        if (stats.isPersisted()) {
            int rowCount = db.update("statistics", values, "_id=" + stats.rowId, null);

            if (rowCount == 1) {
                db.execSQL("UPDATE statistics SET date_to=datetime() WHERE _id=" + stats.rowId);
                return stats.rowId;
            }
            return -1;
        } else {
            long result = db.insert("statistics", null, values);

            if (result >= 0) {
                stats.rowId = result;
            }
            return result;
        }
    }

    /**
     * Like getCricketStats but with no loser filter, so the first matching row is used. The
     * fallback summary uses loser -1, which fits the summary queries that select loser < 0.
     */
    public SeriesSummary getCricketStatsForWinner(long winnerId, GameMode mode) {
        Cursor cursor = db.rawQuery("SELECT * FROM CricketStatsView WHERE winner = " + winnerId +
                " AND score_type = " + mode.ordinal(), null);


        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return new SeriesSummary(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return new SeriesSummary(winnerId, -1, mode);
    }

    /**
     * Fills only the column named by the leg's mode. The other darts columns stay NULL, so count()
     * and the other aggregates in buildTargetStatsQuery skip them.
     */
    public long insertTarget(long opponentId, Leg leg) {
        ContentValues values = new ContentValues();
        values.put("opponent_id", opponentId);
        values.put(leg.mode.column, leg.getScore());

        return db.insert("target", null, values);
    }

    /**
     * Returns the handle set by open(); it is null before then.
     */
    public SQLiteDatabase getDatabase() {
        return db;
    }

    /**
     * Sets the match's stats flag to 0 when deleted is true and to 1 otherwise. Rows with 0 are
     * the ones cleanUpMatches may delete and the stats-filtered queries skip. Returns true even
     * when no row has that id, and false only when the update throws.
     */
    public boolean setMatchStats(long matchId, boolean deleted) {
        ContentValues values = new ContentValues();
        values.put("stats", deleted ? 0 : 1);

        db.beginTransaction();
        try {
            String[] arguments = new String[]{Long.toString(matchId)};

            db.update("match", values, "_id=?", arguments);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }

        return true;
    }

    /**
     * Reads one head_to_head row for the exact winner, loser and settings. No opponent is joined,
     * so the vs-opponent name and droid flag are the literals '1' and '0'. Without a row it
     * returns a new unsaved OpponentMatchStats for these arguments.
     */
    public OpponentMatchStats getHeadToHead(long winnerId, long loserId, int boardType, int finishRule, int startPoints, int inType, boolean practice) {
        StringBuilder query = new StringBuilder();
        appendVsOpponentColumns(query, "'1'", "'0'");
        appendStatsColumns(query);

        query.append(" FROM ").append("head_to_head").append(" WHERE ").append("winner").append("=").append(winnerId);
        query.append(" AND ").append("loser").append("=").append(loserId);
        query.append(" AND ").append("dartboard").append("=").append(boardType);
        query.append(" AND ").append("rules").append("=").append(finishRule);
        query.append(" AND ").append("start_points").append("=").append(startPoints);
        query.append(" AND ").append("in_type").append("=").append(inType);

        Cursor cursor = db.rawQuery(query.toString(), null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return new OpponentMatchStats(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return new OpponentMatchStats(winnerId, loserId, boardType, finishRule, startPoints, inType, practice);
    }

    /**
     * True when the SELECT returns any row. It keeps only practice = 0 rows, so there is at most
     * one distinct value and the count is 0 or 1.
     */
    public boolean hasMatchStatistics(int boardType, int finishRule, int inType, boolean includeDroids) {
        String query = "SELECT DISTINCT(practice) FROM statistics JOIN opponent on opponent._id = statistics.opponent_id" +
                " WHERE dartboard=" + boardType +
                " AND start_points = " + finishRule +
                " AND in_type = " + inType +
                " AND practice = 0";
        if (! includeDroids) {
            query += " AND opponent.ai = 0";
        }
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null) {
            try {
                return cursor.getCount() > 0;
            }
            finally {
                cursor.close();
            }
        }

        return false;
    }

    /**
     * Returns the id of the newest match with a non-zero stats flag that still has at least one
     * opponent row, or -1 when there is none.
     */
    public long getLatestStatsMatchId() {
        StringBuilder query = new StringBuilder("SELECT m._id _id FROM match m ");
        query.append("JOIN match_opponent mo ON mo.match_id = m._id ");

        query.append("JOIN opponent op ON op._id = mo.opponent_id ");

        query.append("WHERE stats ");
        query.append("ORDER BY start_date DESC LIMIT 1");
        Cursor cursor = db.rawQuery(query.toString(), null);
        long stats_match_id = -1;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    return cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }
        return stats_match_id;
    }

    /**
     * Counts the team opponents this player belongs to: among the opponents that include the
     * player, those with more than one team row. For example, a player who is in one singles
     * opponent and one pair counts 1.
     */
    public int countSharedOpponents(long playerId) {
        String query = "SELECT OPPONENT_ID FROM team WHERE OPPONENT_ID IN " +
                "(SELECT OPPONENT_ID FROM team WHERE player_id = " + playerId +
                ") GROUP BY OPPONENT_ID HAVING COUNT(player_id) > 1";

        Cursor cursor = db.rawQuery(query, null);
        int count = 0;

        if (cursor != null) {
            try {
                return cursor.getCount();
            }
            finally {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Ranks opponents by one column of the bob27 summary, used as a subquery so the ranking can
     * read its aliases. summaryOnly keeps only non-negative values; detailed sorts ascending, and
     * otherwise the sort is descending. Ties fall back to name order without regard to case, with
     * NULL names last.
     */
    public Cursor getBob27LeaderboardCursor(BaseRankingActivity.RankingEntry ranking, boolean includeDroids) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT _id, ");
        query.append("name, ");
        query.append(ranking.statistic.getColumn()).append(" as unique_value");
        query.append(" FROM ");
        query.append("(").append(buildBob27StatsQuery(includeDroids)).append(") ");
        if (ranking.statistic.summaryOnly) {
            query.append("WHERE unique_value >= 0 ");
        }
        query.append("ORDER BY unique_value");
        if (! ranking.statistic.detailed) {
            query.append(" DESC");
        }
        query.append(", IFNULL(name, '~')");
        query.append(" COLLATE NOCASE");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Sets the name and the renamed flag; returns true when a row was changed.
     */
    public boolean updateOpponentName(long opponentId, String name, boolean renamed) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("renamed", renamed ? 1 : 0);

        int rowCount = db.update("opponent", values, "_id=" + opponentId, null);

        return rowCount > 0;
    }

    /**
     * Cricket ranking over summary rows (loser < 0) for the ranking's game mode. SQLite lets the
     * WHERE refer to the unique_value alias, and the summaryOnly filter depends on that.
     */
    public Cursor getCricketLeaderboardCursor(BaseRankingActivity.RankingEntry ranking, boolean includeDroids) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT st._id, st.winner");
        query.append(", op.name, ");
        query.append(ranking.statistic.getColumn()).append(" as unique_value");
        query.append(" FROM cricket_statistics st ");
        query.append("JOIN opponent op on op._id");
        query.append(" = st.winner WHERE ");
        if (! includeDroids) {
            query.append("op.ai = 0 AND ");
        }
        query.append("st.loser < 0 ");
        query.append("AND st.score_type = ");
        query.append(ranking.gameMode.ordinal()).append(" ");
        if (ranking.statistic.summaryOnly) {
            query.append("AND unique_value >= 0 ");
        }
        query.append("ORDER BY unique_value");
        if (! ranking.statistic.detailed) {
            query.append(" DESC");
        }
        query.append(", IFNULL(op.name, '~')");
        query.append(" COLLATE NOCASE");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Checks for a clash with another player, saves the new name with a blank nickname turned into
     * NULL, and then, in one transaction, rewrites the names of the player's opponents that still
     * carry generated names. Returns false and rolls back when the update does not touch exactly
     * one row. A DuplicatePlayerException is thrown before anything changes.
     */
    public boolean updatePlayer(long playerId, String name, String nickname) throws DuplicatePlayerException {
        checkDuplicatePlayer(playerId, name, nickname);

        ContentValues values = new ContentValues();
        values.put("name", name);
        if (nickname != null && nickname.trim().length() == 0) {
            nickname = null;
        }
        values.put("nickname", nickname);

        db.beginTransaction();
        try {
            int rowCount = db.update("player", values, "_id = " + playerId, null);
            if (rowCount != 1) return false;

            // Column 2 of opponent.* is renamed. getOpponent runs after the player update inside
            // this same transaction, so the team it builds already sees the updated player row.
            Cursor cursor = queryOpponentsOfPlayer(playerId);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // Only opponents that were not renamed by hand follow the player's name.
                        if (cursor.getInt(2) == 0) {
                            Team team = getOpponent(cursor.getLong(0));

                            if (team != null) {
                                String single = team.getDisplayName();
                                updateOpponentName(team.getTeamId(), single, false);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Ranks opponents by one column of the target summary for the ranking's game type, with the
     * same summaryOnly, detailed and name-order rules as the bob27 ranking. The subquery is
     * aliased leading_target_practice so its _id can be selected by name.
     */
    public Cursor getTargetLeaderboardCursor(BaseRankingActivity.RankingEntry ranking, boolean includeDroids) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT leading_target_practice").append(".").append("_id").append(", ");
        query.append("name, ");
        query.append(ranking.statistic.getColumn()).append(" as unique_value");
        query.append(" FROM ");
        query.append("(").append(buildTargetStatsQuery(ranking.gameType, includeDroids)).append(") as leading_target_practice ");
        if (ranking.statistic.summaryOnly) {
            query.append("WHERE unique_value >= 0 ");
        }
        query.append("ORDER BY unique_value");
        if (! ranking.statistic.detailed) {
            query.append(" DESC");
        }
        query.append(", IFNULL(name, '~')");
        query.append(" COLLATE NOCASE");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Counts distinct matches with a non-zero stats flag in which any opponent containing this
     * player took part.
     */
    public int countActiveMatchesWithPlayer(long playerId) {
        String query = "SELECT DISTINCT MATCH_ID FROM match_opponent JOIN match on match._id = match_opponent.match_id" +
                " WHERE stats AND OPPONENT_ID IN (SELECT DISTINCT OPPONENT_ID FROM team WHERE player_id = " + playerId +
                ")";
        Log.d("DATABASE", "activeMatchesWithPlayer: " + query);
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null) {
            try {
                return cursor.getCount();
            }
            finally {
                cursor.close();
            }
        }

        return 0;
    }

    /**
     * Ranks statistics rows for one board, one start-points value and one in type, taken from
     * ranking.player, ranking.legCount and ranking.dartCount. Practice rows are included only when
     * statistic.primary is true. When statistic.description is set, it names a column that must be
     * positive. NULL and -1 values become ±9999999999, so they sort after every real value in
     * either direction, and names break ties.
     */
    public Cursor getX01LeaderboardCursor(BaseRankingActivity.RankingEntry ranking, boolean includeDroids) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT st._id, st.opponent_id, ");
        query.append("st.practice, ");
        query.append("op.name, op.ai, ");
        query.append(ranking.statistic.getColumn()).append(" as unique_value");
        query.append(" FROM Statistics st ");
        query.append("JOIN opponent op on op._id");
        query.append(" = st.opponent_id ");
        query.append("WHERE st.dartboard = ");
        query.append(ranking.player.getIndex());
        query.append(" AND st.start_points = ");
        query.append(ranking.legCount);
        query.append(" AND st.in_type = ");
        query.append(ranking.dartCount).append(" ");

        if (! includeDroids) {
            query.append("AND op.ai = 0 ");
        }
        if (! ranking.statistic.primary) {
            query.append("AND st.practice = 0 ");
        }
        if (ranking.statistic.summaryOnly) {
            query.append("AND unique_value >= 0 ");
        }
        if (ranking.statistic.description != null) {
            query.append(" AND ").append(ranking.statistic.description).append(" > 0 ");
        }
        if (ranking.statistic.detailed) {
            query.append("ORDER BY CASE " +
                    "  WHEN unique_value IS NULL THEN 9999999999 " +
                    "  WHEN unique_value = -1 THEN 9999999999 " +
                    "  ELSE unique_value END ASC");
        } else {
            query.append("ORDER BY CASE " +
                    "   WHEN unique_value IS NULL THEN -9999999999 " +
                    "  WHEN unique_value = -1 THEN -9999999999 " +
                    "  ELSE unique_value END DESC");
        }
        query.append(", IFNULL(op.name, '~')");
        query.append(" COLLATE NOCASE");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Updates the row picked by the history's id clause when the history is saved; otherwise
     * inserts and stores the returned id, which is -1 if the insert failed.
     */
    public void addOrUpdateCricketStatsHistory(WeekStats history) {
        ContentValues values = history.toContentValues();

        if (history.isSaved()) {
            Log.d("DATABASE", "addOrUpdateCricketStatsHistory update: " + values.toString());
            String where = history.getIdClause();
            db.update("cricket_stats_history", values, where, null);
        }
        else {
            Log.d("DATABASE", "addOrUpdateCricketStatsHistory insert: " + values.toString());
            history.setId(db.insert("cricket_stats_history", null, values));
        }
    }

    /**
     * Rebuilds a match from its row: the rules column picks the game type, and scores and history
     * are then passed to the new object. Column indexes follow the match table's order: legs 2,
     * sets 3, startpoints 4, dartboard 5, in_type 6, rules 7, scores 8, history 9, stats 10,
     * handicap 11, flags 12. Returns null when no row exists, when the match has no match_opponent
     * rows, or when any step throws.
     */
    public AbstractMatch getMatch(long matchId) {
        String statement = "SELECT * FROM match WHERE _id = " + matchId;
        Cursor cursor = db.rawQuery(statement, null);

        AbstractMatch scoreboard = null;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int matchTypeCode = cursor.getInt(7);
                    String scores = cursor.getString(8);
                    String history = cursor.getString(9);
                    GameType gameMode;
                    boolean cutThroat;
                    int[] handicap;

                    int stats = cursor.getInt(10);
                    ArrayList<? extends Team> opponents = loadMatchOpponents(matchId);
                    if (opponents == null)
                        return null;

                    if (matchTypeCode == FinishRules.Variant.CRICKET.code) {
                        String flags = cursor.getString(12);
                        // A missing flags string means no cutthroat; when the flag is absent from
                        // the string, it defaults to false.
                        cutThroat = flags != null ? new FlagSet(flags).getFlag("cutthroat", false) : false;

                        scoreboard = new CricketMatch(matchId, stats, opponents, cutThroat);
                        scoreboard.canAddEntry(scores);
                        scoreboard.canRemoveEntry(history);
                    } else if (matchTypeCode == FinishRules.Variant.BOBS27.code) {
                        scoreboard = new Bobs27Game(matchId, stats, opponents);
                        scoreboard.canAddEntry(scores);
                        scoreboard.canRemoveEntry(history);
                    } else if (matchTypeCode == FinishRules.Variant.TARGET_PRACTICE.code) {
                        // Target practice keeps its game type in the in_type column.
                        gameMode = GameType.fromIndex(cursor.getInt(6));

                        scoreboard = new PrinoVelGame(matchId, stats, opponents, gameMode);
                        scoreboard.canAddEntry(scores);
                        scoreboard.canRemoveEntry(history);
                    } else {
                        int legs = cursor.getInt(2);
                        int sets = cursor.getInt(3);
                        int startPoints = cursor.getInt(4);
                        GameStats statType = BoardType.fromIndex(cursor.getInt(5)).toPreference();
                        FinishRules.SegmentKind finishType = FinishRules.SegmentKind.fromIndex(cursor.getInt(6));
                        // Only the DOUBLE finish kind counts as double out when the preset is
                        // chosen.
                        boolean doubleOut = finishType == FinishRules.SegmentKind.DOUBLE;
                        FinishRules startType = FinishPresets.select(FinishRules.Variant.fromCode(matchTypeCode), doubleOut);
                        String handicapString = cursor.getString(11);
                        String flags = cursor.getString(12);

                        // The handicap text is a comma list with one value per opponent; for
                        // example, "501,401" for two opponents gives {501, 401}. A list of a
                        // different length is ignored. An item that does not parse falls back to
                        // the match's start points, so "501,x" gives {501, startPoints}.
                        if (handicapString != null) {
                            String[] parts = handicapString.split(",");
                            if (parts != null && parts.length == opponents.size()) {
                                handicap = new int[parts.length];

                                for (int i = 0; i < parts.length; ++i) {
                                    try {
                                        handicap[i] = Integer.parseInt(parts[i]);
                                    } catch (Exception e) {
                                        handicap[i] = startPoints;
                                    }
                                }
                            } else {
                                handicap = null;
                            }
                        } else {
                            handicap = null;
                        }

                        // Both flags are set on the preset returned by FinishPresets.select before
                        // create uses it.
                        if (flags != null) {
                            FlagSet flagSet = new FlagSet(flags);
                            startType.bullAllowed = flagSet.getFlag("tiebreak", false);
                            startType.missAllowed = flagSet.getFlag("sudden_death", false);
                        }

                        // create brings a best-of match (zero sets) back as the X01Match it was.
                        scoreboard = X01Scoreboard.create(startType, statType, startPoints, legs, sets, opponents, handicap);
                        // setOpponentId stores the match id here, as it does in saveMatch, and
                        // setLegStage receives the stats flag.
                        scoreboard.setOpponentId(matchId);
                        scoreboard.setLegStage(stats);
                        scoreboard.canAddEntry(scores);
                        scoreboard.canRemoveEntry(history);
                    }
                }
            } catch (Exception e) {
                return null;
            } finally {
                cursor.close();
            }
        }

        return scoreboard;
    }

    /**
     * X01 version of addOrUpdateCricketStatsHistory: updates by _id when the entry has a row id,
     * otherwise inserts and stores the new id.
     */
    public void addOrUpdateX01StatsHistory(StatsHistoryEntry history) {
        ContentValues values = StatsHistoryX01ContentProvider.toContentValues(history);

        if (history.hasRowId()) {
            Log.d("DATABASE", "addOrUpdateX01StatsHistory update: " + values.toString());
            String where = "_id = " + history.rowId;
            db.update("X01_stats_history", values, where, null);
        }
        else {
            Log.d("DATABASE", "addOrUpdateX01StatsHistory insert: " + values.toString());
            history.setRowId(db.insert("X01_stats_history", null, values));
        }
    }

    /**
     * Builds a MatchSettings from the opponent row, reading columns by name, and returns null when
     * no row exists. When the result is not individual, it looks up each distinct player from the
     * team rows and adds them, skipping ids that have no player row.
     */
    public Team getOpponent(long id) {
            Team team;

            Cursor cursor = db.rawQuery("SELECT * FROM opponent WHERE _id =" + id, null);

            if (cursor == null) {
                return null;
            }

            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                boolean renamed = cursor.getInt(cursor.getColumnIndexOrThrow("renamed")) != 0;
                boolean favourite = cursor.getInt(cursor.getColumnIndexOrThrow("favourite")) != 0;
                boolean droid = cursor.getInt(cursor.getColumnIndexOrThrow("ai")) != 0;
                team = new MatchSettings(id, name, renamed, favourite, droid);
            } finally {
                cursor.close();
            }

            if (! team.isIndividual()) {
                cursor = db.rawQuery("SELECT DISTINCT player_id FROM team WHERE OPPONENT_ID = " + id, null);
                if (cursor == null) return null;
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            PlayerEntry player = getPlayerById(cursor.getLong(0));

                            if (player != null) {
                                team.addPlayer(player);
                            }
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
            }
            return team;
    }

    /**
     * Single-player form of createOpponentForPlayers.
     */
    public long createOpponentForPlayer(long playerId) {
        return createOpponentForPlayers(new long[]{playerId});
    }

    /**
     * Looks up each player, joins their names through Team.joinNames with "Unknown" as the
     * fallback, and passes the name to createOpponent. If an opponent for these players already
     * exists, createOpponent returns its id instead.
     */
    public long createOpponentForPlayers(long[] playerIds) {
        ArrayList<PlayerEntry> players = new ArrayList<>(1);
        for (long playerId : playerIds) {
            PlayerEntry player = getPlayerById(playerId);
            players.add(player);
        }
        String name = Team.joinNames("Unknown", players);
        long teamId = createOpponent(name, playerIds);
        return teamId;
    }

    /**
     * Finds an opponent whose team contains all the given players. The SQL keeps opponents with at
     * least as many matching team rows as there are ids; for example, ids {3, 7} need two matching
     * rows. Each candidate is then loaded and checked with containsAllPlayers. Returns the first
     * confirmed id in cursor order, or -1.
     */
    public long findOpponentForPlayers(long[] playerIds) {
        StringBuilder playerNameList = new StringBuilder();
        for (int i = 0; i < playerIds.length; ++i) {
            if (i != 0)
                playerNameList.append(",");

            playerNameList.append(playerIds[i]);
        }

        String query = "SELECT OPPONENT_ID FROM team WHERE player_id IN (" + playerNameList +
                ") GROUP BY OPPONENT_ID HAVING COUNT(OPPONENT_ID) >= " + playerIds.length;
        Cursor cursor = db.rawQuery(query, null);

        ArrayList<Long> players = (ArrayList<Long>) BoxedArrays.toList(playerIds);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        long opId = cursor.getLong(0);
                        Team team = getOpponent(opId);

                        if (team != null && team.containsAllPlayers(players)) {
                            return opId;
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Fills three parallel lists with one entry per distinct (dartboard, start_points, in_type)
     * combination that has start_points > 0, so the same index in each list describes one
     * combination. Entries are appended; the lists are not cleared first.
     */
    public void collectGameTypes(ArrayList<Integer> boardTypes, ArrayList<Integer> scoreTypes, ArrayList<Integer> checkInTypes, boolean includeDroids) {
        StringBuilder query = new StringBuilder("SELECT DISTINCT dartboard, start_points, in_type FROM statistics ");
        query.append("JOIN opponent on opponent._id = statistics.opponent_id ");
        query.append("WHERE statistics.start_points > 0 ");
        if (! includeDroids) {
            query.append("AND opponent.ai = 0 ");
        }
        query.append("ORDER BY start_points, in_type, dartboard ASC");

        Cursor cursor = db.rawQuery(query.toString(), null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        boardTypes.add(cursor.getInt(0));
                        scoreTypes.add(cursor.getInt(1));
                        checkInTypes.add(cursor.getInt(2));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Starts a transaction on db. The caller must end it with finishTransaction, after calling
     * setTransactionSuccessful if the changes are to be kept.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * Never returns null. Without a stored row, a new unsaved MatchStats carrying the requested
     * settings is returned.
     */
    public MatchStats getStatistics(long opponentId, int boardType, int finishRule, int startPoints, int inType, boolean practice, boolean statsRequired) {
        // buildStatsWhere returns a full SELECT, so it is run as it is.
        String where = buildStatsWhere(opponentId, boardType, finishRule, startPoints, inType, practice, statsRequired);

        Cursor cursor = db.rawQuery(where, null);
        if (cursor != null) {

            try {
                if (cursor.moveToFirst()) {
                    return new MatchStats(cursor);
                }
            } finally {
                cursor.close();
            }
        }

        return new MatchStats(opponentId, boardType, finishRule, startPoints, inType, practice);
    }

    /**
     * Closes the database through the helper; open() must run again before further use.
     */
    public void close() {
        dbHelper.close();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /**
     * Loads an opponent along with its averages for the STANDARD and DOUBLES boards. The cast
     * relies on getOpponent building a MatchSettings. Returns null for an unknown id.
     */
    public MatchSettings getPlayerWithStats(long playerId) {
        MatchSettings player = (MatchSettings) getOpponent(playerId);
        if (player == null) return null;
        loadStatisticsAverages(player.getTeamId(), player.singlesStats, BoardType.STANDARD);
        loadStatisticsAverages(player.getTeamId(), player.doublesStats, BoardType.DOUBLES);
        return player;
    }

    /**
     * All four deletes run even after one fails: each call comes before && result, so
     * short-circuiting never skips it, and the result is true only when all of them succeed. Each
     * delete is its own transaction, so earlier ones stay committed if a later one fails.
     */
    public boolean resetAllStatistics() {

        boolean result = deleteAllStatistics();
        result = deleteCricketStats() && result;
        result = deleteBob27() && result;
        result = deleteTargetStats() && result;

        return result;
    }

    /**
     * Returns opponents with more than one team row, that is with more than one player, in name
     * order with NULL names last.
     */
    public Cursor getOpponentsInTeams() {
        return db.rawQuery("SELECT opponent.* FROM opponent JOIN team ON team.opponent_id = opponent._id" +
                        " GROUP BY opponent._id HAVING COUNT(opponent._id) > 1" +
                        " ORDER BY IFNULL(opponent.name, '~') COLLATE NOCASE, opponent._id"
                , null);
    }

    /**
     * Deletes every bob27 row; returns false on failure.
     */
    public boolean deleteBob27() {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM bob27";
            db.execSQL(exec);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns all player columns in name order, NULL names last, ties broken by id.
     */
    public Cursor getPlayers() {
        return db.rawQuery("select * from player ORDER BY IFNULL(player.name, '~')" +
                " COLLATE NOCASE, player._id"
            , null);
    }

    public boolean deleteBob27ForOpponent(long opponentId) {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM bob27 WHERE opponent_id=" + opponentId;
            db.execSQL(exec);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes cricket rows where the opponent is winner or loser, together with its cricket
     * history.
     */
    public boolean deleteCricketStatsForOpponent(long opponentId) {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM cricket_statistics WHERE winner = " + opponentId +
                    " OR loser = " + opponentId;
            db.execSQL(exec);

            deleteCricketHistory(opponentId);
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads a player by id using column positions _id, name, nickname; returns null when there is
     * no such row.
     */
    public PlayerEntry getPlayerById(long id) {
        String query = "SELECT * FROM player WHERE _id = " + id;
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return new PlayerEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Clears cricket statistics and cricket history together.
     */
    public boolean deleteCricketStats() {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM cricket_statistics";
            db.execSQL(exec);
            exec = "DELETE FROM cricket_stats_history";
            db.execSQL(exec);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes a player and everything tied to any opponent that contains it, in one transaction:
     * those opponents' matches, the orphaned match_opponent rows, the player, the opponents, their
     * X01 and head-to-head statistics, cricket rows, bob27 rows and history, and finally their
     * team rows. Returns true only when the player row itself was deleted.
     */
    public boolean deletePlayer(long playerId) {
        db.beginTransaction();
        boolean b = false;
        try {
            int count;
            // A subquery over team, not a fixed list, so each statement evaluates it again. The
            // team rows must therefore be deleted last, or every later statement would find no
            // opponents.
            String playerIdList = " (SELECT DISTINCT opponent_id FROM team WHERE player_id = " + playerId + ") ";
            // Matches are deleted through match_opponent before the orphan cleanup removes those
            // links.
            String matchIdList = " (SELECT DISTINCT match_id FROM match_opponent WHERE opponent_id IN " + playerIdList + ") ";
            String exec = "DELETE FROM match WHERE _id IN " + matchIdList;
            db.execSQL(exec);
            deleteOrphanMatchOpponents();

            count = db.delete("player", "_id =" + playerId, null);
            exec = "DELETE FROM opponent WHERE _id IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM statistics WHERE opponent_id IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM head_to_head WHERE winner IN " + playerIdList + " OR loser IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM cricket_statistics WHERE winner IN " + playerIdList + " OR loser IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM bob27 WHERE opponent_id IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM X01_stats_history WHERE player IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM cricket_stats_history WHERE player IN " + playerIdList;
            db.execSQL(exec);
            exec = "DELETE FROM team WHERE opponent_id IN " + playerIdList;
            db.execSQL(exec);

            db.setTransactionSuccessful();

            b = count > 0;
        } catch (Exception e) {
            b = false;
        } finally {
            db.endTransaction();
        }

        return b;
    }

    /**
     * Target summary over all game modes, since a null mode adds no column filter.
     */
    public Cursor getTargetStatsCursor(boolean includeDroids) {
        return db.rawQuery(buildTargetStatsQuery(null, includeDroids), null);
    }

    public boolean deleteTargetStats() {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM target";
            db.execSQL(exec);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Counts matches with a non-zero stats flag that have opponents; DISTINCT is needed because
     * the joins give one row per opponent.
     */
    public int countActiveMatches() {
        StringBuilder query = new StringBuilder("SELECT COUNT(DISTINCT m._id) FROM match m ");
        query.append("JOIN match_opponent mo ON mo.match_id = m._id ");

        query.append("JOIN opponent op ON op._id = mo.opponent_id ");

        query.append("WHERE stats");

        Cursor cursor = db.rawQuery(query.toString(), null);
        int stats_matches = 0;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst())
                    stats_matches = cursor.getInt(0);
            } finally {
                cursor.close();
            }
        }
        return stats_matches;

    }

    public boolean deleteTargetForOpponent(long opponentId) {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM target WHERE opponent_id=" + opponentId;
            db.execSQL(exec);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns one row per match with a non-zero stats flag: start_date in Unix seconds, the
     * settings, the opponent count, and the opponent names joined by the separator string, which
     * callers must split on.
     */
    public Cursor getMatchesCursor() {
        final String nameSeparator = "@!-!@";

        StringBuilder query = new StringBuilder("SELECT m._id _id, strftime('%s', m.start_date) start_date, ");
        query.append("m.rules rules, m.dartboard dartboard, m.sets sets, m.legs legs, m.startpoints points, ");
        query.append("m.in_type in_type, m.flags flags, count(mo._id) player_count, ");
        query.append("Group_Concat(op.name, '").append(nameSeparator).append("') names FROM match m ");
        query.append("JOIN match_opponent mo ON mo.match_id = m._id ");

        query.append("JOIN opponent op ON op._id = mo.opponent_id ");

        query.append("WHERE stats ");

        query.append("GROUP BY m._id ");
        query.append("ORDER BY start_date DESC");

        return db.rawQuery(query.toString(), null);
    }

    /**
     * Deletes an opponent along with its matches, statistics, cricket, bob27 and target rows, and
     * finally its team rows, in one transaction. The helper deletes called here open their own
     * transactions, which nest inside this one. An exception from this method's own statements
     * returns false, and endTransaction then rolls everything back.
     */
    public boolean deleteOpponent(long opponentId) {
        db.beginTransaction();
        try {
            String exec = "DELETE FROM match WHERE _id IN (SELECT DISTINCT match_id FROM match_opponent WHERE opponent_id = " +
                    opponentId + ")";
            db.execSQL(exec);
            deleteOrphanMatchOpponents();

            exec = "DELETE FROM opponent WHERE _id = " + opponentId;
            db.execSQL(exec);

            deleteOpponentStats(opponentId);

            deleteCricketStatsForOpponent(opponentId);
            deleteBob27ForOpponent(opponentId);
            deleteTargetForOpponent(opponentId);

            exec = "DELETE FROM team WHERE opponent_id = " + opponentId;
            db.execSQL(exec);


            db.setTransactionSuccessful();

            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the name unchanged when no opponent uses it; otherwise appends " (#n)", starting n
     * at one more than the current count and counting up until a free name is found. For example,
     * with "Unknown" and "Unknown (#2)" taken, the count is 1, so "Unknown (#2)" is tried first,
     * found taken, and "Unknown (#3)" is returned.
     */
    public String makeUniqueName(String uniqueName) {
        int count = countOpponentsNamed(uniqueName);

        if (count == 0) {
            return uniqueName;
        }

        int suffix = count + 1;
        String trialName = uniqueName;

        while (count > 0) {
            trialName = uniqueName + " (#" + suffix + ")";
            count = countOpponentsNamed(trialName);
            suffix++;
        }

        return trialName;
    }

    /**
     * Deletes every match whose stats flag is non-zero, then the orphaned match_opponent rows, in
     * one transaction; matches with flag 0 stay.
     */
    public boolean deleteAllMatches() {
        db.beginTransaction();
        try {

            StringBuilder query = new StringBuilder("DELETE FROM match").append(" WHERE ");
            query.append("stats");

            db.execSQL(query.toString());
            deleteOrphanMatchOpponents();
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Non-practice version of getX01PracticeStatsCursor.
     */
    public Cursor getX01MatchStatsCursor(boolean includeDroid) {
        StringBuilder query = buildX01MatchQuery(true);

        if (! includeDroid) {
            query.append(" "); query.append(" AND ");
            query.append("opponent.ai = 0");
        }

        appendX01OrderBy(query);
        Log.d("DATABASE", "getX01MatchStatsCursor = " + query.toString());

        return db.rawQuery(query.toString(), null);
    }
}
