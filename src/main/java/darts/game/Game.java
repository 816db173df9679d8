/*
 * Runs the multi-round game in which each accepted dart sends play on to the next round still
 * open, so throws interleave across rounds. A cursor marks the round taking the next dart, and
 * history keeps every accepted throw with its round index, newest last. undo pops the newest entry
 * from its own round and rewinds the cursor there. serialize and load store and replay multiplier
 * values only, since a round picks each dart's segment from its own throw count.
 */
package darts.game;

import java.util.ArrayList;

/**
 * Represents Bob's 27 Game
 */
public class Game {
    CircularCursor cursor;
    final int roundLimit;
    public final ArrayList<Round> rounds;

    private final ArrayList<HistoryEntry> history;

    Game(int numRounds) {
        roundLimit = numRounds;
        rounds = new ArrayList<>();
        history = new ArrayList<>();
        // Both lists must exist before this call, since reset clears them and adds numRounds fresh
        // rounds.
        reset();
    }

    // Add a throw with a multiplier of m
    public ThrowResult addThrow(Multiplier m) {
        int pos = cursor.getPosition();
        Round r = rounds.get(pos);
        Throw t = r.throwDart(m);
        // Null means the round at the cursor takes no more darts, so nothing is recorded and the
        // cursor stays where it is.
        if (t != null) {
            history.add(new HistoryEntry(pos, t));
            int next = nextUnfinishedRound();
            if (next == -1) {
                return ThrowResult.MATCH_FINISHED;
            }
            cursor.setPosition(next);
            return ThrowResult.CARRY_ON;
        } else {
            return ThrowResult.MATCH_ALREADY_FINISHED;
        }
    }

    // Checks whether the round before the cursor position has throws
    public boolean isCurrentRoundStarted() {
        Round round = this.rounds.get(this.cursor.previousPosition());
        return round.hasThrows();
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();
        for (HistoryEntry i : history) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            // For example, ONE, MISS, THREE gives "1,-1,3".
            builder.append(i.dart.multiplier.getValue());
        }
        return builder.toString();
    }

    public int currentIndex() {
        return cursor.getPosition();
    }
    
    public Round currentRound() {
        return rounds.get(cursor.getPosition());
    }

    public int getRoundCount() {
        return rounds.size();
    }

    public Throw getThrow(int i) {
        int len = history.size();
        if (i < 0) {
            // With 5 throws, -1 becomes 4, the newest throw.
            i = len + i;
        }

        if (i < 0 || i >= len) {
            return null;
        }

        return history.get(i).dart;
    }

    public boolean load(String s) {
        reset();
        // An empty string yields one empty part that fails parsing, so load returns false; values
        // outside 1 to 3 load as MISS.
        String[] parts = s.split(",");
        try {
            for (String p : parts) {
                addThrow(Multiplier.fromValue(Integer.parseInt(p)));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isHistoryEmpty() {
        return history.isEmpty();
    }

    public int nextUnfinishedRound() {
        // A clone is used so the live cursor moves only when addThrow sets the result; if advance
        // wraps, the cursor's own round is tried last.
        CircularCursor c = cursor.clone();
        c.advance();
        for (int i = 0; i < rounds.size(); ++i) {
            Round r = rounds.get(c.getPosition());
            if (!r.isComplete()) {
                return c.getPosition();
            }
            c.advance();
        }
        return -1;
    }

    // Return the round index of the most recent throw, or -1 if there is none
    public int lastThrowRound() {
        return history.isEmpty() ? -1 : history.get(history.size() - 1).roundIndex;
    }

    public void reset() {
        history.clear();
        rounds.clear();
        for (int i = 0; i < roundLimit; ++i) {
            rounds.add(new Round());
        }
        cursor = new CircularCursor(roundLimit);
    }

    // Remove the last throw
    public Throw undo() {
        int last = lastThrowRound();
        Throw ret = null;
        if (last >= 0) {
            // The round comes from history, not the cursor, because the cursor has already moved
            // on to another round.
            ret = rounds.get(last).popThrow();
            if (ret != null) {
                history.remove(history.size() - 1);
                cursor.rewindTo(last);
            }
        }

        return ret;
    }

    private class HistoryEntry {
        final int roundIndex;
        final Throw dart;

        private HistoryEntry(int roundIndex, Throw dart) {
            this.roundIndex = roundIndex;
            this.dart = dart;
        }
    }
}
