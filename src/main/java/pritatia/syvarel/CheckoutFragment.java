package pritatia.syvarel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.CheckoutState;

/**
 * The checkout box: the points left, or the score being typed, drawn on the icon of the player's
 * checkout state.
 */
public class CheckoutFragment extends Fragment {
    private TextView scoreText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_fragment, container, false);
        scoreText = view.findViewById(R.id.txt_checkout);
        return view;
    }

    public void showScore(int score) {
        scoreText.setText(Integer.toString(score));
    }

    public void showScoreWithStyle(int score, CheckoutState state) {
        scoreText.setBackgroundResource(state.iconRes);
        showScore(score);
    }
}
