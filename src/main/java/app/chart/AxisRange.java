/*
 * Holds a titled integer range for a chart axis and moves it to and from a Bundle under the keys
 * title, min and max.
 */
package app.chart;

import android.os.Bundle;

public class AxisRange {
    public final String title;
    public final int min;
    public final int max;

    public AxisRange(String title, int min, int max) {
        this.title = title;

        // Handle when the min and max were given in the wrong order:
        if (max < min) {
            int swap = max;
            max = min;
            min = swap;
        }

        // After the swap, min is never greater than max; for example, AxisRange("x", 10, 2) stores
        // min 2 and max 10.
        this.min = min;
        this.max = max;
    }
    /**
     * Missing keys fall back to an empty title and the range 0 to 10. The constructor then
     * reorders a stored min that is above max.
     */
    public static AxisRange fromBundle(Bundle bundle) {
        return new AxisRange(
                bundle.getString("title", ""),
                bundle.getInt("min", 0),
                bundle.getInt("max", 10));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("min", min);
        bundle.putInt("max", max);
        return bundle;
    }
}
