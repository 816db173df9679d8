/*
 * Adapts a cricket scoring engine to the shared match interface: the CricketGame, or its
 * cut-throat subclass, owns all scoring state, and this class forwards queries and history loading
 * to it. The undone-rounds list feeds getThrow/getThrowCount and the previous-rounds list feeds
 * getLastThrows, so the base fillHistory shows both and converts each Turn into a history line.
 * writeValues stores both history strings along with fixed values for the start points, legs,
 * sets, board and rules columns. getEntries builds share text for each player from that player's
 * scorecard.
 */
package app.core;

import pritatia.cricketscoreboard.CricketGame;
import pritatia.cricketscoreboard.CricketScoreboard;
import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import app.darts.BoardType;
import app.darts.FinishRules;
import app.darts.FlagSet;
import app.darts.GameStats;
import darts.GameMode;
import darts.CutThroatGame;
import darts.HistoryItemsAdapter;
import darts.Scorecard;
import darts.Turn;
import darts.match.WinnerSet;
import share.ShareEntry;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CricketMatch extends AbstractMatch {

    /**
     * This field is public and reassignable, and every query below reads whichever game object it
     * holds at the time.
     */
    public CricketGame cricketGame;
    /**
     * Chooses the game class at construction and is carried into copies and into the saved flags.
     */
    private final boolean cutThroat;

    /**
     * Create match of players, with opponent identity and leg stage.
     *
     * @param opponentId opponent identity
     * @param legStage   leg stage value
     * @param players    list of players
     * @param cutThroat  cutthroat rules
     */
    public CricketMatch(long opponentId, int legStage, Collection<? extends Team> players, boolean cutThroat) {
        // The opponent id and leg stage are set after the two-argument constructor builds the
        // game, replacing the -1 and 1 defaults.
        this(players, cutThroat);
        this.setOpponentId(opponentId);
        this.setLegStage(legStage);
    }

    /**
     * Create match of players
     *
     * @param players   list of players
     * @param cutThroat cutthroat rules
     */
    public CricketMatch(Collection<? extends Team> players, boolean cutThroat) {

        // Copies the collection so the match owns its own list; the game is sized from the same
        // count, so board indexes line up with player positions.
        super(new ArrayList<>(players));
        this.cutThroat = cutThroat;
        if (this.cutThroat) {
            this.cricketGame = new CutThroatGame(players.size());
        }
        else {
            this.cricketGame = new CricketGame(players.size());
        }
    }

    @Override
    public ArrayList<String> getStatTypes() {
        // Cricket has no stat types, and callers get null rather than an empty list.
        return null;
    }

    @Override
    public String getGameName() {
        return "Cricket";
    }

    @Override
    public String getTitle() {
        return "Cricket";
    }

    @Override
    public String getTitle2() {
        return cricketGame.rules.label + " scoring";
    }

    @Override
    public String getUnit() {
        return "\n";
    }

    @Override
    public List<Object> getLastThrows(int maxCount) {

        List<Object> list = new ArrayList<>(maxCount);
        // Reads previous rounds from newest to oldest and stops at maxCount; 5 rounds with
        // maxCount 2 give rounds 4 and 3.
        int i = this.cricketGame.previousRounds.size() - 1;
        while (i >= 0 && maxCount > 0) {
            list.add(cricketGame.previousRounds.get(i));
            maxCount--;
            i--;
        }
        return list;
    }

    @Override
    public int getThrowCount() {
        return this.cricketGame.undoneRounds.size();
    }

    @Override
    public Object getThrow(int i) {
        return this.cricketGame.undoneRounds.get(i);
    }

    @Override
    public boolean isGameOver() {
        return cricketGame.isMatchOver();
    }

    @Override
    public boolean hasStarted() {
        return cricketGame.hasAnyHits();
    }

    @Override
    public boolean canAddEntry(String input) {
        // Parses the entry as a history string into the game; the boolean returned is
        // loadHistory's own result.
        return cricketGame.loadHistory(input);
    }

    @Override
    public boolean canRemoveEntry(String output) {
        return cricketGame.loadRedoHistory(output);
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public ArrayList<ShareEntry> getEntries() {

        ArrayList<ShareEntry> entries = new ArrayList<>();
        // boards is indexed by player position, so the loop relies on one scorecard per player, as
        // the constructor sizes it.
        final Scorecard[] boards = cricketGame.boards;

        for (int i = 0; i < getPlayerCount(); i++) {

            int points = boards[i].score;
            int marks = boards[i].totalMarks;

            // A player with score 40 and 12 marks gets the text "points 40, marks 12".
            entries.add(new ShareEntry(this.getPlayerName(i), "points " + points + ", marks " + marks));
        }
        return entries;
    }

    @Override
    public AbstractMatch copyMatch() {
        // Builds a fresh game from the same players and rule choice; the opponent id and leg stage
        // are not passed, so the copy has -1 and 1.
        return new CricketMatch(this.getPlayers(), this.cutThroat);
    }

    @Override
    public int getCurrentIndex() {
        return this.cricketGame.getCurrentBoard();
    }

    @Override
    public GameStats getRules() {
        return cricketGame.getRules();
    }

    @Override
    public void writeValues(ContentValues values) {

        values.put("startpoints", 0);
        values.put("legs", 1);
        values.put("sets", 1);
        // The redo history goes in "history" and the played history in "scores", so a loader must
        // read them back with the same pairing.
        values.put("history", this.cricketGame.getRedoHistoryString());
        values.put("scores", this.cricketGame.getHistoryString());
        values.put("dartboard", BoardType.STANDARD.getIndex());
        values.put("in_type", 0);
        values.put("rules", FinishRules.Variant.CRICKET.code);
        // The leg stage is stored in the stats column.
        values.put("stats", this.getLegStage());
        values.put("handicap", "");
        FlagSet flags = new FlagSet();
        flags.setFlag("cutthroat", this.cutThroat);
        // The cut-throat choice is the only flag saved.
        values.put("flags", flags.serialize());
    }

    @Override
    public WinnerSet getWinners() {
        return new WinnerSet(this.cricketGame.getMatchWinner());
    }

    @Override
    protected ScoreboardHistoryFragment.HistoryLine toHistoryItem(Object item) {
        // Every history item must be a Turn, or the cast fails.
        return new HistoryItemsAdapter((Turn) item);
    }

    @Override
    public Class<?> getScoreboardClass() {
        return CricketScoreboard.class;
    }

    @Override
    public ArrayList<String> getFlags() {

        ArrayList<String> flags = new ArrayList<>(1);
        // The flag comes from the game's rules mode, not from the cutThroat field.
        if (cricketGame.rules == GameMode.CUT_THROAT) {
            flags.add("cut-throat");
        }
        return flags;
    }
}
