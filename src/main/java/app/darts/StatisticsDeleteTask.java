/*
 * Runs a subclass's deleteRecords against the stats database off the main thread. It then shows a
 * toast naming the deleted statistics, or an error toast when deleteRecords returned false or
 * threw.
 */
package app.darts;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import pritatia.syvarel.StatsDatabase;

/**
 * Task that runs the deletion
 */
public abstract class StatisticsDeleteTask extends AsyncTask<Void, Void, Boolean> {

    Context context;
    final String label;

    public StatisticsDeleteTask(Context context, String label) {
        // Holds the application context, which outlives the caller, because the toast is shown
        // after the work finishes.
        this.context = context.getApplicationContext();
        this.label = label + " statistics";
    }

    public StatisticsDeleteTask(Context context) {
        this.context = context.getApplicationContext();
        this.label = "statistics";
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        // The database is opened before the try and closed in finally, so it is closed whether
        // deleteRecords returns or throws. Any exception becomes false.
        StatsDatabase database = new StatsDatabase(context);
        database.open();
        try {
            return deleteRecords(database);
        } catch (Exception e) {
            return false;
        } finally {
            database.close();
        }
    }

    public abstract boolean deleteRecords(StatsDatabase db);

    @Override
    protected void onPostExecute(Boolean deleted) {
        if (!deleted) {
            Toast.makeText(context, "An error occurred while deleting the " + label + ".", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "Deleted " + label, Toast.LENGTH_SHORT).show();
        }
    }
}
