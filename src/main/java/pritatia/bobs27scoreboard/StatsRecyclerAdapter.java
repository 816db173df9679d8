/*
 * Supplies a statistics list for one Bob's 27 player made of a games section, a scores section and
 * a doubles section, each reading fields of the shared stats object when the base adapter asks for
 * values. Because the sections are inner classes, they read the adapter's current stats, so
 * setStats only needs to swap the object and call loadItems again. createViewHolder maps view type
 * numbers to the chart holder classes.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.ScoreFormat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bobs27.PlayerStats;

import syvarel.chart.BarChartConfig;
import syvarel.chart.BarChartData;
import syvarel.chart.ChartConfigBuilder;
import syvarel.chart.ChartSize;
import syvarel.chart.StatFormat;
import syvarel.chart.ColourPalette;
import syvarel.chart.HorizontalBarStatViewHolder;
import syvarel.chart.LabelSize;
import syvarel.chart.PercentageValue;
import syvarel.chart.PieChartAndBarItem;
import syvarel.chart.PieChartsViewHolder;
import syvarel.chart.PieWithPercentageItem;
import syvarel.chart.ProportionValue;
import syvarel.chart.RankingAdapter;
import syvarel.chart.RankingItem;
import syvarel.chart.ThreePieChartsHolder;
import syvarel.chart.TwoPieChartsItem;
import syvarel.chart.ValueFormat;

import java.util.ArrayList;

/**
 * Builds three chart rows from one PlayerStats. The order in createItems sets the order in which
 * they are shown.
 */
public class StatsRecyclerAdapter extends RankingAdapter {
    /**
     * Every section reads this at call time, so replacing it changes what all rows display after
     * the next loadItems.
     */
    protected PlayerStats stats;

    StatsRecyclerAdapter(PlayerStats s) {
        stats = s;
        // Items are built right away from the given stats, which may be null if the caller has not
        // filled them yet.
        loadItems();
    }

    @Override
    protected ArrayList<RankingItem> createItems() {
        ArrayList<RankingItem> rows = new ArrayList<>(3);
        rows.add(new GamesSection());
        rows.add(new ScoresSection());
        rows.add(new DoublesSection());
        return rows;
    }

    /**
     * Two pie charts showing the average and highest scores.
     */
    private class ScoresSection extends TwoPieChartsItem {

        /**
         * Upper bounds paired with each value: an average of 150 is passed as 150 against a
         * maximum of 400, and a highest score of 300 as 300 against 600.
         */
        final int averageMax = 400;
        final int highestMax = 600;

        ScoresSection() {
            super("Scores", new String[] {"average", "highest"});
        }

        @Override
        protected StatFormat getChartValue(int which) {
            ProportionValue result;
            switch (which) {
                case 0:
                    // The average is passed as a float; index 0 picks the average and any other
                    // index the highest score.
                    result = new ProportionValue((float) stats.averageScore, averageMax, ValueFormat.INTEGER);
                    break;
                default:
                    result = new ProportionValue(stats.maxScore, highestMax, ValueFormat.INTEGER);
                    break;
            }

            return result;
        }

        @Override
        protected ChartConfigBuilder getStyle(int which) {
            return new ChartConfigBuilder()
                    .withMode(LabelSize.MAXIMUM)
                    .withSize(ChartSize.MEDIUM)
                    .withColours(ColourPalette.ORANGE_GREEN_PALETTE)
                    .withFallbackColour(ColourPalette.RED);
        }
    }

    private class GamesSection extends PieWithPercentageItem {
        /**
         * Visit counts are shifted down by offset and paired with size, so a minimum of 12 visits
         * becomes 7 against 16.
         */
        final int offset = 5;
        final int size = 16;

        GamesSection() {
            super("Games", new String[] {"played", "completed", "incomplete"});
        }

        @Override
        protected String[] getValues() {
            // Incomplete games are derived as played minus completed, e.g. 20 played and 14
            // completed give 6.
            return new String[] {
                    ScoreFormat.integer(stats.games),
                    ScoreFormat.integer(stats.gamesCompleted),
                    ScoreFormat.integer(stats.games - stats.gamesCompleted)
            };
        }

