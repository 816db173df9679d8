/*
 * Checks that QueryBuilder renders both a selection of equality tests joined by AND and a CREATE
 * TABLE statement as plain SQL text, by comparing toString against the expected string. A builder
 * seeded with an earlier string keeps appending to it.
 */
package pritatia.syvarel.widget;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QueryBuilderTest {

    @Test
    public void selectionJoinsEqualityTestsWithAnd() {
        QueryBuilder query = new QueryBuilder();
        query.where("player").equalToLong(12L);
        query.and("cricket_type").equalToInt(1);
        assertEquals("player = 12 AND cricket_type = 1", query.toString());

        QueryBuilder more = new QueryBuilder(query.toString());
        // The single quote inside the value is doubled in the output, so it's becomes 'it''s'.
        more.and("practice").equalToString("it's");
        assertEquals("player = 12 AND cricket_type = 1 AND practice = 'it''s'", more.toString());
    }

    @Test
    public void tableHasRowIdColumnsAndUniqueKey() {
        QueryBuilder query = new QueryBuilder();
        query.createTable("t");
        query.addIntColumn("a");
        query.addIntColumn("b", 0);
        query.addRealColumn("c", -1);
        query.primaryKey("a");
        query.nextKeyColumn("b");
        query.endKey();
        query.endTable();
        // The _id row-id column comes first although the test never adds it, and the key columns
        // opened by primaryKey close as a UNIQUE clause.
        assertEquals("CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, a INTEGER, b INTEGER DEFAULT 0,"
                + " c REAL DEFAULT -1, UNIQUE (a, b))", query.toString());
    }
}
