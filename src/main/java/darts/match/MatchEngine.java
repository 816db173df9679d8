package darts.match;

import pritatia.x01match.NoScoreEncodedException;

import app.core.LegOutcome;
import app.core.NumericLabel;
import app.core.ScoreItem;
import app.core.ThrowResult;

import app.darts.BoardType;
import app.darts.DartTarget;
import app.darts.FinishRules;
import app.darts.GameHolder;
import app.darts.GameStats;
import app.darts.LookupTables;
import app.darts.PlayerStats;
import app.darts.ScoreHistory;
import app.darts.StatsEntry;
import app.darts.StatsParser;
import app.darts.ScoreEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

/**
 * An engine for managing a darts match.
 *
 */
public class MatchEngine
{

	/**
	 * Scores allowed on the first dart of a visit, filled by rules.collectScores in the
	 * constructor.
	 */
	private HashSet<Integer> startScores = new HashSet<Integer>();

	/**
	 * On the first dart, a score equal to the whole remaining total is accepted only if it is in
	 * this set.
	 */
	private HashSet<Integer> visitScores = new HashSet<Integer>();

	protected FinishRules rules;

	protected GameStats board;

	protected final int startingScore;

	protected final int setsToWin;

	private final int legsToWin;

	protected final int playerCount;

	private HashMap<String, ScoreValidator> scoreCache;

	public Stack<StatsEntry> undoStack;

	protected ArrayList<GameHolder> averages;

	private final int maxThrowScore;

	public final int[] visitLimits;

	public ArrayList<TurnHistory> legs;

	private final ArrayList<MatchStats> legStates;

	private PlayerState display;

	public enum ScoreType
	{
		ACTIVE_SCORE, UNDONE_SCORE, UNKNOWN_CHECKOUT;
	}


	public MatchEngine(FinishRules rules, GameStats board, int startingScore, int setsToWin, int legsToWin, int playerCount, int[] visitLimit)
	{

		// Validate our arguments.
		startingScore = startingScore < 2 ? 501 : startingScore;
		// Counts below 1 become 1, and a starting score below 2 has already become 501.
		setsToWin = setsToWin < 1 ? 1 : setsToWin;
		legsToWin = legsToWin < 1 ? 1 : legsToWin;
		playerCount = playerCount < 1 ? 1 : playerCount;

		this.rules = rules;
		this.board = board;
		this.startingScore = startingScore;
		this.setsToWin = setsToWin;
		this.legsToWin = legsToWin;
		this.playerCount = playerCount;

		scoreCache = new HashMap<>();
		undoStack = new Stack<>();

		averages = new ArrayList<>(playerCount);

		// Create the default averages for each player.
		for (int i = 0; i < playerCount; i++)
		{

			GameHolder holder = new GameHolder();
			holder.setGame(board.getPlayer("average90"));
			averages.add(holder);

		}

		maxThrowScore = rules.getMaxCheckoutScore(board);

		rules.collectScores(board, startScores, visitScores);

		this.visitLimits = new int[playerCount];

		// A null limit array, or one whose length differs from playerCount, is ignored and every
		// player gets startingScore.
		if (visitLimit != null && visitLimit.length == playerCount)
		{

			for (int i = 0; i < playerCount; i++)
			{

				// Each limit is clamped into 51..5001, so 40 becomes 51 and 6000 becomes 5001; the
				// caller's array is overwritten with the clamped values too.
				visitLimit[i] = visitLimit[i] < 51 ? 51 : visitLimit[i];
				visitLimit[i] = visitLimit[i] > 5001 ? 5001 : visitLimit[i];
				this.visitLimits[i] = visitLimit[i];

			}

		}
		else
		{

			for (int i = 0; i < playerCount; i++)
			{
				this.visitLimits[i] = startingScore;
			}

		}

		// This structure is derived from the above values:
		legs = new ArrayList<>(1);
		// startNewLeg reads rules, counts and visitLimits, so it must follow their assignment, and
		// updateDisplay below needs the leg it adds. Being overridable and called here, a subclass
		// version runs before that subclass's own fields are set.
		startNewLeg();

		legStates = new ArrayList<>(this.playerCount);
		resetLegStates();

		display = new PlayerState(this.playerCount);
		updateDisplay();

	}

