/*
 * Lists cricket opponent statistics by supplying the cricket opponents cursor, the head-to-head
 * activity and the title to the shared list activity, and registers the list for a context menu.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.OpponentStatsListActivity;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.database.Cursor;
import android.os.Bundle;

public class CricketOpponentStatsListActivity extends OpponentStatsListActivity {
    @Override
    public Cursor getStatsCursor(StatsDatabase db, boolean playerPage) {
        return db.getCricketOpponentsCursor(playerPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerForContextMenu(getListView());
    }

    @Override
    protected Class<?> getHead2HeadActivity() {
        return OpponentStatsRecyclerActivityCricketHead2Head.class;
    }

    @Override
    protected int getTitleResource() {
        return R.string.statistics_players_and_teams_cricket;
    }
}
