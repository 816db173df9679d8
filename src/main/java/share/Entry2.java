package share;

/**
 * Immutable label/value pair; the fields are package-private so share classes read them directly.
 */
public class Entry2 {
        final String label;
        final String value;

    public Entry2(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
