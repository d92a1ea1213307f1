package com.norrerel.make.frozen.yogurt.scene;

import com.norrerel.make.frozen.yogurt.manager.ResourceManager;
import com.norrerel.make.frozen.yogurt.manager.SceneManager;
import com.norrerel.make.frozen.yogurt.manager.SceneManager.SceneType;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Base of the scenes: art in percent of the screen, taps to onTap, and the back-key dialog.
 */
public class GameScene extends Scene implements Scene.IOnAreaTouchListener {

	final ResourceManager resources = ResourceManager.getInstance();
	final float w = resources.activity.getSize("w", 1);
	final float h = resources.activity.getSize("h", 1);
	Sprite box;
	Sprite yes;
	Sprite no;

	public GameScene() {
		setOnAreaTouchListener(this);
	}

	// the atlas, 480x800, covers every picture of the game
	Sprite show(String image, float x, float y, float width, float height) {
		Sprite sprite = new Sprite(x * w, y * h, width * w, height * h,
				resources.getSimpleRegion(480, 800, image), resources.vbom);
		attachChild(sprite);
		return sprite;
	}

	// one tile of a three-tile image
	TiledSprite show(String image, int tile, float x, float y, float width, float height) {
		TiledSprite sprite = new TiledSprite(x * w, y * h, width * w, height * h,
				resources.getTiledRegion(360, 120, image, 3, 1), resources.vbom);
		sprite.setCurrentTileIndex(tile);
		attachChild(sprite);
		return sprite;
	}

	<T extends Sprite> T button(T sprite) {
		registerTouchArea(sprite);
		return sprite;
	}

	// three buttons showing tiles 0, 1 and 2, so a button's tile tells which it is
	TiledSprite[] row(String image, float y, float height) {
		TiledSprite[] row = new TiledSprite[3];
		for (int i = 0; i < row.length; i++) {
			row[i] = button(show(image, i, 5 + 32 * i, y, 26, height));
		}
		return row;
	}

	void createDialog() {
		box = show("gfx/dialog.png", 10, 35, 80, 30);
		yes = button(show("gfx/yes.png", 15, 52, 30, 9));
		no = button(show("gfx/no.png", 55, 52, 30, 9));
		showDialog(false);
	}

	// opens the dialog once, however often back is pressed
	public void appearDialog() {
		showDialog(true);
	}

	void showDialog(boolean shown) {
		box.setVisible(shown);
		yes.setVisible(shown);
		no.setVisible(shown);
	}

	void onYes() {
		SceneManager.getInstance().setScene(SceneType.SCENE_MENU);
	}

	void onNo() {
	}

	void onTap(Sprite button) {
	}

	@Override
	public boolean onAreaTouched(TouchEvent pEvent, Sprite pArea, float pX, float pY) {
		// while the dialog is open, only Yes and No act
		if (!pEvent.isActionUp()) {
			return true;
		}
		if (!box.isVisible()) {
			onTap(pArea);
		} else if (pArea == yes) {
			showDialog(false);
			onYes();
		} else if (pArea == no) {
			showDialog(false);
			onNo();
		}
		return true;
	}
}
