/*
 * Writes an entry as a colon-led record: the record name and then each part, each preceded by a
 * colon. For example, name "rs" with parts "3" and "2" yields ":rs:3:2".
 */
package app.darts;

public abstract class ColonSerializable extends StatsEntry {
    public abstract String getRecordName();
    public abstract String[] getParts();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(":").append(getRecordName());
        for (String part: getParts()) {
            builder.append(":").append(part);
        }

        return builder.toString();
    }

}
