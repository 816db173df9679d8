package app.darts;
import java.util.HashMap;

/**
 * Enum with no constants whose two map fields are public and non-final. Any code may reassign or
 * mutate them, and nothing here copies them, so every reader sees each change.
 */
public enum LookupTables {
    ;

    /**
     * Keys are Integer. A lookup with a boxed Long or Short never matches, even for the same
     * number. Keys run without gaps from 2 to 72, then thin out up to 246: 138, 136 and everything
     * from 190 to 245 are absent. For those, and for 1 and 0, get returns null.
     */
    public HashMap<Integer, String> primaryTable;
    /**
     * Keys cover 2 to 51 and 53 to 210, except 60. Above 210 only even scores up to 240 appear, so
     * get(211) and get(52) return null.
     */
    public HashMap<Integer, String> secondaryTable;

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
}
