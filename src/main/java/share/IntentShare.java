package share;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.o_2;

import app.core.AbstractMatch;

/**
 * Text and subject are fixed at construction, so prepareData has nothing to build.
 */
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
        o_2.d(activity)
                .g(new String[0])
                .j(text)
                .f(subject)
                .k("text/plain")
                .l();
    }
}
