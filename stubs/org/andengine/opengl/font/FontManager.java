/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.font;

/** There is no GPU memory to fill: fonts load nothing. */
public class FontManager {
}
