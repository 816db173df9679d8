/*
 * Splits a visit map's scores into four bands using four ascending bounds and gives each band a
 * label. accumulate fills a BandTotals, and getLabels returns the labels in band order.
 */
package darts.match;

import java.util.HashMap;

/**
 * The bounds must be ascending. Scores below firstBound are not counted, and scores at or above
 * fourthBound fall in band four, one band per label.
 */
public class ScoreBands {
    public final int firstBound;
    public final int secondBound;
    public final int thirdBound;
    public final int fourthBound;
    public final String lowLabel;
    public final String midLabel;
    public final String hiLabel;
    public final String maxLabel;
    public ScoreBands(int firstBound, int secondBound,
                      int thirdBound, int fourthBound,
                      String lowLabel, String midLabel, String hiLabel,
                      String maxLabel) {
        this.firstBound = firstBound;
        this.secondBound = secondBound;
        this.thirdBound = thirdBound;
        this.fourthBound = fourthBound;
        this.lowLabel = lowLabel;
        this.midLabel = midLabel;
        this.hiLabel = hiLabel;
        this.maxLabel = maxLabel;
    }

    /**
     * Resets the totals first, so each call replaces the previous counts. Each band receives the
     * key's visits and, separately, those visits that were neither a hit nor a scoring visit. With
     * bounds 40, 60, 100 and 140, a score of 100 lands in band three and 180 in band four.
     */
    public void accumulate(HashMap<Integer, VisitTally> visitMap, BandTotals t) {
        t.reset();
        for(int score : visitMap.keySet()) {
            VisitTally visitTally = visitMap.get(score);
            int visits = visitTally.visits;
            int missDarts = visits - visitTally.oneDartHits -
                    visitTally.twoDartHits -
                    visitTally.threeDartHits -
                    visitTally.scoringVisits;
            if (score < firstBound) {
                continue;
            } else if (score < secondBound) {
                t.range1 += visits;
                t.range1NonOs += missDarts;
            } else if (score < thirdBound) {
                t.range2 += visits;
                t.range2NonOs += missDarts;
            } else if (score < fourthBound) {
                t.range3 += visits;
                t.range3NonOs += missDarts;
            } else {
                t.range4 += visits;
                t.range4NonOs += missDarts;
            }
        }
    }

    /**
     * Returns a new array on each call, ordered from range1 to range4.
     */
    public String[] getLabels() {
        return new String[] {lowLabel, midLabel, hiLabel, maxLabel};
    }
}
