/*
 * The outcomes of Game.addThrow: play continues, has just ended, or had already ended.
 */
package darts.game;

public enum ThrowResult {
    MATCH_FINISHED,
    MATCH_ALREADY_FINISHED,
    CARRY_ON
}
