/*
 * Counter for one histogram bar. It starts at zero and add raises it by the given count.
 */
package pritatia.syvarel.widget;

/**
 * One bar of a score histogram.
 */
public class ScoreBucket {

    public int frequency = 0;

    public void add(int count) {
        frequency += count;
    }
}
