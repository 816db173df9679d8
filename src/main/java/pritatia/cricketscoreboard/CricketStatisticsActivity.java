/*
 * Cricket statistics menu screen. onCreate gives three tile fragments actions that open the
 * rankings, players-and-teams and overall-stats screens, and the options menu offers a confirmed
 * delete of the cricket statistics and a help dialog. The tiles share tapCount: only the rankings
 * tile's isEnabled raises it, while every tile's launch passes through addDroidStatsExtra, which
 * reads it.
 */
package pritatia.cricketscoreboard;

import pritatia.dartmatchcommon.TileFragment;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import app.darts.StatisticsDeleteTask;
import app.darts.TileAction;

import app.core.BannerAdBaseActivity;

import pritatia.syvarel.widget.HelpDialog;

public class CricketStatisticsActivity extends BannerAdBaseActivity
{
    /**
     * Counts calls to the rankings tile's isEnabled rather than real taps, so it rises each time
     * that tile is asked whether it is enabled.
     */
    private int tapCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.cricket_statistics_activity;
    }

    @Override
    protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);

        ((TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_ranking))
                .setTile(new TileAction() {
                    @Override
                    public boolean isEnabled() { tapCount++; return true; }
                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(CricketStatisticsActivity.this, RankingActivityCricket.class);
                        addDroidStatsExtra(intent);
                        startActivity(intent);
                    }
                    @Override
                    public int getIconResId() { return R.drawable.tile_ranking; }
                    @Override
                    public String getTitle() { return "Rankings"; }
                });

        ((TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_players_and_teams))
                .setTile(new TileAction() {
                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(CricketStatisticsActivity.this, CricketOpponentStatsListActivity.class);
                        addDroidStatsExtra(intent);
                        startActivity(intent);
                    }
                    @Override
                    public int getIconResId() { return R.drawable.tile_team; }
                    @Override
                    public String getTitle() { return "Players and Teams"; }
                });

        ((TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_match_stats))
                .setTile(new TileAction() {
                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(CricketStatisticsActivity.this, OpponentStatsRecyclerActivityCricketOverall.class);
                        addDroidStatsExtra(intent);
                        startActivity(intent);
                    }
                    @Override
                    public int getIconResId() { return R.drawable.tile_stats_match; }
                    @Override
                    public String getTitle() { return "Overall Stats"; }
                });
    }

    // After more than one check of the rankings tile, the opened screens also include droid statistics
    private void addDroidStatsExtra(Intent intent) {
        // With tapCount at 2 or more the extra is added; at 0 or 1 the intent is sent unchanged.
        if(tapCount > 1) {
            intent.putExtra("INCLUDE_DROID_STATS", "dunny");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        // Returning true lets the inflated statistics menu be displayed.
        getMenuInflater().inflate(R.menu.statistics_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId()) {
            case R.id.delete_statistics:
                // The delete runs only from the Yes button; the No listener does nothing, so
                // backing out leaves all data in place.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Statistics")
                        .setMessage("WARNING! This will delete the cricket statistics for all players. This operation cannot be undone. Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {   @Override public void onClick(DialogInterface dialog, int which) {
                                // The task is given this activity and the "Cricket" label, and its
                                // deleteRecords override calls deleteCricketStats and hands the
                                // boolean result back to the task.
                                new StatisticsDeleteTask(CricketStatisticsActivity.this, "Cricket") {
                                    @Override public boolean deleteRecords(StatsDatabase db) {
                                        return db.deleteCricketStats();
                                    }
                                }.execute(); } } )
                        .setNegativeButton("No", new DialogInterface.OnClickListener()
                        {   @Override public void onClick(DialogInterface dialog, int which) { } } )
                        .create()
                        .show();
                // The item counts as handled as soon as the dialog is shown, whatever the user
                // then chooses.
                return true;
            case R.id.help:
                // The help string resource is parsed as HTML, so its markup is shown as
                // formatting.
                HelpDialog.show(this, "Cricket Statistics",
                        Html.fromHtml(getResources().getString(R.string.cricket_statistics_menu_help)));
                return true;
            default:
                // Items not handled here are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
