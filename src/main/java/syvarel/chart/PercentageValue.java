/*
 * Holds three counts for a pie chart; the text shows only the first as a percentage, and the value
 * is empty when all three are zero.
 */
package syvarel.chart;

public class PercentageValue extends StatFormat {

    private final int first, second, third;


    public PercentageValue(int first, int second, int third) {
        // Zero and negative inputs both become 0, so a negative count reads the same as no data.
        this.first = first <= 0 ? 0 : first;
        this.second = second <= 0 ? 0 : second;
        this.third = third <= 0 ? 0 : third;
    }

    @Override
    public String getText() {
        // For example, first 42 gives "42%"; the %% escape prints a literal percent sign.
        return String.format("%d%%", first);
    }

    @Override
    protected float[] getValues() {
        return new float[]{first, second, third};
    }

    @Override
    protected boolean isEmpty() {
        return first == 0 && second == 0 && third == 0;
    }
}
