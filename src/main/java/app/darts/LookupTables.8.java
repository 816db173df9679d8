package app.darts;
import java.util.HashMap;

/**
 * The enum declares no constants, so the fields and method below belong to no instance created in
 * this file.
 */
public enum LookupTables {
    /**
     * This lone semicolon ends the empty constant list. Java requires it before an enum body can
     * declare fields or methods.
     */
    ;

    /**
     * Keyed by score. Each value is exactly three space-separated tokens, so splitting on a single
     * space yields three parts. The tokens are a number with a "T" or "D" prefix, a bare number,
     * "25" or "Bull". HashMap.get returns null for a score with no entry, so callers must handle
     * that case. This table has an entry for every score from 2 through 91, only scattered entries
     * above that, and no entry for 0 or 1.
     */
    public HashMap<Integer, String> primaryTable;
    /**
     * This map is separate from primaryTable. The same score can hold a different sequence here,
     * for example 183. This table has an entry for every score from 2 through 209 except 60, plus
     * the even scores 210 through 240. It has no entry for 0 or 1.
     */
    public HashMap<Integer, String> secondaryTable;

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

}