	private void resetLegStates()
	{

		legStates.clear();
		for (int i = 0; i < playerCount; i++)
		{
			legStates.add(new MatchStats());
		}

	}

	/**
	 * dart is either a finish code (-1, -2, -3 for the darts used) or the points scored, and score
	 * is the total at the start of the visit. Codes record that starting total, so finishing 40
	 * with two darts calls addDoubleHit(40); plain points record the points.
	 */
	private void recordDart(int player, int score, int dart)
	{

		MatchStats state = legStates.get(player);
		int hits = dart < 0 ? score : dart;

		switch (dart)
		{

			case -3:
				state.addTripleHit(hits);
				break;

			case -2:
				state.addDoubleHit(hits);
				break;

			case -1:
				state.addSingleHit(hits);
				break;

			default:

				// A visit begun above maxThrowScore, or at a total isValidDart rejects for three
				// darts, is recorded as a miss.
				if (score > maxThrowScore || !isValidDart(score, 3))
				{
					state.addMissVisit(hits);
				}
				else
				{
					state.addScoreVisit(hits, score);
				}

				break;

		}

	}

	/**
	 * Returns null when the score may be entered, otherwise the first rule it breaks.
	 */
	private ScoreResult validateScore(int score)
	{

		// If this isn't possible on the board we don't care what else is true.
		if (!board.isScorePossible(score))
		{
			return ScoreResult.SCORE_INVALID;
		}
		else
		{

			// If we're throwing the first dart of the turn, validate the score.
			if (getCurrentTurn().getDartCount() == 0)
			{

				if (!startScores.contains(score))
				{
					return ScoreResult.START_SCORE_INVALID;
				}
				else if (score == getCurrentTurn().getRemaining() && !visitScores
						.contains(score))
				{
					return ScoreResult.SINGLE_LEG_VISIT_SCORE_INVALID;
				}

			}

		}

		return null;

	}

	/**
	 * Reverses what recordDart stored for an undone entry. Multipliers other than 1 to 3 remove
	 * nothing.
	 */
	private void applyScoreAction(int player, EncodedScore action)
	{

		MatchStats state = legStates.get(player);
		getValidator(averages.get(player).getGame());

		try
		{

			if (action.isEncoded())
			{

				switch (action.getMultiplier())
				{
					case 1:
						state.removeSingleHit(action.getScore());
						break;
					case 2:
						state.removeDoubleHit(action.getScore());
						break;
					case 3:
						state.removeTripleHit(action.getScore());
						break;
				}

			}
			else
			{

				int score = getCurrentTurn().getRemaining();

				// Repeats recordDart's miss-or-score test, here on the current remaining total.
				if (score > maxThrowScore || !isValidDart(score, 3))
				{
					state.removeMissVisit(action.getScore());
				}
				else
				{
					state.removeScoreVisit(action.getScore(), score);
				}

			}

		}
		catch (NoScoreEncodedException e)
		{
			// Don't remove anything from state.
		}

	}

	/**
	 * Only legsToWin of exactly 0 selects a single-leg match; negative values reach the
	 * constructor and become 1.
	 */
	public static MatchEngine create(FinishRules rules, GameStats board, int startingScore, int setsToWin, int legsToWin, int playerCount, int[] visitLimit)
	{

		if (legsToWin == 0)
		{
			return new SingleLegMatch(rules, board, startingScore, setsToWin, playerCount, visitLimit);
		}
		else
		{
			return new MatchEngine(rules, board, startingScore, setsToWin, legsToWin, playerCount, visitLimit);
		}

	}

	/**
	 * Creates a list containing the given number of zeros.
	 *
	 * @param scoreList The number of zeros to create.
	 * @return An arrayList containing (scoreList) zeros.
	 */
	public static ArrayList<Integer> newZeroList(int scoreList)
	{

		ArrayList<Integer> array = new ArrayList<>(scoreList);

		for (int i = 0; i < scoreList; i++)
		{
			array.add(0);
		}

		return array;

	}

