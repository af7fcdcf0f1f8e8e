/*
 * JUnit 3 tests for two ArrayUtilities checks: duplicate detection within one array and
 * slot-by-slot comparison of two arrays. The assertions fix that null slots don't count as
 * duplicates, that lengths must match, and that arrays equal in every slot, nulls included,
 * compare as equal.
 */
package org.jfree.util.junit;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.jfree.util.ArrayUtilities;

/**
 * Tests for the ArrayUtilities class.
 */
public class ArrayUtilitiesTests extends TestCase {

    /**
     * Returns the tests as a test suite.
     *
     * @return The test suite.
     */
    public static Test suite() {
        return new TestSuite(ArrayUtilitiesTests.class);
    }

    /**
     * Constructs a new set of tests.
     * @param name  the name of the tests.
     */
    public ArrayUtilitiesTests(final String name) {
        super(name);
    }

    public void testHasDuplicateItems() {
        Object[] uniqueItems = { "1", "2", "3" };
        Object[] duplicateItems = { "1", "1", "3" };
        Object sparseArray[] = new Object[3];
        sparseArray[1] = "2";
        Object[] sparseItems = sparseArray;

        assertFalse(ArrayUtilities.hasDuplicateItems(uniqueItems));
        assertTrue(ArrayUtilities.hasDuplicateItems(duplicateItems));
        // Two of the three slots are null, yet the result is false, so null slots are not treated
        // as duplicates of each other.
        assertFalse(ArrayUtilities.hasDuplicateItems(sparseItems));
    }

    public void testEqualReferencesInArrays() {
        Object[] empty1 = new Object[0];
        Object[] empty2 = new Object[0];
        Object[] single1 = new Object[1];
        Object[] single2 = new Object[1];
        Object[] letterA1 = { "A" };
        Object[] letterA2 = { "A" };
        Object[] letterAB1 = { "A", "B" };
        Object[] letterAB2 = { "A", "B" };
        Object[] sparseA1 = new Object[2];
        sparseA1[0] = "A";
        Object[] sparseA1Items = sparseA1;
        Object[] sparseA2 = new Object[2];
        sparseA2[0] = "A";
        Object[] sparseA2Items = sparseA2;

        // Two empty references
        assertTrue(ArrayUtilities.equalReferencesInArrays(empty1, empty2));
        // Arrays of different length compare unequal, even though the shorter one has no slot to
        // mismatch.
        assertFalse(ArrayUtilities.equalReferencesInArrays(empty1, single1));

        assertTrue(ArrayUtilities.equalReferencesInArrays(single1, single2));
        assertFalse(ArrayUtilities.equalReferencesInArrays(single1, letterA1));

        // The two "A" literals are the same interned String object, so this holds whether the
        // check compares references or uses equals.
        assertTrue(ArrayUtilities.equalReferencesInArrays(letterA1, letterA2));
        assertFalse(ArrayUtilities.equalReferencesInArrays(letterA1, letterAB1));

        assertTrue(ArrayUtilities.equalReferencesInArrays(letterAB1, letterAB2));
        assertFalse(ArrayUtilities.equalReferencesInArrays(letterAB1, sparseA1Items));

        // Both arrays hold "A" then null, so a null in the same slot of each array counts as a
        // match.
        assertTrue(ArrayUtilities.equalReferencesInArrays(sparseA1Items, sparseA2Items));

    }

}
