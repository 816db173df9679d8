/*
 * Turns one statistics record into the ordered list of chart sections shown in a RecyclerView.
 * createItems reads the record's game type, rules and double-out flag and builds the board and
 * finish-rule objects. It then adds five sections for double-out records, or otherwise seven,
 * including match and leg breakdowns. createViewHolder picks a holder by position, and showDetails
 * turns on extra interaction on some holders that share the click callback. The inner sections
 * keep no copy of the record and read stats and provider from the outer adapter when asked.
 * ScoresSection and NonOutshotSection, however, total their score bands once when constructed, so
 * those totals reflect the record they were built from.
 */
package pritatia.syvarel;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pritatia.syvarel.provider.StatsSeries;
import app.darts.BoardType;
import app.darts.FinishPresets;
import app.darts.FinishRules;
import app.darts.FinishRules.SegmentKind;
import app.darts.FinishRules.Variant;
import syvarel.chart.BarChartData;
import syvarel.chart.ChartConfigBuilder;
import syvarel.chart.ChartSize;
import syvarel.chart.StatFormat;
import syvarel.chart.ColourPalette;
import syvarel.chart.ComparisonMode;
import syvarel.chart.LabelSize;
import syvarel.chart.NonOutshotScoresItem;
import syvarel.chart.PercentageValue;
import syvarel.chart.PieBarStatViewHolder;
import syvarel.chart.PieChartItem;
import syvarel.chart.PieChartsViewHolder;
import syvarel.chart.PieWithPercentageItem;
import syvarel.chart.ProportionValue;
import syvarel.chart.RankingAdapter;
import syvarel.chart.RankingItem;
import syvarel.chart.RankingViewHolder;
import syvarel.chart.ScoresX01Item;
import syvarel.chart.SinglePieViewHolder;
import syvarel.chart.StatTextPieViewHolder;
import syvarel.chart.ThreePieChartsHolder;
import syvarel.chart.ThreePieChartsItem;
import syvarel.chart.TwoPieChartsItem;
import syvarel.chart.ValueFormat;

import darts.match.BandTotals;

import java.util.ArrayList;

/**
 * Chart sections for one MatchStats entry. Sections read stats and provider through the outer
 * instance rather than holding their own references.
 */
public class StatsAdapter extends RankingAdapter
{
    /**
     * Not final: setData swaps in a new record and provider, which every section then reads
     * through the outer instance.
     */
    private MatchStats  stats;
    private final RankingViewHolder.ValueClickListener callback;
    /**
     * When true, several holders in createViewHolder get enableAll or enableHistory.
     */
    private final boolean showDetails;
    private StatsSeries           provider;

    /**
     * Assigns both data fields before loading items, since the sections built here read them from
     * this instance.
     */
    StatsAdapter(final MatchStats stats, final StatsSeries provider, final RankingViewHolder.ValueClickListener longClick, final boolean showDetails)
    {
        this.stats              = stats;
        this.provider           = provider;
        this.callback           = longClick;
        this.showDetails        = showDetails;
        loadItems();
    }


    /**
     * Stores the new record and provider before calling the inherited loadItems, so anything built
     * from then on reads the new data.
     */
    public void setData(final MatchStats stats, final StatsSeries provider)
    {
        this.stats              = stats;
        this.provider           = provider;
        super.loadItems();
    }


    @Override
    protected ArrayList<RankingItem> createItems()
    {
        // The board type comes from the stored game type index. The finish rules come from the
        // out-rule code plus whether the finish rule is the double segment; only OutshotsSection
        // uses them, to get its maximum checkout.
        final BoardType gameInfo       = BoardType.fromIndex(stats.gameType);
        final boolean checkoutIsDouble  = stats.finishRule == SegmentKind.DOUBLE.getIndex();
        final FinishRules  finishRules  = FinishPresets.select(Variant.fromCode(stats.outRule), checkoutIsDouble);

        // Capacity 7 matches the longer branch.
        ArrayList<RankingItem> items =  new ArrayList<>(7);

        // Double-out records get a two-pie summary without match or leg results and no Matches or
        // Legs sections, so the list has five entries instead of seven.
        if (stats.isDoubleOut())
        {
            items.add(new SummarySection());
            items.add(new ScoresSection(gameInfo));
            items.add(new DartsPerLegSection(gameInfo));
            items.add(new OutshotsSection(gameInfo, finishRules));
            items.add(new NonOutshotSection(gameInfo));
        }
        else
        {
            items.add(new MatchSummarySection());
            items.add(new ScoresSection(gameInfo));
            items.add(new DartsPerLegSection(gameInfo));
            items.add(new OutshotsSection(gameInfo, finishRules));
            items.add(new NonOutshotSection(gameInfo));
            items.add(new MatchesSection());
            items.add(new LegsSection());
        }

        return items;
    }

