package com.me.MscProject;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

//opens the game in a window; an optional argument names the screen to open after loading
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Riverhollow");
		config.setWindowedMode(800, 480);
		config.setResizable(false);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MyGame(args), config);
	}
}
