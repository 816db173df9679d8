package prinovel;

/**
 * One Target Practice mode's totals for a player: games played and darts thrown, with the fewest,
 * most and average darts per game.
 */
public class PlayerStatsSource {
    public final int gamesPlayed;
    public final int attempted;
    public final int best;
    public final int worst;
    public final double average;

    public PlayerStatsSource(int gamesPlayed, int attempted, int best, int worst, double average) {
        this.gamesPlayed = gamesPlayed;
        this.attempted = attempted;
        this.best = best;
        this.worst = worst;
        this.average = average;
    }
}
