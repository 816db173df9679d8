/*
 * Stores the two strings exactly as given, with no checks, so callers decide what an empty label
 * or value means.
 */
package share;

/**
 * Immutable label/value pair; the fields are package-private so share classes read them directly.
 */
public class ShareEntry {
        final String label;
        final String value;

    public ShareEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
