/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite showing one tile of a tiled region; animate steps through tiles by their durations in ms. */
public class AnimatedSprite extends Sprite {
	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int mFirstTileIndex, mLastTileIndex;
	private boolean mLoop, mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public ITiledTextureRegion getTiledTextureRegion() { return mTiledTextureRegion; }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }

	/**
	 * The range check is this stub's own; AndEngine's tiled sprites take any index without
	 * checking it.
	 */
	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= mTiledTextureRegion.getTileCount()) {
			throw new IllegalArgumentException("No tile " + pCurrentTileIndex);
		}
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLastTileIndex = pLastTileIndex;
		mLoop = pLoop;
		mAnimationSeconds = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = pFirstTileIndex;
	}

	public boolean isAnimationRunning() { return mAnimationRunning; }

	public void stopAnimation() { mAnimationRunning = false; }

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			long total = 0;
			for (final long d : mFrameDurations) {
				total += d;
			}
			mAnimationSeconds += pSecondsElapsed;
			long ms = (long) (mAnimationSeconds * 1000);
			if (ms >= total && !mLoop) {
				mAnimationRunning = false;
				mCurrentTileIndex = mLastTileIndex;
			} else {
				ms %= total;
				int frame = 0;
				while (ms >= mFrameDurations[frame]) {
					ms -= mFrameDurations[frame++];
				}
				mCurrentTileIndex = mFirstTileIndex + frame;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
