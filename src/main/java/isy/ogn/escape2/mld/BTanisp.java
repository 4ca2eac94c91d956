/*
 * Animated button sprite that checks whether the scene's current touch point lies on it and plays
 * a scale pop from 0.8 to 1.0 when hit. It uses the scene's lastbt field so that a release only
 * counts on the button that took the press.
 */
package isy.ogn.escape2.mld;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BTanisp extends AnimatedSprite {

	private KeyListenScene scene;
	
    public BTanisp(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, KeyListenScene psc) {
		super(pX, pY, pTiledTextureRegion, psc.getBaseActivity().getVertexBufferObjectManager());
		scene = psc;
	}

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

    /**
     * Unlike checkOneTouch, this needs alpha exactly 1 and stores this sprite as scene.lastbt,
     * which checkRelease later compares against.
     */
    public boolean checkTouch() {
    	boolean ret = false; 
    	if(Col.hitcheck(scene, this) && isVisible() && this.getAlpha() == 1) {
    		touch();
    		scene.lastbt = this;
    		ret = true;
    	}
    	return ret;
    }

    public boolean checkRelease() {
    	boolean ret = false; 
    	if(Col.hitcheck(scene, this) && scene.lastbt == this) {
    		ret = true;
    	}
    	return ret;
    }

}
