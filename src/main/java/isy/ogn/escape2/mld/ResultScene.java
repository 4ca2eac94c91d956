/*
 * init builds the whole screen. It resets the shared camera and HUD, writes the time and bean
 * count, places one button, and replaces the player's progress with a fresh save. Touches do
 * nothing in the 0.6 s WAIT phase. In MAIN, a full press on the button starts a black fade, and
 * MOVE then blocks input. When the fade ends, all textures are freed and a new TitleScene becomes
 * the only scene.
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
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

/**
 * Clear screen: the play time and the beans found, then back to the title. Opening it starts the
 * save over for a new game, keeping the sugar points.
 */
public class ResultScene extends KeyListenScene implements IOnSceneTouchListener {

	private final String fn = "result";
	private PHASE phase;
	private BTsprite bt_backtitle;
	private enum PHASE{WAIT,MAIN,MOVE}

	/**
	 * Registered at the end of init; until it fires, every touch is ignored.
	 */
	public TimerHandler waitTimer = new TimerHandler(0.6f, new ITimerCallback() {
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			phase = PHASE.MAIN;
		}
	});

	public ResultScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		myhud = new HUD();
		mycam.setHUD(myhud);
		mycam.setChaseEntity(null);
		mycam.reset();
		// The camera is shared with the previous scene, so its chase, offset and bounds are
		// cleared before a fixed 800x480 view is set.
		mycam.set(0, 0, 800, 480);
		mycam.setBoundsEnabled(false);
		setBackground(new Background(0.9f, 0.8f, 0.4f));
		phase = PHASE.WAIT;

		// playTime counts frames, 3600 to a minute and 60 to a second. Example: 7500 frames gives
		// hun 2, byo (7500-7200)/60 = 5, shown as 2分5秒.
		int hun = (int)((pd.playTime)/3600);
		int byo = (int)(((pd.playTime)-hun*60*60)/60);
		Text text = getTEXT_C(gd.font_30, 60);
		text.setColor(0, 0, 0);
		text.setText("脱出成功！\n経過時間 "+hun+"分"+byo+"秒\nマメ "+pd.isHaveMame()+"/"+pd.mame.length);
		// Centres on the 800-wide view; the width is only known once the text is set.
		text.setPosition(400-text.getWidth()/2, 100);
		attachChild(text);

		bt_backtitle = getbtsp(fn, "bt_backtitle");
		placeToCenterX(bt_backtitle, 360);
		attachChild(bt_backtitle);

		//はじめからやり直せるように進行状況を戻す（糖分ポイントは残す）
		PlayerData npd = new PlayerData();
		// vol_bgm is carried over as well. save_all then overwrites every progress key, so the
		// next game starts at room 0, px 600.
		npd.cake = pd.cake;
		npd.vol_bgm = pd.vol_bgm;
		// The text above was built before this swap, so it shows the finished run.
		ma.pd = npd;
		SPUtil.getInstance(ma).save_all(npd, gd);

		setOnSceneTouchListener(this);
		registerUpdateHandler(waitTimer);
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Back closes the app without GameFinish; the reset save is already stored.
		if (e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			getBaseActivity().finish();
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pte) {
		// pos is updated on every touch, even while input is blocked.
		pos = new POS(pte.getX(), pte.getY());
		if (phase != PHASE.MAIN) {
			return false;
		}
		if (pte.getAction() == TouchEvent.ACTION_DOWN) {
			// A press needs a down and then an up on the button.
			bt_backtitle.checkTouch();
		} else if (pte.getAction() == TouchEvent.ACTION_UP || pte.getAction() == TouchEvent.ACTION_CANCEL) {
			if (bt_backtitle.checkRelease()) {
				gd.se_press.play();
				// MOVE keeps the button from firing again during the fade.
				phase = PHASE.MOVE;
				final Rectangle rect = new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
				rect.setColor(0, 0, 0);
				// A 0.3 s fade to black, then a 0.1 s hold; the switch runs when the hold
				// finishes.
				rect.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(0.3f, 0, 1),
					new DelayModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
						@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						@Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							ma.getResourceUtil().resetAllTexture();
							KeyListenScene nextScene = new TitleScene(ma);
							// After clearing, the title is the only scene that gets key events.
							ma.getSceneArray().clear();
							ma.appendScene(nextScene);
							ma.getEngine().setScene(nextScene);
						}
					})
				));
				// Attached last, so it is drawn over the text and button.
				attachChild(rect);
			}
			// Reset after every up or cancel, whether the button fired or not.
			lastbt = null;
		}
		return false;
	}
}
