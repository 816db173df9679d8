package app.darts;

import darts.match.MatchEngine;

/**
 * An object that applies itself to a MatchEngine.
 */
public abstract class StatsEntry {

    /**
     * The default implementation returns false.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Each entry type makes its own change to the engine.
     */
    abstract public void apply(MatchEngine matchEngine);
}
