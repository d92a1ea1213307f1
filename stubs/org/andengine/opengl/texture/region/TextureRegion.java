// Stand-in for AndEngine's TextureRegion: nothing is drawn.
package org.andengine.opengl.texture.region;

public class TextureRegion {
}
