package appset;

import f5.g_2;

/**
 * Source of the app set ID, delivered asynchronously.
 */
public interface AppSetIdApi {

    /**
     * Returns a task that yields the app set ID.
     */
    g_2<AppSetId> getTask();
}
