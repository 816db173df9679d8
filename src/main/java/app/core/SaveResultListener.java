package app.core;

/**
 *  A listener for a match result saved event.  
 */
public interface SaveResultListener {
	/**
	 * MatchSummaryActivity restores its buttons either way and shows a toast only when success is
	 * false.
	 */
	public void onSaveResult(boolean success);
}
