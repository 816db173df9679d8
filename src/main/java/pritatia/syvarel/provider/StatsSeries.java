/*
 * Reads a player's weekly history rows into parallel lists for display. The constructor walks a
 * cursor whose columns come from columnNames, where the averages and percentages are computed in
 * SQL as ratios of the stored totals. MatchSettings holds the filter that selects one player's
 * series: it describes the settings as text and renders them as a where clause, which EntryKey
 * extends with year and week.
 */
package pritatia.syvarel.provider;

import android.database.Cursor;

import app.darts.BoardType;
import app.darts.FinishRules;

import java.util.ArrayList;

import pritatia.syvarel.widget.QueryBuilder;
import pritatia.syvarel.widget.RatioExpression;

public class StatsSeries
{
    /**
     * Both fields stay null when the cursor is null or has no rows.
     */
    public MatchSettings settings = null;
    public StatsColumns columns = null;

    /**
     * The cursor is always closed here, even when reading a row throws, so callers must not use it
     * afterwards.
     */
    public StatsSeries(Cursor cursor, MatchSettings settings)
    {
        if (cursor == null)
            return;
        try
        {
            if (cursor.moveToFirst())
            {
                this.settings = new MatchSettings(settings);
                // The lists are sized to the row count, and each row read adds one value to every
                // list.
                columns = new StatsColumns(cursor.getCount());
                columns.readRow(cursor);
                while (cursor.moveToNext())
                {
                    columns.readRow(cursor);
                }
            }
        }
        finally
        {
            cursor.close();
        }
    }

    /**
     * List index i across all fields refers to the same weekly row, in cursor order.
     */
    public static class StatsColumns
    {
        public ArrayList<Integer> visitYears;
        public ArrayList<Integer> visitWeeks;
        public ArrayList<Integer> checkoutMaxes;
        public ArrayList<Integer> pointsMaxes;
        public ArrayList<Float> threeDartAverages;
        public ArrayList<Float> threeDartAveragesOutshot;
        public ArrayList<Float> threeDartAveragesNonOutshot;
        public ArrayList<Float> checkoutPercents;
        public ArrayList<Float> legsPercents;
        public ArrayList<Integer> dartsWinningLegsMins;

        public StatsColumns(int length)
        {
            visitYears = new ArrayList<>(length);
            visitWeeks = new ArrayList<>(length);
            checkoutMaxes = new ArrayList<>(length);
            pointsMaxes = new ArrayList<>(length);
            threeDartAverages = new ArrayList<>(length);
            threeDartAveragesOutshot = new ArrayList<>(length);
            threeDartAveragesNonOutshot = new ArrayList<>(length);
            checkoutPercents = new ArrayList<>(length);
            legsPercents = new ArrayList<>(length);
            dartsWinningLegsMins = new ArrayList<>(length);
        }

        /**
         * Needs the computed columns named by the aliases in columnNames, such as
         * three_dart_average.
         */
        private void readRow(Cursor cursor)
        {
            visitYears.add(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            visitWeeks.add(cursor.getInt(cursor.getColumnIndexOrThrow("week")));
            checkoutMaxes.add(cursor.getInt(cursor.getColumnIndexOrThrow("checkout_max")));
            pointsMaxes.add(cursor.getInt(cursor.getColumnIndexOrThrow("points_max")));
            dartsWinningLegsMins.add(cursor.getInt(cursor.getColumnIndexOrThrow("darts_winning_legs_min")));
            threeDartAverages.add(cursor.getFloat(cursor.getColumnIndexOrThrow("three_dart_average")));
            threeDartAveragesOutshot.add(cursor.getFloat(cursor.getColumnIndexOrThrow("three_dart_average_outshot")));
            threeDartAveragesNonOutshot.add(cursor.getFloat(cursor.getColumnIndexOrThrow("three_dart_average_non_outshot")));
            checkoutPercents.add(cursor.getFloat(cursor.getColumnIndexOrThrow("checkout_percent")));
            legsPercents.add(cursor.getFloat(cursor.getColumnIndexOrThrow("legs_percent")));
        }
    }

    public static class MatchSettings
    {
        public final long playerId;
        public final int dartboard;
        public final int rules;
        public final int startPoints;
        public final int inType;
        public final boolean practice;

        public MatchSettings(long playerId, int dartboard, int rules, int startPoints, int inType, boolean practice)
        {
            this.playerId = playerId;
            this.dartboard = dartboard;
            this.rules = rules;
            this.startPoints = startPoints;
            this.inType = inType;
            this.practice = practice;
        }

        public MatchSettings(MatchSettings settings)
        {
            this.playerId = settings.playerId;
            this.dartboard = settings.dartboard;
            this.rules = settings.rules;
            this.startPoints = settings.startPoints;
            this.inType = settings.inType;
            this.practice = settings.practice;
        }

        /**
         * For 501 starting points, double-in and the standard board the result is "501 double-in";
         * any other board adds " (<board label> board)".
         */
        public String describe()
        {
            StringBuilder description = new StringBuilder();
            description.append(startPoints);
            if (inType == FinishRules.SegmentKind.DOUBLE.getIndex())
                description.append(" double-in");
            if (dartboard != BoardType.STANDARD.getIndex())
            {
                description.append(" (");
                description.append(BoardType.fromIndex(dartboard).getLabel());
                description.append(" board)");
            }
            return description.toString();
        }

        public String toQueryString()
        {
            QueryBuilder query = new QueryBuilder();
            query.where("player").equalToLong(playerId);
            query.and("dartboard").equalToInt(dartboard);
            query.and("rules").equalToInt(rules);
            query.and("start_points").equalToInt(startPoints);
            query.and("in_type").equalToInt(inType);
            // Practice is compared as the string "1" or "0", matching how it is stored as 1 or 0.
            query.and("practice").equalToString(practice?"1":"0");
            return query.toString();
        }
    }

    /**
     * Builds the projection that StatsSeries reads: week, year, the max and min columns, then
     * ratio expressions aliased to the names readRow looks up.
     */
    public static String[] columnNames()
    {
        ArrayList<String> result = new ArrayList<>();
        result.add("week");
        result.add("year");
        result.add("points_max");
        result.add("checkout_max");
        result.add("darts_winning_legs_min");
        // For 300 points over 18 darts the average is 3 * 300 / 18 = 50; the outshot version below
        // uses what is left after removing the non-outshot points and darts.
        result.add(new RatioExpression("three_dart_average").divide("3 * points_total", "darts_total").toString());
        result.add(new RatioExpression("three_dart_average_outshot").divide("3 * (points_total-points_non_outshot)", "(darts_total-darts_total_non_outshot)").toString());
        result.add(new RatioExpression("three_dart_average_non_outshot").divide("3 * points_non_outshot", "darts_total_non_outshot").toString());
        // The 100.0 factor makes SQLite compute a real value, so 2 hits in 8 attempts give 25.0
        // rather than an integer result.
        result.add(new RatioExpression("checkout_percent").divide("100.0 * checkouts_hit", "checkout_attempts").toString());
        result.add(new RatioExpression("legs_percent").divide("100.0 * legs_won", "legs_total").toString());

        String[] results = new String[result.size()];
        result.toArray(results);

        return results;
    }
}
