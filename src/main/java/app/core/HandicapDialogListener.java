/*
 * Writes the chosen handicap value back into the team settings held by its HandicapClickListener
 * and refreshes the list.
 */
package app.core;

import android.content.DialogInterface;

class HandicapDialogListener implements DialogInterface.OnClickListener {

    final HandicapClickListener clickListener;

    HandicapDialogListener(HandicapClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /* Store the chosen point setting */
        clickListener.settings.setTargetScore(Integer.parseInt(clickListener.adapter.setup.getHandicapChoices()[which]));
        // The redraw shows the new number and its default/non-default colour; the choices must be
        // numeric text for parseInt to succeed.
        clickListener.adapter.notifyDataSetChanged();

        dialog.dismiss();
    }
}
