/*
 * Describes a labelled, coloured marker value on one of a chart's axes, and converts it to and
 * from a Bundle using the keys axis, value, colour and label.
 */
package app.chart;

import android.graphics.Color;
import android.os.Bundle;

public class ChartMarker {
    public final int axis;
    public final float value;
    public final int colour;
    public final String label;

    public ChartMarker(int axis, float value, int colour, String label) {
        this.axis = axis;
        this.value = value;
        this.colour = colour;
        this.label = label;
    }

    public boolean isPrimaryAxis() {
        // Axis 0 is the primary axis; any other number, including a negative one, counts as not
        // primary.
        return axis == 0;
    }
    public static ChartMarker fromBundle(Bundle bundle) {
        // A null bundle gives a null marker rather than a default one, so callers must check the
        // result.
        if (bundle == null)
            return null;

        // Missing keys default to axis 0, value -1, white and an empty label.
        return new ChartMarker(
                bundle.getInt("axis", 0),
                bundle.getFloat("value", -1.0f),
                bundle.getInt("colour", Color.WHITE),
                bundle.getString("label", ""));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt   ("axis",    axis);
        bundle.putFloat ("value",   value);
        bundle.putInt   ("colour",  colour);
        bundle.putString("label",   label);
        return bundle;
    }
}
