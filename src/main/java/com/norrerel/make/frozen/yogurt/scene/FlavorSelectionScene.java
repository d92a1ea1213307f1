/*
 * Runs one pour. The scene shows the chosen cup under the machine, a hidden yogurt sprite and
 * three flavour buttons. The first tap stores the flavour, plays the water sound unless muted and
 * starts the machine animation. onAnimationFinished then shows that flavour's yogurt tile, pauses
 * the water sound, starts the clock sound and registers a 2 s timer. That timer's onTimePassed
 * stops the clock and opens decorating.
 */
package com.norrerel.make.frozen.yogurt.scene;

import com.norrerel.make.frozen.yogurt.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * The chosen cup under the machine; the first flavour tapped is poured, then frozen for 2 s.
 */
public class FlavorSelectionScene extends GameScene implements
		AnimatedSprite.IAnimationListener, ITimerCallback {

	public int flavor;
	AnimatedSprite machine;
	TiledSprite cupShown;
	TiledSprite yogurt;
	TiledSprite[] flavors;
	/**
	 * Set by the first tap and never cleared, so later taps in this scene instance do nothing.
	 */
	private boolean poured;

	public void createFlavorSelectionScene() {
		show("gfx/flavor_bg.png", 0, 0, 100, 100);
		machine = new AnimatedSprite(30 * w, 3 * h, 40 * w, 36 * h,
				resources.getAnimatedRegion("gfx/", "gfx/machine.xml", null, 4), resources.vbom);
		attachChild(machine);
		cupShown = show("gfx/cups.png", SceneManager.getInstance().getCupSelectionSceneInstance().cup,
				35, 48, 30, 15);
		// hidden until poured
		yogurt = show("gfx/yogurt.png", 0, 35, 41, 30, 7);
		yogurt.setVisible(false);
		flavors = row("gfx/flavors.png", 75, 10);
		createDialog();
	}

	@Override
	void onTap(Sprite button) {
		if (poured) {
			return;
		}
		poured = true;
		flavor = ((TiledSprite) button).getCurrentTileIndex();
		if (!SoundClass.getInstance().isMuted()) {
			SoundClass.getInstance().waterSound.play();
		}
		// Uses 200 ms per frame with no loop; with the four frames asked of getAnimatedRegion, the
		// pour ends after about 4 * 200 = 800 ms.
		machine.animate(200, false, this);
	}

	@Override
	public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		yogurt.setCurrentTileIndex(flavor);
		yogurt.setVisible(true);
		SoundClass.getInstance().waterSound.pause();
		if (!SoundClass.getInstance().isMuted()) {
			SoundClass.getInstance().clockSound.play();
		}
		resources.engine.registerUpdateHandler(new TimerHandler(2f, this));
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SoundClass.getInstance().clockSound.pause();
		resources.engine.unregisterUpdateHandler(pTimerHandler);
		// unless Yes has gone to the menu
		if (resources.engine.getScene() == this) {
			SceneManager.getInstance().createDecorating();
		}
	}
}
