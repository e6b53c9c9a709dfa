/*
 * AWT canvas that draws a SimulationModel's charges, reference point, axes and result arrow, and
 * turns mouse positions into model updates. Each paint clears to black, then draws axes and ticks,
 * the charges with a ring on the active one, the reference point, and an arrow for the vector the
 * model computes at the reference point. Drawing helpers map graph units to pixels through
 * fromGraphToPanelCoords, and mouse input goes back through fromPanelToGraphCoords; both scale by
 * canvas size over the model's XMIN..XMAX and YMIN..YMAX spans. With EPL_toggle set, the result
 * pass also dots pixels whose vector magnitude matches set levels.
 */
package gui;

import core.ElectricCharge;
import core.Point2f;
import core.Vector2f;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.util.LinkedList;

import model.SimulationModel;

public class GraphRegion extends Canvas{
	
	private static final long serialVersionUID = 1L;
	
	private SimulationModel model;
	/**
	 * Reassigned from the Graphics argument at the start of each drawing method, so it refers to
	 * the context of the current call.
	 */
	private Graphics2D g2D;
		
	private int number_of_gradients = 3;
	/**
	 * Copied in by updateEPL and read only when drawing the result.
	 */
	private boolean EPL_toggle = false;

	
	public GraphRegion(int x, int y, int width, int height){
		
		setSize(width, height);
		setLocation(x,y);
		Color c = new Color(255, 0,155);
		
		setForeground(c);
		
	
		initializeGraph();
	}//GraphRegion()
	
	protected void initializeGraph(){//initializes the Model
		
		model = new SimulationModel();
			
	}//initializeGraph()
	
	
	@Override
	public void paint(Graphics g) {
		
		g2D = (Graphics2D)g;
		g2D.setColor(Color.black);
		g2D.fillRect(0, 0, getWidth(), getHeight());//makes the Graphics/Background Black
		
		g2D.drawRect(getX(), getY(), getSize().width, getSize().height);
	
		drawGridLines(g);

		
		drawCharges(g);
		
		drawResult(g);//draws the result arrow (determined by the Model)

	}//paint() eventHandler()
	
	private void drawResult(Graphics g){

		Point2f refPoint = model.getRefPoint();
		Point2f fieldLength = model.calculateElectricPotential(model.getRefPoint());
		
		// The arrow's end is passed as an absolute point, the reference point plus the computed
		// vector, both in graph units.
		drawArrow(g, new Vector2f(refPoint.getX(), refPoint.getY(), refPoint.getX() + fieldLength.getX(),
				                                                    refPoint.getY() + fieldLength.getY()));
		
		g2D = (Graphics2D)g;
		if(EPL_toggle){//draw the Equipotential Lines
			
			// Levels match within ±1% of their own value; the near-zero band is ±1e-10, that is
			// 1e-8 times the 1%.
			float tolerance = 1f/100f, //a 1% tolerance
				  zeroTolerance = (float)Math.pow(10, -8)*tolerance; 
			
			// Visits every pixel and evaluates the model once per level, so a 700 by 700 canvas
			// costs 4.9 million evaluations per paint.
			for(int x = 0; x < getWidth(); ++x){
				for(int y = 0; y < getHeight(); ++y){
					Point2f p = fromPanelToGraphCoords(new Point2f(x, y));	
					
					for(int i = 0; i < 10; ++i){
						// Levels run from 10^0 down to 10^-9; for example i = 3 gives 0.001,
						// accepting magnitudes strictly between 0.00099 and 0.00101.
						float electricPotential = (float)Math.pow(10, -i);
					Point2f result = model.calculateElectricPotential(p);
					float mag = (float)Math.sqrt(
			                  result.getX()*result.getX() + result.getY()*result.getY());
					
					float loQBound = electricPotential - electricPotential*tolerance;
					float hiQBound = electricPotential + electricPotential*tolerance;
					
					if(mag<hiQBound && mag>loQBound){
							
					drawDot(g, p, Color.yellow);
				
					}
					
					float zLoQBound = 0f - zeroTolerance;
					float zHiQBound = 0f + zeroTolerance;
					// Red dots mark pixels whose magnitude lies within 1e-10 of zero.
					if(mag<zHiQBound && mag>zLoQBound){
						
						drawDot(g, p, Color.RED);
						
					}
					
					
					}//for
					
				}//for
			}//for
			
		}//if
		
	}//drawResult
	
	
	
