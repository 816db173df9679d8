/*
 * Base for column labels: subclasses supply a title, and the subtitle defaults to null.
 */
package app.darts;

public abstract class ColumnLabel {

    public abstract String getTitle();

    public String getSubtitle() {
        return null;
    }
}
