/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.music;

/** The type of the game's shared BGM; nothing in the game creates one, so it plays nothing. */
public class Music {
	private float mVolume = 1;

	public void play() { }
	public void pause() { }
	public void stop() { }
	public void setLooping(final boolean pLooping) { }
	public float getVolume() { return mVolume; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }
}
