/*
 * Pages through stats one cursor row at a time, each row filling a grid of stat cards. onCreate
 * opens the shared database, wires up to three category tabs and restarts the loader, whose
 * loadInBackground calls the subclass's loadCursor. onLoadFinished then shows the saved row and
 * builds the adapter once. Paging, category clicks, resume and deletion move the cursor and call
 * updateStatsFromCursor, which records the row in cursorIndex and refreshes the page indicator,
 * action bar titles, category labels and adapter. Deletion runs in DeleteStatsTask after a
 * confirmation dialog.
 */
package app.core;

import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;

import android.app.AlertDialog;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import pritatia.syvarel.widget.EmptyViewBinder;
import pritatia.syvarel.widget.HelpDialog;
import pritatia.syvarel.widget.PageIndicator;

/**
 * Shows one page of stats per cursor row. cursorIndex keeps the current row across reloads,
 * deletions and saved state. Subclasses load the cursor, fill the cards and define up to three
 * categories.
 */
public abstract class OpponentStatsBaseActivity extends BannerAdActivity {

	/**
	 * Bundle key under which onSaveInstanceState stores cursorIndex and onCreate reads it back.
	 */
	private final String cursorIndexKey = "CURSOR_INDEX_KEY";
	/**
	 * Opened in onCreate and closed in onDestroy; the loader and the delete task's reload both
	 * query through it.
	 */
	private StatsDatabase database = null;
	/**
	 * The loaded stats rows, null until onLoadFinished. Its position is the page on screen, and
	 * subclasses read the current row from it.
	 */
	protected Cursor cursor = null;
	private RecyclerView recyclerView;
	/**
	 * Visible category tabs in order, so a view's index in this list is the category index passed
	 * to selectCategory and getCategoryText.
	 */
	private ArrayList<TextView> categoryViews;
	private View emptyView;
	/**
	 * Row to show: -1 until onCreate sets it, and -1 again after a deletion leaves no rows.
	 */
	private int cursorIndex = -1;
	private PageIndicator pageIndicator;
	private EmptyViewBinder helper;
	
	/**
	 * Deletes on a background thread. It returns the deleted profile's name, or null on any
	 * exception, and null leads to the error toast.
	 */
	public class DeleteStatsTask extends AsyncTask<Long, Void, String> {
		@Override
		protected String doInBackground(Long... params) {
			// Only the first id passed to execute is used.
			long profileId = params[0];
			// Uses its own connection, which the finally block closes.
			StatsDatabase conn = new StatsDatabase(OpponentStatsBaseActivity.this);
			conn.open();
			String profileName = null;
			try {
				Team profile = conn.getOpponent(profileId);
				// The name is read before onOpponentDeleted removes the profile.
				profileName = profile.nameOrDefault("<Unknown>");
				onOpponentDeleted(conn, profileId);

				Intent intent = getIntent();
				if (shouldReloadCursor()) {
					// The reload uses the same include flag as onCreateLoader, so the new rows are
					// built the same way as the first load.
					Cursor container = loadCursor(database, intent, intent.hasExtra("INCLUDE_DROID_STATS"));
					cursor = container;

					// Clamps the index to the shorter cursor: with 3 rows at index 2, deleting one
					// gives index 1. If no rows are left it becomes -1, which makes onPostExecute
					// finish.
					if (OpponentStatsBaseActivity.this.cursorIndex >= cursor.getCount()) {
						OpponentStatsBaseActivity.this.cursorIndex = cursor.getCount() - 1;
					}
				}
			} catch (Exception ex) {
				return null;
			} finally {
				conn.close();
			}
			return profileName;
		}
		
		@Override
		protected void onPostExecute(String message) {
			if (message == null) {
				Toast.makeText(OpponentStatsBaseActivity.this, "An error occurred while deleting the statistics.",
						Toast.LENGTH_LONG).show();
				
			} else {
				Toast.makeText(OpponentStatsBaseActivity.this, "Deleted statistics: " + message,
						Toast.LENGTH_SHORT).show();
				
				// Without a reload, or when no row is left to show, the activity closes.
				if (shouldReloadCursor() && cursorIndex >= 0 && cursor.moveToPosition(cursorIndex)) {
					Log.d("OppStatsRecyclerAct", "onLoadFinished: updating stats");
					// Takes the animated path, which refreshes the adapter built on the first
					// load.
					updateStatsFromCursor(true);
					
				} else {
					finish();
				}
			}
		}
	}

