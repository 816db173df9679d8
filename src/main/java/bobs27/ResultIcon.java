/*
 * Pairs each of five result kinds with a drawable resource id, exposed as iconRes for display.
 */
package bobs27;

import pritatia.syvarel.R;

public enum ResultIcon {

    NORMAL_SCORE(R.drawable.bobs27_normal_score),
    GUARANTEED_TO_FINISH(R.drawable.bobs27_will_finish),
    RESULT_POSITIVE(R.drawable.bobs27_positive_result),
    RESULT_LOST(R.drawable.bobs27_lost),
    LOSE_IF_MISS(R.drawable.bobs27_lose_if_miss);

    public final int iconRes;

    ResultIcon(int iconSrc) {
        this.iconRes = iconSrc;
    }
}
