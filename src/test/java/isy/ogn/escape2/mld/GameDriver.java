package isy.ogn.escape2.mld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the real activity as a player does: touches on its view (800x480 screen), frames, keys. */
public class GameDriver {
	public ActivityController<MultiSceneActivity> controller;
	public MultiSceneActivity ma;

	public GameDriver() {
		launch();
	}

	/** Opens the game, closing the one that ran as a player who quits does; the save stays. */
	public GameDriver launch() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		controller = Robolectric.buildActivity(MultiSceneActivity.class).setup();
		ma = controller.get();
		return this;
	}

	public KeyListenScene scene() {
		return (KeyListenScene) ma.getEngine().getScene();
	}

	public GameDriver waitSeconds(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	public GameDriver touch(int action, float x, float y) {
		View view = ((ViewGroup) ma.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		return this;
	}

	/** Down, a frame, up, then half a second for the game to answer. */
	public GameDriver tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y).waitSeconds(0.05);
		return touch(MotionEvent.ACTION_UP, x, y).waitSeconds(0.5);
	}

	public GameDriver back() {
		ma.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ma.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return waitSeconds(0.1);
	}

	/** Launches to the title with the player after the opening, in the room at px; start() enters it. */
	public static GameDriver at(int room, int px) {
		GameDriver game = new GameDriver().waitSeconds(1);
		game.ma.pd.flag[0] = true;
		game.ma.pd.inRoom = room;
		game.ma.pd.px = px;
		return game;
	}

	/** Taps the title's start button; the room is built from ma.pd as it is then. */
	public GameDriver start() {
		return tap(400, 290).waitSeconds(1);
	}

	public AnimatedSprite hero() {
		for (int i = 0; i < scene().getChildCount(); i++) {
			IEntity e = scene().getChildByIndex(i);
			if (e instanceof AnimatedSprite && ((AnimatedSprite) e).getTextureRegion().getAssetPath().endsWith("hero.png")) {
				return (AnimatedSprite) e;
			}
		}
		throw new AssertionError("no hero");
	}

	/** Touches the heroine: she examines what is in front of her. */
	public GameDriver examine() {
		return tap(hero().getX() - ma.camera.getXMin() + 40, 320);
	}

	/** Touches outside every button, n times: each advances one line of an event. */
	public GameDriver advance(int n) {
		for (int i = 0; i < n; i++) {
			tap(400, 100);
		}
		return this;
	}

	/** Opens the item menu, chooses the pocket slot holding the item, and presses 使う (or 調べる). */
	public GameDriver useItem(int item, boolean use) {
		int slot = -1;
		for (int i = 0; i < ma.pd.pocketItem.length; i++) {
			if (ma.pd.pocketItem[i] == item) {
				slot = i;
			}
		}
		tap(730, 440).tap(72 + 110 * (slot % 5), 210 + 110 * (slot / 5));
		return tap(700, use ? 310 : 230);
	}

	public boolean shows(String what) {
		return show().contains(what);
	}

	/** One line of a play script; returns what it prints (show), else null. */
	public String run(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "down": touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "move": touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "up": touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
		case "wait": waitSeconds(Double.parseDouble(w[1])); break;
		case "key": back(); break;
		case "launch": launch(); break;
		case "show": return show();
		default: if (!w[0].isEmpty() && !w[0].startsWith("#")) throw new IllegalArgumentException(line);
		}
		return null;
	}

	/** Plays a script, one line after another; what its show lines print goes to shown as it comes. */
	public void play(Iterable<String> lines, Appendable shown) throws IOException {
		for (String line : lines) {
			String out = run(line);
			if (out != null) {
				shown.append(out);
			}
		}
	}

	/** What the screen shows: the scene, then each visible sprite and text, background and HUD included. */
	public String show() {
		StringBuilder sb = new StringBuilder("scene " + scene().getClass().getSimpleName() + "\n");
		if (scene().getBackground() instanceof ParallaxBackground) {
			for (ParallaxBackground.ParallaxEntity pe : ((ParallaxBackground) scene().getBackground()).getParallaxEntities()) {
				list(pe.getEntity(), "background ", sb);
			}
		}
		list(scene(), "", sb);
		HUD hud = ma.camera.getHUD();
		if (hud != null) {
			list(hud, "hud ", sb);
		}
		return sb.toString();
	}

	private void list(IEntity e, String where, StringBuilder sb) {
		if (!e.isVisible()) {
			return;
		}
		if (e instanceof Sprite) {
			Sprite sp = (Sprite) e;
			sb.append(where).append("sprite ").append(sp.getTextureRegion().getAssetPath());
			if (sp instanceof AnimatedSprite) {
				sb.append(" tile ").append(((AnimatedSprite) sp).getCurrentTileIndex());
			}
			sb.append(" at ").append((int) sp.getX()).append(",").append((int) sp.getY()).append("\n");
		} else if (e instanceof Text && ((Text) e).getText().length() > 0) {
			sb.append(where).append("text \"").append(((Text) e).getText().toString().replace("\n", "\\n")).append("\"\n");
		}
		for (int i = 0; i < e.getChildCount(); i++) {
			list(e.getChildByIndex(i), where, sb);
		}
	}
}
