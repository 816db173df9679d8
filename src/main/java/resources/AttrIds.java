/*
 * Holds two fixed index constants and two int arrays of attribute resource ids, one for style
 * attributes and one for theme attributes.
 */
package resources;

public final class AttrIds {

    public static final int indexFirst = 0;

    public static final int indexSecond = 1;

    public static final int[] styleAttrs = new int[] {
            2130968764,
            2130969075,
            2130969076
    };

    public static final int[] themeAttrs = new int[] {
            2130968707,
            2130968828,
            2130969416
    };
}
