/*
 * Saves the current Bob's 27 match to the stats database through a save task created for the
 * fragment. performSave writes the match, then one Bob's 27 row per player, each in its own
 * transaction nested in an outer one, resets the leg stage and writes the match again. Any
 * exception is reported to Crashlytics and makes the save return false, and the database is closed
 * on every path once opened.
 */
package bobs27;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.StatsDatabase;

import app.core.Team;
import app.darts.SaveStatsFragment;
import app.darts.SaveStatsTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class Bobs27Saver extends SaveStatsFragment {

    @Override
    public SaveStatsTask createSaveTask(SaveStatsFragment owner) {
        return new SaveTask(owner);
    }

    private class SaveTask extends SaveStatsTask {

        public SaveTask(SaveStatsFragment fragment) {
            super(fragment);
        }

        @Override
        protected boolean performSave(StatsDatabase db) {
            // The cast happens before the database is opened and outside both try blocks, so a
            // match of another type throws ClassCastException to the caller.
            Bobs27Game game = (Bobs27Game) SyvaRel.getCurrentMatch();
            final int count = game.getPlayerCount();
            ArrayList<Team> players = SyvaRel.getCurrentMatch().getPlayers();
            db.open();
            try {
                db.saveMatch(game);
                db.beginTransaction();
                try {
                    for (int i = 0; i < count; i++)
                    {
                        Team player = players.get(i);
                        db.beginTransaction();
                        try {
                            // Player i is paired with round i, so the round list must follow the
                            // player order.
                            db.insertBob27(player.getTeamId(), game.game.game.rounds.get(i));
                            db.setTransactionSuccessful();
                        } finally {
                            db.finishTransaction();
                        }
                    }
                    // The stage is reset before the second saveMatch, so that save writes the
                    // match with its stage reset.
                    game.resetLegStage();
                    db.saveMatch(game);
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    // A failure inside the loop is recorded as error #1, and the outer transaction
                    // ends without being marked successful.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Error #1 while saving Bob's 27 results"));
                    return false;
                } finally {
                    db.finishTransaction();
                }
            }
            catch (Exception e) {
                // Failures outside the outer transaction, such as in the first saveMatch, are
                // recorded as error #2.
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error #2 while saving Bob's 27 results"));
                return false;
            } finally {
                db.close();
            }
            return true;
        }
    }

}