    /**
     * Chooses the holder by list position, not by section type, so the order of items in
     * createItems must line up with these cases. Positions 0 and 5 get no click callback. When
     * showDetails is set, positions 1, 3 and 4 enable everything, and positions 2 and 6 enable
     * only history. Any position beyond 6 gets null.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(int position, View view) {
        switch (position) {
            case 0:
                return new ThreePieChartsHolder(view);
            case 1:
                RankingViewHolder scoring = new PieBarStatViewHolder(view, callback);
                if (showDetails) {
                    scoring.enableAll();
                }
                return scoring;
            case 2:
                RankingViewHolder turns = new ThreePieChartsHolder(view, callback);
                if (showDetails) {
                    turns.enableHistory();
                }
                return turns;
            case 3:
                RankingViewHolder checkouts = new PieChartsViewHolder(view, callback);
                if (showDetails) {
                    checkouts.enableAll();
                }
                return checkouts;
            case 4:
                RankingViewHolder nonouts = new StatTextPieViewHolder(view, callback);
                if (showDetails) {
                    nonouts.enableAll();
                }
                return nonouts;
            case 5:
                return new SinglePieViewHolder(view);
            case 6:
                RankingViewHolder matches = new SinglePieViewHolder(view, callback);
                if (showDetails) {
                    matches.enableHistory();
                }
                return matches;
            default:
                return null;
        }
    }

    /**
     * Double-out summary: legs played given against a fixed 1000, and checkout hits against
     * misses.
     */
    private class SummarySection extends TwoPieChartsItem
    {
        SummarySection()
        {
            super("Summary", new String[]{"legs played", "checkouts"});
        }


        @Override
        protected StatFormat getChartValue(final int index)
        {
            switch (index)
            {
                case 0: return new ProportionValue(
                        StatsAdapter.this.stats.legsPlayed, 1000, ValueFormat.INTEGER);
                case 1: return new PercentageValue(
                        StatsAdapter.this.stats.getHitPercent(),  0,
                        StatsAdapter.this.stats.getMissPercent());
            }
            return null;
        }


        @Override
        protected ChartConfigBuilder getStyle(final int index)
        {
            switch (index)
            {
                case 0: return new ChartConfigBuilder()
                        .withColours(ColourPalette.GREEN_PAIR)
                        .withMaximum();
                case 1: return new ChartConfigBuilder()
                        .withDefaultColours()
                        .withMode(LabelSize.BIG)
                        .withSize(ChartSize.MEDIUM);
            }
            return null;
        }
    }

    /**
     * Summary for records that are not double-out. It shows won, drawn and lost shares of matches,
     * won and lost legs with a zero draw slot, and checkout hits against misses. The record's
     * percent getters give -1 when nothing has been played.
     */
    private class MatchSummarySection extends ThreePieChartsItem
    {
        MatchSummarySection()
        {
            super("Summary", new String[]{"Matches", "Legs", "Checkouts"});
        }

        @Override
        protected StatFormat getChartValue(final int index)
        {
            switch (index)
            {
                case 0: return new PercentageValue(
                        StatsAdapter.this.stats.getMatchesWonPercent(),
                        StatsAdapter.this.stats.getMatchesDrawnPercent(),
                        StatsAdapter.this.stats.getMatchesLostPercent());
                case 1: return new PercentageValue(
                        StatsAdapter.this.stats.getLegsWonPercent(),  0,
                        StatsAdapter.this.stats.getLegsLostPercent());
                case 2: return new PercentageValue(
                        StatsAdapter.this.stats.getHitPercent(),  0,
                        StatsAdapter.this.stats.getMissPercent());
            }
            return null;
        }
    }


    /**
     * Shows the fewest, mean and most darts needed per leg from the record's checkoutHistory, each
     * set against the board's expected dart count for the start points.
     */
    private class DartsPerLegSection extends ThreePieChartsItem
    {
        private final BoardType gameInfo;

