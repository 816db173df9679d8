/*
 * Lists the teams from StatsDatabase and lets the user create, rename, delete or reset the name of
 * one. Tapping a row records its position in ListHelper, and the action-mode callbacks read the
 * cursor at that position to find the team's id and name. Creating a team launches PickPlayers for
 * a result, and the returned player ids are matched to an existing team or used to create a new
 * one. One database opened in onCreate backs the managed cursor until onDestroy, while each action
 * opens and closes its own short-lived StatsDatabase. After each change that succeeds, the cursor
 * is requeried, and the selection is cleared.
 */
package pritatia.syvarel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import app.core.ListBaseActivity;
import app.core.Team;
import pritatia.syvarel.widget.HelpDialog;
import pritatia.syvarel.widget.InputDialog;
import pritatia.syvarel.widget.ListHelper;

public class ManageTeams extends ListBaseActivity implements ListHelper.Host {

	/**
	 * Deletes a team on a background thread and returns its name, or null if anything fails.
	 * onPostExecute then reports the outcome on the UI thread.
	 */
	private class DeleteTeamTask extends AsyncTask<Long, Void, String> {

		@Override
		protected String doInBackground(Long... params) {
			// Only the first id is used, so each execute call deletes one team.
			long teamId = params[0];
			StatsDatabase teamDatabase = new StatsDatabase(ManageTeams.this);
			teamDatabase.open();
			try {
				Team team = teamDatabase.getOpponent(teamId);
				// The name is read before the delete, so the toast can still show it afterwards.
				String teamName = team.nameOrDefault("team");
				teamDatabase.deleteOpponent(teamId);
				return teamName;
			} catch (Exception e) {
				// Any exception, including one from a missing team, becomes null, which
				// onPostExecute shows as an error toast.
				return null;
			} finally {
				teamDatabase.close();
			}
		}

		@Override
		protected void onPostExecute(String teamName) {
			if (teamName == null) {
				Toast.makeText(ManageTeams.this, "An error occurred while deleting the team.", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(ManageTeams.this, "Deleted " + teamName, Toast.LENGTH_SHORT).show();
				// The list is refreshed only when the delete went through.
				teamCursor.requery();
			}
						
			// The selection is cleared whether the delete succeeded or not.
			listHelper.clearSelection();
		}		
	}
	
	/**
	 * ListHelper gets this key through getSelectedIndexKey and stores the selected position under
	 * it.
	 */
	private static final String SELECTED_INDEX_KEY = "manage_teams_selected_index_key";
	
	private static final String SELECTED_TEAM_NAME_KEY = "manage_teams_selected_team_name_key";
	
	/**
	 * Must have _id and name columns, because the adapter and the action callbacks read both by
	 * name.
	 */
	private Cursor teamCursor;
	
	/**
	 * Stays open for the activity's lifetime and is closed in onDestroy.
	 */
	private StatsDatabase teamDatabase;
	
	ListHelper listHelper;
	
	/**
	 * Text of the tapped row's first line, saved in onSaveInstanceState and read back in onCreate.
	 */
	private String selectedTeamName;
	
	private void startPickPlayers() {
		listHelper.clearSelection();
		// Request code 1 is the one onActivityResult checks for.
		startActivityForResult(new Intent(this, PickPlayers.class), 1);
	}
		
