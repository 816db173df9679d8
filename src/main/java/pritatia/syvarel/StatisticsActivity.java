/*
 * Shows the X01 statistics screen as four tiles, each opening a rankings, players-and-teams,
 * overall-match or practice statistics activity. Every launch goes through addDroidStats, which
 * adds the INCLUDE_DROID_STATS extra once the ranking tile's isEnabled has been called more than
 * once, as counted in tapCount. The options menu offers help and, after a confirmation dialog,
 * deletion of all X01 statistics through a StatisticsDeleteTask.
 */
package pritatia.syvarel;

import pritatia.dartmatchcommon.TileFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import app.core.BannerAdBaseActivity;
import app.darts.StatisticsDeleteTask;
import app.darts.TileAction;
import pritatia.syvarel.widget.HelpDialog;

public class StatisticsActivity extends BannerAdBaseActivity {

    /**
     * Counts calls to the ranking tile's isEnabled and is never reset while this activity lives;
     * all four tiles read it through addDroidStats.
     */
    private int tapCount = 0;

    private void addDroidStats(Intent intent) {
        // With tapCount 0 or 1 the intent is left unchanged; from 2 on, the extra is added with a
        // fixed string value.
        if (tapCount > 1)
            intent.putExtra("INCLUDE_DROID_STATS", "not used");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TileFragment tileRanking = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_ranking);
        // Only this tile overrides isEnabled, where it counts the call and always reports the tile
        // as enabled.
        tileRanking.setTile(new TileAction() {
            @Override
            public boolean isEnabled() {
                tapCount++;
                return true;
            }

            @Override
            public void onSelected() {
                Intent intent = new Intent(StatisticsActivity.this, RankingActivityX01.class);
                addDroidStats(intent);
                StatisticsActivity.this.startActivity(intent);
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



        TileFragment tileTeams = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_players_and_teams);
        tileTeams.setTile(new TileAction() {
            @Override
            public void onSelected() {
                Intent intent = new Intent(StatisticsActivity.this, OpponentStatsListActivity.class);
                addDroidStats(intent);
                StatisticsActivity.this.startActivity(intent);
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_team;
            }

            @Override
            public String getTitle() {
                return "Players and Teams";
            }
        });

        TileFragment tileMatchStats = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_match_stats);
        tileMatchStats.setTile(new TileAction() {
            @Override
            public void onSelected() {
                Intent intent = new Intent(StatisticsActivity.this, OpponentStatsRecyclerActivityX01Matches.class);
                addDroidStats(intent);
                StatisticsActivity.this.startActivity(intent);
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

        TileFragment tilePractice = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_practice);
        tilePractice.setTile(new TileAction() {
            @Override
            public void onSelected() {
                Intent intent = new Intent(StatisticsActivity.this, OpponentStatsRecyclerActivityX01Practice.class);
                addDroidStats(intent);
                StatisticsActivity.this.startActivity(intent);
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_player;
            }

            @Override
            public String getTitle() {
                return "Practice";
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statistics_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        CharSequence helpText;

        switch (item.getItemId()) {
            case R.id.help:
                helpText = Html.fromHtml(getResources().
                        getString(R.string.X01_statistics_menu_help));

                HelpDialog.show(this, "Statistics", helpText);
                return true;
            // Deletion needs an explicit Yes; No closes the dialog and does nothing.
            case R.id.delete_statistics:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Statistics")
                        .setMessage("WARNING! This will delete the X01 statistics for all players. " +
                                "This operation cannot be undone. Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task gets the label X01 and deletes through
                                // deleteAllStatistics on the database it is handed.
                                StatisticsDeleteTask deleteTask = new StatisticsDeleteTask(
                                        StatisticsActivity.this, "X01") {
                                    @Override
                                    public boolean deleteRecords(StatsDatabase db) {
                                        return db.deleteAllStatistics();
                                    }
                                };
                                deleteTask.execute();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.statistics_activity;
    }
}