	///DRAWING METHODS
	public void drawText(Graphics g, String s, Point2f p){
		
		g2D = (Graphics2D)g;
		g2D.setColor(Color.white);
		Point2f p_on_graph = fromGraphToPanelCoords(p);
		// The text is placed 10 pixels left of and above the mapped point.
		g2D.drawString(s, p_on_graph.getX() - 10, p_on_graph.getY() - 10);
		
	}
		
	public void drawDot(Graphics g, Point2f p, Color c){
		g2D = (Graphics2D)g;
		g2D.setColor(c);
		Point2f p_on_graph = fromGraphToPanelCoords(p);
		// A zero-length line paints the single pixel at the mapped point, after truncating to int.
		g2D.drawLine((int)p_on_graph.getX(), (int)p_on_graph.getY(), (int)p_on_graph.getX(), (int)p_on_graph.getY());
	}
		
	public void drawArrow(Graphics g, Vector2f vector){
		
		g2D = (Graphics2D)g;
		g2D.setColor(Color.red);
		
		// The vector's direction fields are read as an absolute end point, not an offset, which
		// matches how drawResult builds the vector.
		Point2f origin = fromGraphToPanelCoords(new Point2f(vector.getOriginX(), vector.getOriginY())),
		        destination = fromGraphToPanelCoords(new Point2f(vector.getDirectionX(), vector.getDirectionY()));
		
		g2D.drawLine((int)origin.getX(), (int)origin.getY(), (int)destination.getX(), (int)destination.getY());
		
	
	}
	
	
	/**
	 * 
	 * @param g
	 *
	 * Method responsible for drawing the main lines on the graph (the x and y axis lines)
	 */
	public void drawGridLines(Graphics g){
		g2D = (Graphics2D)g;
		g2D.setColor(Color.WHITE);
		
		Point2f min = fromGraphToPanelCoords(new Point2f(model.XMIN, model.YMIN)),
		        max = fromGraphToPanelCoords(new Point2f(model.XMAX, model.YMAX));
		
		// Axes sit at half the mapped maximum; when XMIN = -XMAX this is graph x = 0, for example
		// a -10..10 span on 700 pixels puts the vertical axis at pixel 350.
		g2D.drawLine((int)max.getX()/2, (int)min.getY(), (int)max.getX()/2, (int)max.getY());  
		g2D.drawLine((int)min.getX(), (int)min.getY()/2, (int)max.getX(), (int)min.getY()/2);  
		
		//now draw ticks;
		float interval = (Math.abs(model.XMIN)+Math.abs(model.XMAX))/20;//20 intervals across the x range
	
		
		drawTickLines(g, interval);
		
	}//drawGridLines()
	
	public void drawCharges(Graphics g){
		
		g2D = (Graphics2D)g;
		LinkedList<ElectricCharge> charges = model.getCharges();
		for(int i = 0; i < charges.size(); ++i){
			     Point2f pos       = new Point2f(charges.get(i).getPosition().getX(), charges.get(i).getPosition().getY());
		
		     ElectricCharge activeCharge = model.getActiveCharge();
		     // Positive charges draw red and zero or negative ones blue; the active charge,
		     // matched by id, also gets a 20-pixel white ring.
		     if(charges.get(i).getCharge() > 0)g2D.setColor(Color.red);
		     else g2D.setColor(Color.blue);
		     drawCharge(g, pos);
		     if(activeCharge.getID()==charges.get(i).getID()){
		    	 //draw highlight circle
		    	 g2D.setColor(Color.white);
			     float size = 20;
			     // pos is converted to pixels only here, because drawCharge above does its own
			     // mapping from graph units.
			     pos = fromGraphToPanelCoords(pos);
			     Shape circle = new Ellipse2D.Float(pos.getX() - size/2, pos.getY() - size/2, size, size);
			     g2D.draw(circle);
		     }
		    
		}//for
		
		drawReference(g);
		
	}
	
