// Stand-in for AndEngine's BaseGameActivity: the first resume creates the game through the callbacks.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface,
		IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback,
		IGameInterface.OnPopulateSceneCallback {

	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;

	protected abstract void onSetContentView();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Game creation runs here on resume while no scene is set; AndEngine starts it from
			// the render surface.
			if (mEngine.getScene() == null) {
				onCreateResources(this);
			} else {
				onResumeGame();
			}
		} catch (Exception e) {
			// Errors end the app; AndEngine logs them instead.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	@Override
	public void onCreateResourcesFinished() throws Exception { onCreateScene(this); }

	@Override
	public void onCreateSceneFinished(Scene pScene) {
		mEngine.setScene(pScene);
		try {
			onPopulateScene(pScene, this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onPopulateSceneFinished() { onResumeGame(); }
	public void onResumeGame() { mEngine.start(); }
	public void onPauseGame() { mEngine.stop(); }
	public Engine getEngine() { return mEngine; }
	public Engine.TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
