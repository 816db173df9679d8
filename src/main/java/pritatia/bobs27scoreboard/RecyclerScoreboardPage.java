/*
 * Scoreboard pager page that overrides only the layout, using the Bob's 27 recycler scoreboard
 * layout.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.R;

import scoreboard.ScoreboardPage;
import scoreboard.ScoreboardPager;

class RecyclerScoreboardPage extends ScoreboardPage {

    public RecyclerScoreboardPage(ScoreboardPager parent, int pageNo) {
        super(parent, pageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bobs27_scoreboard_recycler;
    }
}
