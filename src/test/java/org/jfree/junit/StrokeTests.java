package org.jfree.junit;

import java.awt.BasicStroke;
import java.awt.Stroke;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Tests for the {@link BasicStroke} class.
 *
 */
public class StrokeTests extends TestCase {

    /**
     * Returns the tests as a test suite.
     * 
     * @return The test suite.
     */
    public static Test suite() {
        return new TestSuite(StrokeTests.class);
    }

    /**
     * Constructs a new set of tests.
     * 
     * @param name  the name of the test.
     */
    public StrokeTests(final String name) {
        super(name);
    }

    /**
     * Test equality.
     */
    public void testBasicStrokeEquals() {
        // Two separately built strokes with the same width must compare equal, so equality is by
        // value rather than identity.
        Stroke s1 = new BasicStroke(1.5f);
        Stroke s2 = new BasicStroke(1.5f);
        assertEquals(s1, s2);
    }

    /**
     * Test to ensure that the hashcode for two objects is the same if
     * the objects are equal.
     */
    public void testColorHashcode() {
        Stroke s1 = new BasicStroke(1.5f);
        Stroke s2 = new BasicStroke(1.5f);
        assertTrue(s1.equals(s2));
        // Equal objects must give equal hash codes, or they misbehave as keys in hash-based
        // collections.
        int h1 = s1.hashCode();
        int h2 = s2.hashCode();
        assertEquals(h1, h2);
    }

}
