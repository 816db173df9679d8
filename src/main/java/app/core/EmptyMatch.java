/*
 * Null-object MatchSettings with id -1 and the name "<empty>". getInstance always returns the one
 * shared instance.
 */
package app.core;

import pritatia.syvarel.MatchSettings;

/**
 * Class to represent an empty match.
 */
public class EmptyMatch extends MatchSettings {
	
	private static final EmptyMatch INSTANCE = new EmptyMatch();

	private EmptyMatch() {
		super(-1L, "<empty>", false, false, false);
	}
	
	public static MatchSettings getInstance(){
		return INSTANCE;
	}	
}
