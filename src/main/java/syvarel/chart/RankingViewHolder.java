/*
 * Row holder shared by the ranking items: it shows the section title and manages an optional
 * details link, history link and separator. A row is driven either by a player source and stats
 * provider or by a single selected match. Setting one clears the other, and each setter recomputes
 * which links show. The enable calls only gate visibility, so they take effect at the next
 * setSourceAndProvider or setMatch call.
 */
package syvarel.chart;

import pritatia.syvarel.MatchStats;
import pritatia.syvarel.R;
import pritatia.syvarel.provider.StatsSeries;
import app.cricket.StatsHistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RankingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both flags start false and are turned on by enableDetails, enableHistory or enableAll;
     * updateVisibility requires them.
     */
    private boolean detailsEnabled;
    private boolean historyEnabled;
    private MatchStats source = null;
    private TextView titleView;
    private StatsSeries statsProvider = null;
    private StatsHistory selectedMatch = null;
    private TextView detailsView;
    private TextView historyView;
    private View separatorView;

    /**
     * Callbacks for player and provider actions; the constructor taking one attaches click
     * listeners built from it to the details and history views.
     */
    public interface ValueClickListener {
        void onPlayerTapped(MatchStats player);
        void onProviderTapped(StatsSeries provider);
        void onPlayerSelected(MatchStats player);
        void onProviderSelected(StatsSeries provider);
        void onPlayerChanged(MatchStats player);
        void onPlayerRemoved(MatchStats player);
        void onProviderPicked(StatsSeries provider);
        void onProviderCleared(StatsSeries removed);
        void onProviderChanged(StatsSeries newProvider);
    }
    /**
     * Callbacks for game actions, wired to the same two views by the matching constructor.
     */
    public interface GameClickListener {
        void onGameSelected(StatsHistory game);
        void onGameRemoved(StatsHistory game);
    }
    RankingViewHolder(View view) {
        super(view);
        // detailsView, historyView and separatorView are null-checked before each use, so a layout
        // may omit them.
        titleView = view.findViewById(R.id.statsection_title);
        detailsView = view.findViewById(R.id.txt_details);
        historyView = view.findViewById(R.id.txt_history);
        separatorView = view.findViewById(R.id.separator);
        detailsEnabled = false;
        historyEnabled = false;
    }

    View.OnClickListener detailsGameListener(GameClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }
    View.OnClickListener detailsValueListener(ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }
    View.OnClickListener historyGameListener(GameClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }
    View.OnClickListener historyValueListener(ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    MatchStats getSource() {
        return source;
    }
    StatsSeries getStatsProvider() {
        return statsProvider;
    }

    /**
     * Set single selected match for the list - overrides any source/provider settings
     * @param match Match to use, or null
     * @return True if valid match, false otherwise
     */
    protected boolean setMatch (StatsHistory match) {
        source = null;
        statsProvider = null;
        selectedMatch = match;
        // Recomputed with the new state: a match can show the history link but never the details
        // link, because source is now null.
        updateVisibility();
        return selectedMatch != null;
    }

    public void setTitle ( String title ) {
        titleView.setText(title);
    }
    /**
     * Sets the source and provider for the list - overrides match settings.
     * @param source Player to use, or null
     * @param provider Provider to use, or null
     * @return True if valid configuration, return false if source and provider both null
     */
    protected boolean setSourceAndProvider(MatchStats source, StatsSeries provider) {
        this.source = source;
        this.statsProvider = provider;
        // Clearing the match keeps the two modes exclusive.
        selectedMatch = null;
        updateVisibility();
        return source != null || provider != null;
    }

    /**
     * Enables the details item
     * @return This view holder as part of fluent setup
     */
    RankingViewHolder enableDetails() {
        detailsEnabled = true;
        return this;
    }

    /**
     * Enables the history item
     * @return This view holder as part of fluent setup
     */
    public RankingViewHolder enableHistory() {
        historyEnabled = true;
        return this;
    }

    /**
     * Enables both the history and the details items
     * @return This view holder as part of fluent setup
     */
    public RankingViewHolder enableAll() {
        // enableHistory returns this, so both flags are set on the same holder.
        return enableHistory().enableDetails();
    }

    /**
     * Listeners go only on views present in the layout; a null listener leaves both views without
     * click handling.
     */
    RankingViewHolder (final View view, final GameClickListener clickListener) {
        this(view);
        if ( clickListener != null ) {
            if ( detailsView != null ) detailsView.setOnClickListener(detailsGameListener(clickListener));
            if ( historyView != null ) historyView.setOnClickListener(historyGameListener(clickListener));
        }
    }

    RankingViewHolder (final View view, final ValueClickListener clickListener) {
        this(view);
        if ( clickListener != null) {
            if ( detailsView != null ) detailsView.setOnClickListener(detailsValueListener(clickListener));
            if ( historyView != null ) historyView.setOnClickListener(historyValueListener(clickListener));
        }
    }

    private void updateVisibility() {
        // Details need a source and history needs a provider or a match, each also needing its
        // enable flag. For example, a source with details enabled and no provider leaves details
        // VISIBLE, history INVISIBLE and the separator VISIBLE.
        boolean detailsVisible = source != null && isDetailsEnabled();
        boolean historyVisible = (statsProvider != null || selectedMatch != null) &&
                isHistoryEnabled();
        if ( detailsView != null ) {
            if ( detailsVisible ) detailsView.setVisibility(View.VISIBLE);
            else detailsView.setVisibility(View.INVISIBLE); // Keep spacing of views
        }
        if ( historyView != null ) {
            if ( historyVisible ) historyView.setVisibility(View.VISIBLE);
            else historyView.setVisibility(View.INVISIBLE);
        }
        if ( separatorView != null ) {
            // When neither link shows and the layout has a separator, the separator and both links
            // collapse to GONE, overriding the INVISIBLE set above. Without a separator they stay
            // INVISIBLE.
            if ( ! detailsVisible && ! historyVisible ) {
                separatorView.setVisibility(View.GONE);
                if ( detailsView != null ) detailsView.setVisibility(View.GONE);
                if ( historyView != null ) historyView.setVisibility(View.GONE);
            }
            else separatorView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isDetailsEnabled() {
        return detailsEnabled;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    StatsHistory getSelectedMatch() {
        return selectedMatch;
    }
}
