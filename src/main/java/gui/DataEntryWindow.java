/*
 * Swing panel that edits one charge through text fields for x, y and charge value, and holds an
 * on/off flag for equipotential lines. Pressing update parses the fields and writes them straight
 * into the held charge object, so every holder of that object sees the change. updateCharge swaps
 * in another charge and refills the fields from it. The toggle button flips EPL_toggle and turns
 * green for on and red for off, and other classes read the public flag directly.
 */
package gui;

import core.Constants;
import core.ElectricCharge;
import core.Point2f;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DataEntryWindow extends JPanel implements ActionListener{
	

	
	JButton update;
	private JTextField x_coord, y_coord, charge_entry;
	private JButton updateButton, EPL_toggle_button;
	private ElectricCharge charge_;
	public boolean EPL_toggle = false;
	
	DataEntryWindow(ElectricCharge charge){
		this.charge_ = charge;
		
		// Five rows with eight components makes GridLayout compute (8+5-1)/5 = 2 columns, pairing
		// each label with its field.
		setLayout(new GridLayout(5, 1, 10,10));
		setSize(new Dimension(200, 100));
		setVisible(true);
		
		//adds labels and initializes text boxes
		JLabel x_label     = new JLabel("X POSITON");
		x_coord            = new JTextField();
		y_coord            = new JTextField();
		JLabel y_label     = new JLabel("Y POSITON");
		JLabel charge_label= new JLabel("Charge");
		charge_entry       = new JTextField();
		
		add(x_label);
		add(x_coord);
		add(y_label);
		add(y_coord);
		add(charge_label);
		add(charge_entry);
		
		updateButton    = new JButton("update");
		EPL_toggle_button = new JButton("EPL Toggle");
		add(updateButton);
		add(EPL_toggle_button);
		
		updateButton.addActionListener(this);//adds action listeners for the buttons
		EPL_toggle_button.addActionListener(this);
		
		if(EPL_toggle){
			EPL_toggle_button.setBackground(Color.green);
		}else{
			EPL_toggle_button.setBackground(Color.red);
		}
	}//DataEntryWindow()


	
	@Override
	public void actionPerformed(ActionEvent e) {
	 
		
		if(e.getActionCommand().equals("update")){
			if((charge_.getID() == -1) || (charge_.getID() == Constants.REF_POINT_ID)) System.out.println("getting updated charge Ref");
			
			// A blank or non-numeric field makes Float.parseFloat throw NumberFormatException; a
			// failure here leaves the charge untouched, while one on the next line leaves the new
			// charge value already applied.
			charge_.setCharge(Float.parseFloat(charge_entry.getText()));
			charge_.setPosition(new Point2f(Float.parseFloat(x_coord.getText()), Float.parseFloat(y_coord.getText())));
		}
		
		// Compares against the button's own label, which is its default action command.
		if(e.getActionCommand().equals(EPL_toggle_button.getText())){
			EPL_toggle = !EPL_toggle;
			if(EPL_toggle){
				EPL_toggle_button.setBackground(Color.green);
			}else{
				EPL_toggle_button.setBackground(Color.red);
			}
		}
	}
	
	public void updateCharge(ElectricCharge charge){
		charge_ = charge;
		
		x_coord.setText(Float.toString(charge_.getPosition().getX()));
		y_coord.setText(Float.toString(charge_.getPosition().getY()));
		charge_entry.setText(Float.toString(charge_.getCharge()));
	}
	
	public ElectricCharge getUpdatedCharge(){
		return charge_;
	}
	
}//DataEntryWindow
