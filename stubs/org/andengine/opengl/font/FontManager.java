/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.font;

import java.util.ArrayList;

/** Keeps the loaded fonts. */
public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	public void loadFont(final Font pFont) {
		if (!mFontsManaged.contains(pFont)) {
			mFontsManaged.add(pFont);
		}
	}
}
