package app.darts;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

/**
 * Subclasses supply the adapter through createAdapter(), which is set in onActivityCreated.
 */
public abstract class ScoreboardListFragment extends ListFragment {

    private ScrollToPlayerTask scrollTask = new ScrollToPlayerTask();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.setListAdapter(createAdapter());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(pritatia.syvarel.R.layout.scoreboard_list_fragment, viewGroup, false);
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.getListView().setDividerHeight(0);
    }

    /**
     * Scroll so that the given row (which may not be on the screen) becomes visible.
     */
    public void scrollToPlayer(int row) {
        // Nothing is scheduled when getView() returns null.
        if (this.getView() == null) {
            return;
        }

        ListView listView = getListView();
        if (listView != null) {
            Handler handler = listView.getHandler();
            if (handler != null) {
                Log.d("ScoreboardListFragment", "removing old callbacks of ScrollToShowPlayer");
                // One task object is shared, so a queued run is dropped and only the latest
                // requested row is scrolled to.
                handler.removeCallbacks(scrollTask, null);
            }
            scrollTask.setPosition(row);
            // The scroll runs later on the view's thread, not inside this call.
            listView.post(scrollTask);
        }
    }

    public abstract ListAdapter createAdapter();

    private class ScrollToPlayerTask implements Runnable {
        private int position = 0;

        public ScrollToPlayerTask() {
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            Log.d("ScoreboardListFragment", "ScrollToShowPlayer (posted in runnable)");

            // The adapter must be a BaseAdapter or this cast throws; its data is refreshed before
            // the getView() check below.
            BaseAdapter adapter = (BaseAdapter) ScoreboardListFragment.this.getListAdapter();
            adapter.notifyDataSetChanged();

            if (ScoreboardListFragment.this.getView() == null) {
                return;
            }

            ListView listView = ScoreboardListFragment.this.getListView();
            if (listView != null) {
                // Calculate position to try to move screen minimum amount to show the required row
                int offset = 2;
                int firstVisible = listView.getFirstVisiblePosition();
                int lastVisible = listView.getLastVisiblePosition();

                // Places the row near the bottom of the visible range; with rows 10 to 17 visible
                // and position 30, prev = 30 - 17 + 10 + 2 = 25.
                int prev = position - lastVisible + firstVisible;
                prev += offset;
                // Rows near the top clamp to the first row.
                if (prev < 0) {
                    prev = 0;
                }
                // A position past the end of the list is skipped rather than selected.
                if (prev < listView.getCount()) {
                    listView.setSelection(prev);
                }
            }
        }
    }


}
