/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

/** Entities drawn behind the scene. */
public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) { mParallaxEntities.add(pParallaxEntity); }
	public ArrayList<ParallaxEntity> getParallaxEntities() { return mParallaxEntities; }
	/**
	 * The value is dropped here; AndEngine keeps it to shift each entity by its factor when
	 * drawing.
	 */
	public void setParallaxValue(final float pParallaxValue) { }

	public static class ParallaxEntity {
		final IEntity mEntity;

		public ParallaxEntity(final float pParallaxFactor, final IEntity pEntity) {
			mEntity = pEntity;
		}

		public IEntity getEntity() { return mEntity; }
	}
}
