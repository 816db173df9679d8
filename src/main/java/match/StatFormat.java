package match;

/**
 * Result of a Target Practice hand, as returned by game.Board and game.Game.
 */
public enum StatFormat {
    /**
     * The hand was recorded and every leg is now full.
     */
    MATCH_FINISHED,
    /**
     * The hand filled the player's leg; the turn moved to the next leg that is not full.
     */
    PLAYER_FINISHED_CARRY_ON,
    /**
     * The hand was recorded and the turn moved on.
     */
    CARRY_ON,
    /**
     * The leg at the turn was already full and nothing was recorded.
     */
    MATCH_ALREADY_FINISHED,
    /**
     * More targets remain than the darts given for the finish.
     */
    ILLEGAL_OUTSHOT
}
