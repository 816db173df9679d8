/*
 * Shows the end-of-match summary for a cricket game. onCreate takes a snapshot of the current
 * match's round stats, and getStatText and getPlayerStat map each stat column to a label and to a
 * formatted per-player value from that snapshot. startSave passes saving to a fragment that is
 * found or added under a fixed tag. The snapshot is set only when a current match exists.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.ScoreFormat;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.core.CricketMatch;
import app.core.CricketSaveHandler;
import app.core.MatchSummaryActivity;

public class CricketMatchSummary extends MatchSummaryActivity {

    CricketSaveHandler saveFragment;
    private CricketRoundStats scores;

    @Override
    public void startSave() {
        FragmentManager fm = getFragmentManager();
        // Reuse the save fragment if one is already attached
        saveFragment = (CricketSaveHandler)fm.findFragmentByTag("SAVE_CRICKET_FRAGMENT");
        // The tag lookup finds nothing on the first save, so a new fragment is added under that
        // tag; later calls find it again instead of adding a second one.
        if(saveFragment == null) {
            saveFragment = new CricketSaveHandler();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(saveFragment, "SAVE_CRICKET_FRAGMENT");
            transaction.commit();
        }

        saveFragment.startSave(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no current match this returns early and scores stays unset.
        if(SyvaRel.getCurrentMatch() == null) return;

        scores = ((CricketMatch)SyvaRel.getCurrentMatch()).cricketGame.snapshotCurrent();
    }

    @Override
    protected Class<?> getStatsActivity() {
        return CricketStatisticsActivity.class;
    }

    /**
     * Positions 2 to 4 have their own labels; every other position, including 0 and 1, falls back
     * to "marks".
     */
    @Override
    public String getStatText(int position) {
        switch(position) {
            case 2: return "points";
            case 3: return "marks\n/rnd";
            case 4: return "points\n/rnd";
            default: return "marks";
        }
    }

    @Override
    public int getPageCount() { return 1; }

    /**
     * Stat indices match getStatText's positions: stat 3 gives average marks to two decimals, and
     * stat 4 gives average points to one.
     */
    @Override
    public String getPlayerStat(int stat, int player) {
        switch(stat) {
            case 2: return ScoreFormat.integer(scores.players[player].points);
            case 3: return ScoreFormat.real2dp(scores.players[player].averageMarks());
            case 4: return ScoreFormat.real1dp(scores.players[player].averagePoints());
            default: return ScoreFormat.integer(scores.players[player].marks);
        }
    }
}
