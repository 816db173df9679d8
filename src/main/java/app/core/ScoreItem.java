/*
 * A ScoreHistory entry whose header is its fixed number and whose default label shows the mutable
 * score. For example, number 5 with score 60 gives "5" and "scores 60".
 */
package app.core;

import app.darts.ScoreHistory;

public class ScoreItem extends ScoreHistory{
	private final int number;
	private int score = 0;
	
	public ScoreItem(int number){
		this.number = number;
	}
	
	@Override
	public String getHeader() {
		return Integer.toString(number);
	}
	
	@Override
	protected String getDefaultLabel() {
		return String.format("scores %d", score);  
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
}
