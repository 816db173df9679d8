/*
 * Cricket scoreboard list fragment: onCreateView inflates the cricket list layout, and
 * createAdapter supplies a ScoreboardAdapter built on the hosting activity.
 */
package pritatia.cricketscoreboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import app.darts.ScoreboardListFragment;

import darts.ScoreboardAdapter;

public class CricketScoreboardFragmentList extends ScoreboardListFragment
{
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        Log.d("CricketScorbordFragList", "onCreateView");
        // Passing false leaves the view unattached, since the fragment framework adds the returned
        // view to the container itself.
        return inflater.inflate(pritatia.syvarel.R.layout.cricket_scoreboard_fragment_list, container, false);
    }

    @Override public ListAdapter createAdapter()
    {
        return new ScoreboardAdapter(getActivity());
    }
}
