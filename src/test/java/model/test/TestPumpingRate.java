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
		// With no value and no units, the rate defaults to 0.0 and prints "m^3/sec".
		assertEquals(pr.toString(), "0.0 m^3/sec");
	}

	public void testToStringWithValue(){
		PumpingRate pr = new PumpingRate(2.0);
		assertEquals(pr.toString(), "2.0 m^3/sec");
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
		// Both units from the given arrays show up in the text.
		assertEquals(pr.toString(), "2.0 ft^3/min");
		
		PumpingRate pr2 = new PumpingRate(3.0, new Dimension(num,den));
		assertEquals(pr2.toString(), "3.0 ft^3/min");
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
		assertEquals(pr.toString(), "0.0 ft^3/min");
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
		// 2.0 m^3 per second is multiplied by 35.314666721 ft^3 per m^3 and by 60 seconds per
		// minute: 2.0 * 35.314666721 * 60 = 4237.76000652.
		assertEquals(pr.toString(), "4237.76000652 ft^3/min");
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
		
		// A null denominator keeps the current time unit, and only the volume part is converted:
		// 2.0 * 35.314666721 = 70.629333442.
		pr.convertTo(num, null);
		assertEquals(pr.toString(), "70.629333442 ft^3/min");
	}

}
