/*
 * Tracks the hands played in one leg and a position equal to the total darts across those hands.
 * The leg is full once position reaches the number of targets in its GameType, and peekNext names
 * the target at position. throwNext looks ahead by adding a hand, peeking, and removing it again.
 * getScore counts three for each hand except the last, which contributes its own extra: 4 hands
 * with a last extra of 2 give 9 + 2 = 11.
 */
package game;

import app.darts.DartTarget;

import java.util.ArrayList;
import java.util.Iterator;

public class Leg implements Iterable<Hand> {
    public final GameType mode;

    private int position = 0;
    private ArrayList<Hand> hands;

    private Leg(GameType mode) {
        this.mode = mode;
        this.hands = new ArrayList<>(50);
    }

    public static Leg create(GameType mode) {
        return new Leg(mode);
    }

    public Hand addHand(Hand hand) {
        // A full leg rejects the hand with null; Board relies on this for MATCH_ALREADY_FINISHED.
        if (isFull())
            return null;

        this.hands.add(hand);
        this.position += hand.size();
        return hand;
    }

    boolean isFull() {
        return position >= mode.getTargets().size();
    }

    @Override
    public Iterator<Hand> iterator() {
        return hands.iterator();
    }

    public boolean hasHands() {
        return this.hands.size() > 0;
    }

    int getCapacity() {
        return mode.getTargets().size();
    }

    public DartTarget peekNext() {
        return isFull() ? null : mode.getTargets().get(position);
    }

    public DartTarget throwNext(Hand currentHand) {
        Hand added = null;
        try {
            added = addHand(currentHand);
            return peekNext();
        } finally {
            if (added != null)
                removeLastHand();
        }
    }

    public ArrayList<DartTarget> peekAhead(int count) {
        ArrayList<DartTarget> upcoming = new ArrayList<>(3);
        int end = position + count;
        // Stops at the target count, so near the end fewer than count targets come back.
        for (int i = position; i < end && i < mode.getTargets().size(); i++) {
            upcoming.add(mode.getTargets().get(i));
        }
        return upcoming;
    }

    public ArrayList<DartTarget> peekUpcoming() {
        return peekAhead(3);
    }

    public int getScore() {
        if (hands.isEmpty()) {
            return 0;
        }
        return ((hands.size() - 1) * 3) + hands.get(hands.size() - 1).extra;
    }

    public int getRemaining() {
        return getCapacity() - getPosition();
    }

    int getPosition() {
        return position;
    }

    public Hand removeLastHand() {
        if (hands.size() > 0) {
            Hand current = hands.remove(hands.size() - 1);
            // Position drops by the removed hand's current size, so a hand changed after it was
            // added would skew position.
            position -= current.size();
            return current;
        }

        return null;
    }
}
