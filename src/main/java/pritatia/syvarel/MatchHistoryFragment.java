/*
 * Lists stored matches read from a StatsDatabase through loader id 1, lets the user swipe a row
 * away to hide that match, and remembers the last hidden match so cancelResume can bring it back.
 * The hosting activity gets selection, deletion and restore events through MatchResumeListener and
 * must implement it. onActivityCreated opens the shared database, sets the adapter and swipe
 * handling, then starts the loader, whose background query reads that database until onDestroy
 * closes it. Each hide or restore restarts the loader so the list reloads from the database.
 */
package pritatia.syvarel;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;

import app.core.MatchListAdapter;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import pritatia.syvarel.widget.MatchCursor;
import pritatia.syvarel.widget.SwipeDismissTouchListener;

public class MatchHistoryFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {

    private StatsDatabase dbHelper;
    private CursorAdapter adapter;
    private MatchResumeListener resumeListener;
    /**
     * Id of the last match hidden by a swipe, or -1 when none can be restored; each new swipe
     * overwrites it, so only the most recent hide can be undone.
     */
    private long resumeMatchId = -1;

    /**
     * Uses its own StatsDatabase, which is closed in finally even if setMatchStats throws.
     * deleted=true hides the match and records matchId so the delete can be undone; false shows
     * it again and clears the id. Returns the result of setMatchStats.
     */
    private boolean deleteMatch(long matchId, boolean deleted) {
        StatsDatabase database = new StatsDatabase(requireContext());
        database.open();
        boolean result;
        try {
            result = database.setMatchStats(matchId, deleted);
            if (deleted) {
                resumeMatchId = matchId;
            } else {
                resumeMatchId = -1;
            }
        } finally {
            database.close();
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dbHelper = new StatsDatabase(requireContext());
        dbHelper.open();
        // The adapter starts with no cursor; onLoadFinished hands it one once the query completes.
        adapter = new MatchListAdapter(requireContext(), null);
        setListAdapter(adapter);

        SwipeDismissTouchListener listener = new SwipeDismissTouchListener(
                getListView(),
                new SwipeDismissTouchListener.DismissCallback() {
                    @Override
                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                        // Only the first dismissed position is handled.
                        int position = reverseSortedPositions[0];
                        // The original cursor is kept because the id is read from it after the
                        // swap; swapCursor returns the old cursor without closing it.
                        Cursor cursor = adapter.getCursor();
                        // Swapping in the MatchCursor wrapper updates the list at once, before the
                        // database write and the reload finish.
                        MatchCursor newCursor = new MatchCursor(adapter.getCursor(), position);
                        adapter.swapCursor(newCursor);
                        if (cursor.moveToPosition(position)) {
                            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            // On a failed update the wrapper stays in place and only a toast is
                            // shown.
                            if (deleteMatch(id, true)) {
                                // Id 1 is the same id passed at the end of onActivityCreated and handled by
                                // onCreateLoader.
                                MatchHistoryFragment.this.getLoaderManager().restartLoader(
                                        1, null, MatchHistoryFragment.this);
                                resumeListener.onMatchDeleted();
                            } else {
                                Toast.makeText(
                                        MatchHistoryFragment.this.requireContext(),
                                        "An error occurred while deleting the match.",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Toast.makeText(
                                    MatchHistoryFragment.this.requireContext(),
                                    "Error: unable to locate match.",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public boolean canDismiss(int position) {
                        // Every row may be swiped.
                        return true;
                    }
                });
        // One listener object handles both the touches and, through its scroll listener, the
        // scroll state of the same list.
        getListView().setOnTouchListener(listener);
        getListView().setOnScrollListener(listener.getScrollListener());

        // Must come after dbHelper.open, since the loader's background query reads dbHelper.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The activity must implement MatchResumeListener, or attaching fails with a
        // ClassCastException.
        try {
            resumeListener = (MatchResumeListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Must implement IMatchResumeListListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        // Keeps this instance, and with it the open dbHelper and resumeMatchId, across
        // configuration changes.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onDestroy() {
        // dbHelper was opened in onActivityCreated and is closed here before super.
        dbHelper.close();

        super.onDestroy();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No content URI or query is given; loadInBackground is overridden to ask dbHelper for the
        // cursor on the loader's background thread.
        return new CursorLoader(requireContext(), null, null, null, null, null) {
            @Override
            public Cursor loadInBackground() {
                return dbHelper.getMatchesCursor();
            }
        };
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Moves to the clicked row and reads column 0 as the match id.
        adapter.getCursor().moveToPosition(position);
        long matchId = adapter.getCursor().getLong(0);
        resumeListener.onMatchSelected(matchId);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The adapter is null if the loader resets before onActivityCreated has created it.
        if (adapter != null) {
            adapter.swapCursor(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_empty)).setText("No matches found.");
        getListView().setDividerHeight(0);
    }

    public boolean hasResumeMatch() {
        return resumeMatchId != -1;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null result leaves the cursor currently shown in place.
        if (adapter != null && data != null) {
            adapter.swapCursor(data);
        }
    }

    /**
     * Undo for the last swipe: marks the match as not deleted, which also sets resumeMatchId back
     * to -1, reloads the list and notifies the activity; with nothing stored it does nothing.
     */
    public void cancelResume() {
        if (hasResumeMatch()) {
            deleteMatch(resumeMatchId, false);
            getLoaderManager().restartLoader(1, null, this);
            resumeListener.onResumeCleared();
        }
    }

    public interface MatchResumeListener {
        void onMatchSelected(long id);
        void onMatchDeleted();
        void onResumeCleared();
    }
}