	/**
	 * One validator per key, kept for the lifetime of the engine.
	 */
	private ScoreValidator getValidator(PlayerStats player)
	{

		String key = (player.getPlayerId() + rules.hashCode() + board.getName());
		ScoreValidator validator = scoreCache.get(key);

		if (validator == null)
		{

			validator = new ScoreValidator(player, rules, board);
			scoreCache.put(key, validator);

		}

		return validator;

	}

	/**
	 * Lookup rows hold space-separated segments, one per dart: dartNumber 3 takes the first token
	 * and 1 the third. With no row, when rounding is off and avg.isAfterRound(remaining) holds, or
	 * for board types other than STANDARD and DOUBLES, the player's name is used as the segment.
	 */
	private DartTarget parseTarget(LookupTables lookup, PlayerStats avg, int dartNumber, int remaining, boolean allowRound) throws IOException
	{

		String stringSegs = null;

		if (allowRound || !avg.isAfterRound(remaining))
		{

			switch (BoardType.fromPreference(board))
			{

				case STANDARD:
					stringSegs = lookup.primaryTable.get(remaining);
					break;

				case DOUBLES:
					stringSegs = lookup.secondaryTable.get(remaining);
					break;

			}

		}

		String segment = stringSegs == null ? avg.getName() : stringSegs
				.split(" ")[(3 - dartNumber)];

		return board.getTarget(segment);

	}

	public int getStartingScore()
	{

		return startingScore;

	}

	/**
	 * Gets the current set/match winners. Empty if no winner, a single index
	 * for straight sets/legs, or two+ indexes for drawn sets/legs.
	 *
	 * @return WinnerSet with indexes of the winners.
	 */
	public WinnerSet getWinners()
	{

		WinnerSet winners = new WinnerSet();
		ArrayList<Integer> setCounts = countLegsWon();

		for (int i = 0; i < setCounts.size(); i++)
		{

			// A player appears only with exactly legsToWin legs.
			if (setCounts.get(i) == legsToWin)
			{
				winners.addWinner(i);
			}

		}

		return winners;

	}

	public FinishRules getRules()
	{
		return rules;
	}

	public PlayerState getDisplay()
	{
		return display;
	}

	public ArrayList<TurnHistory> getLegs()
	{
		return legs;
	}

	public int getLegsToWin()
	{
		return legsToWin;
	}

	/**
	 * Counts the current number of legs won by each player.
	 *
	 * @return ArrayList<Integer> containing counts int legs won.
	 */
	protected ArrayList<Integer> countLegsWon()
	{

		ArrayList<Integer> setCounts = new ArrayList<>(averages.size());
		int winner;

		// Initialize the setsWon ArrayList:
		for (GameHolder ignored : averages)
		{
			setCounts.add(0);
		}

		// Count the legs with a sole winner for each player.
		for (TurnHistory leg : legs)
		{

			WinnerSet winners = leg.findWinningTurn();
			winner = winners.getSoleWinner();

			// Legs with several winners count for nobody.
			if (winner >= 0)
			{
				setCounts.set(winner, setCounts.get(winner) + 1);
			}

		}

		return setCounts;

	}

	/**
	 * Counts the number of actions which indicate a throw has entered.
	 *
	 * @return The number of pushed darts which can be undone.
	 */
	public int countScoreActions()
	{

		int scoreCount = 0;

		for (StatsEntry statsEntry : undoStack)
		{

			// Only EncodedScore entries count; other stack entries are skipped.
			if (statsEntry instanceof EncodedScore)
			{
				scoreCount++;
			}

		}

		return scoreCount;

	}

	/**
	 * This lightweight method performs a quick check to see if anybody has won
	 * or drawn (a match).
	 *
	 * @return True for the case where getWinners() would return a win/loss set.
	 */
	public boolean hasWinner()
	{
		return getWinners().hasAny();
	}

