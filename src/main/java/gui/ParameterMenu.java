package gui;

import core.ElectricCharge;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ParameterMenu extends JPanel{//shows and edits the data of the active charge
	private String textarea = "";
	private DataEntryWindow dataEntry;
	
	public ParameterMenu(){
		
		JLabel xCoordLabel = new JLabel("Info");
		
		setBackground(Color.GREEN);
		// Starts with a placeholder charge with id -1, which DataEntryWindow's update check treats
		// like the reference point id.
		dataEntry = new DataEntryWindow(new ElectricCharge(-1));
		
		add(dataEntry);
		setVisible(true);
	
		InitializeGraphics();
	}//ParameterMenu()
	
	private void InitializeGraphics(){
	}//InitializeGraphics()
		
	/**
	 * This buffer is separate from MainWindow's TextArea.
	 */
	public void addText(String s){
		textarea += s;
	}//addText()

	public String getText(){
		return textarea;
	}
	
	/**
	 * @param charge
	 * the charge which to draw
	 */
	public void updateCharge(ElectricCharge charge){
		dataEntry.updateCharge(charge);
		
	}
	
	public ElectricCharge getUpdatedCharge(){
		return dataEntry.getUpdatedCharge();
	}
	
	/**
	 * Reflects the last press of the toggle button.
	 */
	public boolean getEPLToggle(){
		return dataEntry.EPL_toggle;
	}
	
	
	
}//ParameterMenu