	public void drawReference(Graphics g){
		g2D = (Graphics2D)g;
		g2D.setColor(Color.white);
		
		float refSize = 10;
		Point2f p = new Point2f(model.getRefPoint().getX(), model.getRefPoint().getY());
		p = fromGraphToPanelCoords(p);
		
		// Fills a 10-pixel disc centred on the mapped reference point.
		Shape circle = new Ellipse2D.Float(p.getX() - refSize/2, p.getY() - refSize/2, refSize, refSize);
		g2D.fill(circle);
		g2D.draw(circle);
	}
	
	public void drawCharge(Graphics g, Point2f p){
		g2D = (Graphics2D)g;
		
		float chargeSize = 10;
		Point2f pos = fromGraphToPanelCoords(p);
		
		Shape circle = new Ellipse2D.Float(pos.getX() - chargeSize/2, pos.getY() - chargeSize/2, chargeSize, chargeSize);
		g2D.fill(circle);
		g2D.draw(circle);
		
	}
	
	public void drawTickLines(Graphics g, float interval){
		//draw x lines on y
		for(float curInterval = model.XMIN + interval; curInterval < model.XMAX; curInterval += interval){
			drawVerTick(g, new Point2f(curInterval, 0));
		}//for
		
		//draw y lines on x
		for(float curInterval = model.YMIN + interval; curInterval < model.XMAX; curInterval += interval){
			drawHorTick(g, new Point2f(0, curInterval));
		}//for
		
	}//drawTickLines()
	
	/**
	 * 
	 * @param g
	 * @param p
	 * 
	 * draws a tick line on the x axis
	 */
	public void drawVerTick(Graphics g, Point2f p){
		float offset = 10;
		g2D = (Graphics2D)g;
		
		Point2f tickPos = fromGraphToPanelCoords(new Point2f(p.getX(), p.getY()));
		
		g2D.drawLine((int)tickPos.getX(), (int)tickPos.getY(), (int)tickPos.getX(), (int)(tickPos.getY() + offset));
		
		String s = Float.toString(p.getX());
		
		// No label is drawn for the point (0, 0).
		if(p.getX() != 0 || p.getY() !=0){
		
			// Rotates 45 degrees about the label anchor to slant the text, then rotates back by
			// the same amount so later drawing is not rotated.
			g2D.rotate(Math.toRadians(45), tickPos.getX() - offset, tickPos.getY() + (offset*2.5));
			g2D.drawString(s, tickPos.getX() - offset, (int)(tickPos.getY() + (offset*2.5)));
			g2D.rotate(Math.toRadians(-45), tickPos.getX() - offset, (tickPos.getY() + (offset*2.5)));
		}
		
	}
	
	public void drawHorTick(Graphics g, Point2f p){
		float offset = 10;
		g2D = (Graphics2D)g;
		
		Point2f tickPos = fromGraphToPanelCoords(new Point2f(p.getX(), p.getY()));
		
		g2D.drawLine((int)tickPos.getX(), (int)tickPos.getY(), (int)(tickPos.getX() + offset), (int)(tickPos.getY()));
		String s = Float.toString(p.getY());
		
		if(p.getX() != 0 || p.getY() !=0){
			// Same slanted-label step as drawVerTick, anchored 15 pixels right of the tick and
			// half an offset lower.
			g2D.rotate(Math.toRadians(45), (tickPos.getX() + offset + 5), (tickPos.getY() + offset/2));
			g2D.drawString(s, (int)(tickPos.getX() + offset + 5), (int)(tickPos.getY() + offset/2));
			g2D.rotate(Math.toRadians(-45), (tickPos.getX() + offset + 5), (tickPos.getY() + offset/2));
		}
		
	}
	
	
	///TRANSLATION METHODS
	public Point2f fromGraphToPanelCoords(Point2f p){
		//the y axis is flipped: graph y grows upwards, panel y grows downwards
		
	
	    float ratioX =        getWidth()/(Math.abs(model.XMIN) + Math.abs(model.XMAX));//uses the width of the application as the window
	    float ratioY =       getHeight()/(Math.abs(model.YMIN) + Math.abs(model.YMAX));

	    // Shifts x by |XMIN| so the left edge maps to pixel 0, and measures y downward from YMAX;
	    // with a -10..10 range on 700 pixels, graph (0, 5) maps to (350, 175).
	    return new Point2f((p.getX() + Math.abs(model.XMIN)) * ratioX,
	    		           ((Math.abs(model.YMAX) - p.getY())  * ratioY));
	}
	
