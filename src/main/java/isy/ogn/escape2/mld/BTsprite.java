/*
 * Static-image counterpart of the animated button, with the same touch test, press animation and
 * press/release pairing through the scene's lastbt field.
 */
package isy.ogn.escape2.mld;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class BTsprite extends Sprite {

	private KeyListenScene scene;
	
    public BTsprite(float pX, float pY, ITextureRegion pTextureRegion, KeyListenScene psc) {
		super(pX, pY, pTextureRegion, psc.getBaseActivity().getVertexBufferObjectManager());
		scene = psc;
	}

	/**
	 * Clearing first restarts the pop if the sprite is touched again mid-animation; the modifier
	 * then grows the scale from 0.8 to 1.0 over 0.2 seconds.
	 */
	public void touch() {
    	this.clearEntityModifiers();
    	registerEntityModifier(new ScaleModifier(0.2f, 0.8f, 1.0f));
    }

    public void scReset() {
    	this.clearEntityModifiers();
    	setScale(1.0f);
    }

    public boolean checkOneTouch() {
    	boolean ret = false; 
    	if(Col.hitcheck(scene, this) && isVisible()) {
    		touch();
    		ret = true;
    	}
    	return ret;
    }

    public boolean checkTouch() {
    	boolean ret = false; 
    	if(Col.hitcheck(scene, this) && isVisible() && this.getAlpha() == 1) {
    		touch();
    		scene.lastbt = this;
    		ret = true;
    	}
    	return ret;
    }

    /**
     * True only when the point is over this sprite and it was the last button pressed, so a
     * release over a different button fails.
     */
    public boolean checkRelease() {
    	boolean ret = false; 
    	if(Col.hitcheck(scene, this) && scene.lastbt == this) {
    		ret = true;
    	}
    	return ret;
    }

}