	/**
	 * Performs a quick check to determine if a leg has been started.
	 *
	 * @return True if the first leg has some scores.
	 */
	public boolean hasStartedLeg()
	{
		return legs.size() > 0 && !legs.get(0).isEmpty();
	}

	/**
	 * Parses StatsEntry actions from a parameters string, and performs them on
	 * this MatchEngine.
	 *
	 * @param encoded   A string containing serialized action data.
	 * @return True if no errors were detected.
	 */
	public boolean applyEncodedActions(String encoded)
	{

		try
		{

			String[] actionStrings = encoded.split(",");

			for (String actionString : actionStrings)
			{
				// Actions apply one by one, so after a failure those before the bad entry stay
				// applied.
				StatsParser.parse(actionString).apply(this);
			}

			return true;

		}
		catch (Exception e)
		{
			return false;
		}

	}

	/**
	 * Reconstructs the undo stack.
	 *
	 * @param encoded A string containing serialized action data.
	 * @return True if no errors were detected.
	 */
	public boolean loadActions(String encoded)
	{

		try
		{

			// The stack is cleared first, so a failed parse leaves only the entries read before
			// it.
			undoStack.clear();
			String[] actionStrings = encoded.split(",");

			for (String actionString : actionStrings)
			{
				undoStack.add(StatsParser.parse(actionString));
			}

			return true;

		}
		catch (Exception e)
		{
			return false;
		}

	}

	/**
	 * This lightweight method performs a quick check to see if we have a match
	 * point.
	 *
	 * @return True if we're on a match point.
	 */
	public boolean isMatchPoint()
	{

		// The match has a match point if we've reached the match point leg and
		// the last leg is finished.
		boolean onMatchPoint = (((legsToWin - 1) * playerCount + 1) == legs.size());
		// For legsToWin 3 and 2 players the match point leg is the 5th, (3-1)*2+1.
		boolean lastLegDone = getCurrentLeg().isFinished();

		return onMatchPoint && lastLegDone && getCurrentTurn().isComplete();

	}

	/**
	 * Finishes the current turn with one dart.
	 *
	 * @return A ScoreResult describing the result of this throw.
	 */
	public ScoreResult finishOneDart()
	{
		return finishOneDartChecked(false);
	}

	ScoreResult finishOneDartChecked(boolean trusted)
	{

		// trusted skips the check that exactly one dart can finish.
		if (trusted || getMinDartsToFinish() == 1)
		{
			return recordScore(-1, trusted);
		}
		else
		{
			return ScoreResult.ILLEGAL_OUTSHOT;
		}

	}

	/**
	 * Finishes the current turn with three darts.
	 *
	 * @return A ScoreResult describing the result of this throw.
	 */
	public ScoreResult finishThreeDart()
	{
		return finishThreeDartChecked(false);
	}

	ScoreResult finishThreeDartChecked(boolean trusted)
	{

		if (trusted)
		{
			return recordScore(-3, trusted);
		}
		else
		{

			// Accepted when one, two or three darts can finish; -1 means none can.
			switch (getMinDartsToFinish())
			{

				case 1:
				case 2:
				case 3:
					return recordScore(-3, trusted);

				default:
					return ScoreResult.ILLEGAL_OUTSHOT;

			}

		}

	}

	/**
	 * Finishes the current turn with two darts.
	 *
	 * @return A ScoreResult describing the result of this throw.
	 */
	public ScoreResult finishTwoDart()
	{
		return finishTwoDartChecked(false);
	}

	ScoreResult finishTwoDartChecked(boolean trusted)
	{

		if (trusted)
		{
			return recordScore(-2, trusted);
		}
		else
		{

			// Accepted only if the remaining total needs at most two darts.
			switch (getMinDartsToFinish())
			{

				case 1:
				case 2:
					return recordScore(-2, trusted);

				default:
					return ScoreResult.ILLEGAL_OUTSHOT;

			}

		}

	}

	public boolean undo()
	{

		if (undoStack.isEmpty())
		{
			return false;
		}

		// The top entry is always undone; entries below it that report isEnabled are undone with
		// it as one step.
		undoStack.pop().apply(this);

		while (!undoStack.isEmpty() && undoStack.peek().isEnabled())
		{
			undoStack.pop().apply(this);
		}

		return true;

	}

