/*
 * Shows the title on the shared camera with two buttons and a 0.6 s input lock. A button fires
 * only when pressed and released on it in MAIN. It plays the press sound and calls setSceneChange
 * with a flag for the scene that follows. That method fades in a black rectangle, frees all
 * textures, and makes the new scene both the only list entry and the engine's current scene.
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
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

/**
 * Title screen: the start button enters the game where the save left it, the how-to-play button
 * opens InfoScene.
 */
public class TitleScene extends KeyListenScene implements IOnSceneTouchListener {

	private final String fn = "title";
	private PHASE phase;
	private BTsprite bt_start;
	private BTsprite bt_info;
	private enum PHASE{WAIT,MAIN,MOVE}

	/**
	 * Until it fires, phase stays WAIT and every touch is ignored.
	 */
	public TimerHandler waitTimer = new TimerHandler(0.6f, new ITimerCallback() {
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			phase = PHASE.MAIN;
		}
	});

	public TitleScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		// SPカメラに設定
		myhud = new HUD();
		// The previous scene may have left a chase entity, offset or bounds on the shared camera,
		// so all are reset before the fixed 800x480 view.
		mycam.setHUD(myhud);
		mycam.setChaseEntity(null);
		mycam.reset();
		mycam.set(0, 0, 800, 480);
		mycam.setBoundsEnabled(false);
		setBackground(new Background(0.2f, 0.3f, 0.5f));

		phase = PHASE.WAIT;

		bt_start = getbtsp(fn, "bt_start");
		placeToCenterX(bt_start, 260);
		attachChild(bt_start);

		bt_info = getbtsp(fn, "bt_info");
		placeToCenterX(bt_info, 340);
		attachChild(bt_info);

		setOnSceneTouchListener(this);
		registerUpdateHandler(waitTimer);
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Back here closes the activity directly, without GameFinish's save.
		if (e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			getBaseActivity().finish();
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pte) {
		pos = new POS(pte.getX(), pte.getY());
		if (phase != PHASE.MAIN) {
			return false;
		}
		if (pte.getAction() == TouchEvent.ACTION_DOWN) {
			// Both buttons check the down. On the up only one fires, and start is tested first.
			bt_start.checkTouch();
			bt_info.checkTouch();
		} else if (pte.getAction() == TouchEvent.ACTION_UP || pte.getAction() == TouchEvent.ACTION_CANCEL) {
			if (bt_start.checkRelease()) {
				gd.se_press.play();
				setSceneChange(true);
			} else if (bt_info.checkRelease()) {
				gd.se_press.play();
				setSceneChange(false);
			}
			// Cleared after every up or cancel, whether a button fired or not.
			lastbt = null;
		}
		return false;
	}

	// 黒くフェードしてからゲームか遊び方へ
	private void setSceneChange(final boolean toGame) {
		// MOVE blocks both buttons until this scene is replaced.
		phase = PHASE.MOVE;
		final Rectangle rect = new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
		rect.setColor(0, 0, 0);
		// A 0.3 s fade to black, then a 0.1 s hold before the switch.
		rect.registerEntityModifier(new SequenceEntityModifier(
			new AlphaModifier(0.3f, 0, 1),
			new DelayModifier(0.1f, new IEntityModifier.IEntityModifierListener() {
				@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				@Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// Done before the next scene's constructor loads its own images, so it starts
					// with an empty cache.
					ma.getResourceUtil().resetAllTexture();
					// true leads to AreaScene, false to InfoScene.
					KeyListenScene nextScene = toGame ? new AreaScene(ma) : new InfoScene(ma);
					// Drops this scene, so keys reach only the new one.
					ma.getSceneArray().clear();
					ma.appendScene(nextScene);
					ma.getEngine().setScene(nextScene);
				}
			})
		));
		attachChild(rect);
	}
}
