package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import pritatia.syvarel.widget.HelpDialog;

public class PickPlayer extends PickPlayerActivity {

	// -------------- HELPER METHODS ------------------

	private void startMatchWithPlayer(long player_id) {
		// get the opponent ID for this player from the database
		StatsDatabase db = new StatsDatabase(this);
		db.open();
		long opponent_id;
		// The database is closed even if creating the opponent throws. In that case the exception
		// propagates and no setup is started.
		try {
			// Match setup is started with an opponent ID, so the player ID is mapped to one here.
			opponent_id  = db.createOpponentForPlayer(player_id);
		}
		finally {
			db.close();
		}

		// start match setup with this opponent
		Intent intent = new Intent(PickPlayer.this, MatchSetup.class);
		intent.putExtra(PickPlayerActivity.PICK_OPPONENT_ID_KEY, opponent_id);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		// finish this activity as setup is started
		finish();
	}


	// -------------- HANDLER ACTIONS ------------------
	// define the action to take on user clicking create player
	private View.OnClickListener createPlayerClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(PickPlayer.this, EditPlayer.class);
			intent.putExtra("edit_player_match_setup", true);
			startActivity(intent);
		}
	};    


	// -------------- ACTIVITY OVERRIDE ------------------
	@Override
	public Cursor queryCursor(StatsDatabase db, boolean fromCache) {
		return db.getPlayers();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);        
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.pick_player, menu);
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		cursor.moveToPosition(position);
		// Column 0 of the players cursor is passed on as the player ID.
		long opponentId = cursor.getLong(0);

		startMatchWithPlayer(opponentId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean eventIsMine = true;
		switch (item.getItemId()) 
		{
		case R.id.create_player:
			createPlayerClickListener.onClick(null);
			// The listener ignores its view, so null is passed. This case still reports the item
			// as not handled after starting EditPlayer.
			eventIsMine = false;
			break;
		case R.id.help:
			HelpDialog.show(this, "Select Player", 
					Html.fromHtml(getResources().getString(R.string.pick_player_help)));
			break;
		default:
			eventIsMine = false;			
		}

		// returns boolean true to indicate this component has done something in response
		// to selection, or false to indicate event was not handled here
		return eventIsMine;
	}

	@Override
	public int getRowLayout() {
		return R.layout.two_line_list_item;
	}


	@Override
	public void fillRowText(Cursor cursor, StatsDatabase db, View row, StringBuilder line1, StringBuilder line2) {
		String unique_name = cursor.getString(1);
		String display_name = cursor.getString(2);
		// if the unique name equals the display name, show it once
		// otherwise show both the unique and the display name
		if (unique_name != null && display_name != null && unique_name.equalsIgnoreCase(display_name)) {
			line1.append(unique_name);
			// leave line 2 empty
		}
		else {
			if (unique_name != null) {
				line1.append(unique_name);
			}
			else {
				line1.append("<Unknown>");
			}
			if (display_name != null) {
				line2.append(display_name);
			}
		}
	}

	@Override
	public String getEmptyText() {
		return "No players found. Use the button to create new players.";
	}
}
