/*
 * Plain counters with no logic. reset zeroes all eight, so one instance can be filled again for
 * another tally.
 */
package darts.match;

/**
 * Visits and missed darts in the four labelled score bands, filled by ScoreBands.accumulate.
 * rangeN counts visits begun in band N; rangeNNonOs the darts of those visits that neither
 * checked out nor scored.
 */
public class BandTotals {
    public int range1, range2, range3, range4;
    public int range1NonOs, range2NonOs, range3NonOs, range4NonOs;

    public void reset() {
        range1 = range2 = range3 = range4 = 0;
        range1NonOs = range2NonOs = range3NonOs = range4NonOs = 0;
    }
}
