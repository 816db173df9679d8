/*
 * Exposes one public int constant, assigned once in a static initializer.
 */
package app.ids;

public final class ResourceIdC {
    public static final int id;

    static {
        id = 2131165279;
    }
}
