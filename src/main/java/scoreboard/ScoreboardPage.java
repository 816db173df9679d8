/*
 * Passes pageNo on as the view's row count; a pager that is not an Activity fails with
 * ClassCastException.
 */
package scoreboard;

import android.app.Activity;

/**
 * A ScoreboardView shown as a page of its pager, which is the hosting activity.
 */
public class ScoreboardPage extends ScoreboardView {

    public ScoreboardPage(ScoreboardPager parent, int pageNo) {
        super((Activity) parent, pageNo);
    }
}
