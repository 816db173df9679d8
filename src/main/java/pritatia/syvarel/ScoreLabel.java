package pritatia.syvarel;

import app.darts.BoardType;

class ScoreLabel extends RangeSqlStat {
    public ScoreLabel(int dartColumnIndex) {
        super(dartColumnIndex);
    }

    @Override
    public String getValueFor(BoardType boardType) {
        // Values 1 to 3 show that tier's threshold with a plus, so a first bound of 100 shows as
        // "100+". 4 shows the exact max score, and any other value shows "?".
        switch (maxRange) {
            case 1: return boardType.getRanges().firstBound + "+";
            case 2: return boardType.getRanges().secondBound + "+";
            case 3: return boardType.getRanges().thirdBound + "+";
            case 4: return "" + boardType.getRanges().fourthBound;
            default: return "?";
        }
    }

    /**
     * The visit count of score band i on the statistics row: range1 to range4 hold the visits in
     * the bands from the board's first bound up, range4 being the top band.
     */
    @Override
    protected String getDartColumn(int throwIndex) {
        return "range" + throwIndex;
    }

    /**
     * All visits, so the statistic is the share of visits scoring at least the label's score.
     */
    @Override
    protected String getDenominatorSql() {
        return "turns";
    }
}
