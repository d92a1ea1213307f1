package com.norrerel.make.frozen.yogurt.scene;

import java.io.File;

import android.os.Environment;
import android.view.View;

import com.norrerel.make.frozen.yogurt.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.util.ScreenCapture;

/**
 * The chosen cup and flavour; a topping button puts its topping on or takes it off, and Photo
 * saves the cup for Game's eating overlay.
 */
public class DecoratingScene extends GameScene implements
		ScreenCapture.IScreenCaptureCallback {

	final TiledSprite[] toppings = new TiledSprite[3];
	TiledSprite[] toppingButtons;
	Sprite photo;
	private final ScreenCapture capture = new ScreenCapture();
	private boolean eating;

	public void createDecorating() {
		SceneManager scenes = SceneManager.getInstance();
		show("gfx/decorating_bg.png", 0, 0, 100, 100);
		// in the top 480x400, which the photo keeps
		show("gfx/cups.png", scenes.getCupSelectionSceneInstance().cup, 25, 25, 50, 20);
		show("gfx/yogurt.png", scenes.getFlavorSelectionSceneInstance().flavor, 25, 15, 50, 10);
		for (int i = 0; i < toppings.length; i++) {
			toppings[i] = show("gfx/toppings.png", i, 29 + 15 * i, 11, 12, 6);
			toppings[i].setVisible(false);
		}
		toppingButtons = row("gfx/toppings.png", 60, 10);
		photo = button(show("gfx/photo.png", 30, 80, 40, 10));
		attachChild(capture);
		createDialog();
	}

	@Override
	void onTap(Sprite button) {
		if (button != photo) {
			TiledSprite topping = toppings[((TiledSprite) button).getCurrentTileIndex()];
			topping.setVisible(!topping.isVisible());
			return;
		}
		if (!SoundClass.getInstance().isMuted()) {
			SoundClass.getInstance().camera_sound.play();
		}
		File folder = new File(Environment.getExternalStorageDirectory(), "EatingFolder");
		folder.mkdirs();
		capture.capture(0, 0, 480, 400, folder + "/image_to_eat.png", this);
	}

	@Override
	public void onScreenCaptured(String pFilePath) {
		resources.activity.show_eating_xml();
	}

	// hides the eating overlay while the dialog is open; No shows it again, Yes puts it away
	@Override
	public void appearDialog() {
		if (!box.isVisible()) {
			eating = resources.activity.img != null
					&& resources.activity.img.getVisibility() == View.VISIBLE;
			if (eating) {
				resources.activity.setVisibleInvisibleToImageView(View.INVISIBLE);
			}
			showDialog(true);
		}
	}

	@Override
	void onYes() {
		if (eating) {
			resources.activity.invisible_img();
		}
		super.onYes();
	}

	@Override
	void onNo() {
		if (eating) {
			resources.activity.setVisibleInvisibleToImageView(View.VISIBLE);
		}
	}
}
