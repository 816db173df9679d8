/*
 * Snapshot of a leg: points from getScore, turns from its position, and turns divided by points,
 * which is 0 when points is 0.
 */
package game;

public class Score {

    public final int points;
    public final int turns;
    public final double ratio;

    public Score(Leg leg) {
        this.points = leg.getScore();
        this.turns = leg.getPosition();
        this.ratio = leg.getScore() == 0 ? 0 : this.turns / (double) this.points;
    }

    public int remaining() {
        return points - turns;
    }
}
