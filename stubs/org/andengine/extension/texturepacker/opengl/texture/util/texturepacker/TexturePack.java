// Stand-in for TexturePacker's TexturePack.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TexturePack {

	private final BitmapTextureAtlas mTexture;
	private final TexturePackTextureRegionLibrary mLibrary;

	public TexturePack(BitmapTextureAtlas pTexture, TexturePackTextureRegionLibrary pLibrary) { mTexture = pTexture; mLibrary = pLibrary; }
	public BitmapTextureAtlas getTexture() { return mTexture; }
	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() { return mLibrary; }
	/**
	 * Loads nothing, where the extension's TexturePack loads its texture.
	 */
	public void loadTexture() { }
}
