/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size and colour; its Paint measures text. */
public class Font {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mFontManager = pFontManager;
		mTexture = pTexture;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public Paint getPaint() { return mPaint; }

	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		final float height = metrics.descent - metrics.ascent;
		return height > 0 ? height : mPaint.getTextSize();
	}

	public void load() {
		mTexture.load();
		mFontManager.loadFont(this);
	}
}
