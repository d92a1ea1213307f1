// Stand-in for TexturePacker's TexturePackLoader: reads the region ids; the texture holds nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.InputStream;

import android.content.res.AssetManager;
import android.util.Xml;

import org.andengine.engine.Engine.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;

/**
 * Unlike the extension, which loads the file attribute's image into a texture and gives regions
 * their coordinates, this stub only checks that the image opens, keeps region ids and returns an
 * empty atlas.
 */
public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws Exception {
		final XmlPullParser parser = Xml.newPullParser();
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			parser.setInput(in, null);
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				final String file = parser.getAttributeValue(null, "file");
				final String id = parser.getAttributeValue(null, "id");
				if (file != null) {
					pAssetManager.open(mAssetBasePath + file).close();
				} else if (id != null) {
					final TexturePackerTextureRegion region = new TexturePackerTextureRegion(Integer.parseInt(id));
					library.put(region.getId(), region);
				}
			}
		}
		return new TexturePack(new BitmapTextureAtlas(mTextureManager, 0, 0, null), library);
	}
}
