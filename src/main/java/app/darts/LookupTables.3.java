package app.darts;

import pritatia.cricketscoreboard.CricketBoardState;
import pritatia.cricketscoreboard.CricketGame;
import java.util.HashMap;
import darts.Segment;

public enum LookupTables {
;

    /**
     * displayName is what fromLabel matches. averageKey both picks the table filler in
     * applyAverage and names the rule level used for hit and stray chances.
     */
    public final String displayName;
    public final String averageKey;
    public HashMap<Integer, String> primaryTable;
    public HashMap<Integer, String> secondaryTable;
    public final int dartLimit;

    // Three-dart target sequences keyed by remaining score.
    private void initTables() {
        // Each value holds three space-separated targets. Keys are sparse rather than every score
        // from 2 up, so a score with no entry, such as 1 or 247, yields null from get. A second
        // put for the same score would silently replace the first, so each score appears once.
        // Both maps must be assigned before this runs, or put throws NullPointerException.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(202, "T20 T19 T20");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(188, "T20 T20 T18");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(148, "T20 T20 T18");
        primaryTable.put(146, "T20 T20 T19");
        primaryTable.put(145, "T20 T20 T19");
        primaryTable.put(139, "T20 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "25 T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(133, "T11 T20 T20");
        primaryTable.put(132, "25 T20 T20");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(125, "T15 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(115, "T19 T19 T19");
        primaryTable.put(113, "T20 T19 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(110, "T18 T20 T20");
        primaryTable.put(108, "T16 T20 T19");
        primaryTable.put(107, "T20 T19 T18");
        primaryTable.put(104, "T20 T18 T20");
        primaryTable.put(101, "T20 T17 T20");
        primaryTable.put(99, "T20 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 T20 T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T19 T17");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T15 T15 T15");
        primaryTable.put(83, "T17 T17 T17");
        primaryTable.put(82, "T14 T20 T14");
        primaryTable.put(81, "T15 T15 T19");
        primaryTable.put(79, "T13 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 T13 T17");
        primaryTable.put(74, "T14 T20 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T20 T16");
        primaryTable.put(71, "T13 T13 T13");
        primaryTable.put(70, "T10 T20 T10");
        primaryTable.put(69, "T11 T19 T15");
        primaryTable.put(68, "T12 T18 T12");
        primaryTable.put(67, "T9 T17 T9");
        primaryTable.put(66, "T10 T16 T14");
        primaryTable.put(65, "T11 T15 T11");
        primaryTable.put(64, "T8 T14 T8");
        primaryTable.put(63, "T9 T13 T13");
        primaryTable.put(62, "T10 T12 T10");
        primaryTable.put(61, "T7 T11 T7");
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 13 13");
        primaryTable.put(52, "20 20 20");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "16 16 16");
        primaryTable.put(47, "15 7 15");
        primaryTable.put(46, "14 6 14");
        primaryTable.put(45, "13 13 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "7 7 7");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 5 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "3 3 3");
        primaryTable.put(34, "D17 D17 D17");
        primaryTable.put(33, "1 1 1");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "15 15 15");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "13 13 13");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "11 11 11");
        primaryTable.put(26, "D13 D13 D13");
        primaryTable.put(25, "9 9 9");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "7 7 7");
        primaryTable.put(22, "D11 D11 D11");
        primaryTable.put(21, "5 5 13");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 11");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "9 1 9");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "7 7 7");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 5 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 5 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 3 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");
        
        // This is a second set of routes for the same kind of key. From 2 to 60 it matches
        // primaryTable except at 50, which ends in 18 instead of Bull, and at 40, which has no
        // entry here.
        secondaryTable.put(240, "D20 Bull D20");
        secondaryTable.put(238, "D20 Bull D20");
        secondaryTable.put(236, "D20 Bull D20");
        secondaryTable.put(234, "D20 Bull D20");
        secondaryTable.put(232, "D20 Bull D20");
        secondaryTable.put(230, "D20 Bull D20");
        secondaryTable.put(228, "D20 Bull D20");
        secondaryTable.put(226, "D20 Bull D20");
        secondaryTable.put(224, "D20 Bull D20");
        secondaryTable.put(222, "D20 Bull D20");
        secondaryTable.put(220, "D20 Bull D20");
        secondaryTable.put(218, "D20 Bull D20");
        secondaryTable.put(216, "D20 Bull D20");
        secondaryTable.put(214, "D20 Bull D20");
        secondaryTable.put(212, "D20 Bull D20");
        secondaryTable.put(210, "D20 Bull D20");
        secondaryTable.put(209, "D20 Bull D20");
        secondaryTable.put(208, "D20 Bull D20");
        secondaryTable.put(207, "D20 Bull D20");
        secondaryTable.put(206, "D20 Bull D20");
        secondaryTable.put(205, "D20 Bull D20");
        secondaryTable.put(204, "D20 Bull D20");
        secondaryTable.put(203, "D20 Bull D20");
        secondaryTable.put(202, "D20 Bull D20");
        secondaryTable.put(201, "D20 Bull D20");
        secondaryTable.put(199, "D20 Bull D20");
        secondaryTable.put(197, "D20 Bull D20");
        secondaryTable.put(195, "D20 Bull D20");
        secondaryTable.put(193, "D20 Bull D20");
        secondaryTable.put(191, "D20 Bull D20");
        secondaryTable.put(190, "D20 D20 Bull");
        secondaryTable.put(189, "D20 Bull D20");
        secondaryTable.put(188, "D20 D20 Bull");
        secondaryTable.put(187, "D20 Bull D20");
        secondaryTable.put(186, "D20 D20 Bull");
        secondaryTable.put(185, "D20 Bull D20");
        secondaryTable.put(184, "D20 D20 Bull");
        secondaryTable.put(183, "D20 Bull D20");
        secondaryTable.put(182, "D20 Bull Bull");
        secondaryTable.put(181, "D20 Bull D20");
        secondaryTable.put(180, "D20 D20 Bull");

        secondaryTable.put(178, "D20 D20 Bull");
        secondaryTable.put(176, "D20 D20 Bull");
        secondaryTable.put(174, "D20 D20 Bull");
        secondaryTable.put(173, "D20 D19 D20");
        secondaryTable.put(172, "D20 D20 Bull");
        secondaryTable.put(171, "D20 D19 D20");
        secondaryTable.put(170, "D20 D20 Bull");
        secondaryTable.put(168, "D20 D20 Bull");
        secondaryTable.put(167, "D20 Bull D20");
        secondaryTable.put(166, "D20 D20 Bull");
        secondaryTable.put(165, "D20 Bull D20");
        secondaryTable.put(164, "D20 D20 Bull");
        secondaryTable.put(163, "D20 Bull D20");
        secondaryTable.put(162, "D20 D20 Bull");
        secondaryTable.put(161, "D20 Bull D20");

        secondaryTable.put(159, "D20 D20 Bull");
        secondaryTable.put(157, "D20 D20 Bull");
        secondaryTable.put(155, "D20 D20 Bull");
        secondaryTable.put(153, "D20 D20 Bull");
        secondaryTable.put(152, "D20 D20 D16");
        secondaryTable.put(151, "D20 D20 Bull");
        secondaryTable.put(149, "D20 D20 Bull");
        secondaryTable.put(147, "D20 D20 Bull");
        secondaryTable.put(145, "D20 Bull Bull");

        secondaryTable.put(143, "D20 Bull Bull");
        secondaryTable.put(142, "D20 D20 Bull");
        secondaryTable.put(141, "D20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");

        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(136, "Bull D20 D20");

        secondaryTable.put(135, "D20 D20 D19");

        secondaryTable.put(134, "Bull D20 D20");

        secondaryTable.put(133, "D20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");

        secondaryTable.put(131, "D20 D20 D19");

        secondaryTable.put(130, "Bull D20 D20");

        secondaryTable.put(128, "Bull D20 D20");

        secondaryTable.put(126, "Bull D20 D20");

        secondaryTable.put(125, "D20 Bull Bull");

        secondaryTable.put(124, "Bull D20 D20");

        secondaryTable.put(123, "D20 Bull Bull");

        secondaryTable.put(122, "Bull D20 D20");

        secondaryTable.put(121, "D20 Bull Bull");

        secondaryTable.put(112, "D20 D16 D20");
        secondaryTable.put(111, "D20 D16 D16");

        secondaryTable.put(109, "Bull D20 D20");
        secondaryTable.put(108, "D18 D20 D20");
        secondaryTable.put(107, "Bull D20 D20");
        secondaryTable.put(106, "D16 D20 D20");

        secondaryTable.put(105, "Bull D20 Bull");

        secondaryTable.put(104, "D16 D20 D20");
        secondaryTable.put(103, "Bull Bull Bull");

        secondaryTable.put(102, "D16 Bull Bull");
        secondaryTable.put(101, "Bull Bull Bull");

        secondaryTable.put(97, "D19 D20 D20");
        secondaryTable.put(95, "D19 D20 D20");
        secondaryTable.put(93, "D17 D20 D20");
        secondaryTable.put(92, "D20 D16 D20");
        secondaryTable.put(91, "D19 D16 D16");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D17 D20 D20");
        secondaryTable.put(88, "D16 Bull D16");
        secondaryTable.put(87, "D15 D20 D20");
        secondaryTable.put(86, "D20 Bull D16");
        secondaryTable.put(85, "D13 D20 D20");
        secondaryTable.put(84, "D20 Bull D20");
        secondaryTable.put(83, "D15 Bull D16");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D17 Bull Bull");
        secondaryTable.put(80, "D20 D20 20");
        secondaryTable.put(79, "19 20 19");
        secondaryTable.put(78, "D19 D20 19");
        secondaryTable.put(77, "20 19 20");
        secondaryTable.put(76, "D18 D20 18");
        secondaryTable.put(75, "19 19 19");
        secondaryTable.put(74, "D17 D20 15");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "D16 D20 20");
        secondaryTable.put(71, "14 19 19");
        secondaryTable.put(70, "D15 D20 19");
        secondaryTable.put(69, "14 19 14");
        secondaryTable.put(68, "D18 D18 16");
        secondaryTable.put(67, "19 16 19");
        secondaryTable.put(66, "7 D20 16");
        secondaryTable.put(65, "19 14 14");
        secondaryTable.put(64, "D16 D16 16");
        secondaryTable.put(63, "20 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        secondaryTable.put(60, "20 20 20");
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        secondaryTable.put(52, "20 20 20");
        secondaryTable.put(51, "19 19 19");
        secondaryTable.put(50, "18 18 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "16 16 16");
        secondaryTable.put(47, "15 7 15");
        secondaryTable.put(46, "14 6 14");
        secondaryTable.put(45, "13 13 13");
        secondaryTable.put(44, "12 4 12");
        secondaryTable.put(43, "3 3 11");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        secondaryTable.put(39, "7 7 7");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 5 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "3 3 3");
        secondaryTable.put(34, "D17 D17 D17");
        secondaryTable.put(33, "1 1 1");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "15 15 15");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "13 13 13");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "11 11 11");
        secondaryTable.put(26, "D13 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 7 7");
        secondaryTable.put(22, "D11 D11 D11");
        secondaryTable.put(21, "5 5 13");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 11");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "9 1 9");
        secondaryTable.put(16, "D8 D8 D8");
        secondaryTable.put(15, "7 7 7");
        secondaryTable.put(14, "D7 D7 D7");
        secondaryTable.put(13, "5 5 5");
        secondaryTable.put(12, "D6 D6 D6");
        secondaryTable.put(11, "3 3 3");
        secondaryTable.put(10, "D5 D5 D5");
        secondaryTable.put(9, "1 1 1");
        secondaryTable.put(8, "D4 D4 D4");
        secondaryTable.put(7, "3 5 3");
        secondaryTable.put(6, "D3 D3 D3");
        secondaryTable.put(5, "1 3 1");
        secondaryTable.put(4, "D2 D2 D2");
        secondaryTable.put(3, "1 1 1");
        secondaryTable.put(2, "D1 D1 D1");

    }

    /**
     * Scores a dart at target while working on segment. It is 0 once the segment is closed by all;
     * otherwise the branch depends on who has closed it. isDoubled scales by 10 in different
     * directions: it multiplies when own side has closed, divides when only the opponent has, and
     * in the open case multiplies only if marks are already on the segment.
     */
    private double computeWeight(CricketBoardState boardState, Segment segment, DartTarget target, int dartIndex, boolean isDoubled) {
        if (boardState.targets[segment.ordinal()].closedByAll) {
            return 0.0;
        }
        double multFactor1 = 1.0;
        int totalHits = boardState.totalHits;
        if (isDoubled) {
            multFactor1 = 10.0;
        }
        // multFactor2 falls linearly from 1.0 at zero hits to 0.5 at dartLimit and stays 0.5
        // beyond it. With dartLimit 20 and 10 hits it is 1.0 - 10 * 0.025 = 0.75. Non-positive
        // totals give 1.0.
        double multFactor2 = 0.5;
        if (totalHits > 0 && totalHits < dartLimit) {
            multFactor2 = 1.0 - (totalHits) * (0.5 / dartLimit);
        } else if (totalHits <= 0) {
            multFactor2 = 1.0;
        }
        if (boardState.targets[segment.ordinal()].own.closed) {
            double multFactor3 = 1.0;
            // Triples only the first dart, on a preferred target, when totalHits is negative and
            // this target's points would lift it to zero or above. At -40 a 60-point target
            // reaches 20, so the factor applies; at -80 it does not.
            if (dartIndex == 0 && target.isPreferred() && totalHits < 0 && 0 <= totalHits + target.points()) {
                multFactor3 = 3.0;
            }
            // Here multFactor2 multiplies, so the weight shrinks as totalHits nears dartLimit. The
            // other two branches divide by it, so their weights grow instead, up to double at
            // dartLimit.
            return baseValue(boardState, target) * multFactor2 * multFactor3 * multFactor1;
        } else if (boardState.targets[segment.ordinal()].opponent.closed) {
            // Marks still needed to close own side. hitsPerTurn truncates, so a 60-point target on
            // a 20-point segment counts as 3 and a 50-point one as 2.
            int hitsNeeded = 3 - boardState.targets[segment.ordinal()].own.marks;
            double turnPoints = target.points();
            int hitsPerTurn = (int) (turnPoints / segment.points);
            double multFactor3 = 1.0;
            double multFactor4 = 1.0;
            if (hitsNeeded <= hitsPerTurn) {
                // When the remaining marks fit in one turn, only their share of the points counts.
                // Needing 2 of 3 per turn turns 60 into 40, which is then boosted by 1.1.
                turnPoints = turnPoints * hitsNeeded / hitsPerTurn;
                multFactor3 = 1.1;
            }
            // With one mark left, a target worth more than a single on this segment is damped to
            // 0.66; the bull is exempt.
            if (hitsNeeded == 1 && target.points() > segment.points && segment != Segment.BULL) {
                multFactor4 = 0.66;
            }
            return weightedValue(boardState, target, turnPoints) * multFactor3 / multFactor2 * multFactor4 / multFactor1;
        } else {
            double multFactor3 = 1.0;
            // A target worth exactly the segment's points is damped to 0.66 while the segment is
            // still open.
            if (target.points() == segment.points) {
                multFactor3 = .66;
            }
            double multFactor4 = 1.0;
            // Each mark already on own side adds half: 0 marks gives 1.0 and 2 marks give 2.0.
            // Doubled with 2 marks this becomes 2.0 * 10 * 2 / 3, about 13.3.
            int hitsLeftOdd = boardState.targets[segment.ordinal()].own.marks;
            multFactor4 += (hitsLeftOdd / 2.0);
            if (isDoubled && hitsLeftOdd != 0)
                multFactor4 *= multFactor1 * hitsLeftOdd / 3.0;
            return multFactor4 * baseValue(boardState, target) * 1.2 * multFactor3 / multFactor2;
        }
    }

    /**
     * Expected value of aiming at target, using its own points as the stake.
     */
    private double baseValue(CricketBoardState boardState, DartTarget target) {
        double value = target.points();
        return weightedValue(boardState, target, value);
    }

    /**
     * Expected value is value times the level's hit chance. To that it adds, for every other
     * target whose segment is not closed by all, the missed share that strays onto it times that
     * target's points. The stray terms use raw points, not value, so a reduced turnPoints lowers
     * only the direct term.
     */
    private double weightedValue(CricketBoardState boardState, DartTarget target, double value) {
        double hitChance = CricketGame.standardRules.forLevel(averageKey).hitProbability(target);
        double weightedValue = value * hitChance;
        for (DartTarget t : CricketGame.targets.values()) {
            if (t != target && !boardState.targets[CricketGame.targetOf(t).ordinal()].closedByAll)
                weightedValue += ((1.0 - hitChance) * CricketGame.standardRules.forLevel(averageKey).strayProbability(target, t)) * t.points();
        }
        return weightedValue;
    }

    /**
     * This is a linear search on exact, case-sensitive displayName. It returns null when nothing
     * matches, so callers must check.
     */
    public static LookupTables fromLabel(final String name) {
        for (LookupTables table : LookupTables.values()) {
            if (table.displayName.equals(name)) {
                return table;
            }
        }
        return null;
    }

    // Fills the tables for the skill level named by averageKey.
    private void applyAverage() {
        // Keys are matched exactly. An averageKey not listed leaves both tables as they were. Each
        // level has its own filler, and only average90 runs initTables.
        if (averageKey.equals("average25")) {
            populateTables();
        } else if (averageKey.equals("average30")) {
            populateTables2();
        } else if (averageKey.equals("average33")) {
            fillTables();
        } else if (averageKey.equals("average37")) {
            fillRoutes();
        } else if (averageKey.equals("average40")) {
            populateCheckouts();
        } else if (averageKey.equals("average43")) {
            populate();
        } else if (averageKey.equals("average47")) {
            populateTables3();
        } else if (averageKey.equals("average50")) {
            fillTables2();
        } else if (averageKey.equals("average53")) {
            populateFinishes();
        } else if (averageKey.equals("average57")) {
            initRoutes();
        } else if (averageKey.equals("average60")) {
            fillTables3();
        } else if (averageKey.equals("average63")) {
            initCheckouts();
        } else if (averageKey.equals("average67")) {
            populateTables4();
        } else if (averageKey.equals("average70")) {
            initTables2();
        } else if (averageKey.equals("average73")) {
            fillTables4();
        } else if (averageKey.equals("average77")) {
            fillTables5();
        } else if (averageKey.equals("average80")) {
            fillTables6();
        } else if (averageKey.equals("average83")) {
            populateRoutes();
        } else if (averageKey.equals("average87")) {
            fillScoreRoutes();
        } else if (averageKey.equals("average90")) {
            initTables();
        }
    }
}
