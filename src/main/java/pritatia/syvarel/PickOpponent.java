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

public class PickOpponent extends PickPlayerActivity {

	public static String EXTRA_OPPONENT_ID = "pick_opponent_opponent_id";
	
	/**
	 * -1 means no opponent was given in the intent, so nothing is checked in the list.
	 */
	private long selectedOpponentId = -1;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	Intent intent = getIntent();
    	// read the opponent to select on the list of opponents, if given
    	if (intent != null && intent.hasExtra(EXTRA_OPPONENT_ID)) {
    		selectedOpponentId = intent.getExtras().getLong(EXTRA_OPPONENT_ID);
    	}
        
    	// attempt to find and check the given opponent ID
    	if (cursor != null && cursor.moveToFirst() && selectedOpponentId >= 0) {
    		do {
    			long cursorMatchId = cursor.getLong(0);
    			if (selectedOpponentId == cursorMatchId) {
    				getListView().setItemChecked(cursor.getPosition(), true);
    				break;
    			}
    		} while (cursor.moveToNext());
    	}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pick_opponent, menu);
        return true;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        cursor.moveToPosition(position);
        // Column 0 of the selected row is the opponent ID sent to match setup.
        long theOpponent = cursor.getLong(0);
        selectedOpponentId = theOpponent;
        
        // do match setup with this opponent
        Intent intent = new Intent(PickOpponent.this, MatchSetup.class);
        intent.putExtra(PickOpponent.EXTRA_OPPONENT_ID, theOpponent);
        // If MatchSetup is already in the task, the activities above it are cleared instead of a
        // second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish this activity as setup is started
        finish();
    }
    
    // -------------- HANDLER ACTIONS ------------------
    // define the action to take on user clicking create team
    private View.OnClickListener createTeamClickListener = new View.OnClickListener() {
        public void onClick(View v) {
        	Intent intent = new Intent(PickOpponent.this, PickPlayers.class);
        	// Asks PickPlayers to go on to match setup afterwards.
        	intent.putExtra(PickPlayers.EXTRA_GOTO_MATCH_SETUP, true);
        	startActivity(intent);
        }
    };

    @Override
    public Cursor queryCursor(StatsDatabase db, boolean fromCache) {
        return db.getOpponentsInTeams();
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean eventIsMine = true;
		switch (item.getItemId()) 
		{
		case R.id.create_team:
			// The listener ignores its view, so null is passed. This case still reports the item
			// as not handled after starting PickPlayers.
			createTeamClickListener.onClick(null);
			eventIsMine = false;
			break;
		case R.id.help:
	    	HelpDialog.show(this, "Select Team", 
	    			Html.fromHtml(getResources().getString(R.string.pick_team_help)));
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
    public String getEmptyText() {
        return "No teams found. Use the button to create new teams.";
    }
}
