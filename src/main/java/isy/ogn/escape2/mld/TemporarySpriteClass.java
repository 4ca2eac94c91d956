/*
 * Loads one image into its own square atlas for a short display and unloads it afterwards. Only
 * the atlas from the latest getSprite is kept, so each release belongs to the getSprite just
 * before it.
 */
package isy.ogn.escape2.mld;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

public class TemporarySpriteClass {

	//一時的に表示する画像を専用のテクスチャに読み込み、使い終わったら解放する
	private final MultiSceneActivity ma;
	private BitmapTextureAtlas atlas;

	public TemporarySpriteClass(MultiSceneActivity ma) {
		this.ma = ma;
	}

	public Sprite getSprite(int size, String path) {
		// size is both sides of the atlas, so it must fit the image's larger side.
		atlas = new BitmapTextureAtlas(ma.getTextureManager(), size, size, TextureOptions.BILINEAR);
		Sprite sp = new Sprite(0, 0, BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, ma, path, 0, 0), ma.getVertexBufferObjectManager());
		atlas.load();
		return sp;
	}

	public void release(IEntity parent, Sprite sp) {
		parent.detachChild(sp);
		atlas.unload();
	}
}
