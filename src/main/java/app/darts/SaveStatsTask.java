package app.darts;

import android.content.Context;
import android.os.AsyncTask;

import pritatia.syvarel.StatsDatabase;

/**
 * A task to save match stats to the database out of the UI thread and tell the
 * specified fragment when it finishes.
 */
public abstract class SaveStatsTask extends AsyncTask<Context, Void, Void> {

    private SaveStatsFragment listener;
    private boolean saving = true;

    public SaveStatsTask(SaveStatsFragment listener) {
        this.listener = listener;
    }

    protected abstract boolean performSave(StatsDatabase database);

    /**
     * Override {@link AsyncTask#doInBackground(Object[])}
     */
    @Override
    protected Void doInBackground(Context... contexts) {
        // Only the first context is used; execute needs at least one or this throws.
        StatsDatabase database = new StatsDatabase(contexts[0]);

        // Runs on the background thread; the result is handed back in onPostExecute on the UI
        // thread.
        saving = performSave(database);

        return null;
    }

    /**
     * Override {@link AsyncTask#onPostExecute(Object)}
     */
    @Override
    protected void onPostExecute(Void result) {
        // The fragment keeps this result until a listener is attached.
        listener.onSaveResult(saving);
    }

}
