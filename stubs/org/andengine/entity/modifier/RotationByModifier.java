/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs for its duration; nothing is drawn, so no rotation is kept. */
public class RotationByModifier extends EntityModifier {
	public RotationByModifier(final float pDuration, final float pRotation) {
		super(pDuration, null);
	}

	@Override
	protected void onSetProgress(final IEntity pItem, final float pProgress) {
	}
}
