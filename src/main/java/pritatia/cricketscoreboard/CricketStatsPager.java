/*
 * Gives a ranking adapter four statistics pages, for games, marks, rounds and points, built from a
 * SeriesSummary and a StatsHistory. Each page is an inner class that reads the outer stats and
 * pointsStats fields at the moment it is asked for values. Because of that, setStats only has to
 * swap those two fields and reload the items. createViewHolder maps view types 0 to 3 onto pie,
 * three-pie, single-bar and bar-chart holders. The last two also get the click listener and have
 * their history turned on when showOnlyHolder is set.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.ScoreFormat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import darts.GameMode;

import app.cricket.StatsHistory;

import syvarel.chart.BarChartData;
import syvarel.chart.BarChartItem;
import syvarel.chart.BarChartViewHolder;
import syvarel.chart.ChartConfigBuilder;
import syvarel.chart.StatFormat;
import syvarel.chart.ColourPalette;
import syvarel.chart.ComparisonMode;
import syvarel.chart.LabelSize;
import syvarel.chart.PieChartItem;
import syvarel.chart.PercentageValue;
import syvarel.chart.PieAndBarChartItem;
import syvarel.chart.ProportionValue;
import syvarel.chart.RankingAdapter;
import syvarel.chart.RankingItem;
import syvarel.chart.RankingViewHolder;
import syvarel.chart.SingleBarViewHolder;
import syvarel.chart.SinglePieViewHolder;
import syvarel.chart.ThreePieChartsHolder;
import syvarel.chart.ThreePieChartsItem;
import syvarel.chart.ValueFormat;

import java.util.ArrayList;

public class CricketStatsPager extends RankingAdapter {

    protected SeriesSummary stats;
    protected StatsHistory pointsStats;
    /**
     * The listener goes only to the three-pie holder and the bar-chart holder, view types 1 and 3.
     */
    private final RankingViewHolder.GameClickListener listener;
    private final boolean showOnlyHolder;


    /**
     * Every page reads these fields lazily, so after this call each page reports the new data
     * without being rebuilt.
     */
    public void setStats(SeriesSummary newStats, StatsHistory newPointsStats){
        this.stats = newStats;
        this.pointsStats = newPointsStats;
        super.loadItems();
    }

    CricketStatsPager(SeriesSummary newStats, StatsHistory newPointsStats, RankingViewHolder.GameClickListener listener, boolean showOnlyHolder){
        super();
        this.stats = newStats;
        this.pointsStats = newPointsStats;
        // Both fields are assigned before loadItems runs, so any page or holder created during
        // loading sees them.
        this.listener = listener;
        this.showOnlyHolder = showOnlyHolder;
        loadItems();
    }

    @Override
    protected ArrayList<RankingItem> createItems() {
        ArrayList<RankingItem> page = new ArrayList<>(4);
        page.add(new GamesPage());
        page.add(new MarksPage());
        page.add(new RoundsPage());
        page.add(new PointsPage());
        return page;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(int viewType, View directView) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than 0 to 3 leaves viewHolder null, and null is returned.
        switch(viewType){
            case 0:
                viewHolder = new SinglePieViewHolder(directView);
                break;

            case 1:
                viewHolder = new ThreePieChartsHolder(directView, listener);
                // Only the three-pie holder and the bar-chart holder have history turned on; the
                // single pie and single bar holders never do.
                if (showOnlyHolder){
                    ((ThreePieChartsHolder)viewHolder).enableHistory();
                }
                break;

            case 2:
                viewHolder = new SingleBarViewHolder(directView);
                break;

            case 3:
                viewHolder = new BarChartViewHolder(directView, listener);
                if (showOnlyHolder){
                    ((BarChartViewHolder)viewHolder).enableHistory();
                }
                break;

        }

        return viewHolder;
    }

    private class GamesPage extends PieChartItem {

        GamesPage(){
            super("Games", new String[]{"Played", "Won", "Lost"});
        }

        @Override
        protected String[] getValues() {
            // Lost is derived rather than stored; for example, 10 matches with 4 won gives the
            // values "10", "4" and "6".
            String[] output = new String[3];

            output[0] = ScoreFormat.integer(stats.matches);
            output[1] = ScoreFormat.integer(stats.matchesWon);
            output[2] = ScoreFormat.integer(stats.matches - stats.matchesWon);

            return output;
        }

        @Override
        public StatFormat getChartValue() {
            // Passes the won count, a zero, and the derived lost count, matching the Played, Won
            // and Lost labels minus the total.
            return new PercentageValue(stats.matchesWon, 0, stats.matches - stats.matchesWon);
        }
    }

    private class MarksPage extends ThreePieChartsItem {

        MarksPage(){
            super("Marks", new String[]{"min / round", "average / round", "max / round"});
        }

        @Override
        protected StatsHistory getDefaultMatch() {
            return pointsStats;
        }

        @Override
        protected ChartConfigBuilder getStyle(int chartIndex) {
            return new ChartConfigBuilder().withInvertedGradient().withColours(ColourPalette.ORANGE_GREEN_PALETTE).withMode(LabelSize.BIG);
        }

        @Override
        protected StatFormat getChartValue(int chartIndex) {
            // All three charts share a scale from 0 to 6 marks per round, so min, average and max
            // can be compared directly.
            final int max = 6;
            StatFormat result = null;

            // Chart indexes 0, 1 and 2 follow the order of the labels given in the constructor;
            // any other index returns null.
            switch(chartIndex){
                case 0:
                    result = new ProportionValue((float)stats.marksPerRoundMin, 0, max, ValueFormat.FLOAT, ComparisonMode.NORMAL);
                    break;
                case 1:
                    result = new ProportionValue((float)stats.getMarksPerRound(), 0, max, ValueFormat.FLOAT, ComparisonMode.NORMAL);
                    break;
                case 2:
                    result = new ProportionValue((float)stats.marksPerRoundMax, 0, max, ValueFormat.FLOAT, ComparisonMode.NORMAL);
                    break;
            }

            return result;
        }
    }



    protected class RoundsPage extends BarChartItem {

        RoundsPage(){
            super("Rounds");
        }

        @Override
        protected ColourPalette getPalette() {
            return new ColourPalette(ColourPalette.GOLD_PAIR);
        }

        @Override
        protected BarChartData getBarRange(){
            // Both bounds must be positive; if either is zero or below, no bar range is produced
            // and null is returned.
            if ((stats.winRoundsMin > 0) && (stats.winRoundsMax > 0)){
                return new BarChartData(new int[] {stats.winRoundsMin, stats.winRoundsMax});
            } else {
                return null;
            }
        }

        @Override
        protected String[] getBarLabels(){
            return new String[] {"shortest", "longest"};
        }

        @Override
        protected String getTitle() {
            return "rounds in winning games";
        }

        @Override
        protected String getEmptyMessage() {
            return "No winning statistics available yet";
        }
    }

    private class PointsPage extends PieAndBarChartItem {

        PointsPage(){
            super("Points", new String[]{"min / round", "average / round", "max / round"});
        }

        @Override
        protected StatsHistory getDefaultMatch() {
            return pointsStats;
        }

        @Override
        protected ChartConfigBuilder getStyle(int chartIndex) {
            ChartConfigBuilder builder = null;

            // Standard scoring uses the orange-green palette with maximum-size labels, and every
            // other mode uses the red-yellow-green palette with withMaximum.
            if (stats.scoreType == GameMode.STANDARD) {
                builder = new ChartConfigBuilder().withColours(ColourPalette.ORANGE_GREEN_PALETTE).withMode(LabelSize.MAXIMUM);
            } else {
                //red to green progression
                builder = new ChartConfigBuilder().withColours(ColourPalette.RED_YELLOW_GREEN_PALETTE).withMaximum();
            }
            return builder;
        }

        @Override
        protected StatFormat getChartValue(int chartIndex) {
            StatFormat result = null;
            ComparisonMode comparison = ComparisonMode.NORMAL;
            // The default scale is 0 to 60 points per round with normal comparison, and it is kept
            // for every mode except cut-throat.
            int max = 60;

            // In cut-throat mode a lower score is the better result, so the comparison is inverted
            // and the scale widens to 0 to 100.
            if (stats.scoreType == GameMode.CUT_THROAT) {
                comparison = ComparisonMode.SMALLER_IS_BETTER;
                max = 100;
            }

            // Indexes 0, 1 and 2 give the min, average and max points per round, in the same order
            // as the labels; any other index returns null.
            switch(chartIndex){
                case 0:
                    result = new ProportionValue((float)stats.pointsPerRoundMin, 0, max, ValueFormat.FLOAT, comparison);
                    break;
                case 1:
                    result = new ProportionValue((float)stats.getPointsPerRound(), 0, max, ValueFormat.FLOAT, comparison);
                    break;
                case 2:
                    result = new ProportionValue((float)stats.pointsPerRoundMax, 0, max, ValueFormat.FLOAT, comparison);
                    break;
            }

            return result;
        }

        @Override
        protected BarChartData getBarRange(){
            // Unlike the rounds page, zero is accepted here, so a winning score of 0 points still
            // produces a bar; only negative bounds give null.
            if ((stats.winPointsMin >= 0) && (stats.winPointsMax >= 0)){
                return new BarChartData(new int[] {stats.winPointsMin, stats.winPointsMax});
            } else {
                return null;
            }
        }

        @Override
        protected String getPieTitle() {
            return "winning points";
        }

        @Override
        protected String getBarLabel() {
            return "No winning statistics available yet";
        }
    }
}
