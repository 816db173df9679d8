/*
 * Shows a list fragment whose rows have no divider lines.
 */
package app.darts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ListFragment;

/**
 * A ListFragment without dividers
 */
public class NoDividerFragment extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A height of 0 hides the dividers between rows.
        getListView().setDividerHeight(0);
    }
}