        @Override
        public StatFormat getChartValue() {
            int result = stats.gamesCompleted;
            // The pie compares completed games with incomplete ones; with 14 of 20 completed, the
            // parts are 14, 0 and 6.
            return new PercentageValue(result, 0, stats.games - result);
        }

        @Override
        protected String getLabel(int which) {
            // Index 0 labels the minimum, 1 the average and any other index the maximum, matching
            // the order in getChartValue(int).
            String result;
            switch (which) {
                case 0:
                    result = "shortest";
                    break;

                case 1:
                    result = "average";
                    break;

                default:
                    result = "longest";
                    break;
            }
            return result;
        }

        @Override
        protected StatFormat getChartValue(int which) {
            StatFormat value;

            switch (which) {
                case 0: {
                    // getText is overridden so the label formats the raw count as a target instead
                    // of the shifted number.
                    value = new ProportionValue(stats.minVisits - offset, size) {
                        @Override
                        protected String getText() {
                            return ScoreFormat.bobs27Target(stats.minVisits);
                        }
                    };
                    break;
                }

                case 1: {
                    // The average is cast to float after the shift, and its label uses the range
                    // formatter.
                    value = new ProportionValue((float) (stats.averageVisits - offset), size) {
                        @Override
                        protected String getText() {
                            return ScoreFormat.bobs27TargetRange(stats.averageVisits);
                        }
                    };
                    break;
                }

                case 2: {
                    value = new ProportionValue(stats.maxVisits - offset, size) {
                        @Override
                        protected String getText() {
                            return ScoreFormat.bobs27Target(stats.maxVisits);
                        }
                    };
                    break;
                }

                default: {
                    // An index beyond 2 yields no value.
                    value = null;
                    break;
                }
            }

            return value;
        }

        @Override
        protected ChartConfigBuilder getStyle(int which) {
            return new ChartConfigBuilder()
                    .withMode(LabelSize.BIG)
                    .withSize(ChartSize.MEDIUM)
                    .withColours(ColourPalette.ORANGE_GREEN_PALETTE)
                    .withInvertedGradient();
        }
    }

    private class DoublesSection extends PieChartAndBarItem {

        DoublesSection() {
            super("Doubles Success", new String[]{"attempted", "hit", "missed"});
        }

        @Override
        protected String[] getValues() {
            // Three darts per visit: 10 visits and 18 doubles hit give 30 attempted and 12 missed.
            return new String[] {
                ScoreFormat.integer(stats.totalVisits * 3),
                ScoreFormat.integer(stats.doublesHit),
                ScoreFormat.integer(3 * stats.totalVisits - stats.doublesHit)
            };
        }

        @Override
        public StatFormat getChartValue() {
            // averageDoubles is treated as a fraction; multiplying by 100 and casting truncates,
            // so 0.456 becomes 45 and the other part 55.
            int doubles = (int)(100 * stats.averageDoubles);
            return new PercentageValue(doubles, 0, 100 - doubles);
        }

        @Override
        protected BarChartConfig getBarChartConfig() {
            return new BarChartConfig(ColourPalette.gradient(ColourPalette.BLUE, 3), new String[] {"lowest", "average", "highest"});
        }

        @Override
        protected BarChartData getBarChartData() {
            // The same truncation turns the minimum, average and maximum fractions into whole
            // percentages for the three bars, in the order of the labels in getBarChartConfig.
            return new BarChartData(
                new int[] {
                    (int)(100 * stats.minDoubles),
                    (int)(100 * stats.averageDoubles),
                    (int)(100 * stats.maxDoubles)
                }
            );
        }

        @Override
        protected String getEmptyMessage() {
            return "Doubles success statistics unavailable";
        }

        @Override
        protected String getTitle() {
            return "doubles success %";
        }
    }

    public void setStats(PlayerStats s) {
        stats = s;
        // Reloads the rows so the sections pick up the new object.
        loadItems();
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(int viewType, View view) {
        RecyclerView.ViewHolder out;

        // Only types 0 to 2 get a holder and any other type gives null, so a section with a new
        // view type needs a case here.
        switch(viewType) {
            case 0:
                out = new PieChartsViewHolder(view);
                break;

            case 1:
                out = new ThreePieChartsHolder(view);
                break;

            case 2:
                out = new HorizontalBarStatViewHolder(view);
                break;

            default:
                out = null;
                break;
        }
        return out;
    }

}
