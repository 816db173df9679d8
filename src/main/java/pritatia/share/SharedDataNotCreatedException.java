package pritatia.share;

/**
 * Thrown when the data to be shared (for example the image file) could not be created.
 */
public class SharedDataNotCreatedException extends Exception {
}
