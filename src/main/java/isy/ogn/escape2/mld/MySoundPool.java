/*
 * Holds an Android SoundPool so it can be released later.
 */
package isy.ogn.escape2.mld;

import android.media.SoundPool;

public class MySoundPool {
	private final SoundPool soundPool;

	public MySoundPool(SoundPool soundPool) {
		this.soundPool = soundPool;
	}

	public void release() {
		soundPool.release();
	}
}