	/**
	 * Submits a score for this match.
	 *
	 * @param score The score that was entered.
	 * @return A ScoreResult describing the result of the throw.
	 */
	public ScoreResult submitScore(int score)
	{

		ScoreResult result = validateScore(score);

		if (result != null)
		{
			return result;
		}

		return recordScore(score, false);

	}

	ScoreResult recordScore(int score, boolean trusted)
	{

		int player = getCurrentPlayer();
		int visitStartingScore = getCurrentTurn().getRemaining();

		// -1, -2 and -3 are finish codes naming the darts used; any other value is points scored.
		if (score == -1 || score == -2 || score == -3)
		{

			// trusted entries skip validation and leave the undo stack intact.
			if (!trusted)
			{

				if (!board.isScorePossible(visitStartingScore))
				{
					return ScoreResult.SCORE_INVALID;
				}
				else if (hasWinner())
				{
					return ScoreResult.MATCH_ALREADY_FINISHED;
				}

			}

			getCurrentTurn().addScore(score);

			if (!trusted)
			{
				undoStack.clear();
			}

		}
		else
		{

			if (!trusted)
			{

				ArrayList<Integer> setCounts = countLegsWon();

				// Check for and return an error if we've already hit the max.
				for (Integer setCount : setCounts)
				{
					if (setCount == legsToWin)
					{
						return ScoreResult.MATCH_ALREADY_FINISHED;
					}
				}

			}

			// A finish entered as plain points is never recorded; it must go through one of the
			// finish methods.
			if (score == visitStartingScore)
			{

				// A finishing score must be entered with its dart count.
				if (getMinDartsToFinish() < 0)
				{
					return ScoreResult.ILLEGAL_OUTSHOT;
				}
				else
				{
					return ScoreResult.NUMBER_OF_DARTS_MISSING;
				}

			}
			else if (score >= visitStartingScore - 1)
			{

				// We have busted.
				if (rules.openFinish)
				{
					// From 40, entering 39 (leaving 1) or 45 lands here; only openFinish reports
					// it as a bust.
					return ScoreResult.BUST;
				}
				else
				{
					return ScoreResult.SCORE_INVALID;
				}

			}
			else
			{

				getCurrentTurn().addScore(score);

				if (!trusted)
				{
					undoStack.clear();
				}

			}

		}

		// Stats are recorded before the win check, for every accepted entry.
		recordDart(player, visitStartingScore, score);

		if (getCurrentTurn().getFinishingPlayer() == player)
		{

			WinnerSet winners = getCurrentLeg().findWinningTurn();

			if (winners.hasAny())
			{ // Leg/set is complete

				WinnerSet.LegResult result = getWinners().outcomeFor(player);

				if (result == WinnerSet.LegResult.WON)
				{
					return ScoreResult.MATCH_WON;
				}
				else if (result == WinnerSet.LegResult.DRAWN)
				{
					return ScoreResult.MATCH_DRAWN;
				}
				else if (hasWinner())
				{
					return ScoreResult.MATCH_LOST;
				}
				else
				{

					// The set ended but the match continues.
					startNewLeg();

					// winners still refers to the leg just finished, read before startNewLeg added
					// a new one.
					WinnerSet.LegResult resolve = winners.outcomeFor(player);

					if (resolve == WinnerSet.LegResult.WON)
					{
						return ScoreResult.SET_WON;
					}
					else if (resolve == WinnerSet.LegResult.DRAWN)
					{
						return ScoreResult.SET_DRAWN;
					}
					else
					{
						return ScoreResult.SET_LOST;
					}

				}

			}

			// The leg is won but we still need more throws:
			getCurrentLeg().addTurn();
			return ScoreResult.LEG_WON;

		}

		return ScoreResult.CARRY_ON;

	}

	/**
	 * Clears the undo history when undo is possible and the current turn
	 * records the given score.
	 *
	 * @param scoreCheck The score to check against.
	 */
	public void clearUndoHistory(int scoreCheck)
	{
		clearUndoHistoryFor(scoreCheck, false);
	}

