// Stand-in for AndEngine's IGameInterface.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Declares only the creation steps, unlike AndEngine, which also declares resume, pause and
 * destroy hooks.
 */
public interface IGameInterface {

	interface OnCreateResourcesCallback { void onCreateResourcesFinished() throws Exception; }
	interface OnCreateSceneCallback { void onCreateSceneFinished(Scene pScene); }
	interface OnPopulateSceneCallback { void onPopulateSceneFinished(); }

	EngineOptions onCreateEngineOptions();
	void onCreateResources(OnCreateResourcesCallback pCallback) throws Exception;
	void onCreateScene(OnCreateSceneCallback pCallback) throws Exception;
	void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws Exception;
}
