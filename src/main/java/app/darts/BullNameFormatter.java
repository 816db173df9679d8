/*
 * Renames bull targets for display, case-insensitively: "Bull" becomes "DBull" and "25" becomes
 * "Bull". Any other name goes through the base formatter unchanged, and formatTarget routes
 * through formatName, so both give the same result.
 */
package app.darts;

public class BullNameFormatter extends TargetNameFormatter {
    public BullNameFormatter() {
        super();
    }

    @Override
    public String formatTarget(DartTarget target) {
        return formatName(target.getName());
    }

    @Override
    public String formatName(String name) {
        if (name.equalsIgnoreCase("Bull")) {
            return "DBull";
        } else if (name.equalsIgnoreCase("25")) {
            return "Bull";
        } else {
            return super.formatName(name);
        }
    }
}
