/*
 * An X01 match that passes a fixed 0 as the scoreboard's fifth constructor argument, builds its
 * title from the engine's sets-to-win count, and returns the engine's winners.
 */
package app.core;

import app.darts.FinishRules;
import app.darts.GameStats;
import darts.match.WinnerSet;

import java.util.Collection;

public class X01Match extends X01Scoreboard {

    public X01Match(FinishRules rules, GameStats board, int points, int numLegs, Collection<? extends Team> teams, int[] handicap) {
        super(rules, board, points, numLegs, 0, teams, handicap);
    }

    @Override
    public String getTitle2() {

        StringBuilder builder = new StringBuilder();
        builder.append("Best of ");

        // The sets-to-win count is shown as legs: 1 gives "Best of 1 leg" and 3 gives "Best of 3
        // legs".
        int legs = this.match.getSetsToWin();

        builder.append(legs).append(" leg");
        if (legs > 1) {
            builder.append("s");
        }
        return builder.toString();
    }

    @Override
    public WinnerSet getWinners() {

        return match.getWinners();
    }
}
