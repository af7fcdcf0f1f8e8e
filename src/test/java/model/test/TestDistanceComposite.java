/*
 * Unit tests for DistanceComposite, a keyed collection of distances where each entry holds a value
 * and a unit. Every test first builds the same four entries under keys 1 to 4, then exercises one
 * operation: counting, removal, converting the whole collection to one unit, changing one key's
 * value or unit, or listing the keys. Results are read through getData(key).toString(), so each
 * check pins both the printed number and the unit label. Several checks call an operation on a key
 * that is not present and expect the collection to stay as it was.
 */
package model.test;

import junit.framework.TestCase;

import model.DistanceComposite;

public class TestDistanceComposite extends TestCase {
	//there isnt much to test here since its just uses comp and distance
	//i will just test remove and add to ensure that comps do behave
	
	public void testAdd(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		// Four distinct keys give four entries, and the mix of units has no effect on the count.
		assertEquals(calcDistances.elemCount(), 4);
	}
	
	public void testElemCount(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		assertEquals(calcDistances.elemCount(), 4);
		calcDistances.remove(2);
		assertEquals(calcDistances.elemCount(), 3);
		// Key 2 is already gone, so the second remove finds nothing and the count stays at 3
		// instead of falling.
		calcDistances.remove(2);
		assertEquals(calcDistances.elemCount(), 3);
		calcDistances.remove(1);
		assertEquals(calcDistances.elemCount(), 2);
		calcDistances.remove(1);
		assertEquals(calcDistances.elemCount(), 2);
		calcDistances.remove(3);
		assertEquals(calcDistances.elemCount(), 1);
		calcDistances.remove(4);
		assertEquals(calcDistances.elemCount(), 0);
		// Removing from an empty collection does nothing, and the count stays at 0.
		calcDistances.remove(1);
		assertEquals(calcDistances.elemCount(), 0);		
	}
	

	public void testRemove(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		// The expected text is the stored double followed by a space and the unit name, so the
		// value 25 prints as "25.0 m".
		assertEquals(calcDistances.getData(2).toString(), "25.0 m");
		calcDistances.remove(2);
		assertEquals(calcDistances.elemCount(), 3);
		// An absent key returns a default distance, not null, and that default prints as "0.0 m".
		assertEquals(calcDistances.getData(2).toString(), "0.0 m");
				
		calcDistances.remove(2);
		assertEquals(calcDistances.elemCount(), 3);
		assertEquals(calcDistances.getData(2).toString(), "0.0 m");
		
		// The entry at the head of the list is removed like any other.
		assertEquals(calcDistances.remove(1), 1);
		assertEquals(calcDistances.elemCount(), 2);
		assertEquals(calcDistances.getData(1).toString(), "0.0 m");
		// Keys are not renumbered after a removal, so key 3 still maps to its original 12.5 cm
		// entry.
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		
		calcDistances.remove(3);
		assertEquals(calcDistances.elemCount(), 1);
		assertEquals(calcDistances.getData(3).toString(), "0.0 m");
		assertEquals(calcDistances.getData(4).toString(), "12.2 mm");
		
		calcDistances.remove(4);
		assertEquals(calcDistances.elemCount(), 0);
		assertEquals(calcDistances.getData(4).toString(), "0.0 m");

		calcDistances.remove(1);
		assertEquals(calcDistances.elemCount(), 0);
	}
	
	public void testConvertTo(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		
		// convertTo scales every entry into the named unit, so 12 m becomes 1200.0 cm and 12.2 mm
		// becomes 1.22 cm.
		calcDistances.convertTo("cm");
		assertEquals(calcDistances.getData(1).toString(), "1200.0 cm");
		assertEquals(calcDistances.getData(2).toString(), "2500.0 cm");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "1.22 cm");
		
		// This conversion starts from the current cm values, so 1.22 cm goes back to 12.2 mm; the
		// string checks need these doubles to print exactly.
		calcDistances.convertTo("mm");
		assertEquals(calcDistances.getData(1).toString(), "12000.0 mm");
		assertEquals(calcDistances.getData(2).toString(), "25000.0 mm");
		assertEquals(calcDistances.getData(3).toString(), "125.0 mm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 mm");
		
