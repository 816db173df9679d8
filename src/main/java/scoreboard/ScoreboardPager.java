package scoreboard;

/**
 * Hosts scoreboard pages. The host is the activity that a page is shown in.
 */
public interface ScoreboardPager {
}
