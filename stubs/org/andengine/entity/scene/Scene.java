// Stand-in for AndEngine's Scene: the last visible touch area registered under a touch goes first.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, Sprite pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnAreaTouchListener mOnAreaTouchListener;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pListener) { mOnAreaTouchListener = pListener; }
	public void registerTouchArea(Sprite pTouchArea) { mTouchAreas.add(pTouchArea); }

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite area = mTouchAreas.get(i);
			// Skips hidden areas, where AndEngine still passes touches to invisible ones.
			if (area.isVisible() && area.contains(x, y) && mOnAreaTouchListener.onAreaTouched(
					pSceneTouchEvent, area, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
