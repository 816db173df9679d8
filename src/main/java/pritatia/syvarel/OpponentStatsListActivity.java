/*
 * Shows the opponents from a database cursor in the PickPlayerActivity list and, when a row is
 * tapped, starts a head-to-head screen with that row's id under "OPPONENT_ID". A subclass changes
 * only getStatsCursor, getHead2HeadActivity and getTitleResource. queryCursor, which the base list
 * calls, forwards to the first of these.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The X01 "Players and Teams" list: every opponent with X01 statistics. A row opens the
 * head-to-head statistics of that opponent. Other games reuse the list with their own cursor,
 * head-to-head activity and title.
 */
public class OpponentStatsListActivity extends PickPlayerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the overridable hook, so a subclass gets its own title without
        // overriding onCreate.
        setTitle(getTitleResource());
    }

    @Override
    public Cursor queryCursor(StatsDatabase database, boolean INCLUDE_DROID_STATS) {
        return getStatsCursor(database, INCLUDE_DROID_STATS);
    }

    public Cursor getStatsCursor(StatsDatabase db, boolean includeDroids) {
        return db.getX01OpponentsCursor(includeDroids);
    }

    protected Class<?> getHead2HeadActivity() {
        return OpponentStatsRecyclerActivityX01Head2Head.class;
    }

    protected int getTitleResource() {
        return R.string.statistics_players_and_teams_x01;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The row id is the opponent's _id.
        Intent intent = new Intent(this, getHead2HeadActivity());
        // The id goes in as a long, so the receiving screen must read it with getLongExtra under
        // the same key.
        intent.putExtra("OPPONENT_ID", id);
        startActivity(intent);
    }

    @Override
    public int getRowLayout() {
        return R.layout.two_line_list_item;
    }

    @Override
    public String getEmptyText() {
        return "There are no statistics yet.";
    }
}
