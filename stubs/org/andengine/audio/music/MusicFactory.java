// Stand-in for AndEngine's MusicFactory.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

import org.andengine.engine.Engine.MusicManager;

public class MusicFactory {

	/**
	 * Only checks that the asset opens, where AndEngine also builds a player for it.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
