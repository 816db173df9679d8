/*
 * Holds an alias and, after divide, a numerator and a denominator, and renders them in toString as
 * one SELECT column. divide returns this, so creating and dividing chain in one expression.
 */
package pritatia.syvarel.widget;

/**
 * A result column computed by the query: numerator over denominator, named by the alias. The
 * numerator is cast to REAL, so 30 over 12 gives 2.5 rather than 2. A zero denominator gives NULL.
 */
public class RatioExpression {

    private final String alias;
    private String numerator;
    private String denominator;

    public RatioExpression(String alias) {
        this.alias = alias;
    }

    /**
     * Both arguments are SQL expressions over the table's columns.
     */
    public RatioExpression divide(String numerator, String denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        return this;
    }

    /**
     * For example "CAST(marks AS REAL) / (rounds) AS marks_per_round".
     */
    @Override
    public String toString() {
        // The denominator is wrapped in parentheses, so a sum such as a + b is divided as a whole.
        return "CAST(" + numerator + " AS REAL) / (" + denominator + ") AS " + alias;
    }
}
