// Stand-in for TexturePacker's TexturePackLoader: reads the region ids; the texture holds nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import org.andengine.engine.Engine.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws Exception {
		final XmlPullParser parser = Xml.newPullParser();
		parser.setInput(pAssetManager.open(pAssetPath), null);
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event != XmlPullParser.START_TAG) {
				continue;
			}
			final String file = parser.getAttributeValue(null, "file");
			final String id = parser.getAttributeValue(null, "id");
			if (file != null) {
				pAssetManager.open(mAssetBasePath + file).close();
			} else if (id != null) {
				library.put(Integer.valueOf(id), new TexturePackerTextureRegion(Integer.parseInt(id)));
			}
		}
		return new TexturePack(new BitmapTextureAtlas(mTextureManager, 0, 0, null), library);
	}
}
