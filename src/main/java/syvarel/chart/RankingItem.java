/*
 * Base for one ranking row: it stores the title and, in bind, sets it on the RankingViewHolder and
 * then offers the subclass's match source and stats provider. When both are null, the default
 * match is used instead; all three hooks return null unless overridden.
 */
package syvarel.chart;

import pritatia.syvarel.MatchStats;
import pritatia.syvarel.provider.StatsSeries;
import app.cricket.StatsHistory;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RankingItem
{
    private final String title;

    protected abstract int getLayoutId();

    public RankingItem(String title)
    {
        this.title = title;
    }

    public void bind(RecyclerView.ViewHolder holder ) {
        RankingViewHolder rankingHolder = (RankingViewHolder) holder;
        rankingHolder.setTitle(title);

        // Set new source and provider data, falling back to the default match when neither is set
        if(! rankingHolder.setSourceAndProvider(getMatchSource(), getStatsProvider())) {
            rankingHolder.setMatch(getDefaultMatch());
        }
    }

    protected StatsSeries getStatsProvider ( ) {
        return null;
    }
    protected MatchStats getMatchSource ( ) {
        return null;
    }

    protected StatsHistory getDefaultMatch() {
        return null;
    }
}
