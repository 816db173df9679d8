/*
 * Running count, total, minimum and maximum of integer samples, with the average worked out on
 * demand; merge folds in another instance.
 */
package app.core;

import java.util.ArrayList;

/**
 * Keeps track of common statistical information relevant to game statistics.
 */
public class Statistics {

	public int count = 0;
	public int total = 0;
	/**
	 * -1 means no value yet. add and merge only let positive values change min and max, so zeros
	 * count toward count and total but never toward the extremes.
	 */
	public int min = -1;
	public int max = -1;

	public Statistics() {

	}

	private void updateMax(int value){
		if(value > 0 && (this.max < 0 || value > this.max)){
			this.max = value; 
		}		
	}
	
	private void updateMin(int value){
		if(value > 0 && (this.min < 0 || value < this.min)){
			this.min = value; 
		}		
	}
	
	public void merge(Statistics statsToAdd) {
		this.count += statsToAdd.count;
		this.total += statsToAdd.total;
		updateMin(statsToAdd.min);
		updateMax(statsToAdd.max);
	}

	public void add(int value) {
		count++;
		total += value;
		updateMax(value);
		updateMin(value);
	}

	/**
	 * Returns -1 when empty. For example, samples 20, 0 and 40 give 60/3 = 20.0, with min 20 and
	 * max 40.
	 */
	public double average() {
		if (count == 0) {
			return -1;
		} else {
			return (double) total / count;
		}
	}
	

	public Statistics(int count, int total, int min, int max) {
		this.count = count;
		this.total = total;
		this.min = min;
		this.max = max;
	}

	public Statistics(ArrayList<Integer> intList) {
		for(Integer intItem : intList) {
			add(intItem);
		}
	}
	

}
