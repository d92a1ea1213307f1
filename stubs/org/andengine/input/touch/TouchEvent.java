// Stand-in for AndEngine's TouchEvent.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) { mAction = pAction; mX = pX; mY = pY; }
	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean isActionUp() { return mAction == MotionEvent.ACTION_UP; }
}
