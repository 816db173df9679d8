/*
 * Shows X01 statistics for one opponent and opens full-screen charts from them. fillStats builds
 * the stats from a cursor row, looks up the opponent, and loads a history series that matches the
 * row's match settings. createAdapter and refreshAdapter pass these to StatsAdapter, whose
 * callbacks come back here. Each onProvider* callback charts the history series over time, and
 * each onPlayer* callback charts a histogram of one MatchStats in score buckets. Every chart first
 * passes isChartBlocked, then packs titles, series, axis names, marker lines and a help topic into
 * a Bundle and starts FullScreenChartActivity. The stats field is read by nearly every callback,
 * so fillStats must run before any of them.
 */
package pritatia.syvarel;

import pritatia.charts.FullScreenChartActivity;
import pritatia.syvarel.provider.StatsSeries;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.AxisRange;
import app.chart.BarData;
import app.chart.ChartDimensions;
import app.chart.ChartLabels;
import app.chart.ChartMarker;
import app.chart.ChartSeriesData;
import app.core.EmptyDataMessage;
import app.core.OpponentStatsActivity;
import app.darts.BoardType;
import app.darts.FinishRules;

import syvarel.chart.ColourPalette;
import syvarel.chart.RankingViewHolder;

import darts.match.ScoreBuckets;

import java.util.ArrayList;
import java.util.HashSet;

