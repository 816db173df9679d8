/*
 * When a team's handicap field is tapped, opens a single-choice dialog of handicap point values
 * with the current target score preselected. The choice is handed to HandicapDialogListener, which
 * reads the adapter, settings and label held here.
 */
package app.core;

import pritatia.syvarel.MatchSettings;

import android.app.AlertDialog;
import android.view.View;

import java.util.Arrays;

class HandicapClickListener implements View.OnClickListener {

    final TeamSetupAdapter adapter;
    final MatchSettings settings;
    final String label;

    HandicapClickListener(final TeamSetupAdapter adapter, final MatchSettings settings, final String label) {

        this.adapter = adapter;
        this.settings = settings;
        this.label = label;
    }

    @Override
    public void onClick(View v) {

        /* Find index of point option matching the current setting */
        final int option = Arrays.asList(adapter.setup.getHandicapChoices()).
                           indexOf(String.valueOf(settings.getTargetScore()));

        // indexOf compares the score as text, so a value not among the choices gives -1 and the
        // dialog opens with nothing checked.
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        // The title falls back to the row label, such as "Team 2", when the team has no name.
        dialog.setTitle("Points per leg - " + settings.nameOrDefault(label));
        dialog.setSingleChoiceItems(adapter.setup.getHandicapChoices(), option, new HandicapDialogListener(this));
        dialog.create().show();
    }
}
