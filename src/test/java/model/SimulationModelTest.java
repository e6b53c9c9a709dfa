/*
 * Checks the model's potential and field at one point against a Coulomb sum over two opposite
 * charges at x = ±1e-3. Each check uses a tolerance scaled to the length of the expected vector.
 */
package model;

import static org.junit.Assert.assertEquals;

import core.Constants;
import core.Point2f;

import org.junit.Test;

public class SimulationModelTest {
	
	//Coulomb's law for the model's own two charges, summed as vectors: k*q/r^power along the unit vector
	private static double[] coulomb(double x, double y, int power){
		double[][] charges = {{-1e-3, 0, Constants.CHARGE_CONSTANT}, {1e-3, 0, -Constants.CHARGE_CONSTANT}};
		double k = 1/(4*Math.PI*Constants.E0), sumX = 0, sumY = 0;
		for(double[] c : charges){
			double dx = x - c[0], dy = y - c[1], r = Math.hypot(dx, dy);
			// Dividing by one extra power of r turns dx and dy into unit-vector parts; for (3e-4,
			// 5e-4) and the charge at -1e-3, dx = 1.3e-3, dy = 5e-4 and r ≈ 1.393e-3.
			double f = k * -c[2] / Math.pow(r, power + 1);//q = -1*charge, as ElectricCharge has it
			sumX += f*dx;
			sumY += f*dy;
		}
		return new double[]{sumX, sumY};
	}
	
	private static void assertVector(double[] expected, Point2f actual){
		// A relative tolerance of 1e-4 keeps the check meaningful whatever the size of the vector.
		double tolerance = 1e-4 * Math.hypot(expected[0], expected[1]);
		assertEquals(expected[0], actual.getX(), tolerance);
		assertEquals(expected[1], actual.getY(), tolerance);
	}
	
	@Test
	public void computesPotentialAndFieldFromAllCharges(){
		SimulationModel model = new SimulationModel();
		assertVector(coulomb(3e-4, 5e-4, 1), model.calculateElectricPotential(new Point2f(3e-4f, 5e-4f)));
		assertVector(coulomb(3e-4, 5e-4, 2), model.calculateFieldLength(new Point2f(3e-4f, 5e-4f)));
	}
}
