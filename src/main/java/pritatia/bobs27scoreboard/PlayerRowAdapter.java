/*
 * Feeds a scoreboard list with one row per player of the current match, reading the global SyvaRel
 * match on every call rather than keeping its own data. getView inflates a row layout only when no
 * recycled view is given, and bindRow then fills it: a name colour set by whether the team is an
 * individual, an indicator for the player whose turn it is, and a points colour chosen by that
 * player's round outcome. Rows are display-only.
 */
package pritatia.bobs27scoreboard;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.Team;

import bobs27.Bobs27Game;
import bobs27.ResultIcon;

import darts.game.Round;

class PlayerRowAdapter extends BaseAdapter {

    /**
     * Used for inflating rows and for resolving colours and drawables.
     */
    private final Context context;

    public PlayerRowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return SyvaRel.getCurrentMatch().getPlayerCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; bindRow resets every field it touches, so values
        // from another player don't remain.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bobs27_scoreboard_row, parent, false);
        }

        bindRow(convertView, position);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return SyvaRel.getCurrentMatch().getPlayerCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so rows cannot be selected or clicked.
        return false;
    }

    private void bindRow(View row, int index) {
        // The cast assumes the current match is a Bob's 27 game; the row index serves as the
        // player index into players, rounds and segments.
        Bobs27Game match = (Bobs27Game) SyvaRel.getCurrentMatch();
        TextView txtName = row.findViewById(R.id.txt_player);
        ImageView imgActive = row.findViewById(R.id.img_active);
        TextView txtTarget = row.findViewById(R.id.txt_target);
        TextView txtPoints = row.findViewById(R.id.txt_points);

        String name = match.getPlayerName(index);

        Team curTeam = (Team) match.getPlayers().get(index);
        if (curTeam.isIndividual()) {
            txtName.setTextColor(ContextCompat.getColor(context, R.color.droid_text_light_bg));
        } else {
            txtName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // Small indicator for player currently throwing.
        if (match.getCurrentIndex() == index) {
            imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_player_indicator));
        } else {
            // A transparent drawable clears any indicator a recycled row may still show.
            imgActive.setImageDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }

        // Rounds are looked up by the same position as the player row.
        Round round = match.game.game.rounds.get(index);

        // The outcome picks the points colour: lost greys the points and gives the name and
        // indicator the disabled background, lose-if-miss uses light red, guaranteed-to-finish
        // light green, and any other outcome white. Each branch sets both backgrounds, so a
        // recycled row never keeps a disabled colour.
        if (round.getOutcome() == ResultIcon.RESULT_LOST) {
            txtPoints.setTextColor(ContextCompat.getColor(context, R.color.lightgrey));
            txtName.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player_disabled));
            imgActive.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player_disabled));
        } else if (round.getOutcome() == ResultIcon.LOSE_IF_MISS) {
            txtPoints.setTextColor(ContextCompat.getColor(context, R.color.lightred));
            txtName.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
            imgActive.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
        } else if (round.getOutcome() == ResultIcon.GUARANTEED_TO_FINISH) {
            txtPoints.setTextColor(ContextCompat.getColor(context, R.color.lightgreen));
            txtName.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
            imgActive.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
        } else {
            txtPoints.setTextColor(ContextCompat.getColor(context, R.color.white));
            txtName.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
            imgActive.setBackgroundColor(ContextCompat.getColor(context, R.color.scoreboard_row_player));
        }

        txtName.setText(name);
        // The target shown is the name of this player's segment in the game.
        txtTarget.setText(match.game.getSegment(index).getName());
        txtPoints.setText(Integer.toString(round.getScore()));
    }
}
