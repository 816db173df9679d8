package app.darts;
import java.util.HashMap;

/**
 * An enum with no constants, so no instance of this type can be created. The two maps are public,
 * per-instance fields that any code holding an instance can read or replace.
 */
public enum LookupTables {
    ;

    /**
     * Keys are integers from 2 to 153. Every value from 2 to 91 is present, but above 91 the keys
     * are sparse. An absent key, such as 92, 96 or 100, makes HashMap.get return null.
     */
    public HashMap<Integer, String> primaryTable;
    /**
     * Keys run from 2 to 240, with gaps. Above 209 only even keys appear, and there is no key for
     * 60. For lookups of those keys, HashMap.get returns null.
     */
    public HashMap<Integer, String> secondaryTable;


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
        
    }}
