/*
 * Rectangle hit tests: the scene's touch point against a sprite, adjusted for camera scroll and
 * for sprites attached to the HUD, plus two overlap tests between hina and another sprite using
 * inset margins.
 */
package isy.ogn.escape2.mld;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class Col {
	public static boolean hitcheck(KeyListenScene sc, Sprite s) {
		float coffx = sc.mycam.getCenterX()-400.0f;
		float tcoffx = coffx;
		float coffy = sc.mycam.getCenterY()-240.0f;
		float tcoffy = coffy;
		POS p = sc.pos;

		// For a world sprite, the camera offset is added to both sides and cancels out; for a HUD
		// child, it is taken off the touch point. Example: a camera center of (600,240) gives an
		// offset of 200, so a HUD sprite at x 100 with width 50 is hit for touch x strictly
		// between 300 and 350.
		if(sc.myhud != null) {
			for(int i = 0; i < sc.myhud.getChildCount(); i++) {
				if(sc.myhud.getChildByIndex(i).equals(s)) {
					coffx = 0;
					tcoffx *= -1f;
					coffy = 0;
					tcoffy *= -1f;
					break;
				}
			}
		}
		
		if(
			p.x+tcoffx > s.getX()+coffx && 
			p.x+tcoffx < s.getX()+s.getWidth()+coffx &&
			p.y+tcoffy > s.getY()+coffy &&
			p.y+tcoffy < s.getY()+s.getHeight()+coffy
		) {
			return true;
		} else return false;
	}
	static boolean hitcheck(KeyListenScene sc, AnimatedSprite s) {
		float coffx = sc.mycam.getCenterX()-400.0f;
		float tcoffx = coffx;
		float coffy = sc.mycam.getCenterY()-240.0f;
		float tcoffy = coffy;
		POS p = sc.pos;

		if(sc.myhud != null) {
			for(int i = 0; i < sc.myhud.getChildCount(); i++) {
				if(sc.myhud.getChildByIndex(i).equals(s)) {
					coffx = 0;
					tcoffx *= -1f;
					coffy = 0;
					tcoffy *= -1f;
					break;
				}
			}
		}
		
		if(
			p.x+tcoffx > s.getX()+coffx && 
			p.x+tcoffx < s.getX()+s.getWidth()+coffx &&
			p.y+tcoffy > s.getY()+coffy &&
			p.y+tcoffy < s.getY()+s.getHeight()+coffy
		) {
			return true;
		} else return false;
	}
	static boolean hinaUnder_hitcheck(Sprite hina, Sprite s) {
		// The horizontal test ignores 60 pixels at each side of hina. Vertically, s must span the
		// strip 14 to 15 pixels above hina's bottom edge.
		int sx = 60;
		if(hina.getX() + hina.getWidth() - sx > s.getX() &&
				hina.getX() + sx < s.getX() + s.getWidth() &&
				hina.getY() + hina.getHeight() - 15 > s.getY() &&
				hina.getY() + hina.getHeight() - 14 < s.getY() + s.getHeight()) return true;
		else return false;
	}
	static boolean hinaCenter_hitcheck(Sprite hina, Sprite s) {
		int sx = 40;
		if(hina.getX() + hina.getWidth() - sx > s.getX() &&
				hina.getX() + sx < s.getX() + s.getWidth() &&
				hina.getY() + hina.getHeight() - sx > s.getY() &&
				hina.getY() + sx < s.getY() + s.getHeight()) return true;
		else return false;
	}
}
