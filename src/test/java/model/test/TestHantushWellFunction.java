/*
 * Checks HantushWellFunction.calculateFunction on the PackedData instance after setOneOverU gets
 * 2.0 and setROverB gets 0.001, with the result required to fall within 0.0004 of the expected
 * value.
 */
package model.test;

import junit.framework.TestCase;

import model.HantushWellFunction;
import model.PackedData;
import model.WellFunction;

public class TestHantushWellFunction extends TestCase {
	public void testCalculateFunction()
	{
		//set our given values
		WellFunction w = new HantushWellFunction();
		PackedData packedData = PackedData.getInstance();
		
		//set oneoveru and roverb
		packedData.setOneOverU(2.0);
		packedData.setROverB(0.001);
		assertEquals(w.calculateFunction(packedData), .5597734314543, .0004);
	}
}
