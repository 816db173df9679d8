/*
 * A Statistic with a fixed label whose value for a board type is that board's low range label.
 */
package pritatia.syvarel;

import app.darts.BoardType;

public class NamedRange extends Statistic {
    NamedRange(String label) {
        super("not used", label, ScoreFormat.FormatType.INTEGER, true, false, false, null);
    }

    @Override
    public String getValueFor(BoardType boardType) {
        return boardType.getRanges().lowLabel;
    }
}
