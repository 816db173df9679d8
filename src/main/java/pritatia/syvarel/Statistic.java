package pritatia.syvarel;

import pritatia.syvarel.ScoreFormat.FormatType;
import app.darts.BoardType;

/**
 * One ranking measure: column holds an SQL column or expression, and format says how values are
 * shown.
 */
public class Statistic
{
    private final String label;
    public final FormatType format;
    public final boolean summaryOnly;
    public final boolean primary;
    public final boolean detailed;
    public final String description;
    private String column;

    Statistic(String label, String column, FormatType format, boolean primary, boolean detailed, boolean summaryOnly, String description)
    {
        this.label = label;
        this.column = column;
        this.format = format;
        this.primary = primary;
        this.detailed = detailed;
        this.summaryOnly = summaryOnly;
        this.description = description;
    }

    public String getColumn()
    {
        return column;
    }

    /**
     * The BoardType argument is not used; every type gets the same label.
     */
    public String getValueFor(BoardType type)
    {
        return label;
    }

    /**
     * column is the only field that can change after construction.
     */
    public void setColumn(String newColumn)
    {
        column = newColumn;
    }
}
