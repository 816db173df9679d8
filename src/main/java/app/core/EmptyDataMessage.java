/*
 * User-facing texts for a statistics category that has no data, one per category, read through the
 * message field.
 */
package app.core;

public enum EmptyDataMessage{
	SCORES("There is no data for scores."), 
	OUTSHOTS("There is no data for outshots."), 
	NON_OUTSHOTS("There is no data for non-outshots."),
	LEGS("There is no data for legs."), 
	CRICKET_MARKS("There is no data for marks."), 
	CRICKET_POINTS("There is no data for points.");
	
	public final String message;

	EmptyDataMessage(String message) {
		this.message = message;
	}	
	
}
