/*
 * A column label whose title is its integer in decimal, so 20 gives "20".
 */
package app.core;

import app.darts.ColumnLabel;

public class NumericLabel extends ColumnLabel {

    public final int value;

    public NumericLabel(int value) {
        this.value = value;
    }

    @Override
    public String getTitle() {
        return Integer.toString(value);
    }
}
