/*
 * CursorWrapper that renumbers rows so hiddenPosition is skipped. It keeps its own position field,
 * because the wrapped cursor's index is one higher after the hidden row. Every move method goes
 * through moveToPosition. The first, last, before and after checks use the reduced count, so
 * callers see a cursor one row shorter.
 */
package pritatia.syvarel.widget;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Wraps a cursor and hides one of its rows, so a swiped-away row disappears from the list at
 * once, before the reloaded cursor arrives. Positions after the hidden row move up by one.
 */
public class MatchCursor extends CursorWrapper {

    private final int hiddenPosition;
    /**
     * Position in the wrapper's numbering. It starts before the first row, as a fresh cursor does.
     */
    private int position = -1;

    public MatchCursor(Cursor cursor, int hiddenPosition) {
        super(cursor);
        this.hiddenPosition = hiddenPosition;
    }

    @Override
    public int getCount() {
        // Always one less, so hiddenPosition is expected to be a row of the wrapped cursor.
        return super.getCount() - 1;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean moveToPosition(int newPosition) {
        int count = getCount();
        // Past the end, the wrapped cursor is also moved past its last row. With 5 rows shown (6
        // wrapped), the position becomes 5 and the inner one 6.
        if (newPosition >= count) {
            position = count;
            super.moveToPosition(super.getCount());
            return false;
        }
        if (newPosition < 0) {
            position = -1;
            super.moveToPosition(-1);
            return false;
        }
        position = newPosition;
        // Rows before the hidden one keep their index, and later ones read one further on. With
        // hiddenPosition 2, position 2 reads inner row 3 and position 4 reads row 5.
        return super.moveToPosition(newPosition < hiddenPosition ? newPosition : newPosition + 1);
    }

    @Override
    public boolean move(int offset) {
        return moveToPosition(position + offset);
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    @Override
    public boolean moveToNext() {
        return moveToPosition(position + 1);
    }

    @Override
    public boolean moveToPrevious() {
        return moveToPosition(position - 1);
    }

    @Override
    public boolean isFirst() {
        return position == 0 && getCount() != 0;
    }

    @Override
    public boolean isLast() {
        int count = getCount();
        return position == count - 1 && count != 0;
    }

    @Override
    public boolean isBeforeFirst() {
        return getCount() == 0 || position == -1;
    }

    @Override
    public boolean isAfterLast() {
        return getCount() == 0 || position == getCount();
    }
}
