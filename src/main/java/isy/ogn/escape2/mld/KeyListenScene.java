/*
 * Abstract base for the game's scenes. The constructor takes gd, pd and the camera from the
 * activity and calls the subclass's prepareSoundAndMusic; subclasses also supply init and
 * dispatchKeyEvent. Public fields carry the state a scene shares with its buttons, such as the
 * touch position and the last button, plus a static bgm shared across scenes. The rest are
 * helpers: placing sprites against the camera or another shape, building left-aligned or centered
 * Text, loading sprites by folder and name through the activity's resource utility, music control,
 * and opening URL or share intents.
 */
package isy.ogn.escape2.mld;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;

public abstract class KeyListenScene extends Scene {

	public POS pos;
	/**
	 * Static, so the same track survives scene changes; stopBGM and shutMusic set it to null.
	 */
	public static Music bgm;	// 全部共通で使うBGM
	private MultiSceneActivity baseActivity;
	public MultiSceneActivity ma;
	public GameData gd;
	public PlayerData pd;
	public MyTextureRegion[] mtr;
	public Sprite lastbt;
	public MySoundPool msp;
	public boolean canTouch;
	public HUD myhud;
	public BoundCamera mycam;
	public ArrayList<IEntity> delsp;
	public ArrayList<IEntity> Huddelsp;
	
	public KeyListenScene(MultiSceneActivity baseActivity) {
		// Binds a touch to the area it went down on, so the later move and up events of that touch
		// go to the same area even after leaving it.
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.baseActivity = baseActivity;

		gd = baseActivity.gd;	// コピー
		pd = baseActivity.pd;	// コピー
		ma = getBaseActivity();
		// prepareSoundAndMusic runs inside this constructor, before the subclass constructor body,
		// so an override cannot rely on subclass fields being set.
		prepareSoundAndMusic();
		lastbt = null;
		canTouch = true;
		// This is the activity's camera object itself, so a subclass that reconfigures it (as
		// InfoScene does) changes the camera every scene uses.
		mycam = ma.camera;
		delsp = new ArrayList<IEntity>();
		Huddelsp = new ArrayList<IEntity>();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}
	
	public void stopMusic(){
		if (bgm != null) {
			bgm.pause();
		}
	}

	public void restartMusic(){
		if (bgm != null) {
			bgm.play();
		}
	}

	/**
	 * Clears the static bgm reference and releases msp when present; unlike stopBGM, it does not
	 * go through the music manager.
	 */
	public void shutMusic(){
		if (bgm != null) {
			bgm = null;
		}
		if(msp != null){
			msp.release();
		}
	}
	
	
	// スプライトをセンターに移動
	public Sprite placeToCenter(Sprite sp){
		// Centers on the engine camera, so a 100-wide sprite on an 800-wide camera gets x = 350.
		sp.setPosition(baseActivity.getEngine().getCamera().getWidth()/2-sp.getWidth()/2,
				baseActivity.getEngine().getCamera().getHeight()/2 - sp.getHeight()/2);
		return sp;
	}
	
	// スプライトを横センターに移動
	public Sprite placeToCenterX(Sprite sp, float y){
		sp.setPosition(baseActivity.getEngine().getCamera().getWidth()/2-sp.getWidth()/2,y);
		return sp;
	}
	
	// スプライトを縦センターに移動
	public Sprite placeToCenterY(Sprite sp, float x){
		sp.setPosition(x,baseActivity.getEngine().getCamera().getHeight()/2 - sp.getHeight()/2);
		return sp;
	}
	
	// スプライトをセットしてセンターに中心を合わせる
	public Sprite placeSet_Center(Sprite sp, float x, float y){
		// x and y become the sprite's center, so a 64x32 sprite at (400, 240) is placed at (368,
		// 224).
		sp.setPosition(x-sp.getWidth()/2, y-sp.getHeight()/2);
		return sp;
	}

