package app.chart;

import s2.f_2;

/**
 * Formatter that gives an empty label for every value.
 */
public class EmptyFormatter extends f_2 {

    /**
     * Holds no state, so one instance can serve any number of axes.
     */
    @Override
    public String f(float value) {
        // Return the empty string regardless of value.
        return "";
    }
}
