/*
 * Extends Team with per-board ability figures and a target score. statsFor returns the doubles
 * figures for DOUBLES and the singles figures for every other board type; setTargetScore clamps to
 * 51..5001, while computeTargetScore clamps its input and then rounds.
 */
package pritatia.syvarel;

import app.core.Team;
import app.darts.BoardType;

public class MatchSettings extends Team {

    public AbilityStats singlesStats = new AbilityStats();
    public AbilityStats doublesStats = new AbilityStats();
    private int targetScore = 0;

    public class AbilityStats {

        public boolean hasMaxScore = false;

        private double sum = 0.0;
        private double average = 0.0;

        public double weight = 0.0;

        public double getAverage(){
            // With no stored average the sum is scaled up, so a sum of 40 gives 50.
            return (average < 0.001) ? sum / 0.8 : average;
        }

        public double getEstimate(){
            double sum = this.sum;
            // With no stored sum, 0.8 of the average stands in for it.
            if (sum < 0.001) {
                sum = average * 0.8;
            }
            // The factor rises from 1/3 at weight 0 to 0.9 at weight 0.5, where both branches
            // agree, and to 1 at weight 1; a sum of 30 at weight 0 gives 10.
            double e = (weight < 0.5)
                    ? ((5.0 + weight * 17.0) * sum / 15.0)
                    : ((8.0 + weight * 2.0) * sum / 10.0);

            return e;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public void setSum(double sum){
            this.sum = sum;
        }
    }

    public MatchSettings(long id,
                         String name,
                         boolean active,
                         boolean windowLong,
                         boolean individual) {
        super(id, name, active, windowLong, individual);
    }

    public AbilityStats statsFor(BoardType gameType){
        switch (gameType) {
            case DOUBLES:
                return doublesStats;
            default:
                return singlesStats;
        }
    }

    public int getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(int score) {
        targetScore = clampTarget(score);
    }

    public int computeTargetScore(int countdown, int colorIndex) {
        countdown = clampTarget(countdown);
        // Rounds to the nearest ten: 501 gives 500 and 55 gives 60; a colorIndex ending in 1 then
        // adds one, so 501 with colorIndex 11 gives 501.
        targetScore = ((countdown + 5) / 10) * 10;

        if (colorIndex % 10 == 1) {
            targetScore += 1;
        }

        return targetScore;
    }

    private int clampTarget(int score) {
        if(score < 51) score = 51;
        if(score > 5001) score = 5001;
        return score;
    }
}
