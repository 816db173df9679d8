/*
 * Wraps a Board and a stack of hands that were taken back from it. redoHand removes the board's
 * last hand and pushes it on the stack; undoLastHand pops the top hand and applies it again while
 * keeping the rest. submitHand and suggestFinish clear the stack before applying a new hand, so
 * taken-back hands cannot be reapplied after a fresh move. buildResult simulates up to three
 * throws on a leg against the standard ruleset without changing the leg.
 */
package game;

import app.darts.DartTarget;
import app.darts.DartboardLoader;
import app.darts.GameStats;
import app.darts.LookupTables;
import app.darts.PlayerStats;
import app.darts.ScoreEntry;
import app.darts.ScoreHistory;
import match.StatFormat;
import prinovel.ScoreSummary;
import prinovel.TargetHitsSummary;
import prinovel.PrinoVelMode;
import prinovel.TargetResult;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stellt die Spiellogik zur Verfügung und verwaltet das Board sowie die zurückgenommenen Hände.
 */

public class Game {

    /**
     * Loaded once per Game; buildResult reads player statistics from it.
     */
    public final GameStats ruleset = DartboardLoader.getDartboard("standard");
    public final GameType mode;

    public Board board;
    public Stack<Hand> hands;

    public Game(int legCount, GameType mode) {
        this.mode = mode;
        // A leg count below 1 is raised to 1, so the board always has at least one leg.
        if (legCount < 1)
            legCount = 1;

        this.board = new Board(legCount, mode);
        this.hands = new Stack<>();
    }

    /**
     * Counts only taken-back hands on the stack, not the board's moves.
     */
    public boolean hasHistory() {
        return hands.size() > 0;
    }

    public boolean hasCurrentLegThrows() {
        return board.hasCurrentLegHands();
    }

    public String getCurrentLegHistory() {
        return board.getHistory();
    }

    /**
     * Liefert die Liste aller Hände eines Spiels.
     */
    public String getHistory() {
        StringBuilder sb = new StringBuilder();
        for (Hand h : hands) {
            if (sb.length() > 0) sb.append(";");
            sb.append(h.describe());
        }
        return sb.toString();
    }

    public int getHandCount() {
        return hands.size();
    }

    public boolean restoreHistory(String history) {
        // Blank input returns true without touching the board, unlike Board.restoreHistory, which
        // resets first.
        if (history.trim().isEmpty()) {
            return true; /* Neues Board */
        }
        return board.restoreHistory(history);
    }

    /**
     * Hand.parse handles its own IOExceptions, so other exceptions, such as a bad "-" number, land
     * here and return false with the stack partly filled.
     */
    public boolean restoreHands(String history) {
        try {
            hands.clear();
            if (history.trim().length() > 0) {
                String[] steps = history.trim().split(";");
                for (int i = 0; i < steps.length; i++) {
                    hands.add(Hand.parse(steps[i]));
                }
                return true;
            } else {
                return true; /* Neues Spiel */
            }
        } catch (Exception e) {
            return false;
        }
    }

    public StatFormat suggestFinish(Mode mode) {
        return computeFinish(mode, false);
    }

    StatFormat computeFinish(Mode mode, boolean keepHistory) {
        Leg leg = board.legs.get(this.board.getCurrentLegIndex());
        int current = leg.getRemaining();

        // The remaining count must not exceed the mode's value; otherwise nothing is changed and
        // ILLEGAL_OUTSHOT is returned.
        if (current > mode.value)
            return StatFormat.ILLEGAL_OUTSHOT;

        if (!keepHistory)
            hands.clear();

        Hand finishHand = new Hand();
        finishHand.setExtra(mode.value);

        // Adds the last `current` targets of the mode: with 20 targets and 2 remaining, i runs 18
        // to 19. The extra is set to mode.value.
        ArrayList<DartTarget> modeTargets = board.mode.getTargets();
        for (int i = modeTargets.size() - current; i < modeTargets.size(); i++) {
            finishHand.addDart(modeTargets.get(i));
        }

        return board.addHand(finishHand);
    }

    /**
     * Wendet die zuletzt zurückgenommene Hand erneut auf das Board an.
     */
    public boolean undoLastHand() {
        if (hands.isEmpty())
            return false;

        // The most recently taken-back hand is reapplied; keepHistory true leaves the other
        // stacked hands available.
        Hand current = hands.pop();
        applyHand(current, true);
        return true;
    }

    public StatFormat submitHand(Hand current) {
        return applyHand(current, false);
    }

    StatFormat applyHand(Hand hand, boolean keepHistory) {
        if (!keepHistory)
            hands.clear();

        return board.addHand(hand);
    }

    public ScoreHistory buildResult(LookupTables lookup, Leg leg) {
        TargetHitsSummary result = new TargetHitsSummary(
                leg.getPosition(),
                leg.getCapacity());

        // The hand under construction is never added to the leg for good: throwNext adds and
        // removes it on each call, so the leg ends unchanged.
        Hand currentHand = new Hand();
        int handStartPos = leg.getPosition();

        if (!leg.isFull()) {
            PlayerStats player = ruleset.getPlayer(lookup.averageKey);
            for (int i = 3; i > 0; i--) {
                DartTarget next = leg.throwNext(currentHand);
                // Null means the leg would be full with the current hand, so simulation stops
                // early.
                if (next == null) break;

                // When rollHitChance returns true, the entry is recorded as a bounce-out and no
                // dart is added.
                if (next.rollHitChance()) {
                    result.addEntry(new ScoreEntry(
                            next,
                            DartTarget.bounceOut(),
                            PrinoVelMode.NOTHING,
                            TargetResult.BOUNCE_OUT,
                            new ScoreSummary(currentHand.size() + handStartPos, mode.getTargets().size())
                    ));
                } else {
                    DartTarget t = player.rollTarget(next);
                    // A dart counts only when the rolled target is the same object as the aimed
                    // one.
                    if (next == t)
                        currentHand.addDart(t);

                    result.addEntry(new ScoreEntry(
                            next,
                            t,
                            PrinoVelMode.NOTHING,
                            TargetResult.SCORE,
                            new ScoreSummary(currentHand.size() + handStartPos, mode.getTargets().size())
                    ));
                }
            }
        }
        result.setTargetsHit(currentHand.size());
        result.setLastThrow(currentHand);

        return result;
    }

    /**
     * Moves the board's last hand onto the stack; returns false when the board had none to remove.
     */
    public boolean redoHand() {
        Hand current = board.undoHand();
        if (current != null) {
            hands.push(current);
            return true;
        }
        return false;
    }

    /**
     * Each value is used both as the highest remaining count a finish allows and as the finishing
     * hand's extra.
     */
    public enum Mode {
        ONE(1),
        TWO(2),
        THREE(3);

        public final int value;

        Mode(int value) {
            this.value = value;
        }
    }

}
