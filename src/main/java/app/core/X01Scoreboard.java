/*
 * Presents a darts scoring match to the app's shared AbstractMatch interface by wrapping a
 * MatchEngine, which holds all of the match state in the public match field. The create factory
 * returns X01Match when there are no sets and this class otherwise, and copyOf rebuilds a new
 * match from the engine's settings through that same factory. The getters read the engine to build
 * titles, flag lines, per-player score lines, leg summaries, recent throws and undone throws.
 * writeValues stores the settings and the serialized actions and legs in ContentValues, and copyOf
 * reads legs and sets with the same mapping. The two checkout-hint tables stay empty until
 * loadCheckoutTables fills them for the current board type, and only after that do
 * getCheckoutHint, getThreeDartHint and getMaxCheckout give results.
 */
package app.core;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.Scoreboard;
import pritatia.x01match.NoScoreEncodedException;

import android.content.ContentValues;
import android.util.SparseArray;

import app.darts.BoardType;
import app.darts.FinishRules;
import app.darts.FlagSet;
import app.darts.GameStats;
import app.darts.StatsEntry;

import darts.match.EncodedScore;
import darts.match.LegRecord;
import darts.match.MatchEngine;
import darts.match.PlayerState;
import darts.match.ScoreEntry;
import darts.match.ScoreHistoryRow;
import darts.match.TurnHistory;
import darts.match.WinnerSet;

import share.ShareEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The engine in match holds all of the state, and this class only formats or forwards it. create
 * returns an X01Match as this type, so X01Match must be a subclass of this class.
 */
public class X01Scoreboard extends AbstractMatch {

    /**
     * This field is public, and copyOf reads it directly on another instance, including its
     * visitLimits, legs and undoStack fields.
     */
    public MatchEngine match;
    /**
     * A TreeMap keeps the scores sorted, which lets getMaxCheckout read the highest score with
     * lastKey. Each value is a comma-separated list of alternative hints.
     */
    private TreeMap<Integer, String> checkouts;
    /**
     * This table uses int keys to hold the three-dart hint strings, which getThreeDartHint splits
     * on commas just as getCheckoutHint splits the checkout strings.
     */
    private SparseArray<String> threeDartCheckouts;

    /**
     * This constructor builds the match through the package-private constructor and then records
     * the opponent id. It stores intOpponentType through setLegStage, and writeValues later writes
     * getLegStage() back under the "stats" key.
     */
    public X01Scoreboard(long opponentId, int intOpponentType, FinishRules rules, GameStats board, int startingScore, int legs, int sets, Collection<? extends Team> players, int[] h) {
        this(rules, board, startingScore, legs, sets, players, h);
        setOpponentId(opponentId);
        setLegStage(intOpponentType);
    }

    /**
     * The base class receives its own ArrayList copy of the players, while the engine is told only
     * how many players there are. Both hint tables start empty, so getCheckoutHint returns null
     * and getMaxCheckout throws NoSuchElementException until loadCheckoutTables is called.
     */
    X01Scoreboard(FinishRules rules, GameStats board, int points, int numLegs, int numSets, Collection<? extends Team> players, int[] h) {
        super(new ArrayList<>(players));
        match = MatchEngine.create(rules, board, points, numLegs, numSets, players.size(), h);
        checkouts = new TreeMap<>();
        threeDartCheckouts = new SparseArray<>();
    }

    /**
     * The factory chooses the class from numSets alone. For example, numSets 0 with numLegs 5
     * builds an X01Match, which takes no set count at all. Any other value, including a negative
     * one, builds this class with both counts passed through.
     */
    public static X01Scoreboard create(FinishRules rules, GameStats board, int points, int numLegs, int numSets, Collection<? extends Team> players, int[] h) {
        if (numSets == 0) {
            return new X01Match(rules, board, points, numLegs, players, h );
        } else {
            return new X01Scoreboard(rules, board, points, numLegs, numSets, players, h);
        }
    }

    /**
     * This rebuilds a match from the source engine's settings only: rules, board, starting score,
     * the two counts, the players and visitLimits. No actions or legs are passed to create. The
     * source's getSetsToWin() goes in as numLegs, which is the same value writeValues stores under
     * "legs".
     */
    public static X01Scoreboard copyOf(X01Scoreboard match) {
        int legsToWin = match.match.getLegsToWin();
        // A single-leg engine maps to 0 here, so create builds an X01Match, just as writeValues
        // stores "sets" as 0 in that case. For example, with isSingleLeg true and getSetsToWin 5,
        // the call becomes create(..., 5, 0, ...).
        int setsToWin = match.match.isSingleLeg() ? 0 : legsToWin;

        return X01Scoreboard.create(match.match.getRules(), match.getRules(), match.match.getStartingScore(), match.match.getSetsToWin(), setsToWin, match.getPlayers(), match.match.visitLimits);
    }

    /**
     * This builds one player's score line from the display lists, indexed by player. When
     * getSetsWon() exceeds 1, a "sets" part from getVisitScores comes first and the final label
     * shortens to "pts". When getBestVisit() exceeds 1, a "legs" part from getHitCounts follows.
     * The remaining score always comes last. For example, if getSetsWon is 1, getBestVisit is 3,
     * the hit count is 2 and 140 remains, the result is "legs 2, points 140".
     */
    private String formatScore(int player, PlayerState display) {
        StringBuilder sb = new StringBuilder();
        String points = "points";

        if (display.getSetsWon() > 1) {
            sb.append("sets ");
            sb.append(display.getVisitScores().get(player));
            sb.append(", ");
            points = "pts";
        }

        if (display.getBestVisit()  > 1) {
            sb.append("legs ");
            sb.append(display.getHitCounts().get(player));
            sb.append(", ");
        }

        sb.append(points).append(" ");
        sb.append(display.getRemainingScores().get(player));
        return sb.toString();
    }

    /**
     * Summary lines are produced only when there is more than one player and getLegsToWin()
     * exceeds 1; in any other case the list comes back empty.
     */
    @Override
    public ArrayList<String> getStatTypes() {
        ArrayList<String> lines = new ArrayList<>();

        if (match.getPlayerCount() > 1 && match.getLegsToWin() > 1) {
            ArrayList<TurnHistory> legs = match.getLegs();
            // Walking from the last index down puts the newest history first in the returned list.
            for (int leg = legs.size() - 1; leg >= 0; --leg) {
                TurnHistory legRecord = legs.get(leg);
                WinnerSet winners = legRecord.findWinningTurn();
                // Histories without a winning turn, such as the one still in play, produce no
                // line.
                if (winners.hasAny()) {
                    // The per-player counts from getCounts are joined with " - " in player order.
                    ArrayList<Integer> eachPlayer = legRecord.getCounts();
                    StringBuilder summary = new StringBuilder();
                    for (int p = 0; p < match.getPlayerCount(); ++p) {
                        if (summary.length() > 0) {
                            summary.append(" - ");
                        }
                        summary.append(eachPlayer.get(p));
                    }
                    // The label number is the list index plus one. For example, index 2 with
                    // counts 3 and 1, won by player 0, gives "set 3:  3 - 1 (won by " followed by
                    // player 0's name and ")". Only getSoleWinner is named, even if the winner set
                    // could hold more than one player.
                    lines.add("set " + (leg + 1) + ":  " + summary.append(" (won by ").append(getPlayerName(winners.getSoleWinner())).append(")").toString());
                }
            }
        }

        return lines;
    }

