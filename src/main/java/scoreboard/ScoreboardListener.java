package scoreboard;

/**
 * Implemented by the scoreboard activities, which host their ScoreboardView as its pager.
 */
public interface ScoreboardListener extends ScoreboardPager {
}
