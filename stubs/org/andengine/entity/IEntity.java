/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public interface IEntity extends IUpdateHandler {
	IEntity getParent();
	void setParent(IEntity pEntity);
	boolean hasParent();
	void attachChild(IEntity pEntity) throws IllegalStateException;
	boolean detachChild(IEntity pEntity);
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void sortChildren();
	int getZIndex();
	void setZIndex(int pZIndex);
	float getX();
	float getY();
	void setX(float pX);
	void setY(float pY);
	void setPosition(float pX, float pY);
	void setPosition(IEntity pOtherEntity);
	boolean isVisible();
	void setVisible(boolean pVisible);
	void setColor(float pRed, float pGreen, float pBlue);
	void setColor(Color pColor);
	float getAlpha();
	void setAlpha(float pAlpha);
	void setScale(float pScale);
	void setRotation(float pRotation);
	void registerEntityModifier(IEntityModifier pEntityModifier);
	void clearEntityModifiers();
	void registerUpdateHandler(IUpdateHandler pUpdateHandler);
}
