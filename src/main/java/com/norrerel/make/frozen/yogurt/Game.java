/*
 * Runs the game as an AndEngine activity with a fixed 480 by 800 portrait camera. It prepares the
 * shared resource manager and sounds, shows a splash scene, and swaps to the menu after four
 * seconds. A "soundInfo" preference is reset to 0 each time resources are created, and it decides
 * whether music resumes and whether the eat sound plays. A back press shows a StartApp ad and
 * opens the current scene's dialog through SceneManager. Over the engine view it hosts an AdMob
 * banner and an eating image that loses a round bite wherever it is touched.
 */
package com.norrerel.make.frozen.yogurt;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.make.frozen.yogurt.manager.ResourceManager;
import com.norrerel.make.frozen.yogurt.manager.SceneManager;
import com.norrerel.make.frozen.yogurt.scene.SoundClass;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class Game extends BaseGameActivity implements View.OnTouchListener {

	private static Game instance;
	private SharedPreferences saveData;
	private SharedPreferences.Editor editData;
	public StartAppAd startAppAds;
	/**
	 * This ad instance serves the back key and showStartApp and is separate from the public
	 * startAppAds field.
	 */
	private StartAppAd startAppAd = new StartAppAd(Game.this);

	public InterstitialAd adMobInterstitial;
	AdView adViewAdMobBanner;
	public RelativeLayout adStartApp;
	public RelativeLayout adViewAdMobBannerLayout;

	public Camera camera;

	public SmoothCamera m_Camera;
	public int screenHeight;
	public int screenWidth;
	public HUD hud = new HUD();

	public static Game getGameInstance() {
		return instance;
	}

	public Boolean isClose = false;

	@Override
	public EngineOptions onCreateEngineOptions() {
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		// Screen size has to be set before setEngineAndCamera, which sizes the camera from
		// screenWidth and screenHeight.
		initializeVariable();
		return setEngineAndCamera();
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		ResourceManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		saveData();
		SoundClass.getInstance().load_game_sound();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	private void initializeVariable() {
		ResourceManager.getInstance().activity = this;
		screenWidth = 480;
		screenHeight = 800;

	}

	private EngineOptions setEngineAndCamera() {
		// The camera covers 480 by 800 units from the origin; 10, 10 and 1 are SmoothCamera's
		// maximum x velocity, y velocity and zoom-factor change.
		m_Camera = new SmoothCamera(0, 0, screenWidth, screenHeight, 10, 10,
				1f);
		// Full screen, fixed portrait, and stretched to the display by FillResolutionPolicy, so
		// the camera's aspect ratio is not kept.
		EngineOptions engineoptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				this.m_Camera);
		engineoptions.getAudioOptions().setNeedsMusic(true);
		engineoptions.getAudioOptions().setNeedsSound(true);
		engineoptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineoptions.getRenderOptions().setDithering(true);
		return engineoptions;
	}

	/**
	 * Writes soundInfo as 0 on every resource creation, so each launch starts with sound on, since
	 * only the value 1 means off; the Editor is kept for getEditor.
	 */
	private void saveData() {
		saveData = getSharedPreferences("Data", MODE_PRIVATE);
		editData = saveData.edit();
		editData.putInt("soundInfo", 0);
		editData.commit();

	}

	public SharedPreferences getSharedPreferences() {
		return saveData;
	}

	public SharedPreferences.Editor getEditor() {
		return editData;
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The HUD is attached to the camera rather than to a scene, so it stays across scene
		// changes.
		m_Camera.setHUD(hud);
		SceneMgr().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Fires once after 4 seconds, removes itself from the engine and replaces the splash with
		// the menu scene.
		mEngine.registerUpdateHandler(new TimerHandler(4f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						SceneMgr().createMenuScene();
					}
				}));

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();

		// Any stored value other than 1 counts as sound on; with the 0 written by saveData,
		// resuming restarts the looping theme at 0.99 under a music master volume of 0.1.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			getEngine().getSoundManager().setMasterVolume(0.99f);
			getEngine().getMusicManager().setMasterVolume(0.1f);
			SoundClass.getInstance().theme_music.setVolume(0.99f);
			SoundClass.getInstance().theme_music.play();
			SoundClass.getInstance().theme_music.setLooping(true);
		}

	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		// Each effect is paused only if it is playing, so stopped sounds are left alone.
		if (SoundClass.getInstance().theme_music.isPlaying())
			SoundClass.getInstance().theme_music.pause();

		if (SoundClass.getInstance().camera_sound.isPlaying())
			SoundClass.getInstance().camera_sound.pause();

		if (SoundClass.getInstance().eat_sound.isPlaying())
			SoundClass.getInstance().eat_sound.pause();

		if (SoundClass.getInstance().waterSound.isPlaying())
			SoundClass.getInstance().waterSound.pause();

		if (SoundClass.getInstance().clockSound.isPlaying())
			SoundClass.getInstance().clockSound.pause();

	}

	/**
	 * Empty, so the activity is not finished here; back key handling is done in onKeyDown.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press shows a StartApp ad, then opens the dialog of the current scene if it
		// is one of the four tracked scenes; any other scene gets only the ad.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startAppAd.onBackPressed();
			showStartApp();
			try {
				// currentScene is null until the first setScene call, and a getter can return null
				// before its scene is created, which equals treats as no match.
				if (SceneMgr().getCurrentScene() != null) {
					if (SceneMgr().getCurrentScene().equals(
							SceneMgr().getMenuSceneInstance())) {
						SceneMgr().getMenuSceneInstance().appearDialog();
					} else if (SceneMgr().getCurrentScene().equals(
							SceneMgr().getCupSelectionSceneInstance())) {
						SceneMgr().getCupSelectionSceneInstance()
								.appearDialog();
					} else if (SceneMgr().getCurrentScene().equals(
							SceneMgr().getFlavorSelectionSceneInstance())) {
						SceneMgr().getFlavorSelectionSceneInstance()
								.appearDialog();
					} else if (SceneMgr().getCurrentScene().equals(
							SceneMgr().getDecoratingInstance())) {
						SceneMgr().getDecoratingInstance().appearDialog();
					}

				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		// Returns false for every key, reporting it as unhandled.
		return false;

	}

	/**
	 * Converts a percentage of the screen to units: "w" picks the width and any other string the
	 * height, e.g. getSize("w", 25) = 25 / 100 * 480 = 120 and getSize("h", 10) = 10 / 100 * 800 =
	 * 80.
	 */
	public float getSize(String criteria, float percent) {
		float percentsize = 0;
		if (criteria.equals("w")) {
			percentsize = percent / 100 * screenWidth;
		} else {
			percentsize = percent / 100 * screenHeight;
		}
		return percentsize;
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}

	@Override
	protected void onSetContentView() {
		super.setContentView(R.layout.eatingxml);
		// The render surface is taken from the custom layout so the banner can sit in the same
		// layout; ads are set up before the renderer is attached.
		mRenderSurfaceView = findViewById(R.id.xmllayoutRenderSurfaceView);
		loadAdMobLatest();
		mRenderSurfaceView.setRenderer(mEngine, this);

	}

	RelativeLayout layout;
	public ImageView img;

	/**
	 * Runs on the UI thread because it touches views; it decodes EatingFolder/image_to_eat.png
	 * from external storage into bit, makes the image visible and starts listening for touches.
	 */
	public void show_eating_xml() {

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				layout = findViewById(R.id.layout);
				img = findViewById(R.id.imagetoeat);
				bit = BitmapFactory.decodeFile(Environment
						.getExternalStorageDirectory()
						+ "/EatingFolder/" + "image_to_eat.png");
				if (img.getVisibility() == View.INVISIBLE) {
					img.setVisibility(View.VISIBLE);
				}
				img.setImageBitmap(bit);
				touch_reg();

			}
		});

	}

	public void touch_reg() {

		img.setOnTouchListener(this);

	}

	/**
	 * bit holds the current eating image, which each touch replaces with a copy that has one more
	 * hole.
	 */
	Bitmap bit, bit2;

	@Override
	public boolean onTouch(View v, final MotionEvent event) {
		// Every touch event, moves included, cuts a new hole and shows the result, so dragging
		// leaves a trail of bites.
		img.setImageBitmap(getBitmapWithHole(bit, event.getX(), event.getY()));
		Debug.e("out" +screenHeight + "Y point" + event.getY());
		// The eat sound plays only for touches strictly inside x 90 to 390 and y 169 to 300 in
		// view coordinates, and only when soundInfo is not 1; seekTo(0) restarts it on each event.
		if(event.getY() > 169 && event.getY() < 300 && event.getX() > 90 && event.getX() < 390){
			Debug.e("in");
			if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1){
				SoundClass.getInstance().eat_sound.seekTo(0);
				SoundClass.getInstance().eat_sound.play();
			}
		}
		// Returning true consumes the event so the view keeps getting the rest of the gesture.
		return true;
	}

	public Bitmap getBitmapWithHole(Bitmap bitmap, float x, float y) {
		Bitmap outlineBitmap; // this creates the new empty bitmap
		// The result starts as a fully transparent ARGB_8888 bitmap sized from bit.
		outlineBitmap = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outlineBitmap);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAntiAlias(false);
		// The radius-30 circle is drawn opaque with the default paint and becomes the destination
		// that SRC_OUT tests against.
		canvas.drawCircle(x, y, 30, paint);
		// keep only the part of the image outside the drawn circle
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		// Storing the result back in bit makes the next call cut into the image that already has
		// bites.
		bit = outlineBitmap;
		return outlineBitmap;
	}

	public void invisible_img() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (img.getVisibility() == View.VISIBLE) {
					img.setVisibility(View.INVISIBLE);
				}
				// Removing the listener keeps touches from biting the hidden image.
				img.setOnTouchListener(null);
			}
		});

	}

	public void setVisibleInvisibleToImageView(final int visibility) {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				img.setVisibility(visibility);
			}
		});

	}

	public void showStartApp() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				startAppAd.loadAd();

			}
		});
	}

	/**
	 * The banner is added to lay_admob_banner and requested immediately.
	 */
	private void loadAdMobLatest() {
		this.adViewAdMobBanner = new AdView(this);

		this.adViewAdMobBanner.setBackgroundColor(Color.TRANSPARENT);
		this.adViewAdMobBanner.setAdSize(AdSize.SMART_BANNER);
		this.adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id));
		RelativeLayout adViewAdMobBannerLayout = this
				.findViewById(R.id.lay_admob_banner);
		adViewAdMobBannerLayout.addView(this.adViewAdMobBanner);

		this.adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

		// The interstitial is only created here; loading happens in admobInterstitial.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_intersial_id));

	}

	public void admobInterstitial() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// When no interstitial is loaded yet, a load is requested before show is called.
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				} else {
					adMobInterstitial.loadAd(new AdRequest.Builder().build());
					adMobInterstitial.show();
				}

			}
		});
	}
}
