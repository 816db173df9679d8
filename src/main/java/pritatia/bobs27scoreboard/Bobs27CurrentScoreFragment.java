/*
 * Inflates the current-score layout and keeps references to its player, score and target text
 * views; nothing in this class writes to them.
 */
package pritatia.bobs27scoreboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pritatia.syvarel.R;

public class Bobs27CurrentScoreFragment extends Fragment {
    private TextView playerText;
    private TextView scoreText;
    private TextView targetText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bobs27_current_score_fragment, container,
            false);

        // These lookups run on every onCreateView, so the fields always point at the most recently
        // inflated view.
        playerText = view.findViewById(R.id.txt_player);
        scoreText = view.findViewById(R.id.txt_score);
        targetText = view.findViewById(R.id.txt_target);
        return view;
    }

}
