/*
 * Inflates the score layout, keeps its score and target text views, and fills the score label from
 * getScoreLabel once per onCreateView.
 */
package pritatia.bobs27scoreboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pritatia.syvarel.R;

/**
 * This fragment shows the score and target number for the Bob's 27 game.
 */
public class Bobs27ScoreFragment extends Fragment {
    private View rootView;
    private TextView targetText;
    private TextView scoreText;
    private TextView scoreLabelText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bobs27_score_fragment, container,
                false);

        scoreText = (TextView) rootView.findViewById(R.id.txt_score);
        targetText = (TextView) rootView.findViewById(R.id.txt_target);

        scoreLabelText = (TextView) rootView.findViewById(R.id.txt_score_label);
        scoreLabelText.setText(getScoreLabel());

        return rootView;
    }

    /**
     * Public and non-final, so a subclass can return another label. The value is read only when
     * the view is created, so a later change does not affect a view already shown.
     */
    public CharSequence getScoreLabel() {
        return "score:";
    }
}
