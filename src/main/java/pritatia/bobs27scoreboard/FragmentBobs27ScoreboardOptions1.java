/*
 * Inflates the first Bobs27 options layout as this fragment's view, passing false so the inflater
 * does not attach it to the container itself; the fragment manager adds it.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.R;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentBobs27ScoreboardOptions1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bobs27_scoreboard_options_fragment_1, container, false);
    }
}
