/*
 * Saves the current target-practice match to the stats database through the SaveStatsTask that
 * createSaveTask returns. performSave opens the database and saves the match. Inside an outer
 * transaction it then stores each player's leg, keyed by team id, in its own nested transaction,
 * resets the leg stage and saves the match again. An exception is recorded to Crashlytics and
 * turned into a false result, and the database is closed on every path.
 */
package prinovel;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.StatsDatabase;

import app.core.Team;

import app.darts.SaveStatsFragment;
import app.darts.SaveStatsTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import game.Leg;

import java.util.ArrayList;

public class PrinoVelSaver extends SaveStatsFragment {

    private class SaveTask extends SaveStatsTask {

        public SaveTask(SaveStatsFragment fragment) {
            super(fragment);
        }

        @Override
        protected boolean performSave(StatsDatabase stats) {
            // The current match must be a PrinoVelGame, or the cast throws before the
            // database is opened.
            PrinoVelGame match = (PrinoVelGame) SyvaRel.getCurrentMatch();
            int numPlayers = match.getPlayerCount();
            // Players and legs are paired by index, so the team id of player i is stored with leg
            // i.
            ArrayList<Team> players = SyvaRel.getCurrentMatch().getPlayers();
            stats.open();
            try {
                stats.saveMatch(match);
                stats.beginTransaction();
                try {
                    for (int i = 0; i < numPlayers; i++) {
                        Team player = players.get(i);
                        stats.beginTransaction();
                        try {
                            Leg score = match.gameState.board.legs.get(i);
                            stats.insertTarget(player.getTeamId(), score);
                            stats.setTransactionSuccessful();
                        } finally {
                            stats.finishTransaction();
                        }
                    }
                    // The stage is reset before the second saveMatch so that the stored row shows
                    // the reset. If any insert throws, this step is skipped and the outer
                    // transaction finishes without being marked successful.
                    match.resetLegStage();
                    stats.saveMatch(match);
                    stats.setTransactionSuccessful();
                    return true;
                } catch (Exception exc) {
                    // Error #1 marks a failure inside the outer transaction. Error #2 marks a
                    // failure while opening, in the first saveMatch or while finishing the outer
                    // transaction.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Error #1 while saving Target Practice results"));
                    return false;
                } finally {
                    stats.finishTransaction();
                }
            } catch (Exception exc2) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error #2 while saving Target Practice results"));
                return false;
            } finally {
                stats.close();
            }
        }
    }

    @Override
    public SaveStatsTask createSaveTask(SaveStatsFragment fragment) {
        return new SaveTask(this);
    }
}
