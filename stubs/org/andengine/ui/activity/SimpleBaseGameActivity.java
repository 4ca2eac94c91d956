/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Builds the engine, its resources and first scene in onCreate; runs 60 frames a second on the
 * main looper from onResume to onPause. Its content view stands in for the render surface.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	private static final float FRAMES_PER_SECOND = 60;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Engine mEngine;
	private long mStartTime, mLastTime;
	private int mFrames;

	/**
	 * Frames run on the main thread here; AndEngine updates on its own update thread and draws on
	 * the GL thread.
	 */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastTime) / 1000f);
			mLastTime = now;
			mFrames++;
			mHandler.postAtTime(this, mStartTime + (long) ((mFrames + 1) * 1000 / FRAMES_PER_SECOND));
		}
	};

	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		final View renderView = new View(this);
		renderView.setOnTouchListener(mEngine);
		setContentView(renderView);
		// Resources and the scene are made here in onCreate; AndEngine makes them once its GL
		// surface is created.
		onCreateResources();
		mEngine.setScene(onCreateScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		mStartTime = mLastTime = SystemClock.uptimeMillis();
		mFrames = 0;
		mHandler.postAtTime(mFrame, mStartTime + (long) (1000 / FRAMES_PER_SECOND));
	}

	@Override
	protected void onPause() {
		mHandler.removeCallbacks(mFrame);
		super.onPause();
	}

	public Engine getEngine() { return mEngine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public FontManager getFontManager() { return mEngine.getFontManager(); }
	public SoundManager getSoundManager() { return mEngine.getSoundManager(); }
	public MusicManager getMusicManager() { return mEngine.getMusicManager(); }
}
