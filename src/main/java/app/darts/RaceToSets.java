/*
 * Stores a sets count and a legs count and exposes both as its serialized parts under the record
 * name "rs". When applied, it passes only legs to the engine.
 */
package app.darts;

import darts.match.MatchEngine;

public class RaceToSets extends ColonSerializable {

    private final int sets;
    private final int legs;

    public RaceToSets(int sets, int legs) {
        this.sets = sets;
        this.legs = legs;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void apply(MatchEngine engine) {
        engine.clearUndoHistoryFor(legs, true);
    }

    @Override
    public String[] getParts() {
        return new String[] {String.valueOf(sets), String.valueOf(legs)};
    }

    @Override
    public String getRecordName() {
        return "rs";
    }
}
