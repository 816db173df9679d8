/*
 * Shows one player's name with an icon marking who holds the darts and a coloured strip marking
 * who started the leg, and passes taps on the name to a NameClickListener. The views are bound in
 * onCreateView, so the setters only work once the view exists. The colours are resolved through
 * requireContext, so they also need the fragment to be attached.
 */
package pritatia.syvarel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PlayerNameFragment extends Fragment implements View.OnClickListener {
    /**
     * HIDDEN's colour 0 is never resolved, because setStartLegIndicator reads colorRes only when
     * showIndicator is true.
     */
    public enum StartLegIndicator {
        VISIBLE(R.color.start_leg_indicator, true),
        HIDDEN(0, false),
        CHOOSE_PLAYER(R.color.start_leg_indicator_choose_starter, true);

        final int colorRes;
        final boolean showIndicator;

        StartLegIndicator(int colorRes, boolean showIndicator) {
            this.colorRes = colorRes;
            this.showIndicator = showIndicator;
        }
    }

    public interface NameClickListener {
        void onNameClick();
    }

    ImageView hasDartsIcon;
    View startedLegView;
    TextView nameView;

    /**
     * While null, taps on the name are ignored.
     */
    NameClickListener callback = null;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_name_fragment, container, false);
        nameView = (TextView)view.findViewById(R.id.txt_player);
        hasDartsIcon = (ImageView)view.findViewById(R.id.img_has_the_darts);
        startedLegView = view.findViewById(R.id.view_started_leg);

        nameView.setOnClickListener(this);
        return view;
    }

    public void setCallback(NameClickListener callback) {
        this.callback = callback;
    }

    public void setPlayerActive(boolean active) {
        // If a player has the darts, hide/show the indicator and highlight the text differently:
        applyActiveStyle(active, active);
    }

    /**
     * When active, the darts icon shows and the name is green whatever highlight says. Otherwise
     * the icon is hidden and the name is green only if highlight is set. Example: (false, true)
     * gives a green name with no icon, which is how a won or drawn leg is shown. INVISIBLE keeps
     * the icon's space, so the name does not shift.
     */
    public void applyActiveStyle(boolean active, boolean highlight) {
        Context context = this.requireContext();
        int greyColor = ContextCompat.getColor(context, R.color.lightgrey);
        int activeTextColor = greyColor;
        int greenColor = ContextCompat.getColor(context, R.color.active_player_colour);
        if (highlight) {
            activeTextColor = greenColor;
        }

        if (active) {
            hasDartsIcon.setVisibility(View.VISIBLE);
            nameView.setTextColor(greenColor);
        }
        else {
            hasDartsIcon.setVisibility(View.INVISIBLE);
            nameView.setTextColor(activeTextColor);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the name view is registered for clicks in onCreateView; the check keeps other views
        // from firing the callback.
        if (v == nameView) {
            if (callback != null) {
                callback.onNameClick();
            }
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setStartLegIndicator(StartLegIndicator indicator) {
        if (indicator.showIndicator) {
            // The colour resource comes from the enum value, so VISIBLE and CHOOSE_PLAYER differ
            // only in colour.
            startedLegView.setBackgroundColor(ContextCompat.getColor(requireContext(), indicator.colorRes));
            startedLegView.setVisibility(View.VISIBLE);
        }
        else {
            startedLegView.setVisibility(View.INVISIBLE);
        }
    }
}
