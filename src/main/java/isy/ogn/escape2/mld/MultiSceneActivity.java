/*
 * Sets up an 800x480 fixed-landscape engine with sound and music, then loads images, sounds, the
 * game data and the saved progress before the title scene is built. Scenes share gd, pd and the
 * camera through public fields. Scenes push themselves onto a scene list, and key events go to its
 * last entry. GameFinish writes pd back before closing.
 */
package isy.ogn.escape2.mld;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import ad.AdService;

/**
 * The start: builds the engine, loads the game data and the save, and keeps the list of scenes.
 */
public class MultiSceneActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	public GameData gd;
	public PlayerData pd;
	public BoundCamera camera;

	private ResourceUtil mResourceUtil;
	private ArrayList<KeyListenScene> mSceneArray = new ArrayList<KeyListenScene>();
	private AdService ad;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions eo = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		eo.getAudioOptions().setNeedsSound(true);
		eo.getAudioOptions().setNeedsMusic(true);
		return eo;
	}

	@Override
	protected void onCreateResources() {
		// Later createFromAsset and sound loads are relative to these folders, so they are set
		// before ResourceUtil and GameData load anything.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");
		ad = new AdService(this);
		mResourceUtil = new ResourceUtil(this);
		gd = new GameData(this);
		pd = new PlayerData();
		// Saved keys overwrite the PlayerData defaults; keys never written keep them, so a first
		// launch is a new game.
		SPUtil.getInstance(this).load_game(pd);
	}

	@Override
	protected Scene onCreateScene() {
		TitleScene scene = new TitleScene(this);
		appendScene(scene);
		return scene;
	}

	public ResourceUtil getResourceUtil() {
		return mResourceUtil;
	}

	public ArrayList<KeyListenScene> getSceneArray() {
		return mSceneArray;
	}

	public void appendScene(KeyListenScene scene) {
		mSceneArray.add(scene);
	}

	// キーイベントは今のシーンへ
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Before onCreateScene appends the title, no scene exists, so the key takes the normal
		// Activity path.
		if (mSceneArray.isEmpty()) {
			return super.dispatchKeyEvent(e);
		}
		// Only the newest scene sees the key, and the event counts as handled whatever that scene
		// returns.
		mSceneArray.get(mSceneArray.size() - 1).dispatchKeyEvent(e);
		return true;
	}

	// セーブして終了
	public void GameFinish() {
		// save_game leaves out vol_bgm.
		SPUtil.getInstance(this).save_game(pd);
		finish();
	}

	public void ADmob_call() {
		ad.showBanner();
	}

	public void ADmob_stop() {
		ad.hideBanner();
	}

	public void Ad_stop() {
		ad.hideBanner();
	}

	public void intAd_call() {
		ad.requestInterstitial();
	}
}
