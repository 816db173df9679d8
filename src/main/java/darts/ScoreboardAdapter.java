/*
 * Feeds a list one non-clickable row per player of the current cricket match, read from SyvaRel on
 * every call rather than stored here. getView reuses or inflates the row layout, and bindRow then
 * fills it in. Each row gets the player's name, an indicator icon for the winner, the current
 * player or the leg starter, one mark image per cricket segment taken from markDrawables, and the
 * board's score.
 */
package darts;

import pritatia.cricketscoreboard.CricketGame;
import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CricketMatch;
import app.core.Team;

public class ScoreboardAdapter extends BaseAdapter {
    /**
     * Indexed directly by a segment's mark count: a transparent drawable for 0, then images for 1,
     * 2 and 3 marks, so counts must stay between 0 and 3.
     */
    final Drawable[] markDrawables;
    private final Context context;

    public ScoreboardAdapter(Context context) {
        this.context = context;
        markDrawables = new Drawable[] {
            androidx.core.content.ContextCompat.getDrawable(context, android.R.color.transparent),
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.marks1),
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.marks2),
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.marks3)
        };
    }

    /**
     * Casts the current match to CricketMatch, so it must be called only while a cricket match is
     * current. position serves as both the player index and the index into game.boards.
     */
    public void bindRow(View rowView, int position) {
        CricketMatch match = (CricketMatch) SyvaRel.getCurrentMatch();
        TextView txtPlayer = (TextView) rowView.findViewById(R.id.txt_player);
        ImageView imgActive = (ImageView) rowView.findViewById(R.id.img_active);
        ImageView img15 = (ImageView) rowView.findViewById(R.id.img_15);
        ImageView img16 = (ImageView) rowView.findViewById(R.id.img_16);
        ImageView img17 = (ImageView) rowView.findViewById(R.id.img_17);
        ImageView img18 = (ImageView) rowView.findViewById(R.id.img_18);
        ImageView img19 = (ImageView) rowView.findViewById(R.id.img_19);
        ImageView img20 = (ImageView) rowView.findViewById(R.id.img_20);
        ImageView imgBull = (ImageView) rowView.findViewById(R.id.img_bull);
        TextView txtPoints = (TextView) rowView.findViewById(R.id.txt_points);

        CricketGame game = match.cricketGame;

        txtPlayer.setText( match.getPlayerName(position));
        // Individual players use the light-background text color, and other entries use black.
        if (((Team) match.getPlayers().get(position)).isIndividual()) txtPlayer.setTextColor(context.getResources().getColor(R.color.droid_text_light_bg));
        else                                                 txtPlayer.setTextColor(context.getResources().getColor(R.color.black));

        int winnerIndex = game.findWinnerIndex();
        // The winner indicator takes precedence over the turn and leg-start icons.
        if (winnerIndex == position) {
            imgActive.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.winning_player_indicator));
            imgActive.setVisibility(View.VISIBLE);
        }
        else {
            // If the game isn't over yet and this player is the one that's up next, then put their active icon in front of their name
            if ((match.getWinners().getSoleWinner() < 0) && (SyvaRel.getCurrentMatch().getCurrentIndex() == position)) {
                // Row 0 is the leg starter, so it gets an active variant of the leg start icon
                // instead of the plain active icon.
                if (position == 0) imgActive.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.leg_start_indicator_active));
                else imgActive.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.active_player_indicator));

                imgActive.setVisibility(View.VISIBLE);
            }
            else if (position == 0) {
                imgActive.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.leg_start_indicator));
                imgActive.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE keeps the icon's layout space, so the name doesn't shift when an icon
                // appears.
                imgActive.setVisibility(View.INVISIBLE);
            }
        }

        // Show the marks
        img15.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N15.ordinal()]]);
        // Each segment's ordinal picks its slot in the board's marks array, and that count picks
        // the drawable; for example, 2 marks shows markDrawables[2].
        img16.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N16.ordinal()]]);
        img17.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N17.ordinal()]]);
        img18.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N18.ordinal()]]);
        img19.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N19.ordinal()]]);
        img20.setImageDrawable(markDrawables[game.boards[position].marks[Segment.N20.ordinal()]]);
        imgBull.setImageDrawable(markDrawables[game.boards[position].marks[Segment.BULL.ordinal()]]);

        // Show the points
        txtPoints.setText(Integer.toString(game.boards[position].score));
    }

    /**
     * Rows are display-only, so every position reports disabled and list taps select nothing.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Asked at call time, so the row count follows whatever match is current when the list queries
     * it.
     */
    @Override
    public int getCount() {
        return SyvaRel.getCurrentMatch().getPlayerCount();
    }

    @Override
    public Object getItem(int index) {
        // There are no backing item objects, because rows are built straight from the match in
        // bindRow.
        return null;
    }

    @Override
    public long getItemId(int index) {
        // Ids are the positions themselves, which hasStableIds reports as stable.
        return (long)index;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // Inflates against parent for its layout params but with attachToRoot false, since the
        // list attaches the row itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.cricket_scoreboard_row, parent,false);
        }
        else rowView = convertView;

        // Recycled rows are fully rebound: every branch sets the indicator's visibility and every
        // mark image is reset, so no stale state carries over.
        bindRow(rowView, position);
        return rowView;
    }

    @Override
    public int getItemViewType(int index) {
        // A single row layout, so every position is view type 0 out of 1.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Agrees with getCount: the list is empty only when the current match has no players.
        return (SyvaRel.getCurrentMatch().getPlayerCount() == 0);
    }
}
