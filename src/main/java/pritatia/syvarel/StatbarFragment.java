/*
 * Gives StatsFragment the single-row statbar_fragment layout. update hands the player to throw to
 * updateStats, which fills the row.
 */
package pritatia.syvarel;

/**
 * The stats bar of the list scoreboard: the four chosen statistics of the player to throw, in one
 * row.
 */
public class StatbarFragment extends StatsFragment {

    @Override
    public int getLayoutId() {
        return R.layout.statbar_fragment;
    }

    public void update(int playerIndex) {
        updateStats(playerIndex);
    }
}
