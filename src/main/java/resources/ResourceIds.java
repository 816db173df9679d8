/*
 * Holds three fixed int resource identifiers as compile-time constants.
 */
package resources;

public final class ResourceIds {

    public static final int idFirst = 2131099714;

    public static final int idSecond = 2131099719;

    public static final int idThird = 2131099724;
}