    /**
     * This builds a title from the engine's counts. For example, getLegsToWin 3 with getSetsToWin
     * 5 gives "3 sets of 5 legs", while 1 and 1 give just "1 leg".
     */
    @Override
    public String getTitle2() {
        StringBuilder title = new StringBuilder();
        int setsToWin = match.getLegsToWin();
        if (setsToWin > 1) {
            title.append(setsToWin);
            title.append(" sets of ");
        }
        int legsToWin = match.getSetsToWin();
        title.append(legsToWin).append(" leg");
        if (legsToWin > 1) {
            title.append("s");
        }
        // The tiebreak suffix appears only with more than one player and bullAllowed set.
        // missAllowed then adds "sudden death " before it. These are the same two rules that
        // writeValues stores as the "tiebreak" and "sudden_death" flags.
        if (match.getPlayerCount() > 1 && match.getRules().bullAllowed) {
            title.append(", ");
            if (match.getRules().missAllowed) {
                title.append("sudden death ");
            }
            title.append("tiebreak");
        }

        return title.toString();
    }

    @Override
    public String getUnit() {
        // The unit is a bare newline rather than any unit text.
        return "\n";
    }

    /**
     * This builds the game name from the starting score plus suffixes. For example, 501 with
     * doubleFinish set and a single player gives "501 double-in practice".
     */
    @Override
    public String getGameName() {
        StringBuilder name = new StringBuilder();
        name.append(match.getStartingScore());
        if (match.getRules().doubleFinish) {
            name.append(" double-in");
        }
        if (match.getPlayerCount() <= 1) {
            name.append(" practice");
        }
        return name.toString();
    }

    /**
     * This collects at most count score entries, newest first. It walks the legs from last to
     * first, each leg's turns from last to first, and each turn's scores from last to first. count
     * goes down once per score across all three loops, so the total stays within the limit even
     * when the scores are spread over several turns or legs. A count of 0 returns an empty list.
     */
    @Override
    public List<Object> getLastThrows(int count) {
        // count must not be negative, because ArrayList throws IllegalArgumentException for a
        // negative initial capacity.
        List<Object> recentThrows = new ArrayList<>(count);

        for(int leg = match.legs.size() - 1; leg >= 0 && count > 0; leg--) {
            ArrayList<LegRecord> legRecords = match.legs.get(leg).turns;
            for (int i = legRecords.size() - 1; i >= 0 && count > 0; i--) {
                LegRecord legRecord = legRecords.get(i);
                ArrayList<Integer> vs = legRecord.getScores();
                for (int j = vs.size() - 1; j >= 0 && count > 0; j--, count--) {
                    int points = vs.get(j);
                    boolean isBust = false;
                    // a negative entry stands for the record's current score
                    if( points < 0 ) {
                        points = legRecord.getCurrentScore();
                        // The third ScoreEntry argument is true only for entries that were
                        // replaced this way. A non-negative score keeps its own value with the
                        // flag false.
                        isBust = true;
                    }
                    recentThrows.add(new ScoreEntry(points, MatchEngine.ScoreType.ACTIVE_SCORE, isBust));
                }
            }
        }

        return recentThrows;
    }

    @Override
    public int getThrowCount() {
        // The size of the engine's undo stack sets the range of valid indices for getThrow, from 0
        // to size minus 1.
        return match.undoStack.size();
    }

    /**
     * This turns undo-stack entry i into a history object. EncodedScore entries become a
     * ScoreEntry tagged UNDONE_SCORE, with isEncoded() as the third argument. An index outside 0
     * to getThrowCount()-1 throws from the list's get.
     */
    @Override
    public Object getThrow(int i) {
        StatsEntry obj = match.undoStack.get(i);
        if( obj instanceof EncodedScore) {
            ScoreEntry entry;
            try {
                entry = new ScoreEntry(((EncodedScore)obj).getScore(), MatchEngine.ScoreType.UNDONE_SCORE, ((EncodedScore)obj).isEncoded());
            }
            catch (NoScoreEncodedException e) {
                // When the entry reports that it has no score, an empty ScoreEntry from the
                // no-argument constructor takes its place, so callers still receive a ScoreEntry
                // rather than an exception.
                entry = new ScoreEntry();
            }
            return entry;
        }
        else {
            // Any stack entry that is not an EncodedScore yields null, so callers must be ready
            // for null items.
            return null;
        }
    }

    @Override
    public boolean isGameOver(){
        // The match counts as over as soon as the engine reports a winner, and getWinners returns
        // who that is.
        return match.hasWinner();
    }

    @Override
    public boolean hasStarted() {
        // Whether the match has started depends only on the engine's hasStartedLeg.
        return match.hasStartedLeg();
    }

    @Override
    public boolean canAddEntry(String history) {
        // The string goes straight to the engine's applyEncodedActions, and its boolean is
        // returned unchanged. No check happens here first.
        return match.applyEncodedActions(history);
    }

    @Override
    public boolean canRemoveEntry(String history) {
        // The string is handed to the engine's loadActions, and that call's boolean is the result.
        return match.loadActions(history);
    }

    /**
     * This returns the stored hint for a remaining score, split into its comma-separated
     * alternatives. For example, 9 on the STANDARD board gives {"1 D4", "5 D2"}. It returns null
     * before loadCheckoutTables runs and for any score without a key, such as 1, 159 or 171 on the
     * STANDARD board.
     */
    public String[] getCheckoutHint(int points) {
        // The pattern is compiled again on every call, and nothing is cached between calls.
        Pattern p = Pattern.compile(",");
        String hint = checkouts.get(points);
        return hint == null ? null : p.split(hint);
    }

    public int getDartboardType() {
        // getRules() here is this class's override, which returns the engine's board. So this
        // index comes from the same BoardType value that selects the hint tables.
        return BoardType.fromPreference(getRules()).getIndex();
    }

    /**
     * lastKey gives the highest score with a hint. On the STANDARD board that is 170, or 167 for a
     * double-in game starting at 170. On the DOUBLES board it is 140. With an empty table, lastKey
     * throws NoSuchElementException.
     */
    public int getMaxCheckout() {
        return checkouts.lastKey();
    }

    /**
     * This maps the doubleFinish rule to a segment-kind index, DOUBLE or ANY. The same flag also
     * adds "double-in" to getGameName and getFlags.
     */
    public int getInType() {
        if (match.getRules().doubleFinish) {
            return FinishRules.SegmentKind.DOUBLE.getIndex();
        } else {
            return FinishRules.SegmentKind.ANY.getIndex();
        }
    }

    public int getRuleType() {
        // This returns the numeric code of the rules' variant, which writeValues stores under
        // "rules".
        return match.getRules().variant.code;
    }

    /**
     * This works like getCheckoutHint but reads the three-dart table. For example, 159 on the
     * STANDARD board gives {"T20 T19 10 32", "T20 T19 2 40"}. It returns null for any score the
     * table lacks.
     */
    public String[] getThreeDartHint(int points) {
        Pattern p = Pattern.compile(",");
        String hint = threeDartCheckouts.get(points);
        return hint == null ? null : p.split(hint);
    }

    /**
     * This fills the three-dart table first and then the checkout table, and returns whether both
     * finished without throwing. It must run before the hint getters and getMaxCheckout are used.
     */
    public boolean loadCheckoutTables() {
        try {
            loadThreeDartCheckouts();
            loadCheckouts();
            return true;
        }
        catch(Exception ex) {
            return false;
        }
    }

    /**
     * This builds one shareable entry per player, pairing the player's name with the line from
     * formatScore. All the lines come from the same PlayerState snapshot.
     */
    @Override
    public ArrayList<ShareEntry> getEntries() {
        // The display is refreshed before it is read, so formatScore sees the engine's current
        // state rather than an earlier snapshot.
        match.updateDisplay();
        PlayerState display = match.getDisplay();

        ArrayList<ShareEntry> results = new ArrayList<>();

        for (int i = 0; i < getPlayerCount(); ++i) {
            ShareEntry entry = new ShareEntry(getPlayerName(i), formatScore(i, display));
            results.add(entry);
        }

        return results;
    }

