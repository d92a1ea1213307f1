// Stand-in for AndEngine's TiledSprite.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {

	private int mCurrentTileIndex;

	public TiledSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVbom) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVbom);
	}

	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	/**
	 * Only stores the index; AndEngine also changes the drawn tile.
	 */
	public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }
}
