package model;

import core.Constants;
import core.ElectricCharge;
import core.Point2f;

import java.util.LinkedList;
import java.util.Observable;

public class SimulationModel extends Observable
{
	/**
	 * The simulation area spans -0.001 to 0.001 on both axes.
	 */
	public static final float XMIN = -1.0f * (float) Math.pow(10, -3);
	public static final float XMAX = (float) Math.pow(10, -3);
	public static final float YMIN = -1.0f * (float) Math.pow(10, -3);
	public static final float YMAX = (float) Math.pow(10, -3);
	
	private Point2f refPoint = new Point2f(0,0);
	private LinkedList<ElectricCharge> charges;
	private float scale = 1.0f;
	private int available_ids;
	private int active_id;
	
	public SimulationModel()
	{
		this.charges = new LinkedList<ElectricCharge>();
		this.active_id = -1;
		
		addCharge(new Point2f(-(float) Math.pow(10, -3), 0));
		// The list was empty, so index 0 is the charge just added; having ID 0, it becomes the
		// active charge.
		charges.get(0).setCharge(Constants.CHARGE_CONSTANT);
		
		// addCharge(Point2f) inserts at the front, so the new charge is at index 0
		addCharge(new Point2f((float) Math.pow(10, -3), 0));
		charges.get(0).setCharge(-Constants.CHARGE_CONSTANT);
		
	}
	
	/**
	 * This builds a blank charge and then adds it to the list of charges...
	 */
	public void addCharge()
	{
		int id = this.newID();
		// Blank charges go at the end of the list, unlike addCharge(Point2f), which inserts at the
		// front.
		this.charges.addLast(new ElectricCharge(new Point2f(0,0), id));
		if(this.active_id == -1) this.active_id = id;
	}

	/**
	 * This returns an ID for a new charge and increments the ID counter by one...
	 */
	private int newID()
	{
		// IDs start at 0 and only increase, so they are never reused after a removal.
		return available_ids++;
	}
	
	
	public void addCharge(Point2f pos)
	{
		int id = this.newID();
		this.charges.addFirst(new ElectricCharge(pos, id));
		// Only the first charge ever added becomes active, and only while active_id is still -1.
		if(this.active_id == -1) this.active_id = id;
	}
	
	public LinkedList<ElectricCharge> getCharges()
	{
		return this.charges;
	}
	
	public int numberOfCharges()
	{
		return this.charges.size();
	}

	public ElectricCharge getCharge(int id)
	{
		for(int i=0; i < this.charges.size(); i++)
		{
			if(this.charges.get(i).getID() == id)
				return this.charges.get(i);
		}
		// An unknown ID falls back to the first charge; an empty list throws
		// NoSuchElementException.
		return this.charges.getFirst();
	}
	
	public Point2f getRefPoint()
	{
		return this.refPoint;
	}
	
	public void updateReferencePoint(Point2f p)
	{
		this.refPoint.setX(p.getX());
		this.refPoint.setY(p.getY());
	}

	public ElectricCharge getActiveCharge()
	{
		for(int i=0; i < this.charges.size(); i++)
		{
			if(this.charges.get(i).getID() == this.active_id)
			{
				return this.charges.get(i);
			}
		}
		// With no matching charge, a new charge at the reference point is returned, carrying
		// REF_POINT_ID.
		return new ElectricCharge(this.refPoint, Constants.REF_POINT_ID);
	}
	
	/** 
	 * This method will activate/deactivate a charge.
	 * @param id the ID of the charge to activate or deactivate...
	 */
	public void toggleActiveCharge(int id)
	{
		if(id == this.active_id)
		{
			// Toggling the active charge again hands control to the reference point.
			this.active_id = Constants.REF_POINT_ID;
		}
		else
		{
			for(int i=0; i < this.charges.size(); i++)
			{
				if(this.charges.get(i).getID() == id)
				{
					this.active_id = id;
					return;
				}
			}
			
			System.out.println("cannot activate that charge");
			
		}
	}
	
	public void updateActiveCharge(Point2f p)
	{
		for(int i=0; i < this.charges.size(); i++)
		{
			if(this.charges.get(i).getID() == this.active_id)
			{
				this.charges.get(i).setPosition(p);
				return;
			}
		}
		// This stores the caller's object, whereas updateReferencePoint copies the coordinates
		// into the existing point.
		refPoint = p;
	}

	public Point2f calculateElectricPotential(Point2f p)
	{
		Point2f result = new Point2f(0,0);
		// Contributions are summed component-wise; with no charges the result is (0,0).
		for(int i=0; i < this.charges.size(); i++)
		{
			Point2f p_temp = this.charges.get(i).calculateElectricPotential(p);
			result.setX(result.getX() + p_temp.getX());
			result.setY(result.getY() + p_temp.getY());
		}
		return result;
	}
	
	public Point2f calculateFieldLength(Point2f p)
	{
		Point2f result = new Point2f(0,0);
		for(int i=0; i < this.charges.size(); i++)
		{
			Point2f p_temp = this.charges.get(i).calculateFieldLength(p);
			result.setX(result.getX() + p_temp.getX());
			result.setY(result.getY() + p_temp.getY());
		}
		return result;
	}

	/**
	 * This returns a value that tells the caller of this method
	 * whether or not this simulation has an active object...
	 * @return true if a charge is active
	 */
	public boolean has_active_point() 
	{
		return this.active_id != Constants.REF_POINT_ID;
	}
	
	public void updateCharge(ElectricCharge newCharge)
	{
		if(newCharge.getID() == Constants.REF_POINT_ID)
		{
			this.refPoint = newCharge.getPosition();
			return;
		}
		
		for(int i=0; i < this.charges.size(); i++)
		{
			if(this.charges.get(i).getID() == newCharge.getID())
			{
				// The passed object replaces the stored one; an unknown ID changes nothing.
				this.charges.set(i, newCharge);
				return;
			}
		}		
	}
}
