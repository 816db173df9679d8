/*
 * Shows a match result summary with an OK button and reports the button press to one registered
 * ConfirmListener. The views are bound in onCreateView, so setSummary only works after the view
 * has been created. The number of summary lines is capped by an integer resource.
 */
package pritatia.dartmatchcommon;

import pritatia.syvarel.R;
import pritatia.utils.EllipsizingTextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ConfirmResultFragment extends Fragment implements View.OnClickListener {

    TextView okButton;
    EllipsizingTextView summaryText;
    private ConfirmListener listener = null;

    public static interface ConfirmListener {
        public void onConfirm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_result_fragment, container, false);
        okButton = (Button)view.findViewById(R.id.but_confirm_ok);
        summaryText = (EllipsizingTextView)view.findViewById(R.id.txt_confirm_match_won);
        // The line cap comes from a resource so that layouts for different screens can allow
        // different summary lengths.
        summaryText.setMaxLines(getResources().getInteger(R.integer.match_summary_max_lines));
        okButton.setOnClickListener(this);
        return view;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setSummary(String summary) {
        // summaryText is assigned in onCreateView, so calling this before the view exists fails.
        summaryText.setText(summary);
    }

    /**
     * Perform the action for the button click
     */
    @Override
    public void onClick(View v) {
        // With no listener registered, a click does nothing.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
