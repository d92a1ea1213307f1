/*
 * The single instance's five Music fields stay null until load_game_sound runs, which needs
 * ResourceManager's engine and activity set. Each sound is read from mfx/<name>.ogg. A failing
 * asset throws at once and leaves the later fields unset.
 */
package com.norrerel.make.frozen.yogurt.scene;

import java.io.IOException;

import com.norrerel.make.frozen.yogurt.manager.ResourceManager;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;

/**
 * Eager singleton holding the five sounds, loaded after prepareManager.
 */
public class SoundClass {

	private static final SoundClass INSTANCE = new SoundClass();

	public Music theme_music, camera_sound, eat_sound, waterSound, clockSound;

	public static SoundClass getInstance() {
		return INSTANCE;
	}

	public void load_game_sound() throws IOException {
		theme_music = load("theme");
		camera_sound = load("camera");
		eat_sound = load("eat");
		waterSound = load("water");
		clockSound = load("clock");
	}

	private Music load(String name) throws IOException {
		return MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine
				.getMusicManager(), ResourceManager.getInstance().activity, "mfx/" + name + ".ogg");
	}

	// soundInfo 1 means muted, as Game writes it
	public boolean isMuted() {
		// Read from preferences on every call, so MenuScene's commit shows at once; a missing key
		// counts as unmuted.
		return ResourceManager.getInstance().activity.getSharedPreferences()
				.getInt("soundInfo", 0) == 1;
	}
}
