// Stand-in for AndEngine's Engine: ticks handlers and scene on the main Looper; no OpenGL.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, Runnable {

	public static class TextureManager {
		/**
		 * Does nothing, where AndEngine queues the texture for loading onto the GPU.
		 */
		public void loadTexture(BitmapTextureAtlas pTexture) { }
	}

	public static class SoundManager {
		public void setMasterVolume(float pMasterVolume) { }
	}

	public static class MusicManager extends SoundManager { }

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Camera mCamera;
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) { mCamera = pEngineOptions.getCamera(); }
	public void stop() { mHandler.removeCallbacks(this); }

	public void start() {
		stop();
		mHandler.postDelayed(this, 16);
	}

	// a tick each 16 ms; handlers run from a copy, so that one may unregister itself
	@Override
	public void run() {
		mHandler.postDelayed(this, 16);
		for (TimerHandler updateHandler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			// Each tick counts as 0.016 s whatever time really passed, where AndEngine passes the
			// measured elapsed time.
			updateHandler.onUpdate(0.016f);
		}
		mScene.onUpdate(0.016f);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getAction(),
				pEvent.getX() * mCamera.getWidth() / pView.getWidth(),
				pEvent.getY() * mCamera.getHeight() / pView.getHeight()));
	}

	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
}
