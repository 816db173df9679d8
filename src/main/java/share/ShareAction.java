/*
 * Base for the share kinds: each takes a match, builds its data in prepareData, which may throw
 * when that fails, and then sends it in share. The two calls are expected in that order. The
 * helpers join strings and word the match result.
 */
package share;

import pritatia.share.SharedDataNotCreatedException;

import android.app.Activity;
import android.content.Context;

import app.core.AbstractMatch;
import darts.match.WinnerSet;

import java.util.ArrayList;

public abstract class ShareAction {
    protected final AbstractMatch match;

    public abstract void prepareData(Context context) throws SharedDataNotCreatedException;

    public abstract void share(Activity activity);

    public ShareAction(AbstractMatch match) {
        this.match = match;
    }

    protected static String joinWithBar(ArrayList<String> items) {
        return join(items, " | ");
    }

    /**
     * Glue goes only between items, so ["a", "b"] with " | " gives "a | b" and an empty list gives
     * "".
     */
    protected static String join(ArrayList<String> items, String glue) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(glue);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    protected String getResultMessage() {
        WinnerSet top = match.getWinners();
        String players = match.getPlayerNames();
        // Several winners who are all the players give a plain draw, and several out of more give
        // a draw by the named players. One winner gives "wins" and any other winner set gives
        // "win". No winners gives "".
        if (top.hasAny()) {
            if (top.hasMultiple()) {
                if (top.size() == match.getPlayerCount()) {
                    return "Match drawn!";
                } else {
                    return "Match drawn by " + players + "!";
                }
            } else if (top.isSingle()) {
                return players + " wins!";
            } else {
                return players + " win!";
            }
        }
        return "";
    }

}
