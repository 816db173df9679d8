/*
 * Shows the top-level statistics menu as four tiles that open the X01, Cricket, Bob's 27 and
 * target practice statistics screens with plain intents. The options menu matches the X01
 * screen's, with a help dialog and a confirmed delete. Here, though, the delete runs
 * resetAllStatistics through a StatisticsDeleteTask built without a game label, and the warning
 * speaks of all statistics for all players.
 */
package pritatia.syvarel;

import pritatia.bobs27scoreboard.Bobs27StatisticsActivity;
import pritatia.cricketscoreboard.CricketStatisticsActivity;
import pritatia.dartmatchcommon.TileFragment;
import pritatia.targetpracticescoreboard.PrinoVelStatisticsActivity;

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

public class StatisticsMenuActivity extends BannerAdBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tiles are found by id in the layout from getLayoutId; each gets an anonymous TileAction
        // with a title, an icon and the screen to start.
        TileFragment tileX01 = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_x01);
        TileFragment tileCricket = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_cricket);
        TileFragment tileBobs27 = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_bobs27);
        TileFragment tilePractice = (TileFragment)getSupportFragmentManager().findFragmentById(R.id.tile_target_practice);
        tileX01.setTile(new TileAction() {
            @Override
            public void onSelected() {
                // Unlike the X01 screen's own tiles, these launches add no extras.
                StatisticsMenuActivity.this.startActivity(new Intent(StatisticsMenuActivity.this, StatisticsActivity.class));
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_x01;
            }

            @Override
            public String getTitle() {
                return "X01 Statistics";
            }
        });
        tileCricket.setTile(new TileAction() {
            @Override
            public void onSelected() {
                StatisticsMenuActivity.this.startActivity(new Intent(StatisticsMenuActivity.this, CricketStatisticsActivity.class));
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_cricket;
            }

            @Override
            public String getTitle() {
                return "Cricket Statistics";
            }
        });
        tileBobs27.setTile(new TileAction() {
            @Override
            public void onSelected() {
                StatisticsMenuActivity.this.startActivity(new Intent(StatisticsMenuActivity.this, Bobs27StatisticsActivity.class));
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_bobs27;
            }

            @Override
            public String getTitle() {
                return "Bob's 27 Statistics";
            }
        });
        tilePractice.setTile(new TileAction() {
            @Override
            public void onSelected() {
                StatisticsMenuActivity.this.startActivity(new Intent(StatisticsMenuActivity.this, PrinoVelStatisticsActivity.class));
            }

            @Override
            public int getIconResId() {
                return R.drawable.tile_target_practice;
            }

            @Override
            public String getTitle() {
                return "Target Statistics";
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
                        getString(R.string.statistics_main_menu_help));
                HelpDialog.show(this, "Statistics", helpText);
                return true;
            // The delete runs only after Yes; No closes the dialog without action.
            case R.id.delete_statistics:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Statistics")
                        .setMessage("WARNING! This will delete all statistics for all players. " +
                                "This operation cannot be undone. Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task is built with only the activity, whereas the X01 screen
                                // also passes a game label, and it calls resetAllStatistics on the
                                // database.
                                StatisticsDeleteTask deleteTask = new StatisticsDeleteTask(StatisticsMenuActivity.this) {
                                    @Override
                                    public boolean deleteRecords(StatsDatabase db) {
                                        return db.resetAllStatistics();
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
        // Names the layout holding the four tile fragments.
        return R.layout.statistics;
    }
}
