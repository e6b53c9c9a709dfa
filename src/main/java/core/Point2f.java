package core;

/**
 * The Point2f class represents a point in two dimensions
 * with floating point precision
 */
public class Point2f {

	/**
	 * Both coordinates stay mutable through the setters, so a point handed to another object can
	 * change under it.
	 */
	private float x;
	private float y;
	
	public Point2f(float x, float y){
		this.x = x;
		this.y = y;
	}//Point2f
	
	public float getX(){
		return x;
	}
	
	public float getY(){
		return y;
	}
	
	public void setX(float newX){
		x = newX;
	}
	
	public void setY(float newY){
		y = newY;
	}
	
	/**
	 * 
	 * @param other - the other point
	 * @return - distance from this point to the other point (pythagorean theorem)
	 */
	public float distance(Point2f other){
		return distance(this, other);
	}//distance()
	
	public static float distance(Point2f a, Point2f b){
		float distanceX = a.getX() - b.getX();
		float distanceY = a.getY() - b.getY();
		
		// The squared differences make the result symmetric in a and b; (0,0) to (3,4) gives 5. A
		// null argument throws NullPointerException.
		return (float)(Math.sqrt((distanceX * distanceX) + (distanceY * distanceY)));
	}//distance()
	
	@Override
	public String toString(){
		return new StringBuilder("(").append(x).append(", ").append(y).append(")").toString();
	}
	
}//Point2f
