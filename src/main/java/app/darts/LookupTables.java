package app.darts;
import java.util.HashMap;
import pritatia.cricketscoreboard.CricketBoardState;
import pritatia.cricketscoreboard.CricketGame;
import darts.Segment;
import darts.Scorecard;
import java.util.Set;
import java.util.TreeMap;
import darts.CutThroatGame;

/**
 * One constant per level, declared in rising order. averageKey climbs from average25 to average90,
 * and dartLimit never falls, going from 0 to 40. Declaration order fixes ordinal() and the order
 * of values(), so a level placed out of sequence would change both.
 */
public enum LookupTables {
    DROID_1("Droid 1", "average25", 0, 1),
    DROID_2("Droid 2", "average30", 5, 6),
    DROID_3("Droid 3", "average33", 6, 6),
    DROID_4("Droid 4", "average37", 8, 11),
    DROID_5("Droid 5", "average40", 10, 11),
    DROID_6("Droid 6", "average43", 13, 11),
    DROID_7("Droid 7", "average47", 17, 11),
    DROID_8("Droid 8", "average50", 20, 11),
    DROID_9("Droid 9", "average53", 22, 11),
    DROID_10("Droid 10", "average57", 23, 11),
    DROID_11("Droid 11", "average60", 25, 16),
    DROID_12("Droid 12", "average63", 27, 16),
    DROID_13("Droid 13", "average67", 28, 16),
    DROID_14("Droid 14", "average70", 30, 16),
    DROID_15("Droid 15", "average73", 32, 21),
    DROID_16("Droid 16", "average77", 33, 21),
    DROID_17("Droid 17", "average80", 35, 21),
    DROID_18("Droid 18", "average83", 37, 21),
    DROID_19("Droid 19", "average87", 38, 21),
    DROID_20("Droid 20", "average90", 40, 21);

    public final String displayName;

    /**
     * In every shown constant this is "average" followed by a two-digit number. It is kept as
     * given, so any lookup by this text must match it exactly.
     */
    public final String averageKey;

    /**
     * Both tables are public and not final, so any code can replace or edit them. Each constant
     * exists exactly once, so such a change is seen everywhere that constant is used.
     */
    public HashMap<Integer, String> primaryTable;
    public HashMap<Integer, String> secondaryTable;

    public final int dartLimit;

    /**
     * Only 1, 6, 11, 16 and 21 are used. After DROID_1 the value rises in steps of 5 and never
     * decreases.
     */
    public final int tolerance;


    LookupTables(String displayName, String averageKey, int dartLimit, int tolerance) {
        this.displayName = displayName;
        this.averageKey = averageKey;
        // Every constant builds its own pair of maps here. DROID_1 and DROID_2 therefore never
        // share a table, even though most of their entries end up alike.
        this.primaryTable = new HashMap<>();
        this.secondaryTable = new HashMap<>();
        this.dartLimit = dartLimit;
        this.tolerance = tolerance;
        // The maps and the four final fields are all assigned before applyAverage() runs, so that
        // call sees every instance field already set. Moving the call above the map creation would
        // leave both tables null while it runs. Inside an enum constructor only instance state can
        // be relied on, because the enum's own static fields are not initialised yet.
        applyAverage();
    }

    /**
     * Fills both tables with fixed three-dart routes keyed by score. HashMap.put overwrites, so
     * running this again on the same constant leaves the same entries rather than duplicates. A
     * score with no entry makes HashMap.get return null. This holds for 1 and 0 in both tables,
     * for every score above the highest key, and for gaps such as 60 and 52 in the secondary
     * table.
     */
    private void populateRoutes() {
        // PRIMARY TABLE
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(188, "T20 T20 T18");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(148, "T20 T20 T18");
        primaryTable.put(145, "T20 T20 T19");
        primaryTable.put(139, "T20 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "25 T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(133, "T11 T20 T20");
        primaryTable.put(132, "25 T20 T20");
        primaryTable.put(129, "T19 T20 T20");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(125, "T15 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(115, "T19 T19 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(108, "T16 T20 T20");
        primaryTable.put(107, "T19 T19 T18");
        primaryTable.put(104, "T20 T18 T20");
        primaryTable.put(103, "T20 T19 T20");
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
        primaryTable.put(82, "T14 T20 Bull");
        primaryTable.put(81, "T15 T19 T19");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 25 T17");
        primaryTable.put(74, "T14 T20 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T20 T16");
        primaryTable.put(71, "T13 T13 T13");
        primaryTable.put(70, "T10 T20 T10");
        primaryTable.put(69, "T19 T19 T15");
        primaryTable.put(68, "T20 T18 T12");
        primaryTable.put(67, "T9 T17 T9");
        primaryTable.put(66, "T10 T16 T14");
        primaryTable.put(65, "25 T15 T11");
        primaryTable.put(64, "T16 T14 T16");
        primaryTable.put(63, "T13 T13 T13");
        primaryTable.put(62, "T10 T12 T10");
        primaryTable.put(61, "25 T11 T7");
        // From 60 down to 41 most routes are three single-segment throws, for example 57 maps to
        // 17 17 17. Some entries vary this, such as 50, which ends in Bull.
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
        // From 40 down, each even score maps to the double of half its value repeated three times:
        // 40 gives D20, 32 gives D16 and 2 gives D1.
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
        primaryTable.put(21, "5 5 5");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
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

        // SECONDARY TABLE
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        // From 200 down, odd and even scores alternate between different routes. A route usually
        // differs from both of its neighbours, so it cannot be inferred from the key next to it.
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 D20 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 D20 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 D20 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 D20 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 D20 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 D20 20");
        secondaryTable.put(170, "20 D20 Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 D20 Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 D20 Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 D20 Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 D20");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D16");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 D20 Bull");
        secondaryTable.put(148, "20 D20 Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 D20 Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 D20 Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 D20 Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D20");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull D20 D20");
        secondaryTable.put(129, "20 D20 Bull");
        secondaryTable.put(128, "Bull D20 D20");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull D20 D20");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull D20");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull D20");
        secondaryTable.put(121, "20 Bull Bull");
        // From 120 down to 81 the routes lean on doubles and Bull rather than single 20s. Below 81
        // they return to single numbers mixed with occasional doubles, as in 72, which maps to D16
        // D20 20.
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D20 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D16 D20");
        secondaryTable.put(110, "D20 D20 D20");
        secondaryTable.put(109, "Bull D20 D20");
        secondaryTable.put(108, "D18 D20 D20");
        secondaryTable.put(107, "Bull D20 Bull");
        secondaryTable.put(106, "Bull D20 D20");
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "Bull Bull Bull");
        secondaryTable.put(103, "Bull Bull Bull");
        secondaryTable.put(102, "Bull Bull Bull");
        secondaryTable.put(101, "Bull Bull Bull");
        secondaryTable.put(100, "D20 D20 D20");
        secondaryTable.put(99, "D20 D20 D20");
        secondaryTable.put(98, "D20 D20 D20");
        secondaryTable.put(97, "D19 D20 D20");
        secondaryTable.put(96, "D20 D20 D20");
        secondaryTable.put(95, "D19 D20 D20");
        secondaryTable.put(94, "D20 D20 D20");
        secondaryTable.put(93, "D17 D20 D20");
        secondaryTable.put(92, "D20 D16 D20");
        secondaryTable.put(91, "D19 D16 D16");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D17 D20 D20");
        secondaryTable.put(88, "D16 Bull D20");
        secondaryTable.put(87, "D15 D20 D20");
        secondaryTable.put(86, "D20 Bull D20");
        secondaryTable.put(85, "D13 Bull D16");
        secondaryTable.put(84, "D20 Bull D20");
        secondaryTable.put(83, "D15 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D17 Bull Bull");
        secondaryTable.put(80, "D20 D20 20");
        secondaryTable.put(79, "19 20 19");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 19 20");
        secondaryTable.put(76, "18 D20 16");
        secondaryTable.put(75, "19 16 19");
        secondaryTable.put(74, "15 D20 14");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "D16 D20 20");
        secondaryTable.put(71, "14 19 14");
        secondaryTable.put(70, "10 D20 19");
        secondaryTable.put(69, "14 19 14");
        secondaryTable.put(68, "14 D18 16");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "7 D20 16");
        secondaryTable.put(65, "19 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "20 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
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
        secondaryTable.put(40, "D20 D20 D20");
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
        secondaryTable.put(21, "5 5 5");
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


    // Fills both tables with three-dart target suggestions keyed by score.
    private void fillScoreRoutes() {
        // Both fields must already hold maps before this runs: a put on a null field throws
        // NullPointerException, and no entry is stored. Because these are HashMaps, the order of
        // puts has no effect on lookups. Putting a score twice keeps only the later value, so a
        // repeated key silently replaces the earlier route.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(188, "T20 T20 T18");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(146, "T20 T20 T19");
        primaryTable.put(145, "T20 T20 T19");
        primaryTable.put(139, "T20 T19 T19");

        // Each value is three tokens separated by single spaces, so splitting on one space yields
        // three parts. A token is "T" or "D" followed by a number, a bare number, "25" or "Bull".
        // Both "25" and "Bull" occur, so a parser must accept each.
        primaryTable.put(137, "T15 T20 T20");
        // 135 and 132 share the value "25 T20 T20", the only primary entries above 65 that start
        // with "25".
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
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(108, "T16 T20 T20");

        primaryTable.put(107, "T20 T19 T20");
        primaryTable.put(104, "T20 T18 T20");
        primaryTable.put(103, "T20 T19 T20");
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
        primaryTable.put(81, "T15 T19 T19");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 T15 T17");
        primaryTable.put(74, "T14 T20 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T20 T16");
        primaryTable.put(71, "T13 T13 T13");
        primaryTable.put(70, "T10 T20 T10");
        primaryTable.put(69, "T11 T19 T15");
        primaryTable.put(68, "T20 T18 T12");
        primaryTable.put(67, "T9 T17 T9");
        primaryTable.put(66, "T10 T16 T14");
        primaryTable.put(65, "25 T15 T11");
        primaryTable.put(64, "T16 T14 T8");
        primaryTable.put(63, "T9 T13 T13");
        primaryTable.put(62, "T10 T12 T10");

        primaryTable.put(61, "25 T11 T7");
        // Values are not unique. 60 and 52 both map to "20 20 20", so a route cannot be mapped
        // back to a single score.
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
        primaryTable.put(46, "6 6 14");
        primaryTable.put(45, "13 13 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // From 40 down, even scores map to the matching "D" token repeated three times: 40 gives
        // "D20 D20 D20" and 2 gives "D1 D1 D1". Odd scores in the same range use bare numbers
        // instead.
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

        // From 41 down to 2 these entries repeat primaryTable's. The two are still separate maps,
        // so editing one leaves the other unchanged. They already differ at 50 ("18 18 Bull"
        // there, "18 18 18" here) and at 46 ("6 6 14" against "14 6 14").
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");

        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");

        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        // From 200 down, even and odd scores alternate between "D20" and "Bull" middle tokens. An
        // edit to one score does not carry over to its neighbour.
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 D20 20");

        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 D20 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 D20 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 D20 Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 D20 Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");

        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 D20 Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 D20 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");

        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 D19 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 D19 20");
        secondaryTable.put(170, "20 D20 Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 D20 Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 D20 Bull");

        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 D20 Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 D20 Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");

        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 D20");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D16");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 D20");
        secondaryTable.put(149, "20 D20 Bull");
        secondaryTable.put(148, "20 D20 D20");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 D20 Bull");

        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 D20 Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 D20 Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D20");
        secondaryTable.put(136, "Bull D20 D20");

        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull D20 D20");
        secondaryTable.put(129, "20 D20 D20");
        secondaryTable.put(128, "Bull D20 D20");
        secondaryTable.put(127, "20 D20 D20");
        secondaryTable.put(126, "Bull D20 D20");

        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull D20 D20");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull D20 D20");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");

        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D20 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D16 D20");
        secondaryTable.put(110, "D20 D20 D20");
        secondaryTable.put(109, "Bull D20 D20");
        secondaryTable.put(108, "D18 D20 D20");
        secondaryTable.put(107, "Bull D20 Bull");
        secondaryTable.put(106, "D16 D20 D20");

        // 101, 102, 103 and 105 all map to "Bull Bull Bull". 104 breaks the run with "D16 Bull
        // D20", so that run is not a range rule.
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "D16 Bull D20");
        secondaryTable.put(103, "Bull Bull Bull");
        secondaryTable.put(102, "Bull Bull Bull");
        secondaryTable.put(101, "Bull Bull Bull");
        secondaryTable.put(100, "D20 D20 D20");
        secondaryTable.put(99, "D20 D20 D20");
        secondaryTable.put(98, "D20 D20 D20");
        secondaryTable.put(97, "D19 D20 D20");
        secondaryTable.put(96, "D20 D20 D20");

        secondaryTable.put(95, "D19 D20 D20");
        secondaryTable.put(94, "D20 D20 D20");
        secondaryTable.put(93, "D17 D20 D20");
        secondaryTable.put(92, "D20 D16 D20");
        secondaryTable.put(91, "D19 D16 D16");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D17 D20 D20");
        secondaryTable.put(88, "D20 Bull D16");
        secondaryTable.put(87, "D15 D20 D20");
        secondaryTable.put(86, "D20 Bull D20");

        secondaryTable.put(85, "D13 Bull D20");
        secondaryTable.put(84, "D20 Bull D20");
        secondaryTable.put(83, "D15 Bull D16");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D17 Bull Bull");
        // Below 81 the middle token stops being "Bull" or "D20" in every entry. From here values
        // mix doubles with bare numbers, for example 80 gives "D20 D20 20".
        secondaryTable.put(80, "D20 D20 20");
        secondaryTable.put(79, "19 20 19");
        secondaryTable.put(78, "D19 D20 19");
        secondaryTable.put(77, "20 19 20");
        secondaryTable.put(76, "D18 D20 16");

        secondaryTable.put(75, "19 16 19");
        secondaryTable.put(74, "15 D20 15");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "D16 D20 20");
        secondaryTable.put(71, "14 19 14");
        secondaryTable.put(70, "D15 D20 14");
        secondaryTable.put(69, "14 19 14");
        secondaryTable.put(68, "D18 D18 14");
        secondaryTable.put(67, "19 16 19");
        secondaryTable.put(66, "7 D20 16");

        secondaryTable.put(65, "19 14 14");
        secondaryTable.put(64, "D16 D16 16");
        secondaryTable.put(63, "20 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        // No entry for 60 here, although primaryTable has one. A caller that falls back from one
        // table to the other gets different results at this score.
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");

        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        // No entry for 52 here either. get(52) on this table returns null.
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

        secondaryTable.put(40, "D20 D20 D20");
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
        if (boardState.targets[segment.ordinal()].closed) {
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
        if (boardState.targets[segment.ordinal()].current.hitByCurrent) {
            double multFactor3 = 1.0;
            // Triples only the first dart, on a preferred target, when totalHits is negative and
            // this target's points would lift it to zero or above. At -40 a 60-point target
            // reaches 20, so the factor applies; at -80 it does not.
            if (dartIndex == 0 && !target.isSingle() && totalHits < 0 && 0 <= totalHits + target.getScore()) {
                multFactor3 = 3.0;
            }
            // Here multFactor2 multiplies, so the weight shrinks as totalHits nears dartLimit. The
            // other two branches divide by it, so their weights grow instead, up to double at
            // dartLimit.
            return baseValue(boardState, target) * multFactor2 * multFactor3 * multFactor1;
        } else if (boardState.targets[segment.ordinal()].others.hitByOthers) {
            // Marks still needed to close own side. hitsPerTurn truncates, so a 60-point target on
            // a 20-point segment counts as 3 and a 50-point one as 2.
            int hitsNeeded = 3 - boardState.targets[segment.ordinal()].current.currentMarks;
            double turnPoints = target.getScore();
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
            if (hitsNeeded == 1 && target.getScore() > segment.points && segment != Segment.BULL) {
                multFactor4 = 0.66;
            }
            return weightedValue(boardState, target, turnPoints) * multFactor3 / multFactor2 * multFactor4 / multFactor1;
        } else {
            double multFactor3 = 1.0;
            // A target worth exactly the segment's points is damped to 0.66 while the segment is
            // still open.
            if (target.getScore() == segment.points) {
                multFactor3 = .66;
            }
            double multFactor4 = 1.0;
            // Each mark already on own side adds half: 0 marks gives 1.0 and 2 marks give 2.0.
            // Doubled with 2 marks this becomes 2.0 * 10 * 2 / 3, about 13.3.
            int hitsLeftOdd = boardState.targets[segment.ordinal()].current.currentMarks;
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
        double value = target.getScore();
        return weightedValue(boardState, target, value);
    }

    /**
     * Expected value is value times the level's hit chance. To that it adds, for every other
     * target whose segment is not closed by all, the missed share that strays onto it times that
     * target's points. The stray terms use raw points, not value, so a reduced turnPoints lowers
     * only the direct term.
     */
    private double weightedValue(CricketBoardState boardState, DartTarget target, double value) {
        double hitChance = CricketGame.standardRules.getPlayer(averageKey).getHitChance(target);
        double weightedValue = value * hitChance;
        for (DartTarget t : CricketGame.targets.values()) {
            if (t != target && !boardState.targets[CricketGame.targetOf(t).ordinal()].closed)
                weightedValue += ((1.0 - hitChance) * CricketGame.standardRules.getPlayer(averageKey).getOutcomeProbability(target, t)) * t.getScore();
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
            fillThreeDartTables();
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

    // Fills both tables, keyed by score, with a suggested sequence of three throws.
    private void populateTables() {
        // Both maps must already exist before this runs, because put on a null field throws
        // NullPointerException. Each key is written exactly once, so the order of the puts has no
        // effect and calling this again rewrites the same entries. Adding a second put for an
        // existing key would silently replace the earlier value.
        primaryTable.put(262, "T20 T19 T20");
        primaryTable.put(259, "T20 T19 T20");
        primaryTable.put(258, "T20 T19 T20");
        primaryTable.put(256, "T20 T19 T20");
        primaryTable.put(255, "T20 T19 T20");
        primaryTable.put(254, "T20 T19 T20");
        primaryTable.put(253, "T20 T19 T20");
        primaryTable.put(252, "T20 T19 T20");
        primaryTable.put(251, "T20 T19 T20");
        primaryTable.put(249, "T20 T19 T20");
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(243, "T20 T19 T20");
        primaryTable.put(237, "T20 T19 T20");
        primaryTable.put(221, "T20 T19 T20");
        primaryTable.put(218, "T20 T19 T20");
        primaryTable.put(209, "T20 T19 T20");
        // From here on the order of tokens within one value varies between keys; 205 leads with
        // two T20s where 209 does not. The token order is part of the value, so keep it when
        // editing.
        primaryTable.put(205, "T20 T20 T19");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(202, "T20 T20 T19");
        primaryTable.put(201, "T20 T19 T19");
        primaryTable.put(199, "T20 T20 T19");
        primaryTable.put(198, "T20 T20 T19");
        primaryTable.put(197, "T20 T20 T19");
        primaryTable.put(195, "T20 T20 T19");
        primaryTable.put(194, "T20 T20 T18");
        primaryTable.put(193, "T20 T20 T19");
        primaryTable.put(192, "T20 T20 T19");
        primaryTable.put(191, "T20 T20 T19");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(177, "T20 T20 T19");
        primaryTable.put(173, "T20 T19 T20");
        primaryTable.put(169, "T20 T19 T20");
        primaryTable.put(168, "T20 T20 T19"); 
        primaryTable.put(167, "T20 T19 T19");
        primaryTable.put(165, "T20 T19 T20");
        primaryTable.put(164, "T20 T19 T19");
        primaryTable.put(163, "T20 T19 T20");
        primaryTable.put(162, "T20 T19 T19");
        primaryTable.put(161, "T20 T19 T19");
        primaryTable.put(159, "T20 T19 T19");
        primaryTable.put(155, "T19 T20 T19");
        primaryTable.put(154, "T20 T19 T20");
        primaryTable.put(153, "T20 T19 T19");
        primaryTable.put(151, "T20 T19 T19");
        primaryTable.put(149, "T19 T20 T19");
        primaryTable.put(148, "T19 T19 T20");
        primaryTable.put(146, "T18 T19 T19");
        primaryTable.put(145, "T17 T19 T19");
        primaryTable.put(144, "T19 T20 T19");
        primaryTable.put(143, "T20 T20 T19");
        primaryTable.put(142, "T19 T19 T19");
        primaryTable.put(141, "T17 T19 T19");
        primaryTable.put(140, "T19 T20 T20");
        primaryTable.put(139, "T18 T20 T19");
        primaryTable.put(138, "T19 T20 T20");
        primaryTable.put(137, "T18 T20 T20");
        primaryTable.put(135, "T18 T19 T20");
        primaryTable.put(134, "T17 T19 T19");
        primaryTable.put(133, "T19 T19 T19");
        primaryTable.put(132, "T17 T20 T20");
        primaryTable.put(131, "T16 T19 T19");
        primaryTable.put(130, "T20 T19 T20");
        primaryTable.put(129, "T19 T19 T20");
        primaryTable.put(127, "T20 T19 T20");
        primaryTable.put(126, "T19 T19 T19");
        primaryTable.put(125, "T20 T19 T20");
        primaryTable.put(124, "T20 T19 T19");
        primaryTable.put(123, "T19 T19 T19");
        primaryTable.put(122, "T20 T19 T19");

        primaryTable.put(121, "T17 T19 T19");
        primaryTable.put(119, "T20 T19 T20");
        primaryTable.put(117, "T19 T20 T20");
        primaryTable.put(116, "T19 T19 T19");
        primaryTable.put(115, "T20 T19 T19");
        primaryTable.put(114, "T20 T19 T20");
        primaryTable.put(113, "T19 T19 T19");
        primaryTable.put(111, "T19 T19 T19");
        primaryTable.put(110, "T19 T20 T19");
        primaryTable.put(109, "T20 T19 T19");
        primaryTable.put(108, "T16 T19 T19");
        primaryTable.put(107, "T19 T19 T19");
        primaryTable.put(106, "T20 T19 T19");
        primaryTable.put(105, "T19 T19 T19");
        primaryTable.put(104, "T19 T18 T19");
        primaryTable.put(103, "T19 T19 T19");
        primaryTable.put(102, "T20 T19 T20");
        primaryTable.put(101, "T20 T17 T19");
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");

        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T18 T18 T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T17 T19");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T17 T17 T19");
        primaryTable.put(84, "T16 T20 T16");
        primaryTable.put(83, "T17 T17 T19");
        // "Bull" is a whole token with no prefix. Code that reads the first character of a token
        // as a multiplier has to check for this word first.
        primaryTable.put(82, "Bull Bull Bull");
        primaryTable.put(81, "T17 T17 T19");
        primaryTable.put(80, "T20 T16 T20");
        // Mixed forms begin here, with a bare "19" after two prefixed tokens. A parser cannot
        // assume that all three tokens in a value share one prefix style.
        primaryTable.put(79, "T19 T17 19");
        primaryTable.put(78, "T20 T18 T20");
        primaryTable.put(77, "T19 T17 T19");
        primaryTable.put(76, "T19 T20 19");
        primaryTable.put(75, "T17 T17 T19");
        primaryTable.put(74, "T19 T12 19");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T12 T12");
        primaryTable.put(71, "T19 T17 19");
        primaryTable.put(70, "T18 20 T18");
        primaryTable.put(69, "14 19 14");
        primaryTable.put(68, "T11 18 T11");
        primaryTable.put(67, "14 T17 16");
        primaryTable.put(66, "T11 16 14");
        primaryTable.put(65, "25 15 T11");
        primaryTable.put(64, "T8 14 16");
        primaryTable.put(63, "T11 13 11");
        primaryTable.put(62, "T12 12 19");
        primaryTable.put(61, "25 11 19");
        // Primary keeps an entry for 60 while secondaryTable skips it. This is the only score from
        // 2 to 91 where the two tables differ in coverage.
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 20 16");
        primaryTable.put(55, "19 17 19");
        primaryTable.put(54, "14 18 14");
        primaryTable.put(53, "17 17 13");
        primaryTable.put(52, "12 12 12");
        primaryTable.put(51, "19 17 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "8 8 8");
        primaryTable.put(47, "7 19 7");
        primaryTable.put(46, "6 6 6");
        primaryTable.put(45, "9 9 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "19 19 19");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // From 40 down to 2, every even key maps to the same double three times, at half the
        // score: 40 gives "D20 D20 D20" and 32 gives "D16 D16 D16". The secondary table repeats
        // this exact run.
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "19 19 19");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 3 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "3 19 3");
        primaryTable.put(34, "D17 D17 D17");
        primaryTable.put(33, "17 3 17");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "19 19 19");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "3 19 3");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "19 19 19");
        primaryTable.put(26, "D13 D13 D13");
        primaryTable.put(25, "17 3 17");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "19 19 19");
        primaryTable.put(22, "D11 D11 D11");
        primaryTable.put(21, "3 3 3");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "5 5 5");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "9 5 3");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 9 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 5 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");


        // The secondary table starts lower than the primary one, at 240 rather than 262, and
        // starts with even keys only. A lookup of 239 or 262 here returns null.
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        // Values in this range alternate between a "Bull" middle token and a "D" middle token
        // depending on the key's parity; for example, 201 uses Bull and 200 uses D20. Check the
        // neighbouring keys when adding an entry.
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 D20 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 D18 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 D20 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 D20 Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 D20 Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 D20 Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 D20 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D18 Bull");
        secondaryTable.put(173, "20 D20 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 Bull 20");
        secondaryTable.put(170, "20 D20 Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 D20 Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 Bull Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 D18");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D16");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 D20");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 D20 D20");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 D20 Bull");
        secondaryTable.put(145, "20 D20 Bull");
        secondaryTable.put(144, "20 D20 D20");
        secondaryTable.put(143, "20 D20 Bull");
        secondaryTable.put(142, "20 D20 Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D20");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D20");
        secondaryTable.put(134, "Bull D20 D18");
        secondaryTable.put(133, "20 D20 D20");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 Bull D19");
        secondaryTable.put(130, "Bull D20 D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull D20 D20");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull D20");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull D20");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull Bull");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D19 D20 D20");
        secondaryTable.put(113, "20 D20 Bull");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 Bull");

        // Between 110 and 61 the values switch from mostly Bull and D20 combinations to bare
        // numbers mixed with doubles. Parsing has to handle all three token forms within this
        // band.
        secondaryTable.put(110, "D20 Bull Bull");
        secondaryTable.put(109, "Bull D20 Bull");
        secondaryTable.put(108, "D18 D20 D20");
        secondaryTable.put(107, "Bull D20 Bull");
        secondaryTable.put(106, "Bull D20 D20");
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "D16 Bull D20");
        secondaryTable.put(103, "Bull 19 Bull");
        secondaryTable.put(102, "Bull Bull D20");
        secondaryTable.put(101, "Bull Bull Bull");
        secondaryTable.put(100, "D20 D20 D20");
        secondaryTable.put(99, "19 19 D20");
        secondaryTable.put(98, "D20 D20 D20");
        secondaryTable.put(97, "17 D20 D20");
        secondaryTable.put(96, "D20 16 D20");
        secondaryTable.put(95, "D20 19 D20");
        secondaryTable.put(94, "D18 Bull D20");
        secondaryTable.put(93, "17 19 D20");
        secondaryTable.put(92, "D20 Bull D20");
        secondaryTable.put(91, "D19 11 11");
        secondaryTable.put(90, "D20 Bull Bull");
        secondaryTable.put(89, "17 9 9");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "19 19 7");
        secondaryTable.put(86, "D20 Bull Bull");
        secondaryTable.put(85, "D20 19 5");
        secondaryTable.put(84, "D18 Bull Bull");
        secondaryTable.put(83, "19 19 19");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D19 19 1");
        secondaryTable.put(80, "D20 D20 D20");
        secondaryTable.put(79, "19 19 19");
        secondaryTable.put(78, "D20 D20 20");
        secondaryTable.put(77, "20 19 20");
        secondaryTable.put(76, "D18 D20 19");
        secondaryTable.put(75, "19 16 19");
        secondaryTable.put(74, "17 D19 19");
        secondaryTable.put(73, "18 19 19");
        secondaryTable.put(72, "D20 D20 20");
        secondaryTable.put(71, "19 19 19");
        secondaryTable.put(70, "15 D20 11");
        secondaryTable.put(69, "9 14 14");
        secondaryTable.put(68, "11 D18 11");
        secondaryTable.put(67, "14 16 16");
        secondaryTable.put(66, "14 D18 14");
        secondaryTable.put(65, "16 11 16");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "16 11 11");
        secondaryTable.put(62, "19 D11 19");
        secondaryTable.put(61, "18 19 18");
        // 60 is absent from this table, so secondaryTable.get(60) returns null while
        // primaryTable.get(60) returns "20 20 20".
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 20 16");
        secondaryTable.put(55, "19 17 19");
        secondaryTable.put(54, "14 18 14");
        secondaryTable.put(53, "13 17 13");
        secondaryTable.put(52, "12 12 12");
        secondaryTable.put(51, "19 17 19");
        // From 59 down, most entries copy primaryTable, but 53, 50, 35, 29, 19, 17, 15, 11 and 9
        // differ; 50 here is "14 20 18" against "18 18 Bull" there. An edit to one table does not
        // carry over to the other.
        secondaryTable.put(50, "14 20 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "8 8 8");
        secondaryTable.put(47, "7 19 7");
        secondaryTable.put(46, "6 6 6");
        secondaryTable.put(45, "9 9 13");
        secondaryTable.put(44, "12 4 12");
        secondaryTable.put(43, "19 19 19");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        secondaryTable.put(40, "D20 D20 D20");
        secondaryTable.put(39, "19 19 19");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 3 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "19 19 3");
        secondaryTable.put(34, "D17 D17 D17");
        secondaryTable.put(33, "17 3 17");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "19 19 19");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "3 3 3");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "19 19 19");
        secondaryTable.put(26, "D13 D13 D13");
        secondaryTable.put(25, "17 3 17");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "19 19 19");
        secondaryTable.put(22, "D11 D11 D11");
        secondaryTable.put(21, "3 3 3");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "17 3 17");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "9 5 9");
        secondaryTable.put(16, "D8 D8 D8");
        secondaryTable.put(15, "9 5 7");
        secondaryTable.put(14, "D7 D7 D7");
        secondaryTable.put(13, "5 9 5");
        secondaryTable.put(12, "D6 D6 D6");
        secondaryTable.put(11, "3 7 3");
        secondaryTable.put(10, "D5 D5 D5");
        secondaryTable.put(9, "1 5 1");
        secondaryTable.put(8, "D4 D4 D4");
        secondaryTable.put(7, "3 5 3");
        secondaryTable.put(6, "D3 D3 D3");
        secondaryTable.put(5, "1 1 1");
        secondaryTable.put(4, "D2 D2 D2");
        secondaryTable.put(3, "1 1 1");
        secondaryTable.put(2, "D1 D1 D1");

    }

    /**
     * Fills both tables with the suggested three-dart sequence for each score.
     */
    private void populateTables2(){
        // Both maps must already exist when this runs, because it only adds entries and never
        // creates a map. A repeated put on the same key replaces the earlier value, so each score
        // should appear once per table. The two tables are filled independently, so filling the
        // second block first would give the same result.
        primaryTable.put(251,"T20 T19 T20");primaryTable.put(246,"T20 T19 T20");
        primaryTable.put(243,"T20 T19 T20");primaryTable.put(213,"T20 T19 T20");
        primaryTable.put(197,"T20 T20 T19");primaryTable.put(194,"T20 T20 T18");
        primaryTable.put(193,"T20 T20 T19");primaryTable.put(191,"T20 T20 T17");
        primaryTable.put(189,"T20 T20 T19");primaryTable.put(186,"T20 T20 T19");
        primaryTable.put(183,"T20 T20 T19");primaryTable.put(173,"T20 T19 T19");
        primaryTable.put(164,"T20 T20 T19");primaryTable.put(163,"T20 T20 T19");
        primaryTable.put(159,"T20 T20 T19");primaryTable.put(154,"T20 T19 T19");
        primaryTable.put(151,"T20 T20 T19");primaryTable.put(147,"T19 T19 T20");
        primaryTable.put(146,"T20 T20 T19");primaryTable.put(145,"T19 T20 T19");
        primaryTable.put(144,"T18 T20 T20");primaryTable.put(143,"T19 T20 T19");
        primaryTable.put(141,"T17 T20 T19");primaryTable.put(140,"Bull T20 T20");
        primaryTable.put(139,"T19 T20 T19");primaryTable.put(138,"Bull T20 T20");
        primaryTable.put(137,"T17 T20 T20");primaryTable.put(136,"Bull T20 T20");
        primaryTable.put(135,"25 T19 T20"); primaryTable.put(134,"T16 T19 T19");
        primaryTable.put(133,"T17 T19 T19");primaryTable.put(132,"25 T20 T20");
        primaryTable.put(131,"T19 T20 T20");primaryTable.put(129,"19 T20 T20");
        primaryTable.put(127,"T20 T19 T20");primaryTable.put(126,"T19 T20 T19");
        primaryTable.put(124,"T20 T19 T19");primaryTable.put(123,"T19 T19 T19");
        primaryTable.put(122,"T18 T20 T20");primaryTable.put(121,"T20 T19 T19");
        primaryTable.put(117,"T19 T20 T20");primaryTable.put(116,"T19 T19 T19");
        primaryTable.put(115,"T20 T19 T19");primaryTable.put(114,"T19 T19 T20");
        primaryTable.put(113,"T19 T19 T19");primaryTable.put(112,"T20 T19 T20");
        primaryTable.put(111,"T18 T19 T19");primaryTable.put(110,"T20 T20 Bull");
        primaryTable.put(109,"T19 T19 T20");primaryTable.put(108,"T20 25 T20");
        primaryTable.put(107,"T19 T19 Bull");primaryTable.put(106,"T20 25 T20");
        primaryTable.put(105,"T19 25 T19");primaryTable.put(104,"Bull T18 25");
        primaryTable.put(103,"T19 T19 T19");primaryTable.put(102,"T20 25 25");
        primaryTable.put(101,"T19 T17 25");primaryTable.put(99,"T17 T19 T19");
        primaryTable.put(97,"T19 T19 T19"); primaryTable.put(95,"T19 T19 T19");
        primaryTable.put(94,"T18 T18 T18"); primaryTable.put(93,"T19 T19 T19");
        primaryTable.put(91,"T17 T17 T17"); primaryTable.put(90,"Bull Bull 25");
        primaryTable.put(89,"T19 T19 T19"); primaryTable.put(88,"T20 Bull T16");
        primaryTable.put(87,"T17 T17 T19"); primaryTable.put(86,"T18 Bull 25");
        primaryTable.put(85,"T19 T19 25");  primaryTable.put(84,"25 Bull T16");
        primaryTable.put(83,"T17 T17 25");  primaryTable.put(82,"25 Bull 25");
        primaryTable.put(81,"T19 T19 T19"); primaryTable.put(80,"20 Bull 20");
        primaryTable.put(79,"20 T17 19");   primaryTable.put(78,"20 Bull 20");
        primaryTable.put(77,"19 T19 19");   primaryTable.put(76,"19 T20 19");
        primaryTable.put(75,"T19 T17 19");  primaryTable.put(74,"16 Bull 16");
        primaryTable.put(73,"T19 T19 T19"); primaryTable.put(72,"19 Bull 20");
        primaryTable.put(71,"14 T17 14");   primaryTable.put(70,"T10 20 14");
        primaryTable.put(69,"14 19 14");    primaryTable.put(68,"14 18 14");
        primaryTable.put(67,"14 17 16");    primaryTable.put(66,"14 16 14");
        primaryTable.put(65,"25 15 T11");   primaryTable.put(64,"T16 14 16");
        primaryTable.put(63,"20 13 19");    primaryTable.put(62,"19 12 19");
        primaryTable.put(61,"18 11 19");    primaryTable.put(60,"20 20 20");
        primaryTable.put(59,"19 19 19");    primaryTable.put(58,"18 18 18");
        primaryTable.put(57,"17 17 17");    primaryTable.put(56,"16 16 16");
        primaryTable.put(55,"15 15 15");    primaryTable.put(54,"14 18 14");
        primaryTable.put(53,"13 17 13");    primaryTable.put(52,"12 12 12");
        primaryTable.put(51,"19 19 19");    primaryTable.put(50,"10 10 Bull");
        primaryTable.put(49,"9 17 17");     primaryTable.put(48,"8 8 16");
        primaryTable.put(47,"7 7 7");       primaryTable.put(46,"6 6 6");
        primaryTable.put(45,"13 19 13");    primaryTable.put(44,"12 4 12");
        primaryTable.put(43,"19 3 19");     primaryTable.put(42,"10 10 10");
        // From 40 down to 2, every even score maps to the double worth exactly that score,
        // repeated three times. For example, 32 maps to D16, and 2 × 16 = 32, so one hit on that
        // double leaves zero.
        primaryTable.put(41,"9 9 9");       primaryTable.put(40,"D20 D20 D20");
        // Odd scores below 40 never suggest a double here. A single often leaves an even score
        // that has its own double entry. For example, 39 - 19 = 20, and 20 maps to D10.
        primaryTable.put(39,"19 19 19");    primaryTable.put(38,"D19 D19 D19");
        primaryTable.put(37,"5 3 5");       primaryTable.put(36,"D18 D18 D18");
        primaryTable.put(35,"19 19 19");    primaryTable.put(34,"D17 D17 D17");
        primaryTable.put(33,"17 3 17");     primaryTable.put(32,"D16 D16 D16");
        primaryTable.put(31,"19 19 19");    primaryTable.put(30,"D15 D15 D15");
        primaryTable.put(29,"3 19 13");     primaryTable.put(28,"D14 D14 D14");
        primaryTable.put(27,"19 19 19");    primaryTable.put(26,"D13 D13 D13");
        primaryTable.put(25,"17 3 17");     primaryTable.put(24,"D12 D12 D12");
        primaryTable.put(23,"19 19 19");    primaryTable.put(22,"D11 D11 D11");
        primaryTable.put(21,"17 3 17");     primaryTable.put(20,"D10 D10 D10");
        primaryTable.put(19,"3 3 3");       primaryTable.put(18,"D9 D9 D9");
        primaryTable.put(17,"9 1 9");       primaryTable.put(16,"D8 D8 D8");
        primaryTable.put(15,"11 7 11");     primaryTable.put(14,"D7 D7 D7");
        primaryTable.put(13,"5 9 5");       primaryTable.put(12,"D6 D6 D6");
        primaryTable.put(11,"3 3 3");       primaryTable.put(10,"D5 D5 D5");
        primaryTable.put(9,"1 1 1");        primaryTable.put(8,"D4 D4 D4");
        primaryTable.put(7,"3 5 3");        primaryTable.put(6,"D3 D3 D3");
        primaryTable.put(5,"1 1 1");        primaryTable.put(4,"D2 D2 D2");
        primaryTable.put(3,"1 1 1");        primaryTable.put(2,"D1 D1 D1");

        // This table starts at 240, below primaryTable's top key of 251. Many scores appear in
        // both tables with different sequences, such as 140 ("Bull T20 T20" there, "Bull D20 D20"
        // here). Which one is shown depends on which map the caller reads.
        secondaryTable.put(240,"20 Bull 20");secondaryTable.put(238,"20 Bull 20");
        secondaryTable.put(236,"20 Bull 20");secondaryTable.put(234,"20 Bull 20");
        secondaryTable.put(232,"20 Bull 20");secondaryTable.put(230,"20 Bull 20");
        secondaryTable.put(228,"20 Bull 20");secondaryTable.put(226,"20 Bull 20");
        secondaryTable.put(224,"20 Bull 20");secondaryTable.put(222,"20 Bull 20");
        secondaryTable.put(220,"20 D20 20"); secondaryTable.put(218,"20 Bull 20");
        secondaryTable.put(216,"20 Bull 20");secondaryTable.put(214,"20 Bull 20");
        secondaryTable.put(212,"20 D20 20"); secondaryTable.put(210,"20 Bull 20");
        secondaryTable.put(209,"20 Bull 20");secondaryTable.put(208,"20 Bull 20");
        secondaryTable.put(207,"20 Bull 20");secondaryTable.put(206,"20 Bull 20");
        secondaryTable.put(205,"20 Bull 20");secondaryTable.put(204,"20 Bull 20");
        secondaryTable.put(203,"20 Bull 20");secondaryTable.put(202,"20 Bull 20");
        secondaryTable.put(201,"20 Bull 20");secondaryTable.put(200,"20 D20 20");
        secondaryTable.put(199,"20 Bull 20");secondaryTable.put(198,"20 D20 20");
        secondaryTable.put(197,"20 Bull 20");secondaryTable.put(196,"20 D20 20");
        secondaryTable.put(195,"20 Bull 20");secondaryTable.put(194,"20 D18 20");
        secondaryTable.put(193,"20 Bull 20");secondaryTable.put(192,"20 D20 20");
        secondaryTable.put(191,"20 Bull 20");secondaryTable.put(190,"20 D20 Bull");
        secondaryTable.put(189,"20 Bull 20");secondaryTable.put(188,"20 D20 Bull");
        secondaryTable.put(187,"20 Bull 20");secondaryTable.put(186,"20 D20 Bull");
        secondaryTable.put(185,"20 Bull 20");secondaryTable.put(184,"20 D20 Bull");
        secondaryTable.put(183,"20 Bull 20");secondaryTable.put(182,"20 D20 Bull");
        secondaryTable.put(181,"20 Bull 20");secondaryTable.put(180,"20 D20 Bull");
        secondaryTable.put(179,"20 D20 20"); secondaryTable.put(178,"20 D20 Bull");
        secondaryTable.put(177,"20 D20 20"); secondaryTable.put(176,"20 D20 Bull");
        secondaryTable.put(175,"20 D20 20"); secondaryTable.put(174,"20 D18 Bull");
        secondaryTable.put(173,"20 D20 20"); secondaryTable.put(172,"20 D20 Bull");
        secondaryTable.put(171,"20 D19 20"); secondaryTable.put(170,"20 D20 D20");
        secondaryTable.put(169,"20 D20 20"); secondaryTable.put(168,"20 D20 Bull");
        secondaryTable.put(167,"20 D20 20"); secondaryTable.put(166,"20 D20 D20");
        secondaryTable.put(165,"20 Bull 20");secondaryTable.put(164,"20 D20 Bull");
        secondaryTable.put(163,"20 D20 20"); secondaryTable.put(162,"20 D20 D20");
        secondaryTable.put(161,"20 Bull 20");secondaryTable.put(160,"20 D20 D20");
        secondaryTable.put(159,"20 D20 Bull");secondaryTable.put(158,"20 D20 D20");
        secondaryTable.put(157,"20 D20 Bull");secondaryTable.put(156,"20 D20 D20");
        secondaryTable.put(155,"20 D20 Bull");secondaryTable.put(154,"20 D20 D18");
        secondaryTable.put(153,"20 D20 Bull");secondaryTable.put(152,"20 D20 D16");
        secondaryTable.put(151,"20 D20 Bull");secondaryTable.put(150,"20 D20 D20");
        secondaryTable.put(149,"20 D20 Bull");secondaryTable.put(148,"20 D20 D20");
        secondaryTable.put(147,"20 D20 Bull");secondaryTable.put(146,"20 D20 D20");
        secondaryTable.put(145,"20 D20 Bull");secondaryTable.put(144,"20 D20 D20");
        secondaryTable.put(143,"20 D20 Bull");secondaryTable.put(142,"20 D20 D20");
        secondaryTable.put(141,"20 D20 Bull");secondaryTable.put(140,"Bull D20 D20");
        secondaryTable.put(139,"20 D20 D20"); secondaryTable.put(138,"Bull D20 D20");
        secondaryTable.put(137,"20 D20 D19"); secondaryTable.put(136,"Bull D20 D20");
        secondaryTable.put(135,"20 D20 D19"); secondaryTable.put(134,"Bull D20 D18");
        secondaryTable.put(133,"20 D20 D19"); secondaryTable.put(132,"Bull D20 D20");
        secondaryTable.put(131,"20 D20 D19"); secondaryTable.put(130,"Bull D20 D20");
        secondaryTable.put(129,"20 D20 D20"); secondaryTable.put(128,"Bull D20 D20");
        secondaryTable.put(127,"20 D20 D20"); secondaryTable.put(126,"Bull D20 D20");
        secondaryTable.put(125,"20 D20 Bull");secondaryTable.put(124,"Bull D20 D20");
        secondaryTable.put(123,"20 D20 D20"); secondaryTable.put(122,"Bull D20 D20");
        secondaryTable.put(121,"20 Bull Bull"); secondaryTable.put(120,"D20 D20 D20");
        secondaryTable.put(119,"20 D20 D20"); secondaryTable.put(118,"D20 D20 D20");
        secondaryTable.put(117,"20 D20 D20"); secondaryTable.put(116,"D20 D20 D20");
        secondaryTable.put(115,"20 D20 D20"); secondaryTable.put(114,"D19 D20 D20");
        secondaryTable.put(113,"20 D20 D20"); secondaryTable.put(112,"D20 D20 D20");
        secondaryTable.put(111,"20 D20 D20"); secondaryTable.put(110,"D20 D20 D20");
        secondaryTable.put(109,"Bull D20 D20");    secondaryTable.put(108,"D18 D20 D20");
        secondaryTable.put(107,"Bull D20 D20");   secondaryTable.put(106,"D16 D20 D20");
        secondaryTable.put(105,"Bull D20 D20"); secondaryTable.put(104,"D16 D20 D20");
        secondaryTable.put(103,"Bull 19 D20");    secondaryTable.put(102,"D20 D20 D20");
        secondaryTable.put(101,"Bull 19 D20");    secondaryTable.put(100,"D20 D20 D20");
        secondaryTable.put(99,"19 19 D20");   secondaryTable.put(98,"D20 D20 D20");
        secondaryTable.put(97,"D19 D20 D20"); secondaryTable.put(96,"D20 D20 D20");
        secondaryTable.put(95,"D19 19 D20");  secondaryTable.put(94,"D18 D20 D20");
        secondaryTable.put(93,"D19 D20 D20"); secondaryTable.put(92,"D20 D20 D20");
        secondaryTable.put(91,"D19 11 11");   secondaryTable.put(90,"D20 Bull D20");
        secondaryTable.put(89,"D17 9 9");     secondaryTable.put(88,"D20 Bull D20");
        secondaryTable.put(87,"D19 7 7");     secondaryTable.put(86,"D20 Bull 14");
        secondaryTable.put(85,"D19 19 5");    secondaryTable.put(84,"D20 Bull 16");
        secondaryTable.put(83,"19 19 19");    secondaryTable.put(82,"D20 Bull Bull");
        secondaryTable.put(81,"D19 19 19"); secondaryTable.put(80,"D20 D20 D20");
        secondaryTable.put(79,"19 19 19");      secondaryTable.put(78,"D19 D20 20");
        secondaryTable.put(77,"20 19 20");      secondaryTable.put(76,"D18 D20 19");
        secondaryTable.put(75,"19 16 19");      secondaryTable.put(74,"17 D19 19");
        secondaryTable.put(73,"18 19 19");      secondaryTable.put(72,"D20 D20 20");
        secondaryTable.put(71,"19 14 14");      secondaryTable.put(70,"15 D20 14");
        secondaryTable.put(69,"14 14 14");      secondaryTable.put(68,"11 D18 11");
        secondaryTable.put(67,"19 16 16");      secondaryTable.put(66,"14 D18 14");
        secondaryTable.put(65,"16 14 16");      secondaryTable.put(64,"16 D16 16");
        secondaryTable.put(63,"20 19 19");      secondaryTable.put(62,"19 D11 19");
        // There is no put for 60 in this table, although primaryTable has "20 20 20" for it. A
        // lookup of 60 here finds nothing.
        secondaryTable.put(61,"18 19 18");      secondaryTable.put(59,"19 19 19");
        secondaryTable.put(58,"18 18 18");      secondaryTable.put(57,"17 17 17");
        secondaryTable.put(56,"16 20 16");      secondaryTable.put(55,"15 15 15");
        secondaryTable.put(54,"14 18 14");      secondaryTable.put(53,"13 17 13");
        secondaryTable.put(52,"12 12 12");      secondaryTable.put(51,"19 19 19");
        secondaryTable.put(50,"18 18 18");      secondaryTable.put(49,"17 17 17");
        secondaryTable.put(48,"8 8 16");        secondaryTable.put(47,"7 7 7");
        secondaryTable.put(46,"6 6 6");         secondaryTable.put(45,"13 9 13");
        secondaryTable.put(44,"12 4 12");       secondaryTable.put(43,"3 3 3");
        secondaryTable.put(42,"10 10 10");      secondaryTable.put(41,"9 9 9");
        secondaryTable.put(40,"D20 D20 D20");   secondaryTable.put(39,"19 19 19");
        secondaryTable.put(38,"D19 D19 D19");   secondaryTable.put(37,"5 3 5");
        secondaryTable.put(36,"D18 D18 D18");   secondaryTable.put(35,"19 19 3");
        secondaryTable.put(34,"D17 D17 D17");   secondaryTable.put(33,"17 3 17");
        secondaryTable.put(32,"D16 D16 D16");   secondaryTable.put(31,"19 19 19");
        secondaryTable.put(30,"D15 D15 D15");   secondaryTable.put(29,"13 19 13");
        secondaryTable.put(28,"D14 D14 D14");   secondaryTable.put(27,"19 19 19");
        secondaryTable.put(26,"D13 D13 D13");   secondaryTable.put(25,"17 3 17");
        secondaryTable.put(24,"D12 D12 D12");   secondaryTable.put(23,"19 19 19");
        secondaryTable.put(22,"D11 D11 D11");   secondaryTable.put(21,"17 19 17");
        secondaryTable.put(20,"D10 D10 D10");   secondaryTable.put(19,"3 3 3");
        secondaryTable.put(18,"D9 D9 D9");      secondaryTable.put(17,"9 1 9");
        secondaryTable.put(16,"D8 D8 D8");      secondaryTable.put(15,"11 5 11");
        secondaryTable.put(14,"D7 D7 D7");      secondaryTable.put(13,"5 9 5");
        secondaryTable.put(12,"D6 D6 D6");      secondaryTable.put(11,"3 7 3");
        secondaryTable.put(10,"D5 D5 D5");      secondaryTable.put(9,"1 5 1");
        secondaryTable.put(8,"D4 D4 D4");       secondaryTable.put(7,"3 5 3");
        secondaryTable.put(6,"D3 D3 D3");       secondaryTable.put(5,"1 1 1");
        secondaryTable.put(4,"D2 D2 D2");       secondaryTable.put(3,"1 1 1");
        // 2 is the lowest key in both tables. Neither table has 1 or 0, so a score of 1 finds no
        // suggestion.
        secondaryTable.put(2,"D1 D1 D1");

    }

	// Fills both tables with a three-dart throw sequence for each remaining score.
	private void fillTables() {
        // Both maps must be assigned before this runs. A null primaryTable throws
        // NullPointerException at this first put, before anything is written. Entries go into
        // whatever map objects the fields hold at call time, so any other reference to those maps
        // sees the new entries. A put on an existing key replaces its value, and keys not listed
        // here keep their old values. HashMap does not keep this descending insertion order, so
        // iterating either table gives no score order.
        primaryTable.put(251, "T20 T19 T20");
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(243, "T20 T19 T20");
        primaryTable.put(213, "T20 T19 T20");
        primaryTable.put(211, "T20 T19 T20");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(197, "T20 T20 T19");
        primaryTable.put(194, "T20 T20 T18");
        primaryTable.put(193, "T20 T20 T19");
        primaryTable.put(191, "T20 T20 T17");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(173, "T20 T19 T19");
        primaryTable.put(166, "T20 T20 T19");
        primaryTable.put(163, "T20 T20 T19");
        primaryTable.put(161, "T20 T19 T20");
        primaryTable.put(159, "T20 T20 T19");
        primaryTable.put(154, "T20 T19 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(149, "T20 T20 T19");
        primaryTable.put(147, "T19 T20 T20");
        primaryTable.put(146, "T20 T19 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(144, "T18 T20 T20");
        primaryTable.put(143, "T19 T20 T19");
        primaryTable.put(141, "T17 T20 T20");
        primaryTable.put(140, "Bull T20 T20");
        primaryTable.put(139, "T19 T20 T19");
        primaryTable.put(138, "Bull T20 T20");
        primaryTable.put(137, "T17 T20 T20");
        primaryTable.put(136, "Bull T20 T20");
        primaryTable.put(135, "25 T19 T20");
        primaryTable.put(134, "T16 T19 T19");
        primaryTable.put(133, "T17 T19 T19");
        primaryTable.put(132, "25 T20 T20");
        primaryTable.put(131, "T14 T19 T20");
        primaryTable.put(129, "T19 T20 T20");
        primaryTable.put(127, "T20 T19 T19");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(124, "T20 T19 T19");
        primaryTable.put(123, "T19 T19 T19");
        primaryTable.put(122, "T18 T20 T20");
        primaryTable.put(121, "T20 T19 T19");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(116, "T19 T19 T19");
        primaryTable.put(115, "T19 T19 T19");
        primaryTable.put(114, "T19 T19 T20");
        primaryTable.put(113, "T19 T20 T19");
        primaryTable.put(111, "T18 T19 T19");
        primaryTable.put(109, "T19 T20 T20");
        primaryTable.put(108, "T20 T19 T20");
        primaryTable.put(107, "T19 T19 T20");
        primaryTable.put(106, "T20 T19 T20");
        primaryTable.put(105, "T19 T20 T19");
        // 104 and 103 are the only keys above 99 that open with Bull. Below this, Bull and 25 also
        // appear in the second position.
        primaryTable.put(104, "Bull T18 T19");
        primaryTable.put(103, "Bull T19 T19");
        primaryTable.put(101, "T19 T17 T19");
        primaryTable.put(99, "T17 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(96, "T20 T20 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 Bull T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 Bull T16");
        primaryTable.put(87, "T17 T17 T19");
        primaryTable.put(86, "T18 Bull T18");
        primaryTable.put(85, "T15 T15 T19");
        primaryTable.put(84, "T16 Bull T20");
        primaryTable.put(83, "T17 T17 T19");
        primaryTable.put(82, "25 Bull 25");
        primaryTable.put(81, "T14 T15 T19");
        primaryTable.put(80, "T20 Bull T20");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T20 Bull T20");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(76, "T19 T20 T19");
        primaryTable.put(75, "T17 25 T19");
        primaryTable.put(74, "T16 Bull T19");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T20 Bull T20");
        primaryTable.put(71, "T19 T13 T19");
        primaryTable.put(70, "T18 T20 T18");
        primaryTable.put(69, "14 T19 14");
        primaryTable.put(68, "T11 T18 T16");
        primaryTable.put(67, "T14 T17 T19");
        primaryTable.put(66, "T14 T16 T14");
        primaryTable.put(65, "25 T15 T19");
        primaryTable.put(64, "T16 T14 T16");
        primaryTable.put(63, "T20 T13 T11");
        primaryTable.put(62, "19 T12 T14");
        primaryTable.put(61, "T18 T11 T19");
        // From 60 down, primaryTable entries use only singles, doubles and Bull. Only keys 61 and
        // above contain trebles.
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 18 14");
        primaryTable.put(53, "13 13 13");
        primaryTable.put(52, "12 12 12");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "10 10 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "8 8 16");
        primaryTable.put(47, "7 7 15");
        primaryTable.put(46, "6 6 6");
        primaryTable.put(45, "13 13 13");
        primaryTable.put(44, "12 12 12");
        primaryTable.put(43, "3 3 3");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // Every even key from 40 down to 2 maps to the double of half the key, thrown three times.
        // For example, 32 maps to D16 because 16 × 2 = 32, and 2 maps to D1. secondaryTable holds
        // the same pattern over the same keys. Changing one table without the other makes the two
        // disagree on these scores.
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "19 19 19");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 5 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "3 3 3");
        primaryTable.put(34, "D17 D17 D17");
        primaryTable.put(33, "3 3 3");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "19 19 19");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "13 19 13");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "19 19 19");
        primaryTable.put(26, "D13 D13 D13");
        primaryTable.put(25, "17 3 17");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "19 19 19");
        primaryTable.put(22, "D11 D11 D11");
        primaryTable.put(21, "17 3 17");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "9 9 9");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "11 7 11");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 9 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 3 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

            // If secondaryTable is null, the NullPointerException comes only after every
            // primaryTable entry is written. A failed call can therefore leave primaryTable filled
            // and secondaryTable empty or untouched.
            secondaryTable.put(240, "20 Bull 20");
            secondaryTable.put(238, "20 Bull 20");
            secondaryTable.put(236, "20 Bull 20");
            secondaryTable.put(234, "20 Bull 20");
            secondaryTable.put(232, "20 Bull 20");
            secondaryTable.put(230, "20 Bull 20");
            secondaryTable.put(228, "20 Bull 20");
            secondaryTable.put(226, "20 Bull 20");
            secondaryTable.put(224, "20 Bull 20");
            secondaryTable.put(222, "20 Bull 20");
            secondaryTable.put(220, "20 Bull 20");
            secondaryTable.put(218, "20 Bull 20");
            secondaryTable.put(216, "20 Bull 20");
            secondaryTable.put(214, "20 Bull 20");
            secondaryTable.put(212, "20 Bull 20");
            secondaryTable.put(210, "20 Bull 20");
            secondaryTable.put(209, "20 Bull 20");
            secondaryTable.put(208, "20 Bull 20");
            secondaryTable.put(207, "20 Bull 20");
            secondaryTable.put(206, "20 Bull 20");
            secondaryTable.put(205, "20 Bull 20");
            secondaryTable.put(204, "20 Bull 20");
            secondaryTable.put(203, "20 Bull 20");
            secondaryTable.put(202, "20 Bull 20");
            secondaryTable.put(201, "20 Bull 20");
            // From 200 down to 141, odd keys mostly get a Bull or D20 middle token, and even keys
            // get D20, D18 or Bull endings. Each line stands alone, and no rule derives one entry
            // from another.
            secondaryTable.put(200, "20 D20 20");
            secondaryTable.put(199, "20 Bull 20");
            secondaryTable.put(198, "20 D20 20");
            secondaryTable.put(197, "20 Bull 20");
            secondaryTable.put(196, "20 D20 20");
            secondaryTable.put(195, "20 Bull 20");
            secondaryTable.put(194, "20 D18 20");
            secondaryTable.put(193, "20 Bull 20");
            secondaryTable.put(192, "20 D20 20");
            secondaryTable.put(191, "20 Bull 20");
            secondaryTable.put(190, "20 D20 Bull");
            secondaryTable.put(189, "20 Bull 20");
            secondaryTable.put(188, "20 D20 Bull");
            secondaryTable.put(187, "20 Bull 20");
            secondaryTable.put(186, "20 Bull Bull");
            secondaryTable.put(185, "20 Bull 20");
            secondaryTable.put(184, "20 D20 Bull");
            secondaryTable.put(183, "20 Bull 20");
            secondaryTable.put(182, "20 Bull Bull");
            secondaryTable.put(181, "20 Bull 20");
            secondaryTable.put(180, "20 D20 Bull");
            secondaryTable.put(179, "20 D20 20");
            secondaryTable.put(178, "20 D20 Bull");
            secondaryTable.put(177, "20 D20 20");
            secondaryTable.put(176, "20 D20 Bull");
            secondaryTable.put(175, "20 D20 20");
            secondaryTable.put(174, "20 D18 Bull");
            secondaryTable.put(173, "20 D20 20");
            secondaryTable.put(172, "20 D20 Bull");
            secondaryTable.put(171, "20 D19 20");
            secondaryTable.put(170, "20 D20 Bull");
            secondaryTable.put(169, "20 Bull 20");
            secondaryTable.put(168, "20 D20 Bull");
            secondaryTable.put(167, "20 Bull 20");
            secondaryTable.put(166, "20 D20 Bull");
            secondaryTable.put(165, "20 Bull 20");
            secondaryTable.put(164, "20 D20 Bull");
            secondaryTable.put(163, "20 Bull 20");
            secondaryTable.put(162, "20 Bull Bull");
            secondaryTable.put(161, "20 Bull 20");
            secondaryTable.put(160, "20 D20 D20");
            secondaryTable.put(159, "20 D20 Bull");
            secondaryTable.put(158, "20 D20 D20");
            secondaryTable.put(157, "20 D20 Bull");
            secondaryTable.put(156, "20 D20 D20");
            secondaryTable.put(155, "20 D20 Bull");
            secondaryTable.put(154, "20 D20 D18");
            secondaryTable.put(153, "20 D20 Bull");
            secondaryTable.put(152, "20 D20 D16");
            secondaryTable.put(151, "20 D20 Bull");
            secondaryTable.put(150, "20 D20 D20");
            secondaryTable.put(149, "20 D20 Bull");
            secondaryTable.put(148, "20 D20 D20");
            secondaryTable.put(147, "20 Bull Bull");
            secondaryTable.put(146, "20 D20 D20");
            secondaryTable.put(145, "20 Bull Bull");
            secondaryTable.put(144, "20 D20 D20");
            secondaryTable.put(143, "20 Bull Bull");
            secondaryTable.put(142, "20 D20 Bull");
            secondaryTable.put(141, "20 D20 Bull");
            // From 140 down to 122, even keys open with Bull and odd keys open with a single 20.
            // The 20-or-Bull opening flips with the parity of the key.
            secondaryTable.put(140, "Bull D20 D20");
            secondaryTable.put(139, "20 D20 D20");
            secondaryTable.put(138, "Bull D20 D20");
            secondaryTable.put(137, "20 D20 D19");
            secondaryTable.put(136, "Bull D20 D20");
            secondaryTable.put(135, "20 D20 D19");
            secondaryTable.put(134, "Bull D20 D18");
            secondaryTable.put(133, "20 D20 D19");
            secondaryTable.put(132, "Bull D20 D20");
            secondaryTable.put(131, "20 D20 D19");
            secondaryTable.put(130, "Bull D20 D20");
            secondaryTable.put(129, "20 D20 D20");
            secondaryTable.put(128, "Bull D20 D20");
            secondaryTable.put(127, "20 D20 Bull");
            secondaryTable.put(126, "Bull D20 D20");
            secondaryTable.put(125, "20 Bull Bull");
            secondaryTable.put(124, "Bull D20 D20");
            secondaryTable.put(123, "20 D20 Bull");
            secondaryTable.put(122, "Bull D20 D20");
            secondaryTable.put(121, "20 Bull Bull");
            // From 120 down, the opening token is mostly a double or Bull rather than a single 20.
            secondaryTable.put(120, "D20 D20 D20");
            secondaryTable.put(119, "20 D20 D20");
            secondaryTable.put(118, "D20 D20 D20");
            secondaryTable.put(117, "20 D20 D20");
            secondaryTable.put(116, "D20 D20 D20");
            secondaryTable.put(115, "20 D20 D20");
            secondaryTable.put(114, "D19 D20 D20");
            secondaryTable.put(113, "20 D20 D20");
            secondaryTable.put(112, "D20 D20 D20");
            secondaryTable.put(111, "20 D20 D20");
            secondaryTable.put(110, "D20 D20 D20");
            secondaryTable.put(109, "Bull D20 D20");
            secondaryTable.put(108, "D18 D20 D20");
            secondaryTable.put(107, "Bull D20 D20");
            secondaryTable.put(106, "D16 D20 D20");
            secondaryTable.put(105, "Bull D20 Bull");
            secondaryTable.put(104, "D16 D20 D20");
            secondaryTable.put(103, "Bull 19 Bull");
            secondaryTable.put(102, "Bull D20 D20");
            secondaryTable.put(101, "Bull 19 D20");
            secondaryTable.put(100, "D20 D20 D20");
            secondaryTable.put(99, "19 19 D20");
            secondaryTable.put(98, "D20 D20 D20");
            secondaryTable.put(97, "D19 D20 D20");
            secondaryTable.put(96, "D20 D20 D20");
            secondaryTable.put(95, "D19 19 D20");
            secondaryTable.put(94, "D18 D20 D18");
            secondaryTable.put(93, "D19 D20 D20");
            secondaryTable.put(92, "D20 D20 D20");
            secondaryTable.put(91, "D19 11 D20");
            secondaryTable.put(90, "D20 Bull D20");
            secondaryTable.put(89, "D17 9 9");
            secondaryTable.put(88, "D20 Bull D20");
            secondaryTable.put(87, "D19 7 7");
            secondaryTable.put(86, "D20 Bull D20");
            secondaryTable.put(85, "D19 19 5");
            secondaryTable.put(84, "D20 Bull D20");
            secondaryTable.put(83, "19 19 19");
            secondaryTable.put(82, "D20 Bull Bull");
            secondaryTable.put(81, "D19 19 19");
            secondaryTable.put(80, "D20 D20 D20");
            secondaryTable.put(79, "19 19 19");
            secondaryTable.put(78, "D19 D20 20");
            secondaryTable.put(77, "20 19 20");
            secondaryTable.put(76, "D18 D20 19");
            secondaryTable.put(75, "19 16 19");
            secondaryTable.put(74, "D19 D19 19");
            secondaryTable.put(73, "18 19 19");
            secondaryTable.put(72, "D20 D20 20");
            secondaryTable.put(71, "19 14 14");
            secondaryTable.put(70, "15 D20 14");
            secondaryTable.put(69, "14 14 14");
            secondaryTable.put(68, "11 D18 14");
            secondaryTable.put(67, "19 16 16");
            secondaryTable.put(66, "14 D18 14");
            secondaryTable.put(65, "16 14 16");
            secondaryTable.put(64, "16 D16 16");
            secondaryTable.put(63, "20 19 19");
            secondaryTable.put(62, "19 D11 19");
            secondaryTable.put(61, "18 19 18");
            secondaryTable.put(59, "19 19 19");
            secondaryTable.put(58, "18 18 18");
            secondaryTable.put(57, "17 17 17");
            secondaryTable.put(56, "16 20 16");
            secondaryTable.put(55, "15 15 15");
            secondaryTable.put(54, "14 18 14");
            secondaryTable.put(53, "13 17 13");
            secondaryTable.put(52, "12 12 12");
            secondaryTable.put(51, "19 19 19");
            secondaryTable.put(50, "18 18 18");
            secondaryTable.put(49, "17 17 17");
            secondaryTable.put(48, "8 8 16");
            secondaryTable.put(47, "7 7 7");
            secondaryTable.put(46, "6 6 6");
            secondaryTable.put(45, "13 9 13");
            secondaryTable.put(44, "12 4 12");
            secondaryTable.put(43, "3 3 3");
            secondaryTable.put(42, "10 10 10");
            secondaryTable.put(41, "9 9 9");
            // Even keys from 40 down to 2 repeat the half-key double, exactly as in primaryTable.
            // For example, 24 maps to D12 because 12 × 2 = 24.
            secondaryTable.put(40, "D20 D20 D20");
            secondaryTable.put(39, "19 19 19");
            secondaryTable.put(38, "D19 D19 D19");
            secondaryTable.put(37, "5 3 5");
            secondaryTable.put(36, "D18 D18 D18");
            secondaryTable.put(35, "19 19 3");
            secondaryTable.put(34, "D17 D17 D17");
            secondaryTable.put(33, "17 3 17");
            secondaryTable.put(32, "D16 D16 D16");
            secondaryTable.put(31, "19 19 19");
            secondaryTable.put(30, "D15 D15 D15");
            secondaryTable.put(29, "13 19 13");
            secondaryTable.put(28, "D14 D14 D14");
            secondaryTable.put(27, "19 19 19");
            secondaryTable.put(26, "D13 D13 D13");
            secondaryTable.put(25, "17 3 17");
            secondaryTable.put(24, "D12 D12 D12");
            secondaryTable.put(23, "19 19 19");
            secondaryTable.put(22, "D11 D11 D11");
            secondaryTable.put(21, "17 19 17");
            secondaryTable.put(20, "D10 D10 D10");
            secondaryTable.put(19, "3 3 3");
            secondaryTable.put(18, "D9 D9 D9");
            secondaryTable.put(17, "9 1 9");
            secondaryTable.put(16, "D8 D8 D8");
            secondaryTable.put(15, "11 5 11");
            secondaryTable.put(14, "D7 D7 D7");
            secondaryTable.put(13, "5 9 5");
            secondaryTable.put(12, "D6 D6 D6");
            secondaryTable.put(11, "3 7 3");
            secondaryTable.put(10, "D5 D5 D5");
            secondaryTable.put(9, "1 5 1");
            secondaryTable.put(8, "D4 D4 D4");
            secondaryTable.put(7, "3 5 3");
            secondaryTable.put(6, "D3 D3 D3");
            // This is the only line where a double follows singles in the same sequence below 40.
            // The other keys under 40 keep to all singles or all doubles.
            secondaryTable.put(5, "1 1 D1");
            secondaryTable.put(4, "D2 D2 D2");
            secondaryTable.put(3, "1 1 1");
            secondaryTable.put(2, "D1 D1 D1");
	}

    /**
     * Both maps must already exist when this runs, because every line calls put on them directly
     * and a null map throws NullPointerException. Running it twice leaves the same contents, since
     * put replaces the value for an existing key. The order of the puts has no effect on lookups.
     */
    private void fillRoutes() {
        // This table is sparse between 2 and 246. Many scores have no entry, for example 245, 244
        // and 1, and HashMap.get returns null for them. Callers need a fallback for absent keys.
        primaryTable.put  (246, "T20 T19 T20");
        primaryTable.put  (243, "T20 T19 T20");
        primaryTable.put  (237, "T20 T19 T20");
        primaryTable.put  (227, "T20 T19 T20");
        primaryTable.put  (224, "T20 T19 T20");
        primaryTable.put  (203, "T20 T19 T20");
        primaryTable.put  (202, "T20 T19 T20");
        primaryTable.put  (189, "T20 T20 T19");
        primaryTable.put  (186, "T20 T20 T19");
        primaryTable.put  (183, "T20 T20 T19");
        primaryTable.put  (179, "T20 T20 T19");
        primaryTable.put  (173, "T20 T19 T19");
        primaryTable.put  (170, "T20 T20 T19");
        primaryTable.put  (167, "T20 T20 T19");
        primaryTable.put  (164, "T20 T20 T19");
        primaryTable.put  (154, "T20 T19 T20");
        primaryTable.put  (153, "T20 T20 T19");
        primaryTable.put  (151, "T20 T20 T19");
        primaryTable.put  (147, "T20 T19 T20");
        primaryTable.put  (146, "T20 T19 T19");
        primaryTable.put  (145, "T19 T20 T19");
        primaryTable.put  (143, "T20 T20 T19");
        primaryTable.put  (142, "T18 T19 T20");
        primaryTable.put  (141, "T19 T20 T19");
        primaryTable.put  (139, "T17 T20 T19");
        primaryTable.put  (138, "T18 T20 T20");
        primaryTable.put  (137, "T19 T20 T19");
        primaryTable.put  (135, "25 T19 T20");
        primaryTable.put  (134, "T16 T19 T19");
        primaryTable.put  (133, "T20 T19 T19");
        primaryTable.put  (132, "25 T20 T20");
        primaryTable.put  (131, "T16 T19 T20");
        primaryTable.put  (129, "19 T20 T20");
        primaryTable.put  (127, "T20 T19 T19");
        primaryTable.put  (126, "T19 T20 T19");
        primaryTable.put  (124, "T20 T19 T20");
        primaryTable.put  (123, "T19 T19 T19");
        primaryTable.put  (122, "T18 T19 T19");
        primaryTable.put  (117, "T19 T20 T20");
        primaryTable.put  (116, "T19 T19 T19");
        primaryTable.put  (115, "T19 T19 T19");
        primaryTable.put  (114, "T19 T19 T20");
        primaryTable.put  (113, "T19 T19 T19");
        primaryTable.put  (111, "T18 T19 T19");
        primaryTable.put  (110, "T19 T20 T20");
        primaryTable.put  (107, "T19 T19 T19");
        primaryTable.put  (106, "T20 T19 T20");
        primaryTable.put  (105, "T19 T19 T19");
        primaryTable.put  (104, "T16 T18 T19");
        primaryTable.put  (103, "T19 T19 T19");
        primaryTable.put  (102, "T18 T19 T20");
        primaryTable.put  (101, "T19 T17 T19");
        primaryTable.put  (99,  "T19 T19 T19");
        primaryTable.put  (97,  "T19 T19 T19");
        primaryTable.put  (95,  "T19 T19 T19");
        primaryTable.put  (94,  "T18 T18 T18");
        primaryTable.put  (93,  "T19 T19 T19");
        primaryTable.put  (91,  "T17 T17 T17");
        primaryTable.put  (90,  "T20 T18 T18");
        primaryTable.put  (89,  "T19 T19 T19");
        primaryTable.put  (88,  "T20 T16 T16");
        primaryTable.put  (87,  "T17 T17 T19");
        primaryTable.put  (86,  "T18 T18 T18");
        primaryTable.put  (85,  "T19 T15 T19");
        primaryTable.put  (84,  "T16 T16 T16");
        primaryTable.put  (83,  "T17 T17 T19");
        // This is the only row in this table that uses both 25 and Bull, and they are separate
        // tokens.
        primaryTable.put  (82,  "25 Bull 25");
        primaryTable.put  (81,  "T19 T19 T19");
        primaryTable.put  (80,  "20 T16 20");
        primaryTable.put  (79,  "19 T13 19");
        primaryTable.put  (78,  "20 T18 20");
        primaryTable.put  (77,  "T19 T19 19");
        primaryTable.put  (76,  "T16 T20 19");
        primaryTable.put  (75,  "T17 T17 19");
        primaryTable.put  (74,  "16 T18 19");
        primaryTable.put  (73,  "T19 T19 T19");
        primaryTable.put  (72,  "T12 T12 20");
        primaryTable.put  (71,  "14 T17 14");
        primaryTable.put  (70,  "T10 20 14");
        primaryTable.put  (69,  "14 19 14");
        primaryTable.put  (68,  "T11 18 14");
        primaryTable.put  (67,  "19 17 16");
        primaryTable.put  (66,  "T14 16 T14");
        primaryTable.put  (65,  "T11 15 T11");
        primaryTable.put  (64,  "T16 14 T16");
        primaryTable.put  (63,  "20 13 19");
        primaryTable.put  (62,  "19 12 T14");
        primaryTable.put  (61,  "18 11 T19");
        // From 60 down, this table uses only bare numbers and D tokens, apart from the Bull in the
        // row for 50.
        primaryTable.put  (60,  "20 20 20");
        primaryTable.put  (59,  "19 19 19");
        primaryTable.put  (58,  "18 18 18");
        primaryTable.put  (57,  "17 17 17");
        primaryTable.put  (56,  "16 16 16");
        primaryTable.put  (55,  "15 15 15");
        primaryTable.put  (54,  "14 18 14");
        primaryTable.put  (53,  "13 17 13");
        primaryTable.put  (52,  "12 12 20");
        primaryTable.put  (51,  "19 19 19");
        primaryTable.put  (50,  "18 18 Bull");
        primaryTable.put  (49,  "17 17 17");
        primaryTable.put  (48,  "16 8 16");
        primaryTable.put  (47,  "7 7 15");
        primaryTable.put  (46,  "6 6 14");
        primaryTable.put  (45,  "13 5 13");
        primaryTable.put  (44,  "12 4 12");
        primaryTable.put  (43,  "3 3 3");
        primaryTable.put  (42,  "10 10 10");
        primaryTable.put  (41,  "9 9 9");
        // From 40 down, every even key maps to the D token for half the key, repeated three times.
        // For example, 40 gives D20, 22 gives D11 and 2 gives D1. Odd keys map to bare numbers.
        // Keep that pattern when editing one of these rows.
        primaryTable.put  (40,  "D20 D20 D20");
        primaryTable.put  (39,  "19 3 7");
        primaryTable.put  (38,  "D19 D19 D19");
        primaryTable.put  (37,  "5 5 5");
        primaryTable.put  (36,  "D18 D18 D18");
        primaryTable.put  (35,  "3 19 3");
        primaryTable.put  (34,  "D17 D17 D17");
        primaryTable.put  (33,  "17 17 1");
        primaryTable.put  (32,  "D16 D16 D16");
        primaryTable.put  (31,  "15 19 15");
        primaryTable.put  (30,  "D15 D15 D15");
        primaryTable.put  (29,  "13 19 13");
        primaryTable.put  (28,  "D14 D14 D14");
        primaryTable.put  (27,  "19 19 19");
        primaryTable.put  (26,  "D13 D13 D13");
        primaryTable.put  (25,  "9 9 9");
        primaryTable.put  (24,  "D12 D12 D12");
        primaryTable.put  (23,  "19 19 19");
        primaryTable.put  (22,  "D11 D11 D11");
        primaryTable.put  (21,  "17 19 5");
        primaryTable.put  (20,  "D10 D10 D10");
        primaryTable.put  (19,  "3 3 3");
        primaryTable.put  (18,  "D9 D9 D9");
        primaryTable.put  (17,  "9 1 9");
        primaryTable.put  (16,  "D8 D8 D8");
        primaryTable.put  (15,  "11 7 11");
        primaryTable.put  (14,  "D7 D7 D7");
        primaryTable.put  (13,  "5 9 5");
        primaryTable.put  (12,  "D6 D6 D6");
        primaryTable.put  (11,  "3 3 3");
        primaryTable.put  (10,  "D5 D5 D5");
        primaryTable.put  (9,   "1 1 1");
        primaryTable.put  (8,   "D4 D4 D4");
        primaryTable.put  (7,   "3 3 3");
        primaryTable.put  (6,   "D3 D3 D3");
        primaryTable.put  (5,   "1 1 1");
        primaryTable.put  (4,   "D2 D2 D2");
        primaryTable.put  (3,   "1 1 1");
        // The lowest key is 2. Scores 1 and 0 have no entry in either table.
        primaryTable.put  (2,   "D1 D1 D1");

        // Above 210 this table holds only even keys, from 240 down. From 210 down to 2 every key
        // is present except 60. For example, get(239) and get(60) both return null here.
        secondaryTable.put(240,	"20 Bull 20");
        secondaryTable.put(238,	"20 Bull 20");
        secondaryTable.put(236,	"20 Bull 20");
        secondaryTable.put(234,	"20 Bull 20");
        secondaryTable.put(232,	"20 Bull 20");
        secondaryTable.put(230,	"20 Bull 20");
        secondaryTable.put(228,	"20 Bull 20");
        secondaryTable.put(226,	"20 Bull 20");
        secondaryTable.put(224,	"20 Bull 20");
        secondaryTable.put(222,	"20 Bull 20");
        secondaryTable.put(220,	"20 Bull 20");
        secondaryTable.put(218,	"20 Bull 20");
        secondaryTable.put(216,	"20 Bull 20");
        secondaryTable.put(214,	"20 Bull 20");
        secondaryTable.put(212,	"20 Bull 20");
        secondaryTable.put(210,	"20 Bull 20");
        secondaryTable.put(209,	"20 Bull 20");
        secondaryTable.put(208,	"20 Bull 20");
        secondaryTable.put(207,	"20 Bull 20");
        secondaryTable.put(206,	"20 Bull 20");
        secondaryTable.put(205,	"20 Bull 20");
        secondaryTable.put(204,	"20 Bull 20");
        secondaryTable.put(203,	"20 Bull 20");
        secondaryTable.put(202,	"20 Bull 20");
        secondaryTable.put(201,	"20 Bull 20");
        // From 200 down, the middle token alternates with the parity of the key. Even keys mostly
        // take a D token and odd keys mostly take Bull, for example 200 gives "20 D20 20" and 199
        // gives "20 Bull 20".
        secondaryTable.put(200,	"20 D20 20");
        secondaryTable.put(199,	"20 Bull 20");
        secondaryTable.put(198,	"20 D20 20");
        secondaryTable.put(197,	"20 Bull 20");
        secondaryTable.put(196,	"20 D20 20");
        secondaryTable.put(195,	"20 Bull 20");
        secondaryTable.put(194,	"20 D18 20");
        secondaryTable.put(193,	"20 Bull 20");
        secondaryTable.put(192,	"20 D20 20");
        secondaryTable.put(191,	"20 Bull 20");
        secondaryTable.put(190,	"20 D20 Bull");
        secondaryTable.put(189,	"20 Bull 20");
        secondaryTable.put(188,	"20 D20 Bull");
        secondaryTable.put(187,	"20 Bull 20");
        secondaryTable.put(186,	"20 Bull Bull");
        secondaryTable.put(185,	"20 Bull 20");
        secondaryTable.put(184,	"20 Bull Bull");
        secondaryTable.put(183,	"20 Bull 20");
        secondaryTable.put(182,	"20 Bull Bull");
        secondaryTable.put(181,	"20 Bull 20");
        secondaryTable.put(180,	"20 D20 Bull");
        secondaryTable.put(179,	"20 D20 20");
        secondaryTable.put(178,	"20 D20 Bull");
        secondaryTable.put(177,	"20 D20 20");
        secondaryTable.put(176,	"20 D20 Bull");
        secondaryTable.put(175,	"20 D20 20");
        secondaryTable.put(174,	"20 D18 Bull");
        secondaryTable.put(173,	"20 D20 20");
        secondaryTable.put(172,	"20 D20 Bull");
        secondaryTable.put(171,	"20 D20 20");
        secondaryTable.put(170,	"20 D20 Bull");
        secondaryTable.put(169,	"20 Bull 20");
        secondaryTable.put(168,	"20 D20 Bull");
        secondaryTable.put(167,	"20 Bull 20");
        secondaryTable.put(166,	"20 D20 Bull");
        secondaryTable.put(165,	"20 Bull 20");
        secondaryTable.put(164,	"20 D20 Bull");
        secondaryTable.put(163,	"20 Bull 20");
        secondaryTable.put(162,	"20 Bull Bull");
        secondaryTable.put(161,	"20 Bull 20");
        secondaryTable.put(160,	"20 D20 D20");
        secondaryTable.put(159,	"20 D20 Bull");
        secondaryTable.put(158,	"20 D20 D20");
        secondaryTable.put(157,	"20 D20 Bull");
        secondaryTable.put(156,	"20 D20 D20");
        secondaryTable.put(155,	"20 D20 Bull");
        secondaryTable.put(154,	"20 D20 D18");
        secondaryTable.put(153,	"20 D20 Bull");
        secondaryTable.put(152,	"20 D20 D16");
        secondaryTable.put(151,	"20 D20 Bull");
        secondaryTable.put(150,	"20 D20 D20");
        secondaryTable.put(149,	"20 D20 Bull");
        secondaryTable.put(148,	"20 D20 D20");
        secondaryTable.put(147,	"20 D20 Bull");
        secondaryTable.put(146,	"20 D20 Bull");
        secondaryTable.put(145,	"20 D20 Bull");
        secondaryTable.put(144,	"20 D20 Bull");
        secondaryTable.put(143,	"20 Bull Bull");
        secondaryTable.put(142,	"20 D20 Bull");
        secondaryTable.put(141,	"20 D20 Bull");
        // From 140 down to 122, even keys start with Bull while odd keys still start with 20.
        secondaryTable.put(140,	"Bull D20 D20");
        secondaryTable.put(139,	"20 D20 D20");
        secondaryTable.put(138,	"Bull D20 D20");
        secondaryTable.put(137,	"20 D20 D19");
        secondaryTable.put(136,	"Bull D20 D20");
        secondaryTable.put(135,	"20 D20 D19");
        secondaryTable.put(134,	"Bull D20 D18");
        secondaryTable.put(133,	"20 D20 D19");
        secondaryTable.put(132,	"Bull D20 D20");
        secondaryTable.put(131,	"20 D20 D19");
        secondaryTable.put(130,	"Bull D20 D20");
        secondaryTable.put(129,	"20 D20 D20");
        secondaryTable.put(128,	"Bull D20 D20");
        secondaryTable.put(127,	"20 D20 Bull");
        secondaryTable.put(126,	"Bull D20 D20");
        secondaryTable.put(125,	"20 Bull Bull");
        secondaryTable.put(124,	"Bull D20 D20");
        secondaryTable.put(123,	"20 Bull Bull");
        secondaryTable.put(122,	"Bull D20 D20");
        secondaryTable.put(121,	"20 Bull Bull");
        // The same string can serve several keys. "D20 D20 D20" is stored for 120, 118, 116, 112,
        // 110, 100, 98, 96 and 40, so the value never identifies its key.
        secondaryTable.put(120,	"D20 D20 D20");
        secondaryTable.put(119,	"20 D20 D20");
        secondaryTable.put(118,	"D20 D20 D20");
        secondaryTable.put(117,	"20 D20 D20");
        secondaryTable.put(116,	"D20 D20 D20");
        secondaryTable.put(115,	"20 D20 D20");
        secondaryTable.put(114,	"D19 D20 D20");
        secondaryTable.put(113,	"20 D20 D20");
        secondaryTable.put(112,	"D20 D20 D20");
        secondaryTable.put(111,	"20 D20 D20");
        secondaryTable.put(110,	"D20 D20 D20");
        secondaryTable.put(109,	"Bull D20 D20");
        secondaryTable.put(108,	"D18 D20 D20");
        secondaryTable.put(107,	"Bull D20 D20");
        secondaryTable.put(106,	"Bull D20 D20");
        secondaryTable.put(105,	"Bull D20 D20");
        secondaryTable.put(104,	"D16 D20 D20");
        secondaryTable.put(103,	"Bull 19 D20");
        secondaryTable.put(102,	"Bull 20 D20");
        secondaryTable.put(101,	"Bull 19 D20");
        secondaryTable.put(100,	"D20 D20 D20");
        secondaryTable.put(99,	"19 19 D20");
        secondaryTable.put(98,	"D20 D20 D20");
        secondaryTable.put(97,	"D19 D20 D20");
        secondaryTable.put(96,	"D20 D20 D20");
        secondaryTable.put(95,	"D19 19 D20");
        secondaryTable.put(94,	"D18 D20 D20");
        secondaryTable.put(93,	"D19 D20 D20");
        secondaryTable.put(92,	"D20 20 D20");
        secondaryTable.put(91,	"D19 11 19");
        secondaryTable.put(90,	"D20 Bull D20");
        secondaryTable.put(89,	"D17 9 9");
        secondaryTable.put(88,	"D20 Bull D20");
        secondaryTable.put(87,	"D19 19 7");
        secondaryTable.put(86,	"D20 Bull 14");
        secondaryTable.put(85,	"D19 19 5");
        secondaryTable.put(84,	"D20 Bull D20");
        secondaryTable.put(83,	"19 19 19");
        secondaryTable.put(82,	"D20 Bull Bull");
        secondaryTable.put(81,	"D19 19 19");
        secondaryTable.put(80,	"D20 D20 20");
        secondaryTable.put(79,	"19 19 19");
        secondaryTable.put(78,	"20 D20 20");
        secondaryTable.put(77,	"20 19 19");
        secondaryTable.put(76,	"D18 D20 19");
        secondaryTable.put(75,	"17 19 19");
        secondaryTable.put(74,	"17 D19 19");
        secondaryTable.put(73,	"18 19 19");
        secondaryTable.put(72,	"D20 D20 20");
        secondaryTable.put(71,	"19 19 14");
        secondaryTable.put(70,	"15 D20 14");
        secondaryTable.put(69,	"14 14 14");
        secondaryTable.put(68,	"11 D18 14");
        secondaryTable.put(67,	"19 16 16");
        secondaryTable.put(66,	"14 D18 14");
        secondaryTable.put(65,	"16 14 16");
        secondaryTable.put(64,	"16 D16 16");
        secondaryTable.put(63,	"20 19 19");
        secondaryTable.put(62,	"19 D11 19");
        secondaryTable.put(61,	"18 19 19");
        // There is no row for 60 between 61 and 59. This table returns null for 60, while
        // primaryTable has "20 20 20".
        secondaryTable.put(59,	"19 19 19");
        // Below 60 most rows match primaryTable word for word, but 54, 50, 21, 15, 11 and 9
        // differ. Edit both tables together only where the strings are already identical.
        secondaryTable.put(58,	"18 18 18");
        secondaryTable.put(57,	"17 17 17");
        secondaryTable.put(56,	"16 16 16");
        secondaryTable.put(55,	"15 15 15");
        secondaryTable.put(54,	"14 14 14");
        secondaryTable.put(53,	"13 17 13");
        secondaryTable.put(52,	"20 12 20");
        secondaryTable.put(51,	"19 19 19");
        // Here 50 is all bare numbers, while primaryTable ends the same route with Bull.
        secondaryTable.put(50,	"18 18 18");
        secondaryTable.put(49,	"17 17 17");
        secondaryTable.put(48,	"16 8 16");
        secondaryTable.put(47,	"7 7 15");
        secondaryTable.put(46,	"6 6 14");
        secondaryTable.put(45,	"13 5 13");
        secondaryTable.put(44,	"12 4 12");
        secondaryTable.put(43,	"3 3 3");
        secondaryTable.put(42,	"10 10 10");
        secondaryTable.put(41,	"9 9 9");
        secondaryTable.put(40,	"D20 D20 D20");
        secondaryTable.put(39,	"19 3 7");
        secondaryTable.put(38,	"D19 D19 D19");
        secondaryTable.put(37,	"5 5 5");
        secondaryTable.put(36,	"D18 D18 D18");
        secondaryTable.put(35,	"3 19 3");
        secondaryTable.put(34,	"D17 D17 D17");
        secondaryTable.put(33,	"17 17 1");
        secondaryTable.put(32,	"D16 D16 D16");
        secondaryTable.put(31,	"15 19 15");
        secondaryTable.put(30,	"D15 D15 D15");
        secondaryTable.put(29,	"13 19 13");
        secondaryTable.put(28,	"D14 D14 D14");
        secondaryTable.put(27,	"19 19 19");
        secondaryTable.put(26,	"D13 D13 D13");
        secondaryTable.put(25,	"9 9 9");
        secondaryTable.put(24,	"D12 D12 D12");
        secondaryTable.put(23,	"19 19 19");
        secondaryTable.put(22,	"D11 D11 D11");
        // This differs from primaryTable, which stores "17 19 5" for 21.
        secondaryTable.put(21,	"5 19 5");
        secondaryTable.put(20,	"D10 D10 D10");
        secondaryTable.put(19,	"3 3 3");
        secondaryTable.put(18,	"D9 D9 D9");
        secondaryTable.put(17,	"9 1 9");
        secondaryTable.put(16,	"D8 D8 D8");
        // This differs from primaryTable, which stores "11 7 11" for 15.
        secondaryTable.put(15,	"11 7 7");
        secondaryTable.put(14,	"D7 D7 D7");
        secondaryTable.put(13,	"5 9 5");
        secondaryTable.put(12,	"D6 D6 D6");
        // The two tables differ for 11 and 9. primaryTable stores "3 3 3" and "1 1 1" for them.
        secondaryTable.put(11,	"3 7 3");
        secondaryTable.put(10,	"D5 D5 D5");
        secondaryTable.put(9, 	"1 5 1");
        secondaryTable.put(8,	"D4 D4 D4");
        secondaryTable.put(7,	"3 3 3");
        secondaryTable.put(6,	"D3 D3 D3");
        secondaryTable.put(5,	"1 1 1");
        secondaryTable.put(4,	"D2 D2 D2");
        secondaryTable.put(3,	"1 1 1");
        secondaryTable.put(2,	"D1 D1 D1");
    }

    // Fills both tables, keyed by score, with three-dart sequences such as "T20 T19 T20"
    private void populateCheckouts() {
        // Both maps must already be assigned before this runs, because put on a null field throws
        // NullPointerException. Each key appears once per table, so the order of these calls does
        // not change the result. A second put with an existing key would silently replace the
        // earlier value. The descending layout is only for reading: HashMap does not keep
        // insertion order, so iterating a table will not return scores from high to low.
        primaryTable.put(243, "T20 T19 T20");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(139, "T19 T20 T20");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "25 T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(133, "T11 T20 T20");
        primaryTable.put(132, "25 T20 T20");
        primaryTable.put(131, "T16 T20 T20");
        primaryTable.put(127, "T20 T20 T19");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(115, "T20 T20 T19");
        primaryTable.put(113, "T19 T20 T19");
        primaryTable.put(111, "T19 T19 T19");
        primaryTable.put(107, "T19 T19 T20");
        primaryTable.put(106, "T20 T19 T20");
        primaryTable.put(105, "T19 T20 T19");
        primaryTable.put(104, "T20 T18 T20");
        primaryTable.put(103, "T20 T19 T19");
        primaryTable.put(102, "T20 T19 T20");
        primaryTable.put(101, "T20 T17 T20");
        primaryTable.put(99, "T20 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 Bull T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T17 T14");
        primaryTable.put(86, "T18 T18 T16");
        primaryTable.put(85, "T19 T15 T19");
        primaryTable.put(84, "T16 T20 T20");
        primaryTable.put(83, "T17 T17 T19");
        primaryTable.put(82, "T14 Bull 25");
        primaryTable.put(81, "T19 T19 T19");
        primaryTable.put(80, "T20 T20 20");
        primaryTable.put(79, "19 T13 19");
        primaryTable.put(78, "T18 T18 20");
        primaryTable.put(77, "T19 T19 T19");
        primaryTable.put(76, "T16 T20 T20");
        primaryTable.put(75, "T19 T17 T19");
        primaryTable.put(74, "T16 T18 16");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T20 T12");
        primaryTable.put(71, "14 T17 14");
        primaryTable.put(70, "T10 20 14");
        primaryTable.put(69, "14 19 14");
        primaryTable.put(68, "T20 18 T14");
        primaryTable.put(67, "T19 17 T16");
        primaryTable.put(66, "T14 16 T14");
        primaryTable.put(65, "T19 15 T11");
        primaryTable.put(64, "T16 14 T16");
        primaryTable.put(63, "20 13 19");
        primaryTable.put(62, "19 12 T14");
        primaryTable.put(61, "18 11 T19");
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 17 13");
        primaryTable.put(52, "12 12 20");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "16 8 16");
        primaryTable.put(47, "7 7 15");
        primaryTable.put(46, "6 6 14");
        primaryTable.put(45, "13 5 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // From here down, the entries for even scores from 40 to 2 are three copies of the double
        // of half the score: 40 gives "D20", 2 gives "D1". A change to one of these should keep
        // that pattern for its neighbours.
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "7 3 7");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 5 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "19 19 3");
        primaryTable.put(34, "D17 D17 D17");
        primaryTable.put(33, "17 17 1");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "15 19 15");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "13 19 13");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "19 19 19");
        primaryTable.put(26, "10 D13 D13");
        primaryTable.put(25, "9 9 9");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "19 19 7");
        primaryTable.put(22, "6 D11 D11");
        primaryTable.put(21, "5 19 5");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "1 1 9");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "11 7 11");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 9 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 3 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

        // The keys above 210 in this table step by two (240, 238, ... 212), so an odd score such
        // as 211 has no entry. From 210 down every score is present.
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        // From 209 down the keys run one apart without gaps until 61.
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 D20 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 D18 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 D20 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 D20 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D18 Bull");
        secondaryTable.put(173, "20 D20 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 D20 20");
        secondaryTable.put(170, "20 D20 Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 D20 Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 D20 Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 D18");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D20");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 D20 Bull");
        secondaryTable.put(148, "20 D20 Bull");
        secondaryTable.put(147, "20 D20 Bull");
        secondaryTable.put(146, "20 D20 Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 D20 Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 D20 Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D19");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D18");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull D20 D20");
        secondaryTable.put(129, "20 D20 Bull");
        secondaryTable.put(128, "Bull D20 D20");
        secondaryTable.put(127, "20 D20 Bull");
        secondaryTable.put(126, "Bull D20 D20");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull D20 D20");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull D20 D20");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D20 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 D20");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 D20");
        secondaryTable.put(108, "D18 D20 D20");
        secondaryTable.put(107, "Bull D20 D20");
        secondaryTable.put(106, "Bull D20 D20");
        secondaryTable.put(105, "Bull 19 Bull");
        secondaryTable.put(104, "Bull D20 D20");
        secondaryTable.put(103, "Bull 19 D20");
        secondaryTable.put(102, "Bull 20 D20");
        secondaryTable.put(101, "Bull 19 Bull");
        secondaryTable.put(100, "D20 D20 D20");
        secondaryTable.put(99, "19 19 19");
        secondaryTable.put(98, "D20 D20 D20");
        secondaryTable.put(97, "D19 D20 D20");
        secondaryTable.put(96, "D20 D20 D20");
        secondaryTable.put(95, "D19 D20 D20");
        secondaryTable.put(94, "D18 14 D20");
        secondaryTable.put(93, "D17 D20 D20");
        secondaryTable.put(92, "D20 20 D20");
        secondaryTable.put(91, "D19 11 11");
        secondaryTable.put(90, "D18 Bull D20");
        secondaryTable.put(89, "D17 9 9");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "D15 7 7");
        secondaryTable.put(86, "D20 Bull 14");
        secondaryTable.put(85, "D19 19 5");
        secondaryTable.put(84, "D20 Bull D20");
        secondaryTable.put(83, "19 19 19");
        secondaryTable.put(82, "D18 Bull Bull");
        secondaryTable.put(81, "D19 19 19");
        secondaryTable.put(80, "D20 D20 20");
        secondaryTable.put(79, "19 19 19");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 19 19");
        secondaryTable.put(76, "18 D20 16");
        secondaryTable.put(75, "19 16 16");
        secondaryTable.put(74, "15 D19 14");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "D16 D20 20");
        secondaryTable.put(71, "14 14 14");
        secondaryTable.put(70, "15 D20 14");
        secondaryTable.put(69, "9 14 9");
        secondaryTable.put(68, "14 D18 14");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "14 D18 14");
        secondaryTable.put(65, "7 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "16 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        // Score 60 has no entry in this table, so secondaryTable.get(60) returns null, unlike
        // primaryTable.get(60).
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        secondaryTable.put(52, "20 12 20");
        secondaryTable.put(51, "19 19 19");
        secondaryTable.put(50, "18 18 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "16 8 16");
        secondaryTable.put(47, "7 7 15");
        secondaryTable.put(46, "6 6 14");
        secondaryTable.put(45, "13 5 13");
        secondaryTable.put(44, "12 4 12");
        secondaryTable.put(43, "3 3 11");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        // From 59 down, most entries match primaryTable value for value. 35, 34, 23, 11 and 9
        // differ, so copying one table onto the other would change those five results.
        secondaryTable.put(40, "D20 D20 D20");
        secondaryTable.put(39, "7 3 7");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 5 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "3 19 3");
        secondaryTable.put(34, "2 D17 D17");
        secondaryTable.put(33, "17 17 1");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "15 19 15");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "13 19 13");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "19 19 19");
        secondaryTable.put(26, "10 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 19 7");
        secondaryTable.put(22, "6 D11 D11");
        secondaryTable.put(21, "5 19 5");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 3");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "1 1 9");
        secondaryTable.put(16, "D8 D8 D8");
        secondaryTable.put(15, "11 7 11");
        secondaryTable.put(14, "D7 D7 D7");
        secondaryTable.put(13, "5 9 5");
        secondaryTable.put(12, "D6 D6 D6");
        secondaryTable.put(11, "3 7 3");
        secondaryTable.put(10, "D5 D5 D5");
        secondaryTable.put(9, "1 5 1");
        secondaryTable.put(8, "D4 D4 D4");
        secondaryTable.put(7, "3 3 3");
        secondaryTable.put(6, "D3 D3 D3");
        secondaryTable.put(5, "1 1 1");
        secondaryTable.put(4, "D2 D2 D2");
        secondaryTable.put(3, "1 1 1");
        secondaryTable.put(2, "D1 D1 D1");
    }

    // Fills both tables with a suggested three-dart sequence for each score.
    private void populate() {
        // Every value is three tokens separated by single spaces. A token is a bare number, a
        // number prefixed with T or D, "25", or "Bull".
        this.primaryTable.put(205, "T20 T20 T19");
        this.primaryTable.put(202, "T20 T20 T18");
        this.primaryTable.put(199, "T20 T20 T17");
        this.primaryTable.put(194, "T20 T20 T16");
        this.primaryTable.put(192, "T20 T20 T19");
        this.primaryTable.put(191, "T20 T20 T16");
        this.primaryTable.put(183, "T20 T20 T19");
        this.primaryTable.put(179, "T20 T20 T19");
        this.primaryTable.put(153, "T20 T20 T19");
        this.primaryTable.put(145, "T19 T20 T19");
        this.primaryTable.put(142, "T18 T20 T20");
        this.primaryTable.put(139, "T17 T20 T19");
        this.primaryTable.put(137, "T15 T20 T20");
        // This is the only value that uses the token "25". "Bull" appears elsewhere in this table,
        // so code reading these strings meets both spellings.
        this.primaryTable.put(135, "25 T20 T20");
        this.primaryTable.put(134, "T16 T20 T20");
        this.primaryTable.put(131, "T16 T20 T20");
        this.primaryTable.put(127, "T20 T19 T20");
        this.primaryTable.put(126, "T19 T20 T20");
        this.primaryTable.put(123, "T19 T19 T20");
        this.primaryTable.put(122, "T18 T19 T19");
        this.primaryTable.put(119, "T19 T20 T20");
        this.primaryTable.put(117, "T19 T20 T20");
        this.primaryTable.put(116, "T20 T19 T20");
        this.primaryTable.put(115, "T20 T20 T19");
        this.primaryTable.put(114, "T18 T20 T20");
        this.primaryTable.put(113, "T19 T19 T19");
        this.primaryTable.put(111, "T19 T19 T19");
        this.primaryTable.put(110, "T19 T20 T20");
        this.primaryTable.put(108, "T16 T20 T20");
        this.primaryTable.put(107, "T19 T19 T20");
        this.primaryTable.put(105, "T16 T19 T19");
        this.primaryTable.put(104, "T16 T18 T20");
        this.primaryTable.put(103, "T20 T19 T19");
        this.primaryTable.put(101, "T19 T17 T20");
        this.primaryTable.put(99,  "T19 T19 T19");
        this.primaryTable.put(97,  "T19 T19 T19");
        this.primaryTable.put(95,  "T19 T19 T19");
        this.primaryTable.put(94,  "T18 T18 T18");
        this.primaryTable.put(93,  "T19 T19 T19");
        this.primaryTable.put(91,  "T17 T17 T17");
        this.primaryTable.put(90,  "T20 T18 T18");
        this.primaryTable.put(89,  "T19 T19 T19");
        this.primaryTable.put(88,  "T20 T16 T16");
        this.primaryTable.put(87,  "T17 T17 T17");
        this.primaryTable.put(86,  "T18 T18 T18");
        this.primaryTable.put(85,  "T15 T15 T15");
        this.primaryTable.put(84,  "T16 T20 T20");
        this.primaryTable.put(83,  "T17 T17 T17");
        this.primaryTable.put(82,  "T14 T14 T14");
        this.primaryTable.put(81,  "T19 T19 T19");
        // From this key downward, values mix prefixed and bare-number tokens. Above this key,
        // every entry uses only prefixed tokens or "25".
        this.primaryTable.put(80,  "T20 T16 20");
        this.primaryTable.put(79,  "20 T13 19");
        this.primaryTable.put(78,  "T18 T18 20");
        this.primaryTable.put(77,  "T19 T15 19");
        this.primaryTable.put(76,  "T16 T20 T20");
        this.primaryTable.put(75,  "16 T17 T17");
        this.primaryTable.put(74,  "T14 T18 16");
        this.primaryTable.put(73,  "T19 T19 T19");
        this.primaryTable.put(72,  "T12 T20 T12");
        this.primaryTable.put(71, "T13 T17 14");
        this.primaryTable.put(70, "T10 20 T10");
        this.primaryTable.put(69, "T11 19 14");
        this.primaryTable.put(68, "T12 18 T12");
        this.primaryTable.put(67, "T9 17 19");
        this.primaryTable.put(66, "T14 16 T14");
        this.primaryTable.put(65, "T19 15 T11");
        this.primaryTable.put(64, "T16 14 T16");
        this.primaryTable.put(63, "20 13 T13");
        this.primaryTable.put(62, "T14 12 T14");
        this.primaryTable.put(61, "T19 11 T19");
        this.primaryTable.put(60, "20 20 20");
        this.primaryTable.put(59, "19 19 19");
        this.primaryTable.put(58, "18 18 18");
        this.primaryTable.put(57, "17 17 17");
        this.primaryTable.put(56, "16 16 16");
        this.primaryTable.put(55, "15 15 15");
        this.primaryTable.put(54, "14 14 14");
        this.primaryTable.put(53, "13 17 13");
        this.primaryTable.put(52, "20 12 20");
        this.primaryTable.put(51, "19 19 19");
        this.primaryTable.put(50, "18 18 Bull");
        this.primaryTable.put(49, "17 17 17");
        this.primaryTable.put(48, "16 8 16");
        this.primaryTable.put(47, "15 7 15");
        this.primaryTable.put(46, "6 6 14");
        this.primaryTable.put(45, "13 5 13");
        this.primaryTable.put(44, "12 4 12");
        this.primaryTable.put(43, "3 3 11");
        this.primaryTable.put(42, "10 10 10");
        this.primaryTable.put(41, "9 9 9");
        // For the even keys from 40 down to 2, the D-prefixed number is half the key. For example,
        // 40 maps to D20, because 20 × 2 = 40. Keys 34, 26 and 22 put a bare number before the two
        // D tokens: 34 gives "2 D17 D17". The odd keys in this range use only bare numbers.
        this.primaryTable.put(40, "D20 D20 D20");
        this.primaryTable.put(39, "7 3 7");
        this.primaryTable.put(38, "D19 D19 D19");
        this.primaryTable.put(37, "5 5 5");
        this.primaryTable.put(36, "D18 D18 D18");
        this.primaryTable.put(35, "3 19 3");
        this.primaryTable.put(34, "2 D17 D17");
        this.primaryTable.put(33, "17 17 1");
        this.primaryTable.put(32, "D16 D16 D16");
        this.primaryTable.put(31, "15 15 15");
        this.primaryTable.put(30, "D15 D15 D15");
        this.primaryTable.put(29, "13 13 13");
        this.primaryTable.put(28, "D14 D14 D14");
        this.primaryTable.put(27, "19 19 11");
        this.primaryTable.put(26, "10 D13 D13");
        this.primaryTable.put(25, "9 9 9");
        this.primaryTable.put(24, "D12 D12 D12");
        this.primaryTable.put(23, "7 7 7");
        this.primaryTable.put(22, "6 D11 D11");
        this.primaryTable.put(21, "5 5 5");
        this.primaryTable.put(20, "D10 D10 D10");
        this.primaryTable.put(19, "3 3 3");
        this.primaryTable.put(18, "D9 D9 D9");
        this.primaryTable.put(17, "1 1 9");
        this.primaryTable.put(16, "D8 D8 D8");
        this.primaryTable.put(15, "11 7 11");
        this.primaryTable.put(14, "D7 D7 D7");
        this.primaryTable.put(13, "5 9 5");
        this.primaryTable.put(12, "D6 D6 D6");
        this.primaryTable.put(11, "3 3 3");
        this.primaryTable.put(10, "D5 D5 D5");
        this.primaryTable.put(9, "1 1 1");
        this.primaryTable.put(8, "D4 D4 D4");
        this.primaryTable.put(7, "3 3 3");
        this.primaryTable.put(6, "D3 D3 D3");
        this.primaryTable.put(5, "1 1 1");
        this.primaryTable.put(4, "D2 D2 D2");
        this.primaryTable.put(3, "1 1 1");
        // 2 is the lowest key. 1 and 0 have no entry, so lookups for them return null.
        this.primaryTable.put(2, "D1 D1 D1");




        // No value in this table uses a T-prefixed token. Its tokens are bare numbers, D-prefixed
        // numbers, or "Bull".
        this.secondaryTable.put(240, "20 Bull 20");
        this.secondaryTable.put(238, "20 Bull 20");
        this.secondaryTable.put(236, "20 Bull 20");
        this.secondaryTable.put(234, "20 Bull 20");
        this.secondaryTable.put(232, "20 Bull 20");
        this.secondaryTable.put(230, "20 Bull 20");
        this.secondaryTable.put(228, "20 Bull 20");
        this.secondaryTable.put(226, "20 Bull 20");
        this.secondaryTable.put(224, "20 Bull 20");
        this.secondaryTable.put(222, "20 Bull 20");
        this.secondaryTable.put(220, "20 D20 20");
        this.secondaryTable.put(218, "20 Bull 20");
        this.secondaryTable.put(216, "20 Bull 20");
        this.secondaryTable.put(214, "20 Bull 20");
        this.secondaryTable.put(212, "20 D20 20");
        this.secondaryTable.put(210, "20 Bull 20");
        this.secondaryTable.put(209, "20 Bull 20");
        this.secondaryTable.put(208, "20 Bull 20");
        this.secondaryTable.put(207, "20 Bull 20");
        this.secondaryTable.put(206, "20 Bull 20");
        this.secondaryTable.put(205, "20 Bull 20");
        this.secondaryTable.put(204, "20 Bull 20");
        this.secondaryTable.put(203, "20 Bull 20");
        this.secondaryTable.put(202, "20 Bull 20");
        this.secondaryTable.put(201, "20 Bull 20");
        this.secondaryTable.put(200, "20 D20 20");
        this.secondaryTable.put(199, "20 Bull 20");
        this.secondaryTable.put(198, "20 D20 20");
        this.secondaryTable.put(197, "20 Bull 20");
        this.secondaryTable.put(196, "20 D20 20");
        this.secondaryTable.put(195, "20 Bull 20");
        this.secondaryTable.put(194, "20 D18 20");
        this.secondaryTable.put(193, "20 Bull 20");
        this.secondaryTable.put(192, "20 D20 20");
        this.secondaryTable.put(191, "20 Bull 20");
        this.secondaryTable.put(190, "20 Bull Bull");
        this.secondaryTable.put(189, "20 Bull 20");
        this.secondaryTable.put(188, "20 Bull Bull");
        this.secondaryTable.put(187, "20 Bull 20");
        this.secondaryTable.put(186, "20 Bull Bull");
        this.secondaryTable.put(185, "20 Bull 20");
        this.secondaryTable.put(184, "20 Bull Bull");
        this.secondaryTable.put(183, "20 Bull 20");
        this.secondaryTable.put(182, "20 Bull Bull");
        this.secondaryTable.put(181, "20 Bull 20");
        this.secondaryTable.put(180, "20 D20 Bull");
        this.secondaryTable.put(179, "20 D20 20");
        this.secondaryTable.put(178, "20 D20 Bull");
        this.secondaryTable.put(177, "20 D20 20");
        this.secondaryTable.put(176, "20 D20 Bull");
        this.secondaryTable.put(175, "20 D20 20");
        this.secondaryTable.put(174, "20 D18 Bull");
        this.secondaryTable.put(173, "20 D20 20");
        this.secondaryTable.put(172, "20 D20 Bull");
        this.secondaryTable.put(171, "20 D20 20");
        this.secondaryTable.put(170, "20 D20 D20");
        this.secondaryTable.put(169, "20 Bull 20");
        this.secondaryTable.put(168, "20 D20 Bull");
        this.secondaryTable.put(167, "20 Bull 20");
        this.secondaryTable.put(166, "20 Bull D20");
        this.secondaryTable.put(165, "20 Bull 20");
        this.secondaryTable.put(164, "20 Bull Bull");
        this.secondaryTable.put(163, "20 Bull 20");
        this.secondaryTable.put(162, "20 Bull D20");
        this.secondaryTable.put(161, "20 Bull 20");
        // From here down to 2, every key is present except 60. Keys above 209 step by 2, so odd
        // keys such as 211 are absent.
        this.secondaryTable.put(160, "20 D20 D20");
        this.secondaryTable.put(159, "20 D20 Bull");
        this.secondaryTable.put(158, "20 D20 D20");
        this.secondaryTable.put(157, "20 D20 Bull");
        this.secondaryTable.put(156, "20 D20 D20");
        this.secondaryTable.put(155, "20 D20 Bull");
        this.secondaryTable.put(154, "20 D20 D18");
        this.secondaryTable.put(153, "20 D20 Bull");
        this.secondaryTable.put(152, "20 D20 D16");
        this.secondaryTable.put(151, "20 D20 Bull");
        this.secondaryTable.put(150, "20 D20 Bull");
        this.secondaryTable.put(149, "20 D20 Bull");
        this.secondaryTable.put(148, "20 D20 Bull");
        this.secondaryTable.put(147, "20 Bull Bull");
        this.secondaryTable.put(146, "20 D20 Bull");
        this.secondaryTable.put(145, "20 Bull Bull");
        this.secondaryTable.put(144, "20 D20 Bull");
        this.secondaryTable.put(143, "20 Bull Bull");
        this.secondaryTable.put(142, "20 Bull Bull");
        this.secondaryTable.put(141, "20 Bull Bull");
        this.secondaryTable.put(140, "Bull D20 D20");
        this.secondaryTable.put(139, "20 D20 D20");
        this.secondaryTable.put(138, "Bull D20 D20");
        this.secondaryTable.put(137, "20 D20 D19");
        this.secondaryTable.put(136, "Bull D20 D20");
        this.secondaryTable.put(135, "20 D20 D19");
        this.secondaryTable.put(134, "Bull D20 D18");
        this.secondaryTable.put(133, "20 D20 D19");
        this.secondaryTable.put(132, "Bull D20 D20");
        this.secondaryTable.put(131, "20 D20 D19");
        this.secondaryTable.put(130, "Bull D20 D20");
        this.secondaryTable.put(129, "20 D20 Bull");
        this.secondaryTable.put(128, "Bull D20 D20");
        this.secondaryTable.put(127, "20 Bull Bull");
        this.secondaryTable.put(126, "Bull Bull D20");
        this.secondaryTable.put(125, "20 Bull Bull");
        this.secondaryTable.put(124, "Bull Bull Bull");
        this.secondaryTable.put(123, "20 Bull Bull");
        this.secondaryTable.put(122, "Bull Bull Bull");
        this.secondaryTable.put(121, "20 Bull Bull");
        this.secondaryTable.put(120, "D20 D20 D20");
        this.secondaryTable.put(119, "20 D20 D20");
        this.secondaryTable.put(118, "D20 D20 D20");
        this.secondaryTable.put(117, "20 D20 D20");
        this.secondaryTable.put(116, "D20 D20 D20");
        this.secondaryTable.put(115, "20 D20 D20");
        this.secondaryTable.put(114, "D19 D20 D20");
        this.secondaryTable.put(113, "20 D20 D20");
        this.secondaryTable.put(112, "D20 D20 D20");
        this.secondaryTable.put(111, "20 D20 D20");
        this.secondaryTable.put(110, "Bull D20 D20");
        this.secondaryTable.put(109, "Bull D20 D20");
        this.secondaryTable.put(108, "Bull D20 D20");
        this.secondaryTable.put(107, "Bull D20 D19");
        this.secondaryTable.put(106, "Bull D20 D20");
        this.secondaryTable.put(105, "Bull 19 Bull");
        this.secondaryTable.put(104, "Bull 20 D20");
        this.secondaryTable.put(103, "Bull 19 Bull");
        this.secondaryTable.put(102, "Bull 20 D20");
        this.secondaryTable.put(101, "Bull 19 Bull");
        // From here down to 81, the first token is mostly D-prefixed. From 80 down, most values
        // use bare numbers, with a D token in the middle position for most even keys.
        this.secondaryTable.put(100, "D20 20 D20");
        this.secondaryTable.put(99, "19 19 19");
        this.secondaryTable.put(98, "D20 18 D20");
        this.secondaryTable.put(97, "D19 17 D20");
        this.secondaryTable.put(96, "D20 16 D20");
        this.secondaryTable.put(95, "D19 19 D20");
        this.secondaryTable.put(94, "D18 14 D20");
        this.secondaryTable.put(93, "D19 13 D20");
        this.secondaryTable.put(92, "D20 20 D16");
        this.secondaryTable.put(91, "D19 11 11");
        this.secondaryTable.put(90, "D20 Bull D20");
        this.secondaryTable.put(89, "D19 9 9");
        this.secondaryTable.put(88, "D20 Bull D20");
        this.secondaryTable.put(87, "D19 19 7");
        this.secondaryTable.put(86, "D20 Bull 14");
        this.secondaryTable.put(85, "D19 19 Bull");
        this.secondaryTable.put(84, "D20 Bull Bull");
        this.secondaryTable.put(83, "D19 19 Bull");
        this.secondaryTable.put(82, "D18 Bull Bull");
        this.secondaryTable.put(81, "D19 19 19");
        this.secondaryTable.put(80, "20 D20 20");
        this.secondaryTable.put(79, "19 19 19");
        this.secondaryTable.put(78, "18 D20 19");
        this.secondaryTable.put(77, "20 19 19");
        this.secondaryTable.put(76, "18 D20 16");
        this.secondaryTable.put(75, "19 16 16");
        this.secondaryTable.put(74, "15 D19 14");
        this.secondaryTable.put(73, "19 14 14");
        this.secondaryTable.put(72, "15 D20 20");
        this.secondaryTable.put(71, "14 19 14");
        this.secondaryTable.put(70, "15 D19 14");
        this.secondaryTable.put(69, "9 14 9");
        this.secondaryTable.put(68, "14 D18 14");
        this.secondaryTable.put(67, "19 16 16");
        this.secondaryTable.put(66, "14 D18 14");
        this.secondaryTable.put(65, "7 14 14");
        this.secondaryTable.put(64, "16 D16 16");
        this.secondaryTable.put(63, "19 19 19");
        this.secondaryTable.put(62, "19 D11 14");
        // Key 60 is left out of this table, while primaryTable does have an entry for it. A lookup
        // of 60 therefore finds a value in one table and null in the other.
        this.secondaryTable.put(61, "18 13 13");
        // The entries from 59 down to 2 mostly match primaryTable, but not completely. They differ
        // at 53, 50, 47, 33, 15, 11 and 9, so an edit made to one table does not carry over to the
        // other.
        this.secondaryTable.put(59, "19 19 19");
        this.secondaryTable.put(58, "18 18 18");
        this.secondaryTable.put(57, "17 17 17");
        this.secondaryTable.put(56, "16 16 16");
        this.secondaryTable.put(55, "15 15 15");
        this.secondaryTable.put(54, "14 14 14");
        this.secondaryTable.put(53, "13 13 13");
        this.secondaryTable.put(52, "20 12 20");
        this.secondaryTable.put(51, "19 19 19");
        this.secondaryTable.put(50, "18 18 18");
        this.secondaryTable.put(49, "17 17 17");
        this.secondaryTable.put(48, "16 8 16");
        this.secondaryTable.put(47, "7 7 15");
        this.secondaryTable.put(46, "6 6 14");
        this.secondaryTable.put(45, "13 5 13");
        this.secondaryTable.put(44, "12 4 12");
        this.secondaryTable.put(43, "3 3 11");
        this.secondaryTable.put(42, "10 10 10");
        this.secondaryTable.put(41, "9 9 9");
        this.secondaryTable.put(40, "D20 D20 D20");
        this.secondaryTable.put(39, "7 3 7");
        this.secondaryTable.put(38, "D19 D19 D19");
        this.secondaryTable.put(37, "5 5 5");
        this.secondaryTable.put(36, "D18 D18 D18");
        this.secondaryTable.put(35, "3 19 3");
        this.secondaryTable.put(34, "2 D17 D17");
        this.secondaryTable.put(33, "1 17 1");
        this.secondaryTable.put(32, "D16 D16 D16");
        this.secondaryTable.put(31, "15 15 15");
        this.secondaryTable.put(30, "D15 D15 D15");
        this.secondaryTable.put(29, "13 13 13");
        this.secondaryTable.put(28, "D14 D14 D14");
        this.secondaryTable.put(27, "19 19 11");
        this.secondaryTable.put(26, "10 D13 D13");
        this.secondaryTable.put(25, "9 9 9");
        this.secondaryTable.put(24, "D12 D12 D12");
        this.secondaryTable.put(23, "7 7 7");
        this.secondaryTable.put(22, "6 D11 D11");
        this.secondaryTable.put(21, "5 5 5");
        this.secondaryTable.put(20, "D10 D10 D10");
        this.secondaryTable.put(19, "3 3 3");
        this.secondaryTable.put(18, "D9 D9 D9");
        this.secondaryTable.put(17, "1 1 9");
        this.secondaryTable.put(16, "D8 D8 D8");
        this.secondaryTable.put(15, "11 7 7");
        this.secondaryTable.put(14, "D7 D7 D7");
        this.secondaryTable.put(13, "5 9 5");
        this.secondaryTable.put(12, "D6 D6 D6");
        this.secondaryTable.put(11, "3 7 3");
        this.secondaryTable.put(10, "D5 D5 D5");
        this.secondaryTable.put(9, "1 5 1");
        this.secondaryTable.put(8, "D4 D4 D4");
        this.secondaryTable.put(7, "3 3 3");
        this.secondaryTable.put(6, "D3 D3 D3");
        this.secondaryTable.put(5, "1 1 1");
        this.secondaryTable.put(4, "D2 D2 D2");
        this.secondaryTable.put(3, "1 1 1");
        // 2 is the lowest key in this table too, so lookups for 1 and 0 return null here as well.
        this.secondaryTable.put(2, "D1 D1 D1");
        
    }

    // This method populates the hash map lookup tables with values.
    private void populateTables3() {
        // Both tables must already hold map instances before this runs, since the first put
        // dereferences primaryTable and would throw a NullPointerException otherwise. Each put
        // overwrites any existing entry for its key, and no key repeats within one table. Running
        // the method twice therefore leaves both tables with the same contents and size.
        Integer key;
        // key and value are reused for every entry. Each pair is reassigned before its put, so
        // moving a put above its assignments would store the previous entry's value under the
        // wrong key.
        String value;

        // Table of scores and associated throws, as alphanumeric strings:

        key = 274;
        // Every value is exactly three tokens separated by single spaces, so splitting on a space
        // always gives three parts. A token is a bare number, a number prefixed with T or D, or
        // the word Bull.
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 270;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 266;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 262;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 258;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 243;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 214;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 210;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 206;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 205;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 202;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 199;
        value = "T20 T20 T17";
        primaryTable.put(key, value);

        key = 198;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 186;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 183;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 179;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 174;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 164;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 154;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 153;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 150;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 147;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 146;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 145;
        value = "T19 T20 T19";
        primaryTable.put(key, value);

        key = 143;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 142;
        value = "T18 T20 T20";
        primaryTable.put(key, value);

        key = 139;
        value = "T17 T20 T20";
        primaryTable.put(key, value);

        key = 138;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 137;
        value = "T15 T20 T20";
        primaryTable.put(key, value);

        key = 135;
        // This is the only value that uses the bare token 25 where other entries use Bull. A
        // parser that treats Bull specially must also accept 25 as an ordinary number token.
        value = "25 T20 T20";
        primaryTable.put(key, value);

        key = 134;
        value = "T14 T20 T19";
        primaryTable.put(key, value);

        key = 131;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 130;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 127;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 126;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 123;
        value = "T19 T19 T20";
        primaryTable.put(key, value);

        key = 122;
        value = "T18 T19 T19";
        primaryTable.put(key, value);

        key = 119;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 117;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 116;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 115;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 114;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 113;
        value = "T19 T20 T19";
        primaryTable.put(key, value);

        key = 111;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 110;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 108;
        value = "T16 T19 T20";
        primaryTable.put(key, value);

        key = 107;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 105;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 104;
        value = "T19 T18 T20";
        primaryTable.put(key, value);

        key = 103;
        value = "T20 T19 T19";
        primaryTable.put(key, value);

        key = 101;
        value = "T20 T17 T20";
        primaryTable.put(key, value);

        key = 99;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 97;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 95;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 94;
        value = "T18 T18 T18";
        primaryTable.put(key, value);

        key = 93;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 91;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 90;
        value = "T20 T20 T18";
        primaryTable.put(key, value);

        key = 89;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 88;
        value = "T20 T16 T16";
        primaryTable.put(key, value);

        key = 87;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 86;
        value = "T18 T18 T18";
        primaryTable.put(key, value);

        key = 85;
        value = "T15 T15 T15";
        primaryTable.put(key, value);

        key = 84;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 83;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 82;
        value = "T14 T20 T14";
        primaryTable.put(key, value);

        key = 81;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 80;
        // Prefixed and bare tokens can be mixed within one value, as here with two T tokens
        // followed by a bare 20. Parsers must handle each token on its own rather than assume one
        // form per string.
        value = "T20 T20 20";
        primaryTable.put(key, value);

        key = 79;
        value = "19 T13 19";
        primaryTable.put(key, value);

        key = 78;
        value = "T18 T18 20";
        primaryTable.put(key, value);

        key = 77;
        value = "T19 T19 19";
        primaryTable.put(key, value);

        key = 76;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 75;
        value = "16 T17 19";
        primaryTable.put(key, value);

        key = 74;
        value = "T14 T18 16";
        primaryTable.put(key, value);

        key = 73;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 72;
        value = "T12 T20 20";
        primaryTable.put(key, value);

        key = 71;
        value = "T13 T19 14";
        primaryTable.put(key, value);

        key = 70;
        value = "T10 20 T10";
        primaryTable.put(key, value);

        key = 69;
        value = "T11 19 14";
        primaryTable.put(key, value);

        key = 68;
        value = "T12 18 T12";
        primaryTable.put(key, value);

        key = 67;
        value = "T9 17 T9";
        primaryTable.put(key, value);

        key = 66;
        value = "T14 16 T14";
        primaryTable.put(key, value);

        key = 65;
        value = "T19 15 T11";
        primaryTable.put(key, value);

        key = 64;
        value = "T16 14 T16";
        primaryTable.put(key, value);

        key = 63;
        value = "T9 13 T13";
        primaryTable.put(key, value);

        key = 62;
        value = "T14 12 T10";
        primaryTable.put(key, value);

        key = 61;
        value = "T19 11 T19";
        primaryTable.put(key, value);

        key = 60;
        // The key does not follow from the tokens by one fixed rule. For 60 the three bare tokens
        // add up to 60, but for 274 the value is T20 T19 T20, the same string stored under 270,
        // 266, 262, 258 and 243. Many keys share one value, so a reverse lookup from value to key
        // is not unique.
        value = "20 20 20";
        primaryTable.put(key, value);

        key = 59;
        value = "19 19 19";
        primaryTable.put(key, value);

        key = 58;
        value = "18 18 18";
        primaryTable.put(key, value);

        key = 57;
        value = "17 17 17";
        primaryTable.put(key, value);

        key = 56;
        value = "16 16 16";
        primaryTable.put(key, value);

        key = 55;
        value = "15 15 15";
        primaryTable.put(key, value);

        key = 54;
        value = "14 14 14";
        primaryTable.put(key, value);

        key = 53;
        value = "13 17 13";
        primaryTable.put(key, value);

        key = 52;
        value = "20 12 20";
        primaryTable.put(key, value);

        key = 51;
        value = "19 19 19";
        primaryTable.put(key, value);

        key = 50;
        // This is the only primaryTable value below 60 that ends in Bull. secondaryTable stores 18
        // 18 18 for the same key.
        value = "18 18 Bull";
        primaryTable.put(key, value);

        key = 49;
        value = "17 17 17";
        primaryTable.put(key, value);

        key = 48;
        value = "16 8 16";
        primaryTable.put(key, value);

        key = 47;
        value = "15 7 15";
        primaryTable.put(key, value);

        key = 46;
        value = "6 6 14";
        primaryTable.put(key, value);

        key = 45;
        value = "13 5 13";
        primaryTable.put(key, value);

        key = 44;
        value = "12 4 12";
        primaryTable.put(key, value);

        key = 43;
        value = "3 3 11";
        primaryTable.put(key, value);

        key = 42;
        value = "10 10 10";
        primaryTable.put(key, value);

        key = 41;
        value = "9 9 9";
        primaryTable.put(key, value);

        key = 40;
        // From 40 down, even keys mostly map to one D token repeated three times, for example 20
        // maps to D10 D10 D10. Odd keys map to bare numbers, for example 9 maps to 1 1 1.
        value = "D20 D20 D20";
        primaryTable.put(key, value);

        key = 39;
        value = "7 3 7";
        primaryTable.put(key, value);

        key = 38;
        value = "D19 D19 D19";
        primaryTable.put(key, value);

        key = 37;
        value = "5 5 5";
        primaryTable.put(key, value);

        key = 36;
        value = "D18 D18 D18";
        primaryTable.put(key, value);

        key = 35;
        value = "3 19 3";
        primaryTable.put(key, value);

        key = 34;
        // Some even keys mix a bare number with two D tokens rather than repeat one D token, as
        // 34, 26 and 22 do here.
        value = "2 D17 D17";
        primaryTable.put(key, value);

        key = 33;
        value = "1 17 1";
        primaryTable.put(key, value);

        key = 32;
        value = "D16 D16 D16";
        primaryTable.put(key, value);

        key = 31;
        value = "15 15 15";
        primaryTable.put(key, value);

        key = 30;
        value = "D15 D15 D15";
        primaryTable.put(key, value);

        key = 29;
        value = "13 13 13";
        primaryTable.put(key, value);

        key = 28;
        value = "D14 D14 D14";
        primaryTable.put(key, value);

        key = 27;
        value = "11 11 11";
        primaryTable.put(key, value);

        key = 26;
        value = "10 D13 D13";
        primaryTable.put(key, value);

        key = 25;
        value = "9 9 9";
        primaryTable.put(key, value);

        key = 24;
        value = "D12 D12 D12";
        primaryTable.put(key, value);

        key = 23;
        value = "7 7 7";
        primaryTable.put(key, value);

        key = 22;
        value = "6 D11 D11";
        primaryTable.put(key, value);

        key = 21;
        value = "5 5 5";
        primaryTable.put(key, value);

        key = 20;
        value = "D10 D10 D10";
        primaryTable.put(key, value);

        key = 19;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 18;
        value = "D9 D9 D9";
        primaryTable.put(key, value);

        key = 17;
        value = "1 1 9";
        primaryTable.put(key, value);

        key = 16;
        value = "D8 D8 D8";
        primaryTable.put(key, value);

        key = 15;
        value = "11 7 7";
        primaryTable.put(key, value);

        key = 14;
        value = "D7 D7 D7";
        primaryTable.put(key, value);

        key = 13;
        value = "5 9 5";
        primaryTable.put(key, value);

        key = 12;
        value = "D6 D6 D6";
        primaryTable.put(key, value);

        key = 11;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 10;
        value = "D5 D5 D5";
        primaryTable.put(key, value);

        key = 9;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 8;
        value = "D4 D4 D4";
        primaryTable.put(key, value);

        key = 7;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 6;
        value = "D3 D3 D3";
        primaryTable.put(key, value);

        key = 5;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 4;
        value = "D2 D2 D2";
        primaryTable.put(key, value);

        key = 3;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 2;
        value = "D1 D1 D1";
        // This is the last primaryTable entry. The same method then fills secondaryTable, so both
        // tables are populated together, and neither is complete partway through.
        primaryTable.put(key, value);

        key = 240;
        // For keys present in both tables the strings usually differ. For example, 214 maps to T20
        // T20 T19 in primaryTable but to 20 Bull 20 here. The caller's choice of table decides
        // which string it gets.
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 238;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 236;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 234;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 232;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 230;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 228;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 226;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 224;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 222;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 220;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 218;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 216;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 214;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 212;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 210;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 209;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 208;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 207;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 206;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 205;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 204;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 203;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 202;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 201;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 200;
        // Above 100 the values here alternate by parity of the key in long runs. Many odd keys map
        // to 20 Bull 20 or 20 D20 20, while neighbouring even keys use D20 or Bull in the third
        // place, so changing one entry can break that pattern.
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 199;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 198;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 197;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 196;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 195;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 194;
        value = "20 D18 20";
        secondaryTable.put(key, value);

        key = 193;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 192;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 191;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 190;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 189;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 188;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 187;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 186;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 185;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 184;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 183;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 182;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 181;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 180;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 179;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 178;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 177;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 176;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 175;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 174;
        value = "20 D18 Bull";
        secondaryTable.put(key, value);

        key = 173;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 172;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 171;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 170;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 169;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 168;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 167;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 166;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 165;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 164;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 163;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 162;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 161;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 160;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 159;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 158;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 157;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 156;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 155;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 154;
        value = "20 D20 D18";
        secondaryTable.put(key, value);

        key = 153;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 152;
        value = "20 D20 D16";
        secondaryTable.put(key, value);

        key = 151;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 150;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 149;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 148;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 147;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 146;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 145;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 144;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 143;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 142;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 141;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 140;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 139;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 138;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 137;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 136;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 135;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 134;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 133;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 132;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 131;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 130;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 129;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 128;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 127;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 126;
        value = "Bull Bull D20";
        secondaryTable.put(key, value);

        key = 125;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 124;
        value = "Bull Bull Bull";
        secondaryTable.put(key, value);

        key = 123;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 122;
        value = "Bull Bull Bull";
        secondaryTable.put(key, value);

        key = 121;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 120;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 119;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 118;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 117;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 116;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 115;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 114;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 113;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 112;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 111;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 110;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 109;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 108;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 107;
        value = "Bull D20 D19";
        secondaryTable.put(key, value);

        key = 106;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 105;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 104;
        value = "Bull 20 D20";
        secondaryTable.put(key, value);

        key = 103;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 102;
        value = "Bull 20 D20";
        secondaryTable.put(key, value);

        key = 101;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 100;
        value = "D20 20 D20";
        secondaryTable.put(key, value);

        key = 99;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 98;
        value = "D20 18 D20";
        secondaryTable.put(key, value);

        key = 97;
        value = "D19 17 D20";
        secondaryTable.put(key, value);

        key = 96;
        value = "D20 16 D20";
        secondaryTable.put(key, value);

        key = 95;
        value = "D19 19 D20";
        secondaryTable.put(key, value);

        key = 94;
        value = "D20 14 D20";
        secondaryTable.put(key, value);

        key = 93;
        value = "D19 13 D20";
        secondaryTable.put(key, value);

        key = 92;
        value = "D20 20 D16";
        secondaryTable.put(key, value);

        key = 91;
        value = "D19 11 11";
        secondaryTable.put(key, value);

        key = 90;
        // This is one of the few values with Bull between two D tokens. The same string is stored
        // under 88.
        value = "D20 Bull D20";
        secondaryTable.put(key, value);

        key = 89;
        value = "D19 9 9";
        secondaryTable.put(key, value);

        key = 88;
        value = "D20 Bull D20";
        secondaryTable.put(key, value);

        key = 87;
        value = "D19 19 7";
        secondaryTable.put(key, value);

        key = 86;
        value = "D20 Bull 14";
        secondaryTable.put(key, value);

        key = 85;
        value = "D19 19 Bull";
        secondaryTable.put(key, value);

        key = 84;
        value = "D20 Bull Bull";
        secondaryTable.put(key, value);

        key = 83;
        value = "D19 19 Bull";
        secondaryTable.put(key, value);

        key = 82;
        value = "D18 Bull Bull";
        secondaryTable.put(key, value);

        key = 81;
        value = "D19 19 19";
        secondaryTable.put(key, value);

        key = 80;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 79;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 78;
        value = "18 D20 19";
        secondaryTable.put(key, value);

        key = 77;
        value = "20 19 19";
        secondaryTable.put(key, value);

        key = 76;
        value = "18 D20 16";
        secondaryTable.put(key, value);

        key = 75;
        value = "19 16 16";
        secondaryTable.put(key, value);

        key = 74;
        value = "15 D19 14";
        secondaryTable.put(key, value);

        key = 73;
        value = "19 14 14";
        secondaryTable.put(key, value);

        key = 72;
        value = "15 D20 20";
        secondaryTable.put(key, value);

        key = 71;
        value = "14 19 14";
        secondaryTable.put(key, value);

        key = 70;
        value = "15 D19 14";
        secondaryTable.put(key, value);

        key = 69;
        value = "9 14 9";
        secondaryTable.put(key, value);

        key = 68;
        value = "14 D18 14";
        secondaryTable.put(key, value);

        key = 67;
        value = "19 19 16";
        secondaryTable.put(key, value);

        key = 66;
        value = "14 D18 14";
        secondaryTable.put(key, value);

        key = 65;
        value = "7 14 14";
        secondaryTable.put(key, value);

        key = 64;
        value = "16 D16 16";
        secondaryTable.put(key, value);

        key = 63;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 62;
        value = "19 D11 14";
        secondaryTable.put(key, value);

        key = 61;
        value = "18 13 13";
        // Key 60 is skipped between 61 and 59, which is why secondaryTable.get(60) returns null.
        secondaryTable.put(key, value);

        key = 59;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 58;
        value = "18 18 18";
        secondaryTable.put(key, value);

        key = 57;
        value = "17 17 17";
        secondaryTable.put(key, value);

        key = 56;
        value = "16 16 16";
        secondaryTable.put(key, value);

        key = 55;
        value = "15 15 15";
        secondaryTable.put(key, value);

        key = 54;
        value = "14 14 14";
        secondaryTable.put(key, value);

        key = 53;
        // This differs from primaryTable, which maps 53 to 13 17 13.
        value = "13 13 13";
        secondaryTable.put(key, value);

        key = 52;
        value = "20 12 20";
        secondaryTable.put(key, value);

        key = 51;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 50;
        // This differs from primaryTable, which maps 50 to 18 18 Bull.
        value = "18 18 18";
        secondaryTable.put(key, value);

        key = 49;
        value = "17 17 17";
        secondaryTable.put(key, value);

        key = 48;
        value = "16 8 16";
        secondaryTable.put(key, value);

        key = 47;
        // This differs from primaryTable, which maps 47 to 15 7 15, with the same tokens in a
        // different order.
        value = "7 7 15";
        secondaryTable.put(key, value);

        key = 46;
        value = "6 6 14";
        secondaryTable.put(key, value);

        key = 45;
        value = "13 5 13";
        secondaryTable.put(key, value);

        key = 44;
        value = "12 4 12";
        secondaryTable.put(key, value);

        key = 43;
        value = "3 3 11";
        secondaryTable.put(key, value);

        key = 42;
        value = "10 10 10";
        secondaryTable.put(key, value);

        key = 41;
        value = "9 9 9";
        secondaryTable.put(key, value);

        key = 40;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 39;
        value = "7 3 7";
        secondaryTable.put(key, value);

        key = 38;
        value = "D19 D19 D19";
        secondaryTable.put(key, value);

        key = 37;
        value = "5 5 5";
        secondaryTable.put(key, value);

        key = 36;
        value = "D18 D18 D18";
        secondaryTable.put(key, value);

        key = 35;
        value = "3 19 3";
        secondaryTable.put(key, value);

        key = 34;
        value = "2 D17 D17";
        secondaryTable.put(key, value);

        key = 33;
        value = "1 17 1";
        secondaryTable.put(key, value);

        key = 32;
        value = "D16 D16 D16";
        secondaryTable.put(key, value);

        key = 31;
        value = "15 15 15";
        secondaryTable.put(key, value);

        key = 30;
        value = "D15 D15 D15";
        secondaryTable.put(key, value);

        key = 29;
        value = "13 13 13";
        secondaryTable.put(key, value);

        key = 28;
        value = "D14 D14 D14";
        secondaryTable.put(key, value);

        key = 27;
        value = "11 11 11";
        secondaryTable.put(key, value);

        key = 26;
        value = "10 D13 D13";
        secondaryTable.put(key, value);

        key = 25;
        value = "9 9 9";
        secondaryTable.put(key, value);

        key = 24;
        value = "D12 D12 D12";
        secondaryTable.put(key, value);

        key = 23;
        value = "7 7 7";
        secondaryTable.put(key, value);

        key = 22;
        value = "6 D11 D11";
        secondaryTable.put(key, value);

        key = 21;
        value = "5 5 5";
        secondaryTable.put(key, value);

        key = 20;
        value = "D10 D10 D10";
        secondaryTable.put(key, value);

        key = 19;
        value = "3 3 3";
        secondaryTable.put(key, value);

        key = 18;
        // This differs from primaryTable, which maps 18 to D9 D9 D9.
        value = "2 D9 D9";
        secondaryTable.put(key, value);

        key = 17;
        value = "1 1 9";
        secondaryTable.put(key, value);

        key = 16;
        value = "D8 D8 D8";
        secondaryTable.put(key, value);

        key = 15;
        value = "11 7 7";
        secondaryTable.put(key, value);

        key = 14;
        value = "D7 D7 D7";
        secondaryTable.put(key, value);

        key = 13;
        value = "5 9 5";
        secondaryTable.put(key, value);

        key = 12;
        value = "D6 D6 D6";
        secondaryTable.put(key, value);

        key = 11;
        // This differs from primaryTable, which maps 11 to 3 3 3.
        value = "3 7 3";
        secondaryTable.put(key, value);

        key = 10;
        value = "D5 D5 D5";
        secondaryTable.put(key, value);

        key = 9;
        // This differs from primaryTable, which maps 9 to 1 1 1.
        value = "1 5 1";
        secondaryTable.put(key, value);

        key = 8;
        value = "D4 D4 D4";
        secondaryTable.put(key, value);

        key = 7;
        value = "3 3 3";
        secondaryTable.put(key, value);

        key = 6;
        value = "D3 D3 D3";
        secondaryTable.put(key, value);

        key = 5;
        value = "1 1 1";
        secondaryTable.put(key, value);

        key = 4;
        value = "D2 D2 D2";
        secondaryTable.put(key, value);

        key = 3;
        value = "1 1 1";
        secondaryTable.put(key, value);

        key = 2;
        value = "D1 D1 D1";
        // This is the last entry. The method returns nothing and makes no further changes. Both
        // fields are public and mutable, so any caller can still add, replace or remove entries
        // after this point.
        secondaryTable.put(key, value);

    }

    /**
     * Fills both maps with put, so each map must already exist when this runs. Nothing is cleared
     * first: keys listed here replace earlier values, and other keys already present stay. Filling
     * twice leaves the same content. A score with no entry returns null from HashMap.get, so
     * callers must handle that.
     */
    private void fillTables2(){
    // Above 91 the primary keys are sparse. For example, 92, 96, 98, 100 and everything between
    // 203 and 246 are absent. The highest key is 249. Every score from 91 down to 2 has an entry.
    primaryTable.put(249, "T20 T19 T20");
    primaryTable.put(246, "T20 T19 T20");
    primaryTable.put(203, "T20 T19 T20");
    primaryTable.put(202, "T20 T19 T19");
    primaryTable.put(192, "T20 T20 T19");
    primaryTable.put(191, "T20 T20 T19");
    primaryTable.put(189, "T20 T20 T19");
    primaryTable.put(183, "T20 T20 T19");
    primaryTable.put(179, "T20 T20 T19");
    primaryTable.put(174, "T20 T20 T19");
    primaryTable.put(165, "T20 T19 T20");
    primaryTable.put(164, "T19 T20 T19");
    primaryTable.put(162, "T20 T20 T19");
    primaryTable.put(154, "T19 T20 T20");
    primaryTable.put(153, "T20 T20 T19");
    primaryTable.put(151, "T20 T20 T19");
    primaryTable.put(150, "T20 T19 T20");
    primaryTable.put(146, "T19 T20 T19");
    primaryTable.put(145, "T19 T20 T19");
    primaryTable.put(143, "T20 T20 T19");
    primaryTable.put(142, "T18 T20 T20");
    primaryTable.put(139, "T17 T19 T19");
    primaryTable.put(137, "T15 T20 T20");
    primaryTable.put(135, "Bull T20 T20");
    primaryTable.put(134, "T14 T20 T20");
    primaryTable.put(133, "T11 T20 T20");
    primaryTable.put(132, "Bull T20 T20");
    primaryTable.put(131, "T16 T19 T20");
    primaryTable.put(129, "T19 T20 T20");
    primaryTable.put(127, "T20 T19 T20");
    primaryTable.put(126, "T19 T20 T20");
    primaryTable.put(123, "T19 T20 T20");
    primaryTable.put(122, "T18 T20 T19");
    primaryTable.put(121, "T20 T19 T20");
    primaryTable.put(119, "T19 T20 T20");
    primaryTable.put(117, "T19 T20 T20");
    primaryTable.put(116, "T19 T19 T20");
    primaryTable.put(115, "T20 T20 T19");
    primaryTable.put(114, "T19 T20 T20");
    primaryTable.put(113, "T19 T20 T19");
    primaryTable.put(111, "T19 T19 T19");
    primaryTable.put(108, "T20 T19 T19");
    primaryTable.put(107, "T19 T19 T18");
    primaryTable.put(105, "T19 T19 T19");
    primaryTable.put(104, "T20 T18 T20");
    primaryTable.put(103, "T20 T19 T20");
    primaryTable.put(101, "T20 T17 T19");
    primaryTable.put(99, "T19 T19 T19");
    primaryTable.put(97, "T19 T19 T19");
    primaryTable.put(95, "T19 T19 T19");
    primaryTable.put(94, "T18 T18 T18");
    primaryTable.put(93, "T19 T19 T19");
    primaryTable.put(91, "T17 T17 T17");
    primaryTable.put(90, "T20 T20 T18");
    primaryTable.put(89, "T19 T19 T19");
    primaryTable.put(88, "T20 T16 T16");
    primaryTable.put(87, "T17 T17 T19");
    primaryTable.put(86, "T18 T18 T18");
    primaryTable.put(85, "T15 T15 T15");
    primaryTable.put(84, "T16 T20 T20");
    primaryTable.put(83, "T17 T17 T17");
    primaryTable.put(82, "T14 T20 T14");
    primaryTable.put(81, "T19 T19 T19");
    primaryTable.put(80, "T20 T16 T20");
    primaryTable.put(79, "T19 T13 T19");
    primaryTable.put(78, "T18 T20 T18");
    primaryTable.put(77, "T19 T15 T19");
    primaryTable.put(76, "T16 T20 T20");
    primaryTable.put(75, "T17 25 T17");
    primaryTable.put(74, "T14 T16 T14");
    primaryTable.put(73, "T19 T19 T19");
    primaryTable.put(72, "T12 T20 T16");
    primaryTable.put(71, "T13 T19 T13");
    primaryTable.put(70, "T18 T20 T10");
    primaryTable.put(69, "T19 T19 T11");
    primaryTable.put(68, "T20 18 T20");
    primaryTable.put(67, "T17 T17 T9");
    primaryTable.put(66, "T18 16 T14");
    primaryTable.put(65, "T19 15 T11");
    primaryTable.put(64, "T16 14 T16");
    primaryTable.put(63, "T13 13 T13");
    primaryTable.put(62, "T10 12 T10");
    primaryTable.put(61, "T19 11 T19");
    // 60 is the last primary key served by trebles. From here down, the suggestions switch to
    // singles and doubles.
    primaryTable.put(60, "20 20 20");

    primaryTable.put(59, "19 T19 19");
    primaryTable.put(58, "18 18 18");
    primaryTable.put(57, "17 17 17");
    primaryTable.put(56, "16 16 16");
    primaryTable.put(55, "15 15 15");
    primaryTable.put(54, "14 14 14");
    primaryTable.put(53, "13 13 13");
    primaryTable.put(52, "20 T12 20");
    primaryTable.put(51, "19 19 19");
    primaryTable.put(50, "18 18 Bull");
    primaryTable.put(49, "17 17 17");
    primaryTable.put(48, "16 8 16");
    primaryTable.put(47, "15 7 15");
    primaryTable.put(46, "6 6 14");
    primaryTable.put(45, "13 5 13");
    primaryTable.put(44, "12 4 12");
    primaryTable.put(43, "3 3 11");
    primaryTable.put(42, "10 10 10");
    primaryTable.put(41, "9 9 9");

    // Even scores from 40 down to 2 map to the double of half the score, for example 40 to D20 and
    // 18 to D9. Odd scores in this range get singles instead. Most of these rows are the same in
    // both tables.
    primaryTable.put(40, "D20 D20 D20");
    primaryTable.put(39, "7 7 7");
    primaryTable.put(38, "D19 D19 D19");
    primaryTable.put(37, "5 5 5");
    primaryTable.put(36, "D18 D18 D18");
    primaryTable.put(35, "3 3 3");
    primaryTable.put(34, "2 D17 D17");
    primaryTable.put(33, "1 1 1");
    primaryTable.put(32, "D16 D16 D16");
    primaryTable.put(31, "15 15 15");
    primaryTable.put(30, "D15 D15 D15");
    primaryTable.put(29, "13 13 13");
    primaryTable.put(28, "D14 D14 D14");

    primaryTable.put(27, "19 19 11");
    primaryTable.put(26, "D13 D13 D13");
    primaryTable.put(25, "9 9 9");
    primaryTable.put(24, "D12 D12 D12");
    primaryTable.put(23, "7 19 7");
    primaryTable.put(22, "6 D11 D11");
    primaryTable.put(21, "5 5 13");
    primaryTable.put(20, "D10 D10 D10");
    primaryTable.put(19, "3 3 3");
    primaryTable.put(18, "D9 D9 D9");
    primaryTable.put(17, "9 1 9");
    primaryTable.put(16, "D8 D8 D8");
    primaryTable.put(15, "11 7 7");
    primaryTable.put(14, "D7 D7 D7");
    primaryTable.put(13, "5 9 5");
    primaryTable.put(12, "D6 D6 D6");
    primaryTable.put(11, "3 3 3");
    primaryTable.put(10, "D5 D5 D5");
    primaryTable.put(9, "1 1 1");
    primaryTable.put(8, "D4 D4 D4");
    primaryTable.put(7, "3 3 3");
    primaryTable.put(6, "D3 D3 D3");
    primaryTable.put(5, "1 1 1");
    primaryTable.put(4, "D2 D2 D2");
    primaryTable.put(3, "1 1 1");
    primaryTable.put(2, "D1 D1 D1");

    // The secondary keys run from 240 down to 210 in even steps only, so odd scores in that range
    // return null. From 209 down to 61 every score has an entry. There is no 60, and the table
    // resumes at 59.
    secondaryTable.put(240, "20 Bull 20");
    secondaryTable.put(238, "20 Bull 20");
    secondaryTable.put(236, "20 Bull 20");
    secondaryTable.put(234, "20 Bull 20");
    secondaryTable.put(232, "20 Bull 20");
    secondaryTable.put(230, "20 Bull 20");
    secondaryTable.put(228, "20 Bull 20");
    secondaryTable.put(226, "20 Bull 20");
    secondaryTable.put(224, "20 Bull 20");
    secondaryTable.put(222, "20 Bull 20");
    secondaryTable.put(220, "20 Bull 20");
    secondaryTable.put(218, "20 Bull 20");
    secondaryTable.put(216, "20 Bull 20");
    secondaryTable.put(214, "20 Bull 20");
    secondaryTable.put(212, "20 Bull 20");
    secondaryTable.put(210, "20 Bull 20");
    secondaryTable.put(209, "20 Bull 20");
    secondaryTable.put(208, "20 Bull 20");
    secondaryTable.put(207, "20 Bull 20");
    secondaryTable.put(206, "20 Bull 20");
    secondaryTable.put(205, "20 Bull 20");
    secondaryTable.put(204, "20 Bull 20");
    secondaryTable.put(203, "20 Bull 20");
    secondaryTable.put(202, "20 Bull 20");
    secondaryTable.put(201, "20 Bull 20");

    // From here down to 121, the secondary rows mix three values: "20 Bull 20", "20 D20 20" and
    // rows ending in Bull. As in the primary table, these are not sums. For 200, 20 + 40 + 20 is
    // 80.
    secondaryTable.put(200, "20 D20 20");
    secondaryTable.put(199, "20 Bull 20");
    secondaryTable.put(198, "20 D20 20");
    secondaryTable.put(197, "20 Bull 20");
    secondaryTable.put(196, "20 D20 20");
    secondaryTable.put(195, "20 Bull 20");
    secondaryTable.put(194, "20 Bull 20");
    secondaryTable.put(193, "20 Bull 20");
    secondaryTable.put(192, "20 D20 20");
    secondaryTable.put(191, "20 Bull 20");
    secondaryTable.put(190, "20 Bull Bull");
    secondaryTable.put(189, "20 Bull 20");
    secondaryTable.put(188, "20 Bull Bull");
    secondaryTable.put(187, "20 Bull 20");
    secondaryTable.put(186, "20 Bull Bull");
    secondaryTable.put(185, "20 Bull 20");
    secondaryTable.put(184, "20 Bull Bull");
    secondaryTable.put(183, "20 Bull 20");
    secondaryTable.put(182, "20 Bull Bull");
    secondaryTable.put(181, "20 Bull 20");
    secondaryTable.put(180, "20 D20 Bull");
    secondaryTable.put(179, "20 D20 20");
    secondaryTable.put(178, "20 D20 Bull");
    secondaryTable.put(177, "20 D20 20");
    secondaryTable.put(176, "20 D20 Bull");
    secondaryTable.put(175, "20 D20 20");
    secondaryTable.put(174, "20 D20 Bull");
    secondaryTable.put(173, "20 D20 20");
    secondaryTable.put(172, "20 D20 Bull");

    secondaryTable.put(171, "20 Bull 20");
    secondaryTable.put(170, "20 Bull Bull");
    secondaryTable.put(169, "20 Bull 20");
    secondaryTable.put(168, "20 Bull Bull");
    secondaryTable.put(167, "20 Bull 20");
    secondaryTable.put(166, "20 Bull Bull");
    secondaryTable.put(165, "20 Bull 20");
    secondaryTable.put(164, "20 Bull D19");
    secondaryTable.put(163, "20 Bull 20");
    secondaryTable.put(162, "20 Bull Bull");
    secondaryTable.put(161, "20 Bull 20");
    secondaryTable.put(160, "20 D20 D20");
    secondaryTable.put(159, "20 D20 Bull");
    secondaryTable.put(158, "20 D20 D20");
    secondaryTable.put(157, "20 D20 Bull");
    secondaryTable.put(156, "20 D20 D18");
    secondaryTable.put(155, "20 D20 Bull");
    secondaryTable.put(154, "20 D20 D18");
    secondaryTable.put(153, "20 D19 Bull");
    secondaryTable.put(152, "20 D20 D20");
    secondaryTable.put(151, "20 D20 Bull");
    secondaryTable.put(150, "20 D20 Bull");
    secondaryTable.put(149, "20 Bull Bull");
    secondaryTable.put(148, "20 D20 Bull");
    secondaryTable.put(147, "20 Bull Bull");
    secondaryTable.put(146, "20 Bull Bull");
    secondaryTable.put(145, "20 Bull Bull");
    secondaryTable.put(144, "20 Bull Bull");
    secondaryTable.put(143, "20 Bull Bull");
    secondaryTable.put(142, "20 Bull Bull");
    secondaryTable.put(141, "20 Bull Bull");
    secondaryTable.put(140, "Bull D20 D20");
    secondaryTable.put(139, "20 D20 D20");
    secondaryTable.put(138, "Bull D20 D20");
    secondaryTable.put(137, "20 D20 D19");
    secondaryTable.put(136, "Bull D20 D20");
    secondaryTable.put(135, "20 D20 D19");
    secondaryTable.put(134, "Bull D20 D20");
    secondaryTable.put(133, "20 D19 D19");
    secondaryTable.put(132, "Bull D20 D20");
    secondaryTable.put(131, "20 D20 D19");
    secondaryTable.put(130, "Bull D20 D20");
    secondaryTable.put(129, "20 Bull Bull");
    secondaryTable.put(128, "Bull Bull Bull");
    secondaryTable.put(127, "20 Bull Bull");
    secondaryTable.put(126, "Bull Bull Bull");
    secondaryTable.put(125, "20 Bull Bull");
    secondaryTable.put(124, "Bull Bull Bull");
    secondaryTable.put(123, "20 Bull Bull");
    secondaryTable.put(122, "Bull Bull Bull");
    secondaryTable.put(121, "20 Bull Bull");

    // Below 121, the suggestions shift toward doubles and Bull, and from 80 down they shift to
    // plain singles.
    secondaryTable.put(120, "D20 D20 D20");
    secondaryTable.put(119, "20 D20 D20");
    secondaryTable.put(118, "D20 D20 D20");
    secondaryTable.put(117, "20 D20 D20");
    secondaryTable.put(116, "D20 D20 D20");
    secondaryTable.put(115, "20 D20 D20");
    secondaryTable.put(114, "D19 D20 D20");
    secondaryTable.put(113, "20 D20 D20");
    secondaryTable.put(112, "D20 D20 D20");
    secondaryTable.put(111, "20 D20 D20");
    secondaryTable.put(110, "Bull D20 D20");
    secondaryTable.put(109, "Bull D20 D20");
    secondaryTable.put(108, "Bull D20 D20");
    secondaryTable.put(107, "Bull 19 D19");
    secondaryTable.put(106, "Bull 20 D20");
    secondaryTable.put(105, "Bull 19 Bull");
    secondaryTable.put(104, "Bull 20 D20");
    secondaryTable.put(103, "Bull 19 Bull");
    secondaryTable.put(102, "Bull 20 Bull");
    secondaryTable.put(101, "Bull 19 Bull");
    secondaryTable.put(100, "D20 20 D20");
    secondaryTable.put(99, "19 19 D20");
    secondaryTable.put(98, "D20 18 D20");
    secondaryTable.put(97, "D19 17 D20");
    secondaryTable.put(96, "D20 16 D20");
    secondaryTable.put(95, "D19 15 D20");
    secondaryTable.put(94, "D20 14 D20");
    secondaryTable.put(93, "D19 15 D20");
    secondaryTable.put(92, "D20 20 D16");
    secondaryTable.put(91, "D19 11 D20");
    secondaryTable.put(90, "D20 Bull D20");
    secondaryTable.put(89, "D19 9 9");
    secondaryTable.put(88, "D20 Bull D20");
    secondaryTable.put(87, "D19 Bull 7");
    secondaryTable.put(86, "D16 Bull Bull");
    secondaryTable.put(85, "D19 Bull Bull");
    secondaryTable.put(84, "D20 Bull Bull");
    secondaryTable.put(83, "D19 Bull Bull");
    secondaryTable.put(82, "D20 Bull Bull");
    secondaryTable.put(81, "D19 Bull Bull");
    secondaryTable.put(80, "20 D20 20");
    secondaryTable.put(79, "19 19 19");
    secondaryTable.put(78, "18 D20 19");
    secondaryTable.put(77, "20 19 19");
    secondaryTable.put(76, "18 D19 16");
    secondaryTable.put(75, "19 16 16");
    secondaryTable.put(74, "15 D19 14");
    secondaryTable.put(73, "20 14 14");
    secondaryTable.put(72, "15 D20 20");
    secondaryTable.put(71, "14 19 14");
    secondaryTable.put(70, "10 D19 14");
    secondaryTable.put(69, "14 14 14");
    secondaryTable.put(68, "11 D18 14");
    secondaryTable.put(67, "19 16 16");
    secondaryTable.put(66, "7 D20 14");
    secondaryTable.put(65, "7 14 14");
    secondaryTable.put(64, "16 D16 16");
    secondaryTable.put(63, "19 19 19");
    secondaryTable.put(62, "19 D11 14");
    secondaryTable.put(61, "18 13 13");
    // The secondary table skips 60, so a lookup for 60 here returns null even though primaryTable
    // has a value for it.
    secondaryTable.put(59, "19 19 19");
    secondaryTable.put(58, "18 18 18");
    secondaryTable.put(57, "17 17 17");
    secondaryTable.put(56, "16 16 16");
    secondaryTable.put(55, "15 15 15");
    secondaryTable.put(54, "14 14 14");
    secondaryTable.put(53, "13 13 13");
    secondaryTable.put(52, "20 12 20");
    secondaryTable.put(51, "19 19 19");
    secondaryTable.put(50, "18 18 18");
    secondaryTable.put(49, "17 17 17");
    secondaryTable.put(48, "16 8 16");
    secondaryTable.put(47, "15 7 15");
    secondaryTable.put(46, "14 6 14");
    secondaryTable.put(45, "13 5 13");
    secondaryTable.put(44, "12 4 12");
    secondaryTable.put(43, "3 3 11");
    secondaryTable.put(42, "10 10 10");
    secondaryTable.put(41, "9 9 9");

    secondaryTable.put(40, "D20 D20 D20");
    secondaryTable.put(39, "7 7 7");
    secondaryTable.put(38, "D19 D19 D19");
    secondaryTable.put(37, "5 5 5");
    secondaryTable.put(36, "D18 D18 D18");
    secondaryTable.put(35, "3 3 3");
    secondaryTable.put(34, "2 D17 D17");
    secondaryTable.put(33, "1 1 1");
    secondaryTable.put(32, "D16 D16 D16");
    secondaryTable.put(31, "15 15 15");
    secondaryTable.put(30, "D15 D15 D15");
    secondaryTable.put(29, "13 13 13");
    secondaryTable.put(28, "D14 D14 D14");

    secondaryTable.put(27, "19 19 11");
    // Secondary rows differ from primary rows at some low scores, for example 26, 19, 11 and 9.
    // Edit each table separately rather than copying one over the other.
    secondaryTable.put(26, "10 D13 D13");
    secondaryTable.put(25, "9 9 9");
    secondaryTable.put(24, "D12 D12 D12");
    secondaryTable.put(23, "7 19 7");
    secondaryTable.put(22, "6 D11 D11");
    secondaryTable.put(21, "5 5 13");
    secondaryTable.put(20, "D10 D10 D10");
    secondaryTable.put(19, "3 3 11");
    secondaryTable.put(18, "D9 D9 D9");
    secondaryTable.put(17, "9 1 9");
    secondaryTable.put(16, "D8 D8 D8");
    secondaryTable.put(15, "11 7 7");
    secondaryTable.put(14, "D7 D7 D7");
    secondaryTable.put(13, "5 9 5");
    secondaryTable.put(12, "D6 D6 D6");
    secondaryTable.put(11, "3 7 3");
    secondaryTable.put(10, "D5 D5 D5");
    secondaryTable.put(9, "1 5 1");
    secondaryTable.put(8, "D4 D4 D4");
    secondaryTable.put(7, "3 3 3");
    secondaryTable.put(6, "D3 D3 D3");
    secondaryTable.put(5, "1 1 1");
    secondaryTable.put(4, "D2 D2 D2");
    secondaryTable.put(3, "1 1 1");
    secondaryTable.put(2, "D1 D1 D1");
}

    // Fills both tables with three suggested targets for each remaining score.
    private void populateFinishes() {
        // Primary table
        primaryTable.put(249, "T20 T19 T20");
        // Each score is put once per table. A put on an existing key replaces its value, so a
        // repeated score further down would silently override the earlier line. Running
        // populateFinishes a second time only re-puts the same pairs, so each map ends with the
        // same content it had.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(205, "T20 T20 T19");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(202, "T20 T19 T19");
        primaryTable.put(192, "T20 T20 T19");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(167, "T20 T20 T19");
        primaryTable.put(165, "T20 T19 T20");
        primaryTable.put(164, "T19 T20 T20");
        primaryTable.put(162, "T20 T20 T19");
        primaryTable.put(154, "T19 T20 T20");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(150, "T20 T19 T20");
        primaryTable.put(148, "T20 T20 T18");
        primaryTable.put(146, "T19 T20 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(142, "T18 T20 T20");
        primaryTable.put(139, "T17 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        // Above 60 every primary entry opens with a treble or Bull. This score and 132 are the
        // only ones that open with Bull.
        primaryTable.put(135, "Bull T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(132, "Bull T20 T20");
        primaryTable.put(131, "T16 T19 T20");
        primaryTable.put(130, "T20 T20 T19");
        primaryTable.put(127, "T20 T19 T19");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(125, "T15 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T19");
        primaryTable.put(121, "T20 T19 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(117, "T19 T20 T20");
        primaryTable.put(116, "T19 T19 T20");
        primaryTable.put(115, "T20 T20 T19");
        primaryTable.put(114, "T19 T20 T20");
        primaryTable.put(113, "T19 T20 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(110, "T18 T20 T20");
        primaryTable.put(108, "T20 T19 T19");
        primaryTable.put(107, "T19 T19 T18");
        primaryTable.put(105, "T19 T19 T19");
        primaryTable.put(104, "T19 T18 T19");
        primaryTable.put(103, "T20 T19 T20");
        primaryTable.put(101, "T19 T17 T19");
        // The primary table is sparse above 75. Scores such as 76, 92, 96, 98 and 100 have no key
        // and return null, so a caller can't expect every score between 61 and 249 to be covered.
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 T20 T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T17 T17");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T15 T15 T15");
        primaryTable.put(84, "T16 T20 T20");
        primaryTable.put(83, "T17 T17 T17");
        primaryTable.put(82, "T14 T14 T14");
        primaryTable.put(81, "T19 T19 T19");
        primaryTable.put(80, "T20 T16 T20");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 T17 T17");
        primaryTable.put(74, "T14 T12 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T20 T20 T16");
        primaryTable.put(71, "T13 T19 T13");
        primaryTable.put(70, "T18 T20 T10");
        primaryTable.put(69, "T11 T19 T11");
        primaryTable.put(68, "T20 T18 T20");
        primaryTable.put(67, "T9 T17 T9");
        primaryTable.put(66, "T18 T16 T14");
        primaryTable.put(65, "T19 T15 T11");
        primaryTable.put(64, "T16 T14 T16");
        primaryTable.put(63, "T17 T13 T13");
        primaryTable.put(62, "T10 T12 T10");
        primaryTable.put(61, "T19 T11 T19");
        // From here down no entry opens with a treble. The entry for 52 is the only one at or
        // below 60 that names a treble at all, and only as its middle target.
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 13 13");
        primaryTable.put(52, "20 T12 20");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "16 8 16");
        primaryTable.put(47, "15 7 15");
        primaryTable.put(46, "6 6 14");
        primaryTable.put(45, "13 5 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // Even scores of 40 and below mostly name the double worth the whole score, e.g. 40 gives
        // D20 because 2 × 20 = 40. The entries for 34 and 22 open on a single instead and put the
        // matching double second.
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "7 7 7");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 5 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "3 3 3");
        primaryTable.put(34, "2 D17 D17");
        primaryTable.put(33, "1 1 1");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "15 15 15");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "13 13 13");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "19 19 11");
        primaryTable.put(26, "D13 D13 D13");
        primaryTable.put(25, "9 9 9");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "7 19 7");
        primaryTable.put(22, "6 D11 D11");
        primaryTable.put(21, "5 5 13");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "9 1 9");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "11 7 7");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 9 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 3 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

        // Secondary table
        secondaryTable.put(240, "20 Bull 20");
        // Above 210 only even scores have keys here, 240 down to 210 in steps of 2, so an odd
        // score above 209 returns null. From 209 down to 61 every score is present.
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        // This is the only score in the 201 to 240 run that does not use 20 Bull 20.
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 Bull 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 Bull 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 Bull 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 Bull 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 Bull 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 Bull 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 Bull 20");
        secondaryTable.put(170, "20 Bull Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 Bull Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 Bull Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D19 Bull");
        secondaryTable.put(156, "20 D20 D18");
        secondaryTable.put(155, "20 D19 Bull");
        secondaryTable.put(154, "20 D20 Bull");
        secondaryTable.put(153, "20 D19 Bull");
        secondaryTable.put(152, "20 D20 D20");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 Bull Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 Bull Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 Bull Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 Bull Bull");
        secondaryTable.put(141, "20 Bull Bull");
        // From 140 down to 122, the even scores open with Bull while the odd scores open with 20.
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D19");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D19 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull Bull D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull Bull Bull");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull Bull");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull Bull");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull Bull");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D19 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 D20");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 Bull");
        secondaryTable.put(108, "Bull D20 D20");
        secondaryTable.put(107, "Bull 19 Bull");
        secondaryTable.put(106, "Bull 20 Bull");
        secondaryTable.put(105, "Bull 19 Bull");
        secondaryTable.put(104, "Bull 20 Bull");
        secondaryTable.put(103, "Bull 19 Bull");
        secondaryTable.put(102, "Bull 20 Bull");
        secondaryTable.put(101, "Bull 19 Bull");
        // From 100 down to 81, every entry except 99 opens with a double. The D20 entries below
        // 100 repeat that double as the last target.
        secondaryTable.put(100, "D20 20 D20");
        secondaryTable.put(99, "19 19 D20");
        secondaryTable.put(98, "D20 18 D20");
        secondaryTable.put(97, "D19 17 D20");
        secondaryTable.put(96, "D20 16 D20");
        secondaryTable.put(95, "D19 15 D20");
        secondaryTable.put(94, "D20 14 D20");
        secondaryTable.put(93, "D19 15 D20");
        secondaryTable.put(92, "D20 20 D16");
        secondaryTable.put(91, "D19 11 D20");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D19 9 9");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "D19 Bull Bull");
        secondaryTable.put(86, "D16 Bull Bull");
        secondaryTable.put(85, "D19 Bull Bull");
        secondaryTable.put(84, "D20 Bull Bull");
        secondaryTable.put(83, "D19 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D19 Bull Bull");
        secondaryTable.put(80, "20 D20 20");
        secondaryTable.put(79, "19 19 19");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 19 19");
        secondaryTable.put(76, "18 D19 16");
        secondaryTable.put(75, "19 16 16");
        secondaryTable.put(74, "15 D19 14");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "15 D20 20");
        secondaryTable.put(71, "14 19 14");
        secondaryTable.put(70, "10 D19 14");
        secondaryTable.put(69, "14 14 14");
        secondaryTable.put(68, "11 D18 14");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "14 D20 14");
        secondaryTable.put(65, "7 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "19 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        // This table has no key for 60, so 60 returns null here, while the primary table answers
        // it. From 59 down, the two tables agree except at 52, 50, 46, 26, 19, 11 and 9, so a
        // change to a shared score has to be made in both blocks.
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        secondaryTable.put(52, "20 12 20");
        secondaryTable.put(51, "19 19 19");
        // This score names three singles, where the primary table ends the same score on Bull.
        secondaryTable.put(50, "18 18 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "16 8 16");
        secondaryTable.put(47, "15 7 15");
        secondaryTable.put(46, "14 6 14");
        secondaryTable.put(45, "13 5 13");
        secondaryTable.put(44, "12 4 12");
        secondaryTable.put(43, "3 3 11");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        secondaryTable.put(40, "D20 D20 D20");
        secondaryTable.put(39, "7 7 7");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 5 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "3 3 3");
        secondaryTable.put(34, "2 D17 D17");
        secondaryTable.put(33, "1 1 1");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "15 15 15");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "13 13 13");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "19 19 11");
        // This score opens with a single 10, where the primary table names D13 for all three
        // targets.
        secondaryTable.put(26, "10 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 19 7");
        secondaryTable.put(22, "6 D11 D11");
        secondaryTable.put(21, "5 5 13");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 11");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "9 1 9");
        secondaryTable.put(16, "D8 D8 D8");
        secondaryTable.put(15, "11 7 7");
        secondaryTable.put(14, "D7 D7 D7");
        secondaryTable.put(13, "5 9 5");
        secondaryTable.put(12, "D6 D6 D6");
        secondaryTable.put(11, "3 7 3");
        secondaryTable.put(10, "D5 D5 D5");
        secondaryTable.put(9, "1 5 1");
        secondaryTable.put(8, "D4 D4 D4");
        secondaryTable.put(7, "3 3 3");
        secondaryTable.put(6, "D3 D3 D3");
        secondaryTable.put(5, "1 1 1");
        secondaryTable.put(4, "D2 D2 D2");
        secondaryTable.put(3, "1 1 1");
        secondaryTable.put(2, "D1 D1 D1");
    }

    // Fills both tables with a three-dart route for each remaining score.
    private void initRoutes() {
        // Every value is exactly three tokens separated by single spaces. Each token is Bull, a
        // number from 1 to 20, or such a number prefixed by T or D. Keep that shape in new entries
        // so they split the same way as the existing ones. A second put for the same key replaces
        // the first without warning, so each key appears at most once per table.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(243, "T20 T19 T20");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(202, "T20 T19 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(167, "T20 T20 T19");
        primaryTable.put(165, "T20 T19 T20");
        primaryTable.put(164, "T19 T20 T20");
        primaryTable.put(162, "T20 T20 T19");
        primaryTable.put(154, "T19 T20 T20");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(148, "T20 T20 T18");
        primaryTable.put(146, "T19 T20 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(142, "T18 T20 T20");
        primaryTable.put(139, "T17 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "Bull T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(131, "T16 T19 T19");
        primaryTable.put(129, "T19 T20 T20");
        primaryTable.put(127, "T20 T19 T19");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(125, "T15 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T19");
        primaryTable.put(121, "T20 T19 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(117, "T19 T20 T20");
        primaryTable.put(116, "T19 T19 T20");
        primaryTable.put(115, "T20 T19 T19");
        primaryTable.put(114, "T19 T20 T20");
        primaryTable.put(113, "T19 T19 T19");
        primaryTable.put(111, "T19 T19 T19");
        primaryTable.put(110, "T18 T20 T20");
        primaryTable.put(108, "T20 T19 T19");
        primaryTable.put(107, "T19 T19 T18");
        primaryTable.put(105, "T19 T19 T19");
        primaryTable.put(104, "T19 T18 T19");
        primaryTable.put(103, "T20 T19 T20");
        primaryTable.put(101, "T19 T17 T19");
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "T19 T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 T20 T18");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T17 T17");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T15 T15 T15");
        primaryTable.put(84, "T16 T20 T20");
        primaryTable.put(83, "T17 T17 T17");
        primaryTable.put(82, "T14 T14 T14");
        primaryTable.put(81, "T19 T19 T19");
        primaryTable.put(80, "T20 T16 T20");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 T17 T17");
        primaryTable.put(74, "T14 T12 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T20 T20 T16");
        primaryTable.put(71, "T13 T13 T13");
        primaryTable.put(70, "T18 T20 T10");
        primaryTable.put(69, "T11 T19 T11");
        primaryTable.put(68, "T20 T18 T20");
        primaryTable.put(67, "T9 T17 T9");
        primaryTable.put(66, "T18 T16 T14");
        primaryTable.put(65, "T19 T15 T11");
        primaryTable.put(64, "T16 T14 T16");
        primaryTable.put(63, "T17 T13 T13");
        primaryTable.put(62, "T10 T12 T10");
        primaryTable.put(61, "T19 T11 T19");
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 13 13");
        primaryTable.put(52, "20 T12 20");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "18 10 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "16 8 16");
        primaryTable.put(47, "15 7 15");
        primaryTable.put(46, "6 6 14");
        primaryTable.put(45, "13 5 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // From 40 down to 2, an even key maps to D followed by half the key, repeated three times.
        // For example, 32 gives "D16 D16 D16" and 2 gives "D1 D1 D1". The one exception in this
        // table is 34, which starts with a plain 2.
        primaryTable.put(40, "D20 D20 D20");
        primaryTable.put(39, "7 7 7");
        primaryTable.put(38, "D19 D19 D19");
        primaryTable.put(37, "5 5 5");
        primaryTable.put(36, "D18 D18 D18");
        primaryTable.put(35, "3 3 3");
        primaryTable.put(34, "2 D17 D17");
        primaryTable.put(33, "1 1 1");
        primaryTable.put(32, "D16 D16 D16");
        primaryTable.put(31, "15 15 15");
        primaryTable.put(30, "D15 D15 D15");
        primaryTable.put(29, "13 13 13");
        primaryTable.put(28, "D14 D14 D14");
        primaryTable.put(27, "19 19 11");
        primaryTable.put(26, "D13 D13 D13");
        primaryTable.put(25, "9 9 9");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "7 19 7");
        primaryTable.put(22, "D11 D11 D11");
        primaryTable.put(21, "5 5 13");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "9 1 9");
        primaryTable.put(16, "D8 D8 D8");
        primaryTable.put(15, "11 7 7");
        primaryTable.put(14, "D7 D7 D7");
        primaryTable.put(13, "5 9 5");
        primaryTable.put(12, "D6 D6 D6");
        primaryTable.put(11, "3 3 3");
        primaryTable.put(10, "D5 D5 D5");
        primaryTable.put(9, "1 1 1");
        primaryTable.put(8, "D4 D4 D4");
        primaryTable.put(7, "3 3 3");
        primaryTable.put(6, "D3 D3 D3");
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

        // Keys from 210 to 240 are even only here. An odd score in that range, such as 211, is
        // absent, and a lookup of it returns null.
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        // 203 has an entry in both tables, each with a different route. Which route applies
        // depends on which map the caller reads.
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 Bull 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 Bull 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 Bull 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 Bull 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 Bull 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 Bull 20");
        secondaryTable.put(170, "20 Bull Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 Bull D20");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 Bull D20");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D19 Bull");
        secondaryTable.put(156, "20 D20 D18");
        secondaryTable.put(155, "20 D19 Bull");
        secondaryTable.put(154, "20 D20 Bull");
        secondaryTable.put(153, "20 D19 Bull");
        secondaryTable.put(152, "20 D20 D20");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 Bull Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 Bull Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 Bull Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 Bull Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D19");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D19 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D19 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull Bull D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull Bull Bull");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull Bull");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull Bull");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull Bull");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D19 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 D20");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 Bull");
        secondaryTable.put(108, "Bull D20 D20");
        secondaryTable.put(107, "Bull Bull Bull");
        secondaryTable.put(106, "Bull 20 Bull");
        secondaryTable.put(105, "Bull 19 Bull");
        secondaryTable.put(104, "Bull 20 Bull");
        secondaryTable.put(103, "Bull 19 Bull");
        secondaryTable.put(102, "Bull 20 Bull");
        secondaryTable.put(101, "Bull 19 Bull");
        secondaryTable.put(100, "D20 20 D20");
        secondaryTable.put(99, "19 19 D20");
        secondaryTable.put(98, "D20 18 D20");
        secondaryTable.put(97, "D19 17 D20");
        secondaryTable.put(96, "D20 16 D20");
        secondaryTable.put(95, "D19 15 D20");
        secondaryTable.put(94, "D20 14 D20");
        secondaryTable.put(93, "D19 15 D20");
        secondaryTable.put(92, "D20 20 D16");
        secondaryTable.put(91, "D19 11 D20");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D19 9 D20");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "D19 Bull Bull");
        secondaryTable.put(86, "D16 Bull Bull");
        secondaryTable.put(85, "D19 Bull Bull");
        secondaryTable.put(84, "D20 Bull Bull");
        secondaryTable.put(83, "D19 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D19 Bull Bull");
        secondaryTable.put(80, "20 D20 20");
        secondaryTable.put(79, "19 19 19");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 19 19");
        secondaryTable.put(76, "18 D19 16");
        secondaryTable.put(75, "19 16 16");
        secondaryTable.put(74, "15 D19 14");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "15 D20 20");
        secondaryTable.put(71, "14 19 14");
        secondaryTable.put(70, "10 D19 14");
        secondaryTable.put(69, "14 14 14");
        secondaryTable.put(68, "11 D18 14");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "14 D20 14");
        secondaryTable.put(65, "7 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "19 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        // Key 60 has no entry in this table, although primaryTable has one, so a lookup of 60 here
        // returns null.
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        secondaryTable.put(52, "20 12 20");
        secondaryTable.put(51, "19 19 19");
        // primaryTable maps 50 to "18 10 Bull" instead.
        secondaryTable.put(50, "18 18 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "16 8 16");
        secondaryTable.put(47, "15 7 15");
        secondaryTable.put(46, "14 6 14");
        secondaryTable.put(45, "13 5 13");
        secondaryTable.put(44, "12 4 12");
        secondaryTable.put(43, "3 3 11");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        secondaryTable.put(40, "D20 D20 D20");
        secondaryTable.put(39, "7 7 7");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 5 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "3 3 3");
        secondaryTable.put(34, "2 D17 D17");
        secondaryTable.put(33, "1 1 1");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "15 15 15");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "13 13 13");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "19 19 11");
        secondaryTable.put(26, "D13 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 19 7");
        // This is the only even key from 2 to 40 in this table that does not repeat one D token
        // three times. primaryTable has "D11 D11 D11" for 22.
        secondaryTable.put(22, "6 D11 D11");
        secondaryTable.put(21, "5 5 13");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 11");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "9 1 9");
        secondaryTable.put(16, "D8 D8 D8");
        secondaryTable.put(15, "11 7 7");
        secondaryTable.put(14, "D7 D7 D7");
        secondaryTable.put(13, "5 9 5");
        secondaryTable.put(12, "D6 D6 D6");
        secondaryTable.put(11, "3 7 3");
        secondaryTable.put(10, "D5 D5 D5");
        secondaryTable.put(9, "1 5 1");
        secondaryTable.put(8, "D4 D4 D4");
        secondaryTable.put(7, "3 3 3");
        secondaryTable.put(6, "D3 D3 D3");
        secondaryTable.put(5, "1 1 1");
        secondaryTable.put(4, "D2 D2 D2");
        secondaryTable.put(3, "1 1 1");
        secondaryTable.put(2, "D1 D1 D1");
    }

    // Fills both tables with score-to-throws entries.
    private void fillThreeDartTables() {

        // Both tables share one token form: "T<n>", "D<n>", "Bull", or a bare number, and one
        // value can mix forms, as in "10 D13 D13". Above 75 this table's keys are sparse, so many
        // scores in that range, such as 76, 92 and 210, have no entry.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(211, "T20 T19 T20");
        primaryTable.put(208, "T20 T18 T20");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(202, "T20 T19 T20");

        primaryTable.put(191, "T20 T20 T19");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(173, "T20 T19 T20");

        primaryTable.put(165, "T20 T19 T20");
        primaryTable.put(164, "T19 T20 T19");
        primaryTable.put(161, "T20 T20 T18");

        primaryTable.put(154, "T19 T20 T19");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(146, "T19 T19 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(143, "T20 T20 T19");
        primaryTable.put(141, "T20 T19 T20");
        primaryTable.put(139, "T17 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "Bull T20 T20");
        primaryTable.put(134, "T14 T20 T20");
        primaryTable.put(132, "Bull T20 T20");
        primaryTable.put(131, "T16 T20 T20");
        primaryTable.put(127, "T20 T19 T20");
        primaryTable.put(126, "T19 T20 T19");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T19");
        primaryTable.put(121, "T20 T19 T18");

        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(116, "T19 T19 T20");
        primaryTable.put(115, "T19 T19 T19");
        primaryTable.put(113, "T19 T20 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(108, "T20 T19 T19");
        primaryTable.put(107, "T19 T19 T18");
        primaryTable.put(105, "T19 T19 T19");
        primaryTable.put(104, "T18 T18 T19");
        primaryTable.put(103, "T20 T19 T20");
        primaryTable.put(101, "T17 T17 T19");
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");

        primaryTable.put(95, "Bull T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 T20 Bull");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T16");
        primaryTable.put(87, "T17 T17 T17");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T15 T15 T15");
        primaryTable.put(84, "T16 T20 T20");
        primaryTable.put(83, "T17 T17 T17");
        primaryTable.put(82, "T14 Bull Bull");
        primaryTable.put(81, "T19 T19 T19");
        primaryTable.put(80, "T20 T16 T20");
        primaryTable.put(79, "T19 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        // This is the only token written as the number 25; every other entry uses the word Bull,
        // so code that maps tokens must handle both spellings. From this key down to 2, every
        // score has an entry in primaryTable.
        primaryTable.put(75, "T17 25 T17");
        primaryTable.put(74, "T14 T8 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T16 T20 T16");
        primaryTable.put(71, "T13 T7 T13");
        primaryTable.put(70, "T20 20 T10");
        primaryTable.put(69, "T19 19 T19");
        primaryTable.put(68, "T20 18 T12");
        primaryTable.put(67, "T17 T17 T9");
        primaryTable.put(66, "T16 16 T14");
        primaryTable.put(65, "T15 15 T11");
        primaryTable.put(64, "T16 14 T16");
        primaryTable.put(63, "T13 13 T13");
        primaryTable.put(62, "T10 12 T10");
        primaryTable.put(61, "T11 11 T15");
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 13 13");
        primaryTable.put(52, "20 12 20");
        primaryTable.put(51, "19 11 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 9 17");
        primaryTable.put(48, "16 8 16");
        primaryTable.put(47, "15 7 15");
        primaryTable.put(46, "14 6 14");
        primaryTable.put(45, "13 5 13");
        primaryTable.put(44, "12 4 12");
        primaryTable.put(43, "3 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 1 9");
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
        primaryTable.put(26, "10 D13 D13");
        primaryTable.put(25, "9 9 9");
        primaryTable.put(24, "D12 D12 D12");
        primaryTable.put(23, "7 7 7");
        primaryTable.put(22, "D11 D11 D11");
        primaryTable.put(21, "5 5 5");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "1 1 9");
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
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

        // Above 210 only even scores have keys, so 212 is present while 211 and 213 are absent.
        // From 210 down to 2 every score has a key except 60 and 52.
        secondaryTable.put(240 ,"20 Bull 20");
        secondaryTable.put(238 ,"20 Bull 20");
        secondaryTable.put(236 ,"20 Bull 20");
        secondaryTable.put(234 ,"20 Bull 20");
        secondaryTable.put(232 ,"20 Bull 20");
        secondaryTable.put(230 ,"20 Bull 20");
        secondaryTable.put(228 ,"20 Bull 20");
        secondaryTable.put(226 ,"20 Bull 20");
        secondaryTable.put(224 ,"20 Bull 20");
        secondaryTable.put(222 ,"20 Bull 20");
        secondaryTable.put(220 ,"20 Bull 20");
        secondaryTable.put(218 ,"20 Bull 20");
        secondaryTable.put(216 ,"20 Bull 20");
        secondaryTable.put(214 ,"20 Bull 20");
        secondaryTable.put(212 ,"20 Bull 20");
        secondaryTable.put(210 ,"20 Bull 20");
        secondaryTable.put(209 ,"20 Bull 20");
        secondaryTable.put(208 ,"20 Bull 20");
        secondaryTable.put(207 ,"20 Bull 20");
        secondaryTable.put(206 ,"20 Bull 20");
        secondaryTable.put(205 ,"20 Bull 20");
        secondaryTable.put(204 ,"20 Bull 20");
        secondaryTable.put(203 ,"20 Bull 20");
        secondaryTable.put(202 ,"20 Bull 20");
        secondaryTable.put(201 ,"20 Bull 20");
        secondaryTable.put(200 ,"20 D20 20");
        secondaryTable.put(199 ,"20 Bull 20");
        secondaryTable.put(198 ,"20 Bull 20");
        secondaryTable.put(197 ,"20 Bull 20");
        secondaryTable.put(196 ,"20 Bull 20");
        secondaryTable.put(195 ,"20 Bull 20");
        secondaryTable.put(194 ,"20 Bull 20");
        secondaryTable.put(193 ,"20 Bull 20");
        secondaryTable.put(192 ,"20 Bull 20");
        secondaryTable.put(191 ,"20 Bull 20");
        secondaryTable.put(190 ,"20 Bull Bull");
        secondaryTable.put(189 ,"20 Bull 20");
        secondaryTable.put(188 ,"20 Bull Bull");
        secondaryTable.put(187 ,"20 Bull 20");
        secondaryTable.put(186 ,"20 Bull Bull");
        secondaryTable.put(185 ,"20 Bull 20");
        secondaryTable.put(184 ,"20 Bull Bull");
        secondaryTable.put(183 ,"20 Bull 20");
        secondaryTable.put(182 ,"20 Bull Bull");
        secondaryTable.put(181 ,"20 Bull 20");
        secondaryTable.put(180 ,"20 D20 Bull");
        secondaryTable.put(179 ,"20 D20 20");
        secondaryTable.put(178 ,"20 D20 Bull");
        secondaryTable.put(177 ,"20 D20 20");
        secondaryTable.put(176 ,"20 D20 Bull");
        secondaryTable.put(175 ,"20 D20 20");
        secondaryTable.put(174 ,"20 D20 Bull");
        secondaryTable.put(173 ,"20 Bull 20");
        secondaryTable.put(172 ,"20 D20 Bull");
        secondaryTable.put(171 ,"20 Bull 20");
        secondaryTable.put(170 ,"20 Bull Bull");
        secondaryTable.put(169 ,"20 Bull 20");
        secondaryTable.put(168 ,"20 Bull Bull");
        secondaryTable.put(167 ,"20 Bull 20");
        secondaryTable.put(166 ,"20 Bull Bull");
        secondaryTable.put(165 ,"20 Bull 20");
        secondaryTable.put(164 ,"20 Bull Bull");
        secondaryTable.put(163 ,"20 Bull 20");
        secondaryTable.put(162 ,"20 Bull Bull");
        secondaryTable.put(161 ,"20 Bull 20");

        // From 160 down to 62 every score has an entry, so unlike primaryTable this range has no
        // gaps a lookup could fall into.
        secondaryTable.put(160 , "20 D20 D20");
        secondaryTable.put(159 , "20 D20 Bull");
        secondaryTable.put(158 , "20 D20 D20");
        secondaryTable.put(157 , "20 D20 Bull");
        secondaryTable.put(156 , "20 D20 D20");
        secondaryTable.put(155 , "20 D20 Bull");
        secondaryTable.put(154 , "20 D20 Bull");
        secondaryTable.put(153 , "20 D20 Bull");
        secondaryTable.put(152 , "20 D20 D20");
        secondaryTable.put(151 , "20 D20 Bull");
        secondaryTable.put(150 , "20 D20 Bull");
        secondaryTable.put(149 , "20 Bull Bull");
        secondaryTable.put(148 , "20 Bull Bull");
        secondaryTable.put(147 , "20 Bull Bull");
        secondaryTable.put(146 , "20 Bull Bull");
        secondaryTable.put(145 , "20 Bull Bull");
        secondaryTable.put(144 , "20 Bull Bull");
        secondaryTable.put(143 , "20 Bull Bull");
        secondaryTable.put(142 , "20 Bull Bull");
        secondaryTable.put(141 , "20 Bull Bull");
        secondaryTable.put(140 , "Bull D20 D20");
        secondaryTable.put(139 , "20 D20 D20");
        secondaryTable.put(138 , "Bull D20 D20");
        secondaryTable.put(137 , "20 D20 D20");
        secondaryTable.put(136 , "Bull D20 D20");
        secondaryTable.put(135 , "20 D20 D19");
        secondaryTable.put(134 , "Bull D20 D20");
        secondaryTable.put(133 , "20 D20 D19");
        secondaryTable.put(132 , "Bull D20 D20");
        secondaryTable.put(131 , "20 D20 D19");
        secondaryTable.put(130 , "Bull Bull D20");
        secondaryTable.put(129 , "20 Bull Bull");
        secondaryTable.put(128 , "Bull Bull Bull");
        secondaryTable.put(127 , "20 Bull Bull");
        secondaryTable.put(126 , "Bull Bull Bull");
        secondaryTable.put(125 , "20 Bull Bull");
        secondaryTable.put(124 , "Bull Bull Bull");
        secondaryTable.put(123 , "20 Bull Bull");
        secondaryTable.put(122 , "Bull Bull Bull");
        secondaryTable.put(121 , "20 Bull Bull");
        secondaryTable.put(120 , "D20 D20 D20");
        secondaryTable.put(119 , "20 D20 D20");
        secondaryTable.put(118 , "D20 D20 D20");
        secondaryTable.put(117 , "20 D20 D20");
        secondaryTable.put(116 , "D20 D20 D20");
        secondaryTable.put(115 , "20 D20 D20");
        secondaryTable.put(114 , "D20 D20 D20");
        secondaryTable.put(113 , "20 D20 D20");
        secondaryTable.put(112 , "D20 D20 D20");
        secondaryTable.put(111 , "20 D20 D20");
        secondaryTable.put(110 , "Bull D20 D20");
        secondaryTable.put(109 , "Bull D20 Bull");
        secondaryTable.put(108 , "Bull D20 D20");
        secondaryTable.put(107 , "Bull Bull Bull");
        secondaryTable.put(106 , "Bull 20 Bull");
        secondaryTable.put(105 , "Bull Bull Bull");
        secondaryTable.put(104 , "Bull 20 Bull");
        secondaryTable.put(103 , "Bull Bull Bull");
        secondaryTable.put(102 , "Bull 20 Bull");
        secondaryTable.put(101 , "Bull 19 Bull");
        secondaryTable.put(100 , "D20 20 D20");
        secondaryTable.put(99 , "D20 19 D20");
        secondaryTable.put(98 , "D20 18 D20");
        secondaryTable.put(97 , "D19 17 D20");
        secondaryTable.put(96 , "D20 16 D20");
        secondaryTable.put(95 , "D19 15 D20");
        secondaryTable.put(94 , "D20 14 D20");
        secondaryTable.put(93 , "D19 13 D20");
        secondaryTable.put(92 , "D20 20 D16");
        secondaryTable.put(91 , "D19 11 D16");
        secondaryTable.put(90 , "D20 Bull D20");

        secondaryTable.put(89 , "D17 9 9");
        secondaryTable.put(88 , "D20 Bull D20");
        secondaryTable.put(87 , "D15 Bull Bull");
        secondaryTable.put(86 , "D20 Bull Bull");
        secondaryTable.put(85 , "D19 Bull Bull");
        secondaryTable.put(84 , "D20 Bull Bull");
        secondaryTable.put(83 , "D19 Bull Bull");

        secondaryTable.put(82 , "D20 Bull Bull");
        secondaryTable.put(81 , "D19 Bull Bull");

        secondaryTable.put(80 , "20 D20 20");
        secondaryTable.put(79 , "19 20 20");
        secondaryTable.put(78 , "18 D20 19");
        secondaryTable.put(77 , "20 19 19");
        secondaryTable.put(76 , "18 D20 16");
        secondaryTable.put(75 , "19 16 16");
        secondaryTable.put(74 , "15 D20 14");
        secondaryTable.put(73 , "20 14 14");
        secondaryTable.put(72 , "15 D20 20");
        secondaryTable.put(71 , "14 19 14");
        secondaryTable.put(70 , "10 D20 14");
        secondaryTable.put(69 , "14 19 14");
        secondaryTable.put(68 , "14 D18 14");
        secondaryTable.put(67 , "19 16 16");
        secondaryTable.put(66 , "7 D17 16");
        secondaryTable.put(65 , "19 14 14");
        secondaryTable.put(64 , "16 D16 16");
        secondaryTable.put(63 , "16 19 19");
        secondaryTable.put(62 , "19 D11 14");

        // The key 60 is absent from this table, so a lookup for 60 returns null here even though
        // primaryTable maps it to "20 20 20".
        secondaryTable.put(61, "18 13 13");
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");

        // The key 52 is absent from this table, so a lookup for 52 returns null here while
        // primaryTable maps it to "20 12 20".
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
        secondaryTable.put(40, "D20 D20 D20");
        secondaryTable.put(39, "7 7 7");
        secondaryTable.put(38, "D19 D19 D19");
        secondaryTable.put(37, "5 5 5");
        secondaryTable.put(36, "D18 D18 D18");
        secondaryTable.put(35, "3 3 3");
        secondaryTable.put(34, "2 D17 D17");
        secondaryTable.put(33, "1 1 1");
        secondaryTable.put(32, "D16 D16 D16");
        secondaryTable.put(31, "15 15 15");
        secondaryTable.put(30, "D15 D15 D15");
        secondaryTable.put(29, "13 13 13");
        secondaryTable.put(28, "D14 D14 D14");
        secondaryTable.put(27, "11 11 11");
        secondaryTable.put(26, "10 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 7 7");
        secondaryTable.put(22, "D11 D11 D11");
        secondaryTable.put(21, "5 5 5");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 3");
        secondaryTable.put(18, "D9 D9 D9");
        secondaryTable.put(17, "1 1 9");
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

    /* Method in charge of storing initialized values into the two tables */
    private void initCheckouts(){
        // Primary Checkout Table initialization
        primaryTable.put(246, "T20 T19 T20");
        // Above 60 the primary keys are sparse. For example, 245, 244, 76 and 72 have no entry,
        // and HashMap.get returns null for a missing key, so callers must handle that case.
        // HashMap keeps no insertion order, so the descending order of these lines is only for
        // reading. Each key appears once. A second put for the same key would silently replace the
        // earlier value.
        primaryTable.put(243, "T20 T19 T20");
        // A value need not add up to its key. Here 224 maps to T20 T20 T19, which totals 60 + 60 +
        // 57 = 177. Each value is three space-separated tokens: a T or D prefix with a segment
        // number, the word Bull, or a plain number.
        primaryTable.put(224, "T20 T20 T19");
        primaryTable.put(214, "T20 T20 T19");
        primaryTable.put(211, "T20 T19 T20");
        primaryTable.put(206, "T20 T20 T19");
        primaryTable.put(203, "T20 T19 T20");
        primaryTable.put(202, "T20 T19 T20");
        primaryTable.put(191, "T20 T20 T19");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(173, "T20 T19 T20");
        primaryTable.put(165, "T20 T19 T20");
        primaryTable.put(164, "T19 T20 T20");
        primaryTable.put(161, "T20 T20 T19");
        primaryTable.put(154, "T19 T20 T19");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(148, "T20 T19 T20");
        primaryTable.put(147, "T19 T20 T20");
        primaryTable.put(146, "T19 T19 T19");
        primaryTable.put(145, "T19 T20 T19");
        primaryTable.put(143, "T20 T20 T19");
        primaryTable.put(139, "T19 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "Bull T20 T20");
        primaryTable.put(134, "T8 T20 T20");
        primaryTable.put(132, "Bull T20 T20");
        primaryTable.put(131, "T16 T19 T19");
        primaryTable.put(127, "T20 T19 T20");
        primaryTable.put(126, "T19 T20 T19");
        primaryTable.put(124, "T20 T19 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T19");
        primaryTable.put(121, "T20 T19 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(116, "T20 T19 T20");
        primaryTable.put(115, "T19 T19 T19");
        primaryTable.put(113, "T20 T20 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(108, "T20 T19 T19");
        primaryTable.put(107, "T19 T19 T19");
        primaryTable.put(105, "T19 T19 T19");
        primaryTable.put(104, "T18 T18 T20");
        primaryTable.put(101, "T17 T17 T20");
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");
        primaryTable.put(95, "Bull T19 T19");
        primaryTable.put(94, "T18 T18 T18");
        primaryTable.put(93, "T19 T19 T19");
        primaryTable.put(91, "T17 T17 T17");
        primaryTable.put(90, "T20 Bull Bull");
        primaryTable.put(89, "T19 T19 T19");
        primaryTable.put(88, "T20 T16 T20");
        primaryTable.put(87, "T17 T17 T17");
        primaryTable.put(86, "T18 T18 T18");
        primaryTable.put(85, "T15 T15 T15");
        primaryTable.put(84, "T16 T20 T20");
        primaryTable.put(83, "T17 T17 T17");
        primaryTable.put(82, "T14 Bull Bull");
        primaryTable.put(81, "T19 T19 T19");
        primaryTable.put(80, "T16 T16 T20");
        primaryTable.put(79, "T13 T19 T19");
        primaryTable.put(78, "T14 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        // This value uses the plain token 25 rather than the word Bull, so anything that parses
        // these strings must accept both forms.
        primaryTable.put(75, "T17 25 T17");
        primaryTable.put(74, "T14 T8 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(71, "T13 T7 T13");
        primaryTable.put(70, "T20 20 T18");
        primaryTable.put(69, "T19 19 T19");
        primaryTable.put(68, "T18 18 T20");
        primaryTable.put(67, "T17 17 T17");
        primaryTable.put(66, "T16 16 T14");
        primaryTable.put(65, "T15 15 T15");
        primaryTable.put(64, "T16 14 T16");
        primaryTable.put(63, "T13 13 T13");
        primaryTable.put(62, "T12 12 T10");
        primaryTable.put(61, "T11 11 T15");
        // From 60 down, every score to 2 has a primary entry, so lookups in this range never
        // return null.
        primaryTable.put(60, "20 20 20");
        primaryTable.put(59, "19 T19 19");
        primaryTable.put(58, "18 18 18");
        primaryTable.put(57, "17 17 17");
        primaryTable.put(56, "16 16 16");
        primaryTable.put(55, "15 15 15");
        primaryTable.put(54, "14 14 14");
        primaryTable.put(53, "13 3 13");
        primaryTable.put(52, "20 20 20");
        primaryTable.put(51, "19 19 19");
        primaryTable.put(50, "18 18 Bull");
        primaryTable.put(49, "17 17 17");
        primaryTable.put(48, "16 16 16");
        primaryTable.put(47, "15 15 15");
        primaryTable.put(46, "14 14 14");
        primaryTable.put(45, "13 13 13");
        primaryTable.put(44, "12 12 12");
        primaryTable.put(43, "11 3 11");
        primaryTable.put(42, "10 10 10");
        primaryTable.put(41, "9 9 9");
        // From 40 down, each even score maps to three throws of the double worth that score. For
        // example, 40 maps to D20, since 2 × 20 = 40. Each odd score maps to plain singles
        // instead.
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
        primaryTable.put(21, "5 5 5");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
        primaryTable.put(18, "D9 D9 D9");
        primaryTable.put(17, "1 1 9");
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
        primaryTable.put(5, "1 1 1");
        primaryTable.put(4, "D2 D2 D2");
        primaryTable.put(3, "1 1 1");
        primaryTable.put(2, "D1 D1 D1");

        //Secondary Checkout Table initialization
        secondaryTable.put(240, "20 Bull 20");
        // Above 210 the secondary table holds only even scores, from 240 down to 212. From 210
        // down, every score to 61 has an entry. As in the primary table, each key appears only
        // once, and a repeated put would overwrite the earlier value.
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 D20 20");
        secondaryTable.put(218, "20 D20 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 D20 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 Bull 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 Bull 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 Bull 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 Bull 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 Bull 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 Bull 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 Bull 20");
        secondaryTable.put(170, "20 Bull Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 Bull D20");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 Bull D20");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 Bull");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D20");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 Bull Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 Bull Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 Bull Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 Bull Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D19");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull Bull D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull Bull D20");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull Bull");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull Bull");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull Bull");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D20 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 D16");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 Bull");
        secondaryTable.put(108, "Bull D20 D20");
        secondaryTable.put(107, "Bull Bull Bull");
        secondaryTable.put(106, "Bull Bull Bull");
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "Bull Bull Bull");
        secondaryTable.put(103, "Bull Bull Bull");
        secondaryTable.put(102, "Bull 20 Bull");
        secondaryTable.put(101, "Bull 19 Bull");
        secondaryTable.put(100, "D20 20 D20");
        secondaryTable.put(99, "D20 19 D20");
        secondaryTable.put(98, "D20 18 D20");
        secondaryTable.put(97, "D19 17 D20");
        secondaryTable.put(96, "D20 16 D20");
        secondaryTable.put(95, "D19 15 D20");
        secondaryTable.put(94, "D20 14 D20");
        secondaryTable.put(93, "D19 13 D20");
        secondaryTable.put(92, "D20 20 D20");
        secondaryTable.put(91, "D19 19 D20");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D19 19 D20");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "D19 Bull D20");
        secondaryTable.put(86, "D16 Bull Bull");
        secondaryTable.put(85, "D19 Bull Bull");
        secondaryTable.put(84, "D16 Bull Bull");
        secondaryTable.put(83, "D19 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D19 Bull Bull");
        secondaryTable.put(80, "20 D20 20");
        secondaryTable.put(79, "19 20 20");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 18 19");
        secondaryTable.put(76, "18 D20 20");
        secondaryTable.put(75, "19 19 16");
        secondaryTable.put(74, "15 D19 16");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "20 D20 20");
        secondaryTable.put(71, "19 19 19");
        secondaryTable.put(70, "10 D19 19");
        secondaryTable.put(69, "14 19 19");
        secondaryTable.put(68, "8 D18 16");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "16 D17 16");
        secondaryTable.put(65, "16 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "14 14 19");
        secondaryTable.put(62, "14 D16 14");
        secondaryTable.put(61, "13 13 13");
        // 60 has no secondary entry, although the primary table has one, so a lookup of 60 here
        // returns null.
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
        // 52 is also absent from this table, although the primary table maps it, so a lookup of 52
        // here returns null.
        secondaryTable.put(51, "19 19 19");
        secondaryTable.put(50, "18 18 18");
        secondaryTable.put(49, "17 17 17");
        secondaryTable.put(48, "16 16 16");
        secondaryTable.put(47, "15 15 15");
        secondaryTable.put(46, "14 14 14");
        secondaryTable.put(45, "13 13 13");
        secondaryTable.put(44, "12 12 12");
        secondaryTable.put(43, "11 3 11");
        secondaryTable.put(42, "10 10 10");
        secondaryTable.put(41, "9 9 9");
        // As in the primary table, even scores from 40 down use the matching double three times.
        // The exception is 26, which starts with a plain 10 instead of D13.
        secondaryTable.put(40, "D20 D20 D20");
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
        secondaryTable.put(26, "10 D13 D13");
        secondaryTable.put(25, "9 9 9");
        secondaryTable.put(24, "D12 D12 D12");
        secondaryTable.put(23, "7 7 7");
        secondaryTable.put(22, "D11 D11 D11");
        secondaryTable.put(21, "5 5 5");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 3");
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
   * Both fields are dereferenced with no null check, so each must already hold a map when this
   * runs. Every call to put replaces an earlier value for the same key, so running this again
   * rewrites these entries rather than duplicating them. Entries put into the maps by other code
   * survive unless their key is listed here.
   */
  private void populateTables4()
  {

    // Primary keys run from 246 down to 2 with gaps. Totals such as 1, 150 or anything above 246
    // have no entry and look up as null.
    primaryTable.put(246, "T20 T19 T20");
    primaryTable.put(211, "T20 T19 T20");
    primaryTable.put(202, "T20 T19 T20");
    primaryTable.put(191, "T20 T20 T19");
    primaryTable.put(189, "T20 T20 T19");
    primaryTable.put(183, "T20 T20 T19");
    primaryTable.put(179, "T20 T20 T19");
    primaryTable.put(173, "T20 T19 T20");
    primaryTable.put(154, "T20 T20 T19");
    primaryTable.put(153, "T20 T20 T19");
    primaryTable.put(151, "T20 T20 T19");
    primaryTable.put(147, "T19 T20 T20");
    primaryTable.put(146, "T20 T19 T19");
    primaryTable.put(145, "T20 T20 T19");
    primaryTable.put(141, "T17 T20 T20");
    primaryTable.put(140, "T10 T20 T20");
    primaryTable.put(139, "T19 T19 T20");
    primaryTable.put(137, "T9 T20 T20");
    primaryTable.put(135, "Bull T20 T20");
    primaryTable.put(134, "T8 T20 T20");
    primaryTable.put(132, "Bull T20 T20");
    primaryTable.put(131, "T7 T20 T20");
    primaryTable.put(126, "T19 T19 T19");
    primaryTable.put(123, "T19 T20 T20");
    primaryTable.put(122, "T18 T20 T20");
    primaryTable.put(119, "T19 T20 T20");
    primaryTable.put(116, "T20 T19 T20");
    primaryTable.put(115, "T20 T19 T19");
    primaryTable.put(111, "T19 T20 T19");
    primaryTable.put(108, "T20 T19 T19");
    primaryTable.put(107, "T19 T19 T19");
    primaryTable.put(105, "T16 T20 T20");
    primaryTable.put(104, "T18 T18 T18");
    primaryTable.put(101, "T17 T17 T20");
    primaryTable.put(99, "T19 T19 T19");
    primaryTable.put(98, "T20 T16 T20");
    primaryTable.put(97, "T19 T19 T19");
    primaryTable.put(95, "Bull T15 T19");
    primaryTable.put(94, "T18 T18 T18");
    primaryTable.put(93, "T19 T19 T19");
    primaryTable.put(91, "T17 T17 T17");
    primaryTable.put(90, "T20 Bull Bull");
    primaryTable.put(89, "T19 T19 T19");
    primaryTable.put(88, "T20 T16 T20");
    primaryTable.put(87, "T17 T17 T17");
    primaryTable.put(86, "T18 T18 T18");
    primaryTable.put(85, "T15 T15 T15");
    primaryTable.put(84, "T16 T20 T20");
    primaryTable.put(83, "T17 T17 T17");
    primaryTable.put(82, "T14 Bull Bull");
    primaryTable.put(81, "T19 T19 T19");
    primaryTable.put(80, "T16 T16 T20");
    primaryTable.put(79, "T13 T13 T19");
    primaryTable.put(78, "T14 T20 T18");
    primaryTable.put(77, "T15 T15 T19");
    primaryTable.put(76, "T12 T20 T20");
    // This value uses the token "25" rather than "Bull". Any parser of these strings has to accept
    // both spellings as separate labels.
    primaryTable.put(75, "T13 25 T17");
    primaryTable.put(74, "T14 T8 T14");
    primaryTable.put(73, "T19 T19 T19");
    primaryTable.put(72, "T12 T20 T16");
    primaryTable.put(71, "T13 T7 T13");
    primaryTable.put(70, "T20 20 20");
    primaryTable.put(69, "T19 19 T19");
    primaryTable.put(68, "T18 18 T20");
    primaryTable.put(67, "T17 17 T17");
    primaryTable.put(66, "T16 16 16");
    primaryTable.put(65, "T15 15 T15");
    primaryTable.put(64, "T14 14 T16");
    primaryTable.put(63, "T13 13 T13");
    primaryTable.put(62, "12 12 T10");
    primaryTable.put(61, "T11 11 T11");
    primaryTable.put(60, "20 10 20");
    primaryTable.put(59, "19 9 19");
    primaryTable.put(58, "18 18 18");
    primaryTable.put(57, "17 7 17");
    primaryTable.put(56, "16 16 16");
    primaryTable.put(55, "15 5 15");
    primaryTable.put(54, "14 4 14");
    primaryTable.put(53, "13 3 13");
    primaryTable.put(52, "20 12 20");
    primaryTable.put(51, "19 11 19");
    primaryTable.put(50, "18 18 Bull");
    primaryTable.put(49, "17 9 17");
    primaryTable.put(48, "16 8 16");
    primaryTable.put(47, "15 7 15");
    primaryTable.put(46, "14 6 14");
    primaryTable.put(45, "13 5 13");
    primaryTable.put(44, "12 4 12");
    primaryTable.put(43, "3 3 11");
    primaryTable.put(42, "10 10 10");
    primaryTable.put(41, "9 1 9");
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
    primaryTable.put(27, "19 19 11");
    primaryTable.put(26, "D13 D13 D13");
    primaryTable.put(25, "9 17 9");
    primaryTable.put(24, "D12 D12 D12");
    primaryTable.put(23, "7 7 7");
    primaryTable.put(22, "D11 D11 D11");
    primaryTable.put(21, "13 5 13");
    primaryTable.put(20, "D10 D10 D10");
    primaryTable.put(19, "3 3 11");
    primaryTable.put(18, "D9 D9 D9");
    primaryTable.put(17, "9 1 9");
    primaryTable.put(16, "D8 D8 D8");
    primaryTable.put(15, "7 7 7");
    // Keys 4, 3 and 2 are put before 14 down to 5. Insertion order has no effect on HashMap
    // lookups, so this block can be moved without changing any result.
    primaryTable.put(4, "D2 D2 D2");
    primaryTable.put(3, "1 1 1");
    primaryTable.put(2, "D1 D1 D1");

    // Completes the low range of primaryTable. With the three lines above, every key from 2 to 14
    // has exactly one entry.
    primaryTable.put(14, "D7 D7 D7");
    primaryTable.put(13, "5 5 5");
    primaryTable.put(12, "D6 D6 D6");
    primaryTable.put(11, "3 3 3");
    primaryTable.put(10, "D5 D5 D5");
    primaryTable.put(9, "1 1 1");
    primaryTable.put(8, "D4 D4 D4");
    primaryTable.put(7, "3 5 3");
    primaryTable.put(6, "D3 D3 D3");
    primaryTable.put(5, "1 1 1");

    // Secondary keys start at 240 and cover every even total from 212 to 240. From 210 down they
    // cover every total, except for the gaps noted below.
    secondaryTable.put(240, "20 Bull 20");
    secondaryTable.put(238, "20 Bull 20");
    secondaryTable.put(236, "20 Bull 20");
    secondaryTable.put(234, "20 Bull 20");
    secondaryTable.put(232, "20 Bull 20");
    secondaryTable.put(230, "20 Bull 20");
    secondaryTable.put(228, "20 Bull 20");
    secondaryTable.put(226, "20 Bull 20");
    secondaryTable.put(224, "20 Bull 20");
    secondaryTable.put(222, "20 Bull 20");
    secondaryTable.put(220, "20 Bull 20");
    secondaryTable.put(218, "20 Bull 20");
    secondaryTable.put(216, "20 Bull 20");
    secondaryTable.put(214, "20 Bull 20");
    secondaryTable.put(212, "20 Bull 20");
    secondaryTable.put(210, "20 Bull 20");
    secondaryTable.put(209, "20 Bull 20");
    secondaryTable.put(208, "20 Bull 20");
    secondaryTable.put(207, "20 Bull 20");
    secondaryTable.put(206, "20 Bull 20");
    secondaryTable.put(205, "20 Bull 20");
    secondaryTable.put(204, "20 Bull 20");
    secondaryTable.put(203, "20 Bull 20");
    secondaryTable.put(202, "20 Bull 20");
    secondaryTable.put(201, "20 Bull 20");
    // 200 is the only key between 191 and 210 whose middle label differs from "Bull". Keep it
    // distinct if this run is ever regenerated.
    secondaryTable.put(200, "20 D20 20");
    secondaryTable.put(199, "20 Bull 20");
    secondaryTable.put(198, "20 Bull 20");
    secondaryTable.put(197, "20 Bull 20");
    secondaryTable.put(196, "20 Bull 20");
    secondaryTable.put(195, "20 Bull 20");
    secondaryTable.put(194, "20 Bull 20");
    secondaryTable.put(193, "20 Bull 20");
    secondaryTable.put(192, "20 Bull 20");
    secondaryTable.put(191, "20 Bull 20");
    secondaryTable.put(190, "20 Bull Bull");
    secondaryTable.put(189, "20 Bull 20");
    secondaryTable.put(188, "20 Bull Bull");
    secondaryTable.put(187, "20 Bull 20");
    secondaryTable.put(186, "20 Bull Bull");
    secondaryTable.put(185, "20 Bull 20");
    secondaryTable.put(184, "20 Bull Bull");
    secondaryTable.put(183, "20 Bull 20");
    secondaryTable.put(182, "20 Bull Bull");
    secondaryTable.put(181, "20 Bull 20");
    secondaryTable.put(180, "20 D20 Bull");
    secondaryTable.put(179, "20 Bull 20");
    secondaryTable.put(178, "20 D20 Bull");
    secondaryTable.put(177, "20 D20 20");
    secondaryTable.put(176, "20 D20 Bull");
    secondaryTable.put(175, "20 D20 20");
    secondaryTable.put(174, "20 D20 Bull");
    secondaryTable.put(173, "20 Bull 20");
    secondaryTable.put(172, "20 D20 Bull");
    secondaryTable.put(171, "20 Bull 20");
    secondaryTable.put(170, "20 Bull Bull");
    secondaryTable.put(169, "20 Bull 20");
    secondaryTable.put(168, "20 Bull Bull");
    secondaryTable.put(167, "20 Bull 20");
    secondaryTable.put(166, "20 Bull Bull");
    secondaryTable.put(165, "20 Bull 20");
    secondaryTable.put(164, "20 Bull Bull");
    secondaryTable.put(163, "20 Bull 20");
    secondaryTable.put(162, "20 Bull Bull");
    secondaryTable.put(161, "20 Bull 20");
    secondaryTable.put(160, "20 D20 D20");
    secondaryTable.put(159, "20 D20 Bull");
    secondaryTable.put(158, "20 D20 D20");
    secondaryTable.put(157, "20 D20 Bull");
    secondaryTable.put(156, "20 D20 D20");
    secondaryTable.put(155, "20 D20 Bull");
    secondaryTable.put(154, "20 D20 Bull");
    secondaryTable.put(153, "20 D20 Bull");
    secondaryTable.put(152, "20 D20 D20");
    secondaryTable.put(151, "20 D20 Bull");
    secondaryTable.put(150, "20 D20 Bull");
    secondaryTable.put(149, "20 Bull Bull");
    secondaryTable.put(148, "20 Bull Bull");
    secondaryTable.put(147, "20 Bull Bull");
    secondaryTable.put(146, "20 Bull Bull");
    secondaryTable.put(145, "20 Bull Bull");
    secondaryTable.put(144, "20 Bull Bull");
    secondaryTable.put(143, "20 Bull Bull");
    secondaryTable.put(142, "20 Bull Bull");
    secondaryTable.put(141, "20 Bull Bull");
    secondaryTable.put(140, "Bull D20 D20");
    secondaryTable.put(139, "20 D20 D20");
    secondaryTable.put(138, "Bull D20 D20");
    secondaryTable.put(137, "20 D20 D20");
    secondaryTable.put(136, "Bull D20 D20");
    secondaryTable.put(135, "20 D20 D19");
    secondaryTable.put(134, "Bull D20 D20");
    secondaryTable.put(133, "20 D20 D19");
    secondaryTable.put(132, "Bull D20 D20");
    secondaryTable.put(131, "20 D20 D19");
    secondaryTable.put(130, "Bull Bull D20");
    secondaryTable.put(129, "20 Bull Bull");
    secondaryTable.put(128, "Bull Bull D20");
    secondaryTable.put(127, "20 Bull Bull");
    secondaryTable.put(126, "Bull Bull Bull");
    secondaryTable.put(125, "20 Bull Bull");
    secondaryTable.put(124, "Bull Bull Bull");
    secondaryTable.put(123, "20 Bull Bull");
    secondaryTable.put(122, "Bull Bull Bull");
    secondaryTable.put(121, "20 Bull Bull");
    // Even keys from 112 to 120 map to three D20 labels. Odd keys from 111 to 119 replace the
    // first label with a plain 20.
    secondaryTable.put(120, "D20 D20 D20");
    secondaryTable.put(119, "20 D20 D20");
    secondaryTable.put(118, "D20 D20 D20");
    secondaryTable.put(117, "20 D20 D20");
    secondaryTable.put(116, "D20 D20 D20");
    secondaryTable.put(115, "20 D20 D20");
    secondaryTable.put(114, "D20 D20 D20");
    secondaryTable.put(113, "20 D20 D20");
    secondaryTable.put(112, "D20 D20 D20");
    secondaryTable.put(111, "20 D20 D20");
    secondaryTable.put(110, "Bull D20 D20");
    secondaryTable.put(109, "Bull D20 Bull");
    secondaryTable.put(108, "Bull D20 D20");
    secondaryTable.put(107, "Bull Bull Bull");
    secondaryTable.put(106, "Bull Bull Bull");
    secondaryTable.put(105, "Bull Bull Bull");
    secondaryTable.put(104, "Bull Bull Bull");
    secondaryTable.put(103, "Bull Bull Bull");
    secondaryTable.put(102, "Bull 20 Bull");
    secondaryTable.put(101, "Bull 19 Bull");
    secondaryTable.put(100, "D20 20 D20");
    secondaryTable.put(99, "D20 19 D20");
    secondaryTable.put(98, "D20 18 D20");
    secondaryTable.put(97, "D19 17 D20");
    secondaryTable.put(96, "D20 16 D20");
    secondaryTable.put(95, "D19 15 D20");
    secondaryTable.put(94, "D20 14 D20");
    secondaryTable.put(93, "D19 13 D20");
    secondaryTable.put(92, "D20 20 D16");
    secondaryTable.put(91, "D19 11 D16");
    secondaryTable.put(90, "D20 Bull D20");
    secondaryTable.put(89, "D17 9 D20");
    secondaryTable.put(88, "D20 Bull D20");
    secondaryTable.put(87, "D15 Bull D20");
    secondaryTable.put(86, "D20 Bull Bull");
    secondaryTable.put(85, "D19 Bull Bull");
    secondaryTable.put(84, "D20 Bull Bull");
    secondaryTable.put(83, "D19 Bull Bull");
    secondaryTable.put(82, "D20 Bull Bull");
    secondaryTable.put(81, "D19 Bull Bull");
    // From 80 down, the values mix single, double and plain labels rather than following one
    // pattern. Each line has to be checked on its own when edited.
    secondaryTable.put(80, "20 D20 20");
    secondaryTable.put(79, "19 20 20");
    secondaryTable.put(78, "18 D20 19");
    secondaryTable.put(77, "20 19 19");
    secondaryTable.put(76, "18 D20 16");
    secondaryTable.put(75, "19 16 16");
    secondaryTable.put(74, "15 D20 14");
    secondaryTable.put(73, "20 14 14");
    secondaryTable.put(72, "15 D20 20");
    secondaryTable.put(71, "14 19 14");
    secondaryTable.put(70, "10 D20 14");
    secondaryTable.put(69, "14 19 14");
    secondaryTable.put(68, "14 D18 14");
    secondaryTable.put(67, "19 16 16");
    secondaryTable.put(66, "7 D17 16");
    secondaryTable.put(65, "19 14 14");
    secondaryTable.put(64, "16 D16 16");
    secondaryTable.put(63, "20 19 19");
    secondaryTable.put(62, "19 D11 14");
    secondaryTable.put(61, "18 13 13");
    // secondaryTable has no entry for 60, so get(60) returns null even though primaryTable holds
    // one.
    secondaryTable.put(59, "19 19 19");
    secondaryTable.put(58, "18 18 18");
    secondaryTable.put(57, "17 17 17");
    secondaryTable.put(56, "16 16 16");
    secondaryTable.put(55, "15 15 15");
    secondaryTable.put(54, "14 14 14");
    secondaryTable.put(53, "13 13 13");
    // There is also no entry for 52 here, so get(52) returns null while primaryTable maps 52 to
    // "20 12 20".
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
    secondaryTable.put(40, "D20 D20 D20");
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
    secondaryTable.put(27, "19 19 11");
    secondaryTable.put(26, "10 D13 D13");
    secondaryTable.put(25, "9 17 9");
    secondaryTable.put(24, "D12 D12 D12");
    secondaryTable.put(23, "7 7 7");
    secondaryTable.put(22, "D11 D11 D11");
    secondaryTable.put(21, "13 13 13");
    secondaryTable.put(20, "D10 D10 D10");
    secondaryTable.put(19, "3 3 11");
    secondaryTable.put(18, "D9 D9 D9");
    secondaryTable.put(17, "9 9 9");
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
    // The value for 5 differs from primaryTable, which maps 5 to "1 1 1". Lookups must name the
    // table they mean.
    secondaryTable.put(5, "1 3 1");
    secondaryTable.put(4, "D2 D2 D2");
    secondaryTable.put(3, "1 1 1");
    // The lowest key in both tables is 2. A lookup of 1, 0 or a negative total finds nothing in
    // either table.
    secondaryTable.put(2, "D1 D1 D1");
  }

    /**
     * Fills both tables with fixed entries. No key is repeated within a table, so the order of the
     * put calls does not change the final contents. A later put with an existing key would
     * silently replace the earlier value. Neither table has a key for 0 or 1, so a lookup for
     * those scores returns null.
     */
    private void initTables2() {
        /* T20 T19 */
        primaryTable.put(246, "T20 T19 T20");
        // Every value in both tables is exactly three labels separated by single spaces. A label
        // is "T" or "D" followed by a segment number, a bare segment number, "25" or "Bull". Code
        // that splits a value on spaces gets three tokens, so new entries must keep that shape.
        primaryTable.put(211, "T20 T19 T20");
        /* T20 T18*/
        primaryTable.put(208, "T20 T18 T20");
        /* T20 T19 */
        primaryTable.put(202, "T20 T19 T20");

        /* T20 T20 */
        primaryTable.put(199, "T20 T20 T19");
        // Keys 199 down to 179 share one string; each key has its own put, so changing that plan
        // means editing every line of the run.
        primaryTable.put(191, "T20 T20 T19");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");

        /* T20 T19 */
        primaryTable.put(173, "T20 T19 T20");
        primaryTable.put(165, "T20 T19 T20");

        /* T20 T20 */
        primaryTable.put(154, "T20 T20 T19");
        primaryTable.put(153, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");

        /* T20 T19 */
        primaryTable.put(146, "T20 T19 T19");

        /* T20, T20 */
        primaryTable.put(145, "T20 T20 T19");


        /* T19, T19 */
        primaryTable.put(139, "T19 T19 T19");

        /* T15, T20 */
        primaryTable.put(137, "T15 T20 T20");

        /* 25 (outer bull) , T20 (x2) */
        primaryTable.put(135, "25 T20 T20");

        /* T8, T20 (x2) */
        primaryTable.put(134, "T8 T20 T20");

        // Same value as key 135 above; the two keys are stored separately, so editing one does not
        // change the other.
        primaryTable.put(132, "25 T20 T20");

        primaryTable.put(131, "T16 T19 T19");

        primaryTable.put(127, "T20 T19 T20");

        // Differs from the value for 123 only in the third label; the label order is kept exactly
        // as written.
        primaryTable.put(126, "T19 T20 T19");

        /* T19 T20 */
        primaryTable.put(123, "T19 T20 T20");

        /* T18 T20 */
        primaryTable.put(122, "T18 T20 T19");

        /* T19 T20 */
        primaryTable.put(119, "T19 T20 T20");

        primaryTable.put(115, "T20 T19 T19");

        /* T19 T20 */
        primaryTable.put(111, "T19 T20 T19");

        primaryTable.put(108, "T20 T19 T19");

        /* T19 x3 */
        primaryTable.put(107, "T19 T19 T19");
        // 107 and 105 map to the same string as 99, 97, 93, 89, 81 and 73 in this table.
        primaryTable.put(105, "T19 T19 T19");

        /* T18 x2 */
        primaryTable.put(104, "T18 T18 T20");

        /* T17 x2 */
        primaryTable.put(101, "T17 T17 T20");

        /* T19 x3 */
        primaryTable.put(99, "T19 T19 T19");
        primaryTable.put(97, "T19 T19 T19");

        /* 25, T19, T19 */
        primaryTable.put(95, "25 T19 T19");

        /* T18 x3 */
        primaryTable.put(94, "T18 T18 T18");

        /* T19 x3 */
        primaryTable.put(93, "T19 T19 T19");

        /* T17 x3 */
        primaryTable.put(91, "T17 T17 T17");

        /* T20, T20, Bull */
        primaryTable.put(90, "T20 T20 Bull");

        /* T19 x3 */
        primaryTable.put(89, "T19 T19 T19");

        /* T20, T16, T20 */
        primaryTable.put(88, "T20 T16 T20");

        /* T17 x3 */
        primaryTable.put(87, "T17 T17 T17");

        /* T18 x3 */
        primaryTable.put(86, "T18 T18 T18");

        /* T15 x3 */
        primaryTable.put(85, "T15 T15 T15");

        /* T17 x3 */
        primaryTable.put(83, "T17 T17 T17");

        /* T14, Bull, Bull */
        primaryTable.put(82, "T14 Bull Bull");

        /* T19 x3 */
        primaryTable.put(81, "T19 T19 T19");

        /* T16, T16, T20 */
        primaryTable.put(80, "T16 T16 T20");

        /* T13, T13, T19 */
        primaryTable.put(79, "T13 T13 T19");

        /* T14, T20, T18 */
        primaryTable.put(78, "T14 T20 T18");

        /* T19, T15, T19 */
        primaryTable.put(77, "T19 T15 T19");

        /* T17, 25, T17 */
        primaryTable.put(75, "T17 25 T17");

        /* T14, T8, T14 */
        primaryTable.put(74, "T14 T8 T14");

        /* T19 x3 */
        primaryTable.put(73, "T19 T19 T19");

        /* T13, T19, T13 */
        primaryTable.put(71, "T13 T19 T13");

        /* T20, 20, T18 */
        primaryTable.put(70, "T20 20 T18");

        /* T19, 19, T19 */
        primaryTable.put(69, "T19 19 T19");

        /* T20, 18, T20 */
        primaryTable.put(68, "T20 18 T20");

        // From 70 down to 61 each value has the form treble, single, treble, and the single is the
        // key minus 50, e.g. 67 - 50 = 17 gives "T17 17 T17".
        primaryTable.put(67, "T17 17 T17");

        /* T16, 16, T14 */
        primaryTable.put(66, "T16 16 T14");

        primaryTable.put(65, "T15 15 T19");

        /* T16, 14, T16 */
        primaryTable.put(64, "T16 14 T16");

        primaryTable.put(63, "T13 13 T13");

        /* T10, 12, T10 */
        primaryTable.put(62, "T10 12 T10");

        primaryTable.put(61, "T11 11 T15");

        /* S20 x3 */
        primaryTable.put(60, "20 20 20");

        /* S19 x3 */
        primaryTable.put(59, "19 19 19");

        /* S18 x3 */
        primaryTable.put(58, "18 18 18");

        /* S17 x3 */
        primaryTable.put(57, "17 17 17");

        /* S16 x3 */
        primaryTable.put(56, "16 16 16");

        /* S15 x3 */
        primaryTable.put(55, "15 15 15");

        /* S14 x3 */
        primaryTable.put(54, "14 14 14");

        /* S13, 3, S13 */
        primaryTable.put(53, "13 3 13");

        /* S20 x3 */
        primaryTable.put(52, "20 20 20");

        /* S19 x3 */
        primaryTable.put(51, "19 19 19");

        /* S18, 18, Bull */
        primaryTable.put(50, "18 18 Bull");

        /* S17 x3 */
        primaryTable.put(49, "17 17 17");

        /* S16 x3 */
        primaryTable.put(48, "16 16 16");

        /* S15 x3 */
        primaryTable.put(47, "15 15 15");

        /* S14 x3 */
        primaryTable.put(46, "14 14 14");

        /* S13 x3 */
        primaryTable.put(45, "13 13 13");

        /* S12 x3 */
        primaryTable.put(44, "12 12 12");

        /* S11, 3, S11 */
        primaryTable.put(43, "11 3 11");

        /* S10, S10, S10 */
        primaryTable.put(42, "10 10 10");

        /* S9, S9, S9 */
        primaryTable.put(41, "9 9 9");

        /* D20, D20, D20 */
        primaryTable.put(40, "D20 D20 D20");

        /* S7, S7, S7 */
        primaryTable.put(39, "7 7 7");

        /* D19, D19, D19 */
        primaryTable.put(38, "D19 D19 D19");

        /* S5, S5, S5 */
        primaryTable.put(37, "5 5 5");

        /* D18, D18, D18 */
        primaryTable.put(36, "D18 D18 D18");

        // Below 41, even keys use the double of half the key, e.g. 36 / 2 = 18 gives "D18 D18
        // D18". Odd keys from 39 to 33 use the single of the key minus 32, e.g. 35 - 32 = 3.
        primaryTable.put(35, "3 3 3");

        /* D17, D17, D17 */
        primaryTable.put(34, "D17 D17 D17");

        /* S1 x3 */
        primaryTable.put(33, "1 1 1");

        /* D16, D16, D16 */
        primaryTable.put(32, "D16 D16 D16");

        /* S15 x3 */
        primaryTable.put(31, "15 15 15");

        /* D15, D15, D15 */
        primaryTable.put(30, "D15 D15 D15");

        /* S13 x3 */
        primaryTable.put(29, "13 13 13");

        /* D14, D14, D14 */
        primaryTable.put(28, "D14 D14 D14");

        /* S19 x2, S11 */
        primaryTable.put(27, "19 19 11");

        /* D13, D13, D13 */
        primaryTable.put(26, "D13 D13 D13");

        /* S9, S17, S9 */
        primaryTable.put(25, "9 17 9");

        /* D12, D12, D12 */
        primaryTable.put(24, "D12 D12 D12");

        /* S7 x3 */
        primaryTable.put(23, "7 7 7");

        /* D11, D11, D11 */
        primaryTable.put(22, "D11 D11 D11");

        /* S13 x3 */
        primaryTable.put(21, "13 13 13");

        /* D10, D10, D10 */
        primaryTable.put(20, "D10 D10 D10");

        /* S3, S3, S11 */
        primaryTable.put(19, "3 3 11");

        /* D9, D9, D9 */
        primaryTable.put(18, "D9 D9 D9");

        /* S9 x3 */
        primaryTable.put(17, "9 9 9");

        /* D8, D8, D8 */
        primaryTable.put(16, "D8 D8 D8");

        /* S7 x3 */
        primaryTable.put(15, "7 7 7");

        /* D7, D7, D7 */
        primaryTable.put(14, "D7 D7 D7");

        /* S5 x3 */
        primaryTable.put(13, "5 5 5");

        /* D6, D6, D6 */
        primaryTable.put(12, "D6 D6 D6");

        /* S3 x3 */
        primaryTable.put(11, "3 3 3");

        /* D5, D5, D5 */
        primaryTable.put(10, "D5 D5 D5");

        /* S1, S1, S1 */
        primaryTable.put(9, "1 1 1");

        /* D4 x3 */
        primaryTable.put(8, "D4 D4 D4");

        /* S3, S5, S3 */
        primaryTable.put(7, "3 5 3");

        /* D3 x3 */
        primaryTable.put(6, "D3 D3 D3");

        /* S1, S3, S1 */
        primaryTable.put(5, "1 3 1");

        /* D2 x3 */
        primaryTable.put(4, "D2 D2 D2");

        /* S1 x3 */
        primaryTable.put(3, "1 1 1");

        /* D1 x3 */
        primaryTable.put(2, "D1 D1 D1");


        // From 240 to 212 only even keys are present, stepping by 2. From 210 downward every score
        // has an entry, so odd scores such as 211 exist only in primaryTable.
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        // 200 is the only key between 201 and 240 whose middle label is D20 rather than Bull.
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 Bull 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 Bull 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 Bull 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 Bull 20");
        secondaryTable.put(191, "20 Bull 20");
        // From 190 down to 141 most odd keys keep "20 Bull 20" while even keys switch the third
        // label. 175 is an odd key that breaks this with "20 D20 20".
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 Bull 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 Bull 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 Bull 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 Bull 20");
        secondaryTable.put(170, "20 Bull Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 Bull Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 Bull Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 Bull");
        secondaryTable.put(153, "20 D19 Bull");
        secondaryTable.put(152, "20 D20 Bull");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 Bull Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 Bull Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 Bull Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 Bull Bull");
        secondaryTable.put(141, "20 Bull Bull");
        // From 140 to 131 even keys start with Bull and odd keys start with 20. Both are followed
        // by two doubles.
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D20");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull Bull D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull Bull D20");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull Bull");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull Bull");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull Bull");
        secondaryTable.put(121, "20 Bull Bull");
        // From 120 to 111 even keys use three doubles, except 114, which starts with D19 and 110,
        // which starts with Bull. Odd keys keep a leading single 20.
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D19 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D20 D20");
        secondaryTable.put(111, "20 D20 D16");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 Bull");
        secondaryTable.put(108, "Bull D20 Bull");
        secondaryTable.put(107, "Bull Bull Bull");
        secondaryTable.put(106, "Bull Bull Bull");
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "Bull Bull Bull");
        secondaryTable.put(103, "Bull Bull Bull");
        secondaryTable.put(102, "Bull 20 Bull");
        secondaryTable.put(101, "Bull 19 Bull");
        // From 100 down to 93 the middle label is the single of the key minus 80, e.g. 97 - 80 =
        // 17 gives "D19 17 D20". 92 and 91 do not follow this.
        secondaryTable.put(100, "D20 20 D20");

        secondaryTable.put(99, "D20 19 D20");
        secondaryTable.put(98, "D20 18 D20");
        secondaryTable.put(97, "D19 17 D20");
        secondaryTable.put(96, "D20 16 D20");
        secondaryTable.put(95, "D19 15 D20");
        secondaryTable.put(94, "D20 14 D20");
        secondaryTable.put(93, "D19 13 D20");
        secondaryTable.put(92, "D20 20 D20");
        secondaryTable.put(91, "D19 19 D20");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D19 17 D20");
        secondaryTable.put(88, "D20 Bull D20");
        secondaryTable.put(87, "D19 Bull D20");
        // From 86 down to 81 every value ends in two Bull labels; only the leading double changes.
        secondaryTable.put(86, "D16 Bull Bull");
        secondaryTable.put(85, "D19 Bull Bull");
        secondaryTable.put(84, "D16 Bull Bull");
        secondaryTable.put(83, "D19 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D19 Bull Bull");
        // From 80 down to 61 values mix singles and doubles with no shared pattern, so each entry
        // has to be checked on its own.
        secondaryTable.put(80, "20 D20 20");
        secondaryTable.put(79, "19 20 20");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 18 18");
        secondaryTable.put(76, "18 D20 20");
        secondaryTable.put(75, "19 19 19");
        secondaryTable.put(74, "15 D19 15");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "20 D20 20");
        secondaryTable.put(71, "19 19 19");
        secondaryTable.put(70, "18 D19 19");
        secondaryTable.put(69, "14 19 19");
        secondaryTable.put(68, "20 D18 16");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "16 D17 16");
        secondaryTable.put(65, "16 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "14 14 19");
        secondaryTable.put(62, "14 D16 14");
        secondaryTable.put(61, "13 13 13");
        // This table has no entry for 60, so a lookup for 60 returns null here even though
        // primaryTable holds "20 20 20".
        secondaryTable.put(59, "19 19 19");

        /**
         * S18 x3
         */
        secondaryTable.put(58, "18 18 18");

        /**
         * S17 x3
         */
        secondaryTable.put(57, "17 17 17");

        /**
         * S16 x3
         */
        secondaryTable.put(56, "16 16 16");

        /**
         * S15 x3
         */
        secondaryTable.put(55, "15 15 15");

        /**
         * S14 x3
         */
        secondaryTable.put(54, "14 14 14");

        /**
         * S13 x3
         */
        secondaryTable.put(53, "13 13 13");
        // No entry for 52 exists in this table; 53 maps to "13 13 13" here but to "13 3 13" in
        // primaryTable.
        secondaryTable.put(51, "19 19 19");

        /**
         * S18 x3
         */
        secondaryTable.put(50, "18 18 18");

        /**
         * S17 x3
         */
        secondaryTable.put(49, "17 17 17");

        /**
         * S16 x3
         */
        secondaryTable.put(48, "16 16 16");

        /**
         * S15 x3
         */
        secondaryTable.put(47, "15 15 15");

        /**
         * S14 x3
         */
        secondaryTable.put(46, "14 14 14");

        /**
         * S13 x3
         */
        secondaryTable.put(45, "13 13 13");

        /**
         * S12 x3
         */
        secondaryTable.put(44, "12 12 12");

        /**
         * S11, 3, S11
         */
        secondaryTable.put(43, "11 3 11");

        /**
         * S10, S10, S10
         */
        secondaryTable.put(42, "10 10 10");

        /**
         * S9, S9, S9
         */
        secondaryTable.put(41, "9 9 9");

        /**
         * D20, D20, D20
         */
        secondaryTable.put(40, "D20 D20 D20");

        /**
         * S7, S7, S7
         */
        secondaryTable.put(39, "7 7 7");

        /**
         * D19, D19, D19
         */
        secondaryTable.put(38, "D19 D19 D19");

        /**
         * S5, S5, S5
         */
        secondaryTable.put(37, "5 5 5");

        /**
         * D18, D18, D18
         */
        secondaryTable.put(36, "D18 D18 D18");

        // From 49 down to 2 the secondary entries match primaryTable key for key. The tables are
        // filled independently, so an edit below 50 in one table is not mirrored in the other.
        secondaryTable.put(35, "3 3 3");

        /**
         * D17, D17, D17
         */
        secondaryTable.put(34, "D17 D17 D17");

        /**
         * S1 x3
         */
        secondaryTable.put(33, "1 1 1");

        /**
         * D16, D16, D16
         */
        secondaryTable.put(32, "D16 D16 D16");

        /**
         * S15 x3
         */
        secondaryTable.put(31, "15 15 15");

        /**
         * D15, D15, D15
         */
        secondaryTable.put(30, "D15 D15 D15");

        /**
         * S13 x3
         */
        secondaryTable.put(29, "13 13 13");

        /**
         * D14, D14, D14
         */
        secondaryTable.put(28, "D14 D14 D14");

        /**
         * S19 x2, S11
         */
        secondaryTable.put(27, "19 19 11");

        /**
         * D13, D13, D13
         */
        secondaryTable.put(26, "D13 D13 D13");

        /**
         * S9, S17, S9
         */
        secondaryTable.put(25, "9 17 9");

        /**
         * D12, D12, D12
         */
        secondaryTable.put(24, "D12 D12 D12");

        /**
         * S7 x3
         */
        secondaryTable.put(23, "7 7 7");

        /**
         * D11, D11, D11
         */
        secondaryTable.put(22, "D11 D11 D11");

        /**
         * S13 x3
         */
        secondaryTable.put(21, "13 13 13");

        /**
         * D10, D10, D10
         */
        secondaryTable.put(20, "D10 D10 D10");

        /**
         * S3, S3, S11
         */
        secondaryTable.put(19, "3 3 11");

        /**
         * D9, D9, D9
         */
        secondaryTable.put(18, "D9 D9 D9");

        /**
         * S9 x3
         */
        secondaryTable.put(17, "9 9 9");

        /**
         * D8, D8, D8
         */
        secondaryTable.put(16, "D8 D8 D8");

        /**
         * S7 x3
         */
        secondaryTable.put(15, "7 7 7");

        /**
         * D7, D7, D7
         */
        secondaryTable.put(14, "D7 D7 D7");

        /**
         * S5 x3
         */
        secondaryTable.put(13, "5 5 5");

        /**
         * D6, D6, D6
         */
        secondaryTable.put(12, "D6 D6 D6");

        /**
         * S3 x3
         */
        secondaryTable.put(11, "3 3 3");

        /**
         * D5, D5, D5
         */
        secondaryTable.put(10, "D5 D5 D5");

        /**
         * S1, S1, S1
         */
        secondaryTable.put(9, "1 1 1");

        /**
         * D4 x3
         */
        secondaryTable.put(8, "D4 D4 D4");

        /**
         * S3, S5, S3
         */
        secondaryTable.put(7, "3 5 3");

        /**
         * D3 x3
         */
        secondaryTable.put(6, "D3 D3 D3");

        /**
         * S1, S3, S1
         */
        secondaryTable.put(5, "1 3 1");

        /**
         * D2 x3
         */
        secondaryTable.put(4, "D2 D2 D2");

        /**
         * S1 x3
         */
        secondaryTable.put(3, "1 1 1");

        /**
         * D1 x3
         */
        secondaryTable.put(2, "D1 D1 D1");

    }

	/**
	 * Precondition: both maps must already be assigned, or the first put throws
	 * NullPointerException. Each key is put at most once per table here, so the order of the lines
	 * has no effect. A key already present from elsewhere is silently replaced, because
	 * HashMap.put overwrites. Any score not listed, including 0 and 1 in both tables, gives null
	 * from get.
	 */
	private void fillTables4(){
		// Above 61 the keys are sparse: 80, 84, 92, 96, 98 and 100 have no entry, and neither does
		// most of 102–246. Every score from 61 down to 2 is present.
		primaryTable.put(246,"T20 T19 T20");
		primaryTable.put(211,"T20 T19 T20");
		primaryTable.put(202,"T20 T19 T20");
		primaryTable.put(191,"T20 T20 T19");
		primaryTable.put(189,"T20 T20 T19");
		primaryTable.put(183,"T20 T20 T19");
		primaryTable.put(179,"T20 T20 T19");
		primaryTable.put(173,"T20 T19 T20");
		primaryTable.put(154,"T20 T20 T19");
		primaryTable.put(153,"T20 T20 T19");
		primaryTable.put(151,"T20 T20 T19");
		primaryTable.put(146,"T20 T20 T19");
		primaryTable.put(145,"T20 T20 T19");
		primaryTable.put(139,"T20 T19 T19");
		primaryTable.put(137,"T15 T20 T20");
		primaryTable.put(135,"25 T20 T20");
		primaryTable.put(134,"T8 T20 T20");
		primaryTable.put(132,"25 T20 T20");
		primaryTable.put(131,"T7 T20 T20");
		primaryTable.put(126,"T19 T20 T19");
		primaryTable.put(123,"T19 T20 T20");
		primaryTable.put(122,"T18 T20 T20");
		primaryTable.put(119,"T19 T20 T20");
		primaryTable.put(115,"T20 T19 T19");
		primaryTable.put(111,"T19 T20 T19");
		primaryTable.put(108,"T16 T19 T19");
		primaryTable.put(107,"T19 T19 T19");
		primaryTable.put(104,"T18 T18 T20");
		primaryTable.put(101,"T17 T17 T20");
		primaryTable.put(99,"T20 T19 T19");
		primaryTable.put(97,"T19 T19 T19");
		primaryTable.put(95,"25 T19 T19");
		primaryTable.put(94,"T18 T18 T18");
		primaryTable.put(93,"T19 T19 T19");
		primaryTable.put(91,"T17 T17 T17");
		primaryTable.put(90,"T20 T20 Bull");
		primaryTable.put(89,"T19 T19 T19");
		primaryTable.put(88,"T20 T16 T20");
		primaryTable.put(87,"T17 T19 T17");
		primaryTable.put(86,"T18 T18 T18");
		primaryTable.put(85,"T15 T15 T15");
		primaryTable.put(83,"T17 T17 T17");
		primaryTable.put(82,"T14 Bull Bull");
		primaryTable.put(81,"T19 T19 T19");
		primaryTable.put(79,"T13 T13 T19");
		primaryTable.put(78,"T18 T20 T18");
		primaryTable.put(77,"T19 T15 T19");
		primaryTable.put(75,"T17 25 T17");
		primaryTable.put(74,"T14 T20 T14");
		primaryTable.put(73,"T19 T19 T19");
		primaryTable.put(72,"T12 T20 T16");
		primaryTable.put(71,"T13 T19 T13");
		primaryTable.put(70,"T20 20 T10");
		primaryTable.put(69,"T19 19 T19");
		primaryTable.put(68,"T20 18 T20");
		primaryTable.put(67,"T17 17 T17");
		primaryTable.put(66,"T16 16 T14");
		primaryTable.put(65,"T15 15 T11");
		primaryTable.put(64,"T16 14 T16");
		primaryTable.put(63,"T13 13 T13");
		primaryTable.put(62,"T18 12 T10");
		primaryTable.put(61,"T11 11 T15");
		// From 60 down to 41 every entry is a plain-number token. Two keys can share a value, for
		// example 60 and 52 both give "20 20 20".
		primaryTable.put(60,"20 20 20");
		primaryTable.put(59,"19 19 19");
		primaryTable.put(58,"18 18 18");
		primaryTable.put(57,"17 17 17");
		primaryTable.put(56,"16 16 16");
		primaryTable.put(55,"15 15 15");
		primaryTable.put(54,"14 14 14");
		primaryTable.put(53,"13 13 13");
		primaryTable.put(52,"20 20 20");
		primaryTable.put(51,"19 19 19");
		primaryTable.put(50,"18 18 Bull");
		primaryTable.put(49,"17 17 17");
		primaryTable.put(48,"16 16 16");
		primaryTable.put(47,"15 7 15");
		primaryTable.put(46,"14 6 14");
		primaryTable.put(45,"13 13 13");
		primaryTable.put(44,"12 4 12");
		primaryTable.put(43,"3 3 11");
		primaryTable.put(42,"10 10 10");
		primaryTable.put(41,"9 9 9");
		// From 40 down to 2, each even score maps to its half as a double, repeated three times.
		// For example 40 gives D20 and 2 gives D1. Odd scores in this range map to plain numbers
		// instead, for example 9 gives "1 1 1".
		primaryTable.put(40,"D20 D20 D20");
		primaryTable.put(39,"7 7 7");
		primaryTable.put(38,"D19 D19 D19");
		primaryTable.put(37,"5 5 5");
		primaryTable.put(36,"D18 D18 D18");
		primaryTable.put(35,"3 3 3");
		primaryTable.put(34,"D17 D17 D17");
		primaryTable.put(33,"1 1 1");
		primaryTable.put(32,"D16 D16 D16");
		primaryTable.put(31,"15 15 15");
		primaryTable.put(30,"D15 D15 D15");
		primaryTable.put(29,"13 13 13");
		primaryTable.put(28,"D14 D14 D14");
		primaryTable.put(27,"19 19 11");
		primaryTable.put(26,"D13 D13 D13");
		primaryTable.put(25,"9 17 9");
		primaryTable.put(24,"D12 D12 D12");
		primaryTable.put(23,"7 7 7");
		primaryTable.put(22,"D11 D11 D11");
		primaryTable.put(21,"13 13 13");
		primaryTable.put(20,"D10 D10 D10");
		primaryTable.put(19,"3 3 11");
		primaryTable.put(18,"D9 D9 D9");
		primaryTable.put(17,"9 9 9");
		primaryTable.put(16,"D8 D8 D8");
		primaryTable.put(15,"7 7 7");
		primaryTable.put(14,"D7 D7 D7");
		primaryTable.put(13,"5 5 5");
		primaryTable.put(12,"D6 D6 D6");
		primaryTable.put(11,"3 3 3");
		primaryTable.put(10,"D5 D5 D5");
		primaryTable.put(9,"1 1 1");
		primaryTable.put(8,"D4 D4 D4");
		primaryTable.put(7,"3 5 3");
		primaryTable.put(6,"D3 D3 D3");
		primaryTable.put(5,"1 3 1");
		primaryTable.put(4,"D2 D2 D2");
		primaryTable.put(3,"1 1 1");
		primaryTable.put(2,"D1 D1 D1");

		// Coverage differs from primaryTable. Keys are every even score from 240 to 210 and every
		// score from 209 down to 61. Below that come 59 to 2, without 60 and 52. A score missing
		// from one table can therefore still be found in the other, for example 80 is only here.
		secondaryTable.put(240,"20 Bull 20");
		secondaryTable.put(238,"20 Bull 20");
		secondaryTable.put(236,"20 Bull 20");
		secondaryTable.put(234,"20 Bull 20");
		secondaryTable.put(232,"20 Bull 20");
		secondaryTable.put(230,"20 Bull 20");
		secondaryTable.put(228,"20 Bull 20");
		secondaryTable.put(226,"20 Bull 20");
		secondaryTable.put(224,"20 Bull 20");
		secondaryTable.put(222,"20 Bull 20");
		secondaryTable.put(220,"20 Bull 20");
		secondaryTable.put(218,"20 Bull 20");
		secondaryTable.put(216,"20 Bull 20");
		secondaryTable.put(214,"20 Bull 20");
		secondaryTable.put(212,"20 Bull 20");
		secondaryTable.put(210,"20 Bull 20");
		secondaryTable.put(209,"20 Bull 20");
		secondaryTable.put(208,"20 Bull 20");
		secondaryTable.put(207,"20 Bull 20");
		secondaryTable.put(206,"20 Bull 20");
		secondaryTable.put(205,"20 Bull 20");
		secondaryTable.put(204,"20 Bull 20");
		secondaryTable.put(203,"20 Bull 20");
		secondaryTable.put(202,"20 Bull 20");
		secondaryTable.put(201,"20 Bull 20");
		secondaryTable.put(200,"20 D20 20");
		secondaryTable.put(199,"20 Bull 20");
		secondaryTable.put(198,"20 D20 20");
		secondaryTable.put(197,"20 Bull 20");
		secondaryTable.put(196,"20 D20 20");
		secondaryTable.put(195,"20 Bull 20");
		secondaryTable.put(194,"20 D20 20");
		secondaryTable.put(193,"20 Bull 20");
		secondaryTable.put(192,"20 D20 20");
		secondaryTable.put(191,"20 Bull 20");
		secondaryTable.put(190,"20 Bull Bull");
		secondaryTable.put(189,"20 Bull 20");
		secondaryTable.put(188,"20 Bull Bull");
		secondaryTable.put(187,"20 Bull 20");
		secondaryTable.put(186,"20 Bull Bull");
		secondaryTable.put(185,"20 Bull 20");
		secondaryTable.put(184,"20 Bull Bull");
		secondaryTable.put(183,"20 Bull 20");
		secondaryTable.put(182,"20 Bull Bull");
		secondaryTable.put(181,"20 Bull 20");
		secondaryTable.put(180,"20 D20 Bull");
		secondaryTable.put(179,"20 D20 20");
		secondaryTable.put(178,"20 D20 Bull");
		secondaryTable.put(177,"20 D20 20");
		secondaryTable.put(176,"20 D20 Bull");
		secondaryTable.put(175,"20 D20 20");
		secondaryTable.put(174,"20 D20 Bull");
		secondaryTable.put(173,"20 D20 20");
		secondaryTable.put(172,"20 D20 Bull");
		secondaryTable.put(171,"20 D20 20");
		secondaryTable.put(170,"20 D20 D20");
		secondaryTable.put(169,"20 Bull 20");
		secondaryTable.put(168,"20 Bull D20");
		secondaryTable.put(167,"20 Bull 20");
		secondaryTable.put(166,"20 Bull Bull");
		secondaryTable.put(165,"20 Bull 20");
		secondaryTable.put(164,"20 Bull Bull");
		secondaryTable.put(163,"20 Bull 20");
		secondaryTable.put(162,"20 Bull D20");
		secondaryTable.put(161,"20 Bull 20");
		secondaryTable.put(160,"20 D20 D20");
		secondaryTable.put(159,"20 D20 Bull");
		secondaryTable.put(158,"20 D20 D20");
		secondaryTable.put(157,"20 D20 Bull");
		secondaryTable.put(156,"20 D20 D20");
		secondaryTable.put(155,"20 D20 Bull");
		secondaryTable.put(154,"20 D20 D20");
		secondaryTable.put(153,"20 D20 Bull");
		secondaryTable.put(152,"20 D20 D16");
		secondaryTable.put(151,"20 D20 Bull");
		secondaryTable.put(150,"20 D20 Bull");
		secondaryTable.put(149,"20 Bull Bull");
		secondaryTable.put(148,"20 D20 Bull");
		secondaryTable.put(147,"20 Bull Bull");
		secondaryTable.put(146,"20 Bull Bull");
		secondaryTable.put(145,"20 Bull Bull");
		secondaryTable.put(144,"20 Bull Bull");
		secondaryTable.put(143,"20 Bull Bull");
		secondaryTable.put(142,"20 Bull Bull");
		secondaryTable.put(141,"20 Bull Bull");
		// From 140 down to 101, some values lead with Bull or D20 rather than 20. Lines that look
		// alike can still differ, so compare each value rather than assuming a pattern.
		secondaryTable.put(140,"Bull D20 D20");
		secondaryTable.put(139,"20 D20 D20");
		secondaryTable.put(138,"Bull D20 D20");
		secondaryTable.put(137,"20 D20 D20");
		secondaryTable.put(136,"Bull D20 D20");
		secondaryTable.put(135,"20 D20 D19");
		secondaryTable.put(134,"Bull D20 D20");
		secondaryTable.put(133,"20 D20 D19");
		secondaryTable.put(132,"Bull D20 D20");
		secondaryTable.put(131,"20 D20 D19");
		secondaryTable.put(130,"Bull D20 D20");
		secondaryTable.put(129,"20 Bull Bull");
		secondaryTable.put(128,"Bull Bull D20");
		secondaryTable.put(127,"20 Bull Bull");
		secondaryTable.put(126,"Bull Bull D20");
		secondaryTable.put(125,"20 Bull Bull");
		secondaryTable.put(124,"Bull Bull Bull");
		secondaryTable.put(123,"20 Bull Bull");
		secondaryTable.put(122,"Bull Bull Bull");
		secondaryTable.put(121,"20 Bull Bull");
		secondaryTable.put(120,"D20 D20 D20");
		secondaryTable.put(119,"20 D20 D20");
		secondaryTable.put(118,"D20 D20 D20");
		secondaryTable.put(117,"20 D20 D20");
		secondaryTable.put(116,"D20 D20 D20");
		secondaryTable.put(115,"20 D20 D20");
		secondaryTable.put(114,"D20 D20 D20");
		secondaryTable.put(113,"20 D20 D20");
		secondaryTable.put(112,"D20 D20 D20");
		secondaryTable.put(111,"20 D20 D20");
		secondaryTable.put(110,"Bull D20 D20");
		secondaryTable.put(109,"Bull D20 Bull");
		secondaryTable.put(108,"Bull D20 D20");
		secondaryTable.put(107,"Bull Bull Bull");
		secondaryTable.put(106,"Bull Bull Bull");
		secondaryTable.put(105,"Bull Bull Bull");
		secondaryTable.put(104,"Bull Bull Bull");
		secondaryTable.put(103,"Bull Bull Bull");
		secondaryTable.put(102,"Bull 20 Bull");
		secondaryTable.put(101,"Bull Bull Bull");
		secondaryTable.put(100,"D20 20 D20");
		secondaryTable.put(99,"D20 19 D20");
		secondaryTable.put(98,"D20 18 D20");
		secondaryTable.put(97,"D19 17 D20");
		secondaryTable.put(96,"D20 16 D20");
		secondaryTable.put(95,"D19 15 D20");
		secondaryTable.put(94,"D20 14 D20");
		secondaryTable.put(93,"D19 13 D20");
		secondaryTable.put(92,"D20 D16 D16");
		secondaryTable.put(91,"D19 19 D16");
		secondaryTable.put(90,"D20 Bull D20");
		secondaryTable.put(89,"D17 9 D20");
		secondaryTable.put(88,"D16 Bull D20");
		secondaryTable.put(87,"D15 Bull D20");
		secondaryTable.put(86,"D20 Bull Bull");
		secondaryTable.put(85,"D19 Bull Bull");
		secondaryTable.put(84,"D20 Bull Bull");
		secondaryTable.put(83,"D19 Bull Bull");
		secondaryTable.put(82,"D20 Bull Bull");
		secondaryTable.put(81,"D19 Bull Bull");
		// From 80 down to 2, no value in this table uses Bull.
		secondaryTable.put(80,"20 D20 20");
		secondaryTable.put(79,"19 20 20");
		secondaryTable.put(78,"18 D20 19");
		secondaryTable.put(77,"20 19 19");
		secondaryTable.put(76,"18 D20 16");
		secondaryTable.put(75,"19 16 16");
		secondaryTable.put(74,"15 D20 14");
		secondaryTable.put(73,"20 14 14");
		secondaryTable.put(72,"15 D20 20");
		secondaryTable.put(71,"14 19 19");
		secondaryTable.put(70,"10 D20 19");
		secondaryTable.put(69,"14 19 14");
		secondaryTable.put(68,"14 D18 16");
		secondaryTable.put(67,"19 16 16");
		secondaryTable.put(66,"7 D20 16");
		secondaryTable.put(65,"19 14 14");
		secondaryTable.put(64,"16 D16 16");
		secondaryTable.put(63,"20 14 19");
		secondaryTable.put(62,"19 D11 14");
		secondaryTable.put(61,"18 13 13");
		// From here down, the entries repeat primaryTable word for word, except 50 gives "18 18
		// 18" here and "18 18 Bull" there. Changing a shared low score means editing both tables.
		secondaryTable.put(59,"19 19 19");
		secondaryTable.put(58,"18 18 18");
		secondaryTable.put(57,"17 17 17");
		secondaryTable.put(56,"16 16 16");
		secondaryTable.put(55,"15 15 15");
		secondaryTable.put(54,"14 14 14");
		secondaryTable.put(53,"13 13 13");
		secondaryTable.put(51,"19 19 19");
		secondaryTable.put(50,"18 18 18");
		secondaryTable.put(49,"17 17 17");
		secondaryTable.put(48,"16 16 16");
		secondaryTable.put(47,"15 7 15");
		secondaryTable.put(46,"14 6 14");
		secondaryTable.put(45,"13 13 13");
		secondaryTable.put(44,"12 4 12");
		secondaryTable.put(43,"3 3 11");
		secondaryTable.put(42,"10 10 10");
		secondaryTable.put(41,"9 9 9");
		secondaryTable.put(40,"D20 D20 D20");
		secondaryTable.put(39,"7 7 7");
		secondaryTable.put(38,"D19 D19 D19");
		secondaryTable.put(37,"5 5 5");
		secondaryTable.put(36,"D18 D18 D18");
		secondaryTable.put(35,"3 3 3");
		secondaryTable.put(34,"D17 D17 D17");
		secondaryTable.put(33,"1 1 1");
		secondaryTable.put(32,"D16 D16 D16");
		secondaryTable.put(31,"15 15 15");
		secondaryTable.put(30,"D15 D15 D15");
		secondaryTable.put(29,"13 13 13");
		secondaryTable.put(28,"D14 D14 D14");
		secondaryTable.put(27,"19 19 11");
		secondaryTable.put(26,"D13 D13 D13");
		secondaryTable.put(25,"9 17 9");
		secondaryTable.put(24,"D12 D12 D12");
		secondaryTable.put(23,"7 7 7");
		secondaryTable.put(22,"D11 D11 D11");
		secondaryTable.put(21,"13 13 13");
		secondaryTable.put(20,"D10 D10 D10");
		secondaryTable.put(19,"3 3 11");
		secondaryTable.put(18,"D9 D9 D9");
		secondaryTable.put(17,"9 9 9");
		secondaryTable.put(16,"D8 D8 D8");
		secondaryTable.put(15,"7 7 7");
		secondaryTable.put(14,"D7 D7 D7");
		secondaryTable.put(13,"5 5 5");
		secondaryTable.put(12,"D6 D6 D6");
		secondaryTable.put(11,"3 3 3");
		secondaryTable.put(10,"D5 D5 D5");
		secondaryTable.put(9,"1 1 1");
		secondaryTable.put(8,"D4 D4 D4");
		secondaryTable.put(7,"3 5 3");
		secondaryTable.put(6,"D3 D3 D3");
		secondaryTable.put(5,"1 3 1");
		secondaryTable.put(4,"D2 D2 D2");
		secondaryTable.put(3,"1 1 1");
		secondaryTable.put(2,"D1 D1 D1");


	}

    /** Fills both tables with hard-coded three-dart suggestions. */
    private void fillTables5() {
        // Above 60 the primary keys are sparse, for example 92 and 84 have no entry. Callers must
        // handle a null lookup for any score between these keys.
        this.primaryTable.put(249,"T20 T19 T20");
        this.primaryTable.put(246,"T20 T19 T20");
        this.primaryTable.put(189,"T20 T20 T19");
        this.primaryTable.put(183,"T20 T20 T19");
        this.primaryTable.put(179,"T20 T20 T19");
        this.primaryTable.put(151,"T20 T20 T19");

        this.primaryTable.put(145,"T20 T20 T19");
        this.primaryTable.put(139,"T20 T19 T19");
        this.primaryTable.put(137,"T15 T20 T20");
        this.primaryTable.put(135,"25 T20 T20");
        this.primaryTable.put(134,"T14 T20 T20");
        this.primaryTable.put(132,"25 T20 T20");

        this.primaryTable.put(131,"T16 T19 T20");
        this.primaryTable.put(126,"T19 T20 T20");
        this.primaryTable.put(123,"T19 T20 T20");
        this.primaryTable.put(122,"T18 T20 T20");
        this.primaryTable.put(119,"T19 T20 T20");
        this.primaryTable.put(115,"T19 T19 T19");
        this.primaryTable.put(111,"T19 T20 T19");
        this.primaryTable.put(107,"T19 T19 T20");
        this.primaryTable.put(105,"T20 T19 T20");
        this.primaryTable.put(104,"T18 T18 T20");
        this.primaryTable.put(103,"T20 T19 T20");
        this.primaryTable.put(101,"T17 T17 T20");
        this.primaryTable.put(99,"T20 T19 T19");
        this.primaryTable.put(97,"T19 T19 T19");
        this.primaryTable.put(95,"T19 T19 T19");
        this.primaryTable.put(94,"T18 T18 T18");
        this.primaryTable.put(93,"T19 T19 T19");

        this.primaryTable.put(91,"T17 T17 T17");
        this.primaryTable.put(90,"T20 T20 T18");
        this.primaryTable.put(89,"T19 T19 T19");
        this.primaryTable.put(88,"T20 T16 T16");
        this.primaryTable.put(87,"T17 T19 T17");
        this.primaryTable.put(86,"T18 T18 T18");

        this.primaryTable.put(85,"T15 T15 T15");
        this.primaryTable.put(83,"T17 T17 T17");
        // Bull and 25 appear here as separate target names. Code that parses these strings has to
        // accept both tokens as well as the T and D prefixes.
        this.primaryTable.put(82,"T14 T20 Bull");
        this.primaryTable.put(81,"T15 T19 T19");
        this.primaryTable.put(80,"T20 T16 T20");
        this.primaryTable.put(79,"T13 T13 T19");
        this.primaryTable.put(78,"T18 T20 T18");
        this.primaryTable.put(77,"T19 T15 T19");
        this.primaryTable.put(75,"T17 25 T17");
        this.primaryTable.put(74,"T14 T20 T14");
        this.primaryTable.put(73,"T19 T19 T19");
        this.primaryTable.put(72,"T20 T20 T16");
        this.primaryTable.put(71,"T13 T13 T13");
        this.primaryTable.put(70,"T18 20 T18");
        this.primaryTable.put(69,"T19 19 T15");
        this.primaryTable.put(68,"T20 18 T20");
        this.primaryTable.put(67,"T17 T17 T17");
        this.primaryTable.put(66,"T18 16 T14");
        this.primaryTable.put(65,"T15 15 T11");
        this.primaryTable.put(64,"T16 14 T16");
        this.primaryTable.put(63,"T13 13 T13");
        this.primaryTable.put(62,"T10 12 T10");
        this.primaryTable.put(61,"25 11 T15");
        // From 60 down to 41, the first single leaves 40 or 32, both of which are even. For
        // example, 60 minus 20 leaves 40, and 43 minus 11 leaves 32.
        this.primaryTable.put(60,"20 20 20");
        this.primaryTable.put(59,"19 19 19");
        this.primaryTable.put(58,"18 18 18");
        this.primaryTable.put(57,"17 17 17");
        this.primaryTable.put(56,"16 16 16");
        this.primaryTable.put(55,"15 15 15");
        this.primaryTable.put(54,"14 14 14");
        this.primaryTable.put(53,"13 13 13");
        this.primaryTable.put(52,"20 20 20");
        this.primaryTable.put(51,"19 19 19");
        // This is the one key in 2 to 50 where the two tables differ. Here the third dart is Bull,
        // while secondaryTable repeats 18.
        this.primaryTable.put(50,"18 18 Bull");
        this.primaryTable.put(49,"17 17 17");
        this.primaryTable.put(48,"16 16 16");
        this.primaryTable.put(47,"15 15 15");
        this.primaryTable.put(46,"14 14 14");
        this.primaryTable.put(45,"13 13 13");
        this.primaryTable.put(44,"12 12 12");
        this.primaryTable.put(43,"11 3 11");
        this.primaryTable.put(42,"10 10 10");
        this.primaryTable.put(41,"9 9 9");
        // From 40 down to 2, every even key maps to the double worth exactly that score, repeated
        // three times. For example, D20 is 40 and D1 is 2.
        this.primaryTable.put(40,"D20 D20 D20");
        // Odd keys from 39 down to 3 open with a single that leaves an even remainder. For
        // example, 39 minus 7 leaves 32, which is D16, and 7 minus 3 leaves 4, which is D2.
        this.primaryTable.put(39,"7 7 7");
        this.primaryTable.put(38,"D19 D19 D19");
        this.primaryTable.put(37,"5 5 5");
        this.primaryTable.put(36,"D18 D18 D18");
        this.primaryTable.put(35,"3 3 3");
        this.primaryTable.put(34,"D17 D17 D17");
        this.primaryTable.put(33,"1 1 1");
        this.primaryTable.put(32,"D16 D16 D16");
        this.primaryTable.put(31,"15 15 15");
        this.primaryTable.put(30,"D15 D15 D15");
        this.primaryTable.put(29,"13 13 13");
        this.primaryTable.put(28,"D14 D14 D14");
        this.primaryTable.put(27,"11 11 11");
        this.primaryTable.put(26,"D13 D13 D13");
        this.primaryTable.put(25,"9 9 9");
        this.primaryTable.put(24,"D12 D12 D12");
        this.primaryTable.put(23,"7 7 7");
        this.primaryTable.put(22,"D11 D11 D11");
        this.primaryTable.put(21,"5 5 5");
        this.primaryTable.put(20,"D10 D10 D10");
        this.primaryTable.put(19,"3 3 3");
        this.primaryTable.put(18,"D9 D9 D9");
        // 17 follows the same pattern with its first dart, since 17 minus 1 leaves 16, but its
        // third target is 9 rather than a repeat.
        this.primaryTable.put(17,"1 1 9");
        this.primaryTable.put(16,"D8 D8 D8");
        this.primaryTable.put(15,"7 7 7");
        this.primaryTable.put(14,"D7 D7 D7");
        this.primaryTable.put(13,"5 5 5");
        this.primaryTable.put(12,"D6 D6 D6");
        this.primaryTable.put(11,"3 3 3");
        this.primaryTable.put(10,"D5 D5 D5");
        this.primaryTable.put(9,"1 1 1");
        this.primaryTable.put(8,"D4 D4 D4");
        this.primaryTable.put(7,"3 5 3");
        this.primaryTable.put(6,"D3 D3 D3");
        this.primaryTable.put(5,"1 3 1");
        this.primaryTable.put(4,"D2 D2 D2");
        this.primaryTable.put(3,"1 1 1");
        this.primaryTable.put(2,"D1 D1 D1");
        // From 240 down to 210 only even keys are present, so odd scores in that range return
        // null. Below 210, every score down to 61 has an entry.
        this.secondaryTable.put(240, "20 Bull 20");
        this.secondaryTable.put(238, "20 Bull 20");
        this.secondaryTable.put(236, "20 Bull 20");
        this.secondaryTable.put(234, "20 Bull 20");
        this.secondaryTable.put(232, "20 Bull 20");
        this.secondaryTable.put(230, "20 Bull 20");
        this.secondaryTable.put(228, "20 Bull 20");
        this.secondaryTable.put(226, "20 Bull 20");
        this.secondaryTable.put(224, "20 Bull 20");
        this.secondaryTable.put(222, "20 Bull 20");
        this.secondaryTable.put(220, "20 Bull 20");
        this.secondaryTable.put(218, "20 Bull 20");
        this.secondaryTable.put(216, "20 Bull 20");
        this.secondaryTable.put(214, "20 Bull 20");
        this.secondaryTable.put(212, "20 Bull 20");
        this.secondaryTable.put(210, "20 Bull 20");
        this.secondaryTable.put(209, "20 Bull 20");
        this.secondaryTable.put(208, "20 Bull 20");
        this.secondaryTable.put(207, "20 Bull 20");
        this.secondaryTable.put(206, "20 Bull 20");
        this.secondaryTable.put(205, "20 Bull 20");
        this.secondaryTable.put(204, "20 Bull 20");
        this.secondaryTable.put(203, "20 Bull 20");
        this.secondaryTable.put(202, "20 Bull 20");
        this.secondaryTable.put(201, "20 Bull 20");
        // In this range, even keys tend to take a D20 as the second dart and odd keys take Bull.
        // The choice of second target flips with parity, so check neighbouring keys before editing
        // one.
        this.secondaryTable.put(200, "20 D20 20");
        this.secondaryTable.put(199, "20 Bull 20");
        this.secondaryTable.put(198, "20 D20 20");
        this.secondaryTable.put(197, "20 Bull 20");
        this.secondaryTable.put(196, "20 D20 20");
        this.secondaryTable.put(195, "20 Bull 20");
        this.secondaryTable.put(194, "20 D20 20");
        this.secondaryTable.put(193, "20 Bull 20");
        this.secondaryTable.put(192, "20 D20 20");
        this.secondaryTable.put(191, "20 Bull 20");
        this.secondaryTable.put(190, "20 Bull Bull");
        this.secondaryTable.put(189, "20 Bull 20");
        this.secondaryTable.put(188, "20 Bull Bull");
        this.secondaryTable.put(187, "20 Bull 20");
        this.secondaryTable.put(186, "20 Bull Bull");
        this.secondaryTable.put(185, "20 Bull 20");
        this.secondaryTable.put(184, "20 Bull Bull");
        this.secondaryTable.put(183, "20 Bull 20");
        this.secondaryTable.put(182, "20 Bull Bull");
        this.secondaryTable.put(181, "20 Bull 20");
        this.secondaryTable.put(180, "20 D20 Bull");
        this.secondaryTable.put(179, "20 D20 20");
        this.secondaryTable.put(178, "20 D20 Bull");
        this.secondaryTable.put(177, "20 D20 20");
        this.secondaryTable.put(176, "20 D20 Bull");
        this.secondaryTable.put(175, "20 D20 20");
        this.secondaryTable.put(174, "20 D20 Bull");
        this.secondaryTable.put(173, "20 D20 20");
        this.secondaryTable.put(172, "20 D20 Bull");
        this.secondaryTable.put(171, "20 D20 20");
        this.secondaryTable.put(170, "20 D20 Bull");
        this.secondaryTable.put(169, "20 Bull 20");
        this.secondaryTable.put(168, "20 D20 Bull");
        this.secondaryTable.put(167, "20 Bull 20");
        this.secondaryTable.put(166, "20 Bull Bull");
        this.secondaryTable.put(165, "20 Bull 20");
        this.secondaryTable.put(164, "20 Bull Bull");
        this.secondaryTable.put(163, "20 Bull 20");
        this.secondaryTable.put(162, "20 Bull Bull");
        this.secondaryTable.put(161, "20 Bull 20");
        this.secondaryTable.put(160, "20 D20 D20");
        this.secondaryTable.put(159, "20 D20 Bull");
        this.secondaryTable.put(158, "20 D20 D20");
        this.secondaryTable.put(157, "20 D20 Bull");
        this.secondaryTable.put(156, "20 D20 D20");
        this.secondaryTable.put(155, "20 D20 Bull");
        this.secondaryTable.put(154, "20 D20 D20");
        this.secondaryTable.put(153, "20 D20 Bull");
        this.secondaryTable.put(152, "20 D20 D16");
        this.secondaryTable.put(151, "20 D20 Bull");
        this.secondaryTable.put(150, "20 D20 Bull");
        this.secondaryTable.put(149, "20 Bull Bull");
        this.secondaryTable.put(148, "20 D20 Bull");
        this.secondaryTable.put(147, "20 Bull Bull");
        this.secondaryTable.put(146, "20 Bull Bull");
        this.secondaryTable.put(145, "20 Bull Bull");
        this.secondaryTable.put(144, "20 Bull Bull");
        this.secondaryTable.put(143, "20 Bull Bull");
        this.secondaryTable.put(142, "20 Bull Bull");
        this.secondaryTable.put(141, "20 Bull Bull");
        this.secondaryTable.put(140, "Bull D20 D20");
        this.secondaryTable.put(139, "20 D20 D20");
        this.secondaryTable.put(138, "Bull D20 D20");
        this.secondaryTable.put(137, "20 D20 D20");
        this.secondaryTable.put(136, "Bull D20 D20");
        this.secondaryTable.put(135, "20 D20 D19");
        this.secondaryTable.put(134, "Bull D20 D20");
        this.secondaryTable.put(133, "20 D20 D19");
        this.secondaryTable.put(132, "Bull D20 D20");
        this.secondaryTable.put(131, "20 D20 D19");
        this.secondaryTable.put(130, "Bull D20 D20");
        this.secondaryTable.put(129, "20 Bull Bull");
        this.secondaryTable.put(128, "Bull D20 D20");
        this.secondaryTable.put(127, "20 Bull Bull");
        this.secondaryTable.put(126, "Bull Bull D20");
        this.secondaryTable.put(125, "20 Bull Bull");
        this.secondaryTable.put(124, "Bull Bull D20");
        this.secondaryTable.put(123, "20 Bull Bull");
        this.secondaryTable.put(122, "Bull Bull Bull");
        this.secondaryTable.put(121, "20 Bull Bull");
        // From 120 down to 112, even keys use three D20s and odd keys open with a single 20. For
        // example, 119 opens with 20 and then continues with D20 D20.
        this.secondaryTable.put(120, "D20 D20 D20");
        this.secondaryTable.put(119, "20 D20 D20");
        this.secondaryTable.put(118, "D20 D20 D20");
        this.secondaryTable.put(117, "20 D20 D20");
        this.secondaryTable.put(116, "D20 D20 D20");
        this.secondaryTable.put(115, "20 D20 D20");
        this.secondaryTable.put(114, "D20 D20 D20");
        this.secondaryTable.put(113, "20 D20 D20");
        this.secondaryTable.put(112, "D20 D20 D20");
        this.secondaryTable.put(111, "20 D20 D16");
        this.secondaryTable.put(110, "Bull D20 D20");
        this.secondaryTable.put(109, "Bull D20 Bull");
        this.secondaryTable.put(108, "Bull D20 D20");
        this.secondaryTable.put(107, "Bull D20 Bull");
        this.secondaryTable.put(106, "Bull D20 Bull");
        this.secondaryTable.put(105, "Bull Bull Bull");
        this.secondaryTable.put(104, "Bull Bull Bull");
        this.secondaryTable.put(103, "Bull Bull Bull");
        this.secondaryTable.put(102, "Bull Bull Bull");
        this.secondaryTable.put(101, "Bull Bull Bull");
        // From 100 down to 81 most suggestions open on a double rather than a single.
        this.secondaryTable.put(100, "D20 D20 D20");
        this.secondaryTable.put(99, "D20 19 D20");
        this.secondaryTable.put(98, "D20 D20 D20");
        this.secondaryTable.put(97, "D19 D20 D20");
        this.secondaryTable.put(96, "D20 D20 D20");
        this.secondaryTable.put(95, "D19 D20 D20");
        this.secondaryTable.put(94, "D20 D20 D20");
        this.secondaryTable.put(93, "D17 D20 D20");
        this.secondaryTable.put(92, "D20 D20 D16");
        this.secondaryTable.put(91, "D19 19 D16");
        this.secondaryTable.put(90, "D20 Bull D20");
        this.secondaryTable.put(89, "D17 D20 D20");
        this.secondaryTable.put(88, "D20 Bull D20");
        this.secondaryTable.put(87, "D15 Bull D20");
        this.secondaryTable.put(86, "D16 Bull D20");
        this.secondaryTable.put(85, "D17 Bull Bull");
        this.secondaryTable.put(84, "D16 Bull D16");
        this.secondaryTable.put(83, "D19 Bull Bull");
        this.secondaryTable.put(82, "D20 Bull Bull");
        this.secondaryTable.put(81, "D17 Bull Bull");

        // From 80 down to 61 the suggestions mix singles and a middle double. No entry here
        // contains a triple or a Bull.
        this.secondaryTable.put(80, "20 D20 20");
        this.secondaryTable.put(79, "19 20 20");
        this.secondaryTable.put(78, "18 D20 19");
        this.secondaryTable.put(77, "20 18 18");
        this.secondaryTable.put(76, "18 D20 20");
        this.secondaryTable.put(75, "19 19 19");
        this.secondaryTable.put(74, "15 D20 15");
        this.secondaryTable.put(73, "20 14 14");
        this.secondaryTable.put(72, "20 D20 20");
        this.secondaryTable.put(71, "19 19 19");
        this.secondaryTable.put(70, "18 D20 19");
        this.secondaryTable.put(69, "14 19 19");
        this.secondaryTable.put(68, "20 D18 16");
        this.secondaryTable.put(67, "19 16 16");
        this.secondaryTable.put(66, "16 D17 16");
        this.secondaryTable.put(65, "16 14 14");
        this.secondaryTable.put(64, "16 D16 16");
        this.secondaryTable.put(63, "14 14 19");
        this.secondaryTable.put(62, "14 D16 14");
        this.secondaryTable.put(61, "13 13 13");
        // 60 has no entry, so a lookup of 60 in this table returns null even though primaryTable
        // answers it.
        this.secondaryTable.put(59, "19 19 19");
        this.secondaryTable.put(58, "18 18 18");
        this.secondaryTable.put(57, "17 17 17");
        this.secondaryTable.put(56, "16 16 16");
        this.secondaryTable.put(55, "15 15 15");
        this.secondaryTable.put(54, "14 14 14");
        this.secondaryTable.put(53, "13 13 13");

        // 52 has no entry either, so get returns null here as well. From 49 down, the values match
        // primaryTable entry for entry.
        this.secondaryTable.put(51, "19 19 19");
        this.secondaryTable.put(50, "18 18 18");
        this.secondaryTable.put(49, "17 17 17");
        this.secondaryTable.put(48, "16 16 16");
        this.secondaryTable.put(47, "15 15 15");
        this.secondaryTable.put(46, "14 14 14");
        this.secondaryTable.put(45, "13 13 13");
        this.secondaryTable.put(44, "12 12 12");
        this.secondaryTable.put(43, "11 3 11");
        this.secondaryTable.put(42, "10 10 10");
        this.secondaryTable.put(41, "9 9 9");
        this.secondaryTable.put(40, "D20 D20 D20");
        this.secondaryTable.put(39, "7 7 7");
        this.secondaryTable.put(38, "D19 D19 D19");
        this.secondaryTable.put(37, "5 5 5");
        this.secondaryTable.put(36, "D18 D18 D18");
        this.secondaryTable.put(35, "3 3 3");
        this.secondaryTable.put(34, "D17 D17 D17");
        this.secondaryTable.put(33, "1 1 1");
        this.secondaryTable.put(32, "D16 D16 D16");
        this.secondaryTable.put(31, "15 15 15");
        this.secondaryTable.put(30, "D15 D15 D15");
        this.secondaryTable.put(29, "13 13 13");
        this.secondaryTable.put(28, "D14 D14 D14");
        this.secondaryTable.put(27, "11 11 11");
        this.secondaryTable.put(26, "D13 D13 D13");
        this.secondaryTable.put(25, "9 9 9");
        this.secondaryTable.put(24, "D12 D12 D12");
        this.secondaryTable.put(23, "7 7 7");
        this.secondaryTable.put(22, "D11 D11 D11");
        this.secondaryTable.put(21, "5 5 5");
        this.secondaryTable.put(20, "D10 D10 D10");
        this.secondaryTable.put(19, "3 3 3");
        this.secondaryTable.put(18, "D9 D9 D9");
        this.secondaryTable.put(17, "1 1 9");
        this.secondaryTable.put(16, "D8 D8 D8");
        this.secondaryTable.put(15, "7 7 7");
        this.secondaryTable.put(14, "D7 D7 D7");
        this.secondaryTable.put(13, "5 5 5");
        this.secondaryTable.put(12, "D6 D6 D6");
        this.secondaryTable.put(11, "3 3 3");
        this.secondaryTable.put(10, "D5 D5 D5");
        this.secondaryTable.put(9, "1 1 1");
        this.secondaryTable.put(8, "D4 D4 D4");
        this.secondaryTable.put(7, "3 5 3");
        this.secondaryTable.put(6, "D3 D3 D3");
        this.secondaryTable.put(5, "1 3 1");
        this.secondaryTable.put(4, "D2 D2 D2");
        this.secondaryTable.put(3, "1 1 1");
        this.secondaryTable.put(2, "D1 D1 D1");


     }

    /**
     * The adjustment is delegated to the player stored under averageKey, so the result depends on
     * that player being present in match.
     */
    public DartTarget applyRule(DartTarget d, GameStats match) {
        return match.getPlayer(averageKey).rollTarget(d);
    }

    /**
     * Both maps must already exist before this runs, or the first put throws NullPointerException.
     * Running it again overwrites the entries in place, because HashMap.put replaces the value for
     * an existing key.
     */
    private void fillTables6() {
        // Keys run from 246 down to 2 with gaps, and 0, 1 and many values above 60 have no entry.
        // HashMap.get returns null for an absent remaining score.
        primaryTable.put(246, "T20 T19 T20");
        primaryTable.put(189, "T20 T20 T19");
        primaryTable.put(186, "T20 T20 T19");
        primaryTable.put(183, "T20 T20 T19");
        primaryTable.put(179, "T20 T20 T19");
        primaryTable.put(151, "T20 T20 T19");
        primaryTable.put(145, "T20 T20 T19");
        primaryTable.put(139, "T20 T19 T19");
        primaryTable.put(137, "T15 T20 T20");
        primaryTable.put(135, "25 T20 T20");
        primaryTable.put(133, "T11 T20 T20");
        primaryTable.put(132, "25 T20 T20");
        primaryTable.put(126, "T19 T20 T20");
        primaryTable.put(123, "T19 T20 T20");
        primaryTable.put(122, "T18 T20 T20");
        primaryTable.put(119, "T19 T20 T20");
        primaryTable.put(115, "T20 T19 T19");
        primaryTable.put(111, "T19 T20 T19");
        primaryTable.put(108, "T16 T20 T20");
        primaryTable.put(107, "T19 T19 T20");
        primaryTable.put(104, "T20 T18 T20");
        primaryTable.put(103, "T20 T19 T20");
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
        primaryTable.put(82, "T14 T20 Bull");
        primaryTable.put(81, "T15 T19 T19");
        primaryTable.put(79, "T13 T13 T19");
        primaryTable.put(78, "T18 T20 T18");
        primaryTable.put(77, "T19 T15 T19");
        primaryTable.put(75, "T17 25 T17");
        primaryTable.put(74, "T14 T20 T14");
        primaryTable.put(73, "T19 T19 T19");
        primaryTable.put(72, "T12 T20 T16");
        primaryTable.put(71, "T13 T13 T13");
        primaryTable.put(70, "T10 20 T10");
        primaryTable.put(69, "T19 19 T15");
        primaryTable.put(68, "T20 18 T12");
        primaryTable.put(67, "T17 T17 T9");
        primaryTable.put(66, "T10 16 T14");
        primaryTable.put(65, "25 15 T11");
        primaryTable.put(64, "T16 14 T16");
        primaryTable.put(63, "T13 13 T13");
        primaryTable.put(62, "T10 12 T10");
        primaryTable.put(61, "25 11 T7");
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
        primaryTable.put(21, "5 5 5");
        primaryTable.put(20, "D10 D10 D10");
        primaryTable.put(19, "3 3 3");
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

        // Above 210, only even keys are present. Below 61, 60 and 52 have no entry in this map,
        // while the primary table has them. Entries 2 to 59 otherwise repeat the primary table,
        // except that 50 ends in 18 here rather than Bull.
        secondaryTable.put(240, "20 Bull 20");
        secondaryTable.put(238, "20 Bull 20");
        secondaryTable.put(236, "20 Bull 20");
        secondaryTable.put(234, "20 Bull 20");
        secondaryTable.put(232, "20 Bull 20");
        secondaryTable.put(230, "20 Bull 20");
        secondaryTable.put(228, "20 Bull 20");
        secondaryTable.put(226, "20 Bull 20");
        secondaryTable.put(224, "20 Bull 20");
        secondaryTable.put(222, "20 Bull 20");
        secondaryTable.put(220, "20 Bull 20");
        secondaryTable.put(218, "20 Bull 20");
        secondaryTable.put(216, "20 Bull 20");
        secondaryTable.put(214, "20 Bull 20");
        secondaryTable.put(212, "20 Bull 20");
        secondaryTable.put(210, "20 Bull 20");
        secondaryTable.put(209, "20 Bull 20");
        secondaryTable.put(208, "20 Bull 20");
        secondaryTable.put(207, "20 Bull 20");
        secondaryTable.put(206, "20 Bull 20");
        secondaryTable.put(205, "20 Bull 20");
        secondaryTable.put(204, "20 Bull 20");
        secondaryTable.put(203, "20 Bull 20");
        secondaryTable.put(202, "20 Bull 20");
        secondaryTable.put(201, "20 Bull 20");
        secondaryTable.put(200, "20 D20 20");
        secondaryTable.put(199, "20 Bull 20");
        secondaryTable.put(198, "20 D20 20");
        secondaryTable.put(197, "20 Bull 20");
        secondaryTable.put(196, "20 D20 20");
        secondaryTable.put(195, "20 Bull 20");
        secondaryTable.put(194, "20 D20 20");
        secondaryTable.put(193, "20 Bull 20");
        secondaryTable.put(192, "20 D20 20");
        secondaryTable.put(191, "20 Bull 20");
        secondaryTable.put(190, "20 Bull Bull");
        secondaryTable.put(189, "20 Bull 20");
        secondaryTable.put(188, "20 Bull Bull");
        secondaryTable.put(187, "20 Bull 20");
        secondaryTable.put(186, "20 Bull Bull");
        secondaryTable.put(185, "20 Bull 20");
        secondaryTable.put(184, "20 Bull Bull");
        secondaryTable.put(183, "20 Bull 20");
        secondaryTable.put(182, "20 Bull Bull");
        secondaryTable.put(181, "20 Bull 20");
        secondaryTable.put(180, "20 D20 Bull");
        secondaryTable.put(179, "20 D20 20");
        secondaryTable.put(178, "20 D20 Bull");
        secondaryTable.put(177, "20 D20 20");
        secondaryTable.put(176, "20 D20 Bull");
        secondaryTable.put(175, "20 D20 20");
        secondaryTable.put(174, "20 D20 Bull");
        secondaryTable.put(173, "20 D20 20");
        secondaryTable.put(172, "20 D20 Bull");
        secondaryTable.put(171, "20 D20 20");
        secondaryTable.put(170, "20 D20 Bull");
        secondaryTable.put(169, "20 Bull 20");
        secondaryTable.put(168, "20 D20 Bull");
        secondaryTable.put(167, "20 Bull 20");
        secondaryTable.put(166, "20 D20 Bull");
        secondaryTable.put(165, "20 Bull 20");
        secondaryTable.put(164, "20 Bull Bull");
        secondaryTable.put(163, "20 Bull 20");
        secondaryTable.put(162, "20 Bull Bull");
        secondaryTable.put(161, "20 Bull 20");
        secondaryTable.put(160, "20 D20 D20");
        secondaryTable.put(159, "20 D20 Bull");
        secondaryTable.put(158, "20 D20 D20");
        secondaryTable.put(157, "20 D20 Bull");
        secondaryTable.put(156, "20 D20 D20");
        secondaryTable.put(155, "20 D20 Bull");
        secondaryTable.put(154, "20 D20 D20");
        secondaryTable.put(153, "20 D20 Bull");
        secondaryTable.put(152, "20 D20 D16");
        secondaryTable.put(151, "20 D20 Bull");
        secondaryTable.put(150, "20 D20 Bull");
        secondaryTable.put(149, "20 Bull Bull");
        secondaryTable.put(148, "20 D20 Bull");
        secondaryTable.put(147, "20 Bull Bull");
        secondaryTable.put(146, "20 D20 Bull");
        secondaryTable.put(145, "20 Bull Bull");
        secondaryTable.put(144, "20 Bull Bull");
        secondaryTable.put(143, "20 Bull Bull");
        secondaryTable.put(142, "20 Bull Bull");
        secondaryTable.put(141, "20 Bull Bull");
        secondaryTable.put(140, "Bull D20 D20");
        secondaryTable.put(139, "20 D20 D20");
        secondaryTable.put(138, "Bull D20 D20");
        secondaryTable.put(137, "20 D20 D19");
        secondaryTable.put(136, "Bull D20 D20");
        secondaryTable.put(135, "20 D20 D19");
        secondaryTable.put(134, "Bull D20 D20");
        secondaryTable.put(133, "20 D20 D19");
        secondaryTable.put(132, "Bull D20 D20");
        secondaryTable.put(131, "20 D20 D19");
        secondaryTable.put(130, "Bull D20 D20");
        secondaryTable.put(129, "20 Bull Bull");
        secondaryTable.put(128, "Bull D20 D20");
        secondaryTable.put(127, "20 Bull Bull");
        secondaryTable.put(126, "Bull Bull D20");
        secondaryTable.put(125, "20 Bull Bull");
        secondaryTable.put(124, "Bull Bull D20");
        secondaryTable.put(123, "20 Bull Bull");
        secondaryTable.put(122, "Bull Bull D20");
        secondaryTable.put(121, "20 Bull Bull");
        secondaryTable.put(120, "D20 D20 D20");
        secondaryTable.put(119, "20 D20 D20");
        secondaryTable.put(118, "D20 D20 D20");
        secondaryTable.put(117, "20 D20 D20");
        secondaryTable.put(116, "D20 D20 D20");
        secondaryTable.put(115, "20 D20 D20");
        secondaryTable.put(114, "D20 D20 D20");
        secondaryTable.put(113, "20 D20 D20");
        secondaryTable.put(112, "D20 D16 D20");
        secondaryTable.put(111, "20 D20 D20");
        secondaryTable.put(110, "Bull D20 D20");
        secondaryTable.put(109, "Bull D20 D20");
        secondaryTable.put(108, "Bull D20 D20");
        secondaryTable.put(107, "Bull D20 Bull");
        secondaryTable.put(106, "Bull D20 Bull");
        secondaryTable.put(105, "Bull Bull Bull");
        secondaryTable.put(104, "Bull Bull Bull");
        secondaryTable.put(103, "Bull Bull Bull");
        secondaryTable.put(102, "Bull Bull Bull");
        secondaryTable.put(101, "Bull Bull Bull");
        secondaryTable.put(100, "D20 D20 D20");
        secondaryTable.put(99, "D20 D20 D20");
        secondaryTable.put(98, "D20 D20 D20");
        secondaryTable.put(97, "D19 D20 D20");
        secondaryTable.put(96, "D20 D20 D20");
        secondaryTable.put(95, "D19 D20 D20");
        secondaryTable.put(94, "D20 D20 D20");
        secondaryTable.put(93, "D17 D20 D20");
        secondaryTable.put(92, "D20 D16 D16");
        secondaryTable.put(91, "D19 D16 D16");
        secondaryTable.put(90, "D20 Bull D20");
        secondaryTable.put(89, "D17 D20 D20");
        secondaryTable.put(88, "D16 Bull D20");
        secondaryTable.put(87, "D15 D20 D20");
        secondaryTable.put(86, "D20 Bull D20");
        secondaryTable.put(85, "D13 Bull D16");
        secondaryTable.put(84, "D20 Bull D16");
        secondaryTable.put(83, "D15 Bull Bull");
        secondaryTable.put(82, "D20 Bull Bull");
        secondaryTable.put(81, "D17 Bull Bull");
        secondaryTable.put(80, "D20 D20 20");
        secondaryTable.put(79, "19 20 19");
        secondaryTable.put(78, "18 D20 19");
        secondaryTable.put(77, "20 19 19");
        secondaryTable.put(76, "18 D20 16");
        secondaryTable.put(75, "19 16 16");
        secondaryTable.put(74, "15 D20 14");
        secondaryTable.put(73, "20 14 14");
        secondaryTable.put(72, "D16 D20 20");
        secondaryTable.put(71, "14 19 19");
        secondaryTable.put(70, "10 D20 19");
        secondaryTable.put(69, "14 19 14");
        secondaryTable.put(68, "14 D18 16");
        secondaryTable.put(67, "19 16 16");
        secondaryTable.put(66, "7 D20 16");
        secondaryTable.put(65, "19 14 14");
        secondaryTable.put(64, "16 D16 16");
        secondaryTable.put(63, "20 19 19");
        secondaryTable.put(62, "19 D11 14");
        secondaryTable.put(61, "18 13 13");
        secondaryTable.put(59, "19 19 19");
        secondaryTable.put(58, "18 18 18");
        secondaryTable.put(57, "17 17 17");
        secondaryTable.put(56, "16 16 16");
        secondaryTable.put(55, "15 15 15");
        secondaryTable.put(54, "14 14 14");
        secondaryTable.put(53, "13 13 13");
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
        secondaryTable.put(40, "D20 D20 D20");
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
        secondaryTable.put(21, "5 5 5");
        secondaryTable.put(20, "D10 D10 D10");
        secondaryTable.put(19, "3 3 3");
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
     * This returns a target for the next dart. It prefers a direct choice among open segments when
     * not behind and the darts suffice. Otherwise it falls back to weighing every target on the
     * board.
     */
    public DartTarget suggestFinish(CricketGame game, CricketBoardState myState, int dartsLeft) {

        // Priority of each still-open segment: lower tens when the opponent has closed it, plus marks still needed
        HashMap<Segment, Integer> basicFinish = new HashMap<Segment, Integer>();
        for(Segment seg : Segment.values()){
            if(!myState.targets[seg.ordinal()].current.hitByCurrent) {
                int base = myState.targets[seg.ordinal()].others.hitByCurrent ? 10 : myState.targets[seg.ordinal()].others.hitByOthers ? 20 : 30;
                basicFinish.put(seg, base + (3 - myState.targets[seg.ordinal()].current.currentMarks));
            }

            // The check runs after the put, so the map can end with dartsLeft + 1 entries. That
            // one extra entry is enough to fail the test below, and segments after the break are
            // never counted.
            if(basicFinish.size() > dartsLeft)
                break;
        }

        // A direct finish is tried only when not behind (margin 0 or more) and every open segment
        // can get at least one of the remaining darts.
        if(myState.totalHits >= 0 && basicFinish.size() <= dartsLeft){

            int highScore = 0;
            Segment bestChoice = null;
            for(Segment seg : (Set<Segment>) basicFinish.keySet()){
                // Strict > keeps the first segment met on a tie, and HashMap iteration order
                // decides which one that is.
                if(basicFinish.get(seg) > highScore) {
                    highScore = basicFinish.get(seg);
                    bestChoice = seg;
                }
            }

            // This is null only when basicFinish is empty, that is, when every segment is already
            // mine. In that case control falls through to the weighted search.
            if(bestChoice != null){
                // A best value of 11 means the opponent has closed that segment and one mark is
                // still needed. Because it is the highest value, every other open segment is in
                // the same position. A value ending in 1 from any tier, such as 21 or 31, also
                // means one mark is needed, but it takes the closing target only when a single
                // dart remains.
                if(highScore == 11 || (highScore%10 == 1 && dartsLeft == 1)){
                    return bestChoice.closingTarget(CricketGame.targets);
                }
                return bestChoice.bestTarget(CricketGame.targets);
            }
        }

        // Whether another board is close enough behind to threaten on a later turn
        boolean future = false;
        // This sets future when any other board has 3 or fewer remaining and a score close enough
        // behind this board's score.
        for(int i=0; i<game.boards.length; i++){
            // The current board is skipped. Its position is already represented by myState.
            if(i != game.getCurrentBoard()){

                Scorecard compare = game.boards[i];
                // When behind, the current score is raised by the deficit. For example, a score of
                // 40 with margin -15 is compared as 55. This makes the threat test harder to
                // trigger than the raw score would.
                int myScore = game.boards[game.getCurrentBoard()].score;
                if(myState.totalHits < 0)
                    myScore += -1*myState.totalHits;

                // The allowed gap shrinks as compare.openSegments grows, at tolerance points per
                // step. With tolerance 10 and myScore 55, remaining 1 needs a score of at least 55
                // - 30 = 25, while remaining 3 needs at least 45. Boards with more than 3
                // remaining never count.
                if(compare.openSegments <= 3 && compare.score >= myScore - ((4-compare.openSegments)*tolerance)){
                    future = true;
                    break;
                }
            }
        }

        // Starting below zero means the first target weighing more than -1 is taken. If every
        // weight is -1 or lower, this method returns null.
        double highSoFar = -1;
        DartTarget bestChoice = null;
        // Every target of every segment is scored here, including segments already closed by me.
        for(Segment seg : Segment.values()){
            for(DartTarget d : seg.allTargets(CricketGame.targets)){

                // basicFinish.size() is the number of open segments counted, capped at dartsLeft +
                // 1 by the early break.
                double score = computeWeight(myState, seg, d, basicFinish.size(), future);
                // Strict > keeps the earliest target on a tie, in Segment order and then in
                // allTargets order.
                if(score > highSoFar){
                    highSoFar = score;
                    bestChoice = d;
                }
            }
        }

        return bestChoice;
    }

    public DartTarget chooseShot (CutThroatGame current, CricketBoardState cricket, int turnPos) {
        int segments = Segment.values().length;
        int players = current.getPlayerCount();
        class Candidate {
            int[] marks = new int[segments];
            int total, index, marksCount, marksLeft, points, totalMargin, pointsMargin, pointsBehind, rank;
            boolean safe;
            double weight;

            /**
             * Recomputes the derived fields from marks and total. marksLeft counts down from 21 (7
             * targets × 3 marks). points is the marks weighted by segment.points, minus total.
             */
            public void update() {
                marksCount = 0;
                for (int i = 0; i < segments; i++) {
                    marksCount += marks[i];
                }
                marksLeft = 21 - marksCount;
                points = 0;
                for (Segment segment : Segment.values()) {
                    points += marks[segment.ordinal()] * segment.points;
                }
                points -= total;
            }
        }
        Candidate[] a = new Candidate[players];
        int player = current.getCurrentBoard(), mostPoints;
        // Rotate seats so a[0] is always the current player. With 4 players and current player 2,
        // a[0..3] map to seats 2, 3, 0, 1. index keeps the real seat.
        for (int i = 0; i < players; i++) {
            a[i] = new Candidate();
            int j = i + player;
            if (j >= players) {
                j -= players;
            }
            for (Segment segment : Segment.values()) {
                a[i].marks[segment.ordinal()] = current.boards[j].marks[segment.ordinal()];
            }
            a[i].total = current.boards[j].score;
            a[i].update();
            a[i].index = j;
        }
        for (int i = 0; i < players; i++) {
            a[i].totalMargin = Integer.MAX_VALUE;
            a[i].pointsMargin = Integer.MIN_VALUE;
            for (int j = 0; j < players; j++) {
                if (i != j) {
                    if (a[j].total < a[i].totalMargin) {
                        a[i].totalMargin = a[j].total;
                    }
                    if (a[j].points > a[i].pointsMargin) {
                        a[i].pointsMargin = a[j].points;
                    }
                }
            }
        }
        // Each target the current player has not closed adds 1, plus 1 more if one hit of its
        // multiplier still leaves it short of 3. For example, 0 marks on a multiplier-2 target
        // adds 2.
        int lessThanThree = 0;
        for (int i = 0; i < segments; i++) {
            if (a[0].marks[i] < 3) {
                ++lessThanThree;
                if (a[0].marks[i] + Segment.values()[i].multiplier < 3) {
                    ++lessThanThree;
                }
            }
        }
        for (int i = 0; i < players; i++) {
            a[i].totalMargin = a[i].total - a[i].totalMargin;
            a[i].pointsMargin = a[i].points - a[i].pointsMargin;
            // Example: 2 marks left and 10 ahead on total gives 2*30+10 = 70.
            a[i].rank = a[i].marksLeft * 30 + a[i].totalMargin;
            if (i == 0) {
                // The current player is safe when rank is below turnPos*100/3.0 (3 → 100, 1 →
                // about 33), or when its remaining darts cover lessThanThree and it is not ahead
                // on total. Opponents use a flat limit of 100.
                a[i].safe = a[i].rank < turnPos * 100 / 3.0 || lessThanThree <= turnPos && a[i].totalMargin <= 0;
            } else {
                a[i].safe = a[i].rank < 100;
            }
            a[i].pointsBehind = a[0].points - a[i].points;
            // 90 points behind gives 0.5. 180 or more behind clamps to 0. A rival ahead of the
            // current player gets a weight above 1.
            a[i].weight = 1 - (double) a[i].pointsBehind / 180;
            if (a[i].weight < 0) {
                a[i].weight = 0;
            }
        }
        int[] e = new int[segments];
        double[] f = new double[segments];
        for (int i = 0; i < segments; i++) {
            e[i] = 0;
            f[i] = 0;
            for (int k = 0; k < players; k++) {
                e[i] += a[k].marks[i];
                if (k != 0) {
                    f[i] += a[k].marks[i];
                }
            }
        }
        for (int i = 0; i < segments; i++) {
            // f becomes the rivals' average fraction of the 3 marks on each target, from 0 to 1.
            f[i] = f[i] / (double) ((players - 1) * 3);
        }
        double[] populationSD = new double[segments];
        for (int i = 0; i < segments; i++) {
            // Ranges from 1 to about 1.41. f = 0.5 with no own marks gives sqrt(1.5), about 1.22.
            populationSD[i] = Math.sqrt(1 + f[i] * (1 - (double) a[0].marks[i] / 3));
        }
        boolean[][] needToClose = new boolean[players - 1][segments];
        for (int i = 1; i < current.getPlayerCount(); i++) {
            for (int j = 0; j < segments; j++) {
                needToClose[i - 1][j] = a[0].marks[j] < 3 && a[i].marks[j] == 3;
            }
        }
        double[] fracBatLot = new double[segments];
        boolean[] continueBatting = new boolean[segments];
        for (int i = 0; i < segments; i++) {
            fracBatLot[i] = (double) e[i] / (double) (players * 3);
            // True only for an own-closed target where at least half of all players' possible
            // marks are placed.
            continueBatting[i] = (a[0].marks[i] == 3 && fracBatLot[i] * 100 >= 50);
        }
        int[] closings = new int[segments];
        for (int i = 0; i < segments; i++) {
            closings[i] = 0;
            for (int j = 1; j < players; j++) {
                if (needToClose[j - 1][i]) {
                    ++closings[i];
                }
            }
        }
        int[] unclosed = new int[segments];
        for (int i = 0; i < segments; i++) {
            unclosed[i] = 0;
            for (int j = 1; j < players; j++) {
                if (a[j].marks[i] < 3) {
                    ++unclosed[i];
                }
            }
        }
        double[] danger = new double[segments];
        for (int i = 0; i < segments; i++) {
            for (int j = 1; j < players; j++) {
                if (a[j].marks[i] == 3) {
                    // Danger is the largest rival weight among those still open, with a floor of
                    // 0.3 once any rival has closed the target.
                    if (danger[i] < 0.3) danger[i] = 0.3;
                } else {
                    if (danger[i] < a[j].weight) danger[i] = a[j].weight;
                }
            }
        }
        DartTarget[] pointTarget = new DartTarget[7];
        DartTarget[] alternate = new DartTarget[7];
        TreeMap<String, DartTarget> templateBoardState = CricketGame.targets;
        int s = 0;
        // All 7-slot arrays below follow this order: 20 down to 15, then BULL.
        Segment[] segmentArray = {Segment.N20, Segment.N19, Segment.N18, Segment.N17, Segment.N16, Segment.N15, Segment.BULL};
        for (Segment segment : segmentArray) {
            pointTarget[s] = segment.closingTarget(templateBoardState);
            alternate[s++] = segment.bestTarget(templateBoardState);
        }
        double[] percentage = new double[7];
        double[] accuracy = new double[7];
        double[] pUp = new double[7];
        PlayerStats s1 = CricketGame.standardRules.getPlayer(averageKey);
        // the numbers 20 to 15 all take the hit chances measured on 20
        for (int i = 0; i < 6; i++) {
            percentage[i] = s1.getHitChance(Segment.N20.closingTarget(templateBoardState));
            accuracy[i] = s1.getHitChance(Segment.N20.bestTarget(templateBoardState));
        }
        percentage[6] = s1.getHitChance(pointTarget[6]);
        accuracy[6] = s1.getHitChance(alternate[6]);
        for (int i = 0; i < 7; i++) {
            // pUp is the chance that aiming at the triple still lands on the plain target.
            pUp[i] = s1.getOutcomeProbability(alternate[i], pointTarget[i]);
        }
        int[] numCloses = new int[7];
        int[] numSpace = new int[7];
        boolean[][] useCloses = new boolean[players - 1][7];
        boolean[][] useSpace = new boolean[players - 1][7];
        for (s = 0; s < 7; s++) {
            numCloses[s] = 0;
            if (a[0].marks[s] == 3) {
                for (int n = 1; n < players; n++) {
                    if (a[n].marks[s] < 3) {
                        ++numCloses[s];
                        useCloses[n - 1][s] = true;
                    }
                }
            }
        }
        for (s = 0; s < 7; s++) {
            numSpace[s] = 0;
            // Counts space only when the current player has marks here, excluding exactly 1 mark
            // on a multiplier-2 target.
            if (a[0].marks[s] != 0 && (a[0].marks[s] != 1 || segmentArray[s].multiplier != 2)) {
                for (int n = 1; n < players; n++) {
                    if (a[n].marks[s] < 3) {
                        ++numSpace[s];
                        useSpace[n - 1][s] = true;
                    }
                }
            }
        }
        // opponent to watch: the first one close to winning, else the first safe one, else the one with most points
        mostPoints = Integer.MIN_VALUE;
        // rank 70 or less marks an opponent as close to winning.
        int z = -1;
        for (int i = 1; i < players; i++) {
            if (a[i].rank > 70) continue;
            z = i;
            break;
        }
        if (z < 0) {
            for (int i = 1; i < players; i++) {
                if (a[i].safe) {
                    z = i;
                    break;
                }
            }
        }
        // mostPoints starts at MIN_VALUE so the first opponent always becomes leader.
        int leader = -1;
        for (int i = 1; i < players; i++) {
            if (a[i].points > mostPoints) {
                leader = i;
                mostPoints = a[i].points;
            }
        }
        if (z < 0) {
            z = leader;
        }
        boolean allSafe = a[0].safe && lessThanThree <= turnPos;
        boolean finalMarks = a[0].marksCount == 21
                || allSafe == false && (a[z].safe || a[0].total - a[z].total > 200);
        boolean losing = a[0].totalMargin < 0;
        boolean nearlyThere = losing == false || allSafe == false;
        double threatWeight = nearlyThere ? 1.0 : 0.1;
        boolean[] canClose = new boolean[7];
        boolean[] canWaste = new boolean[7];
        boolean hopeless = false;
        for (s = 0; s < 7; s++) {
            canClose[s] = useCloses[z - 1][s];
            canWaste[s] = useSpace[z - 1][s];
            if (hopeless == false && (canClose[s] || canWaste[s])) {
                hopeless = true;
            }
        }
        int[] gainClosed = new int[7];
        int[] gainWasted = new int[7];
        for (s = 0; s < 7; s++) {
            if (canClose[s]) {
                gainClosed[s] = numCloses[s];
            }
            if (canWaste[s]) {
                gainWasted[s] = numSpace[s];
            }
        }
        int[] neitherClosed = new int[7];
        int[] alreadyOpen = new int[7];
        for (s = 0; s < 7; s++) {
            if (a[0].marks[s] < 3) {
                neitherClosed[s] = 1;
            }
            // Marks still needed, capped at one hit's multiplier. For example, 1 mark on a
            // multiplier-3 target gives 2, so wastedSpace is 1.
            alreadyOpen[s] = 3 - a[0].marks[s];
            if (alreadyOpen[s] > segmentArray[s].multiplier) {
                alreadyOpen[s] = segmentArray[s].multiplier;
            }
        }
        int[] wastedClosed = new int[7];
        int[] wastedSpace = new int[7];
        for (s = 0; s < 7; s++) {
            wastedClosed[s] = 1 - neitherClosed[s];
            wastedSpace[s] = segmentArray[s].multiplier - alreadyOpen[s];
        }
        double[] potentialValue = new double[7];
        double[] potentialWaste = new double[7];
        for (s = 0; s < 7; s++) {
            potentialValue[s] = neitherClosed[s];
            potentialWaste[s] = alreadyOpen[s];
            if (closings[s] != 0) {
                // Scale by sqrt of how many rivals closed it first: 4 closings doubles the value.
                potentialValue[s] *= (double) Math.sqrt(closings[s]);
                potentialWaste[s] *= (double) Math.sqrt(closings[s]);
            }
            // 0 or 3 own marks scale by 2/3. 1 or 2 marks scale by the mark count.
            if (a[0].marks[s] == 0 || a[0].marks[s] == 3) {
                potentialValue[s] *= 2.0 / 3;
                potentialWaste[s] *= 2.0 / 3;
            } else {
                potentialValue[s] *= a[0].marks[s];
                potentialWaste[s] *= a[0].marks[s];
            }
        }
        double[] potentialGain = new double[7];
        double[] potentialLoss = new double[7];
        for (s = 0; s < 7; s++) {
            if (a[0].marks[s] == 0) {
                potentialGain[s] = 0.0;
                potentialLoss[s] = 0.0;
                continue;
            }
            potentialGain[s] = wastedClosed[s] * (double) Math.sqrt(numCloses[s]);
            potentialLoss[s] = wastedSpace[s] * (double) Math.sqrt(numSpace[s]);
        }
        double[] opportunity = new double[7];
        double[] opportunityLoss = new double[7];
        for (s = 0; s < 7; s++) {
            opportunity[s] = potentialValue[s];
            opportunityLoss[s] = potentialWaste[s];
            // In the final-marks phase, targets that cannot act on z keep a tenth of their value.
            if (finalMarks) {
                if (canClose[s] == false) opportunity[s] *= 0.1;
                if (canWaste[s] == false) opportunityLoss[s] *= 0.1;
            }
        }
        double[] gainTurn = new double[7];
        double[] lossTurn = new double[7];
        for (s = 0; s < 7; s++) {
            gainTurn[s] = potentialGain[s];
            lossTurn[s] = potentialLoss[s];
            if (finalMarks) {
                if (canClose[s] == false) gainTurn[s] *= 0.1;
                if (canWaste[s] == false) lossTurn[s] *= 0.1;
            }
        }
        double[] gainHit = new double[7];
        double[] lossHit = new double[7];
        for (s = 0; s < 7; s++) {
            gainHit[s] = opportunity[s] * segmentArray[s].points;
            lossHit[s] = opportunityLoss[s] * segmentArray[s].points;
        }
        double[] turnHit = new double[7];
        double[] hitLoss = new double[7];
        for (s = 0; s < 7; s++) {
            turnHit[s] = gainTurn[s] * segmentArray[s].points;
            hitLoss[s] = lossTurn[s] * segmentArray[s].points;
        }
        double[] P = new double[7];
        double[] Q = new double[7];
        for (s = 0; s < 7; s++) {
            P[s] = canClose[s] ? 1.0 : 0.1;
            // Q grows with z's marks: 0 → 1/3, 2 → 1.
            Q[s] = canWaste[s] ? (double)((a[z].marks[s] + 1)) / 3: 0.1;
        }
        double[] elutions = new double[7];
        double[] submissions = new double[7];
        for (s = 0; s < 7; s++) {
            // Outside the final-marks phase, the canClose/canWaste factors apply only when the
            // current player is all safe and nearlyThere.
            if (finalMarks == false && (allSafe == false || nearlyThere == false)) {
                elutions[s] = 1.0;
                submissions[s] = 1.0;
            } else {
                elutions[s] = P[s];
                submissions[s] = Q[s];
            }
        }
        double[] D = new double[7];
        for (s = 0; s < 7; s++) {
            // Ahead in final marks, a target z has already closed keeps a tenth.
            if (finalMarks && losing == false && a[z].marks[s] == 3) {
                D[s] = 0.1;
            } else {
                D[s] = 1.0;
            }
        }
        double[] evictions = new double[7];
        double[] overages = new double[7];
        for (s = 0; s < 7; s++) {
            evictions[s] = gainHit[s] * D[s] + turnHit[s] * elutions[s] * danger[s] * threatWeight;
            overages[s] = lossHit[s] * D[s] + hitLoss[s] * submissions[s] * danger[s] * threatWeight;
        }

        double[] sauces = new double[7];
        double[] nonGrowing = new double[7];
        for (s = 0; s < 7; s++) {
            sauces[s] = evictions[s];
            if (a[0].marks[s] < 2 || numSpace[s] > numCloses[s]) sauces[s] *= 0.5;
            if ((evictions[s] == overages[s])) nonGrowing[s] = 0.01;
            else nonGrowing[s] = overages[s];
        }
        if (evictions[6] == overages[6]) {
            sauces[6] = 0.0;
        }
        double[] profit = new double[7];
        double[] loss = new double[7];
        for (s = 0; s < 7; s++) {
            profit[s] = sauces[s]* percentage[s];
            loss[s] = nonGrowing[s] * accuracy[s];
        }
        for (s = 0; s < 7; s++) {
            // A missed triple that still lands on the plain target earns the single-hit gain.
            loss[s] += (1 - accuracy[s]) * pUp[s] * sauces[s];
        }
        double[] predictedGrowth = new double[7];
        double[] tendencies = new double[7];
        for (s = 0; s < 7; s++) {
            predictedGrowth[s] = profit[s];
            tendencies[s] = loss[s];
            if (continueBatting[s]) {
                predictedGrowth[s] *= 65.0 / 100;
                tendencies[s] *= 65.0 / 100;
            }
        }
        double[] growth = new double[7];
        double[] trend = new double[7];
        for (s = 0; s < 7; s++) {
            growth[s] = predictedGrowth[s];
            trend[s] = tendencies[s];
            if (hopeless == false && a[z].marks[s] < 3 && turnPos > 1 && nearlyThere) {
                // Both sides are multiplied by 2.25 together, so their ratio is kept.
                growth[s] *= 1.5 * 1.5;
                trend[s] *= 1.5 * 1.5;
            }
        }
        double[] error = new double[7];
        double[] errorRate = new double[7];
        for (s = 0; s < 7; s++) {
            error[s] = growth[s];
            errorRate[s] = trend[s];
            if (allSafe == false) {
                error[s] *= populationSD[s];
                errorRate[s] *= populationSD[s];
            }
        }
        int[][] wastedRisk = new int[players - 1][7];
        int[][] warningLight = new int[players - 1][7];
        for (s = 0; s < 7; s++) {
            for (int i = 1; i < players; i++) {
                if (useCloses[i - 1][s])
                    wastedRisk[i - 1][s] = wastedClosed[s] * pointTarget[s].getScore();
                if (useSpace[i - 1][s])
                    warningLight[i - 1][s] = wastedSpace[s] * pointTarget[s].getScore();
            }
        }
        boolean[][] winPotential = new boolean[players - 1][7];
        boolean[][] networthEqualizable = new boolean[players - 1][7];
        boolean[] winners = new boolean[7];
        boolean[] overlapMightBeWeird = new boolean[7];
        for (s = 0; s < 7; s++) {
            // A target is a winner only when one hit uses up all marks left and no rival's total
            // plus its wastedRisk still falls short of the current total.
            winners[s] = a[0].marksLeft <= neitherClosed[s];
            overlapMightBeWeird[s] = a[0].marksLeft <= alreadyOpen[s];
            for (int i = 1; i < players; i++) {
                winPotential[i - 1][s] = a[i].total + wastedRisk[i - 1][s] >= a[0].total;
                networthEqualizable[i - 1][s] = a[i].total  + warningLight[i - 1][s] >= a[0].total;
                if (winners[s] && winPotential[i - 1][s] == false) winners[s] = false;
                if (overlapMightBeWeird[s] && networthEqualizable[i - 1][s] == false) overlapMightBeWeird[s] = false;
            }
        }
        double[] hateMe3001 = new double[7];
        double[] commander = new double[7];
        double canYouSicem = 0.0;
        DartTarget leroy = null;
        for (s = 0; s < 7; s++) {
            if (winners[s]) {
                hateMe3001[s] = percentage[s];
                if (hateMe3001[s] > canYouSicem) {
                    canYouSicem = hateMe3001[s];
                    leroy = pointTarget[s];
                }
            }
            if (overlapMightBeWeird[s]) {
                commander[s] = accuracy[s];
                // The triple may override a single when its accuracy plus the fall-back chance
                // (1-accuracy)*pUp is higher.
                if (winners[s]) commander[s] += (1 - accuracy[s]) * pUp[s];
                if (commander[s] > canYouSicem) {
                    canYouSicem = commander[s];
                    leroy = alternate[s];
                }
            }
        }
        // Any finishing shot found above is returned before the general scoring.
        if (leroy != null) {
            return leroy;
        }
        // Starting at -1 means index 0 is taken even when every score is 0.
        canYouSicem = -1;
        boolean stopCalling = false;
        s = 0;
        for (int i = 0; i < 7; i++) {
            // For the same target, errorRate is checked first, and error replaces it only when
            // strictly larger. A later target needs a strictly higher value, so ties keep the
            // earlier target.
            if (errorRate[i] > canYouSicem) {
                canYouSicem = errorRate[i];
                s = i;
                stopCalling = true;
            }
            if (error[i] > canYouSicem) {
                canYouSicem = error[i];
                s = i;
                stopCalling = false;
            }
        }
        if (stopCalling == false) {
            // Winners aim at the plain target. Otherwise the plain target is used only when f
            // reaches 1, meaning every rival has closed it.
            if (!(winners[s] == false && f[s] < 1)) return pointTarget[s];
            else return alternate[s];
        } else return alternate[s];
    }
}
