/*
 * Supplies the second page of the Cricket options as a fragment, building its view from the
 * matching layout without attaching it, because attaching is left to the fragment manager.
 */
package pritatia.cricketscoreboard;

import pritatia.syvarel.R;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentCricketScoreboardOptions2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cricket_scoreboard_options_fragment_2, container, false);
    }
}
