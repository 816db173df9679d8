/*
 * A checked exception with no message and no cause, so every caller must catch it or declare it.
 */
package pritatia.x01match;

/**
 * Thrown when an encoded entry is a bare finish code (-1, -2 or -3) and carries no score.
 */
public class NoScoreEncodedException extends Exception {

    public NoScoreEncodedException() {
        super();
    }
}
