/*
 * Keeps one leg as a flat list of visit codes and derives everything else from it on demand: whose
 * turn it is, each player's remaining total, darts thrown and who checked out. Visit i belongs to
 * player (startPlayer + i) mod playerCount, so players take turns in a fixed order and the list
 * needs no player ids. addScore appends a visit, applyTo pops the last visit into an EncodedScore
 * on the given stack, and getValue writes the list out as comma-separated codes.
 */
package darts.match;

import app.darts.StatsEntry;

import java.util.ArrayList;

/**
 * One leg: the visits in throwing order, starting with the given player. A visit is the points
 * scored, or -1, -2 or -3 for a checkout with that many darts, which ends the leg. Each player
 * starts from their own limit (the handicap), or from startScore without limits.
 */
public class LegRecord {
    private int startPlayer;
    private final int playerCount;
    private final int startScore;
    /**
     * Per-player starting totals indexed by player, kept as the array passed in; null means
     * everyone starts at startScore.
     */
    private final int[] limits;
    private final ArrayList<Integer> scores = new ArrayList<>();

    public LegRecord(int player, int playerCount, int startScore, int[] limits) {
        this.startPlayer = player;
        this.playerCount = playerCount;
        this.startScore = startScore;
        this.limits = limits;
    }

    private int playerOf(int visit) {
        // Example with three players starting at player 1: visits 0, 1, 2 and 3 belong to players
        // 1, 2, 0 and 1.
        return (startPlayer + visit) % playerCount;
    }

    /**
     * A checkout code leaves the remaining total as it was before the checkout.
     */
    private int remainingFor(int player) {
        // Example: a start of 501, then visits of 60 and 100 and a -2 checkout by the player,
        // gives 501 - 160 = 341.
        int remaining = limits == null ? startScore : limits[player];
        for (int i = 0; i < scores.size(); i++) {
            if (playerOf(i) == player && scores.get(i) > 0) {
                remaining -= scores.get(i);
            }
        }
        return remaining;
    }

    public boolean isRecorded() {
        return !scores.isEmpty();
    }

    public boolean isEmptyTurn() {
        return scores.isEmpty();
    }

    /**
     * The visits as comma-separated codes, the form MatchEngine.applyEncodedActions replays.
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int score : scores) {
            if (value.length() > 0) {
                value.append(",");
            }
            value.append(score);
        }
        return value.toString();
    }

    /**
     * The player to throw; after a checkout, the player who checked out.
     */
    public int getPlayerIndex() {
        int finisher = getFinishingPlayer();
        // playerOf(scores.size()) is the thrower of the next visit, which is not yet recorded.
        return finisher >= 0 ? finisher : playerOf(scores.size());
    }

    /**
     * Darts the player threw in this leg: three a visit, and the checkout's own count.
     */
    public int getScoreFor(int player) {
        int darts = 0;
        for (int i = 0; i < scores.size(); i++) {
            if (playerOf(i) == player) {
                // Visits of 60 and 45 and a -2 checkout give 3 + 3 + 2 = 8 darts.
                darts += scores.get(i) < 0 ? -scores.get(i) : 3;
            }
        }
        return darts;
    }

    /**
     * Takes the last visit off and adds the entry that records it again: a checkout carries the
     * total it checked out. Returns false when the leg has no visits.
     */
    public boolean applyTo(ArrayList<StatsEntry> stack) {
        if (scores.isEmpty()) {
            return false;
        }
        // Removing first makes scores.size() the index of the removed visit, so playerOf below
        // names its thrower.
        int score = scores.remove(scores.size() - 1);
        if (score < 0) {
            // Example with a 501 start and two players: visits 60, 45, -2 with player 0 throwing
            // first. The -2 was player 0's, who had 501 - 60 = 441 left, so the entry is (441, 2).
            stack.add(new EncodedScore(remainingFor(playerOf(scores.size())), -score));
        } else {
            stack.add(new EncodedScore(score));
        }
        return true;
    }

    /**
     * Visits by the player to throw that scored; 0 until they have started scoring.
     */
    public int getDartCount() {
        int player = getPlayerIndex();
        int count = 0;
        for (int i = 0; i < scores.size(); i++) {
            if (playerOf(i) == player && scores.get(i) > 0) {
                count++;
            }
        }
        return count;
    }

    public int getRemaining() {
        return remainingFor(getPlayerIndex());
    }

    public int getCurrentScore() {
        return getRemaining();
    }

    public void addScore(int score) {
        scores.add(score);
    }

    /**
     * The player who checked out, or -1 while the leg is open.
     */
    public int getFinishingPlayer() {
        int last = scores.size() - 1;
        // Only the last visit is checked, since a checkout ends the leg.
        return last >= 0 && scores.get(last) < 0 ? playerOf(last) : -1;
    }

    /**
     * True while no visit has been thrown: the previous leg is complete and this one waits for its
     * first thrower.
     */
    public boolean isComplete() {
        return scores.isEmpty();
    }

    public boolean isRecordedAs(int score) {
        // Example: after a -3 checkout, isRecordedAs(-3) is true.
        return !scores.isEmpty() && scores.get(scores.size() - 1) == score;
    }

    /**
     * Chooses who throws first, before the leg's first visit.
     */
    public void setStartPlayer(int player) {
        startPlayer = player;
    }

    /**
     * The player who threw first in this leg.
     */
    public int getDartsLeft() {
        return startPlayer;
    }

    /**
     * Each player's remaining total; 0 for the player who checked out.
     */
    public ArrayList<Integer> getScoreList() {
        ArrayList<Integer> list = new ArrayList<>(playerCount);
        int finisher = getFinishingPlayer();
        for (int i = 0; i < playerCount; i++) {
            // Example with a 501 start: player 0 checked out and player 1 has scored 100, so the
            // list is 0, 401.
            list.add(i == finisher ? 0 : remainingFor(i));
        }
        return list;
    }

    public ArrayList<Integer> getScores() {
        // Returns the live list, so changes made through it change this record.
        return scores;
    }
}
