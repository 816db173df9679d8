/*
 * Appends SQL fragments to a single StringBuilder. Each step only appends, so the caller must call
 * them in order. A selection is where plus a condition, followed by any and plus condition pairs.
 * A table is createTable, the column adds, an optional primaryKey with nextKeyColumn calls and
 * endKey, and then endTable.
 */
package pritatia.syvarel.widget;

import android.database.DatabaseUtils;

/**
 * Builds SQL text step by step, and toString() returns the text so far. It writes either a WHERE
 * selection of equality tests joined by AND, or a CREATE TABLE statement. Values are written into
 * the text: numbers as they are, strings quoted and escaped.
 */
public class QueryBuilder {

    private final StringBuilder query;

    public QueryBuilder() {
        this.query = new StringBuilder();
    }

    /**
     * Continues a selection already built, such as another builder's toString(), with and().
     */
    public QueryBuilder(String selection) {
        this.query = new StringBuilder(selection);
    }

    /**
     * Starts the selection with its first column. The returned condition writes the comparison.
     */
    public Condition where(String column) {
        // No WHERE keyword is written, because Android's query methods take a selection without
        // it. For example, where("player").equalToLong(5) gives "player = 5".
        query.append(column);
        return new Condition();
    }

    public Condition and(String column) {
        // Column names go into the text as they are; only string values are escaped.
        query.append(" AND ").append(column);
        return new Condition();
    }

    /**
     * The comparison for the column just written: "player = 5", "practice = '1'".
     */
    public class Condition {

        public QueryBuilder equalToLong(long value) {
            query.append(" = ").append(value);
            return QueryBuilder.this;
        }

        public QueryBuilder equalToInt(int value) {
            query.append(" = ").append(value);
            return QueryBuilder.this;
        }

        public QueryBuilder equalToString(String value) {
            // sqlEscapeString wraps the value in single quotes and doubles inner quotes, so it's
            // becomes 'it''s'.
            query.append(" = ").append(DatabaseUtils.sqlEscapeString(value));
            return QueryBuilder.this;
        }
    }

    /**
     * Every table gets an _id row id first, which rows are read and written by.
     */
    public void createTable(String table) {
        // The parenthesis stays open for the columns and is closed by endTable.
        query.append("CREATE TABLE ").append(table).append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
    }

    public void addIntColumn(String column) {
        query.append(", ").append(column).append(" INTEGER");
    }

    public void addIntColumn(String column, int defaultValue) {
        addIntColumn(column);
        // For example, addIntColumn("legs", 0) writes ", legs INTEGER DEFAULT 0".
        query.append(" DEFAULT ").append(defaultValue);
    }

    public void addRealColumn(String column, int defaultValue) {
        // The default is written as an int, for example ", avg REAL DEFAULT 0".
        query.append(", ").append(column).append(" REAL DEFAULT ").append(defaultValue);
    }

    /**
     * Starts the key that names one row, with its first column. Since _id is the row id, the key
     * is written as a UNIQUE constraint, so a second row with the same key values fails to insert.
     */
    public void primaryKey(String column) {
        // The list is left open for nextKeyColumn, and endKey must close it before endTable.
        query.append(", UNIQUE (").append(column);
    }

    public void nextKeyColumn(String column) {
        query.append(", ").append(column);
    }

    public void endKey() {
        query.append(")");
    }

    public void endTable() {
        // A full run gives, for example, "CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, a
        // INTEGER, b INTEGER, UNIQUE (a, b))".
        query.append(")");
    }

    @Override
    public String toString() {
        return query.toString();
    }
}
