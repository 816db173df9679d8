/*
 * Plugs the Cricket game mode, its options layout and its help text into the shared scoreboard
 * options base class; there are no options here for saveOptions to store.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.R;

import app.darts.GameMode;

import common.BaseScoreboardOptionsActivity;

public class CricketScoreboardOptionsActivity extends BaseScoreboardOptionsActivity {
    @Override
    protected int getLayoutResId() { return R.layout.cricket_scoreboard_options; }

    @Override
    protected void saveOptions() {
    }

    @Override
    protected GameMode getGameType() { return GameMode.Cricket; }

    @Override
    protected int getHelpResId() { return R.string.cricket_scoreboard_options_help; }
}
