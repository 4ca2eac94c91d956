/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager {
	private final ArrayList<Music> mMusicsManaged = new ArrayList<Music>();

	void add(final Music pMusic) { mMusicsManaged.add(pMusic); }

	public void releaseAll() {
		for (final Music music : mMusicsManaged) {
			music.release();
		}
		mMusicsManaged.clear();
	}
}
