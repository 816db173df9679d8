package app.darts;

import java.util.ArrayList;

public abstract class ScoreHistory {

    /**
     * Kept in insertion order; the last entry added is treated as the latest.
     */
    public ArrayList<ScoreEntry> entries = new ArrayList<>();

    /**
     * @return The last {@code ScoreEntry} if it exists, otherwise null
     */
        private ScoreEntry lastEntry() {
            // Returns null on an empty history, so callers must handle having no entries.
            if (getCount() < 1) {
                return null;
            }
            return entries.get(getCount() - 1);
        }

    /**
     * Adds a {@code ScoreEntry}
     */
    public void addEntry(ScoreEntry entry) {
        entries.add(entry);
    }

    public int getCount() {
        return entries.size();
    }

    /**
     * Gets the last Cell if it exists, otherwise null
     */
    public Cell getLastCell() {
        ScoreEntry lastEntry = lastEntry();
        return (lastEntry != null) ? lastEntry.cell : null;
    }

    public Detail getLastDetail() {
        return (entries.size() > 0) ? entries.get(entries.size() - 1).detail : null;
    }

    /**
     * Counts entries whose segment is the target itself, as ScoreEntry.isTarget decides.
     */
    public int countFlagged() {
        int flagged = 0;
        for (ScoreEntry entry : entries) {
            if (entry.isTarget()) {
                flagged++;
            }
        }
        return flagged;
    }

    public abstract String getHeader();

    public String getFooter() {
        return null;
    }

    public String getRowLabel(int current) {
        return null;
    }

    /**
     * Gets the label for the last entry made, or the default label if there is none.
     */
    public String getLastLabel() {
        // Falls back to the default label when there are no entries and also when the last detail
        // has no display text.
        String label = null;
        ScoreEntry lastEntry = lastEntry();
        if (lastEntry != null) {
            label = lastEntry.detail.getDisplayText();
        }
        return (label != null) ? label : getDefaultLabel();
    }

    /**
     * @return               The default label for this kind of {@code ScoreHistory}
     */
    protected abstract String getDefaultLabel();
}
