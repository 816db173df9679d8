package pritatia.cricketscoreboard;

import darts.Dart;
import darts.GameAnimation;
import darts.GameMode;
import darts.GameOutcome;
import darts.Scorecard;
import darts.Segment;
import darts.Turn;
import darts.TurnResult;

import app.darts.BullNameFormatter;
import app.darts.DartTarget;
import app.darts.DartboardLoader;
import app.darts.GameStats;
import app.darts.LookupTables;
import app.darts.ScoreEntry;
import app.darts.ScoreHistory;
import app.darts.TargetNameFormatter;

import java.io.IOException;
import java.util.Stack;
import java.util.TreeMap;

/**
 * One scorecard per player. currentBoard is the player to throw and wraps to stay within
 * 0..playerCount-1. Finished rounds sit in previousRounds and undone rounds in undoneRounds.
 */
public class CricketGame {

    public static final GameStats standardRules = DartboardLoader.getDartboard("standard");
    /**
     * Filled once by the static block with 15 to 20 as singles, "D" doubles and "T" trebles, plus
     * "25" and "Bull". marksFor gives 0 marks to any name missing here.
     */
    public static final TreeMap<String, DartTarget> targets = new TreeMap<>();

    public Scorecard[] boards;
    public Turn currentRound = new Turn();
    public Stack<Turn> previousRounds = new Stack<>();
    public Stack<Turn> undoneRounds = new Stack<>();

    public GameMode rules;

    protected final int playerCount;
    protected int currentBoard = 0;

    public static TargetNameFormatter scoreParser = new BullNameFormatter();

    public CricketGame(final int numberOfPlayers) {

        playerCount = numberOfPlayers;
        rules = GameMode.STANDARD;
        resetGame();
    }

