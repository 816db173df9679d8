/*
 * Holds a player's id, name and optional nickname, and builds the two display strings used for
 * that player.
 */
package app.core;

public class PlayerEntry {

	private String name = null;
	private String nickname = null;
	private long id = 0;
	
	public PlayerEntry(long id, String name, String nickname) {
		this.id = id;
		this.name = name;
		this.nickname = nickname;
	}


	public String getName() {
		return name;
	}


	public long getId() {
		return id;
	}
	
	public String getDisplayName() {
		// A null or empty nickname falls back to the name, which may itself be null.
		if (nickname != null && nickname.length() > 0) {
			return nickname;
		}
		else {
			return name ;
		}
	}
	
	public String getLabel() {
		String output = name;
		// Name N with nickname K gives "N (K)". An empty or null nickname leaves just the name.
		if (nickname != null && nickname.length() > 0) {
			output = output + " (" + nickname + ")";
		}
		return output;
	}
	
	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}
}
