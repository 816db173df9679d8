package app.darts;
import java.util.HashMap;

/**
 * Holds two score-to-throw lookup maps and the code that fills them. The enum declares no
 * constants, so its instance fields and its private method belong to no constant shown here.
 */
public enum LookupTables {
    /**
     * The lone semicolon ends the empty constant list. Java requires it before any field or method
     * in an enum body.
     */
    ;

    /**
     * Maps a score to one string of three space-separated tokens. A token is "T" or "D" followed
     * by a number, a bare number, or the word "Bull", so a parser has to accept all of these
     * forms. A token's meaning comes from that notation alone, and the tokens need not total the
     * key: 59 maps to "19 19 19". Every score from 2 to 91 has an entry. Above 91 the keys are
     * sparse up to 262, and 1 has none, so get returns null for any score without a key.
     */
    public HashMap<Integer,String> primaryTable;
    /**
     * Same string format as primaryTable, but it covers different scores. Above 210 only even
     * scores up to 240 have entries. Every score from 61 to 209 has one, and every score from 2 to
     * 59. It has no entry for 60 or 1, so a caller that falls back from one table to the other
     * still has to handle null.
     */
    public HashMap<Integer,String> secondaryTable;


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
}
