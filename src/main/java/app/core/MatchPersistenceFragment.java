/*
 * Retained fragment that loads a match from StatsDatabase on a background task and hands it to the
 * host activity, which must implement MatchPersistenceListener. The fragment is itself the task's
 * listener, so a result first lands in onMatchLoaded here and is stored, then forwarded only while
 * a host is attached. If the activity was recreated meanwhile, onActivityCreated delivers the
 * stored match to the new host. setMatch followed by saveMatch writes the held match back and then
 * calls cleanUpMatches.
 */
package app.core;

import pritatia.syvarel.StatsDatabase;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * A Fragment that handles all database access for a match.
 */
public class MatchPersistenceFragment extends Fragment implements MatchPersistenceListener{
    private MatchPersistenceListener listener;
    private AbstractMatch match;
    private boolean loading;
    /**
     * Set when a load finishes and cleared only once a listener receives the match. A result that
     * arrives with no listener is delivered later in onActivityCreated.
     */
    private boolean pendingDelivery;
    private Context appContext;   


    public MatchPersistenceFragment() {
        match = null;
        loading = false;
        pendingDelivery = false;
        appContext = null;
        // Retaining the instance keeps match, loading and pendingDelivery across configuration
        // changes, so a running load still reports to this same object.
        setRetainInstance(true);
    }


    @Override
    public void onMatchLoaded(AbstractMatch match) {
        this.match = match;
        this.pendingDelivery = true;
        this.loading = false;
        deliverMatch();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (pendingDelivery) {
            deliverMatch();
        } else if (loading && listener != null) {
            listener.onMatchLoading();
        }

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The application context is what getLastModified, getMatchCount and saveMatch open the
        // database with. It stays null until onAttach runs.
        appContext = activity.getApplicationContext();
        // Verify that the host activity implements the callback interface
        try {
            listener = (MatchPersistenceListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            listener = null;
            throw new ClassCastException(activity.toString()
                    + " must implement IMatchPersistenceListener");
        }
    }


    @Override
    public void onMatchLoading() {
        if (listener != null) {
            listener.onMatchLoading();
        }
    }


    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }


    /**
     * Opens and closes a fresh StatsDatabase on the calling thread and returns
     * getLatestStatsMatchId.
     */
    public long getLastModified() {
        StatsDatabase statsDB = new StatsDatabase(appContext);
        statsDB.open();
        try {
            return statsDB.getLatestStatsMatchId();
        } finally {
            statsDB.close();
        }
    }


    public int getMatchCount() {
        StatsDatabase statsDB = new StatsDatabase(appContext);
        statsDB.open();
        try {
            return statsDB.countActiveMatches();
        } finally {
            statsDB.close();
        }
    }


    /**
     * A call made while a load is running starts no second task and instead redelivers the match
     * currently held, which may be an earlier one or null.
     */
    public void loadMatch(long matchId) {
        if (!loading) {
            loading = true;
            new LoadMatchTask(this, matchId).execute(getActivity());
        } else {
            deliverMatch();
        }
    }


    protected void deliverMatch() {
        if (listener != null) {
            listener.onMatchLoaded(match);
            pendingDelivery = false;
        }
    }


    @Override
    public void onMatchLoadCancelled() {
        if (listener != null) {
            listener.onMatchLoadCancelled();
        }
    }


    /**
     * Static, so it holds no hidden fragment reference and reports only through the listener it
     * was given. AsyncTask runs onPostExecute on the main thread, so the fragment's fields are
     * updated there.
     */
    private static class LoadMatchTask extends AsyncTask<Context, Void, Void> {
        private MatchPersistenceListener listener;
        private StatsDatabase db;
        private long matchId;
        private AbstractMatch match;


        public LoadMatchTask(MatchPersistenceListener listener, long matchId) {
            super();
            db = null;
            this.listener = listener;
            this.matchId = matchId;
        }


        @Override
        protected Void doInBackground(Context... params) {
            match = null;
            db = new StatsDatabase(params[0]);
            db.open();
            try {
                match = db.getMatch(this.matchId);
            } finally {
                db.close();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            listener.onMatchLoaded(match);
        }
    }


    public void saveMatch() {
        new SaveMatchTask(this).execute(appContext);
    }
    
    
	/**
	 * Inner task that reads the fragment's match field on the background thread. A setMatch made
	 * after saveMatch but before the task runs therefore changes what gets saved.
	 */
	private class SaveMatchTask extends AsyncTask<Context, Void, Void> {		
		private MatchPersistenceListener listener;
		boolean success = true;
		Context context = null;
		public SaveMatchTask(MatchPersistenceListener listener){
			this.listener = listener;
		}
		

		@Override
		protected Void doInBackground(Context... params) {
			success = true;
			context = params[0];
			// With no match held, nothing is written and success stays true, so onPostExecute
			// still signals onMatchLoadCancelled.
			if(match != null){
				StatsDatabase db = new StatsDatabase(context);
				db.open();
				try{
					db.saveMatch(match);
					db.cleanUpMatches();
				}catch(Exception ex){
					success = false;
				}finally{
					db.close();
				}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			if(!success && context != null) {
				Toast.makeText(context, "An error occurred while saving the match", Toast.LENGTH_LONG).show();
			}else{
				// On success, completion is reported as onMatchLoadCancelled, which this fragment
				// forwards only if a host is attached.
				listener.onMatchLoadCancelled();
			}
		}
		
	}


    public void setMatch(AbstractMatch match) {
        this.match = match;
    }	
}
