package app.darts;
import java.util.HashMap;

/**
 * Lookup table for darts combinations.
 */
public enum LookupTables
{
  /**
   * The lone semicolon ends an empty constant list. Java requires it before an enum body can
   * declare fields or methods.
   */
  ;
  /**
   * Keys are totals and values are three labels separated by single spaces. Each label is "T" or
   * "D" plus a number, a bare number, "Bull" or "25". HashMap.get returns null for any key not put
   * here, so callers must handle totals that have no entry.
   */
  public HashMap<Integer, String> primaryTable;
  /**
   * Holds its own string per key and is filled independently of primaryTable. The same total can
   * map to different labels in the two tables, for example 202 here gives "20 Bull 20" and in
   * primaryTable gives "T20 T19 T20".
   */
  public HashMap<Integer, String> secondaryTable;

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

}
