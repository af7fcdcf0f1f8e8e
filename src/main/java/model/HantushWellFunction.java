/*
 * Evaluates the Hantush well function from PackedData, taking u as the reciprocal of the stored
 * 1/u. It integrates exp(-(x + (r/B)^2/(4x)))/x from 0 to a limit v by trapezoid halving with
 * Simpson extrapolation. Ko and Io are polynomial approximations used only in the branch that
 * subtracts this integral from 2*K0(r/B).
 */
package model;

/*
 * Calculates the value of Hantush well function Wh(u,r/B)
 * that appears in equation : s = Q/(4*pi*T)*Wh(u,r/B)
 * integral of this function has to be solved numerically
 */
public class HantushWellFunction extends WellFunction 
{
	public double calculateFunction(PackedData packedData)
	{
		int itmax = 20;
		int j;
		double Wh, s, st, ost, os;
		double eps = 1e-06;
		
		ost = -1.*java.lang.Math.pow(10.,30.);
		os = -1.*java.lang.Math.pow(10.,30.);
		st = s = 0.0;
		
		double u = 1./packedData.getOneOverU();
		double v = u;
		double rOverB = packedData.getROverB();
		
		// When u > r/B / 2, the limit becomes v = (r/B)^2/(4u) and the integral is the result
		// directly. For example, r/B 1 and u 2 give v 0.125. Otherwise v stays u.
		if (u > rOverB/2.) v = java.lang.Math.pow(rOverB,2.)/(4.*u);
		
		// Each pass j > 1 adds 2^(j-2) midpoints to the trapezoid estimate st, and s = (4st -
		// ost)/3 is the Simpson value. The loop stops when two successive s values differ by less
		// than 1e-6, or after 20 passes.
		for (j=1; j <= itmax; j++)
		{
			if (j != 1)
			{
				double x, del, it, tnm;
				it = java.lang.Math.pow(2., j-2.);
				tnm = it;
				del = v/tnm;
				x = 0.5*del;
				s = 0.0;
				for (double i = 1.; i <= it; i++)
				{
					double expVal = -(x + (rOverB*rOverB)/(4.0*x));
					s += (java.lang.Math.exp(expVal)/x);
					x += del;
				}
				st = 0.5*(st+v*s/tnm);
			}
			else
			{
				// For the first trapezoid, 0.5*v*(f(0)+f(v)), the lower end adds nothing because
				// the integrand tends to 0 there. The factor v cancels the 1/v in f(v).
				double expVal = -(v + (rOverB*rOverB)/(4.0*v));
				st = 0.5*java.lang.Math.exp(expVal);
			}

			s = (4.*st - ost) / 3.;

			if (java.lang.Math.abs(s - os) < eps) break;
			os = s;
			ost = st;
		}
		
		// u == v only on the branch where the limit was not replaced, and there the 0..u integral
		// is subtracted from 2*K0(r/B).
		if (u == v) Wh = 2.0*Ko(rOverB) - s;
		else Wh = s;
		
		return Wh;
	}
	
	// Calculates value of modified zero-order bessel function of the second kind
	// Ko(x).
	private double Ko (double x)
	{
		double Ko;
		// Below 2 this uses a log series built on Io. From 2 upward it uses a polynomial in 2/x
		// times x^-0.5 * e^-x.
		if (x < 2.)
		{
			double t = (x/2.);
			double t1 = -java.lang.Math.log(t)*Io(x) -0.57721566 + 0.42278420*java.lang.Math.pow(t,2.);
			double t2 = 0.23069756*java.lang.Math.pow(t,4.) + 0.03488590*java.lang.Math.pow(t,6.) + 0.00262698*java.lang.Math.pow(t,8.);
			double t3 = 0.00010750*java.lang.Math.pow(t,10.) + 0.00000740*java.lang.Math.pow(t,12.);
			
			Ko = t1 + t2 + t3;
		}
		else
		{
			double t = (2./x);
			double t1 = 1.25331414 - 0.07832358 * t + 0.02189568 * java.lang.Math.pow(t,2.);
			double t2 = -0.01062446*java.lang.Math.pow(t,3.) + 0.00587872*java.lang.Math.pow(t,4.) - 0.00251540*java.lang.Math.pow(t,5.);
			double t3 = 0.00053208*java.lang.Math.pow(t,6.);
			
			Ko = java.lang.Math.pow(x,-0.5)*java.lang.Math.exp(-x)*(t1 + t2 + t3);
		}
		
		return Ko;
	}
	
	// Calculates value of modified zero-order bessel function of the first kind
	// Io(x).
	private double Io (double x)
	{
		// A polynomial in powers of x/3.75, only ever called from Ko's branch where x < 2.
		double t = (x/3.75);
		double t1 = 1.0 + 3.5156229 * java.lang.Math.pow(t,2) + 3.0899424*java.lang.Math.pow(t,4.) + 1.2067492*java.lang.Math.pow(t,6.);
		double t2 = 0.2659732*java.lang.Math.pow(t,8.) + 0.0360768*java.lang.Math.pow(t,10.) + 0.0045813*java.lang.Math.pow(t,12.);
		return t1 + t2;
	}
}
