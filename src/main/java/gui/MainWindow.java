package gui;

import core.Point2f;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MainWindow extends JFrame{//JFrame is a primary container
	
	private static final long serialVersionUID = 1L;
	
	private GraphRegion canvas;
	private ParameterMenu parameterPanel;
	
	private JTextField xCoordField;
	private JLabel xCoordLabel;
	private JTextField yCoordField;
	private JLabel yCoordLabel;
	private JButton confirm;
	private final TextArea textarea;
	
	JPanel canvasPanel;
	
	
	public MainWindow(){
		//default values for the JFrame primary Window
		super("EFEFM-Sim");
		// Closing the window ends the JVM.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(1200, 700);
		setResizable(false);
		
		
		setLocationRelativeTo(null);//moves the window to the center of the screen
		
		
		canvasPanel = new JPanel();
		canvas = new GraphRegion(0, 0, 700,700);
		// canvasPanel keeps the JPanel default FlowLayout, so the "West" name does not affect
		// placement.
		canvasPanel.add("West",canvas);
		
		add(canvasPanel);
	
		parameterPanel = new ParameterMenu();
		parameterPanel.setLayout(new GridLayout(3, 1, 10, 10));//(rows, columns, hgap, vgap)
		textarea = new TextArea(10,50);
		confirm = new JButton("Update");
		
		
		parameterPanel.add(textarea);
		
		parameterPanel.setBackground(Color.BLUE);
		// JFrame adds to its BorderLayout content pane, so this goes east and canvasPanel takes
		// the centre.
		add("East", parameterPanel);
		
		//passes the mouse event to the handler
		canvas.addMouseListener(new MouseListener(){
			
			@Override
			public void mouseClicked(MouseEvent mouse) {}

			@Override
			public void mouseEntered(MouseEvent mouse) {}

			@Override
			public void mouseExited(MouseEvent mouse) {}

			/**
			 * 
			 * handles the mouse press on the GraphRegion
			 */
			@Override
			public void mousePressed(MouseEvent mouse) {
				// getText may switch the active charge, so it must run before the form is refilled
				// from canvas.getActiveCharge().
				if(mouse.getButton() == MouseEvent.BUTTON1){//if left click
				String s = canvas.getText(mouse);
				textarea.append(s);
			
				//update the information window to the most recent state
				canvas.updateEPL(parameterPanel.getEPLToggle());
				// Form edits reach the model before the form is refilled, otherwise they would be
				// overwritten.
				canvas.updateCharge(parameterPanel.getUpdatedCharge());
				parameterPanel.updateCharge(canvas.getActiveCharge());
				
				// Paints immediately through getGraphics rather than queuing a repaint.
				// getGraphics returns null while the component is not displayable.
				parameterPanel.update(parameterPanel.getGraphics());
				canvas.update(canvas.getGraphics());
				parameterPanel.updateCharge(canvas.getActiveCharge());
			
				}
			
				// Right click moves the active charge, or else the reference point, to the click
				// position.
				if(mouse.getButton() == MouseEvent.BUTTON3){//if right click
					Point2f p = new Point2f(mouse.getX(), mouse.getY());
					
					// Form edits are applied before the click position, so the click decides where
					// the point ends up.
					canvas.updateCharge(parameterPanel.getUpdatedCharge());
					canvas.updatePoint(p);
					textarea.update(textarea.getGraphics());
			
					parameterPanel.updateCharge(canvas.getActiveCharge());
					canvas.updateEPL(parameterPanel.getEPLToggle());
					parameterPanel.update(parameterPanel.getGraphics());
					canvas.update(canvas.getGraphics());
					parameterPanel.updateCharge(canvas.getActiveCharge());
				}
			
			}//mousePressed

			@Override
			public void mouseReleased(MouseEvent mouse) {
			}
		});
		
		setVisible(true);
		
		
		
	}//MainWindow()
	
	private void InitializeGraphics(){
		
	}
	
	
	
}//MainWindow
