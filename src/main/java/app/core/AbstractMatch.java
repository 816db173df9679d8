/*
 * Holds the ordered team list that every darts match type shares, and builds common outputs on
 * abstract hooks that each subclass fills in. fillHistory merges entries from
 * getThrow/getThrowCount with those from getLastThrows and turns each one into a display line
 * through toHistoryItem, so subclasses supply only the raw entries and the conversion.
 * reloadPlayers swaps each team for a fresh database copy, and rotatePlayers changes the starting
 * order only before play begins. Winner names are joined from getWinners through getPlayerName. An
 * opponent id (-1 for none) and a leg-stage number travel with the match for subclasses to store
 * and test.
 */
package app.core;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.StatsDatabase;
import app.darts.GameStats;
import darts.match.WinnerSet;
import scoreboard.ScoreRow;
import share.ShareContent;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractMatch implements Iterable<Team>, ShareContent {

    /**
     * This is the live list that getPlayers and iterator hand out, so outside changes to it change
     * the match.
     */
    private ArrayList<Team> players;
    /**
     * -1 means no opponent; hasOpponent treats any value from 0 upward as set.
     */
    private long opponentId = -1;

    /**
     * Constructor
     * @param players list of players
     */
    public AbstractMatch (ArrayList<Team> players) {

        this.players = players;
        // The field initializer also sets 1, so a new match always starts at stage 1, not at the 0
        // that isFirstLegStage checks.
        legStage = 1;
    }

    private int legStage = 1;

    public abstract int getThrowCount();
    public abstract Object getThrow(int i);
    public abstract List<Object> getLastThrows(int maxCount);
    public abstract AbstractMatch copyMatch();
    public abstract GameStats getRules();
    public abstract void writeValues(ContentValues values);
    public abstract ArrayList<String> getStatTypes();
    public abstract String getTitle2();
    public abstract String getGameName();
    public abstract Class<?> getScoreboardClass();
    public abstract int getCurrentIndex();

    public abstract boolean isGameOver();
    public abstract boolean hasStarted();
    public abstract boolean canAddEntry(String entry);
    public abstract boolean canRemoveEntry(String entry);
    public abstract boolean isBlocked();

    public abstract WinnerSet getWinners();

    protected abstract ScoreboardHistoryFragment.HistoryLine toHistoryItem(Object item);

    /**
     * Fills lines with up to maxCount entries and returns how many of them came from getThrow.
     * With 5 non-null entries, maxCount 4 and maxHeadCount 2, tail holds all 5 entries. The head
     * pass adds t4 and t3, leaving a budget of 2. getLastThrows(2) fills the rest, nothing is left
     * for the trailing pass, and 2 is returned.
     */
    public int fillHistory(ArrayList<ScoreboardHistoryFragment.HistoryLine> lines, int maxCount, int maxHeadCount) {

        ArrayList<Object> combined = new ArrayList<>();
        combined.clear();

        ArrayList<Object> tail = new ArrayList<>(maxCount);
        // Walks back from the newest entry, skipping nulls, and inserts each at the front so tail
        // ends up oldest-first; the <= test lets it collect up to maxCount + 1 entries.
        for (int i = getThrowCount() - 1; tail.size() <= maxCount && i < getThrowCount() && i >= 0; i--) {
            Object play = getThrow(i);
            if (play != null) tail.add(0, play);
        }

        int headAdded = 0;
        if (tail.size() > 0) {
            // Starts at the last maxHeadCount entries of tail; 5 entries and a head of 2 give j =
            // 3.
            int j = tail.size() - maxHeadCount;
            if (j < 0) j = 0;
            if (tail.size() < maxHeadCount) maxHeadCount = tail.size();
            while (maxCount > 0 && maxHeadCount > 0 && j < tail.size()) {
                // Inserting at index 0 reverses them, so the newest comes first: adding t3 then t4
                // gives [t4, t3].
                combined.add(0, tail.get(j));
                maxCount--; maxHeadCount--; headAdded++; j++;
            }
        }

        // Only the budget left after the head is requested; each result goes in front of
        // everything added so far, so the last one returned ends up first.
        for (Object play : getLastThrows(maxCount)) {
            combined.add(0, play);
            maxCount--;
        }

        // The remaining tail entries, from just below the head down to the oldest, are appended
        // while budget remains; headAdded counts these too, so the return value is the total
        // number of tail entries shown.
        int index = tail.size() - headAdded - 1;
        if (tail.size() - headAdded > 0) {
            while (maxCount > 0 && index < tail.size() && index >= 0) {
                combined.add(tail.get(index));
                index--; maxCount--; headAdded++;
            }
        }

        for (Object play : combined) {
            lines.add(toHistoryItem(play));
        }
        return headAdded;
    }

    public boolean hasOpponent() {
        return this.opponentId >= 0;
    }

    /**
     * Replaces each team in place with the database copy for its team id. Returns false if a
     * lookup yields null or throws; teams replaced before that point stay replaced. The finally
     * block closes the database on every path.
     */
    public boolean reloadPlayers(Context _context) {

        StatsDatabase db = new StatsDatabase(_context);
        db.open();

        try {
            for (int i = 0; i < players.size(); i++) {
                Team freshCopy = db.getOpponent(this.players.get(i).getTeamId());
                if (freshCopy == null) {
                    // team/player missing from database
                    return false;
                }
                this.players.set(i, freshCopy);
            }
        }
        catch (Exception ex) {
            return false;
        }
        finally {
            db.close();
        }
        return true;
    }

    /**
     * Move the first player to the end of the order, unless the match has started.
     */
    public boolean rotatePlayers () {

        // Needs at least one player, since remove(0) on an empty list throws; with [A, B, C] the
        // order becomes [B, C, A].
        if (! hasStarted()) {
            players.add(players.remove(0));
            return true;
        }
        return false;
    }

    public void setOpponentId(long opponentId) {
        this.opponentId = opponentId;
    }

    public void resetLegStage() { this.legStage = 0; }

    public void setLegStage(int legStage) { this.legStage = legStage; }

    public int getLegStage() { return legStage; }

    /**
     * Stage 0 comes only from resetLegStage or setLegStage, because a new match starts at 1.
     */
    public boolean isFirstLegStage() { return legStage == 0; }

    public boolean isSecondLegStage() {

        // True only when the subclass reports the game over while the stage is 1.
        return isGameOver() && (legStage == 1);
    }

    public ArrayList<Team> getPlayers() {
        return this.players;
    }

    public int getPlayerCount() {
        return this.players.size();
    }

    public String getPlayerName(int position) {
        // Falls back to a 1-based label, so an unnamed team at position 0 shows as "Player 1".
        return this.players.get(position).nameOrDefault("Player " + Integer.toString(position + 1));
    }

    public String getCurrentPlayerName() {
        return this.getPlayerName(this.getCurrentIndex());
    }

    /**
     * Joins the winners' names only: one winner gives just the name, two give "A and B", three
     * give "A, B and C", and none gives "No one".
     */
    public String getPlayerNames() {

        StringBuilder players = new StringBuilder();
        WinnerSet winners = this.getWinners();

        if (! winners.hasAny()) {
            return "No one";
        }

        for (int i = 0; i < winners.size(); i++) {
            if (i > 0) {
                if (i == winners.size() - 1) {
                    players.append(" and ");
                }
                else {
                    players.append(", ");
                }
            }
            players.append(getPlayerName(winners.getWinner(i)));
        }
        return players.toString();
    }

    public ArrayList<String> getFlags() {
        // Base matches report no flags; subclasses override this to add labels.
        return new ArrayList<>(0);
    }

    /**
     * The row that scoreboard.ScoreboardView shows for the player at this index. Only the games
     * shown on that view (Bob's 27, Target Practice) give one.
     */
    public ScoreRow createRow(int index) {
        return null;
    }

    /** @return game opponent id, -1 if none is set */
    public long getOpponentIdValue() {
        return opponentId;
    }

    public Team getCurrentPlayer() {
        // The index comes from the subclass and must be a valid position in the player list.
        return this.players.get(this.getCurrentIndex());
    }

    /**
     * Make this class iterable on its teams.
     * @return The team iterator.
     */
    @Override
    public Iterator<Team> iterator() {
        return this.players.iterator();
    }
}