    @Override
    public String getTitle() {
        // The title is just the starting score as text, such as "501".
        return Integer.toString(match.getStartingScore());
    }

    @Override
    public boolean isBlocked(){
        // This returns the engine's canUndo result as is, so the match counts as blocked exactly
        // when the engine reports that an undo is possible.
        return match.canUndo();
    }

    @Override
    public AbstractMatch copyMatch() {
        // The copy comes from copyOf, so it carries the settings and players but none of the
        // actions or legs played so far.
        return X01Scoreboard.copyOf(this);
    }

    @Override
    public int getCurrentIndex() {
        // The current index is the engine's current player, which is the same index used for
        // getPlayerName and formatScore.
        return match.getCurrentPlayer();
    }

    /**
     * This override returns the engine's board (GameStats), not the engine's FinishRules from
     * match.getRules().
     */
    @Override
    public GameStats getRules() {
        return match.getBoard();
    }

    /**
     * This writes the settings and state into a ContentValues row. It stores the serialized
     * actions under "history" and the serialized legs under "scores", along with the board,
     * in-type, rule code, stats value, flags and handicap list.
     */
    @Override
    public void writeValues(ContentValues values) {
        values.put("startpoints", match.getStartingScore());

        // "legs" receives getSetsToWin(), and "sets" receives 0 for a single-leg engine or
        // getLegsToWin() otherwise. copyOf reads the counts back in that same order.
        values.put("legs", match.getSetsToWin());
        if (match.isSingleLeg()) {
            values.put("sets", 0);
        }
        else {
            values.put("sets", match.getLegsToWin());
        }
        values.put("history", match.serializeActions());
        values.put("scores", match.serializeLegs());
        values.put("dartboard", getDartboardType());
        values.put("in_type", getInType());
        values.put("rules", getRuleType());
        values.put("stats", getLegStage());

        // The flag names match the two rules that getTitle2 turns into the tiebreak text.
        FlagSet flags = new FlagSet();
        flags.setFlag("tiebreak", match.getRules().bullAllowed);
        flags.setFlag("sudden_death", match.getRules().missAllowed);

        values.put("flags", flags.serialize());

        // The handicaps are joined with commas and no trailing separator. For example, visitLimits
        // {0, 50} is written as "0,50", and an empty array is written as "".
        StringBuilder handicaps = new StringBuilder();
        for (int i = 0; i < match.visitLimits.length; ++i) {
            if (handicaps.length() > 0) {
                handicaps.append(",");
            }
            handicaps.append(match.visitLimits[i]);
        }
        values.put("handicap", handicaps.toString());
    }

    @Override
    public WinnerSet getWinners() {
        // This returns the engine's winner set directly.
        return match.getWinners();
    }

    @Override
    protected ScoreboardHistoryFragment.HistoryLine toHistoryItem(Object o) {
        // The object must be a ScoreEntry, which is what getLastThrows and getThrow produce. Any
        // other type throws ClassCastException here.
        return new ScoreHistoryRow((ScoreEntry) o);
    }

    @Override
    public Class<?> getScoreboardClass() {
        // This returns the class of the Scoreboard type.
        return Scoreboard.class;
    }

    /**
     * This builds format lines from the engine's counts, plus "double-in" when doubleFinish is
     * set.
     */
    @Override
    public ArrayList<String> getFlags(){
        ArrayList<String> flags = new ArrayList<>();

        if (match.isSingleLeg()) {
            // A single-leg engine is described as "best of" getSetsToWin() legs. For example, 5
            // gives "best of 5 legs".
            flags.add("best of " + match.getSetsToWin() + " legs");
        }
        else {
            // The leg count gets its singular or plural wording here, and the branches below reuse
            // it.
            String legs = match.getSetsToWin() == 1 ? "1 leg" : match.getSetsToWin() + " legs";
            // If getLegsToWin() exceeds 1, a sets line such as "3 sets of 5 legs" is added.
            // Otherwise a count of 1 gives "single-leg shootout", and a count of 3 gives "race to
            // 3 legs".
            if (match.getLegsToWin() > 1) {
                flags.add(match.getLegsToWin() + " sets of " + legs);
            }
            else if (match.getSetsToWin() == 1) {
                flags.add("single-leg shootout");
            }
            else {
                flags.add("race to " + legs);
            }
        }

        if (match.getRules().doubleFinish) {
            flags.add("double-in");
        }

        return flags;
    }

