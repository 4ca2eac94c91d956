/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	float getWidth();
	float getHeight();
	ITexture getTexture();
	/** The asset the region was loaded from (stand-in only: the run command prints it). */
	String getAssetPath();
}
