// Stand-in for AndEngine's Camera.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {

	private final float mWidth, mHeight;

	/**
	 * Drops pX and pY, which AndEngine's Camera keeps.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setHUD(HUD pHUD) { }
}
