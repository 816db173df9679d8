package app.darts;

import pritatia.cricketscoreboard.CricketBoardState;
import pritatia.cricketscoreboard.CricketGame;
import darts.Scorecard;
import darts.Segment;
import java.util.HashMap;
import java.util.Set;

public enum LookupTables {
    ;

    public final String averageKey;
    public final int dartLimit;
    /**
     * This is the number of points of slack allowed per step of a rival board's remaining count in
     * the threat test of suggestFinish.
     */
    public final int tolerance;

    // Remaining score -> suggested three-dart sequence
    public HashMap<Integer, String> primaryTable;
    public HashMap<Integer, String> secondaryTable;

    /**
     * The adjustment is delegated to the player stored under averageKey, so the result depends on
     * that player being present in match.
     */
    public DartTarget applyRule(DartTarget d, GameStats match) {
        return match.getPlayer(averageKey).adjustTarget(d);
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
            if(!myState.segments[seg.ordinal()].mine.closed) {
                int base = myState.segments[seg.ordinal()].theirs.closed ? 10 : myState.segments[seg.ordinal()].theirs.nearlyClosed ? 20 : 30;
                basicFinish.put(seg, base + (3 - myState.segments[seg.ordinal()].mine.hits));
            }

            // The check runs after the put, so the map can end with dartsLeft + 1 entries. That
            // one extra entry is enough to fail the test below, and segments after the break are
            // never counted.
            if(basicFinish.size() > dartsLeft)
                break;
        }

        // A direct finish is tried only when not behind (margin 0 or more) and every open segment
        // can get at least one of the remaining darts.
        if(myState.margin >= 0 && basicFinish.size() <= dartsLeft){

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
                    return bestChoice.closingTarget(CricketGame.settings);
                }
                return bestChoice.bestTarget(CricketGame.settings);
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
                if(myState.margin < 0)
                    myScore += -1*myState.margin;

                // The allowed gap shrinks as compare.remaining grows, at tolerance points per
                // step. With tolerance 10 and myScore 55, remaining 1 needs a score of at least 55
                // - 30 = 25, while remaining 3 needs at least 45. Boards with more than 3
                // remaining never count.
                if(compare.remaining <= 3 && compare.score >= myScore - ((4-compare.remaining)*tolerance)){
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
            for(DartTarget d : seg.allTargets(CricketGame.settings)){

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
}
