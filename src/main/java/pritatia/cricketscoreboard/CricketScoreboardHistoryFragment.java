package pritatia.cricketscoreboard;

import pritatia.dartmatchcommon.ScoreboardHistoryFragment;

/**
 * The undone-visits panel of the cricket scoreboard.
 */
public class CricketScoreboardHistoryFragment extends ScoreboardHistoryFragment {
}
