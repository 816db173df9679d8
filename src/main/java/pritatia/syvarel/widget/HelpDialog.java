/*
 * Builds and shows an AlertDialog in one call. The OK button has no listener, so it only closes
 * the dialog.
 */
package pritatia.syvarel.widget;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a screen's help text in a dialog with an OK button.
 */
public class HelpDialog {

    public static void show(Activity activity, CharSequence title, CharSequence text) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("OK", null)
                .show();
    }
}
