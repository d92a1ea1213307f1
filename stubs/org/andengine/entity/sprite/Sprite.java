// Stand-in for AndEngine's Sprite.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVbom) {
		// Drops the texture region, which AndEngine's Sprite keeps and draws.
		super(pX, pY, pWidth, pHeight);
	}
}
