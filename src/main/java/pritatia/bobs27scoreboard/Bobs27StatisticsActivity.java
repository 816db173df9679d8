/*
 * Sets up two tiles, rankings and overall stats, each starting its own activity when selected. It
 * also adds an options menu offering help text and, after a confirmation dialog, deletion of all
 * Bob's 27 statistics. The tiles share tileTapCount: the ranking tile raises it on every isEnabled
 * call, and each tile's onSelected reads it to decide whether to add an INCLUDE_DROID_STATS extra.
 * getLayoutId supplies the layout the base activity uses.
 */
package pritatia.bobs27scoreboard;

import pritatia.dartmatchcommon.TileFragment;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.core.BannerAdBaseActivity;
import app.darts.StatisticsDeleteTask;
import app.darts.TileAction;

import pritatia.syvarel.widget.HelpDialog;

/**
Holds buttons for Bob's 27 statistics game-related activities.
*/
public class Bobs27StatisticsActivity
        extends BannerAdBaseActivity{

    /**
     * Only the ranking tile's isEnabled increments this, and it starts at 0 for each new activity
     * instance.
     */
    int tileTapCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TileFragment tile;

        // The cast assumes the fragment with this id is a TileFragment; if the id is missing,
        // findFragmentById returns null and setTile throws.
        tile = (TileFragment) getSupportFragmentManager().findFragmentById(R.id.tile_ranking);
        tile.setTile(new TileAction() {
            @Override
            public boolean isEnabled() {
                // The increment runs each time isEnabled is called, not when the tile is tapped,
                // so the count depends on how often the tile fragment asks.
                tileTapCount++;
                return true;
            }
            @Override
            public void onSelected() {
                Intent intent = new Intent(Bobs27StatisticsActivity.this, RankingActivityBobs27.class);
                // With the count above zero, for example after one isEnabled call, the rankings
                // screen gets the INCLUDE_DROID_STATS extra.
                if (tileTapCount > 0) {
                    intent.putExtra("INCLUDE_DROID_STATS", "not used");
                }
                Bobs27StatisticsActivity.this.startActivity(intent);
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_ranking;
            }

            @Override
            public String getTitle() {
                return "Rankings";
            }
        });

        tile = (TileFragment) getSupportFragmentManager().findFragmentById(R.id.tile_match_stats);
        tile.setTile(new TileAction() {


            @Override
            public void onSelected() {
                Intent intent = new Intent(Bobs27StatisticsActivity.this, OpponentStatsRecyclerActivityBobs27.class);
                // This tile needs the count above one, so after exactly one isEnabled call the
                // rankings intent carries the extra but this one does not.
                if (tileTapCount > 1) {
                    intent.putExtra("INCLUDE_DROID_STATS", "not used");
                }
                Bobs27StatisticsActivity.this.startActivity(intent);
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_stats_match;
            }

            @Override
            public String getTitle() {
                return "Overall Stats";
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.statistics_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help:
                HelpDialog.show(this, "Bob's 27 Statistics", Html.fromHtml(this.getResources().getString(R.string.bobs27_statistics_menu_help)));
                return true;

            case R.id.delete_statistics:
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Statistics")
                        .setMessage("WARNING! This will delete the Bob's 27 statistics for all players. This operation cannot be undone. Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The anonymous task supplies only the delete step,
                                // db.deleteBob27, and the rest of the work belongs to
                                // StatisticsDeleteTask.
                                new StatisticsDeleteTask(Bobs27StatisticsActivity.this, "Bob's 27") {
                                    @Override
                                    public boolean deleteRecords(StatsDatabase db) {
                                        return db.deleteBob27();
                                    }
                                }.execute();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) { }
                        })
                        .create()
                        .show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bobs27_statistics_activity;
    }
}
