/*
 * Lists scoring modes with display labels and returns those labels in declaration order.
 */
package app.darts;

public enum ScoringMode {

    Standard("Standard"),
    CutThroat("Cut-throat"),
    Automatic("Auto-select");

    public String label;

    ScoringMode(String label) {
        this.label = label;
    }

    public static String[] getLabels() {
        String[] labels = new String[values().length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = values()[i].label;
        }
        return labels;
    }
}
