/*
 * Adapts a Game state object to the AbstractMatch interface, so that shared scoreboard, share,
 * history and save code can drive a target-practice match. Construction copies the players into
 * the base class and builds a Game sized to the player count. Every other method reads gameState:
 * its board legs, indexed by player position in createRow and getEntries, and its hands for throw
 * history. writeValues turns the state into ContentValues for storage, and the constructor taking
 * an id and stage applies those stored values when a match is rebuilt.
 */
package prinovel;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.R;
import pritatia.targetpracticescoreboard.PrinoVelScoreboard;

import android.content.ContentValues;

import app.core.AbstractMatch;
import app.core.Team;

import app.darts.BoardType;
import app.darts.DartTarget;
import app.darts.FinishRules;
import app.darts.GameStats;

import darts.match.WinnerSet;

import game.Game;
import game.GameType;
import game.Hand;
import game.Leg;

import scoreboard.ScoreRow;

import share.ShareEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PrinoVelGame extends AbstractMatch {

    /**
     * Public and mutable; the saver reads gameState.board.legs directly, so whatever object is
     * here is what gets persisted.
     */
    public Game gameState;

    public static PrinoVelGame create(Collection<? extends Team> players, GameType gameType) {
        return new PrinoVelGame(players, gameType);
    }

    /**
     * Starts a fresh match with the same players and mode; no hands, legs or history from copyFrom
     * are carried over.
     */
    public static PrinoVelGame duplicate(PrinoVelGame copyFrom) {
        return create(copyFrom.getPlayers(), copyFrom.gameState.mode);
    }


    public PrinoVelGame(Collection<? extends Team> players, GameType gameType) {
        super(new ArrayList<>(players));
        gameState = new Game(players.size(), gameType);
    }


    @Override
    public String getTitle2() {
        return gameState.mode.label;
    }

    @Override
    public List<Object> getLastThrows(int maxThrows) {
        List<Object> result = new ArrayList<>(maxThrows);
        // Walk back from the latest hand using negative offsets.
        Hand step = gameState.board.getHand(-1);
        // Offsets -1, -2 and so on walk backwards, so the result is newest first. The loop stops
        // after maxThrows items or at the first null hand; maxThrows 5 with two hands gives two
        // items, and 0 gives an empty list. A negative maxThrows makes the ArrayList constructor
        // throw.
        for (int t = -1; maxThrows > 0 && step != null; t--, --maxThrows, step = gameState.board.getHand(t)) {
            result.add(step);
        }
        return result;
    }

    @Override
    public int getThrowCount() {
        return gameState.hands.size();
    }

    @Override
    public Object getThrow(int index) {
        return gameState.hands.get(index);
    }

    /**
     * True means no leg can take another throw; isGameOver uses this as its end condition.
     */
    public boolean isEmpty() {
        // findNextAvailableLeg gives -1 once every leg is full.
        return gameState.board.findNextAvailableLeg() < 0;
    }

    @Override
    public int getCurrentIndex() {
        return gameState.board.getCurrentLegIndex();
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean hasStarted() {
        return !gameState.board.hasNoHistory();
    }

    @Override
    public boolean canAddEntry(String restoreName) {
        // The answer comes from gameState.restoreHistory(restoreName), so whatever that call does
        // to the game state happens on every check.
        return gameState.restoreHistory(restoreName);
    }

    @Override
    public boolean canRemoveEntry(String restoreName) {
        // Likewise delegates to gameState.restoreHands, with the same effect on the game state.
        return gameState.restoreHands(restoreName);
    }

    @Override
    public ScoreRow createRow(int position) {
        // position picks the leg directly, so it must be below the number of legs or get throws
        // IndexOutOfBoundsException.
        Leg score = gameState.board.legs.get(position);
        DartTarget target = score.peekNext();

        int backdrop;
        // A leg with no next target is finished: its row shows the mode's final target on the
        // positive-result background. An open leg shows its next target on the normal background.
        if(target == null){
            target = gameState.mode.getFinalTarget();
            backdrop = R.drawable.bobs27_positive_result;
        } else {
            backdrop = R.drawable.bobs27_score_bg;
        }
        return new ScoreRow(gameState.mode.getTargetName(target), 
            Integer.toString(score.getScore()), 
            "darts:", 
            backdrop);
    }

    @Override
    public ArrayList<String> getStatTypes() {
        // No stat types are offered; callers receive null, not an empty list.
        return null;
    }

    @Override
    public ArrayList<ShareEntry> getEntries() {
        ArrayList<ShareEntry> items = new ArrayList<>();
		// One entry per player. A finished leg gives only the count, such as "12 darts"; an open
		// leg gives the next target's name followed by the count in brackets, such as "<target>
		// (12 darts)".
		for(int i=0;i<getPlayerCount();i++) {
			StringBuilder builder1 = new StringBuilder();
			StringBuilder builder2 = new StringBuilder();
            builder1.append(gameState.board.legs.get(i).getScore()).append(" darts");
            DartTarget target = gameState.board.legs.get(i).peekNext();
			if(target == null) {
				builder2.append(builder1);
			} else {
				builder2.append(gameState.mode.getTargetName(target)).append(" (");
				builder2.append(builder1).append(")");
			}
            items.add(new ShareEntry(getPlayerName(i), builder2.toString()));
        }
        return items;
    }

    @Override
    public String getTitle() {
        return "Target Practice: " + gameState.mode.label;
    }

    @Override
    public String getUnit() {
        return "\n";
    }

    @Override
    public AbstractMatch copyMatch() {
        return duplicate(this);
    }
    
    @Override
    public String getGameName(){
        return "Target Practice";
    }

    @Override
    public Class<?> getScoreboardClass() {
        return PrinoVelScoreboard.class;
    }

    public int getRoundCount() {
        return gameState.board.legs.size();
    }

    @Override
    public boolean isGameOver() {
        // Game over, as for the other matches.
        return isEmpty();
    }

    @Override
    public GameStats getRules() {
        return BoardType.STANDARD.toPreference();
    }

    @Override
    public void writeValues(ContentValues values) {
        // in_type stores the GameType ordinal, so reordering GameType constants changes which mode
        // a stored row maps back to. stats holds the current leg stage.
        values.put("rules", FinishRules.Variant.TARGET_PRACTICE.code);
        values.put("history", gameState.getHistory());
        values.put("scores", gameState.getCurrentLegHistory());
        values.put("stats", getLegStage());
        values.put("in_type", gameState.mode.ordinal());
    }

    @Override
    public WinnerSet getWinners() {
        // Always an empty set, so this match type reports no winners.
        return new WinnerSet();
    }


    /**
     * Used to rebuild a stored match: the normal constructor makes a fresh Game, then the stored
     * id is passed to setOpponentId and the stage to setLegStage.
     */
    public PrinoVelGame(long id, int stage, Collection<? extends Team> players, GameType gameType) {
        this(players, gameType);
        setOpponentId(id);
        setLegStage(stage);
    }

    @Override
    protected ScoreboardHistoryFragment.HistoryLine toHistoryItem(Object historyItem) {
        // Each history item must be a Hand; any other object fails the cast with
        // ClassCastException.
        return new ScoreHistoryRow((Hand) historyItem);
    }
}
