/*
 * CutThroatGame passes points on only when the base result is CARRY_ON.
 */
package darts;

/**
 * The result of scoring one cricket hit.
 */
public enum TurnResult {
    CARRY_ON,
    NO_SCORE,
    MATCH_ALREADY_FINISHED
}
