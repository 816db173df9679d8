package app.darts;
import java.util.HashMap;

/**
 * Lookup tables of suggested throws, keyed by the remaining score.
 */
public enum LookupTables {
    ;

    /**
     * Keys are remaining scores from 251 down to 2. Not every score in that range has an entry,
     * for example 250 and 1, so a lookup can return null and callers must handle it. Each value is
     * exactly three tokens separated by single spaces. T and D prefixes mark treble and double,
     * "Bull" and "25" are the two bull targets, and a bare number is a single.
     */
    public HashMap<Integer,String> primaryTable;
    /**
     * Keys run from 240 down to 2, with the same three-token value format as primaryTable. Scores
     * 60 and 1 have no entry here, so a lookup of either returns null.
     */
    public HashMap<Integer,String> secondaryTable;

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
}
