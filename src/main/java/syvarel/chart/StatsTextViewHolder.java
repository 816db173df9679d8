/*
 * Holder for up to five label-and-value text pairs. The constructor collects the label views and
 * value views in matching order. setStats writes titles and values by index, then shows exactly as
 * many pairs as there are titles and hides the rest.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class StatsTextViewHolder extends RankingViewHolder {
    private static String TAG = "StatsViewHolderText";

    private ArrayList<TextView> textViews, valueViews;
    public StatsTextViewHolder (View view, ValueClickListener listener
    ) {
        super(view, listener);
        textViews = new ArrayList<>();
        textViews.add((TextView) view.findViewById(R.id.stat_text_1));
        textViews.add((TextView) view.findViewById(R.id.stat_text_2));
        textViews.add((TextView) view.findViewById(R.id.stat_text_3));
        textViews.add((TextView) view.findViewById(R.id.stat_text_4));
        textViews.add((TextView) view.findViewById(R.id.stat_text_5));
        valueViews = new ArrayList<>();
        valueViews.add((TextView) view.findViewById(R.id.stat_value_1));
        valueViews.add((TextView) view.findViewById(R.id.stat_value_2));
        valueViews.add((TextView) view.findViewById(R.id.stat_value_3));
        valueViews.add((TextView) view.findViewById(R.id.stat_value_4));
        valueViews.add((TextView) view.findViewById(R.id.stat_value_5));
    }

    /**
     * Pairs whose views are missing from the layout are skipped; a count above five shows all
     * five.
     */
    private void setVisibleCount(int count) {
        for ( int index = 0; index < textViews.size(); index++ ) {
            TextView tv = textViews.get(index);
            TextView vv = valueViews.get(index);
            if ( tv == null || vv == null ) continue;
            if ( index < count ) {
                tv.setVisibility(View.VISIBLE);
                vv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
                vv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns false instead of throwing when input cannot be shown. More than five titles, fewer
     * values than titles, a null array or a missing view all land in the catch. Earlier pairs may
     * already be written by then, and visibility is left unchanged.
     */
    boolean setStats ( String[] titles, String[] values ) {
        try {
            for(int index = 0; index < titles.length; index++) {
                textViews.get(index).setText(titles[index]);
                valueViews.get(index).setText(values[index]);
            }
            // Reached only after every pair was written, so visibility changes only on full
            // success.
            setVisibleCount(titles.length);
            return true;
        } catch ( Exception e ) {
            Log.e(TAG, "setStat - exception caught - something is wrong: " + e.toString());
            return false;
        }
    }
}
