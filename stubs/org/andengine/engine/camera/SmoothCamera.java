// Stand-in for AndEngine's SmoothCamera.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX,
			float pMaxVelocityY, float pMaxZoomFactorChange) {
		// Drops the velocity and zoom limits.
		super(pX, pY, pWidth, pHeight);
	}
}
