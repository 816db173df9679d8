/*
 * Keeps a fixed number of legs, a CircularCursor whose position selects the current leg, and an
 * ordered history of moves, each pairing a leg index with the hand played there. addHand applies a
 * hand to the current leg, records the move, then moves the cursor to the next leg that is not
 * full. undoHand reverses the last move and points the cursor back at that leg. restoreHistory
 * resets everything and replays a ";"-separated string of Hand.describe() texts through addHand,
 * so cursor movement is reproduced. reset must run before use; the constructor calls it.
 */
package game;

import darts.game.CircularCursor;
import match.StatFormat;

import java.util.ArrayList;

public class Board {
    final GameType mode;
    final int legCount;

    CircularCursor turn;
    public final ArrayList<Leg> legs;

    private final ArrayList<Move> history;

    public Board(int legCount, GameType mode) {
        this.legCount = legCount;
        this.mode = mode;
        this.legs = new ArrayList<>();
        this.history = new ArrayList<>();

        reset();
    }

    private void createLegs() {
        legs.clear();
        for (int i = 0; i < this.legCount; i++) {
            legs.add(Leg.create(mode));
        }
    }

    public StatFormat addHand(Hand hand) {
        int currentLeg = turn.getPosition();
        Hand applied = legs.get(currentLeg).addHand(hand);
        // Leg.addHand returns null when the leg is full; then nothing is recorded and
        // MATCH_ALREADY_FINISHED is returned.
        if (applied != null) {
            history.add(new Move(currentLeg, applied));

            int nextLeg = findNextAvailableLeg();
            // -1 means every leg is full, so the move just recorded finished the match.
            if (nextLeg == -1) {
                return StatFormat.MATCH_FINISHED;
            } else {
                turn.setPosition(nextLeg);
                // Reports whether the leg just played became full, after the cursor has already
                // moved on.
                return legs.get(currentLeg).isFull()
                        ? StatFormat.PLAYER_FINISHED_CARRY_ON
                        : StatFormat.CARRY_ON;
            }
        }

        return StatFormat.MATCH_ALREADY_FINISHED;
    }

    public boolean hasCurrentLegHands() {
        return legs.get(turn.getPosition()).hasHands();
    }

    public String getHistory() {
        StringBuilder sb = new StringBuilder();
        for (Move m : history) {
            if (sb.length() > 0) sb.append(";");
            sb.append(m.hand.describe());
        }
        return sb.toString();
    }

    public int getCurrentLegIndex() {
        return turn.getPosition();
    }

    public Leg getCurrentLeg() {
        return legs.get(turn.getPosition());
    }

    public Hand getHand(int index) {
        int historySize = history.size();

        // A negative index counts from the end: with 4 moves, -1 maps to 3. Anything still out of
        // range returns null.
        if (index < 0) index += historySize; /* -1 => letzte */

        if (index >= 0 && index < historySize)
            return history.get(index).hand;
        else
            return null;
    }

    public boolean restoreHistory(String history) {
        reset();

        // Any exception from parsing or applying a step returns false, leaving the board with the
        // steps replayed so far. Blank input returns true on a freshly reset board.
        if (history.trim().length() > 0) {
            String[] steps = history.trim().split(";");
            try {
                for (int i = 0; i < steps.length; i++) {
                    addHand(Hand.parse(steps[i]));
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return true; /* Neues Spiel */
        }
    }

    public boolean hasNoHistory() {
        return history.isEmpty();
    }

    /**
     * Starts one past the current leg on a cloned cursor, so turn itself is not moved, and checks
     * at most legs.size() positions before giving up with -1.
     */
    public int findNextAvailableLeg() {
        CircularCursor possibleTurn = turn.clone();
        possibleTurn.advance();
        for (int i = 0; i < legs.size(); i++) {
            if (!legs.get(possibleTurn.getPosition()).isFull())
                return possibleTurn.getPosition();
            possibleTurn.advance();
        }
        return -1;
    }

    public int getLastLegIndex() {
        return history.isEmpty() ? -1 : history.get(history.size() - 1).legIndex;
    }

    /**
     * Clears history, rebuilds every leg empty, and starts a new cursor over legCount legs.
     */
    public void reset() {
        history.clear();
        createLegs();
        turn = new CircularCursor(legCount);
    }

    public Hand undoHand() {
        Hand current = null;
        int lastLegIndex = getLastLegIndex();
        if (lastLegIndex >= 0) {
            current = legs.get(lastLegIndex).removeLastHand();
            if (current != null) {
                history.remove(history.size() - 1);
                // The cursor moves only when a hand was actually removed, so the leg that played
                // the undone hand becomes current again.
                turn.rewindTo(lastLegIndex);
            }
        }

        return current;
    }

    private class Move {
        private Move(int legIndex, Hand hand) {
            this.legIndex = legIndex;
            this.hand = hand;
        }

        final int legIndex;
        final Hand hand;
    }
}