    static {
        // A failed lookup is only printed, so the class still loads. Any names left in the same
        // try block are skipped and then score no marks.
        for (int target = 15; target <= 20; target++) {
            String name = Integer.toString(target);
            String dbl = "D" + name;
            String tpl = "T" + name;

            try {
                targets.put(name, standardRules.getTarget(name));
                targets.put(dbl, standardRules.getTarget(dbl));
                targets.put(tpl, standardRules.getTarget(tpl));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // must catch the bull's eye hit
        try {
            targets.put("25", standardRules.getTarget("25"));
            targets.put("Bull", standardRules.getTarget("Bull"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * keepUndone is true for redo and history loading, which must keep the redo stack. A round
     * started from play clears the stack.
     */
    private void advanceRound(boolean keepUndone) {

        currentBoard++;
        if (currentBoard >= playerCount) {
            currentBoard = 0;
        }

        previousRounds.add(currentRound);
        currentRound = new Turn();
        if (!keepUndone) {
            undoneRounds.clear();
        }
    }

    /**
     * currentBoard steps back before hits are removed, because applyHit works on the current board
     * and must reach the player who threw them. previousRounds must not be empty, since pop throws
     * otherwise; undoTurn checks hasUndo first.
     */
    private void undoRound() {

        currentBoard--;
        if (currentBoard < 0) {
            currentBoard = playerCount - 1;
        }

        Turn toUndo = previousRounds.pop();
        undoneRounds.push(toUndo);
        for (Dart score : toUndo) {
            applyHit(score.segment);
        }
    }

    private void resetGame() {

        initBoards();
        currentBoard = 0;
        previousRounds.clear();
        undoneRounds.clear();
        currentRound.clear();
    }

    /**
     * True only when this player has closed the segment and at least one opponent still has it
     * open. With a single player it is always false, so no points are ever scored.
     */
    private boolean isExclusiveHit(final Segment segment, final int currentPlayer) {

        if (!boards[currentPlayer].isClosed(segment)) {
            return false;
        }

        // points only count while at least one other player has the segment open
        for (int board = 0; board < boards.length; board++) {
            if (board != currentPlayer && (!boards[board].isClosed(segment))) {
                return true;
            }
        }

        return false;
    }

    //GAME API BEGINS HERE
    //------------------------------------------------------------------------------------------

    /**
     * Converts a DartTarget into the cricket Segment it counts for.
     *
     * @param target the target that was hit
     * @return the matching Segment; Segment.BULL if no cricket-number segment is found
     */
    public static Segment targetOf(DartTarget target) {
        // These are substring tests on the formatted name. Any target containing none of 15 to 20
        // falls through to BULL.
        String name = scoreParser.formatTarget(target);
        if (name.contains("15")) return Segment.N15;
        if (name.contains("16")) return Segment.N16;
        if (name.contains("17")) return Segment.N17;
        if (name.contains("18")) return Segment.N18;
        if (name.contains("19")) return Segment.N19;
        if (name.contains("20")) return Segment.N20;
        return Segment.BULL; // everything else counts as the bull
    }

    /**
     * Returns the number of marks awarded for hitting a DartTarget:
     * 3 for a treble, 2 for a double, 1 otherwise and 0 if it is not a cricket target.
     *
     * @param target the target to score
     * @return number of marks this hit contributes
     */
    public static int marksFor(DartTarget target) {
        // Membership is checked on the raw name and the prefix on the formatted one. For example,
        // a treble 20 gives 3, so takeTurn hits N20 three times.
        if (!targets.containsKey(target.getName())) return 0;
        String contextual = scoreParser.formatTarget(target);
        if (contextual.startsWith("T")) return 3;
        if (contextual.startsWith("D")) return 2;
        return 1;
    }

    /**
     * Scores player input.
     *
     * @param segment player input as a segment enum value
     * @return a TurnResult representing the result of the operation
     */
    public TurnResult scoreHit(final Segment segment) {

        // getMatchWinner is -1 while darts are pending, so play is refused only after the winning
        // round has moved to history.
        if (getMatchWinner() >= 0) {
            return TurnResult.MATCH_ALREADY_FINISHED;
        }

        Dart dart = currentRound.addDart(segment);
        if (dart == null) {
            return TurnResult.NO_SCORE;
        }

        TurnResult result = tryScore(segment, dart);
        // A hit that neither marked nor scored is dropped. Every dart left in a round therefore
        // changed a scorecard and can be taken back.
        if (result == TurnResult.NO_SCORE) {
            currentRound.removeLast();
        }
        return result;
    }

    /**
     * Starts a new round.
     */
    public void startNewRound() {
        // Once someone has won, no round starts and the redo stack is kept.
        if (!isMatchOver()) {
            advanceRound(false);
        }
    }

    public boolean redoRound() {

        if (!hasRedo()) {
            return false;
        }

        discardPending();

        Turn toRedo = undoneRounds.pop();
        // Darts are replayed through scoreHit instead of being copied. Marks and points are
        // recomputed against the current boards, and darts that no longer score are dropped.
        for (Dart hit : toRedo) {
            scoreHit(hit.segment);
        }
        advanceRound(true);
        return true;
    }

    /**
     * Takes a hit back off the current scorecard: its points if it scored any, otherwise its mark.
     *
     * @param segment the segment of the hit to take back
     */
    protected void applyHit(final Segment segment) {
        // Works on currentBoard only. Points are removed first, and a mark is taken back only when
        // no points were removed.
        if (!boards[currentBoard].removePoints(segment)) {
            boards[currentBoard].undoMark(segment);
        }
    }

    /**
     * Plays up to three darts for the current player. Each recommended target is first
     * trial-scored to see whether it would win, then taken back. The dart is then thrown at the
     * target that db picks.
     */
    public ScoreHistory takeTurn(LookupTables db) {

        int playerId = currentBoard;

        int earnedPoints = boards[currentBoard].totalMarks;

        CricketNumberRow results = new CricketNumberRow(earnedPoints, pointsAhead());
        Segment target;
        DartTarget recommendation;
        int upperLimit = 3;

        for (int turnId = 0; turnId < upperLimit; turnId++) {
            // getTurnTarget passes 3 - turnId, so the first dart reports 3.
            recommendation = getTurnTarget(db, turnId);
            GameOutcome turnResult = GameOutcome.NOTHING;

            target = targetOf(recommendation);
            int hitCount = marksFor(recommendation);

            int keptPoints = 0;
            for (int i = 0; i < hitCount; i++) {
                TurnResult result = scoreHit(target);
                // Counts only the hits that stayed in the round, which is exactly how many must be
                // taken back.
                if (result == TurnResult.CARRY_ON) {
                    keptPoints++;
                }
            }

            if (findWinnerIndex() == playerId) {
                turnResult = GameOutcome.MATCH_WIN;
            }

            // take the trial hits back again
            for (int i = 0; i < keptPoints; i++) {
                applyPendingHit();
            }

            DartTarget failTarget;
            // When rollHitChance returns true, the dart is logged as a bounce-out with all zeros
            // and nothing is scored.
            if (recommendation.rollHitChance()) {
                failTarget = DartTarget.bounceOut();
                results.addEntry(new ScoreEntry(recommendation, failTarget, turnResult, GameAnimation.BOUNCE_OUT, new CricketScoreEntry(0, 0, 0, pointsAhead())));

            } else {
                failTarget = db.applyRule(recommendation, standardRules);
                // Marks are recounted for the landing target. A non-cricket target gives 0, so
                // nothing is scored.
                hitCount = marksFor(failTarget);
                // Totals are captured first so the entry holds only this dart's change. For
                // example, 20 points before and 60 after records 40.
                int oldTurnSize = currentRound.size();
                int oldTurnPoints = currentRound.sumPoints();
                int oldTurnHits = currentRound.countMarks();

                if (hitCount > 0) {
                    target = targetOf(failTarget);
                    for (int i = 0; i < hitCount; i++) {
                        scoreHit(target);
                    }
                }

                GameAnimation animation = GameAnimation.SCORE;
                int winner = findWinnerIndex();
                if (winner == playerId) {
                    animation = GameAnimation.GAME_WON;

                } else if (winner >= 0) {
                    animation = GameAnimation.GAME_LOST;
                }
                int turnPoints = currentRound.sumPoints() - oldTurnPoints;
                int hits = currentRound.size() - oldTurnSize;
                int marks = currentRound.countMarks() - oldTurnHits;
                CricketScoreEntry stats = new CricketScoreEntry(turnPoints, hits, marks, pointsAhead());

                results.addEntry(new ScoreEntry(recommendation, failTarget, turnResult, animation, stats));
                // A winning or losing dart ends the turn early.
                if (animation.isGameOver()) {
                    break;
                }
            }
        }

        results.setMarks(currentRound.size(), currentRound.sumPoints());
        return results;
    }


    public boolean undoTurn() {
        if (!hasUndo()) {
            return false;
        }
        // Pending darts come off first, so undoing leaves an empty current round.
        discardPending();
        undoRound();
        return true;
    }


    /**
     * Takes pending darts back newest first and returns true if any were removed.
     */
    public boolean discardPending() {
        boolean result = false;
        while (!currentRound.isEmpty()) {
            applyPendingHit();
            result = true;
        }
        currentRound.clear();
        return result;
    }

    /**
     * Returns the top scorer if that player has finished, else -1. Scores of 30 (finished) and 40
     * give -1. Scores of 40 (finished) and 40 give 0, because a tie still counts for the finished
     * player.
     */
    public int findWinnerIndex() {

        //look for the player with highest score
        int bestScore = 0;
        int bestWinPosition = -1;
        int bestWon = 0;

        for (int i = 0; i < boards.length; i++) {
            if (boards[i].score >= bestScore) {
                bestScore = boards[i].score;
                if (boards[i].isFinished()) {
                    bestWon = bestScore;
                    bestWinPosition = i;
                }
            }
        }

        if ((bestWon >= bestScore) && (bestWinPosition >= 0)) {
            return bestWinPosition;
        } else {
            return -1;
        }
    }

    /**
     * Records the hit as a mark for the current player, or as points if the segment is
     * closed for the current player and still open for another player.
     *
     * @param segment the segment to hit
     * @param hit     description of the hit
     */
    protected TurnResult tryScore(Segment segment, Dart hit) {
        if (boards[currentBoard].addMark(segment, hit)) {
            return TurnResult.CARRY_ON;

        } else if (isExclusiveHit(segment, currentBoard) && boards[currentBoard].addPoints(segment, hit)) {
            return TurnResult.CARRY_ON;
        }
        return TurnResult.NO_SCORE;
    }

    /**
     * Current score minus the best opponent score, which is negative when behind. For example, 40
     * against 25 and 60 gives -20. With one player it is that player's own score.
     */
    protected int pointsAhead() {
        int best = 0;
        for (int i = 0; i < boards.length; i++) {
            if (i != currentBoard) {
                if (boards[i].score > best) {
                    best = boards[i].score;
                }
            }
        }
        return (boards[currentBoard].score - best);
    }

    /**
     * Determines if the player has an active redo history to apply.
     *
     * @return true if there is an active redo history to apply
     */
    public boolean hasRedo() {
        return !undoneRounds.isEmpty();
    }

    /**
     * Determines if the player has an active undo history to apply.
     *
     * @return true if there is an active undo history to apply
     */
    public boolean hasUndo() {
        return !previousRounds.isEmpty();
    }

    /**
     * Removes the newest pending dart from the current board. Returns false on an empty round.
     */
    public boolean applyPendingHit() {
        final Segment seg = currentRound.removeLast();
        if (seg == null) {
            return false;
        } else {
            applyHit(seg);
            return true;
        }
    }

    /**
     * Represents the entire game's history as a string.
     *
     * @return the entire game's history as a string
     */
    public String getHistoryString() {
        // Each finished round is followed by a comma, then the pending round if any. Two finished
        // rounds with nothing pending give "A,B,".
        StringBuilder output = new StringBuilder();

        for (Turn turn : previousRounds) {
            output.append(turn.getScoreString());
            output.append(",");
        }

        if (!currentRound.isEmpty()) {
            output.append(currentRound.getScoreString());
        }

        return output.toString();
    }

    /**
     * Represents the entire redo history as a string.
     *
     * @return the redo history as a string
     */
    public String getRedoHistoryString() {
        StringBuilder output = new StringBuilder();

        for (Turn turn : undoneRounds) {
            output.append(turn.getScoreString());
            output.append(",");
        }

        return output.toString();
    }

    public int getCurrentBoard() {
        return currentBoard;
    }

    protected DartTarget getTurnTarget(LookupTables db, int throwsLeft) {
        return db.suggestFinish(this, buildBoardState(), (3 - throwsLeft));
    }

    public GameStats getRules() {
        return standardRules;
    }

    /**
     * Returns the number of players in this match.
     *
     * @return number of players
     */
    public int getPlayerCount() {
        return playerCount;
    }

    /**
     * Returns the current (1-based) round number for the game in progress.
     *
     * @return the 1-based round number
     */
    public int getRoundNumber() {
        // Counts per-player turns. For example, 3 players and 7 finished turns give 7/3 + 1 = 3.
        return (previousRounds.size() / boards.length) + 1;
    }

    /**
     * Converts the current state into a AI format.
     *
     * @return the game state as a CricketBoardState object
     */
    public CricketBoardState buildBoardState() {
        CricketBoardState result = new CricketBoardState();
        int holdings;
        int streak;

        for (Segment segment : Segment.values()) {
            result.targets[segment.ordinal()].others.hitByCurrent = true;

            holdings = 0;
            streak = 0;
            for (int i = 0; i < boards.length; i++) {
                if (boards[i].isClosed(segment)) {
                    if (i == currentBoard) {
                        result.targets[segment.ordinal()].current.hitByCurrent = true;
                    } else {
                        result.targets[segment.ordinal()].others.hitByOthers = true;
                    }
                } else {
                    if (i != currentBoard) {
                        result.targets[segment.ordinal()].others.hitByCurrent = false;
                    }
                    result.targets[segment.ordinal()].closed = false;
                }
                int marks = boards[i].marks[segment.ordinal()];
                int score = boards[i].getPoints(segment);

                if (i == currentBoard) {
                    result.targets[segment.ordinal()].current.currentMarks = marks;
                    result.targets[segment.ordinal()].current.currentScore = score;

                } else {
                    // Takes the highest values among opponents. They stay 0 when no opponent has
                    // any.
                    if (score > streak) {
                        result.targets[segment.ordinal()].others.currentScore = score;
                        streak = score;
                    }
                    if (marks > holdings) {
                        result.targets[segment.ordinal()].others.currentMarks = marks;
                        holdings = marks;
                    }
                }
            }
        }

        result.totalHits = pointsAhead();

        return result;
    }


    public CricketRoundStats snapshotAll() {
        CricketRoundStats points = new CricketRoundStats(playerCount);
        for (int i = 0; i < playerCount; i++) {
            points.players[i].turns = roundNumberFor(i);
            points.players[i].totalScore = boards[i].score;
            points.players[i].points = boards[i].score;
            points.players[i].marks = boards[i].getDartCount();
        }
        return points;
    }

    /**
     * While the match is open, the current player's pending round is subtracted, so the figures
     * cover finished rounds only.
     */
    public CricketRoundStats snapshotCurrent() {
        if (isMatchOver()) {
            return snapshotAll();

        } else {
            CricketRoundStats points = new CricketRoundStats(playerCount);
            for (int i = 0; i < playerCount; i++) {
                points.players[i].turns = roundNumberFor(i);

                if (i == currentBoard) {
                    points.players[i].totalScore = boards[i].score - currentRound.sumPoints();
                    points.players[i].points = boards[i].score - currentRound.sumPoints();
                    points.players[i].marks = boards[i].getDartCount() - currentRound.size();

                } else {
                    points.players[i].totalScore = boards[i].score;
                    points.players[i].points = boards[i].score;
                    points.players[i].marks = boards[i].getDartCount();
                }
            }
            return points;
        }
    }

    public int roundNumberFor(final int playerId) {
        int roundId = getRoundNumber();
        // For example, 3 players, 4 finished turns and currentBoard 1 give player 0 round 2 and
        // players 1 and 2 round 1.
        if (playerId >= currentBoard) {
            roundId--;  // players from the current one onwards have not finished this round yet
        }
        return roundId;
    }

    /**
     * Returns index of the player who has won the match or -1 if the match is still in progress.
     *
     * @return index of the player who has won the match or -1 if the match is still in progress
     */
    public int getMatchWinner() {
        // A winning dart counts only once its round is in history, so it can still be taken back
        // until then.
        if (!currentRound.isEmpty()) {
            return -1;
        } else {
            return findWinnerIndex();
        }
    }

    /**
     * Determines if the match is over.
     *
     * @return true if the match is over
     */
    public boolean isMatchOver() {
        return (getMatchWinner() >= 0);
    }


    public boolean hasAnyHits() {
        return (!previousRounds.isEmpty()) || (!currentRound.isEmpty());
    }

    /**
     * Must run before loadRedoHistory, because resetGame clears the redo stack. The -1 limit keeps
     * the empty record after a trailing comma, so the last listed round is loaded as finished.
     */
    public boolean loadHistory(final String scoreString) {

        resetGame();

        int hitId;
        int count;
        String[] roundRecords = scoreString.split(",", -1);

        for (int id = 0; id < roundRecords.length; id++) {

            if (id > 0) {
                advanceRound(true);
            }

            String round = roundRecords[id];
            // A record is a run of two-character labels. A trailing odd character is ignored, and
            // an empty record adds no darts.
            count = round.length() - 1;
            for (hitId = 0; hitId < count; hitId += 2) {

                String cell = round.substring(hitId, hitId + 2);
                Segment segment = Segment.fromLabel(cell);
                scoreHit(segment);
            }
        }
        return true;
    }

    public boolean loadRedoHistory(final String scoreString) {

        int hitId;
        int count;

        undoneRounds.clear();
        if (scoreString.trim().length() == 0) {
            return true;
        }

        String[] roundRecords = scoreString.split(",", -1);

        int upperBound = roundRecords.length - 1;
        // Drops the empty element after the trailing comma that getRedoHistoryString writes.
        if (roundRecords[upperBound].length() == 0) {
            upperBound--;
        }

        for (int id = 0; id <= upperBound; id++) {

            String round = roundRecords[id];
            count = round.length() - 1;
            Turn turn = new Turn();
            for (hitId = 0; hitId < count; hitId += 2) {

                String cell = round.substring(hitId, hitId + 2);
                Segment segment = Segment.fromLabel(cell);
                // Darts are only stored here and are scored when redoRound replays them. Rounds
                // are added in written order, so the stack top is preserved.
                turn.addDart(segment);
            }
            undoneRounds.add(turn);
        }

        return true;
    }

    /**
     * Creates and initialises the scorecards
     */
    protected void initBoards() {
        boards = new Scorecard[playerCount];

        for (int i = 0; i < playerCount; i++) {

            boards[i] = new Scorecard();
        }
    }

    public boolean isNonNegative(final int value) {
        return (value >= 0);
    }
}
