/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();
	float getHeight();
	/** The asset the region was loaded from (stand-in only: the run command prints it). */
	String getAssetPath();
}
