// Stand-in for TexturePacker's TexturePackTextureRegionLibrary.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary extends HashMap<Integer, TexturePackerTextureRegion> {
}
