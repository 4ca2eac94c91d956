/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture;

/** There is no GPU memory to fill: textures load and unload nothing. */
public class TextureManager {
}
