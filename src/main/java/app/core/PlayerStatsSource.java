/*
 * Implementations map a stat slot and a player position to text ready to show.
 */
package app.core;

/**
 * Supplies the text of one stat cell in the match summary: stat slots are numbered 1 to 4 and
 * players by their position in the current match.
 */
public interface PlayerStatsSource {
	public String getPlayerStat(int stat, int player);
}
