package app.darts;
import java.util.HashMap;

/**
 * Holds two score-keyed tables of three-label strings. Both fields are public and mutable, so any
 * code holding the instance can change the entries after they are filled.
 */
public enum LookupTables {
    ;
    /**
     * Keyed by score. Holds every score from 2 to 71, then only selected scores up to 246.
     * HashMap.get returns null for the gaps, such as 72 or 245.
     */
    public HashMap<Integer, String> primaryTable;
    /**
     * Keyed by score. Holds only even scores from 212 to 240, every score from 61 to 210, and
     * every score from 2 to 59 except 52. HashMap.get returns null for anything else, such as 60,
     * 52 or 239.
     */
    public HashMap<Integer, String> secondaryTable;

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
}