	/**
	 * Menu inflated by onCreateOptionsMenu. A replacement must still hold the delete and help ids,
	 * since onOptionsItemSelected is final and handles only those.
	 */
	protected int getMenuResId() {
		return R.menu.opponent_head2head_context;
	}

	/**
	 * Returns whether the activity needs to requery the cursor after a profile is deleted.
	 * By default, the activity does not reload the cursor.
	 */
	protected boolean shouldReloadCursor() {
		return false;
	}

	protected abstract String getHelpTopic();
	protected abstract int getHelpTitleRes();
	/**
	 * A negative id means there is no profile; confirmDeleteStats then shows an error instead of
	 * the dialog.
	 */
	protected abstract long getOpponentId();

	/**
	 * Returns the adapter currently attached to the recycler view, so subclasses can refresh it directly.
	 */
	protected RecyclerView.Adapter getRecyclerAdapter() {
		return this.recyclerView.getAdapter();
	}

	/**
	 * Returns the display name of the statistics type, used in the delete confirmation message.
	 */
	protected abstract String getStatsTypeName();
	
	/**
	 * Page navigation callbacks from the base class, forwarded to the cursor moves below.
	 */
	@Override
	public void onPrevious() {
		movePrevious();
	}

	@Override
	public void onNext() {
		moveNext();
	}
	
