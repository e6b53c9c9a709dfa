/*
 * Models a point charge at a 2D position with an id, and computes a vector from it to a given
 * reference point. Both calculate methods negate the charge, scale by 1/(4πε0) times q/r or q/r²,
 * and multiply the unit vector from the charge to the reference point. Constructors and
 * setPosition copy coordinates into the charge's own Point2f, but getPosition hands out that live
 * object.
 */
package core;

public class ElectricCharge {
	
	private Point2f pos;
	private float charge;
	private int id;
	
	public ElectricCharge(int id){
		this.id=id;
		this.pos = new Point2f(0f, 0f);
		// Starts at the elementary charge magnitude from Constants until setCharge replaces it.
		this.charge = Constants.CHARGE_CONSTANT;
	}
	
	public ElectricCharge(Point2f pos, int id){
		this.id = id;
		this.pos = new Point2f(pos.getX(), pos.getY());
		this.charge = Constants.CHARGE_CONSTANT;
	}
	
	public void setCharge(float newCharge){
		this.charge = newCharge;
	}
	
	public void setPosition(Point2f newPos){
		this.pos.setX(newPos.getX());
		this.pos.setY(newPos.getY());
	}
	
	public Point2f getPosition(){
		return pos;
	}
	
	public Point2f calculateElectricPotential(Point2f referencePoint){
		float constant = 1/(4*(float)Math.PI*Constants.E0),
			  q        = -1*charge,
			  r        = pos.distance(referencePoint),
			  x2       = referencePoint.getX() - pos.getX(),
			  y2       = referencePoint.getY() - pos.getY();
		float mag      = (float)(Math.sqrt((x2*x2) + (y2*y2)));
		// If the reference point sits on the charge, mag is zero and both components become NaN.
		Point2f unit_r = new Point2f((x2/mag), (y2/mag)); //unit vector from the charge to the reference point
		constant       = constant * (q/r);
		Point2f returnPoint = new Point2f(constant*unit_r.getX(), constant*unit_r.getY());
		return returnPoint;
	}//calculateElectricPotential()
	
	public Point2f calculateFieldLength(Point2f referencePoint){
		float constant = 1/(4*(float)Math.PI*Constants.E0),
			  q = -1*charge,
			  r = pos.distance(referencePoint),
			  r_sqr = r*r,
			  x2 = referencePoint.getX() - pos.getX(),
			  y2 = referencePoint.getY() - pos.getY();
		
		float mag = (float)(Math.sqrt((x2*x2) + (y2*y2)));
		Point2f unit_r = new Point2f((x2/mag), (y2/mag)); //unit vector from the charge to the reference point
		constant = constant * (q/r_sqr);
		Point2f returnPoint = new Point2f(constant*unit_r.getX(), constant*unit_r.getY());
		return returnPoint;
	}//calculateFieldLength()
	
	
	public int getID(){
		return id;
	}
	
	public float getCharge(){
		return charge;
	}
	
	@Override
	public String toString(){
		String s = new StringBuilder("id:").append(id).append(" ").append(pos.toString()).toString();
		return s;
	}
	
}
