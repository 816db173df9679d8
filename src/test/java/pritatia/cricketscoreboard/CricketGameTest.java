/*
 * Exercises the Cricket and cut-throat game models directly, without any screen. A visit is built
 * by calling scoreHit once per dart and is committed by startNewRound, which also hands the turn
 * to the next player. When startNewRound is called with no darts pending, that player's visit is
 * empty. The tests then check marks, points, the winner, undo and redo, and automatic droid turns
 * against each player's board.
 */
package pritatia.cricketscoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.darts.LookupTables;
import darts.CutThroatGame;
import darts.Segment;
import darts.TurnResult;
import org.junit.Test;

public class CricketGameTest {

    /**
     * Sends every dart through scoreHit, so the game's turn and closing rules apply to each one.
     */
    private static void hit(CricketGame game, Segment segment, int times) {
        for (int i = 0; i < times; i++) game.scoreHit(segment);
    }

    @Test
    public void gameWonByClosingAllAheadOnPoints() {
        CricketGame game = new CricketGame(2);
        hit(game, Segment.N20, 3); hit(game, Segment.N19, 3); hit(game, Segment.N18, 3);
        // Player 1 takes an empty visit, so player 0 throws again after two calls.
        game.startNewRound();
        game.startNewRound();
        hit(game, Segment.N17, 3); hit(game, Segment.N16, 3); hit(game, Segment.N15, 3);
        game.startNewRound();
        game.startNewRound();
        // Three bulls close the last target. The fourth bull scores 25 because player 1 still has
        // bull open, but it adds no mark: 7 targets × 3 gives the 21 marks asserted below.
        hit(game, Segment.BULL, 4);
        assertEquals(-1, game.getMatchWinner());        // pending darts can still be taken back
        game.startNewRound();
        // The winner is decided only once the visit is committed.
        assertEquals(0, game.getMatchWinner());
        assertEquals(21, game.boards[0].totalMarks);
        assertEquals(25, game.boards[0].score);
        assertEquals(TurnResult.MATCH_ALREADY_FINISHED, game.scoreHit(Segment.N20));
    }

    @Test
    public void marksThenPointsOnlyWhileAnOpponentIsOpen() {
        CricketGame game = new CricketGame(2);
        // The first three hits on 20 close it. The next three score 20 each while player 1 is
        // still open, giving 60.
        hit(game, Segment.N20, 6);
        assertEquals(20 * 3, game.boards[0].score);
        game.startNewRound();
        hit(game, Segment.N20, 3);
        game.startNewRound();
        // With 20 closed by both players, the dart is refused and never joins the pending visit.
        assertEquals(TurnResult.NO_SCORE, game.scoreHit(Segment.N20));
        assertTrue(game.currentRound.isEmpty());
    }

    @Test
    public void cutThroatGivesPointsToOpenOpponentsAndLowestWins() {
        CutThroatGame game = new CutThroatGame(3);
        // Player 0 takes an empty visit so that player 1 throws first.
        game.startNewRound();
        hit(game, Segment.N20, 3);                       // player 1 closes 20
        game.startNewRound();
        game.startNewRound();
        // Points go to opponents who still have 20 open. Player 1 has closed it and the thrower
        // never scores, so only player 2 receives 3 × 20 = 60.
        hit(game, Segment.N20, 6);                       // player 0 closes 20 and scores 60
        assertEquals(0, game.boards[0].score);
        assertEquals(0, game.boards[1].score);
        assertEquals(60, game.boards[2].score);
        // Dropping the pending visit also takes back the points it handed to player 2.
        game.discardPending();
        assertEquals(0, game.boards[2].score);

        // Gives player 0 three marks on every segment straight on the board, bypassing the game's
        // scoring.
        for (Segment s : Segment.values()) hit(game.boards[0], s);
        game.boards[0].score = 10;
        // Closing everything is not enough in cut-throat: 10 is higher than the other players' 0.
        // Once both others have 20, player 0's 10 is the lowest.
        assertEquals(-1, game.findWinnerIndex());        // finished but not lowest
        game.boards[1].score = 20;
        game.boards[2].score = 20;
        assertEquals(0, game.findWinnerIndex());
    }

    private static void hit(darts.Scorecard board, Segment s) {
        for (int i = 0; i < 3; i++) board.addMark(s, new darts.Dart(s));
    }

    @Test
    public void undoAndRedoARound() {
        CricketGame game = new CricketGame(2);
        hit(game, Segment.N19, 3);
        game.startNewRound();
        // Undo reverts the committed visit and gives the turn back to player 0. Redo reapplies it
        // and moves the turn on again.
        assertTrue(game.undoTurn());
        assertEquals(0, game.boards[0].marks[Segment.N19.ordinal()]);
        assertEquals(0, game.getCurrentBoard());
        assertTrue(game.redoRound());
        assertEquals(3, game.boards[0].marks[Segment.N19.ordinal()]);
        assertEquals(1, game.getCurrentBoard());
        assertFalse(game.hasRedo());
        // The history lists each dart's segment value, with a comma closing each committed visit.
        assertEquals("191919,", game.getHistoryString());
    }

    @Test
    public void droidTurnInBothScorings() {
        for (CricketGame game : new CricketGame[] {new CricketGame(2), new CutThroatGame(2)}) {
            // Both scoring modes must let the droid play a turn of one to three darts from the
            // same lookup table.
            int count = game.takeTurn(LookupTables.DROID_20).getCount();
            assertTrue(count >= 1 && count <= 3);
        }
    }
}
