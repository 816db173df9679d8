/*
 * Adapts a Bob's 27 session to the AbstractMatch contract. A Scorecard sized to the player count
 * holds the rounds, the throw history and the undo stack, and most overrides read from it. The
 * scorecard restores its history and state from strings and serialises them back in writeValues.
 * The match is over once no unfinished round remains, and createRow and getEntries turn rounds
 * into scoreboard rows or shared lines. copyOf builds a fresh game from the same players, so
 * scores, history, opponent and stage are not carried over.
 */
package bobs27;

import pritatia.bobs27scoreboard.Bobs27Scoreboard;
import pritatia.dartmatchcommon.ScoreboardHistoryFragment;

import android.content.ContentValues;

import app.core.AbstractMatch;
import app.core.Team;
import app.darts.BoardType;
import app.darts.FinishRules;
import app.darts.DartTarget;
import app.darts.GameStats;
import darts.game.Round;
import darts.game.Scorecard;
import darts.game.Throw;
import darts.match.WinnerSet;
import scoreboard.ScoreRow;
import share.ShareEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Bobs27Game extends AbstractMatch {

    /**
     * The saver reads game.game.rounds by player index, so round i must belong to player i.
     */
    public Scorecard game;

    public static Bobs27Game fromPlayers(Collection<? extends Team> players)
    {
        return new Bobs27Game(players);
    }

    public static Bobs27Game copyOf(Bobs27Game other)
    {
        return fromPlayers(other.getPlayers());
    }

    public Bobs27Game(long opponentId, int stage, Collection<? extends Team> players)
    {
        // The player-only constructor runs first and builds the scorecard; opponent and leg stage
        // are then set on the base match.
        this(players);
        setOpponentId(opponentId);
        setLegStage(stage);
    }

    public Bobs27Game(Collection<? extends Team> players)
    {
        // The base class gets its own list of the players, while the scorecard only takes their
        // count.
        super(new ArrayList<>(players));
        game = new Scorecard(players.size());
    }

    @Override
    public Class<?> getScoreboardClass() {
        return Bobs27Scoreboard.class;
    }

    @Override
    public String getTitle() {
        return "Bob's 27";
    }

    @Override
    public String getUnit() {
        return "\n";
    }

    @Override
    public String getTitle2() {
        return "";
    }

    @Override
    public ArrayList<String> getStatTypes() {
        return null;
    }

    @Override
    public String getGameName() {
        return "Bob's 27";
    }

    public String describePlayers() {
        // Players are counted by the scorecard's round count: 3 rounds give "3 players", and 0 or
        // 1 give "1 player".
        if (game.getRoundCount() > 1)
            return game.getRoundCount() + " players";
        return "1 player";
    }

    @Override
    public List<Object> getLastThrows(int max) {
        List<Object> result = new ArrayList<>(max);
        // This walks back from the newest throw: getThrow(-1), then -2, -3 and so on. It stops
        // after max throws or at the first null, so with max 3 the list holds the last three
        // throws, newest first. max also sizes the list, so it must not be negative.
        int n = -1;
        for (Throw dart = game.game.getThrow(-1); max > 0 && dart != null; max--, n--, dart = game.game.getThrow(n))
            result.add(dart);
        return result;
    }

    @Override
    public int getThrowCount() {
        // The throw count and getThrow both index the undo stack, so valid indexes run from 0 to
        // getThrowCount() - 1.
        return game.undoStack.size();
    }

    @Override
    public Object getThrow(int index) {
        return game.undoStack.get(index);
    }

    @Override
    public int getCurrentIndex() {
        return game.game.currentIndex();
    }

    /**
     * True once every round is complete: no unfinished round is left to throw at.
     */
    public boolean isBusted() {
        return game.game.nextUnfinishedRound() < 0;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isGameOver() {
        // Game over, as for the other matches.
        return isBusted();
    }

    @Override
    public boolean hasStarted() {
        return !game.game.isHistoryEmpty();
    }

    @Override
    public boolean canAddEntry(String playerName) {
        // The string goes to the scorecard's restoreHistory, and its boolean result is returned
        // unchanged.
        return game.restoreHistory(playerName);
    }

    @Override
    public boolean canRemoveEntry(String score) {
        // The string goes to the scorecard's restoreState, and its boolean result is returned
        // unchanged.
        return game.restoreState(score);
    }

    @Override
    public ScoreRow createRow(int index) {
        Round round = game.game.rounds.get(index);
        // An exhausted round is labelled with its previous segment, and any other round with its
        // next one. Score and icon are shown the same way in both cases.
        if (round.isExhausted())
            return new ScoreRow(round.previousSegment().getName(),
                                    Integer.toString(round.getScore()),
                                    "score:",
                                    round.getOutcome().iconRes);
        else
            return new ScoreRow(round.nextSegment().getName(),
                                    Integer.toString(round.getScore()),
                                    "score:",
                                    round.getOutcome().iconRes);
    }

    public int getRoundCount() {
        return game.game.getRoundCount();
    }

    @Override
    public GameStats getRules() {
        // Every game reports the standard board's preference as its rules.
        return BoardType.STANDARD.toPreference();
    }

    @Override
    public void writeValues(ContentValues values) {
        // The state string is stored under "history", the history under "scores" and the leg stage
        // under "stats", so loading code must read them under the same keys.
        values.put("rules", FinishRules.Variant.BOBS27.code);
        values.put("history", game.getStateString());
        values.put("scores", game.getHistory());
        values.put("stats", getLegStage());
    }

    @Override
    public WinnerSet getWinners() {
        return new WinnerSet();
    }

    @Override
    protected ScoreboardHistoryFragment.HistoryLine toHistoryItem(Object entry) {
        // History entries must be Throw instances; any other object fails the cast with
        // ClassCastException.
        return new HistoryRow((Throw) entry);
    }

    @Override
    public ArrayList<ShareEntry> getEntries() {
        ArrayList<ShareEntry> result = new ArrayList<>();
        StringBuilder entry;
        // Round i is read for player i, so there must be at least getPlayerCount() rounds; a score
        // of 54 with a previous segment named X gives "54 (X)", and with no previous segment just
        // "54".
        for (int i = 0; i < getPlayerCount(); i++)
        {
            entry = new StringBuilder();
            entry.append(game.game.rounds.get(i).getScore());
            DartTarget innings = game.game.rounds.get(i).previousSegment();
            if (innings != null)
            {
                entry.append(" (");
                entry.append(innings.getName());
                entry.append(")");
            }
            result.add(new ShareEntry(getPlayerName(i), entry.toString()));
        }
        return result;
    }

    @Override
    public AbstractMatch copyMatch() {
        return copyOf(this);
    }
}
