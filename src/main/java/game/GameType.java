package game;

import app.darts.BullNameFormatter;
import app.darts.DartTarget;
import app.darts.DartboardLoader;
import app.darts.TargetNameFormatter;
import prinovel.PlayerStatsSource;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Target Practice modes. The ordinal is stored as the match's in_type, and the column is the
 * target table's darts column for the mode, so the order of the constants must stay.
 */
public enum GameType {
    SINGLES("Singles", "Singles", new BullNameFormatter(),
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "25"),
    DOUBLES("Doubles", "Doubles", new BullNameFormatter(),
            "D1", "D2", "D3", "D4", "D5", "D6", "D7", "D8", "D9", "D10",
            "D11", "D12", "D13", "D14", "D15", "D16", "D17", "D18", "D19", "D20", "Bull"),
    TREBLES("Trebles", "Trebles", new TargetNameFormatter(),
            "T1", "T2", "T3", "T4", "T5", "T6", "T7", "T8", "T9", "T10",
            "T11", "T12", "T13", "T14", "T15", "T16", "T17", "T18", "T19", "T20"),
    CRICKET("Cricket", "Cricket trebles", new BullNameFormatter(),
            "T15", "T16", "T17", "T18", "T19", "T20", "Bull"),
    CHECKOUTS("Checkouts", "X01 doubles", new BullNameFormatter(),
            "D20", "D16", "D18", "D12", "D10", "D8", "D4", "D2", "D1", "Bull");

    public final String label;
    public final String displayName;
    /**
     * Formats this mode's target names for the keypad and the droid replay.
     */
    public final TargetNameFormatter config;
    public final String column;

    private final String[] targetNames;
    /**
     * Resolved on first use from the standard board, in the order the targets are thrown at.
     */
    private ArrayList<DartTarget> targets;

    GameType(String label, String displayName, TargetNameFormatter config, String... targetNames) {
        this.label = label;
        this.displayName = displayName;
        this.config = config;
        this.column = "darts" + (ordinal() + 1);
        this.targetNames = targetNames;
    }

    public static GameType fromIndex(int index) {
        return values()[index];
    }

    /**
     * Target names are the same in every mode, so any mode parses them.
     */
    public static GameType getInstance() {
        return SINGLES;
    }

    public DartTarget parseTarget(String name) throws IOException {
        return DartboardLoader.getDartboard("standard").getTarget(name);
    }

    public ArrayList<DartTarget> getTargets() {
        if (targets == null) {
            try {
                targets = DartboardLoader.getDartboard("standard").getTargets(targetNames);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return targets;
    }

    public DartTarget getFinalTarget() {
        return getTargets().get(getTargets().size() - 1);
    }

    public String getTargetName(DartTarget target) {
        return config.formatTarget(target);
    }

    /**
     * Every saved game went through all targets, so each game played hit each target once.
     */
    public int getHits(PlayerStatsSource stats) {
        return stats.gamesPlayed * getTargets().size();
    }

    /**
     * Every dart that did not hit a target missed it.
     */
    public int getMisses(PlayerStatsSource stats) {
        return stats.attempted - getHits(stats);
    }

    /**
     * Hits as a whole percentage of the darts thrown.
     */
    public int getSuccessPercentage(PlayerStatsSource stats) {
        if (stats.attempted == 0) {
            return 0;
        }
        return getHits(stats) * 100 / stats.attempted;
    }
}
