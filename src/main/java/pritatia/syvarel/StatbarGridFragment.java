/*
 * Gives StatsFragment the 2 x 2 grid layout. setPlayerIndex only refills that grid for the player
 * through updateStats and keeps no index of its own.
 */
package pritatia.syvarel;

/**
 * The stats of one panel of the two-player scoreboard: the four chosen statistics in a 2 x 2 grid.
 */
public class StatbarGridFragment extends StatsFragment {

    @Override
    public int getLayoutId() {
        return R.layout.statbar_grid_fragment;
    }

    public void setPlayerIndex(int playerIndex) {
        updateStats(playerIndex);
    }
}
