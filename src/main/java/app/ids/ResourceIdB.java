/*
 * Exposes four public int constants, assigned once in a static initializer to consecutive values,
 * each one more than the last.
 */
package app.ids;

public final class ResourceIdB {

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
    public static final int fourthId;

    static {
        firstId = 2131099707;
        secondId = 2131099708;
        thirdId = 2131099709;
        fourthId = 2131099710;
    }
}
