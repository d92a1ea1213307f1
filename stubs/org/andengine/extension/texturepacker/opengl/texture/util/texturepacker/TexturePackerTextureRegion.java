// Stand-in for TexturePacker's TexturePackerTextureRegion.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	private final int mId;

	/**
	 * Keeps only the id, no coordinates.
	 */
	public TexturePackerTextureRegion(int pId) { mId = pId; }
	public int getId() { return mId; }
}
