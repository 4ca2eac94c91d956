/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.util.color;

public class Color {
	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}
