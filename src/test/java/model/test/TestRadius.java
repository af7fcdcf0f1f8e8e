package model.test;

import junit.framework.TestCase;

import model.Radius;
import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;

/**
 * Tests for Radius, a single distance value with m as the default unit.
 */
public class TestRadius extends TestCase {
	//Its just radius so we need to test 
	//to strings
	//conversions
	
	public void testToStringWithNull(){
		Radius r = new Radius();
		assertEquals(r.toString(), "0.0 m");
	}
	
	public void testToStringWithValue(){
		Radius r = new Radius(2.0);
		assertEquals(r.toString(), "2.0 m");
	}
	
	public void testToStringWithBoth(){
		AbstractUnit [] dim = new AbstractUnit[1];
			
		try{
			DistanceUnitFactory duf = new DistanceUnitFactory();
			dim[0] = duf.createDistanceUnit("ft");
		}
		catch(UnknownUnitException e){}
		Radius r = new Radius(2.0, dim );	
		
		// Units given to the constructor replace the m default.
		assertEquals(r.toString(), "2.0 ft");
	}
	
	public void testConvertToWithNull(){
		AbstractUnit [] num = new AbstractUnit[1];
		Radius r = new Radius();
		
		try{
			DistanceUnitFactory duf = new DistanceUnitFactory();
			num[0] = duf.createDistanceUnit("ft");
		}
		catch(UnknownUnitException e){}
		
		// Converting a zero radius gives 0.0 in the new unit.
		r.convertTo(num);
		assertEquals(r.toString(), "0.0 ft");
	}
	
	public void testConvertToWithValue(){
		AbstractUnit [] num = new AbstractUnit[1];
		Radius r = new Radius(2.0);
		
		try{
			DistanceUnitFactory duf = new DistanceUnitFactory();
			num[0] = duf.createDistanceUnit("mm");
		}
		catch(UnknownUnitException e){}
		
		r.convertTo(num);
		// Converting from the default unit, 2.0 m becomes 2000.0 mm.
		assertEquals(r.toString(), "2000.0 mm");
	}
	
	public void testConvertToWithBoth(){
		AbstractUnit [] dim = new AbstractUnit[1];
		AbstractUnit [] num = new AbstractUnit[1];
		
		try{
			DistanceUnitFactory duf = new DistanceUnitFactory();
			dim[0] = duf.createDistanceUnit("ft");
		}
		catch(UnknownUnitException e){}
		Radius r = new Radius(2.0, dim);	
		try{
			DistanceUnitFactory duf = new DistanceUnitFactory();
			num[0] = duf.createDistanceUnit("in");
		}
		catch(UnknownUnitException e){}
		
		r.convertTo(num);
	
		// 2 ft becomes 24.0 in, at 12 inches per foot.
		assertEquals(r.toString(), "24.0 in");
	}
	

}
