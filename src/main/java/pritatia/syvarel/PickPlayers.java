/*
 * Lists every player from StatsDatabase in a multiple-choice list and tracks the ticked ones as
 * player row ids in selectedIds, not as list positions. The cursor's first column links a list
 * position to a player id. selectedIds is filled from the launching intent in onCreate.
 * saveCheckedState rebuilds it from the list before the screen is left or a player is created, and
 * restoreCheckedState re-ticks rows from it after each load. onCreate must set the multiple choice
 * mode before calling loadPlayers, because re-ticking relies on setItemChecked, which has no
 * effect while the choice mode is none.
 */
package pritatia.syvarel;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.core.ListBaseActivity;
import app.core.PlayerEntry;
import pritatia.syvarel.widget.HelpDialog;
import util.BoxedArrays;

/**
 * Lets the user tick players and either hands the ticked ids to MatchSetup or returns them to the
 * caller. Both paths pack the ids with BoxedArrays and need at least two players.
 */
public class PickPlayers extends ListBaseActivity {
	/**
	 * The same key carries the preselection read in onCreate and the long array of ticked ids sent
	 * out, whether to MatchSetup or back to the caller.
	 */
	public static String EXTRA_PLAYER_IDS = "pick_team_player_ids";
	/**
	 * Read with Bundle.getBoolean, so a missing extra leaves gotoMatchSetup false and the ids go
	 * back to the caller as the result.
	 */
	public static String EXTRA_GOTO_MATCH_SETUP = "pick_team_goto_match_setup";
	private boolean gotoMatchSetup = false;

    private Cursor cursor = null;
    private StatsDatabase database = null;
    /**
     * Holds player row ids, which stay valid when the list is reloaded and rows shift position.
     */
    private List<Long> selectedIds = new ArrayList<>();
	
