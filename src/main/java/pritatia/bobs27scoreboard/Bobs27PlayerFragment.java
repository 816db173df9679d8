package pritatia.bobs27scoreboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pritatia.syvarel.R;

/**
 * Holds the player name and score sub-fragments together with their container view.
 */
public class Bobs27PlayerFragment extends Fragment  {

    private View playerContainer;
    private Bobs27PlayerNameFragment playerNameFragment;
    private Bobs27ScoreFragment scoreFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bobs27_player_fragment, container, false);
        // Both sub-fragments are looked up by id in the child fragment manager. A cast fails if
        // either id holds another fragment type.
        FragmentManager mgr = getChildFragmentManager();
        playerNameFragment = (Bobs27PlayerNameFragment) mgr.findFragmentById(R.id.player_name_fragment);
        scoreFragment = (Bobs27ScoreFragment) mgr.findFragmentById(R.id.score_fragment);

        playerContainer = view.findViewById(R.id.bobs27_player_container);
        return view;
    }

}
