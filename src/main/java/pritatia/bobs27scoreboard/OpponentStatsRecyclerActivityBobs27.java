/*
 * Configures a shared opponent-statistics screen for Bob's 27 as a practice-only view with no
 * head-to-head opponent and no categories. The base class drives it: loadCursor supplies the rows,
 * fillStats turns a result cursor into a PlayerStats held in the stats field, and createAdapter or
 * refreshAdapter hands that object to a StatsRecyclerAdapter. The opponent id and the player name
 * are both read from the current row of the inherited cursor.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.core.OpponentStatsBaseActivity;

import bobs27.PlayerStats;

public class OpponentStatsRecyclerActivityBobs27 extends OpponentStatsBaseActivity {
    /**
     * Stays null until fillStats runs, so an adapter created before then is given null.
     */
    PlayerStats stats = null;

    @Override
    protected String getStatsTypeName() {
        return "Bob's 27";
    }

    @Override
    protected int getHelpTitleRes() {
        return R.string.statistics_bobs27_overall_help;
    }

    @Override
    protected String getHelpTopic() {
        return "Bob's 27 Statistics";
    }

    @Override
    protected int getMenuResId() {
        return R.menu.opponent_head2head_context;
    }

    @Override
    protected String getPracticeLabel() {
        return "Bob's 27 statistics";
    }

    @Override
    public boolean isHeadToHead() {
        return false;
    }

    @Override
    public String getOpponentName() {
        return "";
    }

    @Override
    public boolean isPractice() {
        return true;
    }

    @Override
    public void onOpponentDeleted(StatsDatabase db, long opponentId) {
        db.deleteBob27ForOpponent(opponentId);
    }

    @Override
    protected boolean shouldReloadCursor() {
        return true;
    }

    @Override
    public Cursor loadCursor(StatsDatabase db, Intent intent, boolean ignore) {
        // The intent is not used; only the ignore flag is passed on to the query.
        return db.getBob27StatsCursor(ignore);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new StatsRecyclerAdapter(stats);
    }

    @Override
    protected long getOpponentId() {
        // Stays -1 when there is no cursor or the cursor has no opp_id column.
        long oppId = -1;

        // Get details of the opponent
        Cursor oppCursor = cursor;
        if (oppCursor != null) {
            int oppIdIdx = oppCursor.getColumnIndex("opp_id");
            if (oppIdIdx >= 0) {
                oppId = oppCursor.getLong(oppIdIdx);
            }
        }

        return oppId;
    }

    @Override
    public final String getPlayerName() {
        String playerName = "<Unknown>";
        Cursor oppCursor = cursor;
        if (oppCursor != null) {
            int oppNameIdx = oppCursor.getColumnIndex("name");
            if (oppNameIdx >= 0) {
                playerName = oppCursor.getString(oppNameIdx);
            }
        }
        return playerName;
    }

    @Override
    public void fillStats(StatsDatabase db, Cursor result) {
        // Replaces the previous stats object; an existing adapter sees it only after
        // refreshAdapter or a new createAdapter call.
        stats = new PlayerStats(result);
    }

    @Override
    public void refreshAdapter() {
        // The cast relies on the adapter having come from createAdapter, which builds a
        // StatsRecyclerAdapter; setStats then rebuilds its rows from the new object.
        StatsRecyclerAdapter adapter = (StatsRecyclerAdapter)getRecyclerAdapter();
        adapter.setStats(stats);
    }

    @Override
    public String getCategoryText(int which) {
        return null;
    }

    @Override
    public boolean selectCategory(int which) {
        return false;
    }

    @Override
    public boolean isCategoryClickable(int which) {
        return false;
    }

    @Override
    public int getCategoryCount() {
        // Zero categories, consistent with the null text, the false selection result and the
        // non-clickable answers above.
        return 0;
    }

}
