/*
 * Holds shared physical values and the id that marks the reference point.
 */
package core;

public class Constants {

	public static float PI = 3.1416f;
	public static float CHARGE_CONSTANT = (float)(1.602 * Math.pow(10, -19));
	public static float E0 = (float)(8.854 * Math.pow(10, -12));
	public static int REF_POINT_ID = -2;
}
