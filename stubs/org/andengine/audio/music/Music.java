// Stand-in for AndEngine's Music: state only; no sound is put out.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying, mLooping;

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
	public void seekTo(int pMilliseconds) { }
	public void setVolume(float pVolume) { }
	public boolean isLooping() { return mLooping; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
