package app.core;

/**
 * Allow callback when a value changes.
 */
public interface ValueChangeListener {
	public void onValueChanged(int newValue, boolean valueApplied);
}
