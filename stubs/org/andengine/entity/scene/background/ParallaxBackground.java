/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

/** Entities drawn behind the scene, each shifted by -(parallax value x its factor). */
public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	private float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) { mParallaxEntities.add(pParallaxEntity); }
	public ArrayList<ParallaxEntity> getParallaxEntities() { return mParallaxEntities; }
	public float getParallaxValue() { return mParallaxValue; }
	public void setParallaxValue(final float pParallaxValue) { mParallaxValue = pParallaxValue; }

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final IEntity mEntity;

		public ParallaxEntity(final float pParallaxFactor, final IEntity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}

		public float getParallaxFactor() { return mParallaxFactor; }
		public IEntity getEntity() { return mEntity; }
	}
}
