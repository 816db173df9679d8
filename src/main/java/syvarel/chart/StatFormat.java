/*
 * Chart value with text, numbers and an empty flag; describe gives "n/a" when empty.
 */
package syvarel.chart;

public abstract class StatFormat {

    protected abstract String getText();
    protected abstract float[] getValues();
    protected abstract boolean isEmpty();

    String describe () {
        if ( isEmpty() ) return "n/a";
        else return getText();
    }

    boolean isSpecial () {
        return false;
    }
}
