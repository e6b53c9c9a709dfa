/*
 * Drives a 700 by 700 GraphRegion directly with made-up mouse presses, parameter-menu edits and
 * off-screen painting. It checks selection toggling, the coordinate readout, charge updates and
 * the equipotential-line switch. JUnit builds a fresh canvas field for each test, so every test
 * starts from the same charges and selection.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.Constants;
import core.ElectricCharge;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class GraphRegionTest {
	
	private GraphRegion canvas = new GraphRegion(0, 0, 700, 700);
	
	private String press(int x, int y){
		// Calls getText directly with a left-button press, so only the returned text and the
		// selection state are exercised, not the component's listeners.
		return canvas.getText(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}
	
	@Test
	public void leftClickReportsAndTogglesCharge(){
		//the negative charge at (0.001, 0) is drawn at the right end of the x axis
		assertTrue(press(698, 350).startsWith("charge location id:1 "));
		assertEquals(1, canvas.getActiveCharge().getID());
		press(698, 350);
		assertEquals(Constants.REF_POINT_ID, canvas.getActiveCharge().getID());
		// With nothing selected, pixel (350, 175) reads back as (0.0, 5.0E-4): the centre column
		// maps to x = 0, and a quarter of the height from the top maps to y = 5.0E-4.
		assertTrue(press(350, 175).startsWith("point (0.0, 5.0E-4)"));
	}
	
	@Test
	public void updateButtonSetsActiveCharge(){
		ParameterMenu menu = new ParameterMenu();
		menu.updateCharge(canvas.getActiveCharge());
		// Relies on the panel's child order: text fields at indices 1, 3 and 5, and the update
		// button at 6.
		DataEntryWindow entry = (DataEntryWindow)menu.getComponent(0);
		((JTextField)entry.getComponent(1)).setText("2.0E-4");
		((JTextField)entry.getComponent(3)).setText("-3.0E-4");
		((JTextField)entry.getComponent(5)).setText("5.0E-19");
		((JButton)entry.getComponent(6)).doClick();
		canvas.updateCharge(menu.getUpdatedCharge());
		
		ElectricCharge charge = canvas.getActiveCharge();
		// A delta of 0 means the entered text must yield exactly the same float as each literal.
		assertEquals(2.0E-4f, charge.getPosition().getX(), 0);
		assertEquals(-3.0E-4f, charge.getPosition().getY(), 0);
		assertEquals(5.0E-19f, charge.getCharge(), 0);
	}
	
	private int yellowPixels(boolean epl){
		BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		// EPL has to be set before painting, because the count sees only what this one paint call
		// drew.
		canvas.updateEPL(epl);
		canvas.paint(image.getGraphics());
		int count = 0;
		for(int x = 0; x < 700; ++x){
			for(int y = 0; y < 700; ++y){
				// Only exact Color.yellow pixels count; any near-yellow shade is ignored.
				if(image.getRGB(x, y) == Color.yellow.getRGB()) ++count;
			}
		}
		return count;
	}
	
	@Test
	public void eplToggleDrawsEquipotentialLines(){
		assertEquals(0, yellowPixels(false));
		assertTrue(yellowPixels(true) > 0);
	}
}
