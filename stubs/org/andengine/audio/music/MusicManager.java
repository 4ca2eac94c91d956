/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.music;

/** Nothing in the game creates a Music, so there is none to release. */
public class MusicManager {
	public void releaseAll() { }
}