	protected final void confirmDeleteStats() {
		long profileId = getOpponentId();
		// Checked before the dialog, so no confirmation is offered without a profile to delete.
		if (profileId < 0) {
			Toast.makeText(this, "Error: could not find player to delete.", Toast.LENGTH_LONG).show();
			return;
		}

		new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("Delete Statistics")
			.setMessage("Delete the " + getStatsTypeName() + " statistics for " + getPlayerName() + "?")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The id is read again when the button is pressed.
					new DeleteStatsTask().execute(getOpponentId());
				}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.create().show();
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		Log.d("OppStatsRecyclerAct", "onLoadFinished: start");
		// Stored before the checks, so onResume and paging use the latest result.
		this.cursor = cursor;
	    // A null or empty result closes the screen, so the code below always has at least one row.
	    if (cursor == null) {
	    	finish();
	    	
	    } else if (cursor.getCount() == 0) {
	    	Toast.makeText(this, "There are no statistics yet.", Toast.LENGTH_SHORT).show();
	    	finish();
	    	
	    } else {
	    	// Restore the previously shown entry
	    	if (this.cursor.moveToPosition(this.cursorIndex)) {
				Log.d("OppStatsRecyclerAct", "onLoadFinished: updating stats");
	    		updateStatsFromCursor(false);
	    	}
	    }
	}
	
	private void moveNext() {
		// Paging before the loader has delivered does nothing.
		if (cursor == null) return;
		// Stops at the last row; paging never wraps around.
		if (cursor.isLast()) return;
		if (cursor.moveToNext()) updateStatsFromCursor(true);
	}
	
	/**
	 * Needs the cursor on a valid row. It compares that row's value with every other row, wrapping
	 * from the end to the first row. Returning true leaves the cursor on the first differing row.
	 * Returning false after a full lap leaves it back on the starting row. A missing column gives
	 * false.
	 */
	protected boolean hasVaryingColumn(String columnName) {
		// The loop runs getCount times, enough moves to visit every other row and come back to the
		// start. With 3 rows holding 5, 5, 7 and the cursor on row 0, it checks row 1, then row 2,
		// and returns true there; with 5, 5, 5 it wraps to row 0 and returns false.
		int numVals = cursor.getCount() - 1;
		int startVal = 0;

		int index = cursor.getColumnIndex(columnName);
		if (index < 0) return false;
		
		// Value on the starting row, which every other row is compared against.
		int numCopies = cursor.getInt(index);
		for (int i = startVal; i <= numVals; i++) {
			if (!cursor.moveToNext()) {
				// moveToFirst fails only on an empty cursor, which ends the scan.
				if (!cursor.moveToFirst()) {
					break;
				}
			}
			if (cursor.getInt(index) != numCopies) return true;
		}
		return false;
	}
	
	@Override
	public void onClick(View v) {
		// An identity match finds which tab was clicked; a click from any other view does nothing.
		for (int i = 0; i < categoryViews.size(); i++) {
			if (categoryViews.get(i) != v) continue;
			
			// If selectCategory fails, the cursor goes back to its earlier position so the page
			// and the cursor stay in step.
			int prevPos = cursor.getPosition();
			// The subclass moves the cursor to the row for category i; on success that row is
			// redrawn with animation.
			boolean success = selectCategory(i);
			if (success) {
				updateStatsFromCursor(true);
			} else {
				cursor.moveToPosition(prevPos);
			}
			break;
		}
	}

	public abstract boolean isCategoryClickable(int categoryIndex);
	public abstract boolean selectCategory(int categoryIndex);

	@Override
	protected void onCreate(Bundle refBundle) {
		super.onCreate(refBundle);
		
		// These lookups need the layout from getLayoutId to be in place once super.onCreate
		// returns.
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		emptyView = findViewById(R.id.empty_message);
		// A fixed size lets the RecyclerView skip measuring itself again when the adapter contents
		// change.
		recyclerView.setHasFixedSize(true);
		// The card column count comes from an integer resource, so it can vary with the device
		// configuration.
		final int columns = getResources().getInteger(R.integer.stat_card_columns);
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);

		Intent intent = getIntent();
		// loadCursor reads its arguments from the intent, so without one there is nothing to load.
		if (intent == null) {
			finish();
			return;
		}
		
		this.categoryViews = new ArrayList<TextView>();
		// Only three category views exist, so any category past the third is never shown.
		if (getCategoryCount() == 0) {
			View v = findViewById(R.id.stat_categories);
			if (v != null) {
				v.setVisibility(View.GONE);
			}
		} else {

			TextView[] txtCategories = new TextView[] {
					(TextView)findViewById(R.id.txt_category_1),
					(TextView)findViewById(R.id.txt_category_2),
					(TextView)findViewById(R.id.txt_category_3)
			};

			// Views past getCategoryCount are hidden. Only clickable ones get this activity as
			// click listener, so onClick never sees the others.
			for (int i = 0; i < txtCategories.length; i++) {
				if (i < getCategoryCount()) {
					this.categoryViews.add(txtCategories[i]);
					if (isCategoryClickable(i)) txtCategories[i].setOnClickListener(this);
				} else {
					txtCategories[i].setVisibility(View.GONE);
				}
			}
		}
		
		if (refBundle != null) {
			cursorIndex = refBundle.getInt(cursorIndexKey);
			// A saved -1, left after every row was deleted, restarts at the first row.
			if (cursorIndex < 0) cursorIndex = 0;
		} else {
			this.cursorIndex = 0;
		}
		pageIndicator = new PageIndicator(this);

		// Create and open the database
        database = new StatsDatabase(this);   
        // Opened before restartLoader below, because loadInBackground queries through it.
        database.open();

        helper = new EmptyViewBinder(this, this);
        helper.bind(recyclerView);

		// restartLoader drops any loader kept under this id and queries again, so each creation
		// loads fresh rows.
		getLoaderManager().restartLoader(0x01, null, this);
	}

	public abstract int getCategoryCount();

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Log.d("OppStatsRecyclerAct", "onCreateLoader: start");
		// Captured here so that the background load reads the intent that started this screen.
		final Intent intent = getIntent();
		// The null URI means the loader's own content query is never used; loadInBackground reads
		// the database directly.
		return new CursorLoader(this, null, null, null, null, null) {
			@Override
			public Cursor loadInBackground() {
				// Runs off the main thread; its result arrives in onLoadFinished.
				return loadCursor(database, intent, intent.hasExtra("INCLUDE_DROID_STATS"));
			}
		};
	}

	public abstract Cursor loadCursor(StatsDatabase db, Intent intent, boolean includeDroidStats);

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(getMenuResId(), menu);
        return true;
    }
	
	@Override
	public void onDestroy() {
		database.close();
		super.onDestroy();
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		Log.d("OppStatsRecyclerAct", "onLoaderReset");
	}

	public abstract String getPlayerName();
	public abstract String getOpponentName();
	public abstract boolean isHeadToHead();
	public abstract boolean isPractice();
	public abstract void fillStats(StatsDatabase db, Cursor cursor);
	public abstract String getCategoryText(int column);

	public abstract RecyclerView.Adapter createAdapter();

	public abstract void refreshAdapter();
	public abstract void onOpponentDeleted(StatsDatabase conn, long profileId);

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.opponent_head2head_context_delete:
			confirmDeleteStats();
			return true;
		case R.id.help:
			Resources res = getResources();
			HelpDialog.show(this, getHelpTopic(),
					Html.fromHtml(res.getString(getHelpTitleRes())));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume() {
		Log.d("OppStatsRecyclerAct", "onResume: start");
		super.onResume();
        // Skipped until a load has delivered a cursor. After that, coming back to the screen
        // redraws the recorded row with animation.
        if (cursor != null && cursorIndex >= 0) {
        	Log.d("OppStatsRecyclerAct", "onResume: updating stats");
    		// Puts the cursor back on the recorded row before redrawing.
    		cursor.moveToPosition(cursorIndex);
        	updateStatsFromCursor(true);
        }
	}

	private void movePrevious() {
		if (cursor == null) return;
		// Stops at the first row, mirroring moveNext.
		if (cursor.isFirst()) return;
		if (cursor.moveToPrevious()) updateStatsFromCursor(true);
	}
	
	private void updateStatsFromCursor(boolean doAnimate) {
		// Keeps cursorIndex in step with the cursor, so saving state and reloading return to this
		// row.
		this.cursorIndex = cursor.getPosition();

		if (cursor.getCount() < 1) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}

		// The subclass fills its stats for the current row before the adapter is refreshed below.
		fillStats(database, cursor);
		
		int pageIndex = cursor.getPosition();
		// A position before the first row (-1) shows as page 0.
		if (pageIndex < 0) pageIndex = 0;
		
		Log.d("OppStatsRecyclerAct", "update page indicator: " + pageIndex + " of " + cursor.getCount());
		// Example: on row 2 of 5 the indicator gets a count of 5 and an index of 2.
		pageIndicator.setPageCount(cursor.getCount());
		pageIndicator.setPageIndex(pageIndex);

		// The title and subtitle are asked of the subclass again on every update.
		getSupportActionBar().setTitle(getPlayerName());
		for (int i = 0; i < this.categoryViews.size(); i++) {
			// Empty category text keeps the label the view already has.
			if (getCategoryText(i).length() > 0) this.categoryViews.get(i).setText(getCategoryText(i));
		}

		// Practice comes before head-to-head. A head-to-head view with a blank opponent name is
		// labelled as overall statistics.
		if (isPractice()) {
			getSupportActionBar().setSubtitle(getPracticeLabel());
			
		} else if (isHeadToHead()) {
			String opponentName = getOpponentName();
			if (opponentName == null || opponentName.trim().length() < 1) {
				getSupportActionBar().setSubtitle("overall statistics");
			} else {
				getSupportActionBar().setSubtitle("vs. " + opponentName);
			}
			
		} else {
			getSupportActionBar().setSubtitle(null);
		}

		// The animated path reuses the adapter, so an earlier non-animated call must have set one.
		// onLoadFinished passes false on the first display, and the non-animated path builds a
		// fresh adapter with stable ids.
		if (doAnimate) {
			refreshAdapter();
			recyclerView.getAdapter().notifyDataSetChanged();
		} else {
			final RecyclerView.Adapter adapter = createAdapter();
			if (adapter != null) {
				// Stable ids let the RecyclerView match items across notifyDataSetChanged calls.
				adapter.setHasStableIds(true);
				recyclerView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			} else {
				Log.e("OppStatsRecyclerAct", "updateStatsFromCursor: recycler adapter was null");
			}
		}
	}

	protected String getPracticeLabel() {
		return "Practice games";
	}

	@Override
	int getLayoutId() {
		return R.layout.ranking_recycler_list;
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Read back in onCreate to return to the same page.
		bundle.putInt(cursorIndexKey, this.cursorIndex);
	}
}
