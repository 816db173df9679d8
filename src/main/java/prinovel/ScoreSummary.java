/*
 * A column label whose title is its two integers, formatted as a ratio by
 * ScoreFormat.ratioWithSeparator with a space as separator.
 */
package prinovel;

import app.darts.ColumnLabel;

public class ScoreSummary extends ColumnLabel {

    public final int first;
    public final int second;

    public ScoreSummary(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getTitle() {
        return pritatia.syvarel.ScoreFormat.ratioWithSeparator(first, second, " ");
    }
}