        DartsPerLegSection(final BoardType gameInfo)
        {
            super("Darts per leg", new String[]{"minimum", "average", "maximum"});
            this.gameInfo = gameInfo;
        }

        @Override
        protected StatsSeries getStatsProvider()
        {
            return StatsAdapter.this.provider;
        }

        /**
         * The index is ignored, so all three charts get the same style.
         */
        @Override
        protected ChartConfigBuilder getStyle(final int index)
        {
            return new ChartConfigBuilder()
                    .withColours(ColourPalette.RED_YELLOW_GREEN_PALETTE)
                    .setFallbackColour(ColourPalette.RED)
                    .withMaximum()
                    .withSize(ChartSize.BIG)
                    .withSize(ChartSize.MEDIUM);
        }

        @Override
        protected StatFormat getChartValue(final int index)
        {
            Log.d("X01OppStatsRecAdapt", "X01 start points = " + StatsAdapter.this.stats.startPoints);
            // Each value is passed with defaultDarts and five times it as bounds, with
            // SMALLER_IS_BETTER. For example, if dartCountFor gave 9, the bounds are 9 and 45.
            int     defaultDarts    = gameInfo.dartCountFor(StatsAdapter.this.stats.startPoints);

            switch (index)
            {
                case 0: return new ProportionValue(
                        StatsAdapter.this.stats.checkoutHistory.min,
                        defaultDarts,
                        5 * defaultDarts,
                        ValueFormat.INTEGER,
                        ComparisonMode.SMALLER_IS_BETTER);
                case 1: return new ProportionValue(
                        (float) StatsAdapter.this.stats.checkoutHistory.average(),
                        defaultDarts,
                        5 * defaultDarts,
                        ValueFormat.FLOAT,
                        ComparisonMode.SMALLER_IS_BETTER);
                case 2: return new ProportionValue(
                        StatsAdapter.this.stats.checkoutHistory.max,
                        defaultDarts,
                        5 * defaultDarts,
                        ValueFormat.INTEGER,
                        ComparisonMode.SMALLER_IS_BETTER);
            }
            return null;
        }
    }

    /**
     * Overall score bands: the constructor accumulates the record's visit map into four band
     * counts once, and the bar chart reads those counts in band order.
     */
    private class ScoresSection extends ScoresX01Item
    {
        private final BandTotals breakdown = new BandTotals();
        private final BoardType gameInfo;
        private final String[] labels;

        ScoresSection(final BoardType gameInfo)
        {
            super("Scores", "overall scores");

            this.gameInfo = gameInfo;


            // create the bar chart data from game-specific threshold values
            gameInfo.getRanges().accumulate(StatsAdapter.this.stats.getVisitMap(), breakdown);

            // Each band runs from its bound to one below the next, and the last label is fourthBound
            // alone. For example, bounds 60, 100, 140 and 180 give "60-99", "100-139", "140-179"
            // and "180".
            labels = new String[4];
            labels[0] = gameInfo.getRanges().firstBound + "-" + (gameInfo.getRanges().secondBound - 1);
            labels[1] = gameInfo.getRanges().secondBound + "-" + (gameInfo.getRanges().thirdBound - 1);
            labels[2] = gameInfo.getRanges().thirdBound + "-" + (gameInfo.getRanges().fourthBound - 1);
            labels[3] = "" + gameInfo.getRanges().fourthBound;
        }

        @Override
        protected MatchStats getMatchSource()
        {
            return StatsAdapter.this.stats;
        }

        @Override
        protected StatsSeries getStatsProvider()
        {
            return StatsAdapter.this.provider;
        }


        @Override
        protected BarChartData getChartData()
        {
            // One bar per band, in the same order as labels.
            return new BarChartData(
                    new int[] {breakdown.range1, breakdown.range2, breakdown.range3, breakdown.range4}
            );
        }

        @Override
        protected String[] getLabels()
        {
            return labels;
        }


        @Override
        protected StatFormat[] getChartValues()
        {
            // The visit average is given against the board's start score, and the highest score
            // against the maximum score of the board's preference.
            return new StatFormat[] {
                    new ProportionValue((float) StatsAdapter.this.stats.getAveragePerVisit(),
                            gameInfo.getStartScore(), ValueFormat.FLOAT),
                    new ProportionValue((float) StatsAdapter.this.stats.highestScore,
                            gameInfo.toPreference().getMaxScore(),
                            ValueFormat.INTEGER)
            };
        }

