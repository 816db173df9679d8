/*
 * Holds one cricket score entry's points, marks, scored value and number, and formats them as a
 * title and subtitle. The static formatters are also used for CricketNumberRow's header and
 * default label.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.ScoreFormat;

import app.darts.ColumnLabel;

import java.util.Locale;

public class CricketScoreEntry extends ColumnLabel
{
    public final int points;
    public final int marks;
    public final int scoreValue;
    public final int number;

    public CricketScoreEntry(int points, int marks, int value, int number) {
        this.points = points;
        this.marks = marks;
        this.scoreValue = value;
        this.number = number;
    }

    @Override
    public String getSubtitle() {
        return formatMarkScore(marks, points, "--");
    }

    @Override
    public String getTitle() {
        return formatNumber(number);
    }

    public static String formatNumber(int number) {
        return ScoreFormat.signedInteger(number);
    }

    static String formatMarkScore(int marks, int points, String emptyText) {
        // The wording depends on which counts are above zero: 1 mark and 0 points gives "1 mark",
        // 2 marks and 15 points gives "2 marks, 15 points", 0 marks and 20 points gives "20
        // points", and zero or negative counts for both give emptyText; the UK locale fixes the
        // digit format.
        String markLabel = marks == 1 ? "mark" : "marks";
        if(marks > 0) {
            if(points > 0) {
                return String.format(Locale.UK, "%d %s, %d points",
                        marks, markLabel, points); }
            else return String.format(Locale.UK, "%d %s", marks, markLabel); }
        else {
            if(points > 0) {
                return String.format(Locale.UK, "%d points", points); }
            else return emptyText; }
    }
}
