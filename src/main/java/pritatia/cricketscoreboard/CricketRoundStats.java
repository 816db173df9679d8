/*
 * Holds per-player totals for one snapshot of a cricket match, with one PlayerTotals per player
 * and every counter starting at zero.
 */
package pritatia.cricketscoreboard;

public class CricketRoundStats {

    public class PlayerTotals {

        public int turns = 0;
        public int points = 0;
        public int marks = 0;
        public int totalScore = 0;

        /**
         * Divides marks by turns, and returns -1 when turns is zero or negative so nothing divides
         * by zero; for example, 9 marks over 3 turns gives 3.0.
         */
        public double averageMarks(){
            if (turns > 0){
                return ((double) marks) / ((double) turns);
            } else {
                return -1;
            }
        }

        /**
         * Averages totalScore rather than points, and uses the same -1 result when there are no
         * turns.
         */
        public double averagePoints(){
            if (turns > 0){
                return ((double) totalScore) / ((double) turns);
            } else {
                return -1;
            }
        }
    }

    public PlayerTotals[] players;

    public CricketRoundStats(final int playerCount){
        players = new PlayerTotals[playerCount];
        for (int i = 0; i < playerCount; i++){
            players[i] = new PlayerTotals();
        }
    }

}
