/*
 * Shows a seven-page help screen (pages 0 to 6), each page an image plus centered text, and
 * returns to the title scene through a fade to black. init sets up the camera, the back button,
 * the two arrows and the text, then draws page 0 through setPage. It registers waitTimer last,
 * which moves phase from WAIT to MAIN after 0.6 s, so touches are ignored until then.
 * onSceneTouchEvent arms buttons on press and acts on release only in MAIN. setSceneChange
 * switches phase to MOVE, which blocks further input while the fade runs.
 */
package isy.ogn.escape2.mld;

import android.view.KeyEvent;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class InfoScene extends KeyListenScene implements IOnSceneTouchListener{

	/**
	 * Folder prefix for every asset this scene loads, so paths become fn + "/" + name + ".png",
	 * for example info/minicur.png.
	 */
	private final String fn = "info";
	/**
	 * WAIT until waitTimer fires, MAIN while input is accepted, MOVE once the scene change has
	 * begun; only MAIN lets touches act.
	 */
	private PHASE phase;
	private BTsprite bt_backtitle;
	private BTsprite curL;
	private BTsprite curR;
	/**
	 * Index of the current help page; it picks both the image file and the text in setPage.
	 */
	private int page;
	private Text text_info;
	private TemporarySpriteClass tsc;
	private enum PHASE{WAIT,MAIN,MOVE}
	/**
	 * Image of the page now shown; it is handed back to tsc before each page change, and setPage
	 * then replaces it.
	 */
	private Sprite img;
	public TimerHandler waitTimer = new TimerHandler(0.6f, new ITimerCallback() { 
		@Override 
		public void onTimePassed(final TimerHandler pTimerHandler) { 
			phase = PHASE.MAIN;
		} 
	});
	
	public InfoScene(MultiSceneActivity baseActivity){
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		ma.ADmob_stop();
		// SPカメラに設定
		myhud = new HUD();
			mycam.setHUD(myhud);
		// Clears any chase target and resets the camera before fixing it at the origin with an
		// 800x480 view, so nothing a previous scene left on the camera carries over; bounds are
		// set but left disabled.
		mycam.setChaseEntity(null);
		mycam.reset();
		mycam.set(0, 0,800,480);
		mycam.setBounds(0, 0, 800, 480);
		mycam.setBoundsEnabled(false);
		setBackground(new Background(0.7f,0.2f,0.2f));
		this.getBaseActivity().Ad_stop();

		// 各種変数初期化
		phase = PHASE.WAIT;
		page = 0;

		
		bt_backtitle = getbtsp(fn, "bt_backtitle");
		bt_backtitle.setPosition(10,410);
		attachChild(bt_backtitle);
		
		curL = getbtsp(fn, "minicur");
		// Arrows sit 10 px in from each edge, vertically at 240 minus half the sprite width; the
		// left one starts grayed because page 0 comes first.
		curL.setPosition(10, 240-curL.getWidth()/2);
		attachChild(curL);
		curL.setColor(0.3f, 0.3f, 0.3f);
		
		curR = getbtsp(fn, "minicur");
		// The same image, mirrored, serves as the right arrow at x = 800 - 10 - width.
		curR.setPosition(800-10-curR.getWidth(), 240-curR.getWidth()/2);
		curR.setFlippedHorizontal(true);
		attachChild(curR);
		
		// Centered text with room for 300 characters; setPage recenters it after each change
		// because its width follows the string.
		text_info = getTEXT_C(gd.font_24, 300);
		text_info.setColor(1, 1, 1);
		text_info.setText("");
		text_info.setPosition(40,10);
		attachChild(text_info);
		
		tsc = new TemporarySpriteClass(ma);
		
		// Must run after text_info and tsc exist, since setPage uses both.
		setPage();
		
		sortChildren();
		setOnSceneTouchListener(this);
		// Registered last, so the page is fully built before the WAIT-to-MAIN delay begins.
		registerUpdateHandler(waitTimer);
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		int keyCode = e.getKeyCode();
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			getBaseActivity().finish();
			break;
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pte){    
		float x = pte.getX();
		float y = pte.getY();
		// Stores the touch point in the inherited pos field on every event.
		pos = new POS(x, y);
		
		// Up and cancel are both handled as a release.
		if(pte.getAction() == TouchEvent.ACTION_DOWN){
			// TOUCH!
			if(phase==PHASE.MAIN){
				// On press the left arrow is armed only when page > 0 and the right only when page
				// < 6, so an arrow at its end of the range is not armed.
				if(page>0){curL.checkTouch();}
				if(page<6){curR.checkTouch();}
				bt_backtitle.checkTouch();
			}
		}else if(pte.getAction() == TouchEvent.ACTION_UP || pte.getAction() == TouchEvent.ACTION_CANCEL){
			// RELEASE!
			if(phase==PHASE.MAIN){
				if(bt_backtitle.checkRelease()){
					gd.se_press.play();
					setSceneChange();
				}
				// Only one arrow acts per release (else-if). Afterwards each arrow is grayed at
				// its end of the range, so going from page 1 to 0 grays the left arrow and whitens
				// the right.
				if(curL.checkRelease()){
					gd.se_kinko.play();
					page--;
					// The old image goes back to tsc before setPage loads and attaches the next
					// one.
					tsc.release(this, img);
					setPage();
					if(page==0){curL.setColor(0.3f, 0.3f, 0.3f);}else{curL.setColor(1,1,1);}
					if(page==6){curR.setColor(0.3f, 0.3f, 0.3f);}else{curR.setColor(1,1,1);}
				}else if(curR.checkRelease()){
					gd.se_kinko.play();
					page++;
					tsc.release(this, img);
					setPage();
					if(page==0){curL.setColor(0.3f, 0.3f, 0.3f);}else{curL.setColor(1,1,1);}
					if(page==6){curR.setColor(0.3f, 0.3f, 0.3f);}else{curR.setColor(1,1,1);}
				}
			}
			// lastbt is cleared on every release or cancel, whatever the phase.
			lastbt = null;
		}
		return false;
	}
	
	private void setPage(){
		// Loads info_<page>.png, for example info/info_3.png for page 3, and centers it
		// horizontally at y 200.
		img = tsc.getSprite(256, fn+"/info_"+page+".png");
		img.setPosition(400-img.getWidth()/2, 200);
		attachChild(img);
		
		String text = "";
		if(page==0){
			text = "特に何もしていないのに一週間に8回くらいのペースで\n突然監禁される普通の女の子ラキちゃん。\n\n気がついて知らない部屋にいてももう慣れた物です。\nとっとと脱出して、お家に帰ります。";
		}else if(page==1){
			text = "画面左右端をタッチするとその方向にラキちゃんが移動します。\n家の中を歩き回って、いろいろ探しましょう。";
		}else if(page==2){
			text = "ラキちゃんをタッチすると、目の前（背後）にある物を調べます。\n仕掛けが見つかったり、アイテムがあるかもしれません。\n色々な物を調べてみましょう。\n\nラキちゃんの跳ねた髪はちょうど中央にあります。\n位置合わせの参考にしてください。";
		}else if(page==3){
			text = "画面右下にある「アイテム」ボタンで、\n手持ちアイテムの確認ができます。\nその場で調べてみたり、背後にある物に\n使ってみたりして、有効に活用していきます。";
		}else if(page==4){
			text = "どうしても解けない仕掛けに直面したら、\n画面右下の「かんがえる」ボタンを使います。\nラキちゃんが知恵を振り絞って、ヒントを出してくれます。";
		}else if(page==5){
			text = "考え事をするときには糖分が欠かせません。\n一回考えるごとに、「糖分ポイント」を1消費します。\nポイントが尽きてしまうと「かんがえる」ことが出来なくなりますが\n「シェアする」ことでポイントが補充されます。";
		}else if(page==6){
			text = "ラキちゃんは三度の飯よりマメが大好きです。\n家の様々な場所にマメが落ちているので\n散策ついでに可能な限り回収して食べてしまいましょう。";
		}
		// The text must be set before positioning, because the centering width comes from the new
		// string.
		text_info.setText(text);
		text_info.setPosition(400-text_info.getWidth()/2, 20);
	}

	
	private void setSceneChange(){
		// MOVE is set first, so touches do nothing while the fade runs.
		phase = PHASE.MOVE;
		final Rectangle rect = new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
		rect.setColor(0,0,0);
		// A full-screen black rectangle fades from alpha 0 to 1 over 0.3 s, then a 0.1 s delay
		// runs before the listener fires.
		rect.registerEntityModifier(new SequenceEntityModifier(
			new AlphaModifier(0.3f, 0, 1),
			new DelayModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
				@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				@Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// With the screen black, textures are reset and the scene list is cleared, so
					// the new title scene is the only entry when the engine switches to it.
					ma.getResourceUtil().resetAllTexture();
					KeyListenScene nextScene = new TitleScene(ma);
					ma.getSceneArray().clear();
					ma.appendScene(nextScene);
					ma.getEngine().setScene(nextScene);
				}
			})
		));
		attachChild(rect);
	}
	
}
