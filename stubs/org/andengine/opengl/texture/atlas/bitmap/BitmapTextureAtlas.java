// Stand-in for AndEngine's BitmapTextureAtlas: no GPU.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.engine.Engine.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	/**
	 * Ignores every argument, unlike AndEngine, which keeps the size and options for the texture.
	 */
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
	}
}
