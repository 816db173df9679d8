/*
 * Shows one player's cricket statistics as a two-column header over a CricketStatsPager, plus two
 * line charts opened through RankingViewHolder callbacks. fillStats must run first: it builds the
 * SeriesSummary from the cursor, looks up the opponent by the summary's winnerId and loads that
 * player's history for the score type. The header text, the adapter and both charts read these
 * fields. onGameSelected charts points per round and onGameRemoved charts marks per round; each
 * checks the summary first, then sends both series with their titles in a Bundle to
 * FullScreenChartActivity.
 */
package pritatia.cricketscoreboard;

import pritatia.charts.FullScreenChartActivity;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartDimensions;
import app.chart.ChartSeriesData;

import app.core.EmptyDataMessage;
import app.core.OpponentStatsActivity;

import app.cricket.StatsHistory;

import syvarel.chart.RankingViewHolder;

public class OpponentStatsRecyclerActivityCricketHead2Head extends OpponentStatsActivity
    implements RankingViewHolder.GameClickListener
{
    /**
     * Both start null and are set together in fillStats; getOpponentName, getCategoryText and the
     * chart callbacks dereference them, so they need fillStats to have run.
     */
    SeriesSummary stats = null;
    StatsHistory chartData = null;

    @Override
    public boolean isPractice() { return false; }

    @Override
    protected String getStatsTypeName() {
        return "Cricket";
    }

    @Override
    protected int getHelpTitleRes() {
        return R.string.statistics_cricket_opponent_help;
    }

    @Override
    protected String getPracticeLabel() {
        return "Cricket statistics";
    }

    @Override
    protected String getHelpTopic() {
        return "Cricket Statistics";
    }

    @Override
    protected Cursor queryCursor(StatsDatabase db, long opponentId, boolean include)
    {
        // The include flag is ignored; the query depends only on opponentId.
        return db.getCricketStatsForPlayer(opponentId);
    }

    @Override public void onOpponentDeleted(StatsDatabase db, long opponentId) {
        db.deleteCricketStatsForOpponent(opponentId);
    }

    /**
     * The overall subclass overrides this to return true, and the value is passed to the pager
     * when the adapter is created.
     */
    boolean isOverallMode() { return false; }

    @Override public void fillStats(StatsDatabase db, Cursor cursor) {
        stats = new SeriesSummary(cursor);
        // The chart subtitle's opponent is the summary's winner, and the history key pairs that
        // same id with the summary's score type.
        opponent = db.getOpponent(stats.winnerId);
        chartData = db.getCricketStatsHistoryData(
                new StatsHistory.PlayerKey(stats.winnerId, stats.scoreType));
    }

    @Override public String getOpponentName() {
        // A negative loserId yields an empty name instead of loserName.
        return (stats.loserId < 0) ? "" : stats.loserName;
    }

    @Override public int getCategoryCount() { return 2; }
    @Override public boolean isCategoryClickable(int col) { return (col == 1); }
    /**
     * Only column 1, the score type, reacts, and it succeeds only when hasVaryingColumn reports
     * that score_type varies.
     */
    @Override public boolean selectCategory(int col)
    {
        if(col != 1) return false;
        return hasVaryingColumn("score_type");
    }

    @Override public String getCategoryText(int col) {
        switch(col)
        {    case 1: return stats.scoreType.label;
             default: return "Cricket"; }
    }

    @Override public RecyclerView.Adapter createAdapter() {
        return new CricketStatsPager(stats, chartData, this, isOverallMode());
    }

    /**
     * Keeps the existing pager and hands it the fields from the latest fillStats instead of
     * creating a new adapter.
     */
    @Override public void refreshAdapter() {
        ((CricketStatsPager)getRecyclerAdapter()).setStats(stats, chartData);
    }

    @Override public void onGameSelected(StatsHistory history) {
        try {
            // Stops after showing a toast when the summary's points per round is negative.
            if(warnIfNoData(EmptyDataMessage.CRICKET_POINTS)) return;

            Bundle data = new Bundle();
            putChartTitles(data, "Cricket Scores", chartData);
            StatsHistory.StatsColumns columns = chartData.columns;
            // Both lines share the history's weeks, so they line up on the same date axis.
            putChartData(data, columns.years, columns.weeks);
            data.putBundle("line-data-1",
                    new ChartSeriesData(chartData.columns.pointsPerRound)
                            .setColours(PRIMARY_LINE_COLOUR)
                            .toBundle());
            data.putString("line-title-1", "average points per round");
            data.putBundle("line-data-2",
                    new ChartSeriesData(chartData.columns.bestPointsPerRound)
                            .setColours(HIGHEST_COLOUR)
                            .toBundle());
            data.putString("line-title-2", "best points per round");
            data.putString("x-axis-title", "date");
            data.putString("y-axis-title", "points");
            data.putInt("help-id", ChartDimensions.HelpTopic.CRICKET_POINTS.helpResId);
            data.putString("help-title", "Cricket Points History");

            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            intent.putExtras(data);
            startActivity(intent);
        } catch(Exception e) {
            Toast.makeText(this, "Unable to load Cricket Points History Data",
                    Toast.LENGTH_SHORT).show(); }
    }

    @Override public void onGameRemoved(StatsHistory history) {
        try {
            // Stops after showing a toast when the summary's marks per round is negative.
            if(warnIfNoData(EmptyDataMessage.CRICKET_MARKS)) return;

            Bundle data = new Bundle();
            putChartTitles(data, "Cricket Marks", chartData);
            StatsHistory.StatsColumns columns = chartData.columns;
            putChartData(data, columns.years, columns.weeks);
            data.putBundle("line-data-1",
                    new ChartSeriesData(chartData.columns.marksPerRound)
                            .setColours(PRIMARY_LINE_COLOUR)
                            .toBundle());
            data.putString("line-title-1", "average marks per round");
            data.putBundle("line-data-2",
                    new ChartSeriesData(chartData.columns.marksPerRoundMax)
                            .setColours(HIGHEST_COLOUR)
                            .toBundle());
            data.putString("line-title-2", "maximum marks per round");
            data.putString("x-axis-title", "date");
            data.putString("y-axis-title", "marks");
            data.putInt("help-id", ChartDimensions.HelpTopic.CRICKET_MARKS.helpResId);
            data.putString("help-title", "Cricket Marks History");

            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            intent.putExtras(data);
            startActivity(intent);
        } catch(Exception e) {
            Toast.makeText(this, "Unable to load Cricket Marks History Data",
                    Toast.LENGTH_SHORT).show(); }
    }

    // Shows the message and returns true when the chart for this kind of data has nothing to show
    private boolean warnIfNoData(EmptyDataMessage msg)
    {
        // A message other than these two is never treated as missing, because the second branch
        // also requires CRICKET_POINTS.
        boolean missing = msg == EmptyDataMessage.CRICKET_MARKS ?
                (stats.getMarksPerRound() < 0) :
                (msg == EmptyDataMessage.CRICKET_POINTS && stats.getPointsPerRound() < 0);
        if(missing) Toast.makeText(this, msg.message, Toast.LENGTH_SHORT).show();
        return missing;
    }

    private void putChartTitles(Bundle data, String prefix, StatsHistory history)
    {
        // For example, the prefix "Cricket Scores" gives "Cricket Scores: " followed by the first
        // record's score type name.
        data.putString("title", prefix + ": " + history.firstRecord.getModeName());
        // The opponent's name is used, with "unknown" passed as the default.
        data.putString("subtitle", opponent.nameOrDefault("unknown"));
    }
}
