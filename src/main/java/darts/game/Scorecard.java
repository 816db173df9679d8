/*
 * Wraps a Game with a redo stack, named undoStack, holding throws taken back by undo, newest on
 * top. undo pushes the removed throw, redo pops it and replays its multiplier, and any fresh throw
 * through addThrow empties the stack. The stack and the game history each have their own string
 * form for saving and restoring. evaluateOptions separately simulates three darts at one segment
 * and reports the score change.
 */
package darts.game;

import app.darts.DartTarget;
import app.darts.DartboardLoader;
import app.darts.GameStats;
import app.darts.LookupTables;
import app.darts.PlayerStats;
import app.darts.ScoreEntry;
import bobs27.Bobs27Event;
import bobs27.Bobs27Penalty;
import bobs27.IntLabel;

import java.util.Stack;

public class Scorecard {
    final GameStats board;

    public Game game;

    public Stack<Throw> undoStack;

    public Scorecard(int roundCount) {
        this.board = DartboardLoader.getDartboard("standard");
        // A count below 1, such as 0, becomes a single round.
        if (roundCount < 1) {
            roundCount = 1;
        }

        this.game = new Game(roundCount);
        undoStack = new Stack<>();
    }

    public boolean canRedo() {
        return undoStack.size() > 0;
    }

    public boolean isCurrentRoundStarted() {
        return game.isCurrentRoundStarted();
    }

    public String getHistory() {
        return game.serialize();
    }

    public String getStateString() {
        StringBuilder builder = new StringBuilder();
        for (Throw t : undoStack) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            // Entries follow Stack iteration order, bottom first, e.g. "D3:1,D2:-1".
            builder.append(t.segment.getName()).append(":").append(t.multiplier.getValue());
        }
        return builder.toString();
    }

    public int getRoundCount() {
        return game.getRoundCount();
    }

    // Return the segment for the round at the given index.
    // This will be the previous segment if the round is complete,
    // else the "next" segment.
    public DartTarget getSegment(int index) {
        if (game.rounds.get(index).isComplete()) {
            return game.rounds.get(index).previousSegment();
        } else {
            return game.rounds.get(index).nextSegment();
        }
    }

    // Get the undo depth
    public int getUndoDepth() {
        return undoStack.size();
    }

    public boolean restoreHistory(String s) {
        // Blank input restores nothing and counts as success; game.load would reject it because
        // the empty part cannot be parsed.
        if (s.trim().isEmpty()) {
            return true;
        }
        return game.load(s);
    }

    public boolean restoreState(String s) {
        try {
            // The stack is cleared first, so a parse failure returns false and keeps only the
            // entries read before it; an empty string fails at subParts[1].
            undoStack.clear();

            String[] parts = s.split(",");
            for (int i = 0; i < parts.length; ++i) {
                String[] subParts = parts[i].split(":");
                String tName = subParts[0];
                int mVal = Integer.valueOf(subParts[1]);
                Throw t = new Throw(Multiplier.fromValue(mVal), Multiplier.findSegment(tName));
                undoStack.add(t);
            }

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    // Redo the last entry on the stack.
    public boolean redo() {
        if (undoStack.isEmpty()) {
            return false;
        }
        Throw t = undoStack.pop();
        // The stored segment is ignored, because the round assigns the segment from its own throw
        // count.
        applyThrow(t.multiplier, true);
        return true;
    }

    public ThrowResult addThrow(Multiplier m) {
        return applyThrow(m, false);
    }

    ThrowResult applyThrow(Multiplier m, boolean isRedo) {
        if (!isRedo) {
            undoStack.clear();
        }
        return game.addThrow(m);
    }

    public bobs27.ScoreEntry evaluateOptions(LookupTables tables, int roundIdx, int beginningScore) {
        bobs27.ScoreEntry res = new bobs27.ScoreEntry(beginningScore);

        int score = beginningScore;
        // Beyond the last segment no darts are simulated, and the total is 0.
        if (roundIdx < Multiplier.segments.length) {
            DartTarget target = Multiplier.segments[roundIdx];
            PlayerStats stats = board.getPlayer(tables.averageKey);
            int successfulThrows = 0;
            // Darts count down from 3 to 1, so i == 1 is the last dart. If no dart has scored by
            // then, the score becomes beginningScore minus the target's score, floored at 0; e.g.
            // 27 with a target worth 2 gives 25 and a total of -2.
            for (int i = 3; i > 0; --i) {
                // When this is true the dart is logged as a bounce-out and adds nothing to the
                // score.
                if (target.rollHitChance()) {
                    if (i == 1 && successfulThrows == 0) {
                        score = beginningScore - target.getScore();
                        if (score < 0) {
                            score = 0;
                        }
                    }
                    res.addEntry(new ScoreEntry(target, DartTarget.bounceOut(), Bobs27Penalty.NOTHING, Bobs27Event.BOUNCE_OUT, new IntLabel(score)));
                } else {
                    DartTarget t = stats.rollTarget(target);
                    if (target == t) {
                        score += t.getScore();
                        ++successfulThrows;
                    } else if (i == 1 && successfulThrows == 0) {
                        score = beginningScore - target.getScore();
                        if (score < 0) {
                            score = 0;
                        }
                    }
                    res.addEntry(new ScoreEntry(target, t, Bobs27Penalty.NOTHING, Bobs27Event.SCORE, new IntLabel(score)));
                }
            }
        }
        res.setTotal(score - beginningScore);
        return res;
    }

    /**
     * Always returns true, even when there was nothing to undo.
     */
    public boolean undo() {
        Throw t = game.undo();
        if (t != null) {
            undoStack.push(t);
        }
        return true;
    }
}
