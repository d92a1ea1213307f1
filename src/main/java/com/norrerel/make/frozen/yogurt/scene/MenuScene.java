/*
 * Builds the background, play button, two-tile sound button and back-key dialog. Any tap reaching
 * onTap that is not play is taken as the sound button, since GameScene handles Yes and No itself.
 * Yes here finishes the activity rather than opening the menu.
 */
package com.norrerel.make.frozen.yogurt.scene;

import com.norrerel.make.frozen.yogurt.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * Play opens cup selection after the AdMob interstitial; the sound button mutes and unmutes.
 */
public class MenuScene extends GameScene {

	Sprite play;
	TiledSprite sound;

	public void createMenuScene() {
		show("gfx/menu_bg.png", 0, 0, 100, 100);
		play = button(show("gfx/play.png", 30, 45, 40, 10));
		// tile 0 shows sound on, tile 1 off
		sound = button(new TiledSprite(82 * w, 2 * h, 15 * w, 9 * h,
				resources.getTiledRegion(160, 80, "gfx/sound.png", 2, 1), resources.vbom));
		attachChild(sound);
		createDialog();
	}

	@Override
	void onTap(Sprite button) {
		if (button == play) {
			resources.activity.admobInterstitial();
			SceneManager.getInstance().createCupSelectionScene();
			return;
		}
		// mute is the state after this tap: when sound was on, 1 is stored, the music pauses and
		// the tile becomes 1.
		boolean mute = !SoundClass.getInstance().isMuted();
		resources.activity.getEditor().putInt("soundInfo", mute ? 1 : 0).commit();
		if (mute) {
			SoundClass.getInstance().theme_music.pause();
		} else {
			SoundClass.getInstance().theme_music.play();
		}
		sound.setCurrentTileIndex(mute ? 1 : 0);
	}

	@Override
	void onYes() {
		resources.activity.finish();
	}
}