    /**
     * This fills the checkout table for the current board type. Each value is a comma-separated
     * list of alternative hints, and each hint lists its darts separated by spaces.
     * getCheckoutHint splits the value on commas only.
     */
    private void loadCheckouts() {
        // Clearing first means a reload for another board or starting score leaves no stale keys
        // behind, which matters because getMaxCheckout reads the highest key.
        checkouts.clear();

        // Only the STANDARD and DOUBLES cases fill the table. For any other BoardType, no case
        // matches and the table stays empty.
        switch(BoardType.fromPreference(match.getBoard())) {
            // The STANDARD keys run from 2 to 170. Seven scores below 170 are left out: 159, 162,
            // 163, 165, 166, 168 and 169. The three-dart table holds hints for all seven of them.
            case STANDARD:
                checkouts.put(2, "D1");
                checkouts.put(3, "1 D1");
                checkouts.put(4, "D2");
                checkouts.put(5, "1 D2");
                checkouts.put(6, "D3");
                checkouts.put(7, "3 D2");
                checkouts.put(8, "D4");
                checkouts.put(9, "1 D4,5 D2");
                checkouts.put(10, "D5");
                checkouts.put(11, "3 D4,7 D2");
                checkouts.put(12, "D6");
                checkouts.put(13, "5 D4,9 D2,1 D6");
                checkouts.put(14, "D7,6 D4,10 D2");
                checkouts.put(15, "7 D4,11 D2,3 D6");
                checkouts.put(16, "D8");
                checkouts.put(17, "9 D4,1 D8,13 D2");
                checkouts.put(18, "D9,2 D8,10 D4");
                checkouts.put(19, "3 D8,11 D4,15 D2");
                checkouts.put(20, "D10");
                checkouts.put(21, "5 D8,13 D4,17 D2");
                checkouts.put(22, "D11,6 D8,14 D4");
                checkouts.put(23, "7 D8,3 D10,15 D4");
                checkouts.put(24, "D12");
                checkouts.put(25, "9 D8,17 D4,1 D12");
                checkouts.put(26, "D13,10 D8");
                checkouts.put(27, "11 D8,19 D4,3 D12");
                checkouts.put(28, "D14");
                checkouts.put(29, "13 D8,5 D12,9 D10");
                checkouts.put(30, "D15");
                checkouts.put(31, "15 D8,7 D12,11 D10");
                checkouts.put(32, "D16");
                checkouts.put(33, "1 D16,17 D8,9 D12");
                checkouts.put(34, "D17,2 D16,18 D8");
                checkouts.put(35, "3 D16,19 D8,11 D12");
                checkouts.put(36, "D18");
                checkouts.put(37, "5 D16,1 D18,17 D10");
                checkouts.put(38, "D19,6 D16");
                checkouts.put(39, "7 D16,3 D18,19 D10");
                checkouts.put(40, "D20");
                checkouts.put(41, "9 D16,1 D20,5 D18");
                checkouts.put(42, "10 D16,2 D20,6 D18");
                checkouts.put(43, "3 D20,11 D16,7 D18");
                checkouts.put(44, "12 D16,4 D20,8 D18");
                checkouts.put(45, "13 D16,5 D20,9 D18");
                checkouts.put(46, "14 D16,6 D20,10 D18");
                checkouts.put(47, "15 D16,7 D20,11 D18");
                checkouts.put(48, "16 D16,8 D20,12 D18");
                checkouts.put(49, "17 D16,9 D20,13 D18");
                // This entry's third alternative is the single token "Bull", so a split yields
                // {"18 D16", "10 D20", "Bull"}.
                checkouts.put(50, "18 D16,10 D20,Bull");
                checkouts.put(51, "19 D16,11 D20,15 D18");
                checkouts.put(52, "20 D16,12 D20,16 D18");
                checkouts.put(53, "13 D20,17 D18");
                checkouts.put(54, "14 D20,18 D18");
                checkouts.put(55, "15 D20,19 D18");
                checkouts.put(56, "16 D20,20 D18");
                checkouts.put(57, "17 D20");
                checkouts.put(58, "18 D20");
                checkouts.put(59, "19 D20");
                checkouts.put(60, "20 D20");
                checkouts.put(61, "T7 D20,T15 D8,T19 D2");
                checkouts.put(62, "T10 D16,T18 D4,T14 D10");
                checkouts.put(63, "T9 D18,T13 D12,T17 D6");
                checkouts.put(64, "T8 D20,T16 D8,T20 D2");
                checkouts.put(65, "T11 D16,T19 D4,25 D20");
                checkouts.put(66, "T10 D18,T14 D12,T18 D6");
                checkouts.put(67, "T9 D20,T17 D8,T13 D14");
                checkouts.put(68, "T12 D16,T20 D4,T16 D10");
                checkouts.put(69, "T11 D18,T15 D12,T19 D6");
                checkouts.put(70, "T10 D20,T18 D8,T14 D14");
                checkouts.put(71, "T13 D16,T17 D10,T11 D19");
                checkouts.put(72, "T12 D18,T16 D12,T20 D6");
                checkouts.put(73, "T19 D8,T15 D14,T11 D20");
                checkouts.put(74, "T14 D16,T18 D10,T16 D13");
                checkouts.put(75, "T17 D12,T15 D15,T19 D9");
                checkouts.put(76, "T20 D8,T16 D14,T12 D20");
                checkouts.put(77, "T19 D10,T15 D16,T17 D13");
                checkouts.put(78, "T18 D12,T14 D18,T20 D9");
                checkouts.put(79, "T13 D20,T19 D11,T17 D14");
                checkouts.put(80, "T20 D10,T16 D16");
                checkouts.put(81, "T15 D18,T19 D12,T17 D15");
                checkouts.put(82, "T14 D20,T18 D14,T20 D11");
                checkouts.put(83, "T17 D16,T19 D13,T15 D19");
                checkouts.put(84, "T20 D12,T16 D18,T18 D15");
                checkouts.put(85, "T15 D20,T19 D14");
                checkouts.put(86, "T18 D16,T16 D19,T20 D13");
                checkouts.put(87, "T17 D18,T19 D15");
                checkouts.put(88, "T20 D14,T18 D17");
                checkouts.put(89, "T19 D16");
                checkouts.put(90, "T20 D15");
                checkouts.put(91, "T17 D20,T19 D17");
                checkouts.put(92, "T20 D16");
                checkouts.put(93, "T19 D18");
                checkouts.put(94, "T18 D20,T20 D17");
                checkouts.put(95, "T19 D19,T19 6 D16,T20 3 D16");
                checkouts.put(96, "T20 D18");
                checkouts.put(97, "T19 D20");
                checkouts.put(98, "T20 D19,T20 6 D16,T18 4 D20");
                checkouts.put(99, "T20 7 D16,T19 10 D16,T20 3 D18");
                checkouts.put(100, "T20 D20");
                checkouts.put(101, "T20 9 D16,T20 1 D20,T19 4 D20");
                checkouts.put(102, "T20 10 D16,T20 2 D20,T18 16 D16");
                checkouts.put(103, "T20 3 D20,T19 6 D20,T20 11 D16");
                checkouts.put(104, "T20 4 D20,T20 12 D16,T16 16 D20");
                checkouts.put(105, "T20 13 D16,T20 5 D20,T19 16 D16");
                checkouts.put(106, "T20 6 D20,T20 14 D16,T20 10 D18");
                checkouts.put(107, "T20 7 D20,T19 18 D16,T19 10 D20");
                checkouts.put(108, "T16 20 D20,T20 16 D16,T20 8 D20");
                checkouts.put(109, "T20 17 D16,T20 9 D20,T17 18 D20");
                checkouts.put(110, "T18 16 D20,T20 18 D16,T20 10 D20");
                checkouts.put(111, "T19 14 D20,T20 19 D16,T20 11 D20");
                checkouts.put(112, "T20 20 D16,T20 12 D20,T20 16 D18");
                checkouts.put(113, "T20 13 D20,T19 16 D20,T20 17 D18");
                checkouts.put(114, "T20 14 D20,T18 20 D20,T20 18 D18");
                checkouts.put(115, "T19 18 D20,T20 15 D20,T20 19 D18");
                checkouts.put(116, "T20 16 D20,T19 19 D20,T20 20 D18");
                checkouts.put(117, "T20 17 D20,T19 20 D20,T20 19 D19");
                checkouts.put(118, "T20 18 D20,T20 20 D19");
                checkouts.put(119, "T19 T12 D13,T18 T15 D10,T20 19 D20");
                checkouts.put(120, "T20 20 D20");
                checkouts.put(121, "T20 T11 D14,T17 T20 D5,T11 T16 D20");
                checkouts.put(122, "T18 T18 D7,T12 T18 D16");
                checkouts.put(123, "T19 T16 D9");
                checkouts.put(124, "T20 T14 D11");
                checkouts.put(125, "T15 T20 D10,T15 T16 D16,T15 T18 D13");
                checkouts.put(126, "T19 T19 D6");
                checkouts.put(127, "T20 T17 D8");
                checkouts.put(128, "T20 T18 D7,T18 T14 D16,T18 T18 D10");
                checkouts.put(129, "T20 T19 D6,T19 T12 D18,T19 T16 D12");
                checkouts.put(130, "T20 T20 D5");
                checkouts.put(131, "T20 T13 D16,T14 T19 D16,T15 T18 D16");
                checkouts.put(132, "25 T19 Bull,T20 T20 D6,Bull T20 D11");
                checkouts.put(133, "T11 T20 D20,T20 T19 D8,T19 T12 D20");
                checkouts.put(134, "T14 T20 D16,T20 T20 D7,T16 T18 D16");
                checkouts.put(135, "25 T20 Bull,Bull T15 D20,Bull T19 D14");
                checkouts.put(136, "T20 T20 D8,T20 T12 D20,T20 T18 D11");
                checkouts.put(137, "T15 T20 D16,T20 T19 D10,T19 T16 D16");
                checkouts.put(138, "T20 T20 D9,T20 T18 D12,T20 T14 D18");
                checkouts.put(139, "T20 T13 D20,T18 T15 D20,T20 T19 D11");
                checkouts.put(140, "T20 T20 D10,T20 T16 D16,T18 T18 D16");
                checkouts.put(141, "T20 T15 D18,T20 T19 D12,T20 T17 D15");
                checkouts.put(142, "T20 T20 D11,T20 T14 D20,T19 T15 D20");
                checkouts.put(143, "T20 T17 D16,T19 T18 D16,T20 T19 D13");
                checkouts.put(144, "T20 T20 D12,T20 T16 D18,T20 T18 D15");
                checkouts.put(145, "T20 T15 D20,T19 T16 D20,T20 T19 D14");
                checkouts.put(146, "T20 T18 D16,T20 T20 D13,T19 T19 D16");
                checkouts.put(147, "T20 T19 D15,T20 T17 D18,T19 T18 D18");
                checkouts.put(148, "T20 T16 D20,T20 T20 D14,T18 T18 D20");
                checkouts.put(149, "T20 T19 D16,T20 T17 D19,T19 T18 D19");
                checkouts.put(150, "T20 T20 D15,T20 T18 D18,T19 T19 D18");
                checkouts.put(151, "T20 T17 D20,T19 T18 D20,T20 T19 D17");
                checkouts.put(152, "T20 T20 D16,T20 T18 D19,T19 T19 D19");
                checkouts.put(153, "T20 T19 D18");
                checkouts.put(154, "T20 T18 D20,T20 T20 D17,T19 T19 D20");
                checkouts.put(155, "T20 T19 D19,T20 T15 Bull,T19 T16 Bull");
                checkouts.put(156, "T20 T20 D18");
                checkouts.put(157, "T20 T19 D20,T19 Bull Bull");
                checkouts.put(158, "T20 T20 D19,T20 T16 Bull,T18 T18 Bull");
                // 159 is skipped here, and the sequence jumps from 158 to 160.
                checkouts.put(160, "T20 T20 D20,T20 Bull Bull");
                checkouts.put(161, "T20 T17 Bull,T19 T18 Bull");
                checkouts.put(164, "T20 T18 Bull,T19 T19 Bull");
                checkouts.put(167, "T20 T19 Bull");
                // no 170 hint for a double-in game that starts at 170
                if (!(match.getRules().doubleFinish && match.getStartingScore() == 170)) {
                    checkouts.put(170, "T20 T20 Bull");
                }
                break;
            // The DOUBLES keys cover every score from 2 to 110, then only the even scores from 112
            // to 140. Odd scores from 111 to 139 have no entry here, so getCheckoutHint returns
            // null for them.
            case DOUBLES:
                checkouts.put(2, "D1");
                checkouts.put(3, "1 D1");
                checkouts.put(4, "D2");
                checkouts.put(5, "1 D2");
                checkouts.put(6, "D3");
                checkouts.put(7, "3 D2");
                checkouts.put(8, "D4");
                checkouts.put(9, "1 D4,5 D2");
                checkouts.put(10, "D5");
                checkouts.put(11, "3 D4,7 D2");
                checkouts.put(12, "D6");
                checkouts.put(13, "5 D4,9 D2,1 D6");
                checkouts.put(14, "D7,6 D4,10 D2");
                checkouts.put(15, "7 D4,11 D2,3 D6");
                checkouts.put(16, "D8");
                checkouts.put(17, "9 D4,1 D8,13 D2");
                checkouts.put(18, "D9,2 D8,10 D4");
                checkouts.put(19, "3 D8,11 D4,15 D2");
                checkouts.put(20, "D10");
                checkouts.put(21, "5 D8,13 D4,17 D2");
                checkouts.put(22, "D11,6 D8,14 D4");
                checkouts.put(23, "7 D8,3 D10,15 D4");
                checkouts.put(24, "D12");
                checkouts.put(25, "9 D8,17 D4,1 D12");
                checkouts.put(26, "D13,10 D8,18 D4");
                checkouts.put(27, "11 D8,19 D4,3 D12");
                checkouts.put(28, "D14");
                checkouts.put(29, "13 D8,5 D12,9 D10");
                checkouts.put(30, "D15,14 D8");
                checkouts.put(31, "15 D8,7 D12,11 D10");
                checkouts.put(32, "D16");
                checkouts.put(33, "1 D16,17 D8,9 D12");
                checkouts.put(34, "D17,2 D16,18 D8");
                checkouts.put(35, "3 D16,19 D8,11 D12");
                checkouts.put(36, "D18");
                checkouts.put(37, "5 D16,1 D18,17 D10");
                checkouts.put(38, "D19,6 D16,2 D18");
                checkouts.put(39, "7 D16,3 D18,19 D10");
                checkouts.put(40, "D20");
                checkouts.put(41, "9 D16,1 D20,5 D18");
                checkouts.put(42, "10 D16,2 D20,6 D18");
                checkouts.put(43, "3 D20,11 D16,7 D18");
                checkouts.put(44, "12 D16,4 D20,8 D18");
                checkouts.put(45, "13 D16,5 D20,9 D18");
                checkouts.put(46, "14 D16,6 D20,10 D18");
                checkouts.put(47, "15 D16,7 D20,11 D18");
                checkouts.put(48, "16 D16,8 D20,12 D18");
                checkouts.put(49, "17 D16,9 D20,13 D18");
                checkouts.put(50, "18 D16,10 D20,14 D18");
                checkouts.put(51, "19 D16,11 D20,15 D18");
                checkouts.put(52, "20 D16,12 D20,16 D18");
                checkouts.put(53, "13 D20,17 D18");
                checkouts.put(54, "14 D20,18 D18");
                checkouts.put(55, "15 D20,19 D18");
                checkouts.put(56, "16 D20,20 D18");
                checkouts.put(57, "17 D20");
                checkouts.put(58, "18 D20");
                checkouts.put(59, "19 D20");
                checkouts.put(60, "20 D20");
                checkouts.put(61, "18 3 D20,13 16 D16,13 8 D20");
                checkouts.put(62, "19 3 D20");
                checkouts.put(63, "20 3 D20,19 4 D20,16 7 D20");
                checkouts.put(64, "D16 D16,D12 D20,16 16 D16");
                checkouts.put(65, "19 6 D20,7 18 D20,16 17 D16");
                checkouts.put(66, "7 19 D20,16 18 D16,16 10 D20");
                checkouts.put(67, "19 16 D16,19 8 D20,7 20 D20");
                checkouts.put(68, "D18 D16,D14 D20,14 14 D20");
                checkouts.put(69, "14 15 D20,9 20 D20,12 17 D20");
                checkouts.put(70, "D15 D20,D19 D16,10 20 D20");
                checkouts.put(71, "14 17 D20,11 20 D20,19 20 D16");
                checkouts.put(72, "D16 D20,D18 D18,15 17 D20");
                checkouts.put(73, "20 13 D20,14 19 D20,18 15 D20");
                checkouts.put(74, "D17 D20,15 19 D20,17 17 D20");
                checkouts.put(75, "19 16 D20,20 15 D20,17 18 D20");
                checkouts.put(76, "D18 D20,18 18 D20,16 20 D20");
                checkouts.put(77, "20 17 D20,19 18 D20,20 19 D19");
                checkouts.put(78, "D19 D20,18 20 D20,19 19 D20");
                checkouts.put(79, "19 20 D20");
                checkouts.put(80, "D20 D20,20 20 D20");
                checkouts.put(81, "D17 7 D20,D19 3 D20,D11 19 D20");
                checkouts.put(82, "D20 10 D16,D20 2 D20,D18 6 D20");
                checkouts.put(83, "D15 13 D20,D19 13 D16,D19 5 D20");
                checkouts.put(84, "D20 4 D20,D20 12 D16,D16 20 D16");
                checkouts.put(85, "D13 19 D20,D15 15 D20,D19 7 D20");
                checkouts.put(86, "D20 6 D20,D16 14 D20,D18 18 D16");
                checkouts.put(87, "D15 17 D20,D19 17 D16,D19 9 D20");
                checkouts.put(88, "D16 16 D20,D20 8 D20,D16 20 D18");
                checkouts.put(89, "D17 15 D20,D15 19 D20,D19 19 D16");
                checkouts.put(90, "D20 18 D16,D20 10 D20,D18 14 D20");
                checkouts.put(91, "D19 13 D20,D17 17 D20,D19 17 D18");
                checkouts.put(92, "D20 20 D16,D20 12 D20,D20 16 D18");
                checkouts.put(93, "D17 19 D20,D19 15 D20,D19 19 D18");
                checkouts.put(94, "D20 14 D20,D18 18 D20,D20 20 D17");
                checkouts.put(95, "D19 17 D20,D19 19 D19,D20 15 D20");
                checkouts.put(96, "D20 16 D20,D20 20 D18,D20 18 D19");
                checkouts.put(97, "D19 19 D20,D20 17 D20");
                checkouts.put(98, "D20 18 D20,D20 20 D19");
                checkouts.put(99, "D20 19 D20");
                checkouts.put(100, "D20 20 D20");
                checkouts.put(101, "Bull 19 D16,Bull 11 D20,Bull 15 D18");
                checkouts.put(102, "D16 D20 D15,D20 D11 D20,D16 D19 D16");
                checkouts.put(103, "Bull 13 D20,Bull 17 D18,Bull 19 D17");
                checkouts.put(104, "D16 D20 D16,D20 D20 D12,D16 D18 D18");
                checkouts.put(105, "Bull 15 D20,Bull 19 D18,Bull 17 D19");
                checkouts.put(106, "D16 D20 D17,D20 D20 D13,D16 D18 D19");
                checkouts.put(107, "Bull 17 D20,Bull 19 D19");
                checkouts.put(108, "D18 D20 D16,D20 D20 D14,D18 D18 D18");
                checkouts.put(109, "Bull 19 D20");
                checkouts.put(110, "D20 D20 D15,D20 D19 D16,D20 D18 D17");
                // From here on, each key goes up by 2. The last one, 140, is what getMaxCheckout
                // returns for this board.
                checkouts.put(112, "D20 D20 D16,D20 D18 D18,D20 D19 D17");
                checkouts.put(114, "D20 D20 D17,D20 D18 D19,D19 D19 D19");
                checkouts.put(116, "D20 D20 D18,D20 D19 D19,Bull D20 D13");
                checkouts.put(118, "D20 D20 D19,Bull D18 D16,Bull D20 D14");
                checkouts.put(120, "D20 D20 D20,Bull D20 D15,Bull D19 D16");
                checkouts.put(122, "Bull D20 D16,Bull D18 D18,Bull D19 D17");
                checkouts.put(124, "Bull D20 D17,Bull D19 D18,Bull Bull D12");
                checkouts.put(126, "Bull D20 D18,Bull D19 D19,Bull Bull D13");
                checkouts.put(128, "Bull D20 D19,Bull Bull D14");
                checkouts.put(130, "Bull D20 D20,Bull Bull D15");
                checkouts.put(132, "Bull Bull D16");
                checkouts.put(134, "Bull Bull D17");
                checkouts.put(136, "Bull Bull D18");
                checkouts.put(138, "Bull Bull D19");
                checkouts.put(140, "Bull Bull D20");
                break;
        }

    }

