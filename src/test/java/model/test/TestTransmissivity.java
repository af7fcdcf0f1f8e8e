/*
 * Checks Transmissivity, a number paired with a unit made of a numerator array and a denominator
 * array, such as two distance units over one time unit. The units come from DistanceUnitFactory
 * and TimeUnitFactory, with the Globals instance fetched before each factory call. The tests cover
 * the printed form and convertTo, which rescales the value into new units. The printed form joins
 * the numerator unit names with no separator and puts "/" before the denominator.
 */
package model.test;

import junit.framework.TestCase;

import model.Dimension;
import model.Transmissivity;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.TimeUnitFactory;

/**
  * TestTransmissivity tests the methods in Transmissivity.
  *
  */
public class TestTransmissivity extends TestCase {

	/**
	 * testToStringWithNull
	 */
	public void testToStringWithNull() {
		Transmissivity t = new Transmissivity();
		// With no arguments the value is 0.0 and the default unit is m*m per sec, printed with
		// no separator as "mm/sec".
		assertEquals(t.toString(), "0.0 mm/sec");
	}
	
	/**
	 * testToStringWithValue
	 */
	public void testToStringWithValue() {
		Transmissivity t = new Transmissivity(2.0);
		assertEquals(t.toString(), "2.0 mm/sec");
	}
	
	/**
	 * testToStringWithBoth
	 */
	public void testToStringWithBoth() {
		AbstractUnit[] num = new AbstractUnit[2];
		AbstractUnit[] den = new AbstractUnit[1];
		try{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			Globals.getInstance();
			num[0] = factory.createDistanceUnit("cm");
			DistanceUnitFactory factory1 = new DistanceUnitFactory();
			Globals.getInstance();
			num[1] = factory1.createDistanceUnit("cm");
			TimeUnitFactory factory2 = new TimeUnitFactory();
			Globals.getInstance();
			den[0] = factory2.createTimeUnit("min");
		} catch (UnknownUnitException e) {}
		
		// The raw arrays and a Dimension built from the same arrays print alike, so both
		// constructors keep the units as given.
		Transmissivity r = new Transmissivity(2, num, den);
		assertEquals(r.toString(), "2.0 cmcm/min");
		
		Transmissivity r2 = new Transmissivity(3, new Dimension(num, den) );
		assertEquals(r2.toString(), "3.0 cmcm/min");
	}
	
	/**
	 * testConvertToWithNull
	 */
	public void testConvertToWithNull() {
		AbstractUnit[] num = new AbstractUnit[2];
		AbstractUnit[] den = new AbstractUnit[1];
		Transmissivity r = new Transmissivity();
		
		try{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			Globals.getInstance();
			num[0] = factory.createDistanceUnit("ft");
			DistanceUnitFactory factory1 = new DistanceUnitFactory();
			Globals.getInstance();
			num[1] = factory1.createDistanceUnit("ft");
			TimeUnitFactory factory2 = new TimeUnitFactory();
			Globals.getInstance();
			den[0] = factory2.createTimeUnit("min");
		} catch (UnknownUnitException e) {}
		
		// Converting a zero value changes only the units, and the number stays 0.0.
		r.convertTo(num, den);
		assertEquals(r.toString(), "0.0 ftft/min");
	}
	
	/**
	 * testConvertToWithValue
	 */
	public void testConvertToWithValue() {
		AbstractUnit[] num = new AbstractUnit[2];
		AbstractUnit[] den = new AbstractUnit[1];
		Transmissivity r = new Transmissivity(2);
		
		try{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			Globals.getInstance();
			num[0] = factory.createDistanceUnit("mm");
			DistanceUnitFactory factory1 = new DistanceUnitFactory();
			Globals.getInstance();
			num[1] = factory1.createDistanceUnit("mm");
			TimeUnitFactory factory2 = new TimeUnitFactory();
			Globals.getInstance();
			den[0] = factory2.createTimeUnit("min");
		} catch (UnknownUnitException e) {}
		
		r.convertTo(num, den);
		// 2 m*m/sec becomes 2 * 1000 * 1000 mm*mm per sec, then times 60 per minute:
		// 2 * 1000000 * 60 = 1.2E8.
		assertEquals(r.toString(), "1.2E8 mmmm/min");
	}
	
	/**
	 * testConvertToWithBoth
	 */
	public void testConvertToWithBoth() {
		AbstractUnit[] num = new AbstractUnit[2];
		AbstractUnit[] den = new AbstractUnit[1];
		
		try{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			Globals.getInstance();
			num[0] = factory.createDistanceUnit("mm");
			DistanceUnitFactory factory1 = new DistanceUnitFactory();
			Globals.getInstance();
			num[1] = factory1.createDistanceUnit("mm");
			TimeUnitFactory factory2 = new TimeUnitFactory();
			Globals.getInstance();
			den[0] = factory2.createTimeUnit("min");
		} catch (UnknownUnitException e) {}
		
		// The starting value is 2000 mm*mm per min, built from the arrays above.
		Transmissivity r = new Transmissivity(2000, num, den);
		
		AbstractUnit[] toNum = new AbstractUnit[2];
		try{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			Globals.getInstance();
			toNum[0] = factory.createDistanceUnit("cm");
			DistanceUnitFactory factory1 = new DistanceUnitFactory();
			Globals.getInstance();
			toNum[1] = factory1.createDistanceUnit("cm");
		} catch (UnknownUnitException e) {}
		
		// A null denominator keeps the existing min, so only the numerator is rescaled. Each
		// mm-to-cm step divides by 10, and 2000 / 10 / 10 gives 20, which prints with the
		// floating-point rounding seen in the assert.
		r.convertTo(toNum,null);
		assertEquals(r.toString(), "20.000000000000004 cmcm/min");
	}
	

	
}
