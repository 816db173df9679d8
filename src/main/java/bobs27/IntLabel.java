/*
 * A column label whose title is its integer value in decimal, so 27 shows as "27".
 */
package bobs27;

import app.darts.ColumnLabel;

public class IntLabel extends ColumnLabel {

    public final int value;

    public IntLabel(int value)
    {
        this.value = value;
    }
    @Override
    public String getTitle() {
        return Integer.toString(value);
    }
}
