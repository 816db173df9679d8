/*
 * Shares text and a subject given at construction as plain text through the system chooser, using
 * the subject as the chooser title. Nothing has to be built beforehand, so prepareData does
 * nothing.
 */
package share;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ShareCompat;

import app.core.AbstractMatch;

public class IntentShare extends ShareAction {
    private final String text;
    private final String subject;

    public IntentShare(AbstractMatch match, String text, String subject) {
        super(match);
        this.text = text;
        this.subject = subject;
    }

    @Override
    public void prepareData(Context context) {

    }

    @Override
    public void share(Activity activity) {
        ShareCompat.IntentBuilder.from(activity)
                .setEmailTo(new String[0])
                .setText(text)
                .setChooserTitle(subject)
                .setType("text/plain")
                .startChooser();
    }
}
