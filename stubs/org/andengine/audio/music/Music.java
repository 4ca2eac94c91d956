/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {
	private final MediaPlayer mMediaPlayer;
	private float mVolume = 1;

	public Music(final MusicManager pMusicManager, final MediaPlayer pMediaPlayer) {
		mMediaPlayer = pMediaPlayer;
		pMusicManager.add(this);
	}

	public void play() { mMediaPlayer.start(); }
	public void pause() { mMediaPlayer.pause(); }
	public void stop() { mMediaPlayer.stop(); }
	public void release() { mMediaPlayer.release(); }
	public void setLooping(final boolean pLooping) { mMediaPlayer.setLooping(pLooping); }
	public float getVolume() { return mVolume; }

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
		mMediaPlayer.setVolume(pVolume, pVolume);
	}
}