        @Override
        protected String[] getSummaryLabels()
        {
            return new String[]{"3-dart average", "highest score"};
        }

        @Override
        protected ChartConfigBuilder[] getStyles()
        {
            return new ChartConfigBuilder[] {
                    new ChartConfigBuilder()
                            .withColours(ColourPalette.ORANGE_GREEN_PALETTE)
                            .withMode(LabelSize.MAXIMUM)
                            .withSize(ChartSize.BIG),
                    new ChartConfigBuilder()
                            .withInvertedGradient()
                            .withGradientColours(ColourPalette.ORANGE_GREEN_PALETTE)
                            .withMode(LabelSize.BIG)
                            .withSize(ChartSize.BIG)
            };
        }
    }

    /**
     * Uses the same band split as ScoresSection but with the non-outshot counts, plus a derived
     * first bar for non-outshot visits below firstBound.
     */
    private class NonOutshotSection extends NonOutshotScoresItem
    {
        private final BandTotals breakdown = new BandTotals();
        private final BoardType gameInfo;
        private final int totalScores;
        private final int nonOutshotCount;
        private final String[] labels;

        NonOutshotSection(final BoardType gameInfo)
        {
            super("Non-outshot scores", "non-outshot scores");

            this.gameInfo = gameInfo;

            // create the bar chart data from game-specific threshold values
            gameInfo.getRanges().accumulate(StatsAdapter.this.stats.getVisitMap(), breakdown);

            // create summary
            totalScores      = breakdown.range1NonOs + breakdown.range2NonOs + breakdown.range3NonOs + breakdown.range4NonOs;
            nonOutshotCount  =                   breakdown.range2NonOs + breakdown.range3NonOs + breakdown.range4NonOs;

            // Unlike ScoresSection, the first label starts at 0 (the non-outshot visits below
            // firstBound, which accumulate leaves out) and the last one includes fourthBound,
            // because the last bar merges the third and fourth bands.
            labels = new String[4];
            labels[0] = "0-" + (gameInfo.getRanges().firstBound - 1);
            labels[1] = gameInfo.getRanges().firstBound + "-" + (gameInfo.getRanges().secondBound - 1);
            labels[2] = gameInfo.getRanges().secondBound + "-" + (gameInfo.getRanges().thirdBound - 1);
            labels[3] = gameInfo.getRanges().thirdBound + "-" + gameInfo.getRanges().fourthBound;
        }

        @Override
        protected MatchStats getMatchSource()
        {
            return StatsAdapter.this.stats;
        }

        @Override
        protected StatsSeries getStatsProvider()
        {
            return StatsAdapter.this.provider;
        }


        @Override
        protected BarChartData getChartData()
        {
            // Bar 0 is every missed visit in no band, i.e. those below firstBound, and the third
            // and fourth bands merge into the last bar. With missedVisits 50 and band counts 10,
            // 6, 3 and 1, the bars are 30, 10, 6 and 4.
            return new BarChartData(
                    new int[] {stats.missedVisits - breakdown.range1NonOs - breakdown.range2NonOs - breakdown.range3NonOs - breakdown.range4NonOs, breakdown.range1NonOs, breakdown.range2NonOs, breakdown.range3NonOs + breakdown.range4NonOs}
            );
        }

        @Override
        protected String[] getLabels()
        {
            return labels;
        }

        @Override
        protected String[] getSummaryLabels()
        {
            return new String[] {
                "3-dart average",
                gameInfo.getRanges().firstBound + "+ strike rate",
                gameInfo.getRanges().secondBound + "+ strike rate"};
        }

        @Override
        protected ChartConfigBuilder[] getStyles()
        {
            final ChartConfigBuilder averageStyle = new ChartConfigBuilder()
                    .withColours(ColourPalette.ORANGE_GREEN_PALETTE)
                    .withMode(LabelSize.MAXIMUM)
                    .withSize(ChartSize.MEDIUM);
            // both strike rate charts share the same style instance
            final ChartConfigBuilder strikeRateStyle = new ChartConfigBuilder()
                    .withInvertedGradient()
                    .withGradientColours(ColourPalette.ORANGE_GREEN_PALETTE)
                    .withMode(LabelSize.BIG)
                    .setFallbackColour(ColourPalette.RED)
                    .withSize(ChartSize.MEDIUM);
            return new ChartConfigBuilder[] {
                    averageStyle,
                    strikeRateStyle,
                    strikeRateStyle
            };
        }


