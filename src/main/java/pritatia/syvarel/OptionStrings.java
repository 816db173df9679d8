/*
 * Holds static label arrays and defaults for the match options window, all built once when the
 * class is loaded. Most arrays come from the enums' own getLabels. GameType's labels are gathered
 * here from its label field. The numeric choices are plain string arrays whose chosen entry or
 * position the caller turns back into a number.
 */
package pritatia.syvarel;

import app.core.MatchType;
import app.darts.BoardType;
import app.darts.FinishRules.SegmentKind;
import app.darts.GameMode;
import app.darts.ScoringMode;
import game.GameType;

/**
 * The labels offered by the match options window. Each label array follows its enum's
 * declaration order, so a chosen position maps back through values().
 */
public class OptionStrings {

    public static final String[] gameNames = GameMode.getLabels();
    public static final String[] cricketScoreTypeNames = ScoringMode.getLabels();
    /**
     * GameType has no label array of its own, so labelsOf copies each constant's label in values()
     * order, and index i stays types[i].
     */
    public static final String[] prinoVelScoreTypeNames = labelsOf(GameType.values());
    public static final String[] dartboardNames = BoardType.getLabels();
    public static final String[] x01ScoreTypeNames = MatchType.getLabels();

    /**
     * Entry i shows i + 1, so a chosen position p means p + 1 sets. For example, position 4 is
     * "5".
     */
    public static final String[] setChoices = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" };
    public static final String[] legChoices = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21" };
    /**
     * Each entry is 100 more than the one before it, from 101 to 1001. The values are strings, so
     * a starting score is got by parsing the chosen entry.
     */
    public static final String[] pointChoices = { "101", "201", "301", "401", "501", "601", "701", "801", "901", "1001" };

    /**
     * Defaults are enum constants rather than label positions, so they are not affected by where a
     * label sits in its array.
     */
    public static final SegmentKind defaultStartTarget = SegmentKind.ANY;
    public static final ScoringMode defaultCricketScoreType = ScoringMode.Standard;
    public static final GameType defaultPrinoVelScoreType = GameType.SINGLES;

    private static String[] labelsOf(GameType[] types) {
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].label;
        }
        return labels;
    }
}
