/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final float mWidth, mHeight;
	private final String mAssetPath;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight, final String pAssetPath) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
		mAssetPath = pAssetPath;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }
	@Override public ITexture getTexture() { return mTexture; }
	@Override public String getAssetPath() { return mAssetPath; }
}