    /**
     * Fills the three-dart hint table read by getThreeDartHint. Clearing first stops a reload from
     * keeping entries from a different board.
     */
    private void loadThreeDartCheckouts() {
        threeDartCheckouts.clear();

        // The board is chosen with the same BoardType lookup as in loadCheckouts. Any other type
        // leaves this table empty.
        switch(BoardType.fromPreference(match.getBoard())) {
            // The STANDARD keys run from 159 to 341 with gaps. They include the seven scores below
            // 170 that have no entry in the checkout table.
            case STANDARD:
                threeDartCheckouts.put(159, "T20 T19 10 32,T20 T19 2 40");
                threeDartCheckouts.put(162, "T20 T20 10 32,T20 T20 2 40");
                threeDartCheckouts.put(163, "T20 T20 11 32,T20 T20 3 40");
                threeDartCheckouts.put(165, "T20 T20 13 32,T20 T20 5 40");
                threeDartCheckouts.put(166, "T20 T20 14 32,T20 T20 6 40");
                threeDartCheckouts.put(168, "T20 T20 16 32,T20 T16 20 40");
                threeDartCheckouts.put(169, "T20 T20 17 32,T20 T20 9 40");
                threeDartCheckouts.put(171, "T20 T20 19 32,T20 T19 14 40,T20 T20 11 40");
                threeDartCheckouts.put(172, "T20 T20 20 32,T20 T20 12 40");
                threeDartCheckouts.put(173, "T20 T19 16 40,T20 T20 13 40,T19 T19 19 40");
                threeDartCheckouts.put(174, "T20 T20 14 40,T20 T20 18 36");
                threeDartCheckouts.put(175, "T20 T19 18 40,T20 T20 15 40");
                threeDartCheckouts.put(176, "T20 T20 16 40,T20 T20 20 36");
                threeDartCheckouts.put(177, "T20 T20 17 40");
                threeDartCheckouts.put(178, "T20 T20 18 40,T20 T18 T16 16");
                threeDartCheckouts.put(179, "T20 T20 19 40,T20 T19 T10 32,T20 T19 T18 8");
                threeDartCheckouts.put(180, "T20 T20 20 40,T20 T20 T12 24,T20 T20 T8 36");
                threeDartCheckouts.put(181, "T20 T20 T7 40,T20 T20 T15 16");
                threeDartCheckouts.put(182, "T20 T20 T10 32,T20 T20 T18 8");
                threeDartCheckouts.put(183, "T20 T20 T13 24,T20 T20 T9 36");
                threeDartCheckouts.put(184, "T20 T20 T8 40,T20 T20 T16 16");
                threeDartCheckouts.put(185, "T20 T20 T11 32,T20 T20 T19 8");
                threeDartCheckouts.put(186, "T20 T20 T14 24,T20 T20 T10 36");
                threeDartCheckouts.put(187, "T20 T20 T9 40,T19 T19 T19 16");
                threeDartCheckouts.put(188, "T20 T20 T12 32,T20 T20 T20 8");
                threeDartCheckouts.put(189, "T20 T20 T15 24,T20 T20 T11 36,T20 T20 T19 12");
                threeDartCheckouts.put(190, "T20 T20 T10 40,T20 T20 T18 16,T20 T20 T14 28");
                threeDartCheckouts.put(191, "T20 T20 T13 32,T20 T19 T18 20");
                threeDartCheckouts.put(192, "T20 T20 T16 24,T20 T20 T12 36,T20 T20 T20 12");
                threeDartCheckouts.put(193, "T20 T20 T19 16,T20 T20 T15 28");
                threeDartCheckouts.put(194, "T20 T20 T14 32,T20 T20 T18 20");
                threeDartCheckouts.put(195, "T20 T20 T17 24,T20 T20 T15 30");
                threeDartCheckouts.put(196, "T20 T20 T20 16,T20 T20 T16 28,T20 T20 T18 22");
                threeDartCheckouts.put(197, "T20 T20 T19 20,T20 T20 T17 26");
                threeDartCheckouts.put(198, "T20 T20 T18 24,T20 T20 T20 18");
                threeDartCheckouts.put(199, "T20 T19 T14 40,T20 T19 Bull 32,T20 T19 T18 28");
                threeDartCheckouts.put(201, "T20 T20 T19 24,T20 T20 T15 36");
                threeDartCheckouts.put(202, "T20 T20 T14 40,T20 T20 Bull 32,T20 T20 T18 28");
                threeDartCheckouts.put(203, "T20 T20 T17 32,T20 T20 T15 38");
                threeDartCheckouts.put(204, "T20 T20 T20 24,T20 T20 T16 36");
                threeDartCheckouts.put(205, "T20 T20 T15 40,T20 T20 T19 28");
                threeDartCheckouts.put(206, "T20 T20 T18 32,T20 T20 T16 38");
                threeDartCheckouts.put(207, "T20 T20 T17 36,T20 T20 T19 30");
                threeDartCheckouts.put(208, "T20 T20 T16 40,T20 T20 T20 28");
                threeDartCheckouts.put(209, "T20 T20 T19 32,T20 T20 T17 38");
                threeDartCheckouts.put(210, "T20 T20 T18 36,T20 T20 T20 30");
                threeDartCheckouts.put(211, "T20 T20 T17 40,T20 T20 T19 34");
                threeDartCheckouts.put(212, "T20 T20 T20 32,T20 T20 T18 38");
                threeDartCheckouts.put(213, "T20 T20 T19 36");
                threeDartCheckouts.put(214, "T20 T20 T18 40,T20 T20 T20 34");
                threeDartCheckouts.put(215, "T20 T20 T19 38");
                threeDartCheckouts.put(217, "T20 T20 T19 40");
                threeDartCheckouts.put(219, "T20 T20 T19 42");
                threeDartCheckouts.put(221, "T20 T20 T20 41,T20 T20 T16 53,T20 T20 T19 44");
                threeDartCheckouts.put(222, "T20 T20 T20 42,T20 T20 T16 54");
                threeDartCheckouts.put(223, "T20 T20 T20 43,T20 T20 T19 46");
                threeDartCheckouts.put(224, "T20 T20 T20 44,T20 T20 T19 47");
                threeDartCheckouts.put(225, "T20 T20 T20 45,T20 T20 T19 48");
                threeDartCheckouts.put(226, "T20 T20 T20 46,T20 T20 T17 55");
                threeDartCheckouts.put(227, "T20 T20 T18 53,T20 T20 T20 47");
                threeDartCheckouts.put(228, "T20 T20 T19 51,T20 T20 T20 48");
                threeDartCheckouts.put(231, "T20 T20 T19 54,T20 T20 T20 51");
                threeDartCheckouts.put(233, "T20 T20 T19 56,T20 T20 T20 53");
                threeDartCheckouts.put(234, "T20 T20 T20 54,T20 T20 T18 60");
                threeDartCheckouts.put(235, "T20 T20 T19 58,T20 T20 T20 55");
                threeDartCheckouts.put(236, "T20 T20 T20 56,T20 T20 T19 59");
                threeDartCheckouts.put(237, "T20 T20 T20 57,T20 T20 T19 60");
                threeDartCheckouts.put(238, "T20 T20 T20 58,T20 T20 T18 64");
                threeDartCheckouts.put(239, "T20 T20 T20 59,T20 T20 T19 62");
                threeDartCheckouts.put(247, "T20 T20 T20 67,T20 T20 T19 70");
                threeDartCheckouts.put(250, "T20 T20 T20 70,T20 T20 T19 73");
                threeDartCheckouts.put(251, "T20 T20 T20 71,T20 T20 T19 74");
                threeDartCheckouts.put(253, "T20 T20 T20 73,T20 T20 T19 76");
                threeDartCheckouts.put(254, "T20 T20 T20 74,T20 T20 T19 77");
                threeDartCheckouts.put(255, "T20 T20 T20 75,T20 T20 T19 78");
                threeDartCheckouts.put(257, "T20 T20 T20 77,T20 T20 T19 80");
                threeDartCheckouts.put(259, "T20 T20 T19 82,T19 T19 T19 88");
                threeDartCheckouts.put(261, "T20 T20 T20 81,T20 T20 T19 84");
                threeDartCheckouts.put(262, "T20 T19 T19 88,T20 T20 T20 82");
                threeDartCheckouts.put(263, "T20 T20 T20 83,T20 T20 T19 86,T20 T19 T19 89");
                threeDartCheckouts.put(265, "T20 T20 T19 88,T19 T19 T19 94,T20 T20 T20 85");
                threeDartCheckouts.put(266, "T20 T20 T19 89,T20 T20 T20 86");
                threeDartCheckouts.put(268, "T20 T20 T18 94,T20 T20 T20 88,T20 T18 T19 97");
                threeDartCheckouts.put(269, "T20 T20 T20 89,T20 T20 T19 92");
                threeDartCheckouts.put(271, "T20 T20 T19 94,T20 T20 T20 91,T20 T19 T19 97");
                threeDartCheckouts.put(272, "T20 T20 T20 92,T20 T20 T19 95");
                threeDartCheckouts.put(273, "T20 T20 T19 96,T20 T20 T20 93");
                threeDartCheckouts.put(274, "T20 T20 T20 94,T20 T20 T19 97");
                threeDartCheckouts.put(287, "T20 T20 T20 107,T20 T20 T19 110");
                threeDartCheckouts.put(291, "T20 T20 T20 111,T20 T20 T19 114");
                threeDartCheckouts.put(299, "T20 T20 T19 122,T19 T18 T18 134");
                threeDartCheckouts.put(301, "T20 T20 T20 121,T20 T20 T17 130");
                threeDartCheckouts.put(302, "T20 T20 T20 122,T20 T18 T18 134");
                threeDartCheckouts.put(303, "T19 T19 T19 132,T20 T19 T19 129");
                threeDartCheckouts.put(305, "T20 T20 T20 125,T20 T20 T15 140");
                threeDartCheckouts.put(306, "T20 T19 T19 132,T19 T19 T19 135");
                threeDartCheckouts.put(308, "T20 T20 T18 134,T20 T20 T20 128");
                threeDartCheckouts.put(309, "T20 T20 T19 132,T20 T20 T20 129");
                threeDartCheckouts.put(311, "T20 T20 T20 131,T20 T20 T19 134");
                threeDartCheckouts.put(312, "T20 T20 T20 132,T20 T20 T19 135");
                threeDartCheckouts.put(323, "T20 T20 T20 143,T20 T20 T17 152");
                threeDartCheckouts.put(327, "T20 T20 T20 147,T20 T20 T17 156");
                threeDartCheckouts.put(329, "T20 T20 T20 149,T20 T20 T17 158");
                threeDartCheckouts.put(331, "T20 T20 T20 151,T20 T20 T17 160");
                threeDartCheckouts.put(341, "T20 T20 T20 161,T20 T20 T17 170");
                // Scores above 341, and any score between 159 and 341 without a key, make
                // getThreeDartHint return null.
                break;
            // The DOUBLES keys run from 111 to 250 with gaps. They include every odd score from
            // 111 to 139, which the DOUBLES checkout table lacks.
            case DOUBLES:
                threeDartCheckouts.put(111, "D20 19 20 32,D20 14 17 40");
                threeDartCheckouts.put(113, "D20 14 19 40,D20 20 13 40");
                threeDartCheckouts.put(115, "D20 19 16 40");
                threeDartCheckouts.put(117, "D20 19 18 40,D20 20 17 40");
                threeDartCheckouts.put(119, "D20 20 19 40");
                threeDartCheckouts.put(121, "Bull 19 20 32,Bull 14 17 40");
                threeDartCheckouts.put(123, "Bull 14 19 40");
                threeDartCheckouts.put(125, "Bull 19 16 40");
                threeDartCheckouts.put(127, "D20 D20 15 32,D20 D20 7 40");
                threeDartCheckouts.put(129, "D20 D20 17 32,D20 D20 9 40");
                threeDartCheckouts.put(131, "D20 D16 19 40,D20 D20 11 40");
                threeDartCheckouts.put(133, "D20 D20 13 40");
                threeDartCheckouts.put(135, "D20 D20 15 40");
                threeDartCheckouts.put(137, "D20 D20 17 40");
                threeDartCheckouts.put(139, "D20 D20 19 40");
                threeDartCheckouts.put(141, "D20 Bull 19 32,D20 Bull 11 40");
                threeDartCheckouts.put(142, "D20 Bull 20 32,D20 Bull 12 40,D20 Bull 16 36");
                threeDartCheckouts.put(143, "D20 Bull 13 40");
                threeDartCheckouts.put(144, "D20 D20 16 48,D20 D20 13 51,D20 D20 14 50");
                threeDartCheckouts.put(145, "D20 D20 14 51,D20 D20 16 49,D20 Bull 15 40");
                threeDartCheckouts.put(146, "D20 D20 16 50,D20 D20 14 52,D20 D20 15 51");
                threeDartCheckouts.put(147, "D20 D20 19 48,D20 D20 15 52");
                threeDartCheckouts.put(148, "D20 D20 16 52,D20 D20 14 54,D20 D20 8 60");
                threeDartCheckouts.put(149, "D20 D20 14 55,D20 D20 9 60,D20 D20 20 49");
                threeDartCheckouts.put(150, "D20 D20 19 51,D20 D20 20 50,D20 D20 10 60");
                threeDartCheckouts.put(151, "D20 D16 19 60,D20 D20 19 52,D20 D20 14 57");
                threeDartCheckouts.put(152, "D20 D16 20 60,D20 D20 20 52,D20 D20 16 56");
                threeDartCheckouts.put(153, "D20 D20 14 59,D20 D20 20 53,D20 D20 18 55");
                threeDartCheckouts.put(154, "D20 D20 15 59,D20 D20 17 57,D20 D20 14 60");
                threeDartCheckouts.put(155, "D20 D20 19 56,D20 D20 17 58,D20 D20 15 60");
                threeDartCheckouts.put(156, "D20 D20 18 58,D20 D20 16 60,D20 D20 19 57");
                threeDartCheckouts.put(157, "D20 D20 20 57,D20 D20 18 59,D20 D19 19 60");
                threeDartCheckouts.put(158, "D20 D20 19 59,D20 D20 18 60,D20 D20 D19 40");
                threeDartCheckouts.put(159, "D20 D20 19 60,D20 D20 D20 39");
                threeDartCheckouts.put(160, "D20 D20 20 60,D20 D20 D20 40");
                threeDartCheckouts.put(161, "D20 Bull 19 52,D20 Bull 14 57,D20 Bull 11 60");
                threeDartCheckouts.put(162, "D20 D20 Bull 32");
                threeDartCheckouts.put(163, "D20 Bull 14 59,D20 Bull 20 53,D20 Bull 18 55");
                threeDartCheckouts.put(164, "D20 D20 D20 44,D20 D20 D16 52");
                threeDartCheckouts.put(165, "D20 Bull 19 56,D20 Bull 17 58,D20 Bull 15 60");
                threeDartCheckouts.put(166, "D20 D20 D16 54,D20 D20 D20 46");
                threeDartCheckouts.put(167, "D20 D20 D20 47,D20 D20 D16 55");
                threeDartCheckouts.put(168, "D20 D20 D16 56,D20 D20 D20 48");
                threeDartCheckouts.put(169, "D20 D20 D20 49,D20 D20 D16 57");
                threeDartCheckouts.put(170, "D20 D20 D20 50,D20 D20 D16 58");
                threeDartCheckouts.put(171, "D20 D20 D16 59,D20 D20 D20 51");
                threeDartCheckouts.put(172, "D20 D20 D20 52,D20 D20 D16 60");
                threeDartCheckouts.put(173, "D20 D20 D20 53,D20 D20 D18 57");
                threeDartCheckouts.put(174, "D20 D20 D20 54,D20 D20 D18 58");
                threeDartCheckouts.put(175, "D20 D20 D20 55,D20 D20 D18 59");
                threeDartCheckouts.put(176, "D20 D20 D20 56,D20 D20 D18 60");
                threeDartCheckouts.put(177, "D20 D20 D20 57,D20 D20 D19 59");
                threeDartCheckouts.put(178, "D20 D20 D20 58,D20 D20 D19 60");
                threeDartCheckouts.put(179, "D20 D20 D20 59,D20 D20 D19 61");
                threeDartCheckouts.put(181, "Bull D20 D16 59,Bull D20 D20 51");
                threeDartCheckouts.put(182, "D20 D20 Bull 52");
                threeDartCheckouts.put(183, "Bull D20 D20 53,Bull D20 D18 57");
                threeDartCheckouts.put(185, "Bull D20 D20 55,Bull D20 D18 59");
                threeDartCheckouts.put(188, "D20 D20 D20 68,D20 D20 D18 72");
                threeDartCheckouts.put(191, "D20 D20 D16 79,D20 D20 D20 71");
                threeDartCheckouts.put(201, "Bull D20 D16 79,Bull D20 D20 71");
                threeDartCheckouts.put(203, "Bull D20 D20 73");
                threeDartCheckouts.put(205, "Bull D20 D20 75");
                threeDartCheckouts.put(207, "Bull D20 D20 77");
                threeDartCheckouts.put(209, "Bull D20 D20 79,D20 D20 D20 89");
                threeDartCheckouts.put(211, "D20 D19 D19 95,D19 D19 D19 97,D20 D20 D19 93");
                threeDartCheckouts.put(213, "D20 D19 D19 97,D19 D19 D19 99");
                threeDartCheckouts.put(214, "D20 D20 D20 94,D17 D20 D20 100");
                threeDartCheckouts.put(215, "D20 D20 D19 97,D20 D19 D19 99");
                threeDartCheckouts.put(216, "D20 D20 D20 96,D20 D20 D18 100");
                threeDartCheckouts.put(217, "D20 D20 D20 97,D20 D20 D19 99");
                threeDartCheckouts.put(218, "D20 D20 D20 98,D20 D19 D20 100");
                threeDartCheckouts.put(219, "D20 D20 D20 99,D20 D19 Bull 91");
                threeDartCheckouts.put(221, "Bull D19 D19 95,Bull D20 D19 93");
                threeDartCheckouts.put(222, "Bull D20 D20 92");
                threeDartCheckouts.put(223, "Bull D19 D19 97,Bull D20 D19 95");
                threeDartCheckouts.put(224, "D20 D20 D20 104,Bull D20 D20 94");
                threeDartCheckouts.put(225, "Bull D20 D19 97,Bull D19 D19 99");
                threeDartCheckouts.put(226, "Bull D20 D20 96,D20 D20 D20 106");
                threeDartCheckouts.put(227, "Bull D20 D20 97,Bull D20 D19 99");
                threeDartCheckouts.put(228, "D20 D20 D20 108,Bull D20 D20 98");
                threeDartCheckouts.put(229, "Bull D20 D20 99,D20 D20 D20 109");
                threeDartCheckouts.put(230, "D20 D20 D20 110,Bull D20 D20 100");
                threeDartCheckouts.put(232, "D20 D20 D16 120,D20 D20 D20 112");
                threeDartCheckouts.put(234, "D20 D20 D20 114,D20 D20 D18 118");
                threeDartCheckouts.put(238, "D20 D20 D20 118,Bull D20 D20 108");
                threeDartCheckouts.put(240, "D20 D20 D20 120,Bull D20 D20 110");
                threeDartCheckouts.put(242, "Bull D20 D16 120,Bull D20 D20 112,D20 D16 D20 130");
                threeDartCheckouts.put(244, "Bull D20 D20 114,Bull D20 D18 118");
                threeDartCheckouts.put(246, "Bull D20 D20 116,D20 D20 D20 126");
                threeDartCheckouts.put(248, "Bull D20 D20 118,D20 D20 D20 128");
                threeDartCheckouts.put(250, "Bull D20 D20 120,D20 D20 D20 130");
                // Every key here lies between 111 and 250. Any other score makes getThreeDartHint
                // return null.
                break;
        }

    }
}
