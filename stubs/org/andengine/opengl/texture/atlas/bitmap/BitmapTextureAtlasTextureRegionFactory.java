// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.util.Arrays;

import android.content.Context;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		return createTiledFromAsset(pAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1);
	}

	/**
	 * Only checks that the asset opens, and throws IllegalArgumentException if not; unlike
	 * AndEngine, it puts no bitmap into the atlas, and every tile is one shared empty region.
	 */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns,
			int pTileRows) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		Arrays.fill(tiles, new TextureRegion());
		return new TiledTextureRegion(pAtlas, tiles);
	}
}
