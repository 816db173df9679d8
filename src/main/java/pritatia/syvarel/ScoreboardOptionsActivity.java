/*
 * Edits the scoreboard options: four statistic slots, the two-player scoreboard and
 * show-statistics switches, and the maximum number of checkouts. Edits are kept in this activity's
 * fields, seeded in onCreate from saved instance state or from the static ScoreboardOptions
 * values, and changed through single-choice dialogs opened from onClick. Only the OK button copies
 * them into ScoreboardOptions and calls savePreferences before finishing with RESULT_OK. Cancel
 * finishes with RESULT_CANCELED and leaves the statics untouched. onSaveInstanceState writes the
 * same fields out so a recreated activity resumes the edit in progress.
 */
package pritatia.syvarel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import pritatia.syvarel.widget.HelpDialog;

public class ScoreboardOptionsActivity extends Activity implements View.OnClickListener {
    private Button statButton1;
    private Button statButton2;
    private Button statButton3;
    private Button statButton4;
    private Button okButton;
    private Button cancelButton;
    private Switch twoPlayerSwitch;
    private Switch showStatsSwitch;
    /**
     * Working copies of the four slots; ScoreboardOptions only sees them when OK is pressed.
     */
    private ScoreboardOptions.StatType stat1;
    private ScoreboardOptions.StatType stat2;
    private ScoreboardOptions.StatType stat3;
    private ScoreboardOptions.StatType stat4;
    private Button maxCheckoutsButton;
    /**
     * Replaced in onCreate from saved state or from ScoreboardOptions.maxCheckouts, so the initial
     * 3 is not what the dialog shows.
     */
    private int maxCheckouts = 3;

