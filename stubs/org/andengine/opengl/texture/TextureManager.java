/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.texture;

import java.util.HashSet;

/** Keeps the set of loaded textures (there is no GPU memory to fill). */
public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public void loadTexture(final ITexture pTexture) { mTexturesLoaded.add(pTexture); }
	public void unloadTexture(final ITexture pTexture) { mTexturesLoaded.remove(pTexture); }
	public boolean isTextureLoaded(final ITexture pTexture) { return mTexturesLoaded.contains(pTexture); }
}
