package app.core;

import pritatia.syvarel.CheckoutHints;
import pritatia.syvarel.ScoreboardOptions;
import darts.match.PlayerState;
import darts.match.WinnerSet;

/** Prompts for match callout details  */
public class TurnMessageBuilder {

    public final X01Scoreboard game;
    public final PlayerState stats;
    public final WinnerSet winners;
    public final int startScore;

    public int legCount = 0;
    public boolean finished = false;
    public Integer winnerId = null;
    public boolean matchOver = false;
    public boolean practice = false;
    public final boolean notStarted;

    public TurnMessageBuilder(X01Scoreboard game) {

        this.game = game;
        this.stats = game.match.getDisplay();
        this.winners = game.getWinners();

        this.legCount = stats.getTurnCount();
        this.practice = (stats.getPlayerCount() == 1);

        // These values are copied once at construction and do not follow later state changes.
        this.startScore = stats.getLegsWon();
        this.finished = stats.isLegWon();
        this.matchOver = stats.isMatchWon();
        this.winnerId = stats.getHits();

        // True until the game has started.
        this.notStarted = !game.hasStarted();
    }

    /**
     * Both paths give the same result: "Game on!" (or "Practice..." for one player) at leg start
     * before the game has started, "No outshot" once it has started with no outshots, and ""
     * otherwise.
     */
    public String buildMessage(CheckoutHints hints) {

        // flag to indicate the leg has just begun
        boolean legStart = this.legCount == hints.index;

        if (ScoreboardOptions.maxCheckouts == 0) {

            if (notStarted) {

                if (legStart) {
                    return this.practice ? "Practice..." : "Game on!";
                }
            }
            else if (! hints.hasOutshots()) {
                return "No outshot";
            }
            return "";
        }

        if (notStarted) {
            if (legStart) {
                return this.practice ? "Practice..." : "Game on!";
            }
        }
        else if (! hints.hasOutshots()) {
            return "No outshot";
        }
        return "";
    }
}
