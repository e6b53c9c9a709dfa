package main;

import gui.MainWindow;

public class application {

	public static void main(String[] args) 
	{
		// create the main window of the simulation
		MainWindow window = new MainWindow();
	}
}
