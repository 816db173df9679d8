/*
 * Holds up to three DartTargets plus an extra count that defaults to 3. describe and parse form a
 * text pair. An empty hand is written as "0" whatever its extra. Otherwise the hand is written as
 * an optional "-extra," prefix when extra is not 3, followed by comma-joined target names, so
 * extra 2 with targets A and B gives "-2,A,B".
 */
package game;

import app.darts.DartTarget;

import java.io.IOException;
import java.util.LinkedList;

public class Hand {
    int extra;
    public LinkedList<DartTarget> items;

    public Hand() {
        this.extra = 3;
        this.items = new LinkedList<>();
    }

    public static Hand parse(String hand) {
        Hand h = new Hand();
        hand = hand.trim();
        if (hand.equals("0")) return h;
        if (hand.length() > 0) {
            String[] darts = hand.split(",");
            for (String dart : darts) {
                try {
                    // A token starting with "-" sets extra; a non-number there throws
                    // NumberFormatException, which escapes this method.
                    if (dart.startsWith("-")) {
                        h.setExtra(Integer.parseInt(dart.substring(1)));
                    } else {
                        h.addDart(GameType.getInstance().parseTarget(dart));
                    }
                } catch (IOException e) {
                    // A target that fails to parse is printed and skipped, so the hand may come
                    // back with fewer darts than tokens.
                    e.printStackTrace();
                }
            }
        }
        return h;
    }

    public boolean addDart(DartTarget target) {
        // Capped at three darts; a fourth add is refused with false.
        if (size() < 3) {
            items.add(target);
            return true;
        }
        return false;
    }

    public boolean addDartFirst(DartTarget target) {
        if (size() < 3) {
            items.addFirst(target);
            return true;
        }
        return false;
    }

    public boolean contains(DartTarget target) {
        // Uses equals through lastIndexOf, so any equal target matches.
        return items.lastIndexOf(target) >= 0;
    }

    public String describe() {
        if (items.isEmpty()) {
            return "0";
        }

        return (extra != 3 ? "-" + String.valueOf(extra) + "," : "") +
                join(",");
    }

    public boolean removeLastDart() {
        return items.pollLast() != null;
    }

    public boolean removeDart(DartTarget target) {
        if (items.lastIndexOf(target) >= 0) {
            // Removes only the last equal occurrence when the same target appears more than once.
            items.removeLastOccurrence(target);
            return true;
        }
        return false;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public int size() {
        return items.size();
    }

    public String join(String join) {
        StringBuilder sb = new StringBuilder();
        for (DartTarget target : items) {
            if (sb.length() > 0) sb.append(join);
            sb.append(target.getName());
        }
        return sb.toString();
    }
}
