/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(typeface(pAssetManager, pAssetPath), pSize, pColor);
	}

	/**
	 * Stroke width and colour are dropped here; AndEngine returns a StrokeFont that outlines each
	 * glyph in them.
	 */
	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return new Font(typeface(pAssetManager, pAssetPath), pSize, pColor);
	}

	private static Typeface typeface(final AssetManager pAssetManager, final String pAssetPath) {
		try {
			pAssetManager.open(pAssetPath).close();
		} catch (final IOException e) {
			throw new RuntimeException("Font asset not found: " + pAssetPath, e);
		}
		return Typeface.createFromAsset(pAssetManager, pAssetPath);
	}
}
