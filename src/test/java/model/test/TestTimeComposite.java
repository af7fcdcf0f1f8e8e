/*
 * Checks TimeComposite, a collection of time values keyed by caller-chosen integers, each with a
 * number and a unit name. Each test builds a fresh composite with add, changes it through remove,
 * setValue, setUnit or convertTo, and reads entries back by key through getData and toString. The
 * asserts fix the edge behaviour. An absent or already removed key reads back as "0.0 sec", and
 * remove, setValue and setUnit on such a key change nothing. An unknown target unit leaves
 * convertTo without effect. The conversion tests fetch the Globals instance before converting.
 */
package model.test;

import junit.framework.TestCase;

import model.TimeComposite;
import model.global.Globals;

public class TestTimeComposite extends TestCase {


    /** Test Add*/
    public void testAdd(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 12, "sec");
        calcTimes.add(2, 25, "min");
        calcTimes.add(3, 12.5, "sec");
        calcTimes.add(4, 12.2, "hour");
        
        // Four distinct keys give a count of four, whatever mix of whole and fractional values and
        // units they hold.
        int count = calcTimes.elemCount();
        assertEquals(count, 4);
    }
    
    /** Test ElementCount*/
    public void testElemCount(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 12, "sec");
        calcTimes.add(2, 25, "min");
        calcTimes.add(3, 12.5, "sec");
        calcTimes.add(4, 12.2, "hour");
        
        assertEquals(calcTimes.elemCount(), 4);
        // Removing key 2 drops the count from 4 to 3. The next remove of the same key finds
        // nothing and leaves the count at 3.
        calcTimes.remove(2);
        assertEquals(calcTimes.elemCount(), 3);
        calcTimes.remove(2);
        assertEquals(calcTimes.elemCount(), 3);
        calcTimes.remove(1);
        assertEquals(calcTimes.elemCount(), 2);
        calcTimes.remove(1);
        assertEquals(calcTimes.elemCount(), 2);
        calcTimes.remove(3);
        assertEquals(calcTimes.elemCount(), 1);
        calcTimes.remove(4);
        assertEquals(calcTimes.elemCount(), 0);
        // Removing from an empty composite keeps the count at 0 rather than taking it below zero.
        calcTimes.remove(1);
        assertEquals(calcTimes.elemCount(), 0);
    }
    
    /** Test Remove*/
    public void testRemove(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 12, "sec");
        calcTimes.add(2, 25, "min");
        calcTimes.add(3, 12.5, "day");
        calcTimes.add(4, 12.2, "hour");
        
        assertEquals(calcTimes.getData(2).toString(), "25.0 min");
        calcTimes.remove(2);
        assertEquals(calcTimes.elemCount(), 3);
        // A removed key reads back as a zero value in seconds, "0.0 sec", instead of raising an
        // error.
        assertEquals(calcTimes.getData(2).toString(), "0.0 sec");
        calcTimes.remove(2);
        assertEquals(calcTimes.elemCount(), 3);
        assertEquals(calcTimes.getData(2).toString(), "0.0 sec");
        // The entry at the head of the list is removed like any other.
        assertEquals(calcTimes.remove(1), 1);
        assertEquals(calcTimes.elemCount(), 2);
        assertEquals(calcTimes.getData(1).toString(), "0.0 sec");
        // Keys are not positions: after keys 1 and 2 are gone, key 3 still holds "12.5 day", so
        // the remaining entries do not shift down.
        assertEquals(calcTimes.getData(3).toString(), "12.5 day");
        calcTimes.remove(3);
        assertEquals(calcTimes.elemCount(), 1);
        // Key 3 is gone but key 4 keeps its value, so a removal touches only the matching entry.
        assertEquals(calcTimes.getData(3).toString(), "0.0 sec");
        assertEquals(calcTimes.getData(4).toString(), "12.2 hour"); 
        calcTimes.remove(4);
        assertEquals(calcTimes.elemCount(), 0);
        assertEquals(calcTimes.getData(4).toString(), "0.0 sec");
        calcTimes.remove(1);
        assertEquals(calcTimes.elemCount(), 0);
    }
    
    /** Test ConvertTo*/
    public void testConvertTo(){
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 1, "sec");
        calcTimes.add(2, 2, "min");
        calcTimes.add(3, 1, "day");
        calcTimes.add(4, 1, "hour");
        
        
        // Test conversion to seconds
        Globals.getInstance();		
        // Each entry is converted from its own unit: 2 min becomes 2 * 60 = 120 sec, 1 day becomes
        // 24 * 3600 = 86400 sec, and 1 hour becomes 3600 sec.
        calcTimes.convertTo("sec");
        assertEquals(calcTimes.getData(1).toString(), "1.0 sec");
        assertEquals(calcTimes.getData(2).toString(), "120.0 sec");
        assertEquals(calcTimes.getData(3).toString(), "86400.0 sec");
        assertEquals(calcTimes.getData(4).toString(), "3600.0 sec");
        
        // Test conversion to minutes
        Globals.getInstance();		
        // This conversion starts from the seconds left by the previous one, so 1 sec becomes 1 /
        // 60 = 0.016666666666666666 min and 86400 sec becomes 86400 / 60 = 1440 min.
        calcTimes.convertTo("min");
        assertEquals(calcTimes.getData(1).toString(), "0.016666666666666666 min");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "1440.0 min");
        assertEquals(calcTimes.getData(4).toString(), "60.0 min");
        
        // Test the case where the unit is a bad string
        calcTimes.convertTo("Bad Value");
        // An unknown unit name leaves every value and unit as it was after the minute conversion.
        assertEquals(calcTimes.getData(1).toString(), "0.016666666666666666 min");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "1440.0 min");
        assertEquals(calcTimes.getData(4).toString(), "60.0 min");
    }
    
    /** Test SetValue*/
    public void testSetValue(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 1, "hour");
        calcTimes.add(2, 2, "hour");
        calcTimes.add(3, 3.5, "hour");
        calcTimes.add(4, 3.0, "hour");
        
        // setValue replaces only the number and keeps the unit, so key 2 goes from 2.0 hour to
        // 15.0 hour.
        calcTimes.setValue(2, 15);
        calcTimes.setValue(4, 13);
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "15.0 hour");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "13.0 hour");
        
        // Key 5 does not exist yet, so this call adds nothing, and getData(5) below still reads
        // "0.0 sec".
        calcTimes.setValue(5, 12);
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "15.0 hour");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "13.0 hour");
        assertEquals(calcTimes.getData(5).toString(), "0.0 sec");
        
        calcTimes.add(5,  3, "min");        
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "15.0 hour");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "13.0 hour");
        assertEquals(calcTimes.getData(5).toString(), "3.0 min");
        
        // Once key 5 exists in minutes, setValue keeps that unit and gives "12.0 min".
        calcTimes.setValue(5, 12);
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "15.0 hour");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "13.0 hour");
        assertEquals(calcTimes.getData(5).toString(), "12.0 min");
    }
    
    /** Test SetUnit*/
    public void testSetUnit(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 1, "hour");
        calcTimes.add(2, 2, "hour");
        calcTimes.add(3, 3.5, "hour");
        calcTimes.add(4, 3.0, "hour");
        
        // setUnit relabels without converting: key 2 keeps the number 2.0 and becomes "2.0 min",
        // not 120 min.
        calcTimes.setUnit(2, "min");
        calcTimes.setUnit(4, "min");
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "3.0 min");
        
        // A missing key is ignored here too, and the unit string passed in makes no difference.
        calcTimes.setUnit(5, "mm");
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "3.0 min");
        assertEquals(calcTimes.getData(5).toString(), "0.0 sec");
        
        calcTimes.add(5,  3, "min");        
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "3.0 min");
        assertEquals(calcTimes.getData(5).toString(), "3.0 min");
        
        calcTimes.setUnit(5, "hour");
        assertEquals(calcTimes.getData(1).toString(), "1.0 hour");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "3.5 hour");
        assertEquals(calcTimes.getData(4).toString(), "3.0 min");
        assertEquals(calcTimes.getData(5).toString(), "3.0 hour");   
        
        // Test change of value due to conversion to minutes
        Globals.getInstance();		
        // Entries labelled hour are scaled by 60 (1 to 60, 3.5 to 210, 3 to 180), while entries
        // already in min keep their numbers.
        calcTimes.convertTo("min");
        assertEquals(calcTimes.getData(1).toString(), "60.0 min");
        assertEquals(calcTimes.getData(2).toString(), "2.0 min");
        assertEquals(calcTimes.getData(3).toString(), "210.0 min");
        assertEquals(calcTimes.getData(4).toString(), "3.0 min");
        assertEquals(calcTimes.getData(5).toString(), "180.0 min");
    }
    
    /** Test GetIndexList*/
    public void testGetIndexList(){
        
        TimeComposite calcTimes = new TimeComposite();
        
        calcTimes.add(1, 12, "sec");
        calcTimes.add(2, 25, "min");
        calcTimes.add(3, 12.5, "sec");
        calcTimes.add(4, 12.2, "hour");
        
        // The list holds one key per element. Here it comes back as 1, 2, 3, 4, which is both
        // insertion order and ascending order, so these asserts do not tell the two apart.
        int[] indexList = calcTimes.getIndexList();
        assertNotNull(indexList);
        assertEquals(indexList.length, calcTimes.elemCount());
        assertEquals(indexList[0], 1);
        assertEquals(indexList[1], 2);
        assertEquals(indexList[2], 3);
        assertEquals(indexList[3], 4);
    }
    

}