public class OpponentStatsRecyclerActivityX01Head2Head
        extends OpponentStatsActivity
        implements RankingViewHolder.ValueClickListener
{
    /**
     * Null until fillStats runs; read by the category labels, isChartBlocked, getOpponentName and
     * isPractice.
     */
    OpponentMatchStats stats = null;
    /**
     * History series for the same opponent and match settings as stats, set alongside it in
     * fillStats and handed to the adapter.
     */
    StatsSeries historyData = null;

    /**
     * The title is "prefix: " plus the stats' own description; the subtitle is the inherited
     * opponent's name, or "unknown" when it has none.
     */
    private void putStatsTitle(Bundle args, String prefix, MatchStats stats) {
        args.putString("title", prefix + ": " + stats.describe());
        args.putString("subtitle", opponent.nameOrDefault("unknown"));
    }
    /**
     * Same as putStatsTitle, but the description comes from the settings the history series was
     * queried with.
     */
    private void putHistoryTitle(Bundle args, String prefix, StatsSeries historyData) {
        args.putString("title", prefix + ": " + historyData.settings.describe());
        args.putString("subtitle", opponent.nameOrDefault("unknown"));
    }

    // Shows the message and returns true when the stats needed for the chart are missing.
    private boolean isChartBlocked(EmptyDataMessage message) {
        // A negative average or percentage means no data for that chart. The check always reads
        // the activity's stats field, not a callback's argument. Any other message never blocks.
        // Example: SCORES with getAverageScore() returning -1.0 gives blocked = true, so a toast
        // appears and the caller returns.
        boolean blocked =
                message == EmptyDataMessage.SCORES ? stats.getAverageScore() < 0.0
                        : message == EmptyDataMessage.NON_OUTSHOTS ? stats.getAveragePerMissVisit() < 0.0
                        : message == EmptyDataMessage.OUTSHOTS ? stats.getAverageScoringPerVisit() < 0.0
                        : message == EmptyDataMessage.LEGS ? stats.getLegsWonPercent() < 0
                        : false;
        if (blocked) {
            Toast.makeText(this, message.message, Toast.LENGTH_SHORT).show();
        }
        return blocked;
    }

    @Override
    public void onProviderCleared(StatsSeries dataProvider) {
        // Any exception while building the chart is caught, and a toast is shown instead of
        // starting the chart activity.
        try {
            if (isChartBlocked(EmptyDataMessage.NON_OUTSHOTS)) {
                return;
            }
            Bundle args = new Bundle();
            putHistoryTitle(args, "Non-outshot Scores", dataProvider);
            StatsSeries.StatsColumns columns = dataProvider.columns;
            // putChartData is inherited; it receives the year and week columns that date each
            // point of the series.
            putChartData(args, columns.visitYears, columns.visitWeeks);
            args.putBundle("line-data-1", new ChartSeriesData(columns.threeDartAveragesNonOutshot).setColours(PRIMARY_LINE_COLOUR).toBundle());
            args.putString("line-title-1", "3-dart average");
            args.putString("x-axis-title", "date");
            args.putString("y-axis-title", "score");
            // The average is drawn as a marker line only when it is non-negative, since a negative
            // value is the no-data signal.
            double average = stats.getAveragePerMissVisit();
            if (average >= 0) {
                args.putBundle("limit_line_1", new ChartMarker(1, (float) average, AVERAGE_MARKER_COLOUR, "overall average = " + ScoreFormat.realPositive1dp(average)).toBundle());
            }
            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            args.putInt("help-id", ChartDimensions.HelpTopic.X01_NON_OUTSHOT_HISTORY.helpResId);
            args.putString("help-title", "X01 Non-outshot History");
            intent.putExtras(args);
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Unable to load X01 Non-outshot History Data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOpponentDeleted(StatsDatabase db, long opponentId) {
        // Removes only the stored stats for this opponent id, through the database the caller
        // passes in.
        db.deleteOpponentStats(opponentId);
    }

    @Override
    public int getCategoryCount() { return 3; }
    @Override
    public boolean isCategoryClickable(int category) {
        // With three categories (0 to 2), every category this screen lists is clickable.
        return category <= 2;
    }
    @Override
    public String getCategoryText(int category) {
        switch (category) {
            // The default branch covers category 0. A startPoints of 0 is shown as the generic
            // "X01" label.
            default:
                return stats.startPoints == 0 ? "X01" : Integer.toString(stats.startPoints);
            case 1:
                // finishRule is used as an ordinal of SegmentKind, so it must be a valid index or
                // the array lookup throws.
                return FinishRules.SegmentKind.values()[stats.finishRule].label + "-In";
            case 2:
                return BoardType.fromIndex(stats.gameType).getLabel() + " Board";
        }
    }

    @Override
    public boolean selectCategory(int category) {
        // Maps each category to the database column it groups by; the result is whatever
        // hasVaryingColumn reports. Unknown categories return false.
        switch (category) {
            case 0:
                return hasVaryingColumn("start_points");
            case 1:
                return hasVaryingColumn("in_type");
            case 2:
                return hasVaryingColumn("dartboard");
        }
        return false;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The last argument is false here; the overall and practice subclasses return true.
        return new StatsAdapter(stats, historyData, this, showsAllMatches());
    }

    @Override
    public void refreshAdapter() {
        // The cast holds only while the recycler adapter is the one built by createAdapter.
        StatsAdapter adapter = (StatsAdapter) getRecyclerAdapter();
        adapter.setData(stats, historyData);
    }

    @Override
    public void onProviderChanged(StatsSeries dataProvider) {
        try {
            // Blocked when the legs-won percentage is negative, meaning there are no legs to
            // chart.
            if (isChartBlocked(EmptyDataMessage.LEGS)) {
                return;
            }

            Bundle args = new Bundle();
            putHistoryTitle(args, "Legs", dataProvider);
            StatsSeries.StatsColumns columns = dataProvider.columns;
            putChartData(args, columns.visitYears, columns.visitWeeks);
            args.putBundle("line-data-1", new ChartSeriesData(columns.legsPercents).setColours(PRIMARY_LINE_COLOUR).toBundle());
            // Percent values are passed as the ordinal of the format enum, because the Bundle
            // carries only an int.
            args.putInt("line-format-1", ChartDimensions.ValueFormat.PERCENT_INT.ordinal());
            args.putString("line-title-1", "Legs");
            args.putString("y-axis-title", "Winning %");
            args.putString("x-axis-title", "date");
            args.putInt("help-id", ChartDimensions.HelpTopic.X01_LEGS_HISTORY.helpResId);
            args.putString("help-title", "X01 Legs History");
            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Unable to load X01 Leg History Data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProviderTapped(StatsSeries dataProvider) {

        // This check runs outside the try, so an exception in it is not turned into a toast.
        if (isChartBlocked(EmptyDataMessage.SCORES)) {
            return;
        }

        try {
            Bundle args = new Bundle();
            putHistoryTitle(args, "Scores", dataProvider);
            StatsSeries.StatsColumns columns = dataProvider.columns;
            putChartData(args, columns.visitYears, columns.visitWeeks);
            args.putBundle("line-data-1", new ChartSeriesData(columns.threeDartAverages).setColours(PRIMARY_LINE_COLOUR).toBundle());
            args.putString("line-title-1", "3-dart average");
            // High scores use fromList, unlike the other series here, and are formatted as
            // integers on the second line.
            args.putBundle("line-data-2", ChartSeriesData.fromList(columns.pointsMaxes).setColours(HIGHEST_COLOUR).toBundle());
            args.putInt("line-format-2", ChartDimensions.ValueFormat.INT.ordinal());
            args.putString("line-title-2", "high scores");
            args.putString("x-axis-title", "date");
            args.putString("y-axis-title", "score");
            double average = stats.getAverageScore();
            if (average >= 0) {
                args.putBundle("limit_line_1", new ChartMarker(1, (float) average, AVERAGE_MARKER_COLOUR, "overall average = " + ScoreFormat.realPositive1dp(average)).toBundle());
            }
            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            args.putInt("help-id", ChartDimensions.HelpTopic.X01_SCORE_HISTORY.helpResId);
            args.putString("help-title", "X01 Score History");
            intent.putExtras(args);
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Unable to load X01 History Data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProviderSelected(StatsSeries dataProvider) {
        try {
            // The best-legs chart is gated by the same legs check as the legs history.
            if (isChartBlocked(EmptyDataMessage.LEGS)) {
                return;
            }

            Bundle args = new Bundle();
            putHistoryTitle(args, "Best Legs", dataProvider);
            StatsSeries.StatsColumns columns = dataProvider.columns;
            putChartData(args, columns.visitYears, columns.visitWeeks);
            ArrayList<Integer> dartsData = columns.dartsWinningLegsMins;
            // -1 entries mean no winning-leg value for that point. The line is added unless every
            // entry is -1. Example: [-1, -1] gives the set {-1}, so the line is skipped; [-1, 15]
            // gives {-1, 15} of size 2, so it is added. An empty list gives size 0 and also adds
            // the line. Either way the chart is still opened.
            HashSet<Integer> uniqueDarts = new HashSet(dartsData);
            if (uniqueDarts.size() != 1 || !uniqueDarts.contains(-1)) {
                args.putBundle("line-data-1", new ChartSeriesData(dartsData).setColours(HIGHEST_COLOUR).toBundle());
                args.putInt("line-format-1", ChartDimensions.ValueFormat.INT.ordinal());
                args.putString("line-title-1", "Best leg");
                args.putString("y-axis-title", "darts");
            }
            args.putString("x-axis-title", "date");
            args.putInt("help-id", ChartDimensions.HelpTopic.X01_DARTS_PER_LEG_HISTORY.helpResId);
            args.putString("help-title", "X01 Darts Per Leg History");
            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Unable to load X01 Darts Per Leg History Data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPlayerRemoved(MatchStats matchStats) {
        if (isChartBlocked(EmptyDataMessage.NON_OUTSHOTS)) {
            return;
        }
        Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
        Bundle args = new Bundle();
        putStatsTitle(args, "Non-outshot Scores", matchStats);
        // Bucket widths come from the board type of the stats being charted, so different boards
        // get different score ranges.
        int[] scoreSteps = BoardType.fromIndex(matchStats.gameType).getScoreSteps();
        ScoreBuckets buckets = matchStats.toBucketsByNonOutshots(scoreSteps);
        args.putBundle("bar-data-labels", new ChartLabels("scores", buckets.getBucketLabels()).toBundle());
        // The count axis runs from 0 to the rounded maximum bucket count.
        args.putBundle("y-axis", new AxisRange("count", 0, buckets.getRoundedMaxScore()).toBundle());
        double average = matchStats.getAveragePerMissVisit();
        if (average >= 0.0) {
            // The average is converted to a fractional bucket position; a negative result means it
            // falls on no bucket, so no marker is drawn.
            float xPos = buckets.getBucketIndex((float)average, 10);
            if (xPos >= 0.0) {
                args.putBundle("limit_line_1", new ChartMarker(0, xPos, AVERAGE_MARKER_COLOUR, "average = " + ScoreFormat.real1dp(average)).toBundle());
            }
        }
        args.putInt("chart-colour", ColourPalette.AMBER);
        args.putBundle("bar-data", new BarData(buckets.getFrequencies()).toBundle());
        args.putInt("help-id", ChartDimensions.HelpTopic.X01_NON_OUTSHOT_DETAILS.helpResId);
        args.putString("help-title", "X01 Non-outshot Details");
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onPlayerChanged(MatchStats matchStats) {
        if (isChartBlocked(EmptyDataMessage.SCORES)) {
            return;
        }
        Bundle args = new Bundle();
        putStatsTitle(args, "Scores", matchStats);
        int[] scoreSteps = BoardType.fromIndex(matchStats.gameType).getScoreSteps();
        // Same histogram as the non-outshot one, but built from every visit.
        ScoreBuckets turnBuckets = matchStats.toBucketsByVisits(scoreSteps);
        args.putBundle("bar-data-labels", new ChartLabels("scores", turnBuckets.getBucketLabels()).toBundle());
        args.putBundle("y-axis", new AxisRange("count", 0, turnBuckets.getRoundedMaxScore()).toBundle());
        double averageScore = matchStats.getAverageScore();
        if (averageScore >= 0.0) {
            float xPos = turnBuckets.getBucketIndex((float)averageScore, 10);
            if (xPos >= 0.0) {
                args.putBundle("limit_line_1", new ChartMarker(0, xPos, AVERAGE_MARKER_COLOUR, "average = " + ScoreFormat.real1dp(averageScore)).toBundle());
            }
        }
        // The highest score key is placed on the bucket axis like the average. It is skipped when
        // negative or outside the buckets.
        int highestScore = matchStats.getHighestKey();
        if (highestScore >= 0.0) {
            float xPos = turnBuckets.getBucketIndex(highestScore, 10);
            if (xPos >= 0.0) {
                args.putBundle("limit_line_2", new ChartMarker(0, xPos, HIGHEST_COLOUR, "highest = " + ScoreFormat.integer(highestScore)).toBundle());
            }
        }
        args.putInt("chart-colour", ColourPalette.AMBER);
        args.putBundle("bar-data", new BarData(turnBuckets.getFrequencies()).toBundle());
        Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
        args.putInt("help-id", ChartDimensions.HelpTopic.X01_SCORE_DETAILS.helpResId);
        args.putString("help-title", "X01 Score Details");
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onPlayerSelected(MatchStats matchStats) {
    }

    @Override
    public void onPlayerTapped(MatchStats matchStats) {
        if (isChartBlocked(EmptyDataMessage.OUTSHOTS)) {
            return;
        }
        Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
        Bundle args = new Bundle();
        putStatsTitle(args, "Outshot Scores", matchStats);
        int[] scoreSteps = BoardType.fromIndex(matchStats.gameType).getScoreSteps();
        // Successful checkouts and missed outshot visits are bucketed separately on the same score
        // steps.
        ScoreBuckets hitBuckets = matchStats.toBucketsByHits(scoreSteps);
        ScoreBuckets missBuckets = matchStats.toBucketsByDoubles(scoreSteps);
        // The combined buckets set the labels and the axis height, so the range spans both hits
        // and misses.
        ScoreBuckets visitBuckets = hitBuckets.combine(missBuckets);
        args.putBundle("bar-data-labels", new ChartLabels("scores", visitBuckets.getBucketLabels()).toBundle());
        args.putBundle("y-axis", new AxisRange("count", 0, visitBuckets.getRoundedMaxScore()).toBundle());
        double averageCheckout = matchStats.getAveragePerHit();
        if (averageCheckout >= 0.0) {
            float xPos = hitBuckets.getBucketIndex((float)averageCheckout, 10);
            if (xPos >= 0.0) {
                args.putBundle("limit_line_1", new ChartMarker(0, xPos, AVERAGE_MARKER_COLOUR, "average checkout = " + ScoreFormat.real1dp(averageCheckout)).toBundle());
            }
        }
        // Finds the bucket with the best checkout rate, on / (on + off), counting only buckets
        // with at least one hit. The strict > keeps the earliest bucket on a tie. Example: a
        // bucket with 3 hits and 1 miss scores 0.75, while a later bucket with 1 hit and 0 misses
        // scores 1.0 and wins. The loop indexes onFreqs by offFreqs' length, so onFreqs must be at
        // least as long.
        float[] offFreqs = missBuckets.getFrequencies();
        float[] onFreqs = hitBuckets.getFrequencies();
        int bucketIndexPercentage = -1;
        float bucketPercentage = -1;
        for (int i = 0; i < offFreqs.length; ++i) {
            if (onFreqs[i] > 0) {
                float percentage = onFreqs[i] / (offFreqs[i] + onFreqs[i]);
                if (percentage > bucketPercentage) {
                    bucketPercentage = percentage;
                    bucketIndexPercentage = i;
                }
            }
        }
        double maxPercentage = bucketPercentage;
        // Both values stay -1 when no bucket has a hit, so no success marker is drawn. The marker
        // sits at the integer bucket index directly.
        if (maxPercentage >= 0.0 && bucketIndexPercentage >= 0) {
            args.putBundle("limit_line_2", new ChartMarker(0, bucketIndexPercentage, SUCCESS_COLOUR, "most success (" + ScoreFormat.percentage(maxPercentage) + ")").toBundle());
        }
        int highestCheckout = matchStats.getHighestHitKey();
        // Unlike the other markers, a highest checkout of 0 is also skipped.
        if (highestCheckout > 0) {
            float xPos = hitBuckets.getBucketIndex(highestCheckout, 10);
            if (xPos >= 0.0) {
                args.putBundle("limit_line_3", new ChartMarker(0, xPos, HIGHEST_COLOUR, "highest checkout = " + ScoreFormat.integer(highestCheckout)).toBundle());
            }
        }
        args.putInt("chart-colour", ColourPalette.AMBER);
        // The stack names follow the order of the BarData arguments: checkouts first, then misses.
        args.putStringArray("bar-data-stack-names", new String[]{"Checkouts", "Missed"});
        args.putBundle("bar-data", new BarData(onFreqs, offFreqs).toBundle());
        args.putInt("help-id", ChartDimensions.HelpTopic.X01_OUTSHOT_DETAILS.helpResId);
        args.putString("help-title", "X01 Outshot Details");
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onProviderPicked(StatsSeries dataProvider) {
        try {
            if (isChartBlocked(EmptyDataMessage.OUTSHOTS)) {
                return;
            }

            Bundle args = new Bundle();
            putHistoryTitle(args, "Outshot Scores", dataProvider);
            StatsSeries.StatsColumns columns = dataProvider.columns;
            putChartData(args, columns.visitYears, columns.visitWeeks);
            args.putBundle("line-data-1", new ChartSeriesData(columns.threeDartAveragesOutshot).setColours(PRIMARY_LINE_COLOUR).toBundle());
            args.putString("line-title-1", "3-dart average");
            args.putBundle("line-data-2", new ChartSeriesData(columns.checkoutMaxes).setColours(HIGHEST_COLOUR).toBundle());
            args.putInt("line-format-2", ChartDimensions.ValueFormat.INT.ordinal());
            args.putString("line-title-2", "highest checkout");
            // Checkout percentages go on a right-hand axis with percent formatting, separate from
            // the score lines.
            args.putBundle("right-line-data-1", new ChartSeriesData(columns.checkoutPercents).setColours(ColourPalette.DEFAULT_BLUE).toBundle());
            args.putInt("right-line-format-1", ChartDimensions.ValueFormat.PERCENT_INT.ordinal());
            args.putString("right-line-title-1", "outshot success");
            args.putString("x-axis-title", "date");
            args.putString("y-axis-title", "score");
            // This is the same value isChartBlocked(OUTSHOTS) tested, so it is non-negative
            // whenever this line is reached.
            double average = stats.getAverageScoringPerVisit();
            if (average >= 0) {
                args.putBundle("limit_line_1", new ChartMarker(1, (float)average, AVERAGE_MARKER_COLOUR, "overall average = " + ScoreFormat.realPositive1dp(average)).toBundle());
            }
            args.putInt("help-id", ChartDimensions.HelpTopic.X01_OUTSHOT_HISTORY.helpResId);
            args.putString("help-title", "X01 Outshot History");
            Intent intent = new Intent(getBaseContext(), FullScreenChartActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(this, "Unable to load X01 Outshot History Data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getOpponentName() {
        // A negative opponent id means the row has no opponent, so an empty name is returned.
        if (stats.vsOpponentId < 0) {
            return "";
        }

        return stats.vsOpponentName;
    }

    @Override
    protected String getStatsTypeName() {
        return "X01";
    }

    @Override
    public void fillStats(StatsDatabase db, Cursor data) {
        // Order matters: stats must exist before the opponent lookup and the history query, which
        // both read its fields.
        stats = new OpponentMatchStats(data);
        opponent = db.getOpponent(stats.opponentId);
        // The history is queried with the row's own settings, so the line charts cover the same
        // game type, rules and start points as the summary.
        historyData = db.getX01StatsHistoryData(new StatsSeries.MatchSettings(
                stats.opponentId,
                stats.gameType,
                stats.outRule,
                stats.startPoints,
                stats.finishRule,
                stats.doubleOut));
    }

    @Override
    public boolean isPractice() {
        // Practice mode here follows the row's doubleOut flag.
        return stats.doubleOut;
    }


    @Override
    protected int getHelpTitleRes() { return R.string.statistics_X01_opponent_help; }

    @Override
    protected String getHelpTopic() { return "X01 Statistics"; }

    /**
     * A package-private hook the subclasses override; the adapter receives its value in
     * createAdapter.
     */
    boolean showsAllMatches() {
        return false;
    }

    @Override
    protected Cursor queryCursor(StatsDatabase db, long opponentId, boolean doubleOut) {
        // The doubleOut flag is not used; rows are selected by opponent id alone.
        return db.getX01StatsCursor(opponentId);
    }
}
