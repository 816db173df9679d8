package app.darts;

/**
 * Action and appearance of a tile on the Statistics screen.
 */
public abstract class TileAction {

    /**
     * The default implementation returns false.
     */
    public boolean isEnabled() {
        return false;
    }
    /**
     * Implementations supply the action, icon and title; only isEnabled has a default.
     */
    public abstract void onSelected();
    public abstract int getIconResId();
    public abstract String getTitle();
}
