/*
 * Holds a fixed set of Statistic definitions, each with a title, a format and a column that is
 * either a plain column name or an SQL expression over columns. It hands out ordered lists of them
 * for each kind of ranking. All definitions are built once, during class initialization. Each
 * getter returns a new list on every call, but the lists share these Statistic objects, so
 * setColumn on an element is seen everywhere. Ratios CAST both sides to REAL so that integer
 * columns divide as reals. Many wrap the divisor in NULLIF and the result in IFNULL, so a zero
 * divisor gives the value -1.
 */
package pritatia.syvarel;

import java.util.ArrayList;

import pritatia.syvarel.ScoreFormat.FormatType;
import darts.GameMode;
import game.GameType;

public class StatisticsCatalog
{
    /**
     * Per-match count. Unlike most definitions here, it turns primary off.
     */
    private static final Statistic matchesPlayed = new StatisticBuilder()
            .withTitle("Matches Played")
            .withColumn("matches_played")
            .withFormat(FormatType.INTEGER)
            .withPrimary(false)
            .build();

    private static final Statistic matchesWon = new StatisticBuilder()
            .withTitle("Matches Won")
            .withColumn("matches_won")
            .withFormat(FormatType.INTEGER)
            .withPrimary(false)
            .build();

    /**
     * Won over played as a real ratio, shown as a percentage: 6 won of 8 played gives 0.75.
     */
    private static final Statistic matchWinRate = new StatisticBuilder()
            .withTitle("Match Win Rate")
            .withColumn("CAST(matches_won AS REAL) / CAST(matches_played AS REAL)")
            .withFormat(FormatType.PERCENTAGE)
            .withPrimary(false)
            .build();

    private static final Statistic legsPlayed = new StatisticBuilder()
            .withTitle("Legs Played")
            .withColumn("legs_played")
            .withFormat(FormatType.INTEGER)
            .withPrimary(true)
            .build();

    private static final Statistic legsWon = new StatisticBuilder()
            .withTitle("Legs Won")
            .withColumn("legs_won")
            .withFormat(FormatType.INTEGER)
            .withPrimary(false)
            .build();

    /**
     * Legs won over legs played: 12 of 20 gives 0.6.
     */
    private static final Statistic legWinRate = new StatisticBuilder()
            .withTitle("Leg Win Rate")
            .withColumn("CAST(legs_won AS REAL) / CAST(legs_played AS REAL)")
            .withFormat(FormatType.PERCENTAGE)
            .withPrimary(false)
            .build();

    /**
     * Darts thrown in won legs over the leg count kept for this average: 90 darts across 5 legs
     * gives 18.0.
     */
    private static final Statistic dartsPerLegAverage = new StatisticBuilder()
            .withTitle("Darts Per Leg Average")
            .withColumn("CAST(winning_darts_thrown AS REAL) / CAST(legs_won_darts_per_leg AS REAL)")
            .withFormat(FormatType.REAL_POSITIVE_1DP)
            .withDetailed(true)
            .withPrimary(true)
            .build();

    private static final Statistic dartsPerLegMinimum = new StatisticBuilder()
            .withTitle("Darts Per Leg Minimum")
            .withColumn("winning_darts_per_leg_min")
            .withFormat(FormatType.POSTIVE_INTEGER)
            .withDetailed(true)
            .withPrimary(true)
            .build();

    private static final Statistic dartsPerLegMaximum = new StatisticBuilder()
            .withTitle("Darts Per Leg Maximum")
            .withColumn("winning_darts_per_leg_max")
            .withFormat(FormatType.POSTIVE_INTEGER)
            .withDetailed(true)
            .withPrimary(true)
            .build();

    private static final Statistic checkoutAttempts = new StatisticBuilder()
            .withTitle("Checkout Attempts")
            .withColumn("checkout_attempts")
            .withFormat(FormatType.INTEGER)
            .withPrimary(true)
            .build();

    private static final Statistic checkoutsMade = new StatisticBuilder()
            .withTitle("Checkouts Made")
            .withColumn("checkouts_made")
            .withFormat(FormatType.INTEGER)
            .withPrimary(true)
            .build();

