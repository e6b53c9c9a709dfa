/*
 * Builds a real MainWindow for each test and checks that it is showing, with a sized graph canvas
 * and a ParameterMenu as the content pane's second child. It then checks that a right-click moves
 * the selected charge or, when none is selected, the reference point.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.Constants;
import core.Point2f;

import java.awt.Component;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

public class MainWindowTest {
	
	private MainWindow window = new MainWindow();
	
	@After
	public void dispose(){
		// Disposes each test's window so that windows from earlier tests do not stay open.
		window.dispose();
	}
	
	@Test
	public void startShowsGraphAndDataEntry(){
		assertTrue(window.isShowing());
		Component canvas = window.canvasPanel.getComponent(0),
		          parameterPanel = window.getContentPane().getComponent(1);
		assertTrue(canvas.getWidth() > 0 && canvas.getHeight() > 0);
		assertTrue(parameterPanel instanceof ParameterMenu && parameterPanel.getWidth() > 0 && parameterPanel.getHeight() > 0);
	}
	
	@Test
	public void rightClickMovesSelectedChargeElseReferencePoint(){
		GraphRegion canvas = (GraphRegion)window.canvasPanel.getComponent(0);
		// Pressing at (175, 175) puts the charge at (-5e-4, 5e-4): screen y grows downward while
		// model y grows upward.
		press(canvas, MouseEvent.BUTTON3, 175, 175);//the charge at the left end is selected at start
		assertEquals(0, canvas.getActiveCharge().getID());
		assertPosition(-5e-4f, 5e-4f, canvas.getActiveCharge().getPosition());
		
		press(canvas, MouseEvent.BUTTON1, 175, 175);//deselects it
		press(canvas, MouseEvent.BUTTON3, 525, 525);
		assertEquals(Constants.REF_POINT_ID, canvas.getActiveCharge().getID());
		assertPosition(5e-4f, -5e-4f, canvas.getActiveCharge().getPosition());
	}
	
	private static void press(GraphRegion canvas, int button, int x, int y){
		// dispatchEvent sends the press through the component's registered listeners, unlike
		// calling getText directly.
		canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, button));
	}
	
	private static void assertPosition(float x, float y, Point2f p){
		assertEquals(x, p.getX(), 1e-9);
		assertEquals(y, p.getY(), 1e-9);
	}
}
