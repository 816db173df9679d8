/*
 * Collects Statistic settings through chained setters, each returning the same builder, and turns
 * them into a Statistic on build. By default a statistic is primary, not detailed and not
 * summary-only.
 */
package pritatia.syvarel;

import pritatia.syvarel.ScoreFormat.FormatType;

public class StatisticBuilder
{
    public Statistic build()
    {
        // Builds from the current settings, so one builder can be changed and built again while
        // earlier results keep the values they got.
        return new Statistic(title, column, format, primary, detailed, summaryOnly, description);
    }

    public StatisticBuilder withColumn(String column)
    {
        this.column = column;
        return this;
    }

    public StatisticBuilder withFormat(FormatType format)
    {
        this.format = format;
        return this;
    }

    public StatisticBuilder withTitle(String title)
    {
        this.title = title;
        return this;
    }

    public StatisticBuilder withPrimary(boolean primary)
    {
        this.primary = primary;
        return this;
    }

    public StatisticBuilder withSummaryOnly(boolean summaryOnly)
    {
        this.summaryOnly = summaryOnly;
        return this;
    }

    public StatisticBuilder withDetailed(boolean detailed)
    {
        this.detailed = detailed;
        return this;
    }

    private String title;
    private String column;
    private FormatType format;
    private boolean primary = true;
    private boolean detailed = false;
    private boolean summaryOnly = false;
    private String description = null;
}
