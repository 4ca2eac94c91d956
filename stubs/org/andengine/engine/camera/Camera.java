/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;

/** The part of the scene on screen; it follows its chase entity's centre and owns the HUD. */
public class Camera implements IUpdateHandler {
	protected float mXMin, mXMax, mYMin, mYMax;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getWidth() { return mXMax - mXMin; }
	public float getHeight() { return mYMax - mYMin; }
	public float getCenterX() { return (mXMin + mXMax) / 2; }
	public float getCenterY() { return (mYMin + mYMax) / 2; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		final float dX = pCenterX - getCenterX();
		final float dY = pCenterY - getCenterY();
		set(mXMin + dX, mYMin + dY, mXMax + dX, mYMax + dY);
	}

	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

	/**
	 * The centre is the entity's own x and y plus half its size, with no parent offset or scale,
	 * unlike AndEngine, which centres on the entity's scene coordinates.
	 */
	public void updateChaseEntity() {
		if (mChaseEntity != null) {
			float x = mChaseEntity.getX(), y = mChaseEntity.getY();
			if (mChaseEntity instanceof RectangularShape) {
				x += ((RectangularShape) mChaseEntity).getWidth() / 2;
				y += ((RectangularShape) mChaseEntity).getHeight() / 2;
			}
			setCenter(x, y);
		}
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		updateChaseEntity();
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}
}
