package app.core;

/**
 * Callback interface for database transactions related to {@link AbstractMatch} objects. 
 */
public interface MatchPersistenceListener {
    /**
     * The match may be null, because the fragment passes on whatever it has stored.
     */
    public void onMatchLoaded(AbstractMatch match);


    public void onMatchLoading();


    /**
     * MatchPersistenceFragment also calls this after a successful save.
     */
    public void onMatchLoadCancelled();
}
