/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene graph: position, alpha, visibility, z-order,
 * children, entity modifiers and update handlers. One onUpdate is one frame for this subtree.
 */
public class Entity implements IEntity {
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private float mX, mY;
	private int mZIndex;
	private boolean mVisible = true;
	private float mAlpha = 1;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override public IEntity getParent() { return mParent; }
	@Override public void setParent(final IEntity pEntity) { mParent = pEntity; }
	@Override public boolean hasParent() { return mParent != null; }

	@Override
	public void attachChild(final IEntity pEntity) throws IllegalStateException {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent: '" + pEntity.getParent() + "'");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	@Override public int getChildCount() { return mChildren.size(); }
	@Override public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	@Override
	public void sortChildren() {
		Collections.sort(mChildren, new Comparator<IEntity>() {
			@Override
			public int compare(final IEntity a, final IEntity b) {
				return Integer.compare(a.getZIndex(), b.getZIndex());
			}
		});
	}

	@Override public int getZIndex() { return mZIndex; }
	@Override public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }
	@Override public float getX() { return mX; }
	@Override public float getY() { return mY; }
	@Override public void setX(final float pX) { mX = pX; }
	@Override public void setY(final float pY) { mY = pY; }
	@Override public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	@Override public void setPosition(final IEntity pOtherEntity) { setPosition(pOtherEntity.getX(), pOtherEntity.getY()); }
	@Override public boolean isVisible() { return mVisible; }
	@Override public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	/**
	 * setColor, setScale and setRotation keep nothing in this stub, unlike AndEngine, where the
	 * entity stores its colour, scale and rotation.
	 */
	@Override public void setColor(final float pRed, final float pGreen, final float pBlue) { }
	@Override public void setColor(final Color pColor) { }
	@Override public float getAlpha() { return mAlpha; }
	@Override public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	@Override public void setScale(final float pScale) { }
	@Override public void setRotation(final float pRotation) { }
	@Override public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	@Override public void clearEntityModifiers() { mEntityModifiers.clear(); }
	@Override public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * reset does nothing in this stub, unlike AndEngine, where it restores the entity's initial
	 * state and resets its modifiers and children.
	 */
	@Override
	public void reset() {
	}

	/** Update handlers, then entity modifiers (a finished one is dropped), then the children; each over a copy, since callbacks may change the tree. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
