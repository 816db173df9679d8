/*
 * Base fragment for a four-slot statistics strip. A subclass names the layout, and onCreateView
 * inflates it, binds four value views and four label views by id, and fills the labels with fixed
 * starting text. updateStats then takes the title and value of each of the four ScoreboardOptions
 * slots for the given team index and rewrites a label only when its text differs. updateStats
 * reads the views bound in onCreateView, so the view must have been created first.
 */
package pritatia.syvarel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public abstract class StatsFragment extends Fragment {
    TextView labelText1, valueText1;
    TextView labelText2, valueText2;
    TextView labelText3, valueText3;
    TextView labelText4, valueText4;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned root itself.
        final View root = inflater.inflate(getLayoutId(), container, false);
        valueText1 = root.findViewById(R.id.stat_1);
        valueText2 = root.findViewById(R.id.stat_2);
        valueText3 = root.findViewById(R.id.stat_3);
        valueText4 = root.findViewById(R.id.stat_4);
        labelText1 = root.findViewById(R.id.stat_txt_1);
        labelText2 = root.findViewById(R.id.stat_txt_2);
        labelText3 = root.findViewById(R.id.stat_txt_3);
        labelText4 = root.findViewById(R.id.stat_txt_4);
        labelText1.setText("darts:");
        labelText2.setText("1da:");
        labelText3.setText("hi:");
        labelText4.setText("co:");
        return root;
    }

    public void updateStats(final int teamIndex) {
        // labels
        final String label1 = ScoreboardOptions.statSlot1.getShortTitle() + ":";
        final String label2 = ScoreboardOptions.statSlot2.getShortTitle() + ":";
        final String label3 = ScoreboardOptions.statSlot3.getShortTitle() + ":";
        final String label4 = ScoreboardOptions.statSlot4.getShortTitle() + ":";

        // Labels rarely change between updates, so each is compared first and set only on a
        // difference, while values are set every time.
        if (!labelText1.getText().equals(label1)) labelText1.setText(label1);
        if (!labelText2.getText().equals(label2)) labelText2.setText(label2);
        if (!labelText3.getText().equals(label3)) labelText3.setText(label3);
        if (!labelText4.getText().equals(label4)) labelText4.setText(label4);

        // values
        valueText1.setText(ScoreboardOptions.statSlot1.getValueFor(teamIndex));
        valueText2.setText(ScoreboardOptions.statSlot2.getValueFor(teamIndex));
        valueText3.setText(ScoreboardOptions.statSlot3.getValueFor(teamIndex));
        valueText4.setText(ScoreboardOptions.statSlot4.getValueFor(teamIndex));
    }
}