	/**
	 * Returns a toast message, or null for an empty array. For ids {3, 7}, a negative result from
	 * findOpponentForPlayers leads to creating a team and "Created team: …". A non-negative id
	 * means the team is looked up and reported as already existing.
	 */
	private String addTeamFromPlayers(long[] playerIds) {
		StatsDatabase teamDatabase = new StatsDatabase(ManageTeams.this);
		teamDatabase.open();
		try {
			if (playerIds.length > 0) {
				Team team;
				long teamId = teamDatabase.findOpponentForPlayers(playerIds);
				if (teamId < 0) {
					teamId = teamDatabase.createOpponentForPlayers(playerIds);
					team = teamDatabase.getOpponent(teamId);
					return "Created team: " + team.nameOrDefault("Unknown");
				} else {
					team = teamDatabase.getOpponent(teamId);
					return "Team already exists: " + team.nameOrDefault("Unknown");
				}
			}
			return null;
		} finally {
			teamDatabase.close();
		}
	}
	
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// If the stored position is not a valid row, for example -1, nothing happens and the
		// method still returns true.
		if (teamCursor.moveToPosition(listHelper.getSelectedPosition())) {
			final long teamId = teamCursor.getLong(teamCursor.getColumnIndexOrThrow(BaseColumns._ID));
			final String title = teamCursor.getString(teamCursor.getColumnIndexOrThrow("name"));
			builder.setTitle(title);
			final String defaultName;
			StatsDatabase db = new StatsDatabase(this);
			db.open();
			try {
				// The default display name is fetched before the switch, because the reset case
				// writes it back.
				defaultName = db.getOpponent(teamId).getDisplayName();
			} finally {
				db.close();
			}
			
			switch (item.getItemId()) {
			
			case R.id.manage_teams_edit: {
				
				// The dialog is prefilled with the current name, which is also the value the input
				// is compared against.
				InputDialog inputDialog = new InputDialog(ManageTeams.this, "New team name:", title, "team name", new InputDialog.SubmitListener() {
					@Override
					public boolean submit(String text) {				
						StatsDatabase teamDatabase = new StatsDatabase(ManageTeams.this);
						teamDatabase.open();
						try {
							// Trimming comes first, so "  Foo " against the title "Foo" counts as
							// unchanged.
							text = text.trim();
							if (text.equals(title)) {
								Toast.makeText(ManageTeams.this, "Name has not been changed.", Toast.LENGTH_SHORT).show();
								// Because of the finally block, the selection is cleared even on
								// these early rejections.
								return false;
							}
							if (text.length() == 0) {
								Toast.makeText(ManageTeams.this, "Name cannot be empty.", Toast.LENGTH_SHORT).show();
								return false;
							}
							// Passes true here, while the name reset below passes false.
							teamDatabase.updateOpponentName(teamId, text, true);
							
							Toast.makeText(ManageTeams.this, "Team renamed to " + text + ".", Toast.LENGTH_SHORT).show();
							
							teamCursor.requery();
						} finally {
							listHelper.clearSelection();
							teamDatabase.close();
						}
						return true;					
					}		
					@Override
					public boolean cancel() {
						listHelper.clearSelection();
						return true;
					}
				});
				inputDialog.setOkText("Rename");
				inputDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
				inputDialog.setOwnerActivity(this);
				inputDialog.show();
				
				break;
			}
				
			case R.id.manage_teams_delete: {
				StringBuilder message = new StringBuilder("Delete ").append(title).append("?");
				message.append(" This will also delete ");
				int count;
				StatsDatabase statsDb = new StatsDatabase(this);
				statsDb.open();
				try {
					// The count shapes the message. 0 gives "…This will also delete any related
					// statistics.", 1 gives "…delete 1 match and any…", and 3 gives "…delete 3
					// matches and any…".
					count = statsDb.countMatchesForOpponent(teamId);
				} finally {
					statsDb.close();
				}
				if (count > 0) {
					if (count == 1) message.append("1 match ");
					else if (count > 1) message.append(count).append(" matches ");
					message.append("and ");					
				}
				message.append("any related statistics.");
				new AlertDialog.Builder(this)
			    .setIcon(android.R.drawable.ic_dialog_alert)
			    .setTitle("Delete Team")
			    .setMessage(message)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
						// The delete runs in DeleteTeamTask, and the selection is cleared in its
						// onPostExecute, not here.
						new DeleteTeamTask().execute(teamId);
			        }
			    })
			    .setNegativeButton("No", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
						listHelper.clearSelection();
			        }
			    })
			    .create().show(); 
				
				break;
			}
			
			case R.id.manage_teams_reset_name: {
				StatsDatabase db1 = new StatsDatabase(this);
				db1.open();
				try {
					// onPrepareActionMode shows this menu item only for teams whose isActive() is
					// true.
					db1.updateOpponentName(teamId, defaultName, false);
					Toast.makeText(this, "Reset name: " + defaultName, Toast.LENGTH_SHORT).show();
					teamCursor.requery();
				} finally {
					db1.close();
					listHelper.clearSelection();
				}
				break;
			}
				
			// Unknown items return false and leave the selection in place.
			default: return false;
			
			}
		}
		
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) return;
		if (requestCode == 1) {
			// With RESULT_OK, data is expected to carry the player id array.
			long[] playerIds = data.getExtras().getLongArray(PickPlayers.EXTRA_PLAYER_IDS);
			// A team needs more than one player. A pick of one player or none is ignored without a
			// message.
			if (playerIds.length > 1) {
				Toast.makeText(this, addTeamFromPlayers(playerIds), Toast.LENGTH_SHORT).show();
				teamCursor.requery();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		
		//Make the icon blank
        getSupportActionBar().setIcon(android.R.color.transparent);
        
		listHelper = new ListHelper(this);
		
		if (savedInstanceState != null) {
			listHelper.readState(savedInstanceState);
			if (savedInstanceState.containsKey(SELECTED_TEAM_NAME_KEY)) {
				selectedTeamName = savedInstanceState.getString(SELECTED_TEAM_NAME_KEY);
			}
		}
		
		((TextView)findViewById(R.id.txt_empty)).setText("No teams found. Use the button to create new teams.");
		
		teamDatabase = new StatsDatabase(this);
		teamDatabase.open();
		
		teamCursor = teamDatabase.getOpponentsInTeams();
		if (teamCursor != null) {
			// Ties the cursor to the activity lifecycle.
			startManagingCursor(teamCursor);
			//Custom adapter that limits the number of lines of each text view
			setListAdapter(new CursorAdapter(this, teamCursor) {

				@Override
				public View newView(Context context, Cursor cursor, ViewGroup parent) {				
					LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					return inflater.inflate(R.layout.two_line_list_item, parent, false);
				}
				
				@Override
				public void bindView(View view, Context context, Cursor cursor) {
					TextView nameText = (TextView)view.findViewById(android.R.id.text1);
					nameText.setMaxLines(1);
					nameText.setEllipsize(TextUtils.TruncateAt.END);
					TextView playersText = (TextView)view.findViewById(android.R.id.text2);
					playersText.setMaxLines(3);
					playersText.setEllipsize(TextUtils.TruncateAt.END);
					StatsDatabase db = new StatsDatabase(ManageTeams.this);
					db.open();
					try {
						long teamId = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
						Team team = db.getOpponent(teamId);
						String teamName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
						if (teamName != null) {
							nameText.setText(teamName);
						} else {
							nameText.setText(team.getDisplayName());
						}
						playersText.setText(team.joinPlayerNames(", "));
					} finally {
						db.close();
					}
				}				
			});
		}
		
		// Runs after the adapter is set and uses the state that readState took from
		// savedInstanceState.
		listHelper.restoreSelection();
	}
	
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.manage_teams_context, menu);
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pick_opponent, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		teamDatabase.close();
		super.onDestroy();
	}
	
	@Override
	public void onDestroyActionMode(ActionMode mode) {}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The name is taken from the row view before the position is handed to ListHelper.
		selectedTeamName = ((TextView)v.findViewById(android.R.id.text1)).getText().toString();
		listHelper.selectPosition(position);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.create_team: {
			startPickPlayers();
			return true;
		}
		
		case R.id.help: {
			HelpDialog.show(this, "Manage Teams", Html.fromHtml(getResources().getString(R.string.manage_teams_help)));
			return true;
		}
			
		default: return super.onOptionsItemSelected(item);
		
		}
	}
	
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Hides the reset-name item unless the selected team is active. With no valid selection,
		// the menu is left unchanged.
		if (teamCursor.moveToPosition(listHelper.getSelectedPosition())) {
			long teamId = teamCursor.getLong(teamCursor.getColumnIndexOrThrow(BaseColumns._ID));
			StatsDatabase teamDatabase = new StatsDatabase(this);
			teamDatabase.open();
			try {
				Team team = teamDatabase.getOpponent(teamId);
				MenuItem resetItem = menu.findItem(R.id.manage_teams_reset_name);
				if (resetItem != null) resetItem.setVisible(team.isActive());
			} finally {
				teamDatabase.close();
			}
		}
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		listHelper.saveState(outState);
		
		// Save the selected team name
		outState.putString(SELECTED_TEAM_NAME_KEY, selectedTeamName);
	}

	@Override
	public String getSelectedIndexKey() {
		return SELECTED_INDEX_KEY;
	}

	@Override
	public ListBaseActivity getListActivity() {
		return this;
	}
}
