/*
 * Same binding as ThreePieChartsItem with a two-pie layout; only getLayout changes.
 */
package syvarel.chart;

import pritatia.syvarel.R;

public abstract class TwoPieChartsItem extends ThreePieChartsItem {
    public TwoPieChartsItem (String title, String[] pieTitles)
    {
        super(title, pieTitles);
    }

    @Override
    int getLayout() {
        return R.layout.ranking_recycler_view_2_piecharts;
    }
}
