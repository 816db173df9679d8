/*
 * Builds a plain-text score summary in prepareData and stores it in text, which share then sends
 * through the system chooser. Until prepareData runs, the text is empty. The summary starts with
 * the title, adding any flags in parentheses joined by commas, then has one line per entry. A
 * result line and any stat types follow.
 */
package share;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ShareCompat;

import app.core.AbstractMatch;
import darts.match.WinnerSet;

import java.util.ArrayList;

public class TextShare extends ShareAction {

    private String text = "";

    public TextShare(AbstractMatch match) {
        super(match);
    }

    @Override
    public void prepareData(Context context) {
        // Build the title (with any flags), one line per entry, then the result and extra stats
        StringBuilder sb = new StringBuilder();

        WinnerSet top = match.getWinners();
        sb.append(match.getTitle());
        ArrayList<String> flags = match.getFlags();
        // For example, a title "Game" with flags x and y becomes "Game (x, y)".
        if (flags.size() > 0) {
            StringBuilder flagText = new StringBuilder();
            for (String flag : flags) {
                if (flagText.length() > 0) {
                    flagText.append(", ");
                }
                flagText.append(flag);
            }
            sb.append(" (").append(flagText).append(")");
        }

        ArrayList<ShareEntry> entries = match.getEntries();

        StringBuilder scores = new StringBuilder();
        for (ShareEntry entry : entries) {
            // Each line reads label, a colon, the unit, two spaces and then the value.
            scores.append("\n").append(entry.label).append(":").append(match.getUnit()).append("  ").append(entry.value);
        }
        sb.append(scores);

        // The result line is shown only when there are winners and more than one player.
        if (top.hasAny() && match.getPlayerCount() > 1) {
            sb.append("\n").append(getResultMessage());
        }

        ArrayList<String> statTypes = match.getStatTypes();
        // A null list of stat types simply adds nothing.
        if (statTypes != null) {
            for (String statType : statTypes) {
                sb.append("\n").append(statType);
            }
        }

        text = sb.toString();
    }


    @Override
    public void share(Activity activity) {
        ShareCompat.IntentBuilder.from(activity)
                .setEmailTo(new String[0])
                .setText(text)
                .setChooserTitle("Share score as text")
                .setType("text/plain")
                .startChooser();
    }


}
