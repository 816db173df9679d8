package pritatia.bobs27scoreboard;

import android.widget.ListAdapter;

import app.darts.ScoreboardListFragment;

/**
 * Supplies the Bob's 27 PlayerRowAdapter to ScoreboardListFragment.
 * This controls how each player is shown in the total scores list.
 */
public class Bobs27ScoreboardListFragment extends ScoreboardListFragment {
        @Override
        public ListAdapter createAdapter() {
            // Supplies the Bob's 27 player row adapter, built with the hosting activity.
            return new PlayerRowAdapter(getActivity());
        }
}
