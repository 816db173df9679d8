/*
 * Routes the game-history click through the abstract createClickListener, in place of the parent's
 * listener that passes the selected match to onGameRemoved.
 */
package syvarel.chart;

import android.view.View;

/**
 * Pie chart row whose history link opens the history of its match. Subclasses choose what the
 * link does in createClickListener.
 */
public abstract class MatchViewHolder extends ThreePieChartsHolder {

    public MatchViewHolder(View view, RankingViewHolder.GameClickListener listener) {
        super(view, listener);
    }

    @Override
    View.OnClickListener historyGameListener(RankingViewHolder.GameClickListener listener) {
        return createClickListener(listener);
    }

    /**
     * Receives the same listener that historyGameListener was given and must return the click
     * listener to attach.
     */
    abstract View.OnClickListener createClickListener(RankingViewHolder.GameClickListener listener);
}
