/*
 * Holds the targets and per-player stats for one darts game. Targets are registered by name, and
 * optionally into named groups; both add methods fill targetsByName, which every name lookup uses,
 * with "miss" falling back to the shared miss target. computeMaxScore must run after the targets
 * are added, because getMaxScore and isScorePossible only read what it stores.
 */
package app.darts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameStats {
    /**
     * Short name of the darts game.
     */
    private final String name;

    /**
     * Targets keyed by target name.
     */
    private HashMap<String, DartTarget> targetsByName;

    /**
     * Targets grouped by logical grouping name.
     */
    private HashMap<String, List<DartTarget>> targetsByGroup;

    /**
     * Targets in the order they were added.
     */
    private List<DartTarget> allTargets;

    /**
     * Keyed by each player's Id
     */
    private HashMap<String, PlayerStats> playerStats;

    /**
     * Possible three-dart totals, filled by computeMaxScore().
     */
    private Set<Integer> scores;
    /**
     * Largest value in scores; it stays 0 until computeMaxScore runs.
     */
    private int maxScore;


    public GameStats(String name) {
        super();
        this.name = name;
        targetsByName = new HashMap<String, DartTarget>();
        targetsByGroup = new HashMap<String, List<DartTarget>>();
        allTargets = new ArrayList<DartTarget>();
        playerStats = new HashMap<String, PlayerStats>();

        scores = new HashSet<Integer>();
        maxScore = 0;
    }

    public boolean addPlayer(PlayerStats playerStats) {
        // Player ids are unique: a player with an id already present is rejected, the first one is
        // kept, and false is returned.
        if (this.playerStats.containsKey(playerStats.getPlayerId())) {
            return false;
        } else {
            this.playerStats.put(playerStats.getPlayerId(), playerStats);
            return true;
        }
    }

    /**
     * Add target to stats but don't assign a logical grouping.
     */
    public void addTarget(DartTarget target) {
        allTargets.add(target);
        // A later target with the same name replaces the earlier one in the name map, while
        // allTargets keeps both.
        targetsByName.put(target.getName(), target);
    }

    /**
     * Assign target to a group/category such as segments, numbers etc.
     */
    public void addTargetToGroup(DartTarget target, String group) {
        if (!targetsByGroup.containsKey(group)) {
            targetsByGroup.put(group, new ArrayList<DartTarget>());
        }
        targetsByGroup.get(group).add(target);
        // Grouping also registers the target by name, so a target added only through a group is
        // still found by getTarget, but it is never put in allTargets.
        targetsByName.put(target.getName(), target);
    }

    public void computeMaxScore() {

        // Find out the possible three-dart totals from all target scores (and misses),
        // and compute the maximum value.
        maxScore = 0;
        scores.clear();

        // The per-dart value set starts with 0 so that a missed dart is counted, and duplicate
        // target scores collapse into one value.
        Set<Integer> misses = new HashSet<Integer>();
        misses.add(0);
        for (DartTarget target : targetsByName.values()) {
            misses.add(target.getScore());
        }

        // Every ordered triple of values is summed. Example: target scores 1 and 2 give values
        // {0,1,2}, totals 0 through 6, and maxScore 6. The work grows with the cube of the number
        // of distinct scores.
        for (int miss1 : misses) {
            for (int miss2 : misses) {
                for (int miss3 : misses) {
                    int summedScore = miss1 + miss2 + miss3;
                    // add returns false for a total already seen, and such a total cannot exceed
                    // maxScore, so the comparison only matters for new totals.
                    if (scores.add(summedScore) && summedScore > maxScore) {
                        maxScore = summedScore;
                    }
                }
            }
        }

    }

    public PlayerStats getPlayer(String id) {
        return playerStats.get(id);
    }

    public List<DartTarget> getTargetsInGroup(String group) {
        // Returns the stored list itself, so changes made by the caller alter the group; an
        // unknown group gives an immutable empty list.
        if (targetsByGroup.containsKey(group)) {
            return targetsByGroup.get(group);
        } else {
            return Collections.emptyList();
        }
    }

    public int getMaxScore() {
        return maxScore;
    }

    public String getName() {
        return name;
    }

    public DartTarget getTarget(String str) throws IOException {
        DartTarget target = targetsByName.get(str);
        if (target == null) {
            // The shared miss target stands in only when no target is registered under "miss"; any
            // other unknown name raises IOException.
            if (str.equals("miss")) {
                target = DartTarget.miss();
            } else {
                throw new IOException("Unrecognised target name: " + str);
            }
        }
        return target;
    }

    public Collection<String> getTargetNames() {
        // Copies the keys, so the returned collection doesn't follow later additions.
        return new ArrayList<String>(targetsByName.keySet());
    }


    /**
     * Does the same lookup as getTarget for each name in order; the first unknown name ends the
     * call with IOException and no list is returned.
     */
    public ArrayList<DartTarget> getTargets(String[] names) throws IOException {
        ArrayList<DartTarget> result = new ArrayList<DartTarget>(names.length);
        for (String name: names) {
            DartTarget target = targetsByName.get(name);
            if (target == null) {
                if (name.equals("miss")) {
                    result.add(DartTarget.miss());
                } else {
                    throw new IOException("Unrecognised target name: " + name);
                }
            } else {
                result.add(target);
            }
        }

        return result;
    }

    public Collection<DartTarget> getAllTargets() {
        // Returns the map's live values view, unlike getTargetNames; it includes group-only
        // targets but not the shared miss target.
        return targetsByName.values();
    }

    /**
     * Answers from the totals stored by the last computeMaxScore call, so before any call every
     * score, even 0, counts as impossible.
     */
    public boolean isScorePossible(int score) {
        return scores.contains(score);
    }
}
