/*
 * Checks TheisWellFunction.calculateFunction after setOneOverU receives 1/(4 × 10^-9), which is
 * 2.5 × 10^8, with the result required to fall within 0.0004 of 18.76.
 */
package model.test;

import junit.framework.TestCase;

import model.PackedData;
import model.TheisWellFunction;
import model.WellFunction;

public class TestTheisWellFunction extends TestCase {
	public void testCalculateFunction()
	{
		//set our given values
		WellFunction w = new TheisWellFunction();
		PackedData packedData = PackedData.getInstance();
		
		//set oneoveru
		packedData.setOneOverU(1/(4*Math.pow(10.0, -9.0)));
		assertEquals(w.calculateFunction(packedData), 18.76, .0004);
	}
}
