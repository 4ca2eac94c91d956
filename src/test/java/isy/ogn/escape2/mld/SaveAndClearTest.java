/*
 * Checks persistence through the "savedata" preferences: progress written by an event and by back
 * is loaded by the next launch, a clock in one room sets a flag after enough standing still, the
 * exit clears the save while keeping cake, and the walkthrough script reaches the result screen.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveAndClearTest {

	/**
	 * Reads the file the game writes, so the asserts see stored values rather than the PlayerData
	 * held in memory.
	 */
	private SharedPreferences save(GameDriver game) {
		return game.ma.getSharedPreferences("savedata", Context.MODE_PRIVATE);
	}

	@Test
	public void progressSavedInOneLaunchIsThereInTheNext() {
		GameDriver game = GameDriver.at(0, 310).start().examine().advance(1);
		assertEquals("an event that changed the state saves", 0, save(game).getInt("pocketItem0", -1));
		game.touch(0, 700, 200).waitSeconds(0.5).touch(1, 700, 200).waitSeconds(0.1);
		int px = (int) game.hero().getX();
		game.back();
		assertTrue("back in a room finishes", game.ma.isFinishing());
		assertEquals("and saves", px, save(game).getInt("px", -1));

		GameDriver next = game.launch().waitSeconds(1).start();
		assertEquals(0, next.ma.pd.pocketItem[0]);
		assertTrue(next.ma.pd.gotItem[0]);
		assertEquals(px, next.hero().getX(), 0.01f);
		assertFalse("no opening again", next.shows("hud text"));
	}

	@Test
	public void stoppedElevatorMovesAgainAfterTwentySecondsStandingStill() {
		GameDriver game = GameDriver.at(9, 310);
		game.ma.pd.flag[20] = true;
		game.start().waitSeconds(15);
		game.touch(0, 700, 200).waitSeconds(0.1).touch(1, 700, 200);
		game.waitSeconds(15);
		assertFalse("a step starts the count again", game.ma.pd.flag[21]);
		// By now 15 + 7.5 = 22.5 seconds have passed since the step ended, which is over twenty;
		// at 15 they had not, even though 30 had passed since start.
		game.waitSeconds(7.5);
		assertTrue(game.ma.pd.flag[21]);
		assertTrue(game.shows("動き出したみたい。"));
	}

	@Test
	public void clearShowsTheResultAndStartsTheSaveOverKeepingSugar() {
		GameDriver game = GameDriver.at(6, 1510);
		game.ma.pd.getItem(18);
		game.ma.pd.mame[3] = true;
		game.ma.pd.cake = 5;
		// This is 7500 seconds in all (2 × 3600 + 5 × 60); the result screen must read 経過時間 2分 for
		// it, and mame[3] alone must give マメ 1/10.
		game.ma.pd.playTime = 2 * 3600 + 5 * 60;
		game.start().examine();
		assertTrue("locked without using the key", game.shows("text \"出口だ！でも鍵がかかっている。\""));
		game.advance(1).useItem(18, true).advance(1).waitSeconds(1.5);
		assertTrue(game.scene() instanceof ResultScene);
		assertTrue(game.show(), game.shows("経過時間 2分") && game.shows("マメ 1/10"));
		SharedPreferences save = save(game);
		// Each default is the opposite of the expected value, so a key that the clear did not
		// write fails here.
		assertEquals(0, save.getInt("inRoom", -1));
		assertFalse(save.getBoolean("flag0", true));
		assertEquals(-1, save.getInt("pocketItem0", 0));
		assertEquals(5, save.getInt("cake", 0));
		game.tap(400, 390).waitSeconds(1);
		assertTrue(game.scene() instanceof TitleScene);
		game.start();
		assertTrue("a new game", game.shows("text \"……ここはどこ？\""));
		assertEquals(5, game.ma.pd.cake);
	}

	@Test
	public void walkthroughPlaysFromTheTitleToTheClearScreen() throws Exception {
		GameDriver game = new GameDriver();
		StringBuilder shown = new StringBuilder();
		// play writes what each script step shows into the builder, which is then searched for the
		// result scene and its first text.
		game.play(Files.readAllLines(Paths.get("src/test/resources/walkthrough.txt"), StandardCharsets.UTF_8), shown);
		assertTrue(shown.toString().contains("scene ResultScene\ntext \"脱出成功！"));
		assertTrue(game.scene() instanceof TitleScene);
	}
}
