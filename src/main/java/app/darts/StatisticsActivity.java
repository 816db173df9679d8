/*
 * Base statistics screen whose subclasses supply the ranking and stats activity classes, the game
 * name, the help resource and the database deletion. onCreate gives two tile fragments actions
 * that open those activities. The options menu shows help or, after confirmation, deletes the
 * game's statistics through a StatisticsDeleteTask that calls back into deleteStatsFor.
 */
package app.darts;

import pritatia.dartmatchcommon.TileFragment;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;
import pritatia.targetpracticescoreboard.OpponentStatsRecyclerActivityPrinoVel;
import pritatia.targetpracticescoreboard.RankingActivityPrinoVel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;

import app.core.BannerAdBaseActivity;
import pritatia.syvarel.widget.HelpDialog;

public abstract class StatisticsActivity extends BannerAdBaseActivity {

    /**
     * Raised by each isEnabled call on the ranking tile; once it is above 1, both tiles add the
     * INCLUDE_DROID_STATS extra to the intent they start.
     */
    int throwCount = 0;

    protected abstract Class<RankingActivityPrinoVel> getRankingActivityClass();
    protected abstract Class<OpponentStatsRecyclerActivityPrinoVel> getStatsActivityClass();
    protected abstract String getGameName();
    protected abstract int getHelpResId();
    protected abstract boolean deleteStatsFor(StatsDatabase database);

    @Override
    public int getLayoutId() {
        return R.layout.bobs27_statistics_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both tile fragments must exist in the layout by the time super.onCreate returns, because
        // the results of findFragmentById are used without a null check.
        super.onCreate(savedInstanceState);
        ((TileFragment) getSupportFragmentManager().findFragmentById(R.id.tile_ranking)).setTile(
                new TileAction() {
                    @Override
                    public int getIconResId() {
                        return R.drawable.tile_ranking;
                    }

                    @Override
                    public String getTitle() {
                        return "Rankings";
                    }

                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(StatisticsActivity.this, StatisticsActivity.this.getRankingActivityClass());
                        // Only the presence of the extra depends on throwCount; its value is the
                        // same fixed string in both tiles.
                        if (StatisticsActivity.this.throwCount > 1) {
                            intent.putExtra("INCLUDE_DROID_STATS", "not used");
                        }
                        StatisticsActivity.this.startActivity(intent);
                    }

                    // Each call to this method raises throwCount before it returns true, so how
                    // often the tile queries it decides whether later intents carry the extra.
                    @Override
                    public boolean isEnabled() {
                        StatisticsActivity.this.throwCount++;
                        return true;
                    }
                });

        ((TileFragment) getSupportFragmentManager().findFragmentById(R.id.tile_match_stats)).setTile(
                new TileAction() {
                    @Override
                    public int getIconResId() {
                        return R.drawable.tile_stats_match;
                    }

                    @Override
                    public String getTitle() {
                        return "Overall Stats";
                    }

                    // This tile keeps TileAction's isEnabled, which returns false and leaves
                    // throwCount alone; it only reads the count that the ranking tile raises.
                    @Override
                    public void onSelected() {
                        Intent intent = new Intent(StatisticsActivity.this, StatisticsActivity.this.getStatsActivityClass());
                        if (StatisticsActivity.this.throwCount > 1) {
                            intent.putExtra("INCLUDE_DROID_STATS", "not used");
                        }
                        StatisticsActivity.this.startActivity(intent);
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
        // Ids other than delete and help go to the superclass; help shows the subclass's HTML help
        // resource in a dialog titled with the game name.
        int id = item.getItemId();
        if (id != R.id.delete_statistics) {
            if (id != R.id.help) {
                return super.onOptionsItemSelected(item);
            }
            Spanned text = Html.fromHtml(getResources().getString(getHelpResId()));
            HelpDialog.show(this, getGameName() + " Statistics", text);
            return true;
        }
        // Deletion needs confirmation: only the Yes button starts the delete task, and its
        // deleteRecords defers to the subclass's deleteStatsFor, while No just closes the dialog.
        new AlertDialog.Builder(this).setIcon(17301543).setTitle("Delete Statistics").setMessage("WARNING! This will delete the " + getGameName() + " statistics for all players. This operation cannot be undone. Are you sure?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new StatisticsDeleteTask(StatisticsActivity.this, StatisticsActivity.this.getGameName()) {
                    @Override
                    public boolean deleteRecords(StatsDatabase database) {
                        return StatisticsActivity.this.deleteStatsFor(database);
                    }
                }.execute(new Void[0]);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
        // The item counts as handled once the dialog is shown, whatever the user picks later.
        return true;
    }
}