	public void clearUndoHistoryFor(int scoreCheck, boolean trusted)
	{

		// trusted callers never clear the history.
		if (canUndo() && getCurrentTurn().isRecordedAs(scoreCheck) && !trusted)
		{
			undoStack.clear();
		}

	}

	protected void startNewLeg()
	{

		// The opening player rotates by leg index; with 2 players, legs 0, 2 and 4 open with
		// player 0.
		int startingPlayer = legs.size() % playerCount;

		// Only the deciding leg, index (legsToWin-1)*playerCount, gets a special type: index 4 for
		// 3 legs and 2 players, the same leg isMatchPoint counts.
		if (rules.bullAllowed && playerCount > 1 && legs.size() == (legsToWin - 1) * playerCount)
		{

			if (rules.missAllowed)
			{
				legs.add(new FinishTurnHistory(startingPlayer, startingScore, setsToWin, playerCount, visitLimits));
			}
			else
			{
				legs.add(new PlainLeg(startingPlayer, startingScore, setsToWin, playerCount, visitLimits));
			}

		}
		else
		{
			legs.add(new TurnHistory(startingPlayer, startingScore, setsToWin, playerCount, visitLimits));
		}

	}

	public ScoreHistory computeTurnResult(LookupTables lookUps, int startScore, boolean allowRound) throws IOException
	{

		ScoreItem turn = new ScoreItem(startScore);
		// The cast requires getCheckoutSegments to return an ArrayList at runtime.
		ArrayList<DartTarget> finishers = (ArrayList<DartTarget>) rules.getCheckoutSegments(board);
		PlayerStats averagePlayer = board.getPlayer(lookUps.averageKey);
		LegOutcome blocker = getLegOutcome();
		int localRemaining;
		int cumulativeScore = 0;

		// Last to first:
		for (int dartNum = 3; dartNum > 0; dartNum--)
		{

			// dartNum runs 3 down to 1 to match parseTarget's token order.
			localRemaining = startScore - cumulativeScore;
			DartTarget aim = null;

			// The first dart of an empty visit under doubleFinish always aims at D20, and only
			// finish segments then score.
			if (rules.doubleFinish && cumulativeScore == 0 && getCurrentTurn().getDartCount() == 0)
			{
				aim = board.getTarget("D20");
			}
			else
			{
				aim = parseTarget(lookUps, averagePlayer, dartNum, localRemaining, allowRound);
			}

			// The leg outcome only applies when the aim would finish the visit:
			LegOutcome targetOutcome = (aim.getScore() != localRemaining ? LegOutcome.NOTHING : blocker);

			// Check if we bounce out:
			if (aim.rollHitChance())
			{
				turn.addEntry(new ScoreEntry(aim, DartTarget.bounceOut(), targetOutcome, ThrowResult.BOUNCE_OUT, new NumericLabel(localRemaining)));
			}
			else
			{

				// Hit the target:
				DartTarget hit = averagePlayer.rollTarget(aim);

				if (rules.doubleFinish && cumulativeScore == 0 && getCurrentTurn().getDartCount() == 0)
				{

					if (rules.getFinishSegments(getBoard()).contains(hit))
					{
						turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.SCORE, new NumericLabel(localRemaining - hit.getScore())));
						cumulativeScore += hit.getScore();
					}
					else
					{
						turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.MISSED_IN_TARGET, new NumericLabel(localRemaining)));
						cumulativeScore += 0;
					}

				}
				else
				{

					int newScore = cumulativeScore + hit.getScore();

					if (newScore > startScore || newScore == startScore - 1 || newScore == startScore && !finishers
							.contains(hit))
					{

						// Busted:
						if (rules.openFinish)
						{
							// Going past the total, leaving 1, or reaching it off a finish segment
							// busts. With openFinish the visit scores 0 and ends; otherwise the
							// dart scores nothing and the visit goes on.
							turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.BUST, new NumericLabel(startScore)));
							cumulativeScore = 0;
							break;
						}
						else
						{
							turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.SOFT_BUST, new NumericLabel(localRemaining)));
						}

					}
					else if (newScore == startScore && finishers.contains(hit))
					{

						// Finished:
						turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.CHECKOUT, new NumericLabel(0)));
						cumulativeScore += hit.getScore();
						break;

					}
					else
					{

						// Didn't finish, didn't bust:
						turn.addEntry(new ScoreEntry(aim, hit, targetOutcome, ThrowResult.SCORE, new NumericLabel(localRemaining - hit.getScore())));
						cumulativeScore += hit.getScore();

					}

				}

			}

		}

		// Set the total score and return:
		turn.setScore(cumulativeScore);
		return turn;

	}

	public boolean canUndo()
	{
		// Undo needs a match point, a started leg and more than one player.
		return isMatchPoint() && hasStartedLeg() && playerCount > 1;
	}

	public boolean rollbackLeg()
	{

		ArrayList<StatsEntry> revertedStats = new ArrayList<>(2);

		// Legs with nothing to revert are dropped while walking back, but the first leg is never
		// removed.
		while (legs.size() > 0)
		{

			if (!getCurrentLeg().backtrack(revertedStats))
			{

				if (legs.size() == 1)
				{
					return false;
				}

				// Nothing to revert in this leg; drop it and try the previous one:
				legs.remove(legs.size() - 1);

			}
			else
			{

				// We reverted one or more throws from the current leg.
				for (StatsEntry statsEntry : revertedStats)
				{
					undoStack.push(statsEntry);
				}

				// Remove the reverted score from this player's stats:
				int player = getCurrentTurn().getPlayerIndex();
				// The last reverted entry must be an EncodedScore or this cast fails.
				applyScoreAction(player, (EncodedScore) revertedStats.get(revertedStats.size() - 1));

				return true;

			}

		}

		return false;

	}

	public boolean isValidDart(int score, int dart)
	{

		ScoreValidator acceptor = getValidator(averages.get(getCurrentPlayer()).getGame());
		boolean validTarget = acceptor.isValid(score, dart);

		if (validTarget)
		{
			// Three-dart checks also apply validateScore's first-dart rules.
			return dart != 3 || validateScore(score) == null;
		}
		else
		{
			return false;
		}

	}

	public boolean hasUndoActions()
	{
		return undoStack.size() > 0;
	}

	public void updateDisplay()
	{

		display.setVisitScores(countLegsWon());
		ArrayList<Integer> legHits = getCurrentLeg().getCounts();
		int bestLeg = getWinners().getSoleWinner();

		// The sole match winner's count is zeroed except when one leg wins the match.
		if (bestLeg >= 0 && legsToWin > 1)
		{
			legHits.set(bestLeg, 0);
		}

		display.setTurnCount(getCurrentPlayer());
		display.setHitCounts(legHits);
		display.setLegsWon(getCurrentTurn().getDartsLeft());
		display.setRemainingScores(getCurrentTurn().getScoreList());
		display.setStartScore(startingScore);
		display.setBestVisit(setsToWin);
		display.setSetsWon(legsToWin);
		display.setBust(hasUndoActions());
		display.setActive(isLegStarted());
		display.setLastVisit(bestLeg);
		display.setWinner(canUndo());
		// These flags reset on every call and are set below only for a complete turn with no match
		// winner.
		display.setLegWon(false);
		display.setMatchWon(false);
		display.setHits(1);

		if (!hasWinner() && getCurrentTurn().isComplete())
		{

			display.setLegWon(true);

			if (isMatchPoint())
			{
				display.setMatchWon(true);
			}
			else
			{
				display.setHits(getCurrentLeg().getTurnCount());
			}

		}

	}

	public boolean isLegStarted()
	{
		return hasStartedLeg();
	}

	public ArrayList<Integer> createPlayerScores()
	{
		return newZeroList(playerCount);
	}

	public LegOutcome getLegOutcome()
	{

		int currentPlayer = getCurrentPlayer();
		int legsWon = countLegsWon().get(currentPlayer);
		// lastSet means the current player is one leg short of winning.
		boolean lastSet = legsWon == legsToWin - 1;
		WinnerSet.LegResult legResult = getCurrentLeg().getResult(currentPlayer);
		boolean finished = legResult != WinnerSet.LegResult.NO_RESULT;

		if (lastSet && finished)
		{

			if (legResult == WinnerSet.LegResult.WON)
			{
				return LegOutcome.MATCH_WIN;
			}
			else if (legResult == WinnerSet.LegResult.DRAWN)
			{
				return LegOutcome.MATCH_DRAW;
			}
			else if (legResult == WinnerSet.LegResult.LOST)
			{
				return LegOutcome.MATCH_LOSE;
			}
			else
			{
				return LegOutcome.NOTHING;
			}

		}
		else if (finished)
		{
			return LegOutcome.SET;
		}
		else
		{
			return LegOutcome.LEG;
		}

	}

	public String serializeLegs()
	{

		StringBuilder matchScore = new StringBuilder();

		for (TurnHistory leg : legs)
		{

			// Empty legs are skipped, so no empty fields appear between commas.
			if (!leg.isEmpty())
			{

				if (matchScore.length() > 0)
				{
					matchScore.append(",");
				}

				matchScore.append(leg.joinTurns());

			}

		}

		return matchScore.toString();

	}

	public String serializeActions()
	{

		StringBuilder undoActions = new StringBuilder();

		// Written bottom of stack first, the order in which loadActions adds them back.
		for (StatsEntry statsEntry : undoStack)
		{

			if (undoActions.length() > 0)
			{
				undoActions.append(",");
			}

			undoActions.append(statsEntry);

		}

		return undoActions.toString();

	}

	public int getCurrentPlayer()
	{

		// If there's a single winner we want that player's index:
		int singleWinner = getWinners().getSoleWinner();

		// Once a sole match winner exists, that player stays the current player.
		if (singleWinner >= 0)
		{
			return singleWinner;
		}

		return getCurrentTurn().getPlayerIndex();

	}

	/**
	 * Chooses who throws first in the current leg, while the scoreboard is blocked for that choice.
	 */
	public void setCurrentPlayer(int player)
	{
		getCurrentTurn().setStartPlayer(player);
	}

	public LegRecord getCurrentTurn()
	{
		return getCurrentLeg().getLastTurn();
	}

	public TurnHistory getCurrentLeg()
	{
		return legs.get(legs.size() - 1);
	}

	public MatchStats getLegState(int player)
	{
		return legStates.get(player);
	}

	public GameStats getBoard()
	{
		return board;
	}

	public void collectScores(int scoreVal, ArrayList<Integer> scoreList)
	{

		scoreList.clear();

		for (TurnHistory leg : legs)
		{
			leg.collectValues(scoreVal, scoreList);
		}

	}

	public int countDartsThrown()
	{

		int dartCount = 0;

		for (TurnHistory leg : legs)
		{
			dartCount += leg.getTurnCount();
		}

		int winner = getCurrentTurn().getFinishingPlayer();

		// Without a finishing player the current turn is still open, so one is taken off the
		// count.
		if (winner < 0)
		{
			dartCount--;
		}

		return dartCount;

	}

	public int getSetsToWin()
	{
		return setsToWin;
	}

	public int countWins(int player)
	{

		int wins = 0;

		for (TurnHistory leg : legs)
		{
			wins += leg.getCount(player);
		}

		return wins;

	}

	public boolean isSingleLeg()
	{
		return false;
	}

	public int getMaxThrowScore()
	{
		return maxThrowScore;
	}

	public int getMinDartsToFinish()
	{

		int finishScore = getCurrentTurn().getRemaining();

		// Returns the fewest darts, 1 to 3, that isValidDart accepts for the remaining total, or
		// -1 if none.
		for (int i = 1; i <= 3; i++)
		{

			if (isValidDart(finishScore, i))
			{
				return i;
			}

		}

		return -1;

	}

	public int getPlayerCount()
	{
		return playerCount;
	}

}
