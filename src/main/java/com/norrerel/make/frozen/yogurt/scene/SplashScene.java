package com.norrerel.make.frozen.yogurt.scene;

/**
 * First scene; Game opens the menu after 4 s.
 */
public class SplashScene extends GameScene {

	public void createScene() {
		show("gfx/splash.png", 0, 0, 100, 100);
	}
}
