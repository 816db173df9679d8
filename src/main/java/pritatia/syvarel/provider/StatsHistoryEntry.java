/*
 * Holds one weekly X01 history row. Its key is the player, the match settings, the year and the
 * week, and its totals hold that week's summed counters. The save task builds an entry or merges
 * new totals into an existing one through StatsTotals.add. The content provider turns entries into
 * column values and reads them back from cursors.
 */
package pritatia.syvarel.provider;

import pritatia.syvarel.widget.QueryBuilder;

public class StatsHistoryEntry
{
    public final EntryKey key;
    public final StatsTotals totals;

    /**
     * A rowId of -1 means the entry has not been read from or stored in the table; fromCursor sets
     * the real _id.
     */
    public long rowId;

    public void setRowId(long rowId) { this.rowId = rowId; }
    public boolean hasRowId() { return rowId >= 0; }

    public StatsHistoryEntry(EntryKey key, StatsTotals totals)
    {
        rowId = -1;
        this.key = key;
        // The totals are copied, so a later add on this entry does not change the caller's
        // StatsTotals object.
        this.totals = new StatsTotals(totals);
    }

    /**
     * The counters of one history row, named after the table's columns; the max and min fields use
     * values of 0 or below to mean unset.
     */
    public static class StatsTotals
    {
        public int visits;
        public int visitsNonOutshot;
        public int checkoutAttempts;
        public int checkoutsHit;
        public int checkoutMax;
        public int pointsTotal;
        public int pointsMax;
        public int pointsNonOutshot;
        public int dartsTotal;
        public int dartsTotalNonOutshot;
        public int dartsWinningLegs;
        public int dartsWinningLegsMin;
        public int legsTotal;
        public int legsWon;

        public StatsTotals(int visits, int visitsNonOutshot, int checkoutAttempts, int checkoutsHit, int checkoutMax,
                           int pointsTotal, int pointsMax, int pointsNonOutshot,
                           int dartsTotal, int dartsTotalNonOutshot,
                           int dartsWinningLegs, int dartsWinningLegsMin,
                           int legsTotal, int legsWon)
        {
            this.visits = visits;
            this.visitsNonOutshot = visitsNonOutshot;
            this.checkoutAttempts = checkoutAttempts;
            this.checkoutsHit = checkoutsHit;
            this.checkoutMax = checkoutMax;
            this.pointsTotal = pointsTotal;
            this.pointsMax = pointsMax;
            this.pointsNonOutshot = pointsNonOutshot;
            this.dartsTotal = dartsTotal;
            this.dartsTotalNonOutshot = dartsTotalNonOutshot;
            this.dartsWinningLegs = dartsWinningLegs;
            this.dartsWinningLegsMin = dartsWinningLegsMin;
            this.legsTotal = legsTotal;
            this.legsWon = legsWon;
        }

        /**
         * Copies every field, including the max and min values.
         */
        public StatsTotals(StatsTotals totals)
        {
            this.visits = totals.visits;
            this.visitsNonOutshot = totals.visitsNonOutshot;
            this.checkoutAttempts = totals.checkoutAttempts;
            this.checkoutsHit = totals.checkoutsHit;
            this.checkoutMax = totals.checkoutMax;
            this.pointsTotal = totals.pointsTotal;
            this.pointsMax = totals.pointsMax;
            this.pointsNonOutshot = totals.pointsNonOutshot;
            this.dartsTotal = totals.dartsTotal;
            this.dartsTotalNonOutshot = totals.dartsTotalNonOutshot;
            this.dartsWinningLegs = totals.dartsWinningLegs;
            this.dartsWinningLegsMin = totals.dartsWinningLegsMin;
            this.legsTotal = totals.legsTotal;
            this.legsWon = totals.legsWon;
        }

        /**
         * Sums the counters, keeps the larger of each max, and keeps the smallest positive
         * winning-leg minimum.
         */
        public void add(StatsTotals right)
        {
            this.visits += right.visits;
            this.visitsNonOutshot += right.visitsNonOutshot;
            this.checkoutAttempts += right.checkoutAttempts;
            this.checkoutsHit += right.checkoutsHit;
            this.pointsTotal += right.pointsTotal;
            this.pointsNonOutshot += right.pointsNonOutshot;
            this.dartsTotal += right.dartsTotal;
            this.dartsTotalNonOutshot += right.dartsTotalNonOutshot;
            this.dartsWinningLegs += right.dartsWinningLegs;
            this.legsTotal += right.legsTotal;
            this.legsWon += right.legsWon;

            // A stored default of -1 loses to any real max of 0 or more.
            this.pointsMax = Math.max(this.pointsMax, right.pointsMax);
            this.checkoutMax = Math.max(this.checkoutMax, right.checkoutMax);
            // Values of 0 or below count as unset. With this = -1 and right = 15 the result is 15;
            // with this = 12 and right = 15 it stays 12; with right = 0 nothing changes.
            if (right.dartsWinningLegsMin > 0 && (this.dartsWinningLegsMin <= 0 || (this.dartsWinningLegsMin > 0 && right.dartsWinningLegsMin < this.dartsWinningLegsMin)))
            {
                this.dartsWinningLegsMin = right.dartsWinningLegsMin;
            }
        }
    }

    /**
     * Match settings plus year and week, which together select one history row.
     */
    public static class EntryKey extends StatsSeries.MatchSettings
    {
        public final int year;
        public final int week;

        public EntryKey(long playerId, int dartboard, int rules, int startingPoints, int inType, boolean oneDartAverage, int year, int week)
        {
            super(playerId, dartboard, rules, startingPoints, inType, oneDartAverage);
            this.year = year;
            this.week = week;
        }

        @Override
        public String toQueryString()
        {
            // The parent's where clause on player and settings is extended with week and year.
            QueryBuilder query = new QueryBuilder(super.toQueryString());
            query.and("week").equalToInt(week);
            query.and("year").equalToInt(year);
            return query.toString();
        }
    }
}