    @Override
    public void onClick(View view) {
        // Each statistic button opens a dialog with the current stat preselected by its index in
        // the sorted labels. A pick is mapped back through getStatAt, so indexOf, getStatAt and
        // getSortedLabels have to share one order. The pick updates the field and the button text
        // and closes the dialog; the four branches differ only in slot and title.
        if (view == statButton1) {
            int checked = ScoreboardOptions.StatType.indexOf(stat1);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Statistic 1");
            builder.setSingleChoiceItems(ScoreboardOptions.StatType.getSortedLabels(), checked, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    stat1 = ScoreboardOptions.StatType.getStatAt(i);
                    statButton1.setText(stat1.getTitle());
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
        else if (view == statButton2) {
            int checked = ScoreboardOptions.StatType.indexOf(stat2);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Statistic 2");
            builder.setSingleChoiceItems(ScoreboardOptions.StatType.getSortedLabels(), checked, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    stat2 = ScoreboardOptions.StatType.getStatAt(i);
                    statButton2.setText(stat2.getTitle());
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
        else if (view == statButton3) {
            int checked = ScoreboardOptions.StatType.indexOf(stat3);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Statistic 3");
            builder.setSingleChoiceItems(ScoreboardOptions.StatType.getSortedLabels(), checked, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    stat3 = ScoreboardOptions.StatType.getStatAt(i);
                    statButton3.setText(stat3.getTitle());
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
        else if (view == statButton4) {
            int checked = ScoreboardOptions.StatType.indexOf(stat4);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Statistic 4");
            builder.setSingleChoiceItems(ScoreboardOptions.StatType.getSortedLabels(), checked, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    stat4 = ScoreboardOptions.StatType.getStatAt(i);
                    statButton4.setText(stat4.getTitle());
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
        else if (view == maxCheckoutsButton) {
            // The count itself is the checked index, and the picked index is stored as the count,
            // so checkoutChoices must list counts from 0 upward. maxCheckouts 3 preselects the
            // fourth entry, and picking the first entry stores 0.
            int checked = maxCheckouts;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Maximum checkouts");
            builder.setSingleChoiceItems(ScoreboardOptions.checkoutChoices, checked, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    maxCheckouts = i;
                    maxCheckoutsButton.setText(Integer.toString(maxCheckouts));
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }

        else if (view == okButton) {

            // The statics are assigned before savePreferences so that the saved preferences hold
            // the new values.
            ScoreboardOptions.statSlot1 = stat1;
            ScoreboardOptions.statSlot2 = stat2;
            ScoreboardOptions.statSlot3 = stat3;
            ScoreboardOptions.statSlot4 = stat4;
            ScoreboardOptions.twoPlayerScoreboard = twoPlayerSwitch.isChecked();
            ScoreboardOptions.showStats = showStatsSwitch.isChecked();
            ScoreboardOptions.maxCheckouts = maxCheckouts;
            ScoreboardOptions.savePreferences(this);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view == cancelButton) {
            // Leaves ScoreboardOptions as it was; edits made in the dialogs are dropped.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboard_options);
        // A transparent drawable as the icon keeps the action bar from showing the app icon.
        getActionBar().setIcon(android.R.color.transparent);
        statButton1 = findViewById(R.id.but_stat1);
        statButton2 = findViewById(R.id.but_stat2);
        statButton3 = findViewById(R.id.but_stat3);
        statButton4 = findViewById(R.id.but_stat4);
        okButton = findViewById(R.id.but_ok);
        cancelButton = findViewById(R.id.but_cancel);
        twoPlayerSwitch = findViewById(R.id.chk_2_player_scoreboard);
        showStatsSwitch = findViewById(R.id.chk_show_statistics);
        maxCheckoutsButton = findViewById(R.id.but_max_checkouts);
        statButton1.setOnClickListener(this);
        statButton2.setOnClickListener(this);
        statButton3.setOnClickListener(this);
        statButton4.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        maxCheckoutsButton.setOnClickListener(this);

        boolean twoPlayerScore;
        boolean showStatsValue;
        // Saved state takes priority over ScoreboardOptions, so edits not yet confirmed survive a
        // rotation. Stats are stored as ordinals and converted back through fromOrdinal, with the
        // current slot value passed as the second argument. A key absent from the bundle reads as
        // 0 or false.
        if (savedInstanceState != null) {
            stat1 = ScoreboardOptions.fromOrdinal(savedInstanceState.getInt("SB_STAT1"), ScoreboardOptions.statSlot1);
            stat2 = ScoreboardOptions.fromOrdinal(savedInstanceState.getInt("SB_STAT2"), ScoreboardOptions.statSlot2);
            stat3 = ScoreboardOptions.fromOrdinal(savedInstanceState.getInt("SB_STAT3"), ScoreboardOptions.statSlot3);
            stat4 = ScoreboardOptions.fromOrdinal(savedInstanceState.getInt("SB_STAT4"), ScoreboardOptions.statSlot4);
            twoPlayerScore = savedInstanceState.getBoolean("SB_2_PLAYER_SCOREBOARD");
            showStatsValue = savedInstanceState.getBoolean("SB_SHOW_STATS");
            maxCheckouts = savedInstanceState.getInt("SB_MAX_CHECKOUTS");
            Log.d("ScoreboardOptionsAct", "onCreate: from saved instance - 2 player scoreboard = " + twoPlayerScore);
        }
        else {
            stat1 = ScoreboardOptions.statSlot1;
            stat2 = ScoreboardOptions.statSlot2;
            stat3 = ScoreboardOptions.statSlot3;
            stat4 = ScoreboardOptions.statSlot4;
            twoPlayerScore = ScoreboardOptions.twoPlayerScoreboard;
            showStatsValue = ScoreboardOptions.showStats;
            maxCheckouts = ScoreboardOptions.maxCheckouts;
            Log.d("ScoreboardOptionsAct", "onCreate: from scoreboard options - 2 player scoreboard = " + twoPlayerScore);
        }

        // The widgets are filled only after the source has been chosen, so both paths display the
        // same way.
        statButton1.setText(stat1.getTitle());
        statButton2.setText(stat2.getTitle());
        statButton3.setText(stat3.getTitle());
        statButton4.setText(stat4.getTitle());
        twoPlayerSwitch.setChecked(twoPlayerScore);
        showStatsSwitch.setChecked(showStatsValue);
        maxCheckoutsButton.setText(Integer.toString(maxCheckouts));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds only the help entry.
        getMenuInflater().inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        CharSequence helpText;

        switch (item.getItemId()) {
            case R.id.help:
                // The help text is an HTML string resource, rendered with Html.fromHtml for the
                // help dialog.
                helpText = Html.fromHtml(getResources().
                        getString(R.string.X01_scoreboard_options_help));

                HelpDialog.show(this, "Scoreboard Preferences", helpText);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The four slots are saved as enum ordinals, which onCreate turns back into stats. The
        // switches are saved from their current checked state, and maxCheckouts from the field the
        // dialog updates.
        outState.putInt("SB_STAT1", stat1.ordinal());
        outState.putInt("SB_STAT2", stat2.ordinal());
        outState.putInt("SB_STAT3", stat3.ordinal());
        outState.putInt("SB_STAT4", stat4.ordinal());
        Log.d("ScoreboardOptionsAct", "onSaveInstanceState: 2 player scoreboard = " + twoPlayerSwitch.isChecked());
        outState.putBoolean("SB_2_PLAYER_SCOREBOARD", twoPlayerSwitch.isChecked());
        outState.putBoolean("SB_SHOW_STATS", showStatsSwitch.isChecked());
        outState.putInt("SB_MAX_CHECKOUTS", maxCheckouts);
    }
}
