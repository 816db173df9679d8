/*
 * Shows a window of history lines around the current entry and animates a collapsible panel that
 * holds them. updateHistory asks a HistoryProvider to fill a list, places the entry it points to
 * in the middle TextView and records the height the tallest row needs. setPanelVisible then
 * animates the container to that height, or measures the container if no height is known yet, or
 * animates it to zero. Subclasses may switch layouts through getLayoutId, and those layouts may
 * supply six to ten history rows.
 */
package pritatia.dartmatchcommon;

import pritatia.syvarel.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ScoreboardHistoryFragment extends Fragment {
    private View historyContainer;
    private ArrayList<TextView> historyViews = new ArrayList<>();
    /**
     * Stays -1 until updateHistory has measured a row; setPanelVisible then measures the container
     * instead.
     */
    private int historyHeight = -1;

    public interface HistoryLine {
        public String getText();
        public int getColor(boolean currentPlayer);
    }

    public interface HistoryProvider {
        /**
         * Must add at most max lines and return how far from the end of the list the centred entry
         * sits.
         */
        public int fillHistory(ArrayList<HistoryLine> list, int max, int scrollIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        historyContainer = v.findViewById(R.id.scoreboard_score_history);
        historyViews.clear();
        historyViews.add((TextView) v.findViewById(R.id.history1));
        historyViews.add((TextView) v.findViewById(R.id.history2));
        historyViews.add((TextView) v.findViewById(R.id.history3));
        historyViews.add((TextView) v.findViewById(R.id.history4));
        historyViews.add((TextView) v.findViewById(R.id.history5));
        historyViews.add((TextView) v.findViewById(R.id.history6));
        // Rows seven to ten are optional, so only those present in the inflated layout are added.
        int[] ids = {R.id.history7, R.id.history8, R.id.history9, R.id.history10};
        for (int i : ids) {
            TextView tmpHistory = (TextView) v.findViewById(i);
            if (tmpHistory != null) {
                historyViews.add(tmpHistory);
            }
        }

        return v;
    }

    public void updateHistory(HistoryProvider list) {
        ArrayList<HistoryLine> historyLines = new ArrayList<>(historyViews.size());
        // With six views, max is 6 and scrollIndex is 3.
        int startIndex = list.fillHistory(historyLines, historyViews.size(), historyViews.size() / 2);
        /**
         * The index in the history of the current log line to show in the middle
         */
        int historyLineI = historyLines.size() - startIndex;

        int centreIndex = historyViews.size() / 2;
        Context c = getContext();
        TextView longestText = null;
        int longestStringLines = -1;
        for (int i = 0; i < historyViews.size(); i++) {
            TextView t = historyViews.get(i);
            int indexI = i - centreIndex + historyLineI;

            if (indexI >= 0 && indexI < historyLines.size()) {
                HistoryLine line = historyLines.get(indexI);
                t.setText(line.getText());
                // Counting newline-separated parts finds the row with the most lines, which sets
                // the panel height.
                int lineCount = line.getText().split("\n").length;
                if (lineCount > longestStringLines) {
                    longestStringLines = lineCount;
                    // Longest text is used to calculate the height of the history box
                    longestText = t;
                }
                if (c != null) {
                    // Rows at or below the centre get the current-player colour; rows above it get
                    // the other colour.
                    t.setTextColor(ContextCompat.getColor(c, line.getColor(i >= centreIndex)));
                }
            } else {
                t.setText("");
            }

            if (longestText != null) {
                // A row that has not been laid out yet has width 0, so it is measured with no
                // width limit instead.
                int widthSpec = longestText.getWidth() > 0
                        ? View.MeasureSpec.makeMeasureSpec(longestText.getWidth(), View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                longestText.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // We need to know how high the pulldown needs to be when we're not displaying
                // as each row has varying number of characters, one might be going over 2+ lines to display.
                this.historyHeight = longestText.getMeasuredHeight();
                Log.d("historyFragment", "Requested height for textbox = " + this.historyHeight);
            }
        }
    }

    /**
     * Collapses the panel at once, with no animation.
     */
    public void hidePanel() {
        ViewGroup.LayoutParams params = historyContainer.getLayoutParams();
        params.height = 0;
        historyContainer.setLayoutParams(params);
    }

    public void setPanelVisible(boolean visible) {
        int height;

        // Hiding a panel that is already collapsed skips the animation.
        if (!visible && historyContainer.getHeight() == 0) {
            Log.d("historyFragment", "Undo panel already hidden. Nothing to do.");
            return;
        }
        if (historyHeight >= 0) {
            height = this.historyHeight;
        } else {
            /* Measure the panel to find its natural height */
            this.historyContainer.measure(View.MeasureSpec.makeMeasureSpec(historyContainer.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = historyContainer.getMeasuredHeight();
        }

        Log.d("historyFragment", "Requested height = " + height);
        if (!visible) {
            Log.d("historyFragment", "Hiding Undo panel.");
            height = 0;
        } else {
            // Showing a panel that already has the target height skips the animation.
            if (historyContainer.getHeight() == height) {
                Log.d("historyFragment", "Undo panel already at required height.");
                return;
            }
            Log.d("historyFragment", "Showing Undo panel.");
        }

        int oldHeight = historyContainer.getHeight();
        Log.d("historyFragment", "Undo panel height change: " + oldHeight + " to " + height);
        // Each animation frame writes the new height into the layout params, so the container
        // grows or shrinks over 500 ms from its current height.
        ValueAnimator anim = ValueAnimator.ofInt(oldHeight, height);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = historyContainer.getLayoutParams();
                layoutParams.height = val;
                historyContainer.setLayoutParams(layoutParams);
                historyContainer.requestLayout();
            }
        });
        anim.setDuration(500);
        anim.start();
    }

    /**
     * Hook for fragment subclasses to alter the layout used.
     * @return The layout resource id used to inflate this fragment
     */
    int getLayoutId() {
        return R.layout.scoreboard_history;
    }
}
