/*
 * Drives a one- or two-player Scorecard with a count of doubles hit per visit and checks scores,
 * outcomes, turn order and the undo and redo history. Each visit's hit count is passed as a
 * Multiplier, and the expected scores are traced by hand from the target's double value.
 */
package darts.game;

import app.darts.LookupTables;
import app.darts.ScoreHistory;
import bobs27.IntLabel;
import bobs27.ResultIcon;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Bob's 27 through darts.game.Scorecard, called as the Bob's 27 scoreboard calls it.
 */
public class Bobs27EngineTest {

    @Test
    public void doublesHitAddAndMissesSubtractUntilTheRoundIsOut() {
        Scorecard card = new Scorecard(1);
        Round round = card.game.rounds.get(0);

        // Two hits on D1 (2 each) add 4; then D2 to D6 missed take 4, 6, 8, 10 and 12.
        assertEquals(ThrowResult.CARRY_ON, card.addThrow(Multiplier.fromValue(2)));
        assertEquals(31, round.getScore());
        assertEquals("D2", card.getSegment(0).getName());
        // Running scores after missing D2, D3, D4 and D5: 31 - 4 = 27, 27 - 6 = 21, 21 - 8 = 13,
        // 13 - 10 = 3.
        int[] after = {27, 21, 13, 3};
        for (int score : after) {
            assertEquals(ThrowResult.CARRY_ON, card.addThrow(Multiplier.fromValue(0)));
            assertEquals(score, round.getScore());
        }
        // With 3 left and a miss on D6 costing 12, the outcome already shows that one more miss
        // ends the round.
        assertSame(ResultIcon.LOSE_IF_MISS, round.getOutcome());

        assertEquals(ThrowResult.MATCH_FINISHED, card.addThrow(Multiplier.MISS));
        // The score reads 0, not 3 - 12 = -9.
        assertEquals(0, round.getScore());
        assertSame(ResultIcon.RESULT_LOST, round.getOutcome());
        // A throw after the finish is refused and not counted, so the count stays at the six
        // visits from D1 to D6.
        assertEquals(ThrowResult.MATCH_ALREADY_FINISHED, card.addThrow(Multiplier.ONE));
        assertEquals(6, round.getThrowCount());
    }

    @Test
    public void undoAndRedoFollowThePlayersAndSurviveASave() {
        Scorecard card = new Scorecard(2);
        card.addThrow(Multiplier.ONE);   // player 1: D1 hit once, 29
        card.addThrow(Multiplier.THREE); // player 2: D1 hit three times, 33
        // Both players have thrown once, so the turn is back with player 0.
        assertEquals(0, card.game.currentIndex());

        // Undo goes back through the players in reverse, first taking player 1's visit back to 27.
        card.undo();
        assertEquals(1, card.game.currentIndex());
        assertEquals(27, card.game.rounds.get(1).getScore());
        card.undo();
        assertEquals(0, card.game.currentIndex());
        assertTrue(card.game.isHistoryEmpty());
        // The depth counts both undone visits, which stay on record for redo.
        assertEquals(2, card.getUndoDepth());

        assertTrue(card.redo());
        assertEquals(29, card.game.rounds.get(0).getScore());

        // Saved and resumed as Bobs27Game writes and StatsDatabase restores it.
        Scorecard resumed = new Scorecard(2);
        assertTrue(resumed.restoreHistory(card.getHistory()));
        assertTrue(resumed.restoreState(card.getStateString()));
        assertTrue(resumed.redo());
        assertEquals(33, resumed.game.rounds.get(1).getScore());
        assertFalse(resumed.redo());

        // A fresh throw drops the throws still to redo.
        card.addThrow(Multiplier.TWO);
        assertFalse(card.canRedo());
        // Player 2's new visit of two hits gives 27 + 4 = 31 in place of the dropped 33.
        assertEquals(31, card.game.rounds.get(1).getScore());
    }

    @Test
    public void droidVisitScoresWhatItsReplayShows() {
        Scorecard card = new Scorecard(1);
        card.addThrow(Multiplier.TWO);
        Round round = card.game.currentRound();

        // The droid's visit is worked out from the round's current throw count and score before it
        // is applied.
        ScoreHistory visit = card.evaluateOptions(LookupTables.DROID_20, round.getThrowCount(), round.getScore());
        assertEquals(3, visit.getCount());
        card.addThrow(Multiplier.fromValue(visit.countFlagged()));

        // The third replay entry's label holds the score the visit ends on, and the round must
        // reach that score once the flagged hits are applied.
        assertEquals(((IntLabel) visit.entries.get(2).text).value, round.getScore());
        // One visit by hand plus the droid's visit make two throws.
        assertEquals(2, round.getThrowCount());
    }
}
