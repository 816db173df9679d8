/*
 * Keeps one cricket number's running marks out of 21. It starts from baseMarks and adds each
 * entry's scoreValue in order; setMarks feeds the default label.
 */
package pritatia.cricketscoreboard;

import app.darts.ScoreHistory;

class CricketNumberRow extends ScoreHistory
{
    private final int number;
    private final int baseMarks;
    private int points = 0;
    private int marks = 0;

    @Override
    public String getHeader() {
        return CricketScoreEntry.formatNumber(number);
    }

    @Override
    public String getFooter() {
        return baseMarks + " / 21"; }

    @Override
    public String getRowLabel(int i) {
        // Row i totals baseMarks plus the scoreValue of entries 0 through i, so with base 3 and
        // entries worth 1 and 2, row 1 reads "6 / 21"; the size check stops at the end of the
        // list.
        int marksAchieved = baseMarks;
        for(int n = 0; n <= i && n < entries.size(); ++n)
            marksAchieved += ((CricketScoreEntry) entries.get(n).text).scoreValue;
        return marksAchieved + " / 21";
}

    public CricketNumberRow(int baseMarks, int number) {
        this.baseMarks = baseMarks;
        this.number = number;
    }

    @Override
    protected String getDefaultLabel() {
        return CricketScoreEntry.formatMarkScore(marks, points, "no score");
    }

    void setMarks(int marks, int points)
    {
        this.marks = marks;
        this.points = points;
    }
}
