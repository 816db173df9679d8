/*
 * Inflates the player-name layout and keeps its name text, the has-the-darts image and the
 * surrounding panel in package-visible fields, so code in the same package can change them. The
 * fields are null until onCreateView has run.
 */
package pritatia.bobs27scoreboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pritatia.syvarel.R;

/**
 * This fragment shows the selected player's name and the "has the darts" image.
 */
public class Bobs27PlayerNameFragment extends Fragment {

    TextView nameText;
    View panel;
    ImageView hasDartsImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bobs27_player_name_fragment, 
            container, false);
        // Name TextView
        nameText = (TextView) view.findViewById(R.id.txt_player);
        // As with the name lookup, this cast assumes the id holds an ImageView in the layout.
        hasDartsImage = (ImageView) view.findViewById(R.id.img_has_the_darts);
        panel = view.findViewById(R.id.bobs27_player_panel);
        return view;
    }

}
