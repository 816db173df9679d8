package pritatia.syvarel;

/**
 * Thrown by StatsDatabase when a player with the same name and nickname already exists.
 */
public class DuplicatePlayerException extends Exception {

    public DuplicatePlayerException() {
        super("A player with this name and nickname already exists");
    }
}
