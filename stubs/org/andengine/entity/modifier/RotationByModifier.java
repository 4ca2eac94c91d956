/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationByModifier extends EntityModifier {
	private final float mRotation;
	private float mFromRotation;

	public RotationByModifier(final float pDuration, final float pRotation) {
		super(pDuration, null);
		mRotation = pRotation;
	}

	@Override
	protected void onModifierStarted(final IEntity pItem) {
		mFromRotation = pItem.getRotation();
	}

	@Override
	protected void onSetProgress(final IEntity pItem, final float pProgress) {
		pItem.setRotation(mFromRotation + mRotation * pProgress);
	}
}
