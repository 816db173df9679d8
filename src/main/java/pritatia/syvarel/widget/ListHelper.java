/*
 * Tracks one selected list position and an ActionMode for a host list activity, forwarding every
 * action mode callback to the host. selectPosition sets single choice, checks the row, and starts
 * the mode or invalidates it. Closing the mode, by the user or through clearSelection, resets the
 * position to -1 and unchecks the list. readState and saveState keep the position in a Bundle
 * under the host's key. restoreSelection selects it again once the list is back.
 */
package pritatia.syvarel.widget;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import app.core.ListBaseActivity;

/**
 * Keeps one selected row of a list screen, with a contextual action mode open while a row is
 * selected. The host supplies the action mode's menu and actions.
 */
public class ListHelper {

    /**
     * A list screen whose rows are acted on through a contextual action mode.
     */
    public interface Host extends ActionMode.Callback {
        /** @return the key the selected position is saved under */
        String getSelectedIndexKey();

        ListBaseActivity getListActivity();
    }

    private final Host host;
    /**
     * -1 means nothing is selected, and every check tests for >= 0.
     */
    private int selectedPosition = -1;
    /**
     * Non-null only while the mode this helper started is open.
     */
    private ActionMode actionMode;

    public ListHelper(Host host) {
        this.host = host;
    }

    public void readState(Bundle state) {
        // A missing key gives -1, so a fresh screen starts with nothing selected.
        selectedPosition = state.getInt(host.getSelectedIndexKey(), -1);
    }

    public void saveState(Bundle state) {
        state.putInt(host.getSelectedIndexKey(), selectedPosition);
    }

    /**
     * Selects the saved position again, if there is one.
     */
    public void restoreSelection() {
        // Runs only for a saved position, so a state saved with no selection opens no action mode.
        if (selectedPosition >= 0) {
            selectPosition(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Marks the row as selected and opens the action mode, or refreshes it if it is open.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        ListView listView = host.getListActivity().getListView();
        // Single choice mode is set first so that setItemChecked shows exactly one checked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(position, true);
        if (actionMode == null) {
            // Started with the helper's own callback rather than the host, so the helper sees the
            // close in onDestroyActionMode.
            actionMode = host.getListActivity().startActionMode(new ActionModeCallback());
        } else {
            // Re-runs the host's onPrepareActionMode so its menu can change for the new row.
            actionMode.invalidate();
        }
    }

    /**
     * Clears the selected row and closes the action mode.
     */
    public void clearSelection() {
        selectedPosition = -1;
        ListView listView = host.getListActivity().getListView();
        listView.clearChoices();
        // Asks for a layout so the rows redraw without their checked state.
        listView.requestLayout();
        if (actionMode != null) {
            // finish leads to onDestroyActionMode. The position is already -1 by then, so
            // clearSelection does not run twice.
            actionMode.finish();
        }
    }

    /**
     * Passes the action mode on to the host, and clears the selection when the mode is closed.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return host.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return host.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return host.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Cleared first, so a later selectPosition starts a new mode instead of invalidating a
            // closed one.
            actionMode = null;
            host.onDestroyActionMode(mode);
            // True when the user closed the mode, for example with back, so the row is unchecked
            // too.
            if (selectedPosition >= 0) {
                clearSelection();
            }
        }
    }
}
