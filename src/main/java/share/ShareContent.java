package share;

import java.util.ArrayList;

/**
 * Interface to get share information about games.
 */
public interface ShareContent {

    /**
     * Supplies a title, a unit and label/value entries for a game's score.
     */
    String getTitle();

    String getUnit();

    ArrayList<ShareEntry> getEntries();

}
