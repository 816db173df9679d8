/*
 * Builds an SQLite expression for the share of darts in the top score bands, from band maxRange up
 * to band 4, and stores it with setColumn. The expression divides a summed column count by a
 * denominator the subclass supplies, and yields -1 when the denominator is zero or the result is
 * NULL.
 */
package pritatia.syvarel;

abstract class RangeSqlStat extends Statistic
{
	final int maxRange;

	public RangeSqlStat(int maxRange)
	{
		super("not used", 
				"not used", 
				ScoreFormat.FormatType.PERCENTAGE, true, false, true, null);
		
		this.maxRange = maxRange;
		// buildQuery runs inside this constructor, so subclass overrides of getDartColumn and
		// getDenominatorSql run before the subclass's own fields are assigned; maxRange is set
		// just above because buildQuery reads it.
		setColumn( buildQuery() );
	}

	private String buildQuery()
	{
		StringBuilder buffer = new StringBuilder("IFNULL(CAST(");
		buffer.append( getDartColumn( 4 ) );
		
		// Bands are added from 4 downward: maxRange 4 gives column 4 alone, 2 gives 4 + 3 + 2, and
		// 1 or less gives all four.
		if (maxRange <= 3)
		{
			buffer.append(" + ");
			buffer.append( getDartColumn( 3 ) );
		}
		if (maxRange <= 2)
		{
			buffer.append(" + ");
			buffer.append( getDartColumn( 2 ) );
		}
		if (maxRange <= 1)
		{
			buffer.append(" + ");
			buffer.append( getDartColumn( 1 ) );
		}

		buffer.append( " AS REAL) / CAST(NULLIF(");		
		buffer.append( getDenominatorSql() );
		buffer.append(", 0) AS REAL), -1)");
		return buffer.toString();
	}

	abstract String getDartColumn(int i);

	protected abstract String getDenominatorSql();
}
