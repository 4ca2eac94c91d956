/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Loads the asset through the SoundPool from its file descriptor; a missing asset throws IOException. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final AssetFileDescriptor afd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath);
		final int id = pSoundManager.getSoundPool().load(afd, 1);
		afd.close();
		return new Sound(pSoundManager, id);
	}
}
