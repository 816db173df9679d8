/*
 * Saves a finished X01 match to the statistics database. The fragment returns a save task, and its
 * performSave reads the current scoreboard and saves the match first. For every player it then
 * updates two statistics records and one weekly history row. When the match has winners, it adds
 * head-to-head records for each winner against each other player. Finally it resets the leg stage
 * and saves the match again. All of this runs inside one outer transaction with smaller
 * transactions nested in it; any exception is reported to Crashlytics and makes performSave return
 * false.
 */
package pritatia.syvarel;

import pritatia.syvarel.provider.StatsHistoryEntry;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.core.Statistics;
import app.core.Team;
import app.core.X01Scoreboard;
import app.darts.SaveStatsFragment;
import app.darts.SaveStatsTask;

import darts.match.WinnerSet;

import util.CalendarWeek;

import java.util.ArrayList;
import java.util.Calendar;

public class SaveStatsTaskFactory extends SaveStatsFragment
{
    @Override
    public SaveStatsTask createSaveTask(SaveStatsFragment containingFragment)
    {
        // The task is built around this fragment.
        return new SaveX01StatsTask(this);
    }

    private class SaveX01StatsTask extends SaveStatsTask
    {
        public SaveX01StatsTask(SaveStatsFragment containingFragment) {
            super(containingFragment);
        }