	public Point2f fromPanelToGraphCoords(Point2f p){
		
		
	    float ratioX = getWidth()/(Math.abs(model.XMIN) + Math.abs(model.XMAX));//uses the width of the application as the window
	    float ratioY = getHeight()/(Math.abs(model.YMIN) + Math.abs(model.YMAX));

	    // Reverses fromGraphToPanelCoords: under the same range, pixel (350, 175) returns to graph
	    // (0, 5).
	    return new Point2f((p.getX()/ratioX - Math.abs(model.XMIN)),
	    		           Math.abs(model.YMAX) - p.getY()/ratioY);
	}
	
	/**
	 * 
	 * @param mouse
	 * @return information about this mouse click
	 */
	public String getText(MouseEvent mouse){
		//check to see if the mouse is on an electric charge
		//if so make it the active charge
		String returnString = "";
		// Raw pixel coordinates, compared with charges after they are mapped into pixel space.
		Point2f mousePoint = new Point2f(mouse.getX(), mouse.getY());
			
		// A click counts as a hit within 5 pixels of a mapped point.
		float offset = 5;//how close to the charge the click must be	
		for(int i = 0; i < model.getCharges().size(); ++i){
			ElectricCharge charge = model.getCharges().get(i);
			Point2f chargePoint = fromGraphToPanelCoords(charge.getPosition());
			
			// Only the first charge in range is reported and toggled, because of the break.
			if(Point2f.distance(mousePoint, chargePoint) < offset){
				returnString = new StringBuilder(returnString).append("charge location ").append(charge.toString()).append("\n").toString();
				model.toggleActiveCharge(charge.getID());
				break;
			}
		}//for

		// The reference point is tested separately, so one click can report both a charge and the
		// reference point.
		if(Point2f.distance(mousePoint, fromGraphToPanelCoords(model.getRefPoint())) < offset) returnString = new StringBuilder(returnString).append("reference point ").append(model.getRefPoint().toString()).append("\n").toString();
			
		returnString = new StringBuilder(returnString).append("point ").append(fromPanelToGraphCoords(new Point2f((float)mouse.getPoint().getX(), (float)mouse.getPoint().getY()))).append("\n").toString();
		
		Point2f refPointPotential = model.calculateElectricPotential(model.getRefPoint());
		
		// atan of x over y gives an angle from the y axis within -90..90 degrees; y = 0 gives ±90,
		// and both components zero give NaN.
		returnString = new StringBuilder(returnString).append("refPoint Angle ").append((Float.toString((float)Math.toDegrees(Math.atan(refPointPotential.getX()/refPointPotential.getY()))))).append("\n").toString();
			
		
		
		return returnString;
	}
	
	/**
	 * On right-click this moves the active charge if the model has one, otherwise the reference
	 * point, after converting pixels to graph units.
	 */
	public void updatePoint(Point2f p){//uses the point depending on the state of the model
		if(model.has_active_point()){
			model.updateActiveCharge(fromPanelToGraphCoords(p));
		}else{
			model.updateReferencePoint(fromPanelToGraphCoords(p));
		}
	}
	
	public void updateCharge(ElectricCharge newCharge){
			
		model.updateCharge(newCharge);

	}
	
	public void updateActive(Point2f p){
		model.updateActiveCharge(fromPanelToGraphCoords(p));
	}
	
	public ElectricCharge getActiveCharge(){
		return model.getActiveCharge();
	}

	/**
	 * Takes effect only on the next paint, since nothing here repaints.
	 */
	public void updateEPL(boolean eplToggle) {
		
		EPL_toggle = eplToggle;
		
	}
	
}//GraphRegion
