/*
 * Edits the X01 scoreboard options: four statistic slots and a maximum number of checkouts, each
 * chosen in a single-choice dialog, plus three on/off switches. onCreate fills the working values
 * from the static ScoreboardOptions fields, or from the saved instance state when the activity is
 * recreated, and then shows them on the buttons and switches. A choice made in a dialog changes
 * only this activity's fields and button labels. onSaveInstanceState keeps those values across
 * recreation, and saveOptions is the only method that copies them back into ScoreboardOptions.
 */
package pritatia.syvarel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import game.GameType;

public class X01ScoreboardOptionsActivity extends common.BaseScoreboardOptionsActivity implements Button.OnClickListener {
    protected android.widget.Button stat1Button;
    protected android.widget.Button stat2Button;
    protected android.widget.Button stat3Button;
    protected android.widget.Button stat4Button;
    protected android.widget.Button maxCheckoutsButton;

    private androidx.appcompat.widget.SwitchCompat twoPlayerSwitch;
    private androidx.appcompat.widget.SwitchCompat shortcutsSwitch;
    private androidx.appcompat.widget.SwitchCompat showStatsSwitch;

    /**
     * The four slots hold choices that are not yet saved; picking in a dialog changes these
     * fields, and ScoreboardOptions keeps its old values until saveOptions runs.
     */
    private ScoreboardOptions.Statistic stat1;
    private ScoreboardOptions.Statistic stat2;
    private ScoreboardOptions.Statistic stat3;
    private ScoreboardOptions.Statistic stat4;
    /**
     * The initial 3 is always replaced in onCreate, by either the saved state or
     * ScoreboardOptions.maxCheckouts.
     */
    private int maxCheckouts = 3;

