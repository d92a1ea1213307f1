/*
 * Robolectric tests that play the Game activity through its scenes on the classes under stubs, so
 * nothing is drawn or heard and no ad network is reached. Time moves only in idle, which runs the
 * main looper the stubbed Engine ticks on. Taps reach the render view as down and up events. The
 * tests check scene types, Music flags, sprite visibility and the eating ImageView.
 */
package com.norrerel.make.frozen.yogurt.scene;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.norrerel.make.frozen.yogurt.Game;
import com.norrerel.make.frozen.yogurt.R;
import com.norrerel.make.frozen.yogurt.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final SoundClass sounds = SoundClass.getInstance();
	/**
	 * get() returns the activity before any lifecycle call, which lets start write preferences
	 * ahead of onCreate.
	 */
	private final ActivityController<Game> controller = Robolectric.buildActivity(Game.class);
	private Game game;

	@Before
	public void start() {
		// Game must undo a mute left from before
		controller.get().getSharedPreferences("Data", 0).edit().putInt("soundInfo", 1).commit();
		game = controller.setup().get();
	}

	/**
	 * Advances the main looper's clock by millis, running each 16 ms Engine tick and each delayed
	 * post that falls due, then returns the current scene; idle(0) runs only what is already due.
	 */
	private Object idle(long millis) {
		shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(millis));
		return game.getEngine().getScene();
	}

	private void touch(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	// near the sprite's corner, in the view's units
	private void tap(Sprite sprite) {
		View view = game.findViewById(R.id.xmllayoutRenderSurfaceView);
		// Maps camera units to view pixels for a 480x800 camera, which Engine's onTouch reverses;
		// e.g. a sprite at x 144 in a 960-pixel-wide view is touched at 146 * 960 / 480 = 292,
		// read back as 146.
		touch(view, (sprite.getX() + 2) * view.getWidth() / 480, (sprite.getY() + 2) * view.getHeight() / 800);
	}

	private void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

	private FlavorSelectionScene flavors() {
		tap(((MenuScene) idle(4000)).play);
		tap(((CupSelectionScene) idle(0)).cups[2]);
		return (FlavorSelectionScene) idle(0);
	}

	// water and clock sound unless muted
	private DecoratingScene photo() {
		tap(flavors().flavors[1]);
		assertEquals(!sounds.isMuted(), sounds.waterSound.isPlaying());
		// 1000 ms covers the pour: four frames at 200 ms end it near 0.8 s, when the clock sound
		// starts.
		idle(1000);
		assertEquals(!sounds.isMuted(), sounds.clockSound.isPlaying());
		// The 2 s timer starts near 0.8 s, so it fires by about 2.8 s, inside the 3 s idled so
		// far.
		DecoratingScene decorating = (DecoratingScene) idle(2000);
		tap(decorating.photo);
		return decorating;
	}

	private Bitmap shown() {
		return ((BitmapDrawable) game.img.getDrawable()).getBitmap();
	}

	private int id(TiledTextureRegion region, int tile) {
		return ((TexturePackerTextureRegion) region.getTextureRegion(tile)).getId();
	}

	@Test
	public void startMenuAndPause() {
		back();
		// Still the splash at 3.9 s, and the mute written in start has been undone.
		assertTrue(idle(3900) instanceof SplashScene && !sounds.isMuted());
		assertTrue(((ViewGroup) game.findViewById(R.id.lay_admob_banner)).getChildAt(0) instanceof AdView);
		MenuScene menu = (MenuScene) idle(100);
		assertTrue(sounds.theme_music.isPlaying() && sounds.theme_music.isLooping());
		tap(menu.sound);
		assertTrue(sounds.isMuted() && !sounds.theme_music.isPlaying() && menu.sound.getCurrentTileIndex() == 1);
		tap(menu.sound);
		assertTrue(!sounds.isMuted() && sounds.theme_music.isPlaying() && menu.sound.getCurrentTileIndex() == 0);
		// The stubbed InterstitialAd counts itself loaded after loadAd and unloaded after show, so
		// the next assertion expects play to have shown it.
		game.adMobInterstitial.loadAd(null);
		tap(menu.play);
		assertTrue(!game.adMobInterstitial.isLoaded() && idle(0) instanceof CupSelectionScene);
		sounds.eat_sound.play();
		controller.pause();
		assertFalse(sounds.theme_music.isPlaying() || sounds.eat_sound.isPlaying());
	}

	@Test
	public void chosenCupIsFilledWithTheFirstFlavourTappedAndFrozen() {
		FlavorSelectionScene flavors = flavors();
		assertEquals(2, flavors.cupShown.getCurrentTileIndex());
		tap(flavors.flavors[1]);
		tap(flavors.flavors[2]);
		assertFalse(flavors.yogurt.isVisible());
		idle(1000);
		assertEquals(1, flavors.yogurt.getCurrentTileIndex());
		assertTrue(flavors.yogurt.isVisible() && !sounds.waterSound.isPlaying());
		assertTrue(idle(2000) instanceof DecoratingScene && !sounds.clockSound.isPlaying());
	}

	@Test
	public void animatedRegionTakesTheListedFramesOrTheFirstOnes() {
		ResourceManager resources = ResourceManager.getInstance();
		TiledTextureRegion listed = resources.getAnimatedRegion("gfx/", "gfx/machine.xml", new int[] { 2, 0 }, 0);
		TiledTextureRegion first = resources.getAnimatedRegion("gfx/", "gfx/machine.xml", null, 3);
		// A listed array picks those frames in order, here 2 then 0, and the last argument does
		// not limit them; with null, that count takes the first frames.
		assertTrue(listed.getTileCount() == 2 && id(listed, 0) == 2 && id(listed, 1) == 0);
		assertTrue(first.getTileCount() == 3 && id(first, 2) == 2);
	}

	@Test
	public void toppingsGoOnAndOffAndThePhotoIsEatenOverTheCup() {
		DecoratingScene decorating = photo();
		Bitmap photo = shown();
		assertTrue(sounds.camera_sound.isPlaying() && game.img.getVisibility() == View.VISIBLE);
		assertTrue(photo.getWidth() == 480 && photo.getHeight() == 400);
		tap(decorating.toppingButtons[1]);
		assertTrue(decorating.toppings[1].isVisible() && !decorating.toppings[0].isVisible());
		tap(decorating.toppingButtons[1]);
		assertFalse(decorating.toppings[1].isVisible());
		// A touch near the view's corner is expected to miss and leave eat_sound silent, while
		// 200,200 is expected to bite.
		touch(game.img, 50, 50);
		assertFalse(sounds.eat_sound.isPlaying());
		touch(game.img, 200, 200);
		assertTrue(sounds.eat_sound.isPlaying() && shown() != photo && shown().getHeight() == 400);
	}

	@Test
	public void mutedBackDialogsCloseOnNoAndLeaveOnYes() {
		tap(((MenuScene) idle(4000)).sound);
		controller.pause().resume();
		DecoratingScene decorating = photo();
		back();
		// The second back finds the dialog open and changes nothing; re-reading the overlay then
		// would find it hidden, and No would not bring it back.
		back();
		assertEquals(View.INVISIBLE, game.img.getVisibility());
		tap(decorating.no);
		assertEquals(View.VISIBLE, game.img.getVisibility());
		touch(game.img, 200, 200);
		Bitmap bitten = shown();
		assertFalse(sounds.camera_sound.isPlaying() || sounds.eat_sound.isPlaying() || sounds.theme_music.isPlaying());
		back();
		tap(decorating.yes);
		touch(game.img, 200, 200);
		// Yes puts the overlay away, so a touch no longer bites and the bitmap stays the same.
		assertTrue(game.img.getVisibility() == View.INVISIBLE && shown() == bitten);
		MenuScene menu = (MenuScene) idle(0);
		back();
		tap(menu.no);
		assertFalse(menu.box.isVisible() || game.isFinishing());
		back();
		tap(menu.yes);
		assertTrue(game.isFinishing());
	}

	// the README's start command
	@RunWith(RobolectricTestRunner.class)
	public static class Play {

		@Test
		public void play() {
			Game game = Robolectric.setupActivity(Game.class);
			// Prints the current scene's class name at each simulated second from 0 to 5, with no
			// assertions.
			for (int second = 0; second < 6; second++) {
				System.out.println(second + " s: " + game.getEngine().getScene().getClass().getSimpleName());
				shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(1));
			}
		}
	}
}
