/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture.region;

/** Tiles of equal size, row by row; its own size is one tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	@Override public int getTileCount() { return mTextureRegions.length; }
	@Override public ITextureRegion getTextureRegion(final int pTileIndex) { return mTextureRegions[pTileIndex]; }
	@Override public float getWidth() { return mTextureRegions[0].getWidth(); }
	@Override public float getHeight() { return mTextureRegions[0].getHeight(); }
	@Override public String getAssetPath() { return mTextureRegions[0].getAssetPath(); }
}
