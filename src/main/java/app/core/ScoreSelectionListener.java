/*
 * Callback that receives a single chosen score value.
 */
package app.core;

public interface ScoreSelectionListener {
	public void onScoreSelected(int score);
}
