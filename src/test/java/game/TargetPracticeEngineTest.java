/*
 * Plays Target Practice legs through Game with hands built from each leg's upcoming targets. It
 * checks the order of legs, finishes, the end of the match, undo and redo, and saving and
 * restoring hands. A leg's score is the darts it used, which the finishing assertions trace.
 */
package game;

import app.darts.DartTarget;
import app.darts.LookupTables;
import app.darts.ScoreHistory;
import match.StatFormat;
import prinovel.TargetHitsSummary;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Target Practice through game.Game, called as the Target Practice scoreboard calls it.
 */
public class TargetPracticeEngineTest {

    /** A visit that hits all of the next three targets, as entered on the keypad. */
    private static StatFormat hitNextThree(Game game) {
        // Adds every target that peekUpcoming returns, so each one counts as hit.
        Hand hand = new Hand();
        for (DartTarget target : game.board.getCurrentLeg().peekUpcoming()) {
            hand.addDart(target);
        }
        return game.submitHand(hand);
    }

    @Test
    public void legsRunThroughTheTargetsAndFinishWithTheDartsUsed() {
        Game game = new Game(2, GameType.CRICKET); // T15 to T20, then Bull
        Leg first = game.board.legs.get(0);
        Leg second = game.board.legs.get(1);

        // Leg 0 hits three targets and play passes to leg 1, which then submits an empty hand.
        assertEquals(StatFormat.CARRY_ON, hitNextThree(game));
        assertEquals(1, game.board.getCurrentLegIndex());
        assertEquals(StatFormat.CARRY_ON, game.submitHand(new Hand()));
        assertEquals(StatFormat.CARRY_ON, hitNextThree(game));
        assertEquals(StatFormat.CARRY_ON, game.submitHand(new Hand()));
        assertEquals("Bull", first.peekNext().getName());

        // Bull hit with the first dart of the visit.
        assertEquals(StatFormat.PLAYER_FINISHED_CARRY_ON, game.suggestFinish(Game.Mode.ONE));
        // Two full visits and the Bull dart give 3 + 3 + 1 = 7 darts; play stays on leg 1 because
        // first is finished.
        assertEquals(7, first.getScore());
        assertEquals(1, game.board.getCurrentLegIndex());

        // With all seven targets still ahead, no three-dart visit can finish leg 1.
        assertEquals(StatFormat.ILLEGAL_OUTSHOT, game.suggestFinish(Game.Mode.THREE));
        assertEquals(StatFormat.CARRY_ON, hitNextThree(game));
        assertEquals(1, game.board.getCurrentLegIndex());
        assertEquals(StatFormat.CARRY_ON, hitNextThree(game));
        assertEquals(StatFormat.MATCH_FINISHED, game.suggestFinish(Game.Mode.THREE));
        // Five visits of three darts make 15, so second scores 15 against first's 7.
        assertEquals(15, second.getScore());
        // -1 means no leg is left to play.
        assertEquals(-1, game.board.findNextAvailableLeg());
        assertEquals(StatFormat.MATCH_ALREADY_FINISHED, game.submitHand(new Hand()));
    }

    @Test
    public void undoAndRedoTakeBackHandsAndSurviveASave() {
        Game game = new Game(1, GameType.SINGLES);
        Leg leg = game.board.getCurrentLeg();
        hitNextThree(game);
        hitNextThree(game);

        // The scoreboard's undo calls redoHand and its redo undoLastHand.
        assertTrue(game.redoHand());
        assertTrue(game.redoHand());
        assertFalse(game.redoHand());
        // With both hands undone, all 21 targets remain, and both hands are still held for redo.
        assertEquals(21, leg.getRemaining());
        assertEquals(2, game.getHandCount());

        assertTrue(game.undoLastHand());
        // With one hand redone, the history shows that hand's three entries.
        assertEquals("1,2,3", game.getCurrentLegHistory());

        // Saved and resumed as PrinoVelGame writes and StatsDatabase restores it.
        Game resumed = new Game(1, GameType.SINGLES);
        // The leg history goes in before the hands.
        assertTrue(resumed.restoreHistory(game.getCurrentLegHistory()));
        assertTrue(resumed.restoreHands(game.getHistory()));
        // The second hand, kept in getHistory, comes back on this call as a second,
        // semicolon-separated group.
        assertTrue(resumed.undoLastHand());
        assertEquals("1,2,3;4,5,6", resumed.getCurrentLegHistory());

        // A new hand drops the hands still to redo.
        game.submitHand(Hand.parse("-2,4"));
        assertFalse(game.hasHistory());
        assertEquals(5, leg.getScore());
    }

    @Test
    public void droidVisitSubmitsTheTargetsItHit() {
        Game game = new Game(1, GameType.TREBLES);
        Leg leg = game.board.getCurrentLeg();

        // The droid's visit is computed for this leg; its last throw is the hand of targets it
        // hit, one per flagged entry.
        ScoreHistory visit = game.buildResult(LookupTables.DROID_20, leg);
        Hand hand = ((TargetHitsSummary) visit).getLastThrow();
        assertEquals(3, visit.getCount());
        assertEquals(visit.countFlagged(), hand.size());

        // The visit's three darts are recorded on the hand, and the leg's score of 3 matches that
        // count.
        hand.setExtra(visit.getCount());
        assertEquals(StatFormat.CARRY_ON, game.submitHand(hand));
        // TREBLES starts with 20 targets, so the remaining count drops by exactly the number of
        // hits.
        assertEquals(hand.size(), 20 - leg.getRemaining());
        assertEquals(3, leg.getScore());
    }
}
