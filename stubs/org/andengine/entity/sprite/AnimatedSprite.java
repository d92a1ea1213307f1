// Stand-in for AndEngine's AnimatedSprite: plays once; the game never loops one.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {

	/**
	 * Has only onAnimationFinished; AndEngine's listener also has started, frame-changed and
	 * loop-finished callbacks.
	 */
	public interface IAnimationListener { void onAnimationFinished(AnimatedSprite pAnimatedSprite); }

	private final int mFrameCount;
	private long mFrameDurationEach;
	private IAnimationListener mAnimationListener;
	private float mSecondsElapsed = -1;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVbom) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVbom);
		mFrameCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(long pFrameDurationEach, boolean pLoop, IAnimationListener pAnimationListener) {
		mFrameDurationEach = pFrameDurationEach;
		mAnimationListener = pAnimationListener;
		mSecondsElapsed = 0;
		setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mSecondsElapsed < 0) {
			return;
		}
		final int frame = (int) ((mSecondsElapsed += pSecondsElapsed) * 1000 / mFrameDurationEach);
		if (frame < mFrameCount) {
			setCurrentTileIndex(frame);
		} else {
			mSecondsElapsed = -1;
			// Calls the listener with no null check, which AndEngine makes.
			mAnimationListener.onAnimationFinished(this);
		}
	}
}
