/*
 * Turns gfx/ asset paths into AndEngine sprites. Each image gets its own atlas, sized to the
 * image, and regions are cached by path. Every factory method goes through region, which measures
 * the image, creates and loads the atlas, and records it so resetAllTexture can unload all of them
 * at once when the scene changes.
 */
package isy.ogn.escape2.mld;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class ResourceUtil {

	//画像をパスごとに一度だけ読み込み、シーン切り替えまで使い回す
	private final MultiSceneActivity ma;
	private final HashMap<String, ITextureRegion> pool = new HashMap<String, ITextureRegion>();
	private final ArrayList<BitmapTextureAtlas> atlases = new ArrayList<BitmapTextureAtlas>();

	public ResourceUtil(MultiSceneActivity ma) {
		this.ma = ma;
	}

	public Sprite getSprite(String path) {
		return new Sprite(0, 0, region(path, 0, 0, true), ma.getVertexBufferObjectManager());
	}

	// オブジェクトの画像（使い回さない）
	public Sprite getSprite_notgfx(String path) {
		// With keep false, every call loads a fresh atlas. resetAllTexture still frees it.
		return new Sprite(0, 0, region(path, 0, 0, false), ma.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String path, int c, int r) {
		// The cast holds only if the first request for this path asked for tiles; a path cached as
		// a plain region throws ClassCastException here.
		return new AnimatedSprite(0, 0, (TiledTextureRegion) region(path, c, r, true), ma.getVertexBufferObjectManager());
	}

	public BTsprite getBTsp(String path, KeyListenScene scene) {
		return new BTsprite(0, 0, region(path, 0, 0, true), scene);
	}

	public BTanisp getBTanisp(String path, int c, int r, KeyListenScene scene) {
		return new BTanisp(0, 0, (TiledTextureRegion) region(path, c, r, true), scene);
	}

	// 読み込んだテクスチャをすべて解放
	public void resetAllTexture() {
		// Sprites built earlier then point at unloaded textures, so scenes call this just before
		// replacing themselves.
		for (BitmapTextureAtlas atlas : atlases) {
			atlas.unload();
		}
		atlases.clear();
		pool.clear();
	}

	// c=0 なら一枚絵、それ以外は c x r のタイル
	private ITextureRegion region(String path, int c, int r, boolean keep) {
		ITextureRegion tr = pool.get(path);
		if (tr != null) {
			return tr;
		}
		BitmapFactory.Options op = new BitmapFactory.Options();
		// Only the size is decoded, not the pixels, so the atlas matches the image exactly.
		op.inJustDecodeBounds = true;
		try {
			InputStream in = ma.getAssets().open("gfx/" + path);
			BitmapFactory.decodeStream(in, null, op);
			in.close();
		} catch (IOException e) {
			// A missing image becomes an unchecked exception naming the path.
			throw new IllegalArgumentException("gfx/" + path, e);
		}
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(ma.getTextureManager(), op.outWidth, op.outHeight, TextureOptions.BILINEAR);
		if (c == 0) {
			tr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, ma, path, 0, 0);
		} else {
			// Example: c=4, r=2 splits a 400x200 image into eight 100x100 tiles.
			tr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, ma, path, 0, 0, c, r);
		}
		atlas.load();
		// Recorded whether or not it is cached, so uncached atlases are unloaded too.
		atlases.add(atlas);
		if (keep) {
			pool.put(path, tr);
		}
		return tr;
	}
}