        @Override
        protected StatFormat[] getChartValues()
        {
            // Each strike rate is a share of missedVisits in percent, or -1 when its count is
            // zero. With missedVisits 50, totalScores 20 and nonOutshotCount 10 give 40 and 20.
            float   firstStrikePercent = totalScores    == 0 ? -1 : (float) totalScores / stats.missedVisits * 100f;
            float   leaveStrikePercent = nonOutshotCount != 0 ? (float) nonOutshotCount / stats.missedVisits * 100f : -1;

            // The first strike rate is bounded by 0 and the board's pivot score, the second by 0
            // and its finish score.
            return new StatFormat[] {
                    new ProportionValue((float) StatsAdapter.this.stats.getAveragePerMissVisit(),
                            gameInfo.getStartScore(), ValueFormat.FLOAT),
                    new ProportionValue(firstStrikePercent, 0,
                            gameInfo.getPivotScore(),
                            ValueFormat.STRIKE_RATE_FROM_PERCENTAGE,
                            ComparisonMode.NORMAL),
                    new ProportionValue(leaveStrikePercent, 0,
                            gameInfo.getFinishScore(),
                            ValueFormat.STRIKE_RATE_FROM_PERCENTAGE,
                            ComparisonMode.NORMAL)
            };
        }
    }


    /**
     * Checkout section: a headline pie of hits against misses, a grid of raw counts, and three
     * small charts scaled against the highest checkout the finish rules allow.
     */
    private class OutshotsSection extends PieWithPercentageItem
    {
        final BoardType gameInfo;
        // highest possible checkout for the finish rules
        final int index;

        OutshotsSection(final BoardType gameInfo, final FinishRules finishRules)
        {
            super("Outshots", new String[]{"Attempted", "Made", "Missed"});
            this.gameInfo = gameInfo;
            index = finishRules.getMaxCheckoutScore(gameInfo.toPreference());
        }

        @Override
        protected String[] getValues()
        {
            // Fifteen values in five groups of three (attempts, darts, visits, points, then
            // averages). Each group gives the whole figure, the made, scoring or net part, and the
            // missed part.
            return new String[] {
                    ScoreFormat.integer(StatsAdapter.this.stats.attempts),
                    ScoreFormat.integer(StatsAdapter.this.stats.getTotalHits()),
                    ScoreFormat.integer(StatsAdapter.this.stats.getMissCount()),
                    ScoreFormat.integer(StatsAdapter.this.stats.dartsThrown),
                    ScoreFormat.integer(StatsAdapter.this.stats.getScoringDarts()),
                    ScoreFormat.integer(StatsAdapter.this.stats.nonScoringDarts),
                    ScoreFormat.integer(StatsAdapter.this.stats.visits),
                    ScoreFormat.integer(StatsAdapter.this.stats.getNetVisits()),
                    ScoreFormat.integer(StatsAdapter.this.stats.missedVisits),
                    ScoreFormat.integer(StatsAdapter.this.stats.totalScore),
                    ScoreFormat.integer(StatsAdapter.this.stats.getNetScore()),
                    ScoreFormat.integer(StatsAdapter.this.stats.missedPoints),
                    ScoreFormat.real1dp(StatsAdapter.this.stats.getAverageScore()),
                    ScoreFormat.real1dp(StatsAdapter.this.stats.getAverageNet()),
                    ScoreFormat.real1dp(StatsAdapter.this.stats.getAverageMissedScore())
            };
        }

        @Override
        protected MatchStats getMatchSource()
        {
            return StatsAdapter.this.stats;
        }

        @Override
        protected StatsSeries getStatsProvider()
        {
            return StatsAdapter.this.provider;
        }

