/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;
	private final String mAssetPath;

	public TextureRegion(final float pWidth, final float pHeight, final String pAssetPath) {
		mWidth = pWidth;
		mHeight = pHeight;
		mAssetPath = pAssetPath;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }
	@Override public String getAssetPath() { return mAssetPath; }
}
