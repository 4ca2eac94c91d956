/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/** Owns the SoundPool that every Sound plays through. */
public class SoundManager {
	private final SoundPool mSoundPool;

	@SuppressWarnings("deprecation")
	public SoundManager() {
		mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	}

	public SoundPool getSoundPool() { return mSoundPool; }
}
