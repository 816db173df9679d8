/*
 * Plugs the Bobs27 game mode, its options layout and its help text into the shared scoreboard
 * options base class; there are no options here for saveOptions to store.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.R;

import app.darts.GameMode;

import common.BaseScoreboardOptionsActivity;

public class Bobs27ScoreboardOptionsActivity extends BaseScoreboardOptionsActivity {
    @Override
    protected int getLayoutResId() { return R.layout.bobs27_scoreboard_options; }

    @Override
    protected void saveOptions() {
    }

    @Override
    protected GameMode getGameType() { return GameMode.Bobs27; }

    @Override
    protected int getHelpResId() { return R.string.bobs27_scoreboard_options_help; }
}
