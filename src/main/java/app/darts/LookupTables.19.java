package app.darts;
import java.util.HashMap;

/**
 * The enum declares no constants. The lone semicolon ends the empty constant list, which Java
 * requires before any fields or methods can follow.
 */
public enum LookupTables {
    ;

    /** maps int finishes to suggested shots*/
    public HashMap<Integer, String> primaryTable;
    /**
     * This table uses the same key and value format as primaryTable, but none of its values
     * contain a T target. Both maps are public and not final, so any holder of an instance can
     * replace or modify them.
     */
    public HashMap<Integer, String> secondaryTable;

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

}