	/**
	 * Walks every cursor row and ticks its position when that row's id is in selectedIds; contains
	 * is a linear scan, so the cost is rows times selected ids. cur and cursor refer to the same
	 * object.
	 */
	private void restoreCheckedState() {
		ListView listView = getListView();
        Cursor cur = cursor;
        if (cursor != null) {
            // setListAdapter may have moved the cursor (to row 0 when not in touch mode)
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                long rowId = cur.getLong(0);
                listView.setItemChecked(cursor.getPosition(), selectedIds.contains(rowId));
            }
        }
		updateTitle();
	}
	
	/**
	 * Rebuilds selectedIds from the list's checked positions, so ids come out in list order rather
	 * than click order. Example: rows with ids 7, 3 and 9 with positions 0 and 2 ticked give [7,
	 * 9]. The cursor is moved here, so it must be the one behind the adapter.
	 */
	private void saveCheckedState() {
		ListView listView = getListView();
		selectedIds.clear();
		SparseBooleanArray isChecked = listView.getCheckedItemPositions();
		for (int i = 0; i < listView.getCount(); i++) {
			if (isChecked.get(i)) {
                cursor.moveToPosition(i);
				long playerId = cursor.getLong(0);
				selectedIds.add(playerId);
			}
		}
	}
	
	/**
	 * Counts positions whose flag is true rather than the size of the SparseBooleanArray, which
	 * can keep entries for unticked rows as false. Three ticks give the title "Select Players
	 * (3)".
	 */
	private void updateTitle() {
		SparseBooleanArray isChecked = getListView().getCheckedItemPositions();
		int count = 0;
		for (int i = 0; i < getListView().getCount(); i++) {
			if (isChecked.get(i)) {
				count++;
			}
		}
		getSupportActionBar().setTitle("Select Players (" + count + ")");
	}
	
	/**
	 * Runs from onCreate and again after a player is created, each time opening the database,
	 * replacing the cursor and adapter, and re-registering the OK listener.
	 */
	private void loadPlayers() {
		database = new StatsDatabase(this);
		database.open();
        cursor = database.getPlayersCursor();
		
		if (cursor != null) {
			// Hands the cursor to the activity's managed-cursor lifecycle.
			startManagingCursor(cursor);
			
			CursorAdapter adapter = new CursorAdapter(this, cursor) {
				
				@Override
				public View newView(Context context, Cursor cursor, ViewGroup parent) {
					LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View rootView = inflater.inflate(R.layout.checked_two_line_list_item, parent, false);
					return rootView;
				}
				
				@Override
				public void bindView(View view, Context context, Cursor cursor) {
					TextView txtName = (TextView)view.findViewById(android.R.id.text1);
					TextView txtNickname = (TextView)view.findViewById(android.R.id.text2);
					// Column order assumed from getPlayersCursor: 0 is the id, 1 the name, 2 the
					// nickname.
					long id = cursor.getLong(0);
					PlayerEntry pe = new PlayerEntry(id, cursor.getString(1), cursor.getString(2));
					txtName.setText(pe.getName());
					txtNickname.setText(pe.getNickname());
				}
				
			};
			setListAdapter(adapter);
			
			// Must follow setListAdapter, because the positions passed to setItemChecked refer to
			// rows of the adapter just set.
			restoreCheckedState();
		}
		
		Button okBtn = (Button)findViewById(R.id.but_ok);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Captured on each press so the size check and the extras reflect the ticks as
				// they stand now.
				saveCheckedState();
				if (selectedIds.size() < 2) {
					Toast.makeText(PickPlayers.this, "Teams must have at least 2 players.", Toast.LENGTH_SHORT).show();
				}
				else {
					if (PickPlayers.this.gotoMatchSetup) {
						// With FLAG_ACTIVITY_CLEAR_TOP, an existing MatchSetup in the task has the
						// activities above it removed and receives these ids.
						Intent intent = new Intent(PickPlayers.this, (Class<?>)MatchSetup.class);
						intent.putExtra(PickPlayers.EXTRA_PLAYER_IDS, BoxedArrays.toArray(selectedIds));
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						PickPlayers.this.startActivity(intent);
					}
					else {
						Intent intent = new Intent();
						intent.putExtra(EXTRA_PLAYER_IDS, BoxedArrays.toArray(selectedIds));
						setResult(RESULT_OK, intent);
					}
					// Both successful paths close this screen; fewer than two ticks only shows the
					// toast and stays.
					finish();
				}

			}
		});
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled EditPlayer changes nothing, so the list is neither reloaded nor re-ticked.
        if (resultCode != RESULT_OK) {
        	return;
        }
        
        // Player was edited or created - reload the list.
        if (cursor == null || requestCode == 1) {
			loadPlayers();
		}
        if (requestCode == 1) {
        	// A default of -1 means a missing extra skips the toast.
        	long newPlayerId = data.getLongExtra("edit_player_id", -1);
        	if (newPlayerId > -1) {
        		// A separate short-lived connection is used for this one lookup and closed at
        		// once, leaving the list's own connection open.
        		StatsDatabase statsDb = new StatsDatabase(this);
        		statsDb.open();
        		PlayerEntry newPlayer = statsDb.getPlayerById(newPlayerId);
        		statsDb.close();
        		if (newPlayer != null) {
        			Toast.makeText(this, "Created new player, " + newPlayer.getLabel(), Toast.LENGTH_SHORT).show();
        		}
        	}
        }
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.checked_player_list);
		this.getSupportActionBar().setIcon(android.R.color.transparent);
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				this.gotoMatchSetup = bundle.getBoolean(EXTRA_GOTO_MATCH_SETUP);
				
				// Restore previous player selection if present.
				if (intent.hasExtra(EXTRA_PLAYER_IDS)) {
					// Preselected ids only reach the screen through restoreCheckedState inside
					// loadPlayers, which runs further down.
					long[] selectedArray = intent.getExtras().getLongArray(EXTRA_PLAYER_IDS);
					for (long playerId : selectedArray) {
						selectedIds.add(playerId);
					}
				}
			}
		}
		
        ListView listView = getListView();
		// Rows do not take focus, so a tap reaches the list and toggles the row's check.
		listView.setItemsCanFocus(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        TextView txtEmpty = (TextView)findViewById(R.id.txt_empty);
        txtEmpty.setText("No players found. Use the button to create new players.");

		loadPlayers();
		
		Button cancelBtn = (Button)findViewById(R.id.but_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pick_players, menu);
        return true;
    }
    
    @Override
	public void onDestroy() {
		// database is set by loadPlayers, which onCreate always calls.
		database.close();
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// ListView toggles the row's checked state before this callback, so the recount includes
		// the row just tapped.
		updateTitle();
	}
    
    /**
     * Saves the ticks first and starts EditPlayer with request code 1, which onActivityResult
     * matches. The menu calls it with a null view, which onClick never reads.
     */
    private View.OnClickListener addPlayerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveCheckedState();     // So it is preserved when we return.
            Intent intent = new Intent(PickPlayers.this, EditPlayer.class);
            PickPlayers.this.startActivityForResult(intent, 1);
        }
    };

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
				switch (item.getItemId()) {
		        case R.id.create_player:
                    addPlayerListener.onClick(null);
					return false;
		        case R.id.help:
		        	// The help text is an HTML string resource rendered through Html.fromHtml.
		        	HelpDialog.show(this, "Select Players", Html.fromHtml(this.getResources().getString(R.string.pick_players_help)));
		            return true;
	            default:
	                return false;
		    }
	}

}
