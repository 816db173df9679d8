package pritatia.syvarel;

import app.darts.BoardType;

class ScoreLabel extends RangeSqlStat {
    public ScoreLabel(int dartColumnIndex) {
        super(dartColumnIndex);
    }

    @Override
    public String getValueFor(BoardType boardType) {
        // Values 1 to 3 show that tier's threshold with a plus, so a lowScore of 100 shows as
        // "100+". 4 shows the exact max score, and any other value shows "?".
        switch (maxRange) {
            case 1: return boardType.getRanges().lowScore + "+";
            case 2: return boardType.getRanges().midScore + "+";
            case 3: return boardType.getRanges().highScore + "+";
            case 4: return "" + boardType.getRanges().maxScore;
            default: return "?";
        }
    }

    @Override
    protected String getDartColumn(int throwIndex) {
        // Both SQL hooks throw if reached, so this stat can only supply a label.
        throw new AbstractMethodError();
    }

    @Override
    protected String getDenominatorSql() {
        throw new AbstractMethodError();
    }
}
