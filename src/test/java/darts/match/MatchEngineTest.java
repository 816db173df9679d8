/*
 * Exercises MatchEngine in two-player matches on the standard board: visits, busts, finishing
 * darts, leg, set and match results, tie-breaks, undo and redo, and saving actions and legs as
 * strings. rules builds checkout rules on doubles and the inner bull, with a double added as a
 * finish segment on request. engine fixes the board and the player count so each test only chooses
 * the start score and the match length.
 */
package darts.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.ScoreItem;
import app.darts.DartboardLoader;
import app.darts.FinishRules;
import app.darts.FinishRules.SegmentKind;
import app.darts.GameStats;
import app.darts.LookupTables;
import org.junit.Test;

public class MatchEngineTest {

    private static FinishRules rules(boolean doubleIn) {
        // doubleIn also adds the double as a finish segment; doubleInRefusesAStartNoDoubleAllows
        // shows that this makes the engine refuse an opening visit of 180.
        FinishRules.RuleBuilder b = new FinishRules.RuleBuilder(FinishRules.Variant.STANDARD, true)
                .addCheckoutSegment(SegmentKind.DOUBLE).addCheckoutSegment(SegmentKind.INNERBULL);
        if (doubleIn) b.addFinishSegment(SegmentKind.DOUBLE);
        return b.build();
    }

    private static MatchEngine engine(FinishRules rules, int start, int legsPerSet, int sets) {
        // Always the standard board and two players; legsPerSet and sets set the match length.
        return MatchEngine.create(rules, DartboardLoader.getDartboard("standard"), start, legsPerSet, sets, 2, null);
    }

    private static int left(MatchEngine m, int player) {
        // Points a player still needs, read from the current turn's score list.
        return m.getCurrentTurn().getScoreList().get(player);
    }

    @Test
    public void legWonWithDoubleAfterBust() {
        MatchEngine m = engine(rules(false), 101, 1, 1);
        // 101 - 61 leaves player 0 on 40, and player 1's 60 leaves 41.
        assertEquals(ScoreResult.CARRY_ON, m.submitScore(61));
        assertEquals(ScoreResult.CARRY_ON, m.submitScore(60));
        // Submitting the full 40 as a score is refused for want of a dart count, while the
        // one-dart finish call below wins the leg.
        assertEquals(ScoreResult.NUMBER_OF_DARTS_MISSING, m.submitScore(40));
        // Scoring 39 from 40 would leave 1, which no double can finish.
        assertEquals(ScoreResult.BUST, m.submitScore(39));
        assertEquals(0, m.getCurrentPlayer());
        // With one leg in one set, winning this leg wins the match, and the one-dart finish is
        // counted in the leg's stats.
        assertEquals(ScoreResult.MATCH_WON, m.finishOneDart());
        assertEquals(0, m.getWinners().getSoleWinner());
        assertEquals(1, m.getLegState(0).oneDartHits);
    }

    @Test
    public void doubleInRefusesAStartNoDoubleAllows() {
        MatchEngine m = engine(rules(true), 501, 1, 1);
        // 180 can only come from three treble 20s, so no double is in it, while 100 can include
        // one; without doubleIn the same 180 is accepted.
        assertEquals(ScoreResult.START_SCORE_INVALID, m.submitScore(180));
        assertEquals(ScoreResult.CARRY_ON, m.submitScore(100));
        assertEquals(ScoreResult.CARRY_ON, engine(rules(false), 501, 1, 1).submitScore(180));
    }

    @Test
    public void setWonThenMatch() {
        MatchEngine m = engine(rules(false), 40, 1, 2);
        // A 40 start lets a single finishing dart end a leg, and with one leg per set that leg
        // wins the first of two sets.
        assertEquals(ScoreResult.SET_WON, m.finishOneDart());
        // the second set opens with player 1
        assertEquals(1, m.getCurrentPlayer());
        // Player 1 scores nothing, and player 0's finish then gives the match.
        assertEquals(ScoreResult.CARRY_ON, m.submitScore(0));
        assertEquals(ScoreResult.MATCH_WON, m.finishOneDart());
        assertEquals(0, m.getWinners().getSoleWinner());
    }

