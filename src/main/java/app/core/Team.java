/*
 * Groups player entries under a team id. Players sit in a TreeMap keyed by player id, so adding
 * the same id twice replaces the earlier entry. Display text comes from the static joinNames,
 * which sorts the display names and joins them with commas and a final ampersand, while
 * joinPlayerNames uses plain names and a caller-given separator. An individual team always reports
 * one player, and it returns its stored name even when it has no entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class Team {

	private final long teamId;
	private final boolean individual;
	private String name = null;
	private boolean active = false;
	private boolean hidden = false;
	private TreeMap<Long, PlayerEntry> players = new TreeMap<Long, PlayerEntry>();
	
	public Team(long teamId, String name, boolean active, boolean hidden, boolean individual) {
		this.teamId = teamId;
		this.hidden = hidden;
		this.individual = individual;
		this.active = active;
		// The name is kept trimmed only if something remains after trimming; otherwise it stays
		// null.
		if (name != null && name.trim().length() > 0) this.name = name.trim();
	}

	/**
	 * An empty collection returns defaultName, and a single entry returns its name. Otherwise
	 * names are sorted: Cy, Al and Bo give "Al, Bo & Cy".
	 */
	public static String joinNames(String defaultName, Collection<PlayerEntry> players) {
		if (players.isEmpty()) {
			return defaultName;
			
		} else if (players.size() == 1) {
			return players.iterator().next().getDisplayName();
			
		} else if (players.size() == 2) {
			List<String> names = sortedNames(players);
			return names.get(0) + " & " + names.get(1);
		}

		StringBuilder builder = new StringBuilder();
		List<String> players2 = sortedNames(players);
		Iterator<String> iterator = players2.iterator();
		while (iterator.hasNext()) {
			String name = iterator.next();
			// " & " goes only before the last name, and only when a name precedes it; every
			// earlier gap gets ", ".
			if (!iterator.hasNext() && builder.length() > 0) {
				builder.append(" & ");
			} else if (builder.length() > 0) {
				builder.append(", ");
			}

			builder.append(name);
		}
		
		return builder.toString();
	}
	
	private static List<String> sortedNames(Collection<PlayerEntry> players) {
		List<String> names = new ArrayList<String>();
		for (PlayerEntry player : players) {
			names.add(player.getDisplayName());
		}
		Collections.sort(names);
		return names;
	}

	public void addPlayer(PlayerEntry entry) {
		players.put(entry.getId(), entry);
	}

	public boolean hasPlayer(long playerId) {
		return players.containsKey(playerId);
	}

	public String getDisplayName() {
		return joinNames("Unknown", players.values());
	}

	public long getTeamId() {
		return teamId;
	}

	/**
	 * Returns val only for a non-individual team with no players. In every other case it returns
	 * the stored name, which may be null.
	 */
	public String nameOrDefault(String val) {
		if (this.individual) return name;
		if (players.isEmpty()) return val;
		return name;
	}
	
	public String joinPlayerNames(String separator) {
		List<String> names = new ArrayList<String>();
		for (PlayerEntry player : players.values()) {
			// Uses getName rather than getDisplayName. An empty team yields an empty string.
			names.add(player.getName());
		}
		Collections.sort(names);
		StringBuilder builder = new StringBuilder();
		for (String name : names) {
			if (builder.length() != 0) builder.append(separator);
			builder.append(name);
		}
		return builder.toString();
	}

	public boolean isIndividual() {
		return individual;
	}

	public boolean isActive() {
		return active;
	}

	public boolean containsAllPlayers(List<Long> playerIds) {
		for (Long playerId : playerIds) {
			if (!hasPlayer(playerId)) return false;
		}
		// The membership loop plus the size check means that, for a list of distinct ids, the
		// result is true exactly when the team holds that same set of players.
		return playerIds.size() == players.size();
	}

	public int getPlayerCount() {
		if (individual) return 1;
		return players.size();
	}
}
