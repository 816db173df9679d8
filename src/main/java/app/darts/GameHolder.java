package app.darts;

/**
 * Holds a single game reference
 */
public class GameHolder {

    /**
     * Null until setGame is called.
     */
    private PlayerStats game = null;

    public PlayerStats getGame() {
        return game;
    }

    public void setGame(PlayerStats game) { this.game = game; }
}
