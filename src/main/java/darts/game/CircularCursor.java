/*
 * Tracks a position in 0 to size - 1 that wraps both ways. nextPosition and previousOf compute a
 * neighbour without moving, advance moves forward and returns the new position, and setPosition or
 * rewindTo jump straight to a position.
 */
package darts.game;

/*
    Circular cursor/tracker
 */
public class CircularCursor {
    /**
     * Size must be at least 1; with 0, previousOf returns -1.
     */
    private final int size;
    private int position;

    public CircularCursor(int size) {
        this.size = size;
        this.position = 0;
    }

    /**
     * Copy constructor behind clone.
     */
    public CircularCursor(CircularCursor other) {
        this.size = other.size;
        this.position = other.position;
    }

    /**
     * Copies size and position, so advancing the copy leaves this cursor alone.
     */
    @Override
    public CircularCursor clone() {
        return new CircularCursor(this);
    }

    public int getPosition() {
        return position;
    }

    public int nextPosition() {
        // Example with size 4: position 3 gives 0, and position 1 gives 2.
        int ret = position + 1;
        if (ret >= size) {
            ret = 0;
        }
        return ret;
    }

    public int previousPosition() {
        return previousOf(position);
    }

    public int previousOf(int x) {
        // With size 4, previousOf(0) is 3.
        int ret = x - 1;
        if (ret < 0) {
            ret = size - 1;
        }
        return ret;
    }

    public int advance() {
        position = nextPosition();
        return position;
    }

    /**
     * Neither setter wraps or checks range, so callers must pass a valid round index.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void rewindTo(int position) {
        this.position = position;
    }
}
