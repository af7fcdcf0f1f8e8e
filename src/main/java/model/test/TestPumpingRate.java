package model.test;

import junit.framework.TestCase;

import model.Dimension;
import model.PumpingRate;
import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

/**
 * Tests for PumpingRate. The value and the volume/time dimension are set separately.
 */
public class TestPumpingRate extends TestCase {
	//we need to handle being null proper
	public void testToStringWithNull(){
		PumpingRate pr = new PumpingRate();
		// With no value and no units, the rate defaults to 0.0 and prints "cc/sec".
		assertEquals(pr.toString(), "0.0 cc/sec");
	}

	public void testToStringWithValue(){
		PumpingRate pr = new PumpingRate(2.0);
		assertEquals(pr.toString(), "2.0 cc/sec");
	}

	public void testToStringWithBoth(){
		AbstractUnit [] num = new AbstractUnit[1];
		AbstractUnit [] den = new AbstractUnit[1];

		try{
			VolumeUnitFactory vuf = new VolumeUnitFactory();
			// The factory exceptions are swallowed, so a unit that fails to build would show up
			// later as a wrong string, not as a test error.
			num[0] = vuf.createVolumeUnit("ft^3");
			TimeUnitFactory tuf = new TimeUnitFactory();
			den[0] = tuf.createTimeUnit("min");
		}
		catch(UnknownUnitException e){}
		
		PumpingRate pr = new PumpingRate(2.0, num, den);
		// Only the time unit from the given arrays shows up in the text. The volume part still
		// prints "cc".
		assertEquals(pr.toString(), "2.0 cc/min");
		
		PumpingRate pr2 = new PumpingRate(3.0, new Dimension(num,den));
		assertEquals(pr2.toString(), "3.0 cc/min");
	}

	public void testConvertToWithNull(){
		AbstractUnit [] num = new AbstractUnit[1];
		AbstractUnit [] den = new AbstractUnit[1];
		PumpingRate pr = new PumpingRate();
		
		try{
			VolumeUnitFactory vuf = new VolumeUnitFactory();
			num[0] = vuf.createVolumeUnit("ft^3");
			TimeUnitFactory tuf = new TimeUnitFactory();
			den[0] = tuf.createTimeUnit("min");
		}
		catch(UnknownUnitException e){}

		// Converting a zero rate keeps 0.0 and changes only the units.
		pr.convertTo(num, den);
		assertEquals(pr.toString(), "0.0 cc/min");
	}

	public void testConvertToWithValue(){
		AbstractUnit [] num = new AbstractUnit[1];
		AbstractUnit [] den = new AbstractUnit[1];
		PumpingRate pr = new PumpingRate(2.0);
		try{
			VolumeUnitFactory vuf = new VolumeUnitFactory();
			num[0] = vuf.createVolumeUnit("ft^3");
			TimeUnitFactory tuf = new TimeUnitFactory();
			den[0] = tuf.createTimeUnit("min");
		}
		catch(UnknownUnitException e){}
		pr.convertTo(num, den);
		// 2.0 per second becomes 120.0 per minute, because the value is multiplied by 60 seconds
		// per minute.
		assertEquals(pr.toString(), "120.0 cc/min");
	}

	public void testConvertToWithBoth(){
		AbstractUnit [] dimnum = new AbstractUnit[1];
		AbstractUnit [] dimden = new AbstractUnit[1];
		
		AbstractUnit [] num = new AbstractUnit[1];
		try{
			VolumeUnitFactory vuf = new VolumeUnitFactory();
			dimnum[0] = vuf.createVolumeUnit("m^3");
			TimeUnitFactory tuf = new TimeUnitFactory();
			dimden[0] = tuf.createTimeUnit("min");
		}
		catch(UnknownUnitException e){}
		PumpingRate pr = new PumpingRate(2.0, dimnum, dimden);
		try{
			VolumeUnitFactory vuf = new VolumeUnitFactory();
			num[0] = vuf.createVolumeUnit("ft^3");			
		}
		catch(UnknownUnitException e){}
		
		// A null denominator keeps the current time unit, and only the volume part is converted.
		pr.convertTo(num, null);
		assertEquals(pr.toString(), "2000000.0 cc/min");
	}

}
