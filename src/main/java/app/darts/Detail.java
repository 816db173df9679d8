package app.darts;

/**
 * Detail of a score entry
 */
public interface Detail {
    int getMultiplier();

    int getScore();

    boolean isDouble();

    /**
     * @return       The display text of this detail
     */
    String getDisplayText();
}
