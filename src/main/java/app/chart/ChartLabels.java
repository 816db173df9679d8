/*
 * Stores a chart title together with its labels and writes both into a Bundle. The static getters
 * read each one back separately from such a Bundle.
 */
package app.chart;

import android.os.Bundle;

/**
 * An encoding/decoding of the labels for a chart to/from a Bundle.
 */
public class ChartLabels {
    String title;
    String[] labels;

    public ChartLabels(String title, String[] labels) {
        this.title = title;
        this.labels = labels;
    }

    public static String[] getLabels(Bundle bundle) {
        // Returns null when the bar-chart-labels key is absent, since no default is supplied.
        return bundle.getStringArray("bar-chart-labels");
    }

    public static String getTitle(Bundle bundle) {
        // Likewise returns null when no title was stored, unlike AxisRange, which defaults the
        // same key to an empty string.
        return bundle.getString("title");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("bar-chart-labels", labels);
        return bundle;
    }


}
