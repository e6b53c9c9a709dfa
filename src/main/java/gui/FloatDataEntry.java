/*
 * Lays out a single row of a base text field, an "E" label and a power text field; the fields are
 * package-visible so other gui classes can read them.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FloatDataEntry extends JPanel{

	JLabel E;
	JTextField base, power;
	
	FloatDataEntry(){
		
		setLayout(new GridLayout(1, 3));
		setSize(new Dimension(10, 50));
	
		E = new JLabel("E");
		E.setVerticalTextPosition(JLabel.NORTH);
		base = new JTextField();
		base.setColumns(5);
		power= new JTextField();
		power.setColumns(5);
		
		add(base);
		add(E);
		add(power);
		
		
		setVisible(true);
	}
}