    @Override
    public void onClick(View view) {
        // The four statistic branches follow one pattern: preselect the row of the current value,
        // then on a pick store the new statistic, relabel the button and close the dialog.
        if (view == stat1Button) {
            // indexOf gives the row that the dialog highlights as the current choice.
            int current = ScoreboardOptions.Statistic.indexOf(stat1);
            createDialogBuilder("Statistic 1").setSingleChoiceItems(
                            ScoreboardOptions.Statistic.getLabels(), current,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int itemSelected) {
                                    // fromIndex turns the tapped row back into a statistic, so the
                                    // order of getLabels must match the order fromIndex uses.
                                    stat1 = ScoreboardOptions.Statistic.fromIndex(itemSelected);
                                    stat1Button.setText(stat1.getLabel());
                                    dialog.dismiss();
                                }
                            })
                    .create()
                    .show();
        } else if (view == stat2Button) {
            // Same as slot 1, but it reads and writes stat2 and its button.
            int current = ScoreboardOptions.Statistic.indexOf(stat2);
            createDialogBuilder("Statistic 2").setSingleChoiceItems(
                            ScoreboardOptions.Statistic.getLabels(), current,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int itemSelected) {
                                    stat2 = ScoreboardOptions.Statistic.fromIndex(itemSelected);
                                    stat2Button.setText(stat2.getLabel());
                                    dialog.dismiss();
                                }
                            })
                    .create()
                    .show();
        } else if (view == stat3Button) {
            // Same as slot 1, but it reads and writes stat3 and its button.
            int current = ScoreboardOptions.Statistic.indexOf(stat3);
            createDialogBuilder("Statistic 3").setSingleChoiceItems(
                            ScoreboardOptions.Statistic.getLabels(), current,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int itemSelected) {
                                    stat3 = ScoreboardOptions.Statistic.fromIndex(itemSelected);
                                    stat3Button.setText(stat3.getLabel());
                                    dialog.dismiss();
                                }
                            })
                    .create()
                    .show();
        } else if (view == stat4Button) {
            // Same as slot 1, but it reads and writes stat4 and its button.
            int current = ScoreboardOptions.Statistic.indexOf(stat4);
            createDialogBuilder("Statistic 4").setSingleChoiceItems(
                            ScoreboardOptions.Statistic.getLabels(), current,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int itemSelected) {
                                    stat4 = ScoreboardOptions.Statistic.fromIndex(itemSelected);
                                    stat4Button.setText(stat4.getLabel());
                                    dialog.dismiss();
                                }
                            })
                    .create()
                    .show();
        } else if (view == maxCheckoutsButton) {
            // Get the current value for the maximum number of checkouts to preselect it in the dialog
            int current = maxCheckouts;

            // Create a dialog to adjust the checkout attempts.
            createDialogBuilder("Maximum checkouts")
                    .setSingleChoiceItems(ScoreboardOptions.maxCheckoutChoices,
                            current,
                            new DialogInterface.OnClickListener() {
                                // Because the row position is stored as the value, the value also
                                // works as the preselected row: a stored 3 highlights the fourth
                                // entry of maxCheckoutChoices, and picking the first entry stores
                                // 0.
                                public void onClick(DialogInterface dialog, int itemSelected) {
                                    // The selected position is used directly as the maximum.
                                    maxCheckouts = itemSelected;

                                    // The label shows the stored number, which is the row position
                                    // rather than the text of the chosen entry.
                                    maxCheckoutsButton.setText(Integer.toString(maxCheckouts));
                                    dialog.dismiss();
                                }
                            })
                    .create()
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign button references
        stat1Button = (android.widget.Button)findViewById(R.id.but_stat1);
        stat2Button = (android.widget.Button)findViewById(R.id.but_stat2);
        stat3Button = (android.widget.Button)findViewById(R.id.but_stat3);
        stat4Button = (android.widget.Button)findViewById(R.id.but_stat4);
        twoPlayerSwitch = (androidx.appcompat.widget.SwitchCompat) findViewById(R.id.chk_2_player_scoreboard);
        shortcutsSwitch = (androidx.appcompat.widget.SwitchCompat) findViewById(R.id.chk_score_shortcuts);
        showStatsSwitch = (androidx.appcompat.widget.SwitchCompat)findViewById(R.id.chk_show_statistics);
        maxCheckoutsButton = (android.widget.Button)findViewById(R.id.but_max_checkouts);

        // Set button listeners
        stat1Button.setOnClickListener(this);
        stat2Button.setOnClickListener(this);
        stat3Button.setOnClickListener(this);
        stat4Button.setOnClickListener(this);
        maxCheckoutsButton.setOnClickListener(this);

        // The switches have no listeners; their checked state is read directly when saving state
        // and in saveOptions.
        boolean switch2PlayerScoreboard;
        boolean modeScoreShortcuts;
        boolean modeShowStats;

        // A non-null bundle means the activity is being recreated, for example after rotation, and
        // the user's unsaved choices must win over the stored options.
        if (savedInstanceState != null){
            // Restore the values saved before the activity was recreated
            stat1 = ScoreboardOptions.statisticFromOrdinal(savedInstanceState.getInt("SB_STAT1"), ScoreboardOptions.statistic1);
            // The statistics are saved as ordinals, so each one is turned back into a Statistic
            // here; the matching ScoreboardOptions value is passed alongside.
            stat2 = ScoreboardOptions.statisticFromOrdinal(savedInstanceState.getInt("SB_STAT2"), ScoreboardOptions.statistic2);
            stat3 = ScoreboardOptions.statisticFromOrdinal(savedInstanceState.getInt("SB_STAT3"), ScoreboardOptions.statistic3);
            stat4 = ScoreboardOptions.statisticFromOrdinal(savedInstanceState.getInt("SB_STAT4"), ScoreboardOptions.statistic4);

            switch2PlayerScoreboard = savedInstanceState.getBoolean("SB_2_PLAYER_SCOREBOARD");
            modeScoreShortcuts = savedInstanceState.getBoolean("SCORE_SHORTCUTS");
            modeShowStats = savedInstanceState.getBoolean("SB_SHOW_STATS");

            // Bundle.getInt returns 0 for a missing key, so a bundle without this entry gives a
            // maximum of 0.
            maxCheckouts = savedInstanceState.getInt("SB_MAX_CHECKOUTS");

            Log.d("ScoreboardOptionsAct", "onCreate: from saved instance - 2 player scoreboard = " + switch2PlayerScoreboard);
        }else {
            // Show the activity's current values first, when there's no previous values to use
            stat1 = ScoreboardOptions.statistic1;
            stat2 = ScoreboardOptions.statistic2;
            stat3 = ScoreboardOptions.statistic3;
            stat4 = ScoreboardOptions.statistic4;

            switch2PlayerScoreboard = ScoreboardOptions.twoPlayerScoreboard;
            modeScoreShortcuts = ScoreboardOptions.scoreShortcuts;
            modeShowStats = ScoreboardOptions.showStatistics;

            maxCheckouts = ScoreboardOptions.maxCheckouts;

            Log.d("ScoreboardOptionsAct", "onCreate: from scoreboard options - 2 player scoreboard = " + switch2PlayerScoreboard);
        }

        // Set button labels based on statistics
        stat1Button.setText(stat1.getLabel());
        stat2Button.setText(stat2.getLabel());
        stat3Button.setText(stat3.getLabel());
        stat4Button.setText(stat4.getLabel());

        // The switches and labels are set after both branches, so either source of values is shown
        // the same way.
        twoPlayerSwitch.setChecked(switch2PlayerScoreboard);
        shortcutsSwitch.setChecked(modeScoreShortcuts);
        showStatsSwitch.setChecked(modeShowStats);

        maxCheckoutsButton.setText(Integer.toString(maxCheckouts));
    }

    /*
     * Store the current settings so they can be restored when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The base class saves its own state first; the keys added below must match the ones read
        // in onCreate.
        super.onSaveInstanceState(savedInstanceState);

        // The statistic assigned to each button is saved as an ordinal value.
        savedInstanceState.putInt("SB_STAT1", stat1.ordinal());
        // Storing ordinals ties the saved state to the order of the Statistic constants, so
        // reordering them would change what a restored slot shows.
        savedInstanceState.putInt("SB_STAT2", stat2.ordinal());
        savedInstanceState.putInt("SB_STAT3", stat3.ordinal());
        savedInstanceState.putInt("SB_STAT4", stat4.ordinal());

        // Booleans are added directly from the related switch.
        savedInstanceState.putBoolean("SB_2_PLAYER_SCOREBOARD", twoPlayerSwitch.isChecked());
        savedInstanceState.putBoolean("SB_SHOW_STATS", showStatsSwitch.isChecked());
        // maxCheckouts comes from the field, because it has no switch to read. Note that
        // "SCORE_SHORTCUTS" lacks the SB_ prefix of the other keys, so it must be spelled the same
        // way in onCreate.
        savedInstanceState.putInt("SB_MAX_CHECKOUTS", maxCheckouts);
        savedInstanceState.putBoolean("SCORE_SHORTCUTS", shortcutsSwitch.isChecked());

    }

    @Override
    protected int getLayoutResId() { return R.layout.scoreboard_options; }

    @Override
    protected void saveOptions() {
        // These static fields are where the next fresh onCreate starts from, so values saved here
        // carry over to later visits of this screen.
        ScoreboardOptions.statistic1 = stat1;
        ScoreboardOptions.statistic2 = stat2;
        ScoreboardOptions.statistic3 = stat3;
        ScoreboardOptions.statistic4 = stat4;

        // The switches are read at save time, because the switch values themselves are never kept
        // in fields.
        ScoreboardOptions.twoPlayerScoreboard = twoPlayerSwitch.isChecked();
        ScoreboardOptions.scoreShortcuts = shortcutsSwitch.isChecked();
        ScoreboardOptions.showStatistics = showStatsSwitch.isChecked();

        // The stored value is the row position chosen in the dialog.
        ScoreboardOptions.maxCheckouts = maxCheckouts;
    }

    @Override
    protected GameType getGameType() { return GameType.X01; }

    @Override
    protected int getHelpResId() { return R.string.X01_scoreboard_options_help; }
}
