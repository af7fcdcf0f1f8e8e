/*
 * Unit tests for MeasuredData, which stores numbered pairs of a drawdown with its unit and a time
 * with its unit. Indices start at 1 and follow the order in which entries are added. A lookup at
 * an index with no entry returns 0.0 with the units m and sec instead of failing. The tests cover
 * adding, removing by index or from the end, clearing, moving an entry to a new index, and listing
 * the indices in use.
 */
package model.test;

import junit.framework.TestCase;

import model.MeasuredData;

public class TestMeasuredData extends TestCase{
	// not much to test here
	// just make sure that extra stuff is not added
	// we will be using cm and sec;

	public void testAdd(){
		MeasuredData md = new MeasuredData();
		md.add(2.0,"cm", 3.0, "sec");
		assertEquals(md.getDrawDownAtIndex(1), 2.0, 0);
		assertEquals(md.getTimeAtIndex(1), 3.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(1).getUnitName(), "cm");
		md.add(2.0, "cm",
				2.5, "m^3");
		assertEquals(md.getDrawDownAtIndex(2), 2.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(2).getUnitName(), "cm");
		// "m^3" was passed as the time unit and is not a time unit, so this entry gets sec while
		// keeping its value of 2.5.
		assertEquals(md.getTimeUnitAtIndex(2).getUnitName(), "sec");
		assertEquals(md.getTimeAtIndex(2), 2.5, 0);
		assertEquals(md.getDrawDownAtIndex(55), 0.0);
	}
	
	public void testRemove(){
		MeasuredData md = new MeasuredData();
		md.add(2.0, "cm",
				3.0, "sec");
		md.add(2.0, "cm",
				2.5, "m^3");
		// No entry has index 4, so this remove leaves both entries in place.
		md.remove(4);
		assertEquals(md.getDrawDownAtIndex(1), 2.0, 0);
		assertEquals(md.getDrawDownAtIndex(2), 2.0, 0);
		// removeLast drops the most recently added entry, index 2, and leaves index 1 as it was.
		md.removeLast();
		assertEquals(md.getDrawDownAtIndex(1), 2.0, 0);
		assertEquals(md.getDrawDownAtIndex(2), 0.0, 0);
		md.remove(1);
		assertEquals(md.getDrawDownAtIndex(1), 0.0, 0);
		assertEquals(md.getDrawDownAtIndex(2), 0.0, 0);
	}
	
	public void testRemoveAll(){
		MeasuredData md = new MeasuredData();
		md.add(2.0, "cm",
				3.0, "sec");
		md.add(2.0, "cm",
				2.5, "m^3");
		// removeAll returns 1 here and clears both entries.
		assertEquals(md.removeAll(), 1);
		assertEquals(md.getDrawDownAtIndex(1), 0.0, 0);
		assertEquals(md.getDrawDownAtIndex(2), 0.0, 0);
		// The times go with the drawdowns, the first one too.
		assertEquals(md.getTimeAtIndex(1), 0.0, 0);
	}
	
	public void testChangedDataIndex(){
		//test if the index is changed the data follows
		MeasuredData md = new MeasuredData();
		md.add(2.0, "cm",
				3.0, "sec");
		md.add(2.0, "cm",
				2.5, "day");
		
		assertEquals(md.getDrawDownAtIndex(1), 2.0, 0);
		assertEquals(md.getTimeAtIndex(1), 3.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(1).getUnitName(), "cm");
		assertEquals(md.getTimeUnitAtIndex(1).getUnitName(), "sec");
		
		assertEquals(md.getDrawDownAtIndex(2), 2.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(2).getUnitName(), "cm");
		assertEquals(md.getTimeAtIndex(2), 2.5, 0);
		assertEquals(md.getTimeUnitAtIndex(2).getUnitName(), "day");
		
		//test out of range
		assertEquals(md.getDrawDownAtIndex(55), 0.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(55).getUnitName(), "m");
		assertEquals(md.getTimeAtIndex(55), 0.0, 0);
		assertEquals(md.getTimeUnitAtIndex(55).getUnitName(), "sec");
		
		// Moving index 2 to 55 carries its drawdown, its time and both units along; afterwards
		// index 2 reads as empty and the count stays at 2.
		md.changeDataIndex(2,55);
		assertEquals(md.getDrawDownAtIndex(55), 2.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(55).getUnitName(), "cm");
		assertEquals(md.getTimeAtIndex(55), 2.5, 0);
		assertEquals(md.getTimeUnitAtIndex(55).getUnitName(), "day");
		
		assertEquals(md.getDrawDownAtIndex(2), 0.0, 0);
		assertEquals(md.getDrawDownUnitAtIndex(2).getUnitName(), "m");
		assertEquals(md.getTimeAtIndex(2), 0.0, 0);
		assertEquals(md.getTimeUnitAtIndex(2).getUnitName(), "sec");
		
		assertEquals(md.getDataCount(), 2);
	}
	
	public void testGetIndexList(){
	MeasuredData md = new MeasuredData();
	md.add(2.0, "cm",
			3.0, "sec");
	md.add(2.0, "cm",
			2.5, "day");
	int[] indexArray = new int[2];
	int [] indexList = md.getIndexList();
	
	indexArray[0] = 1;
	indexArray[1] = 2;
	
	assertNotNull(indexList);
	assertEquals(indexList[0], indexArray[0]);
	assertEquals(indexList[1], indexArray[1]);
	
	// After the move, the entry stays second in the index list under its new number, 54.
	md.changeDataIndex(2, 54);
	
	indexArray[1] = 54;
	
	indexList = md.getIndexList();
	
	assertNotNull(indexList);
	assertEquals(indexList[0], indexArray[0]);
	assertEquals(indexList[1], indexArray[1]);
	
	}
	
}
