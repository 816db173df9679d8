/*
 * Fills scoreboard list rows for an X01 match. bindRow looks up the current match, casts it to
 * X01Scoreboard, and writes the player name, a status icon and the player's numbers from its
 * PlayerState. The adapter's own state is just a highlighted index and a disabled switch:
 * setHighlight and clearHighlight request a redraw, while setEnabled does not. showSets picks the
 * row layout once, so recycled views always fit the binding.
 */
package app.core;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;
import darts.match.PlayerState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Rows hold no data of their own: each bind reads the live match from
 * SyvaRel.getCurrentMatch(), so getItem returns null and a redraw shows the current state.
 */
public class PlayerRowAdapter extends BaseAdapter {

    private final Context context;
    private final boolean showSets;

    /**
     * -1 means no row is highlighted, since no position matches it.
     */
    private int highlightedIndex = -1;
    private boolean disabled = false;

    public PlayerRowAdapter(final Context context, boolean showSets) {

        this.context = context;
        this.showSets = showSets;
    }

    public void setEnabled(boolean enabled) {
        // Affects only isEnabled; no redraw is requested.
        disabled = !enabled;
    }

    public void clearHighlight () {

        this.highlightedIndex = -1;
        this.notifyDataSetChanged();
    }

    public void setHighlight (int selection) {

        this.highlightedIndex = selection;
        this.notifyDataSetChanged();
    }

    /**
     * Set values into one row
     * @param view
     * @param playerIndex
     */
    public void bindRow(View view, int playerIndex) {

        // The current match must be an X01Scoreboard here or the cast fails; with no match, the
        // row is left as it was.
        X01Scoreboard scoreBoard = (X01Scoreboard) SyvaRel.getCurrentMatch();
        if (scoreBoard == null) return;
        PlayerState state = scoreBoard.match.getDisplay();

        TextView tvPlayer = view.findViewById(R.id.txt_player);
        ImageView imgActive = view.findViewById(R.id.img_active);
        TextView tvLegs = view.findViewById(R.id.txt_legs);
        TextView tvPoints = view.findViewById(R.id.txt_points);

        tvPlayer.setText(scoreBoard.getPlayerName(playerIndex));

        // ensure correct text colour for each player row
        if (playerIndex == this.highlightedIndex) {
            // White text for the highlighted row takes precedence over the team-type colour.
            tvPlayer.setTextColor(context.getResources().getColor(R.color.white));
        }
        else if (scoreBoard.getPlayers().get(playerIndex).isIndividual()) {
            tvPlayer.setTextColor(context.getResources().getColor(R.color.droid_text_light_bg));
        }
        else {
            tvPlayer.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The icon is chosen in priority order: match winner first, then the player matched by
        // getLegsWon (with tie-break or active variants when getTurnCount also matches), then the
        // player matched by getTurnCount alone. Any other row hides the icon.
        if (scoreBoard.getWinners().containsWinner(playerIndex)) {
            imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.winning_player_indicator));
            imgActive.setVisibility(View.VISIBLE);
        }
        else if (state.getLegsWon() == playerIndex) {
            if (state.getTurnCount() == playerIndex) {
                // isWinner picks the tie-break icon only when both indexes point at this player.
                if (state.isWinner()) {
                    // leg tie-break for this player
                    imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.leg_start_indicator_tiebreak));
                    imgActive.setVisibility(View.VISIBLE);
                }
                else {
                    // current leg start indicator and also is active player
                    imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.leg_start_indicator_active));
                    imgActive.setVisibility(View.VISIBLE);
                }
            }
            else {
                // leg start indicator
                imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.leg_start_indicator));
                imgActive.setVisibility(View.VISIBLE);
            }
        }
        else if (state.getTurnCount() == playerIndex) {
            // active player in current leg
            imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_player_indicator));
            imgActive.setVisibility(View.VISIBLE);
        }
        else {
            // hide active player indicator
            imgActive.setVisibility(View.INVISIBLE);
        }

        if (this.showSets) {
            // txt_sets exists only in the sets layout, which getView inflates whenever showSets is
            // true.
            TextView tvSets = view.findViewById(R.id.txt_sets);
            tvSets.setText(Integer.toString(state.getVisitScores().get(playerIndex)));
        }
        // The legs column reads getHitCounts and the points column reads getRemainingScores, each
        // indexed by player position.
        tvLegs.setText(Integer.toString(state.getHitCounts().get(playerIndex)));
        tvPoints.setText(Integer.toString(state.getRemainingScores().get(playerIndex)));
    }

    @Override
    public int getCount() {

        AbstractMatch scoreBoard = SyvaRel.getCurrentMatch();
        // No match means an empty list.
        if (scoreBoard == null) return 0;
        return scoreBoard.getPlayerCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which hasStableIds reports as fixed.
        return position;
    }

    @Override
    public int getItemViewType(int arg0) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

        @Override
        public View getView (final int i, View convertView, ViewGroup viewGroup){
            View view;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) this.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // showSets is final and there is one view type, so every recycled convertView
                // already has the matching layout.
                if (this.showSets) {
                    view = inflater.inflate(R.layout.scoreboard_row, viewGroup, false);
                }
                else {
                    view = inflater.inflate(R.layout.scoreboard_row_legs, viewGroup, false);
                }
            }
            else {
                view = convertView;
            }

            bindRow(view, i);
            return view;
        }

    @Override
    public boolean isEmpty() {

        AbstractMatch match = SyvaRel.getCurrentMatch();
        return (match == null || match.getPlayerCount() == 0);
    }

    @Override
    public boolean hasStableIds() {
        return true;    // set to indicate that each row id never changes
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;   // check isEnabled, for individual rows
    }

    @Override
    public boolean isEnabled(int position) {
        AbstractMatch match = SyvaRel.getCurrentMatch();
        // A row is enabled only when a match exists, the adapter is not disabled, and the match
        // reports isBlocked; a blocked match with setEnabled(false) gives false.
        return ! (match == null || this.disabled || ! match.isBlocked());
    }

}