		// An unrecognised unit name leaves every entry unchanged, and no exception reaches the
		// test.
		calcDistances.convertTo("Bad Value");
		assertEquals(calcDistances.getData(1).toString(), "12000.0 mm");
		assertEquals(calcDistances.getData(2).toString(), "25000.0 mm");
		assertEquals(calcDistances.getData(3).toString(), "125.0 mm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 mm");
	}
	
	public void testSetValue(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		
		// setValue replaces only the number and keeps each entry's unit, so key 4 becomes 13.0 mm.
		calcDistances.setValue(2, 15);
		calcDistances.setValue(4, 13);
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "15.0 m");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "13.0 mm");
		
		// Key 5 does not exist yet, so setValue creates nothing and getData(5) still returns the
		// default.
		calcDistances.setValue(5, 12);
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "15.0 m");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "13.0 mm");
		assertEquals(calcDistances.getData(5).toString(), "0.0 m");
		
		// Once add has created key 5, the same setValue call further down takes effect.
		calcDistances.add(5, 3, "m");
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "15.0 m");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "13.0 mm");
		assertEquals(calcDistances.getData(5).toString(), "3.0 m");
		
		calcDistances.setValue(5, 12);
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "15.0 m");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "13.0 mm");
		assertEquals(calcDistances.getData(5).toString(), "12.0 m");
	}
	
	public void testSetUnit(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		
		// setUnit changes the label without converting the value: 25 m becomes 25.0 cm, not 2500.0
		// cm.
		calcDistances.setUnit(2,"cm");
		calcDistances.setUnit(4,"m");
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "25.0 cm");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 m");
		
		// Key 5 is absent, so setUnit has no effect and no entry appears.
		calcDistances.setUnit(5, "mm");
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "25.0 cm");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 m");
		assertEquals(calcDistances.getData(5).toString(), "0.0 m");
		
		calcDistances.add(5, 3, "m");
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "25.0 cm");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 m");
		assertEquals(calcDistances.getData(5).toString(), "3.0 m");
		
		calcDistances.setUnit(5, "mm");
		assertEquals(calcDistances.getData(1).toString(), "12.0 m");
		assertEquals(calcDistances.getData(2).toString(), "25.0 cm");
		assertEquals(calcDistances.getData(3).toString(), "12.5 cm");
		assertEquals(calcDistances.getData(4).toString(), "12.2 m");
		assertEquals(calcDistances.getData(5).toString(), "3.0 mm");
		
		//now lets make sure that the changed units still convert
		calcDistances.convertTo("mm");
		// The conversion starts from the changed units, so 25.0 cm gives 250.0 mm and 12.2 m gives
		// 12200.0 mm, while 3.0 mm stays the same.
		assertEquals(calcDistances.getData(1).toString(), "12000.0 mm");
		assertEquals(calcDistances.getData(2).toString(), "250.0 mm");
		assertEquals(calcDistances.getData(3).toString(), "125.0 mm");
		assertEquals(calcDistances.getData(4).toString(), "12200.0 mm");
		assertEquals(calcDistances.getData(5).toString(), "3.0 mm");

	}
	
	public void testGetIndexList(){
		DistanceComposite calcDistances = new DistanceComposite();
		calcDistances.add(1, 12, "m");
		calcDistances.add(2, 25, "m");
		calcDistances.add(3, 12.5, "cm");
		calcDistances.add(4, 12.2, "mm");
		
		// The keys come back in the order they were added, which here is also ascending, and the
		// array length matches elemCount.
		int[] list = calcDistances.getIndexList();
		assertNotNull(list);
		assertEquals(list.length, calcDistances.elemCount());
		assertEquals(list[0], 1);
		assertEquals(list[1], 2);
		assertEquals(list[2], 3);
		assertEquals(list[3], 4);
		
	}

}
