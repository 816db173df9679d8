/*
 * Variant of the X01 scores row with its own layout, using sky blue as the base colour from which
 * the inherited bar gradient is built.
 */
package syvarel.chart;

import pritatia.syvarel.R;

public abstract class NonOutshotScoresItem extends ScoresX01Item {

    public NonOutshotScoresItem(String title, String legLabel)
    {
        super(title, legLabel);
    }

    @Override
    int getBaseColour() {
        return ColourPalette.SKY_BLUE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_non_outshot_scores_x01;
    }

}