	// 左寄りテキストを作成
	public Text getTEXT_L(Font font, int size){
		// size is the Text's character capacity; with AutoWrap.NONE, lines break only at explicit
		// newlines.
		return new Text(0, 0, font, "", size, new TextOptions(AutoWrap.NONE, 0.0f, HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
	}

	// 中央寄りテキストを作成
	public Text getTEXT_C(Font font, int size){
		return new Text(0, 0, font, "", size, new TextOptions(AutoWrap.NONE, 0.0f, HorizontalAlign.CENTER), getBaseActivity().getVertexBufferObjectManager());
	}
	
	public void LOGd(String str){
		Log.d("ae", str);
	}
	
	// 基準エンティティに他のエンティティを中心判定で並べる
	public void adjustCenter_X(RectangularShape base, RectangularShape target){
		// Matches centers: target x = base x + base width / 2 - target width / 2, so a base at 100
		// with width 200 and a target of width 50 gives 175.
		target.setX(base.getX()+base.getWidth()/2 - target.getWidth()/2);
	}
	public void adjustCenter_Y(RectangularShape base, RectangularShape target){
		target.setY(base.getY()+base.getHeight()/2 - target.getHeight()/2);
	}
	public void adjustCenter(RectangularShape base, RectangularShape target){
		target.setX(base.getX()+base.getWidth()/2 - target.getWidth()/2);
		target.setY(base.getY()+base.getHeight()/2 - target.getHeight()/2);
	}

	// BGMの再生
	public void playBGM(boolean isLooping){
		// bgm must already be assigned here, as it is not checked for null.
		bgm.setLooping(isLooping);	// ループの判定
		bgm.setVolume(pd.getVolume(pd.vol_bgm));	// 音量設定
		bgm.play();
	}

	public void stopBGM(){
		if (bgm != null) {
			// Releases every track held by the music manager, not only bgm, before dropping the
			// reference.
			ma.getMusicManager().releaseAll();
			bgm = null;
		}
	}
	
	public void fadeoutMusic(float time){	// 指定時間をかけて音を消す
		// Lowers volume by 1/(time*60) every 1/60 s, so a volume of 1.0 is gone after time seconds.
		final float pt = 1/(time*60);
		// TimerHandler
		ITimerCallback timer = new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// 音量を減らす
				bgm.setVolume(bgm.getVolume()-pt);
				// 音量ゼロの動作を停止
				if(bgm.getVolume()<0){
					bgm.stop();
				}
			}
		};
		// Repeating 1/60 s timer; for time 2, pt is 1/120, so a volume of 1.0 drops below zero
		// after about 120 ticks and bgm is stopped.
		TimerHandler timerHandler = new TimerHandler(1 / 60.0f, true, timer);
		registerUpdateHandler(timerHandler);
	}
	
	// インテントでURL飛ぶ
	public void callURL(String str){
		// Opens the URI with ACTION_VIEW, letting the system pick an app that handles it.
		Uri uri = Uri.parse(str);
		Intent in = new Intent(Intent.ACTION_VIEW, uri);
		getBaseActivity().startActivity(in);
	}
	
	// スプライト定義系
	public Sprite getsp(String fn,String name){
		// Asset paths are fn + "/" + name + extension, so getsp("info", "minicur") loads
		// info/minicur.png; the j variants differ only in using .jpg.
		return ma.getResourceUtil().getSprite(fn+"/"+name+".png");
	}
	public Sprite getspj(String fn,String name){
		return ma.getResourceUtil().getSprite(fn+"/"+name+".jpg");
	}
	public Sprite getsp(TextureRegion tr){
		// Overloads that take a region build the sprite directly at (0, 0), without the resource
		// utility.
		return new Sprite(0, 0, tr, ma.getVertexBufferObjectManager());
	}
	public Sprite getsp_notgfx(String fn,String name){
		return ma.getResourceUtil().getSprite_notgfx(fn+"/"+name+".png");
	}
	public AnimatedSprite getanisp(String fn,String name, int c,int r){
		return ma.getResourceUtil().getAnimatedSprite(fn+"/"+name+".png", c, r);
	}
	public AnimatedSprite getanispj(String fn,String name, int c,int r){
		return ma.getResourceUtil().getAnimatedSprite(fn+"/"+name+".jpg", c, r);
	}
	public AnimatedSprite getanisp(TiledTextureRegion ttr){
		return new AnimatedSprite(0, 0, ttr, ma.getVertexBufferObjectManager());
	}
	public BTsprite getbtsp(String fn,String name){
		// Button sprites receive this scene, unlike plain sprites.
		return ma.getResourceUtil().getBTsp(fn+"/"+name+".png",this);
	}
	public BTsprite getbtsp(TextureRegion tr){
		return new BTsprite(0, 0, tr, this);
	}
	public BTanisp getbtanisp(String fn,String name,int c,int r){
		return ma.getResourceUtil().getBTanisp(fn+"/"+name+".png",c,r,this);
	}
	public BTanisp getbtanisp(TiledTextureRegion ttr){
		return new BTanisp(0, 0, ttr, this);
	}
	/**
	 * The common helpers fix the folder to common/ instead of taking fn.
	 */
	public Sprite getCommonsp(String name){
		return ma.getResourceUtil().getSprite("common/"+name+".png");
	}
	public AnimatedSprite getCommonanisp(String name, int c,int r){
		return ma.getResourceUtil().getAnimatedSprite("common/"+name+".png",c,r);
	}
	public BTsprite getCommonbtsp(String name){
		return ma.getResourceUtil().getBTsp("common/"+name+".png",this);
	}
	public BTanisp getCommonbtanisp(String name, int m,int n){
		return ma.getResourceUtil().getBTanisp("common/"+name+".png", m,n,this);
	}
	
	/**
	 * Not called by this base class; InfoScene calls it from its own constructor after super
	 * returns.
	 */
	public abstract void init();	// 開始処理
	public abstract void prepareSoundAndMusic();	// サウンド関連
	public abstract boolean dispatchKeyEvent(final KeyEvent pKeyEvent);
	
	//ツイートするメソッド
	public void sendTweet(String str){
		// Hands str as plain text to ACTION_SEND so the user can pick any app that accepts it; no
		// chooser is created.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, str);
		getBaseActivity().startActivity(sendIntent);
	}
}
