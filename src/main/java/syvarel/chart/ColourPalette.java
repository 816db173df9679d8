/*
 * Defines the app's colour constants and preset colour arrays, and wraps an int array as a
 * palette. blend mixes two colours channel by channel, gradient uses it to build a list of fading
 * shades, and getColourList boxes the array for chart data sets.
 */
package syvarel.chart;

import android.graphics.Color;

import java.util.ArrayList;

public class ColourPalette {

    public static final int NAVY = Color.rgb(27, 58, 105);
    public static final int GREEN = Color.rgb(118, 227, 95);
    public static final int RED = Color.rgb(249, 104, 118);
    public static final int YELLOW = Color.rgb(240, 240, 50);
    public static final int BLUE = Color.rgb(60, 130, 255);
    public static final int DARK_ORANGE = Color.rgb(200, 100, 0);
    public static final int SKY_BLUE = Color.rgb(100, 160, 255);
    public static final int PALE_BLUE = Color.rgb(170, 200, 255);
    public static final int GOLD = Color.rgb(255, 192, 64);
    public static final int ORANGE = Color.rgb(255, 128, 0);
    public static final int LIGHT_GOLD = Color.rgb(255, 211, 117);
    public static final int AMBER = Color.rgb(244, 166, 0);
    public static final int PINK = Color.rgb(255, 150, 150);
    public static final int WHITE = Color.rgb(255, 255, 255);
    public static final int GREY = Color.rgb(200, 200, 200);
    public static final int LIGHT_BLUE = Color.rgb(180, 200, 255);
    /**
     * Alias of LIGHT_BLUE, so both names hold the same value.
     */
    public static final int DEFAULT_BLUE = LIGHT_BLUE;
    public static final int MIST_BLUE = Color.rgb(190, 210, 255);
    public static final int[] GOLD_PAIR = {LIGHT_GOLD, AMBER};
    public static final int[] ORANGE_PAIR = {LIGHT_GOLD, DARK_ORANGE};
    public static final int[] GREEN_PAIR = {GOLD, GREEN};
    static final int[] DEFAULT_PALETTE = {GREEN, YELLOW, RED};
    /**
     * Mixes this class's ORANGE with the platform Color.YELLOW and Color.GREEN, not with this
     * class's YELLOW and GREEN.
     */
    public static final int[] ORANGE_GREEN_PALETTE = {ColourPalette.ORANGE, Color.YELLOW, Color.GREEN};
    public static final int[] RED_YELLOW_GREEN_PALETTE = {Color.RED, Color.YELLOW, Color.GREEN};
    private final int[] colours;

    /**
     * Keeps the caller's array itself, so later changes to that array show through getColours and
     * getColourList.
     */
    public ColourPalette(int[] colors) {
        this.colours = colors;
    }

    /**
     * Linear mix in which proportion 0 gives first and 1 gives second. Values above 1 are clamped
     * to 1, and alpha is dropped because Color.rgb yields opaque colours. Each channel is
     * truncated: NAVY (27, 58, 105) mixed with WHITE at 0.5 gives (141, 156, 180).
     */
    static int blend(int first, int second, double proportion) {
        double[] components = new double[2];
        if (proportion > 1.0) {
            proportion = 1.0;
        }
        components[0] = 1.0 - proportion;
        components[1] = proportion;
        double red = Color.red(first);
        double d = components[0];
        Double.isNaN(red);
        double red2 = Color.red(second);
        double d2 = components[1];
        Double.isNaN(red2);
        double green = Color.green(first);
        double d3 = components[0];
        Double.isNaN(green);
        double green2 = Color.green(second);
        double d4 = components[1];
        Double.isNaN(green2);
        double blue = Color.blue(first);
        double d5 = components[0];
        Double.isNaN(blue);
        double blue2 = Color.blue(second);
        double d6 = components[1];
        Double.isNaN(blue2);
        return Color.rgb((int) ((red * d) + (red2 * d2)), (int) ((green * d3) + (green2 * d4)), (int) ((blue * d5) + (blue2 * d6)));
    }

    /**
     * Fades baseColor towards white in count steps from 0 to 0.6. A count of 3 gives proportions
     * 0, 0.3 and 0.6, so the last shade is never full white.
     */
    public static ColourPalette gradient(int baseColor, int count) {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            colors[i] = blend(baseColor, WHITE, (i * 0.6f) / (count - 1.0f));
        }
        return new ColourPalette(colors);
    }

    public int[] getColours() {
        return colours;
    }

    ArrayList<Integer> getColourList() {
        ArrayList<Integer> result = new ArrayList<>(colours.length);
        for (int colour : colours) {
            result.add(colour);
        }
        return result;
    }
}