    @Test
    public void tieBreakNeedsTwoLegLeadAndDeciderStarterIsChosen() {
        FinishRules r = rules(false);
        // bullAllowed is the only setting that differs from plain below; with it, the legs run on
        // past 2-1 until one player leads by two.
        r.bullAllowed = true;
        MatchEngine m = engine(r, 40, 2, 1);
        assertEquals(ScoreResult.LEG_WON, m.finishOneDart());
        assertEquals(ScoreResult.LEG_WON, m.finishOneDart());
        assertEquals(ScoreResult.LEG_WON, m.finishOneDart());   // 2-1 is not enough
        assertEquals(ScoreResult.CARRY_ON, m.submitScore(0));
        assertEquals(ScoreResult.MATCH_WON, m.finishOneDart()); // 3-1

        MatchEngine plain = engine(rules(false), 40, 2, 1);
        plain.finishOneDart();
        plain.finishOneDart();
        // At 1-1 undo is still allowed, and setCurrentPlayer picks player 1 to throw first in the
        // decider.
        assertTrue(plain.canUndo());                            // 1-1: who throws first?
        plain.setCurrentPlayer(1);
        assertEquals(1, plain.getCurrentPlayer());
        plain.submitScore(20);
        // Once a visit is scored in the decider, undo is no longer available.
        assertFalse(plain.canUndo());
    }

    @Test
    public void undoAndRedoAVisit() {
        MatchEngine m = engine(rules(false), 101, 1, 1);
        m.submitScore(60);
        // Here rollbackLeg takes player 0's visit back, leaving 101 and no visits, and undo puts
        // it back again: 101 - 60 = 41, with player 1 to throw.
        assertTrue(m.rollbackLeg());
        assertEquals(0, m.getCurrentPlayer());
        assertEquals(101, left(m, 0));
        assertEquals(0, m.getLegState(0).visits);
        assertTrue(m.undo());
        assertEquals(1, m.getCurrentPlayer());
        assertEquals(41, left(m, 0));
        assertEquals(1, m.getLegState(0).visits);
    }

    @Test
    public void actionsSerialiseAndReload() {
        MatchEngine m = engine(rules(false), 101, 1, 1);
        m.submitScore(60);
        m.submitScore(45);
        m.submitScore(1);
        // The two rollbacks take back the last two actions, so the copy must rebuild from both
        // strings, and one undo reapplies an action before the same two-dart finish wins.
        m.finishTwoDart();
        m.rollbackLeg();
        m.rollbackLeg();

        MatchEngine copy = engine(rules(false), 101, 1, 1);
        // Legs are applied before actions; the copy then has the same scores left as the original.
        assertTrue(copy.applyEncodedActions(m.serializeLegs()));
        assertTrue(copy.loadActions(m.serializeActions()));
        assertEquals(m.getCurrentTurn().getScoreList(), copy.getCurrentTurn().getScoreList());
        copy.undo();
        assertEquals(ScoreResult.MATCH_WON, copy.finishTwoDart());
    }

    @Test
    public void droidVisitOnEachBoard() throws Exception {
        for (String name : new String[] {"standard", "doubles"}) {
            GameStats board = DartboardLoader.getDartboard(name);
            FinishRules r = new FinishRules.RuleBuilder(FinishRules.Variant.STANDARD, true)
                    .addCheckoutSegment(SegmentKind.DOUBLE).build();
            MatchEngine m = MatchEngine.create(r, board, 501, 1, 1, 2, null);
            // From 501 no visit can finish, so the result is only checked for one to three darts
            // and 0 to 180 points on each board.
            ScoreItem visit = (ScoreItem) m.computeTurnResult(LookupTables.DROID_11, 501, false);
            assertTrue(visit.getCount() >= 1 && visit.getCount() <= 3);
            assertTrue(visit.getScore() >= 0 && visit.getScore() <= 180);
        }
    }
}