        @Override
        protected ChartConfigBuilder getStyle(final int index)
        {
            // Every case builds on one base builder: indexes 0 and 1 switch the label mode to
            // MAXIMUM, and the rest invert the gradient.
            ChartConfigBuilder configBuilder = new ChartConfigBuilder()
                    .withMode(LabelSize.BIG)
                    .withSize(ChartSize.MEDIUM)
                    .withColours(ColourPalette.ORANGE_GREEN_PALETTE);
            switch (index)
            {
                case 0: return configBuilder.withMode(LabelSize.MAXIMUM);
                case 1: return configBuilder.withMode(LabelSize.MAXIMUM);
                case 2: return configBuilder.withInvertedGradient();
                case 3:
                default: return configBuilder.withInvertedGradient();
            }
        }


        /**
         * The headline pie splits checkout attempts into hits and misses, with no middle slot.
         */
        @Override
        public StatFormat getChartValue()
        {
            return new PercentageValue(
                    StatsAdapter.this.stats.getTotalHits(), 0, StatsAdapter.this.stats.getMissCount());
        }

        @Override
        protected StatFormat getChartValue(final int index)
        {
            // Scales come from the maximum checkout, truncated to int: a third of it for the visit
            // average, a quarter for the average checkout, and all of it for the highest checkout.
            // For example, a maximum of 170 gives 56 and 42.
            switch (index)
            {
                case 0: return new ProportionValue(
                        (float) StatsAdapter.this.stats.getAverageScoringPerVisit(),
                        (int)(this.index / 3d),
                        ValueFormat.FLOAT);
                case 1: return new ProportionValue(
                        (float) StatsAdapter.this.stats.getAveragePerHit(),
                        (int)(this.index / 4d),
                        ValueFormat.FLOAT);
                case 2: return new ProportionValue(
                        StatsAdapter.this.stats.getHighestHitKey(),
                        this.index,
                        ValueFormat.INTEGER);
            }
            return null;
        }

        @Override
        protected String getLabel(final int index)
        {
            switch (index)
            {
                case 0: return "3-dart average";
                case 1: return "average checkout";
                case 2: return "highest checkout";
            }
            return null;
        }
    }


    /**
     * The loss count is not stored on the record, so both the text values and the pie derive it as
     * played minus won minus drawn.
     */
    private class MatchesSection extends PieChartItem
    {
        MatchesSection()
        {
            super("Matches", new String[]{"Played", "Won", "Drawn", "Lost"});
        }

        @Override
        protected String[] getValues()
        {
            return new String[] {
                    ScoreFormat.integer(StatsAdapter.this.stats.matchesPlayed),
                    ScoreFormat.integer(StatsAdapter.this.stats.matchesWon),
                    ScoreFormat.integer(StatsAdapter.this.stats.matchesDrawn),
                    ScoreFormat.integer(StatsAdapter.this.stats.matchesPlayed
                            - StatsAdapter.this.stats.matchesWon
                            - StatsAdapter.this.stats.matchesDrawn),
            };
        }

        @Override
        public StatFormat getChartValue()
        {
            return new PercentageValue(
                    StatsAdapter.this.stats.matchesWon,
                    StatsAdapter.this.stats.matchesDrawn,
                    StatsAdapter.this.stats.matchesPlayed
                            - StatsAdapter.this.stats.matchesWon
                            - StatsAdapter.this.stats.matchesDrawn);
        }
    }

    /**
     * Legs have no draws, so the pie's draw slot is 0 and lost legs are played minus won.
     */
    private class LegsSection extends PieChartItem
    {
        LegsSection()
        {
            super("Legs", new String[]{"Played", "Won", "Lost"});
        }

        @Override
        protected MatchStats getMatchSource()
        {
            return StatsAdapter.this.stats;
        }

        @Override
        protected StatsSeries getStatsProvider()
        {
            return StatsAdapter.this.provider;
        }
        @Override
        protected String[] getValues()
        {
            return new String[] {
                    ScoreFormat.integer(StatsAdapter.this.stats.legsPlayed),
                    ScoreFormat.integer(StatsAdapter.this.stats.legsWon),
                    ScoreFormat.integer(StatsAdapter.this.stats.legsPlayed
                            - StatsAdapter.this.stats.legsWon),
            };
        }

        @Override
        public StatFormat getChartValue()
        {
            return new PercentageValue(
                    StatsAdapter.this.stats.legsWon, 0,
                    StatsAdapter.this.stats.legsPlayed
                            - StatsAdapter.this.stats.legsWon);
        }
    }

}
