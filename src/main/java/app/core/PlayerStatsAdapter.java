/*
 * Feeds one row per player of the current match into a list, showing the player's name, four
 * statistics and a winner marker. The row count, names, team kind and winners are read from the
 * current match on every call. The statistic text comes from the PlayerStatsSource passed in, so
 * both must index players by the same position. getView inflates or reuses a row and hands it to
 * bindView, which does all of the filling.
 */
package app.core;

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

import java.util.ArrayList;

public class PlayerStatsAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Supplies the text for statistic columns 1 to 4 by player position.
	 */
	private final PlayerStatsSource game;
	

	
	public PlayerStatsAdapter(Context context, PlayerStatsSource game) {
		super();
		this.context = context;
		this.game = game;
	}
	

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}


	@Override
	public boolean isEnabled(int index) {
		return false;
	}


	@Override
	public boolean isEmpty() {
		// This is read live from the current match rather than cached, so the row count follows
		// player changes.
		return SyvaRel.getCurrentMatch().getPlayerCount() == 0;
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
		return position;
	}

	// Return true for stable IDs
	@Override
	public boolean hasStableIds() {
		return true;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated without being attached. Reused rows are simply refilled by
			// bindView below.
			convertView = inflater.inflate(R.layout.player_stats_row, parent, false);
		}
		
		bindView(convertView, position);

		return convertView;
	}
	
	/**
	 * This is public so a visible row can be refreshed in place. position indexes the players
	 * list, getPlayerName, getPlayerStat and containsWinner alike.
	 */
	public void bindView (View view, int position) {
		TextView titleView = (TextView) view.findViewById(R.id.txt_player);
		ImageView imgActive = (ImageView)view.findViewById(R.id.img_active);
		
		TextView stat1View = (TextView) view.findViewById(R.id.txt_stat1_value);
		TextView stat2View = (TextView) view.findViewById(R.id.txt_stat2_value);
		TextView stat3View = (TextView) view.findViewById(R.id.txt_stat3_value);
		TextView stat4View = (TextView) view.findViewById(R.id.txt_stat4_value);

		ArrayList<Team> players = SyvaRel.getCurrentMatch().getPlayers();
		Team team = players.get(position);
		// Individual players get the light-background text colour, and everyone else gets black.
		if (team.isIndividual()) {
			titleView.setTextColor(context.getResources().getColor(R.color.droid_text_light_bg));
		}
		else {
			titleView.setTextColor(context.getResources().getColor(R.color.black));
		}
		
		titleView.setText(SyvaRel.getCurrentMatch().getPlayerName(position));
		
		// Statistic indices start at 1, matching the four stat columns in order.
		String state1 = game.getPlayerStat(1, position);
		stat1View.setText(state1);
		
		String state2 = game.getPlayerStat(2, position);
		stat2View.setText(state2);
		
		String state3 = game.getPlayerStat(3, position);
		stat3View.setText(state3);
		
		String state4 = game.getPlayerStat(4, position);
		stat4View.setText(state4);
		
		if (SyvaRel.getCurrentMatch().getWinners().containsWinner(position)) {
			imgActive.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.winning_player_indicator));
			imgActive.setVisibility(View.VISIBLE);
		}
		else {
			// INVISIBLE rather than GONE keeps the icon's space, so the names stay aligned across
			// rows.
			imgActive.setVisibility(View.INVISIBLE);
		}
		
	}


	/* (non-Javadoc)
	 * @see android.widget.ListAdapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(int position) {
		// Every row uses the same layout, so all rows share type 0, the only type within a count
		// of 1.
		return 0;
	}


	/* (non-Javadoc)
	 * @see android.widget.ListAdapter#getViewTypeCount()
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}

}
