package pritatia.syvarel;

import android.content.Intent;

import app.core.MatchType;
import app.darts.BoardType;
import app.darts.FinishRules.SegmentKind;
import app.darts.GameMode;
import app.darts.ScoringMode;
import game.GameType;

import java.util.ArrayList;

/**
 * The match setup: the teams in play order and the options chosen in the match options window.
 * Changing the points per leg resets every team's handicap to the new points.
 */
public class DataResetter {

    public GameMode gameMode = GameMode.X01;
    public boolean handicapEnabled = false;
    /** the points per leg, which is also the handicap of a team that has not been given one */
    public int defaultHandicap = 501;

    public BoardType dartboard = BoardType.defaultType();
    public MatchType x01ScoreType = MatchType.getDefault();
    public int sets = 1;
    public int legs = 3;
    public boolean tieBreak = false;
    public boolean suddenDeath = false;
    public SegmentKind startTarget = OptionStrings.defaultStartTarget;
    public ScoringMode cricketScoreType = OptionStrings.defaultCricketScoreType;
    public GameType prinoVelScoreType = OptionStrings.defaultPrinoVelScoreType;

    private final ArrayList<MatchSettings> teams = new ArrayList<>();

    public int getTeamCount() {
        return teams.size();
    }

    public MatchSettings getSettings(int position) {
        return teams.get(position);
    }

    public ArrayList<MatchSettings> getTeams() {
        return teams;
    }

    public String[] getHandicapChoices() {
        return OptionStrings.pointChoices;
    }

    /**
     * Adds the team at the end with the default handicap. A team already in the list is not added
     * again.
     *
     * @return false if the team was already in the list
     */
    public boolean addTeam(MatchSettings team) {
        for (MatchSettings t : teams) {
            if (t.getTeamId() == team.getTeamId()) return false;
        }
        team.setTargetScore(defaultHandicap);
        teams.add(team);
        return true;
    }

    public void removeTeam(int position) {
        teams.remove(position);
    }

    public void moveTeam(int from, int to) {
        teams.add(to, teams.remove(from));
    }

    /**
     * Puts the options as the extras that MatchOptionsActivity reads and returns.
     */
    public void writeOptions(Intent intent) {
        intent.putExtra("DARTBOARD", dartboard.getIndex());
        intent.putExtra("X01_SCORE_TYPE", x01ScoreType.ordinal());
        intent.putExtra("SETS", sets);
        intent.putExtra("LEGS", legs);
        intent.putExtra("POINTS", defaultHandicap);
        intent.putExtra("HANDICAP", handicapEnabled);
        intent.putExtra("TIE_BREAK", tieBreak);
        intent.putExtra("START_TARGET", startTarget.getIndex());
        intent.putExtra("SUDDEN_DEATH_KEY", suddenDeath);
        intent.putExtra("GAME", gameMode.ordinal());
        intent.putExtra("CRICKET_SCORE_TYPE", cricketScoreType.ordinal());
        intent.putExtra("TARGET_PRACTICE_SCORE_TYPE", prinoVelScoreType.ordinal());
    }

    /**
     * Reads the options that MatchOptionsActivity returned.
     */
    public void readOptions(Intent intent) {
        dartboard = BoardType.fromIndex(intent.getIntExtra("DARTBOARD", dartboard.getIndex()));
        x01ScoreType = MatchType.fromIndex(intent.getIntExtra("X01_SCORE_TYPE", x01ScoreType.ordinal()));
        sets = intent.getIntExtra("SETS", sets);
        legs = intent.getIntExtra("LEGS", legs);
        handicapEnabled = intent.getBooleanExtra("HANDICAP", handicapEnabled);
        tieBreak = intent.getBooleanExtra("TIE_BREAK", tieBreak);
        startTarget = SegmentKind.fromIndex(intent.getIntExtra("START_TARGET", startTarget.getIndex()));
        suddenDeath = intent.getBooleanExtra("SUDDEN_DEATH_KEY", suddenDeath);
        gameMode = GameMode.values()[intent.getIntExtra("GAME", gameMode.ordinal())];
        cricketScoreType = ScoringMode.values()[intent.getIntExtra("CRICKET_SCORE_TYPE", cricketScoreType.ordinal())];
        prinoVelScoreType = GameType.values()[intent.getIntExtra("TARGET_PRACTICE_SCORE_TYPE", prinoVelScoreType.ordinal())];

        int points = intent.getIntExtra("POINTS", defaultHandicap);
        if (points != defaultHandicap) {
            defaultHandicap = points;
            for (MatchSettings team : teams) {
                team.setTargetScore(points);
            }
        }
    }

    /**
     * The handicap of every team, in play order, or null when handicaps are off.
     */
    public int[] getHandicaps() {
        if (!handicapEnabled) return null;
        int[] handicaps = new int[teams.size()];
        for (int i = 0; i < handicaps.length; i++) {
            handicaps[i] = teams.get(i).getTargetScore();
        }
        return handicaps;
    }

    /**
     * Describes the length of an X01 match. A sets value of 0 means a best-of match, for example
     * "Best of 5 legs"; otherwise for example "Race to 3 legs" or "Race to 2 sets of 3 legs".
     *
     * @param withType whether the "Best of" / "Race to" prefix is included
     */
    public static String formatLegsAndSets(int legs, int sets, boolean withType) {
        StringBuilder text = new StringBuilder();
        if (withType) {
            text.append(sets == 0 ? MatchType.BEST_OF.label : MatchType.RACE_TO.label).append(" ");
        }
        if (sets > 1) {
            text.append(sets).append(" sets of ");
        }
        text.append(legs).append(legs == 1 ? " leg" : " legs");
        return text.toString();
    }

    /**
     * A one-line description of the chosen game and its options.
     */
    public String describe() {
        switch (gameMode) {
            case X01:
                StringBuilder text = new StringBuilder();
                text.append(gameMode.label).append(", ").append(defaultHandicap).append(", ");
                text.append(formatLegsAndSets(legs, x01ScoreType == MatchType.BEST_OF ? 0 : sets, true));
                if (dartboard != BoardType.STANDARD) text.append(", ").append(dartboard.getLabel()).append(" board");
                if (startTarget == SegmentKind.DOUBLE) text.append(", double-in");
                if (handicapEnabled) text.append(", handicap");
                return text.toString();
            case Cricket:
                return gameMode.label + ", " + cricketScoreType.label;
            case PrinoVel:
                return gameMode.label + ", " + prinoVelScoreType.label;
            default:
                return gameMode.label;
        }
    }
}
