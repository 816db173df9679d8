/*
 * Saves the statistics of a finished cricket match through a background save task supplied to the
 * darts save fragment. For each player, in the order of the match's player list, it adds that
 * player's round totals to an overall cricket summary for the match rules and to a weekly record
 * keyed by player, rules, year and week. When the match has a sole winner, it then adds a win to
 * the winner's record against each other player and a loss to that player's record against the
 * winner. All writes run between db.open and db.close, and the method reports success as a
 * boolean.
 */
package app.core;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.StatsDatabase;
import pritatia.cricketscoreboard.CricketRoundStats;
import pritatia.cricketscoreboard.SeriesSummary;
import app.cricket.WeekStats;
import app.darts.SaveStatsFragment;
import app.darts.SaveStatsTask;
import util.CalendarWeek;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;

public class CricketSaveHandler extends SaveStatsFragment {

	@Override
	public SaveStatsTask createSaveTask(SaveStatsFragment context) {
		// The task is created with this fragment as its context.
		return new CricketSaveAction(this);
	}

	private class CricketSaveAction extends SaveStatsTask {
		   
	    public CricketSaveAction(SaveStatsFragment context) {
	        super(context);
	    }

        @Override
        protected boolean performSave(StatsDatabase db) {
            // The current match must be a CricketMatch. The cast runs before any try block, so a
            // different match type throws out of performSave instead of returning false.
            CricketMatch config = (CricketMatch) SyvaRel.getCurrentMatch();
            int size = config.getPlayerCount();

            // get all the players
            ArrayList<Team> players = SyvaRel.getCurrentMatch().getPlayers();

            // getSoleWinner gives an index into the player list. The head-to-head pass below runs
            // only when that index is zero or greater.
            int winnerIndex = config.getWinners().getSoleWinner();

            // The snapshot is taken once, so every save below uses the same totals.
            // stats.players[i] lines up with players.get(i).
            final CricketRoundStats stats = config.cricketGame.snapshotAll();

            // The year and week of the current time select which weekly record is updated.
            CalendarWeek.YearWeek currentPeriod = CalendarWeek.of(Calendar.getInstance());

            // update each player's combined and weekly statistics,
            // then the wins/losses of the winner against every other player
            db.open();
            try {
                // The match is saved before the outer transaction begins, so a failure here lands
                // in the outer catch with message #2.
                db.saveMatch(config);
                db.beginTransaction();
                try {
                    for (int i = 0; i < size; i++) {
                        Team team = players.get(i);
                        long teamId = team.getTeamId();
                        SeriesSummary combined = db.getCricketStatsForWinner(
                                teamId, config.cricketGame.rules);
                        CricketRoundStats.PlayerTotals pt = stats.players[i];
                        // Only the player at winnerIndex is counted as a win. For example, with
                        // three players and winnerIndex 1, players 0 and 2 are recorded as losses.
                        combined.addRound(pt, (i == winnerIndex));
                        WeekStats.Totals weekStats = new WeekStats.Totals(pt.turns, pt.marks, pt.totalScore, pt.averagePoints(), pt.averageMarks());
                        WeekStats.WeekKey weekStatsKey = new WeekStats.WeekKey(team.getTeamId(), config.cricketGame.rules, currentPeriod.year, currentPeriod.week);
                        WeekStats c = db.findCricketStatsHistory(weekStatsKey);
                        // A missing weekly record is created from this match's totals. An existing
                        // one is merged, so several matches in the same week accumulate.
                        if (c == null) {
                            c = new WeekStats(weekStatsKey, weekStats);
                        } else {
                            c.merge(weekStats);
                        }
                        // Each player's summary and weekly writes share one nested transaction.
                        db.beginTransaction();
                        try {
                            db.saveCricketStatistics(combined);
                            db.addOrUpdateCricketStatsHistory(c);
                            db.setTransactionSuccessful();
                        } finally {
                            db.finishTransaction();
                        }
                    }

                    if (winnerIndex >= 0) {
                        Team winner = players.get(winnerIndex);
                        for (int i = 0; i < size; i++) {
                            Team team = players.get(i);

                            //v-v stats
                            if (winner.getTeamId() != team.getTeamId()) {
                                // Each pair has two directional rows. Winner-versus-team takes the
                                // winner's totals as a win, and team-versus-winner takes that
                                // team's totals as a loss.
                                SeriesSummary winVsLoss = db.getCricketStats(
                                        winner.getTeamId(), team.getTeamId(), config.cricketGame.rules);
                                SeriesSummary lossVsWin = db.getCricketStats(
                                        team.getTeamId(), winner.getTeamId(), config.cricketGame.rules);

                                winVsLoss.addRound(stats.players[winnerIndex], true);
                                lossVsWin.addRound(stats.players[i], false);

                                db.beginTransaction();
                                try {
                                    db.saveCricketStatistics(winVsLoss);
                                    db.saveCricketStatistics(lossVsWin);
                                    db.setTransactionSuccessful();
                                } finally {
                                    db.finishTransaction();
                                }
                            }
                        }
                    }

                    // only reached if all the saves above were successful
                    SyvaRel.getCurrentMatch().resetLegStage();
                    // The match is saved again after the leg stage reset, so the stored match
                    // reflects the reset.
                    db.saveMatch(config);

                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    // Any exception inside the outer transaction returns false. The finally still
                    // ends that transaction without it having been marked successful, and the
                    // outer finally then closes the database.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Error #1 while saving Cricket results"));
                    return false;
                } finally {
                    db.finishTransaction();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error #2 while saving Cricket results"));
                return false;
            } finally {
                db.close();
            }
            // This is reached only when both try blocks finish without an exception.
            return true;
        }
	}

}
