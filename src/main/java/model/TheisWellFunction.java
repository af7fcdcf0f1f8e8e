package model;

public class TheisWellFunction extends WellFunction {

	/**
	 * 	 
	 * @param pd packed data that will allow you to calculate
	 * well function value
	 * @return the well function value
	 */

	public double calculateFunction(PackedData pd) {
		
	
		double Wt =0;
		double oneOverU = pd.getOneOverU();
		
		// getOneOverU() must be nonzero and positive; otherwise u is infinite or negative and
		// log(u) yields NaN or infinity.
		double u = 1 / oneOverU;
	
		// Uses a polynomial series for u <= 1 and a rational approximation times e^-u/u above 1.
		// Near u = 1 the two branches should agree closely.
		if (u<=1){
			Wt = ((- Math.log(u)) - 0.57721566 + 0.99999193*u-0.24991055*Math.pow((u),2)) 
			+ (0.05519968*Math.pow((u),3) - 0.00976004*Math.pow((u),4) + 0.00107857 * Math.pow((u),5));
			
		}
		else {
			double numerator = (Math.pow(u,4) + 8.5733287401 * Math.pow(u,3) + 18.059016973 * Math.pow(u,2) + 8.6347608925 * u + 0.2677737343);
			double denomenator = (Math.pow(u,4) + 9.5733223454 * Math.pow(u,3) + 25.6329561486 * Math.pow(u,2) + 21.0996530827* u + 3.9584969228);
			Wt = (Math.exp(-u)*numerator) / (u * denomenator);
			
		}
		
		return Wt;
	}

}
