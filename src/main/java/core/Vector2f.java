package core;

/**
 * The Vector2f class represents a two dimensional vector with a
 * number of useful operations that make it useful for graphics oriented
 * math operations. This class uses floating point precision
 */
public class Vector2f {

	
	private float directionX;
	private float directionY;
	
	private float originX;
	private float originY;
	

	
	/**
	 * GraphRegion passes an end point in the direction arguments, not an offset from the origin.
	 */
	public Vector2f(float originX, float originY, float directionX, float directionY){
		this.directionX = directionX;
		this.directionY = directionY;
		this.originX    = originX;
		this.originY    = originY;
	}//Vector2f
	
	/**
	 * 
	 * @return - the magnitude of the vector
	 */
	public float magnitude(){
		// Uses only the direction components and ignores the origin; e.g. direction (3,4) gives 5.
		float absX = directionX * directionX;
		float absY = directionY * directionY;
		
		return (float)(Math.sqrt(absX + absY));
	}//magnitude()
	
	/**
	 * A zero direction gives NaN components, since both divisions are 0/0.
	 */
	public Point2f unitVector(){
		return new Point2f((directionX/magnitude()), (directionY/magnitude()));
	}
	
	public float getDirectionX(){
		return directionX;
	}
	
	public float getDirectionY(){
		return directionY;
	}
	
	public float getOriginX(){
		return originX;
	}
	
	public float getOriginY(){
		return originY;
	}
	
	public void setOriginX(float newOriginX){
		originX = newOriginX;
	}
	
	
	public void setOriginY(float newOriginY){
		originY = newOriginY;
	}
	
	/**
	 * The destination setters write the direction fields.
	 */
	public void setDestinationX(float newDestinationX){
		directionX = newDestinationX;
	}
	
	public void setDestinationY(float newDestinationY){
		directionY = newDestinationY;
	}
	
	/**
	 * 
	 * @param otherVector - the other vector
	 * @return - distance from the start of the current vector to the otherVector (pythagorean theorem)
	 */
	public float distance(Vector2f otherVector){
		
		// Compares origins only; the directions of both vectors play no part.
		float distanceX = Math.abs(originX - otherVector.getOriginX());	
		float distanceY = Math.abs(originY - otherVector.getOriginY());
		
		return (float)(Math.sqrt((distanceX * distanceX) + (distanceY * distanceY)));
	}//distance()
	

}//Vector2f
