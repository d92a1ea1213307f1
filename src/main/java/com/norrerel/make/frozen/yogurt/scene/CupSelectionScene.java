/*
 * Draws the cup background and three tappable cups; a tap records the tapped cup's tile index and
 * opens flavour selection, so createCupSelectionScene must run first to build the sprites and
 * dialog.
 */
package com.norrerel.make.frozen.yogurt.scene;

import com.norrerel.make.frozen.yogurt.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * Three cups; the one tapped is kept in cup.
 */
public class CupSelectionScene extends GameScene {

	public int cup;
	TiledSprite[] cups;

	public void createCupSelectionScene() {
		show("gfx/cup_bg.png", 0, 0, 100, 100);
		cups = row("gfx/cups.png", 40, 15);
		createDialog();
	}

	@Override
	void onTap(Sprite button) {
		cup = ((TiledSprite) button).getCurrentTileIndex();
		SceneManager.getInstance().createFlavorSelectionScene();
	}
}