        @Override
        protected boolean performSave(StatsDatabase database)
        {
            // The date is taken once, so every player's history row from this save goes into the
            // same year and week.
            Calendar date = Calendar.getInstance();
            X01Scoreboard scoreboard = (X01Scoreboard)SyvaRel.getCurrentMatch();
            // The match display is brought up to date before any counts, legs or scores are read
            // below, so they all come from the finished match.
            scoreboard.match.updateDisplay();
            int numPlayers = scoreboard.getPlayerCount();
            // A solo match is saved with the one-dart-average flag set; the history key passes
            // this same flag as its practice column, so solo matches and other matches fill
            // separate weekly rows.
            boolean oneDartAverage = numPlayers == 1;
            ArrayList<Team> players = SyvaRel.getCurrentMatch().getPlayers();
            WinnerSet winners = scoreboard.getWinners();
            // The value from countDartsThrown is what every record below receives as the leg
            // count, and what the history totals store as legsTotal.
            int numLegs = scoreboard.match.countDartsThrown();
            int ruleType = scoreboard.getRuleType();
            int startingPoints = scoreboard.match.getStartingScore();
            int inType = scoreboard.getInType();
            int dartboardType = scoreboard.getDartboardType();

            // Opened here and closed in the outer finally, so the database is closed on success,
            // on a caught exception and on an early return.
            database.open();
            try
            {
                // The match row is written before any statistics and written again after
                // resetLegStage at the end.
                database.saveMatch(scoreboard);
                // Each player's Statistics is kept by player index, so the head-to-head pass can
                // reuse matchStats[i] and matchStats[opp] instead of collecting the scores again.
                Statistics[] matchStats = new Statistics[numPlayers];

                // The outer transaction covers all the per-player and head-to-head writes; the
                // beginTransaction calls inside the loops open inside it.
                database.beginTransaction();
                try
                {
                    for (int i = 0; i < numPlayers; ++i)
                    {
                        MatchStats baseStats, startingXStats;
                        Team player = players.get(i);
                        // This record is keyed by the match's starting points, while
                        // startingXStats uses 0 as the starting points, so every match with the
                        // same other settings also adds to that one record whatever its starting
                        // points.
                        baseStats = database.getStatistics(player.getTeamId(), dartboardType, ruleType, startingPoints, inType, oneDartAverage, false);
                        darts.match.MatchStats playerStats = scoreboard.match.getLegState(i);
                        startingXStats = database.getStatistics(player.getTeamId(), dartboardType, ruleType, 0, inType, oneDartAverage, false);
                        WinnerSet.LegResult legResult = winners.outcomeFor(i);

                        ArrayList<Integer> scores = new ArrayList<>();
                        scoreboard.match.collectScores(i, scores);
                        // Built from this player's collected scores; its total, min and count go
                        // into the history totals as darts in winning legs, the minimum of those,
                        // and legs won.
                        Statistics currentGameStats = new Statistics(scores);
                        matchStats[i] = currentGameStats;

                        // Both records receive the same game data and differ only in the
                        // starting-points key they were read with.
                        baseStats.recordGame(playerStats, numLegs, scoreboard.match.countWins(i),
                                legResult, currentGameStats);
                        startingXStats.recordGame(playerStats, numLegs, scoreboard.match.countWins(i),
                                legResult, currentGameStats);
                        // The arguments follow the StatsTotals constructor order, so missedVisits
                        // lands in visitsNonOutshot, getHighestHitKey in checkoutMax, missedPoints
                        // in pointsNonOutshot and nonScoringDarts in dartsTotalNonOutshot.
                        StatsHistoryEntry.StatsTotals totals = new StatsHistoryEntry.StatsTotals(
                                playerStats.visits, playerStats.missedVisits, playerStats.attempts, playerStats.getTotalHits(), playerStats.getHighestHitKey(),
                                playerStats.totalScore, playerStats.getHighestKey(), playerStats.missedPoints, playerStats.dartsThrown, playerStats.nonScoringDarts,
                                currentGameStats.total, currentGameStats.min, numLegs, currentGameStats.count);
                        CalendarWeek.YearWeek yearWeek = CalendarWeek.of(date);
                        StatsHistoryEntry.EntryKey key = new StatsHistoryEntry.EntryKey(player.getTeamId(),
                                dartboardType, ruleType, startingPoints, inType, oneDartAverage, yearWeek.year, yearWeek.week);
                        // If a row for this player, these settings and this week exists, this
                        // match's totals are added to it; otherwise a new entry is made. Two
                        // matches in one week therefore end up as one row with summed counts.
                        StatsHistoryEntry statsHistory = database.findX01StatsHistory(key);
                        if (statsHistory == null) {
                            statsHistory = new StatsHistoryEntry(key, totals);
                        }
                        else {
                            statsHistory.totals.add(totals);
                        }

                        // This player's two statistics records and the history row are written
                        // together in one nested transaction.
                        database.beginTransaction();
                        try {
                            database.saveStatistics(baseStats);
                            database.saveStatistics(startingXStats);
                            database.addOrUpdateX01StatsHistory(statsHistory);

                            database.setTransactionSuccessful();
                        } finally {
                            database.finishTransaction();
                        }
                    }

                    // Head-to-head records are only written when the match produced at least one
                    // winner.
                    if (winners.hasAny())
                    {
                        for (int i: winners)
                        {
                            Team winner = players.get(i);
                            darts.match.MatchStats yourStats = scoreboard.match.getLegState(i);
                            int wins = scoreboard.match.countWins(i);
                            for (int opp = 0; opp < numPlayers; ++opp)
                            {
                                Team otherPlayer = players.get(opp);
                                // when both players are winners, only one of the two passes records the pair
                                if (winner.getTeamId() != otherPlayer.getTeamId() && (winners.containsWinner(opp) == false || winner.getTeamId() >= otherPlayer.getTeamId()))
                                {
                                    // If teams 3 and 5 are both winners, only the pass with winner
                                    // 5 gets here, because 5 >= 3 holds; a team is never paired
                                    // with itself. Four records are read: each direction, each
                                    // with the match's starting points and with 0.
                                    OpponentMatchStats otherRecord = database.getHeadToHead(
                                            otherPlayer.getTeamId(), winner.getTeamId(),
                                            dartboardType, ruleType, startingPoints, inType,
                                            oneDartAverage);
                                    OpponentMatchStats otherXRecord = database.getHeadToHead(
                                            otherPlayer.getTeamId(), winner.getTeamId(),
                                            dartboardType, ruleType, 0, inType, oneDartAverage);
                                    OpponentMatchStats yourRecord = database.getHeadToHead(
                                            winner.getTeamId(), otherPlayer.getTeamId(),
                                            dartboardType, ruleType, startingPoints, inType,
                                            oneDartAverage);
                                    OpponentMatchStats yourXRecord = database.getHeadToHead(
                                            winner.getTeamId(), otherPlayer.getTeamId(),
                                            dartboardType, ruleType, 0, inType, oneDartAverage);
                                    darts.match.MatchStats theirStats = scoreboard.match.getLegState(opp);
                                    int oppWins = scoreboard.match.countWins(opp);

                                    // The outcome is resolved from each side's own view: (i, opp)
                                    // for the winner's records and (opp, i) for the opponent's.
                                    yourRecord.recordGame(yourStats, numLegs, wins, winners.resolveOutcome(i, opp), matchStats[i]);
                                    yourXRecord.recordGame(yourStats, numLegs, wins, winners.resolveOutcome(i, opp), matchStats[i]);
                                    otherRecord.recordGame(theirStats, numLegs, oppWins, winners.resolveOutcome(opp, i), matchStats[opp]);
                                    otherXRecord.recordGame(theirStats, numLegs, oppWins, winners.resolveOutcome(opp, i), matchStats[opp]);

                                    // All four head-to-head rows for one pair are written in a
                                    // single nested transaction.
                                    database.beginTransaction();
                                    try
                                    {
                                        database.saveHeadToHead(yourRecord);
                                        database.saveHeadToHead(yourXRecord);
                                        database.saveHeadToHead(otherRecord);
                                        database.saveHeadToHead(otherXRecord);

                                        database.setTransactionSuccessful();
                                    }
                                    finally
                                    {
                                        database.finishTransaction();
                                    }
                                }
                            }
                        }
                    }

                    // The leg stage is reset only after every record has been written, and the
                    // match is saved again so the stored match matches the reset state.
                    SyvaRel.getCurrentMatch().resetLegStage();
                    database.saveMatch(scoreboard);
                    // This line is reached only when nothing above threw, so the outer transaction
                    // is marked successful only after every write has succeeded.
                    database.setTransactionSuccessful();
                }
                catch (Exception ex)
                {
                    // A failure inside the outer transaction is reported and the save returns
                    // false; both finally blocks still run, finishing the transaction and closing
                    // the database.
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    return false;
                }
                finally
                {
                    database.finishTransaction();
                }
            }
            catch (Exception ex)
            {
                // This catches failures outside the outer transaction, such as the first
                // saveMatch.
                FirebaseCrashlytics.getInstance().recordException(ex);
                return false;
            }
            finally
            {
                database.close();
            }

            // True is returned only when neither catch block ran.
            return true;
        }
    }
}