    /**
     * NULLIF turns zero attempts into NULL, so the division gives NULL and IFNULL reports -1. 3
     * checkouts from 12 attempts gives 0.25.
     */
    private static final Statistic checkoutSuccess = new StatisticBuilder()
            .withTitle("Checkout Success")
            .withColumn("IFNULL(CAST(checkouts_made AS REAL) / CAST(NULLIF(checkout_attempts,0) AS REAL), -1)")
            .withFormat(FormatType.PERCENTAGE)
            .withPrimary(true)
            .build();

    /**
     * Points per dart, or -1 when no darts were thrown: 300 points from 30 darts gives 10.0.
     */
    private static final Statistic oneDartAverage = new StatisticBuilder()
            .withTitle("1-Dart Average")
            .withColumn("IFNULL(CAST(points_scored AS REAL) / CAST(NULLIF(darts_thrown,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_1DP)
            .withPrimary(true)
            .build();

    /**
     * Three times the per-dart ratio: 300 points from 30 darts gives 30.0.
     */
    private static final Statistic threeDartAverage = new StatisticBuilder()
            .withTitle("3-Dart Average")
            .withColumn("3.0 * IFNULL(CAST(points_scored AS REAL) / CAST(NULLIF(darts_thrown,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_1DP)
            .withPrimary(true)
            .build();

    private static final Statistic highestScore = new StatisticBuilder()
            .withTitle("Highest Score")
            .withColumn("best_score")
            .withFormat(FormatType.INTEGER)
            .withPrimary(true)
            .build();

    /**
     * Same formula as the 3-dart average, over the non-outshot point and dart columns.
     */
    private static final Statistic threeDartAverageNonOutshot = new StatisticBuilder()
            .withTitle("3-Dart Average (non-outshot)")
            .withColumn("3.0 * IFNULL(CAST(points_scored_non_os AS REAL) / CAST(NULLIF(darts_thrown_non_os,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_1DP)
            .withPrimary(true)
            .build();

    private static final NamedRange firstRange = new NamedRange("range1");
    private static final NamedRangeVariant secondRange = new NamedRangeVariant("range2");
    private static final NamedRangeTier thirdRange = new NamedRangeTier("range3");
    private static final NamedRangeLevel fourthRange = new NamedRangeLevel("range4");
    private static final Statistic dartNumber1 = new ScoreLabel(1);
    private static final Statistic dartNumber2 = new ScoreLabel(2);
    private static final Statistic dartNumber3 = new ScoreLabel(3);
    private static final Statistic dartNumber4 = new ScoreLabel(4);

    /**
     * Points scored on checkouts over checkouts made: 240 over 3 gives 80.0, or -1 when none were
     * made.
     */
    private static final Statistic averageCheckout = new StatisticBuilder()
            .withTitle("Average Checkout")
            .withColumn("IFNULL(CAST(points_co AS REAL) / CAST(NULLIF(checkouts_made,0) AS REAL),-1)")
            .withFormat(FormatType.REAL_1DP)
            .withPrimary(true)
            .build();

    private static final Statistic highestCheckout = new StatisticBuilder()
            .withTitle("Highest Checkout")
            .withColumn("best_checkout")
            .withFormat(FormatType.INTEGER)
            .withPrimary(true)
            .build();

    /**
     * Match totals read the column matches, not matches_played, and keep the builder's default of
     * primary.
     */
    private static final Statistic totalMatchesPlayed = new StatisticBuilder()
            .withTitle("Matches Played")
            .withColumn("matches")
            .withFormat(FormatType.INTEGER)
            .build();

    private static final Statistic totalMatchesWon = new StatisticBuilder()
            .withTitle("Matches Won")
            .withColumn("matches_won")
            .withFormat(FormatType.INTEGER)
            .build();

    /**
     * Zero-guarded match win rate: 6 of 8 gives 0.75, and zero matches gives -1.
     */
    private static final Statistic totalMatchWinRate = new StatisticBuilder()
            .withTitle("Match Win Rate")
            .withColumn("IFNULL(CAST(matches_won AS REAL) / CAST(NULLIF(matches,0) AS REAL), -1)")
            .withFormat(FormatType.PERCENTAGE)
            .build();

    /**
     * 450 points over 15 rounds gives 30.0; zero rounds gives -1.
     */
    private static final Statistic pointsPerRound = new StatisticBuilder()
            .withTitle("Points / Round")
            .withColumn("IFNULL(CAST(points AS REAL) / CAST(NULLIF(rounds,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_1DP)
            .build();

    // cut-throat games
    private static final Statistic pointsPerRoundCutThroat = new StatisticBuilder()
            .withTitle("Points / Round")
            .withColumn("IFNULL(CAST(points AS REAL) / CAST(NULLIF(rounds,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_1DP)
            .withDetailed(true)
            .build();

    /**
     * Marks per round at two decimals: 42 marks over 20 rounds gives 2.1.
     */
    private static final Statistic marksPerRound = new StatisticBuilder()
            .withTitle("Marks / Round")
            .withColumn("IFNULL(CAST(marks AS REAL) / CAST(NULLIF(rounds,0) AS REAL), -1)")
            .withFormat(FormatType.REAL_2DP)
            .build();

    private static final Statistic pointsPerRoundMin = new StatisticBuilder()
            .withTitle("Points / Round Min")
            .withColumn("points_per_round_min")
            .withFormat(FormatType.REAL_1DP)
            .build();

    private static final Statistic marksPerRoundMin = new StatisticBuilder()
            .withTitle("Marks / Round Min")
            .withColumn("marks_per_round_min")
            .withFormat(FormatType.REAL_2DP)
            .build();

    private static final Statistic pointsPerRoundMax = new StatisticBuilder()
            .withTitle("Points / Round Max")
            .withColumn("points_per_round_max")
            .withFormat(FormatType.REAL_1DP)
            .build();

    private static final Statistic marksPerRoundMax = new StatisticBuilder()
            .withTitle("Marks / Round Max")
            .withColumn("marks_per_round_max")
            .withFormat(FormatType.REAL_2DP)
            .build();

    /**
     * Each cut-throat variant repeats the title, column and format of its standard form and
     * differs only in being detailed. getMatchStatistics swaps them in for GameMode.CUT_THROAT.
     */
    private static final Statistic pointsPerRoundMinCutThroat = new StatisticBuilder()
            .withTitle("Points / Round Min")
            .withColumn("points_per_round_min")
            .withFormat(FormatType.REAL_1DP)
            .withDetailed(true)
            .build();

    private static final Statistic pointsPerRoundMaxCutThroat = new StatisticBuilder()
            .withTitle("Points / Round Max")
            .withColumn("points_per_round_max")
            .withFormat(FormatType.REAL_1DP)
            .withDetailed(true)
            .build();

    /**
     * All four win bounds are summary-only. The two minimums are also detailed and not primary,
     * while the maximums keep the defaults of primary and not detailed.
     */
    private static final Statistic minRoundsToWin = new StatisticBuilder()
            .withTitle("Min Rounds (Win)")
            .withColumn("win_rounds_min")
            .withFormat(FormatType.INTEGER)
            .withPrimary(false)
            .withDetailed(true)
            .withSummaryOnly(true)
            .build();

    private static final Statistic maxRoundsToWin = new StatisticBuilder()
            .withTitle("Max Rounds (Win)")
            .withColumn("win_rounds_max")
            .withFormat(FormatType.INTEGER)
            .withSummaryOnly(true)
            .build();

    private static final Statistic minPointsToWin = new StatisticBuilder()
            .withTitle("Min Points (Win)")
            .withColumn("win_points_min")
            .withFormat(FormatType.INTEGER)
            .withPrimary(false)
            .withDetailed(true)
            .withSummaryOnly(true)
            .build();

    private static final Statistic maxPointsToWin = new StatisticBuilder()
            .withTitle("Max Points (Win)")
            .withColumn("win_points_max")
            .withFormat(FormatType.INTEGER)
            .withSummaryOnly(true)
            .build();

    /**
     * Game-level figures, returned by getGameStatistics.
     */
    private static final Statistic gamesPlayed = new StatisticBuilder()
            .withTitle("Games Played")
            .withColumn("games")
            .withFormat(FormatType.INTEGER)
            .build();

    private static final Statistic shortestGame = new StatisticBuilder()
            .withTitle("Shortest Game")
            .withColumn("min_visits")
            .withFormat(FormatType.BOBS27_TARGET)
            .build();

    private static final Statistic longestGame = new StatisticBuilder()
            .withTitle("Longest Game")
            .withColumn("max_visits")
            .withFormat(FormatType.BOBS27_TARGET)
            .build();

    private static final Statistic averageGame = new StatisticBuilder()
            .withTitle("Average Game")
            .withColumn("average_visits")
            .withFormat(FormatType.BOBS27_TARGET_RANGE)
            .build();

    private static final Statistic maxScore = new StatisticBuilder()
            .withTitle("Highest Score")
            .withColumn("max_score")
            .withFormat(FormatType.INTEGER)
            .build();

    private static final Statistic averageScore = new StatisticBuilder()
            .withTitle("Average Score")
            .withColumn("average_score")
            .withFormat(FormatType.REAL_1DP)
            .build();

    /**
     * Double figures are shown as percentages.
     */
    private static final Statistic lowestDouble = new StatisticBuilder()
            .withTitle("Lowest Double")
            .withColumn("min_doubles")
            .withFormat(FormatType.PERCENTAGE)
            .build();

    private static final Statistic highestDouble = new StatisticBuilder()
            .withTitle("Highest Double")
            .withColumn("max_doubles")
            .withFormat(FormatType.PERCENTAGE)
            .build();

    private static final Statistic averageDouble = new StatisticBuilder()
            .withTitle("Average Double")
            .withColumn("average_doubles")
            .withFormat(FormatType.PERCENTAGE)
            .build();

    // shared builders; each per-type statistic below sets its own column before building
    private static final StatisticBuilder gamesPlayedBuilder = new StatisticBuilder()
            .withTitle("Games Played")
            .withFormat(FormatType.INTEGER);

    /**
     * The shortest, longest and average builders all set detailed; the average uses a positive
     * one-decimal real format.
     */
    private static final StatisticBuilder shortestGameBuilder = new StatisticBuilder()
            .withTitle("Shortest Game")
            .withFormat(FormatType.INTEGER)
            .withDetailed(true);

    private static final StatisticBuilder longestGameBuilder = new StatisticBuilder()
            .withTitle("Longest Game")
            .withFormat(FormatType.INTEGER)
            .withDetailed(true);

    private static final StatisticBuilder averageGameBuilder = new StatisticBuilder()
            .withTitle("Average Game")
            .withFormat(FormatType.REAL_POSITIVE_1DP)
            .withDetailed(true);

    /**
     * Each withColumn changes the shared builder and returns it, so every build takes the column
     * set just before it. These lines read the shared builders during class initialization, so the
     * builders must stay declared above them. When initialization ends, the builders still hold
     * the last columns set, the ones ending in 5.
     */
    private static final Statistic singlesPlayed = gamesPlayedBuilder.withColumn("played_1").build();
    private static final Statistic singlesDartsMin = shortestGameBuilder.withColumn("darts_min_1").build();
    private static final Statistic singlesDartsMax = longestGameBuilder.withColumn("darts_max_1").build();
    private static final Statistic singlesDartsAverage = averageGameBuilder.withColumn("darts_average_1").build();

    /**
     * The column suffix ties each group to a game type, matching getCategoryStatistics: 2 doubles,
     * 3 trebles, 4 cricket, 5 checkouts.
     */
    private static final Statistic doublesPlayed = gamesPlayedBuilder.withColumn("played_2").build();
    private static final Statistic doublesDartsMin = shortestGameBuilder.withColumn("darts_min_2").build();
    private static final Statistic doublesDartsMax = longestGameBuilder.withColumn("darts_max_2").build();
    private static final Statistic doublesDartsAverage = averageGameBuilder.withColumn("darts_average_2").build();

    private static final Statistic treblesPlayed = gamesPlayedBuilder.withColumn("played_3").build();
    private static final Statistic treblesDartsMin = shortestGameBuilder.withColumn("darts_min_3").build();
    private static final Statistic treblesDartsMax = longestGameBuilder.withColumn("darts_max_3").build();
    private static final Statistic treblesDartsAverage = averageGameBuilder.withColumn("darts_average_3").build();

    private static final Statistic cricketPlayed = gamesPlayedBuilder.withColumn("played_4").build();
    private static final Statistic cricketDartsMin = shortestGameBuilder.withColumn("darts_min_4").build();
    private static final Statistic cricketDartsMax = longestGameBuilder.withColumn("darts_max_4").build();
    private static final Statistic cricketDartsAverage = averageGameBuilder.withColumn("darts_average_4").build();

    private static final Statistic checkoutsPlayed = gamesPlayedBuilder.withColumn("played_5").build();
    private static final Statistic checkoutsDartsMin = shortestGameBuilder.withColumn("darts_min_5").build();
    private static final Statistic checkoutsDartsMax = longestGameBuilder.withColumn("darts_max_5").build();
    private static final Statistic checkoutsDartsAverage = averageGameBuilder.withColumn("darts_average_5").build();

    /**
     * Nine game-level statistics in display order: games played, the three game-length figures,
     * two score figures, then three double figures.
     */
    public static ArrayList<Statistic> getGameStatistics()
    {
        ArrayList<Statistic> list = new ArrayList<Statistic>();

        list.add(gamesPlayed);
        list.add(averageGame);
        list.add(shortestGame);
        list.add(longestGame);

        list.add(averageScore);
        list.add(maxScore);
        list.add(averageDouble);
        list.add(lowestDouble);
        list.add(highestDouble);

        return list;
    }

    /**
     * Thirteen statistics: the three match totals, then marks and points per round as average,
     * minimum and maximum pairs, then the four win bounds. The mode is compared with ==, so a null
     * mode picks the standard points variants.
     */
    public static ArrayList<Statistic> getMatchStatistics(GameMode mode)
    {
        ArrayList<Statistic> list = new ArrayList<Statistic>();

        list.add(totalMatchesPlayed);
        list.add(totalMatchesWon);
        list.add(totalMatchWinRate);

        list.add(marksPerRound);
        if (mode == GameMode.CUT_THROAT)
            list.add(pointsPerRoundCutThroat);
        else
            list.add(pointsPerRound);

        list.add(marksPerRoundMin);
        if (mode == GameMode.CUT_THROAT)
            list.add(pointsPerRoundMinCutThroat);
        else
            list.add(pointsPerRoundMin);

        list.add(marksPerRoundMax);
        if (mode == GameMode.CUT_THROAT)
            list.add(pointsPerRoundMaxCutThroat);
        else
            list.add(pointsPerRoundMax);

        list.add(minRoundsToWin);
        list.add(maxRoundsToWin);
        list.add(minPointsToWin);
        list.add(maxPointsToWin);

        return list;
    }

    /**
     * Four statistics for a listed category, always in the order played, shortest, longest,
     * average; any other type gives an empty list. The switch throws a NullPointerException on a
     * null category.
     */
    public static ArrayList<Statistic> getCategoryStatistics(GameType category)
    {
        ArrayList<Statistic> list = new ArrayList<Statistic>();

        switch(category)
        {
        case SINGLES:
            list.add(singlesPlayed);
            list.add(singlesDartsMin);
            list.add(singlesDartsMax);
            list.add(singlesDartsAverage);
            break;

        case DOUBLES:
            list.add(doublesPlayed);
            list.add(doublesDartsMin);
            list.add(doublesDartsMax);
            list.add(doublesDartsAverage);
            break;

        case TREBLES:
            list.add(treblesPlayed);
            list.add(treblesDartsMin);
            list.add(treblesDartsMax);
            list.add(treblesDartsAverage);
            break;

        case CRICKET:
            list.add(cricketPlayed);
            list.add(cricketDartsMin);
            list.add(cricketDartsMax);
            list.add(cricketDartsAverage);
            break;

        case CHECKOUTS:
            list.add(checkoutsPlayed);
            list.add(checkoutsDartsMin);
            list.add(checkoutsDartsMax);
            list.add(checkoutsDartsAverage);
            break;

        default:
            break;
        }

        return list;
    }

    /**
     * With allGames false the list also holds matches played, match win rate and leg win rate,
     * sixteen entries in all. With it true those three are left out, leaving thirteen.
     */
    public static ArrayList<Statistic> getPlayerStatistics(boolean allGames)
    {
        ArrayList<Statistic> list = new ArrayList<Statistic>();

        if (!allGames)
        {
            list.add(matchesPlayed);
            list.add(matchWinRate);
        }

        list.add(legsPlayed);

        if (!allGames)
            list.add(legWinRate);

        // Shared by both cases, in fixed order: the leg-length figures, the 3-dart averages, the
        // four ScoreLabel entries, the highest score, then the three checkout figures.
        list.add(dartsPerLegAverage);
        list.add(dartsPerLegMinimum);
        list.add(threeDartAverage);
        list.add(threeDartAverageNonOutshot);
        list.add(dartNumber1);
        list.add(dartNumber2);
        list.add(dartNumber3);
        list.add(dartNumber4);
        list.add(highestScore);
        list.add(checkoutSuccess);
        list.add(averageCheckout);
        list.add(highestCheckout);

        return list;
    }
}
