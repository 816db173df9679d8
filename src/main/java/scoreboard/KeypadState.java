/*
 * Holds a keypad's settings as public fields, set through chainable with-methods. Each of these
 * changes this same object and returns it, so a caller can build the whole state in one
 * expression.
 */
package scoreboard;

import app.darts.DartTarget;
import app.darts.TargetNameFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * What a practice keypad shows: the targets its keys stand for, how they are labelled, and
 * whether the keys select targets for Enter (enter mode) or submit at once.
 */
public class KeypadState {

    /**
     * Kept from construction and used only when withLabels copies it into labeler; until then the
     * keys use the default formatter created with the field.
     */
    private final TargetNameFormatter config;

    public List<DartTarget> darts = new ArrayList<>();
    public boolean enterMode = false;
    public boolean doubleAllowed = false;
    public TargetNameFormatter labeler = new TargetNameFormatter();
    /**
     * The target the visit aims at; a miss when the keys stand for the leg's own targets.
     */
    public DartTarget target = DartTarget.miss();

    public KeypadState(TargetNameFormatter config) {
        this.config = config;
    }

    public KeypadState withEnterMode() {
        enterMode = true;
        return this;
    }

    /**
     * Labels the keys with the game's own target names.
     */
    public KeypadState withLabels() {
        labeler = config;
        return this;
    }

    public KeypadState withTarget(DartTarget target) {
        this.target = target;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show in
     * this state.
     */
    public KeypadState withThrows(ArrayList<DartTarget> darts) {
        this.darts = darts;
        return this;
    }
}
