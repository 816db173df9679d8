/*
 * Lists droid opponents from the database for the user to pick from, with these overrides
 * supplying the query, row layout, row text and empty message to the inherited list screen.
 * Tapping a row reads that row's opponent ID from column 0 of the inherited cursor, starts
 * MatchSetup with it and finishes this screen. Each row shows the opponent name and sets a
 * progress bar to a fixed value tied to the matching LookupTables droid name. The options menu
 * offers only help.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.darts.LookupTables;
import pritatia.syvarel.widget.HelpDialog;

public class PickDroidPlayer extends PickPlayerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The cursor is moved to the tapped row before reading; column 0 holds the opponent ID
        // passed on as the extra.
        cursor.moveToPosition(position);
        long theOpponent = cursor.getLong(0);

        // do match setup with this opponent
        Intent intent = new Intent(PickDroidPlayer.this, MatchSetup.class);
        intent.putExtra(PICK_OPPONENT_ID_KEY, theOpponent);
        // With CLEAR_TOP, if MatchSetup is already in the task, the activities above it are closed
        // so it comes back to the top instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish this activity as setup is started
        finish();
    }

    @Override
    public Cursor queryCursor(StatsDatabase db, boolean fromCache) {
        // fromCache is not consulted; the droid list is queried from the database on each call.
        return db.getDroidOpponentsCursor();
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean eventIsMine = true;
		// Only the help item is handled here; any other item returns false so that other handlers
		// can take it.
		switch (item.getItemId()) 
		{
		case R.id.help:
	    	HelpDialog.show(this, "Select Droid Player", 
	    			Html.fromHtml(getResources().getString(R.string.pick_droid_help)));  	    	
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
        return R.layout.one_line_list_item_droid;
    }

    @Override
    public void fillRowText(Cursor cursor, StatsDatabase db, View row, StringBuilder line1, StringBuilder line2) {

        // Column 1 holds the name shown on line one; line2 is left empty for droid rows.
        String opponentName = cursor.getString(1);
        line1.append(opponentName);

        // set up progress bar based on opponent strength level
        ProgressBar droidSpeedBar = (ProgressBar) row.findViewById(R.id.droid_progress_bar);
        // A row without the progress bar skips the strength display.
        if (droidSpeedBar != null) {
            // Names are compared case-insensitively against DROID_1 through DROID_20, whose values
            // rise from 25 to 90; for example, DROID_3's name gives 33. A name that matches none
            // of them leaves the value at 0.
            int value = 0;
            if (opponentName.equalsIgnoreCase(LookupTables.DROID_1.displayName)) value = 25;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_2.displayName)) value = 30;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_3.displayName)) value = 33;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_4.displayName)) value = 37;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_5.displayName)) value = 40;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_6.displayName)) value = 43;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_7.displayName)) value = 47;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_8.displayName)) value = 50;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_9.displayName)) value = 53;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_10.displayName)) value = 57;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_11.displayName)) value = 60;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_12.displayName)) value = 63;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_13.displayName)) value = 67;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_14.displayName)) value = 70;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_15.displayName)) value = 73;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_16.displayName)) value = 77;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_17.displayName)) value = 80;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_18.displayName)) value = 83;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_19.displayName)) value = 87;
            else if (opponentName.equalsIgnoreCase(LookupTables.DROID_20.displayName)) value = 90;

            droidSpeedBar.setProgress(value);
        }
    }

    @Override
    public String getEmptyText() {
        return "No droid players found. Please report this as a bug. Thanks.";
    }
}
