package org.jfree.util.junit;

import java.awt.Color;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.jfree.util.ObjectTable;

/**
 * Tests for the ObjectTable class.
 */
public class ObjectTableTests extends TestCase {

    public class TObjectTable extends ObjectTable {

        @Override
        public Object getObject(final int row, final int column) {
            return super.getObject(row, column);
        }

        @Override
        public void setObject(final int row, final int column, final Object object) {
            super.setObject(row, column, object);
        }
    }

    /**
     * Returns the tests as a test suite.
     *
     * @return The test suite.
     */
    public static Test suite() {
        return new TestSuite(ObjectTableTests.class);
    }

    /**
     * Constructs a new set of tests.
     * @param name  the name of the tests.
     */
    public ObjectTableTests(final String name) {
        super(name);
    }


    public void testCreate() {

        // The subclass widens access to getObject and setObject so the test can call them
        // directly.
        TObjectTable t = new TObjectTable();
        assertEquals(t.getColumnCount(), 0);
        assertEquals(t.getRowCount(), 0);
        // Reading outside the current bounds, even on an empty table, gives null rather than an
        // exception.
        assertEquals(null, t.getObject(0, 0));
        assertEquals(null, t.getObject(12, 12));

    }

    public void testSetObject1() {

        TObjectTable t = new TObjectTable();
        // Writing at row 8, column 5 grows the table to 9 rows and 6 columns, since the indices
        // are zero-based, and leaves the other cells null.
        t.setObject(8, 5, Color.red);

        assertEquals(6, t.getColumnCount());
        assertEquals(9, t.getRowCount());
        assertEquals(null, t.getObject(7, 4));
        assertEquals(Color.red, t.getObject(8, 5));

    }


}
