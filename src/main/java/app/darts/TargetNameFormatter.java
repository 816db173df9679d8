/*
 * Default formatter that shows names unchanged; subclasses override formatName to rename
 * particular targets.
 */
package app.darts;

public class TargetNameFormatter {
    public String formatTarget(DartTarget target) {
        return target.getName();
    }

    public String formatName(String name) {
        return name;
    }
}
