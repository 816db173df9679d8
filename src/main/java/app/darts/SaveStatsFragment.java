package app.darts;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import app.core.SaveResultListener;

/**
 * A non-UI fragment to encapsulate the ongoing task that saves the
 * stats to the database so that we can inform the activity when it
 * finishes without risk of an activity reference going stale. Attach
 * it to any Activity that implements SaveResultListener.
 */
public abstract class SaveStatsFragment extends Fragment {

    private SaveResultListener listener;
    private boolean resultPending = false;
    private boolean saveSucceeded;
    private boolean taskStarted = false;

    public SaveStatsFragment() {
        // Retained so the running task's reference to this fragment stays valid when the activity
        // is recreated.
        setRetainInstance(true);
    }

    private void notifyListener() {
        // A result is delivered at most once; with no listener attached it waits until
        // onActivityCreated.
        if (listener != null && resultPending) {
            listener.onSaveResult(saveSucceeded);
            resultPending = false;
        }
    }

    /**
     * Called by the save task.
     */
    public void onSaveResult(boolean success) {
        saveSucceeded = success;
        // Marked pending before notifying so a result arriving while detached is kept.
        resultPending = true;
        notifyListener();
    }

    public void startSave(Context context) {
        // Only the first call starts a task; later calls, such as after recreation, do nothing.
        if (!taskStarted) {
            taskStarted = true;
            SaveStatsTask task = createSaveTask(this);
            // The application context keeps the activity out of the background save.
            task.execute(context.getApplicationContext());
        }
    }

    public abstract SaveStatsTask createSaveTask(SaveStatsFragment fragment);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notifyListener();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (SaveResultListener)activity;
        } catch (ClassCastException e) {
            listener = null;
            throw new ClassCastException(activity.toString() + " must implement ISaveMatchStats");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so a later result stays pending instead of reaching a detached activity.
        listener = null;
        super.onDetach();
    }
}
