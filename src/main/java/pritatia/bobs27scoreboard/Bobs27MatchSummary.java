package pritatia.bobs27scoreboard;

import darts.game.RoundSummary;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.ScoreFormat;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.core.MatchSummaryActivity;

import bobs27.Bobs27Game;
import bobs27.Bobs27Saver;

import java.util.ArrayList;

/**
 * Called on completion of a Bob's 27 match. Displays the final results and saves them
 * through a retained fragment.
 */
public class Bobs27MatchSummary extends MatchSummaryActivity {

    /**
     * One RoundSummary per player, indexed by player position in the game. Stays null when there
     * was no current match.
     */
    private ArrayList<RoundSummary> matches;
    Bobs27Saver summaryFragment;

    /**
     * Looking up the tag first means a save fragment that already exists is reused rather than
     * added a second time. commit is asynchronous, so a new fragment may not be attached yet when
     * startSave is called.
     */
    @Override
    public void startSave() {
        FragmentManager fm = getFragmentManager();
        summaryFragment = (Bobs27Saver) fm.findFragmentByTag("SAVE_BOBS27_FRAGMENT");
        // If the save fragment doesn't exist yet, create and add it.
        if (summaryFragment == null) {
            summaryFragment = new Bobs27Saver();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(summaryFragment, "SAVE_BOBS27_FRAGMENT");
            transaction.commit();
        }
        summaryFragment.startSave(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a current match the list is never built, so getPlayerStat would then throw on
        // the null list.
        if (SyvaRel.getCurrentMatch() == null) return;
        this.matches = new ArrayList<>();

        Bobs27Game game = (Bobs27Game) SyvaRel.getCurrentMatch();
        for (int i=0; i<game.getPlayerCount(); i++) {
            this.matches.add(new RoundSummary(game.game.game.rounds.get(i)));
        }
    }

    @Override
    public String getPlayerStat(int stat, int playerId) {
        // Stat 3 is the doubles percentage, 2 doubles hit, 4 the score, and anything else the last
        // target. These match getStatText. playerId must be a valid index into matches.
        switch(stat) {
            case 3:
                return ScoreFormat.percentageWithoutSign(this.matches.get(playerId).average);
            case 2:
                return ScoreFormat.integer(this.matches.get(playerId).totalScore);
            case 4:
                return ScoreFormat.integer(this.matches.get(playerId).remainingScore);
            default:
                return this.matches.get(playerId).lastSegmentName.toString();
        }
    }

    @Override
    public String getStatText(int stat) {
        switch(stat) {
            case 3:
                return "doubles %";
            case 4:
                return "score";
            case 2:
                return "doubles hit";
        }
        return "final target";
    }

    @Override
    protected Class<?> getStatsActivity() {
        return Bobs27StatisticsActivity.class;
    }

    @Override
    public int getPageCount() { return 1; }
}
