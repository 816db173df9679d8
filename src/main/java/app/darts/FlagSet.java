/*
 * Keeps named on/off flags as 1 or 0 and turns them to and from a text form like "a=1,b=0".
 * Entries are written in HashMap iteration order, which is not fixed. A flag absent from the map
 * reads as the caller's default.
 */
package app.darts;

import android.util.Log;

import java.util.HashMap;

public class FlagSet {

    private String entrySeparator = ",";
    private String valueSeparator = "=";
    private HashMap<String, Integer> flags = new HashMap<>();

    public FlagSet() {}

    /**
     * Only a stored value of exactly 1 counts. A parsed value such as 2 is neither counted here
     * nor true in getFlag.
     */
    public int countEnabled() {
        int enabled = 0;
        for (int value : flags.values()) {
            if (value == 1) {
                enabled++;
            }
        }
        return enabled;
    }

    public String serialize() {
        StringBuilder result = new StringBuilder();
        for (String flag : flags.keySet()) {
            if (result.length() > 0) {
                result.append(entrySeparator);
            }
            result.append(flag).append(valueSeparator).append(flags.get(flag));
        }
        return result.toString();
    }

    public boolean getFlag(String name, boolean defaultValue) {
        if (flags.containsKey(name)) {
            defaultValue = flags.get(name) == 1;
        }
        return defaultValue;
    }

    public void setFlag(String name, boolean value) {
        if (value) {
            flags.put(name, 1);
        } else {
            flags.put(name, 0);
        }
    }

    /**
     * Field initializers run before this body, so the separators are already set. Any entry that
     * lacks a value or has a non-integer value is logged and skipped.
     */
    public FlagSet(String rawData) {
        if (rawData != null) {
            for (String entry : rawData.split(entrySeparator)) {
                try {
                    flags.put(entry.split(valueSeparator)[0],
                        Integer.valueOf(entry.split(valueSeparator)[1]));
                } catch (Exception e) {
                    Log.e("SyvaRel", "Problem reading flags: " + entry);
                }
            }
        }
    }
}
