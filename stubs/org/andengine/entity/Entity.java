// Stand-in for AndEngine's Entity.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {

	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final float mX, mY, mWidth, mHeight;
	private boolean mVisible = true;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean contains(float pX, float pY) { return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	/**
	 * Accepts an entity that already has a parent, where AndEngine throws.
	 */
	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

	public void onUpdate(float pSecondsElapsed) {
		for (Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
