package pritatia.syvarel;

import pritatia.syvarel.ScoreFormat.FormatType;
import app.darts.BoardType;

/**
 * One ranking measure: column holds an SQL column or expression, and format says how values are
 * shown.
 */
public class Statistic
{
    private final String column;
    public final FormatType format;
    public final boolean summaryOnly;
    public final boolean primary;
    public final boolean detailed;
    public final String description;
    private String title;

    Statistic(String column, String title, FormatType format, boolean primary, boolean detailed, boolean summaryOnly, String description)
    {
        this.column = column;
        this.title = title;
        this.format = format;
        this.primary = primary;
        this.detailed = detailed;
        this.summaryOnly = summaryOnly;
        this.description = description;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * The BoardType argument is not used; every type gets the same column string.
     */
    public String getValueFor(BoardType type)
    {
        return column;
    }

    /**
     * title is the only field that can change after construction.
     */
    public void setTitle(String newTitle)
    {
        title = newTitle;
    }
}
