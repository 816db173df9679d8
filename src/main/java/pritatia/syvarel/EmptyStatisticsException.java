package pritatia.syvarel;

/**
 * Thrown when a ranking has no entries to move through.
 */
public class EmptyStatisticsException extends Exception {

    public EmptyStatisticsException() {
        super("No statistics to show");
    }
}
