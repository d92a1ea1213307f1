// Stand-in for AndEngine's EngineOptions.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	public static class AudioOptions {
		public void setNeedsMusic(boolean pNeedsMusic) { }
		public void setNeedsSound(boolean pNeedsSound) { }
	}

	public static class RenderOptions {
		public void setDithering(boolean pDithering) { }
	}

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	/**
	 * Gives a new, unkept object each call, so its settings are lost; AndEngine returns one stored
	 * object.
	 */
	public AudioOptions getAudioOptions() { return new AudioOptions(); }
	public RenderOptions getRenderOptions() { return new RenderOptions(); }
	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) { }
}
