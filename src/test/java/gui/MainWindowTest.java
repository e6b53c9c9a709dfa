package gui;

import static org.junit.Assert.assertTrue;

import java.awt.Component;

import org.junit.After;
import org.junit.Test;

public class MainWindowTest {
	
	private MainWindow window = new MainWindow();
	
	@After
	public void dispose(){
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
}
