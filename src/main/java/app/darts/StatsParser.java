/*
 * Turns one stored string into a StatsEntry. A colon-led record such as ":rs:3:2" becomes
 * RaceToSets(3, 2), any other colon record gives null, and plain text is read as an integer
 * EncodedScore.
 */
package app.darts;

import darts.match.EncodedScore;

/**
 * Stateless class for parsing match config info.
 */
public abstract class StatsParser {

    public static StatsEntry parse(String s) {

        if (s.startsWith(":")) {
            String[] tokens = s.split(":");

            if (tokens[1].equals("rs")) {
                return new RaceToSets(Integer.parseInt(tokens[2]),
                    Integer.parseInt(tokens[3]));
            }
        } else {
            // Text that is not an integer makes parseInt throw NumberFormatException.
            return new EncodedScore(Integer.parseInt(s));
        }

        return null;
    }
}
