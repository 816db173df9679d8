/*
 * Holds one player's match display state: turn, leg and set counters, best and last visit, winner
 * and bust flags, and three per-player lists. Apart from the constructor and getRemainingGap, each
 * method reads or replaces a single field, and the list setters keep the caller's list itself
 * rather than a copy.
 */
package darts.match;

import java.util.ArrayList;

public class PlayerState {
    private int turnCount = 0;
    private int legsWon = 0;
    private int setsWon = 0;
    private int bestVisit = 0;
    private int startScore = 0;
    private boolean active = false;
    private boolean bust = false;
    private int lastVisit = -1;
    private boolean winner = false;
    private boolean legWon = false;
    private boolean matchWon = false;
    private int hits = 0;
    private final int playerCount;
    private ArrayList<Integer> visitScores;
    private ArrayList<Integer> hitCounts;
    private ArrayList<Integer> remainingScores;

    /**
     * playerCount only sets the lists' initial capacity. The lists start empty and must be filled,
     * or replaced through the setters, before getRemainingGap can index them.
     */
    PlayerState(int playerCount) {
        this.playerCount = playerCount;
        this.visitScores = new ArrayList<>(playerCount);
        hitCounts = new ArrayList<>(playerCount);
        remainingScores = new ArrayList<>(playerCount);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLastVisit(int lastVisit) {
        this.lastVisit = lastVisit;
    }

    public boolean isWinner() {
        return winner;
    }

    public int getTurnCount() {
        return turnCount;
    }

    public int getHits() {
        return hits;
    }

    public ArrayList<Integer> getHitCounts() {
        return hitCounts;
    }

    public int getBestVisit() {
        return bestVisit;
    }

    public ArrayList<Integer> getRemainingScores() {
        return remainingScores;
    }

    public ArrayList<Integer> getVisitScores() {
        return visitScores;
    }

    public int getSetsWon() {
        return setsWon;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public int getLegsWon() {
        return legsWon;
    }

    public boolean isMatchWon() {
        return matchWon;
    }

    public boolean isLegWon() {
        return legWon;
    }

    /**
     * Subtracts this player's remaining score from the lowest remaining score among the other
     * players. With remaining scores 100, 60 and 80, player 0 gets 60 - 100 = -40, so a negative
     * gap means an opponent has less left. With a single player there is no other score, lowest
     * stays -1, and the result is -1 minus the player's own score. remainingScores needs at least
     * playerCount entries, or get throws.
     */
    public int getRemainingGap(int playerIdx) {
        int mine = remainingScores.get(playerIdx);
        int lowest = -1;
        for (int i = 0; i < playerCount; i++)
            if (i != playerIdx) {
                int c = remainingScores.get(i);
                if (lowest == -1 || c < lowest)
                    lowest = c;
            }
        return lowest - mine;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void setMatchWon(boolean matchWon) {
        this.matchWon = matchWon;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setHitCounts(ArrayList<Integer> hitCounts) {
        this.hitCounts = hitCounts;
    }

    public void setBestVisit(int bestVisit) {
        this.bestVisit = bestVisit;
    }

    public void setRemainingScores(ArrayList<Integer> remainingScores) {
        this.remainingScores = remainingScores;
    }

    public void setStartScore(int startScore) {
        this.startScore = startScore;
    }

    public void setBust(boolean bust) {
        this.bust = bust;
    }

    public void setVisitScores(ArrayList<Integer> visitScores) {
        this.visitScores = visitScores;
    }

    public void setSetsWon(int setsWon) {
        this.setsWon = setsWon;
    }

    public void setLegWon(boolean legWon) {
        this.legWon = legWon;
    }

    public void setLegsWon(int legsWon) {
        this.legsWon = legsWon;
    }
}
