/*
 * Robolectric tests that drive the real activity through GameDriver. They touch its view, advance
 * the main looper, and read the screen as the text show() builds. They cover the opening, walking
 * with the camera following, examining, the item menu, and thinking with sugar points. Most place
 * the player with GameDriver.at before start. Only the opening test plays from a fresh save.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaPlayTest {

	@Test
	public void newGameOpensInTheDarkThenLightsUp() {
		// A bare launch leaves flag[0] false, so entering the game plays the opening.
		GameDriver game = new GameDriver().waitSeconds(1).start();
		AreaScene area = (AreaScene) game.scene();
		assertTrue(game.shows("text \"……ここはどこ？\""));
		assertTrue("dark", area.rect_dark.hasParent());
		// The dark rectangle must be detached 1.2 s after the last opening line.
		game.advance(2).waitSeconds(1.2);
		assertFalse("light", area.rect_dark.hasParent());
		assertTrue(game.ma.pd.flag[0]);
		assertTrue(game.shows("text \"とっとと脱出しよう。\""));
		game.advance(1);
		// After the last line the HUD holds no text at all.
		assertFalse(game.shows("hud text"));
	}

	@Test
	public void walkingMovesTheHeroineAndCameraUntilTheWalls() {
		GameDriver game = GameDriver.at(0, 600).start();
		// Touch codes 0, 1 and 2 are MotionEvent DOWN, UP and MOVE. Holding at x 700 walks right.
		game.touch(0, 700, 200).waitSeconds(0.5).touch(1, 700, 200).waitSeconds(0.1);
		float x = game.hero().getX();
		// From 600, half a second takes her past 700 but not 800. The camera centre is her x plus
		// 40.
		assertTrue(x > 700 && x < 800);
		assertEquals(x + 40, game.ma.camera.getCenterX(), 0.01f);
		game.touch(0, 700, 200).waitSeconds(3).touch(1, 700, 200).waitSeconds(0.1);
		assertEquals("right wall", 1300 - 20 - 80, game.hero().getX(), 0.01f);
		// The centre would be 1240 if it followed her, so 900 shows it is held inside the room.
		assertEquals("view stays in the room", 900, game.ma.camera.getCenterX(), 0.01f);
		game.touch(0, 100, 200).waitSeconds(5).touch(1, 100, 200).waitSeconds(0.1);
		assertEquals("left wall", 20, game.hero().getX(), 0.01f);
		// At the left stop the centre is 400, half the view, not 20+40 = 60.
		assertEquals(400, game.ma.camera.getCenterX(), 0.01f);
		// A MOVE to the middle during a held left touch stops her at once.
		game.touch(0, 100, 200).waitSeconds(0.1).touch(2, 400, 200).waitSeconds(0.3);
		assertEquals("a move into the middle stops her", 20, game.hero().getX(), 0.01f);
	}

	@Test
	public void examiningPlaysTheEventInFrontLineByLine() {
		GameDriver game = GameDriver.at(0, 600).start();
		game.examine();
		assertTrue(game.shows("text \"目の前には何もないよ。\""));
		game.advance(1);
		assertFalse(game.shows("hud text"));
		// Walks for 290/360 s at 360 px/s, moving 290 from 600 to 310.
		game.touch(0, 100, 200).waitSeconds(290 / 360f).touch(1, 100, 200).waitSeconds(0.1);
		game.examine();
		assertTrue(game.shows("text \"倉庫の鍵を手に入れた！\""));
		// The key goes into the pocket only when the line is advanced, not when it is shown.
		assertEquals(-1, game.ma.pd.pocketItem[0]);
		game.advance(1);
		assertEquals(0, game.ma.pd.pocketItem[0]);
		game.examine();
		assertTrue("the next examination is the drawer's other event", game.shows("text \"引き出しは空っぽ。\""));
	}

	@Test
	public void itemMenuChoosesExaminesAndUsesItems() {
		GameDriver game = GameDriver.at(0, 110);
		// Item 1 lands in slot 0 and item 0 in slot 1.
		game.ma.pd.getItem(1);
		game.ma.pd.getItem(0);
		game.start();
		// 730,440 opens the item menu; 182 = 72+110 picks slot 1.
		game.tap(730, 440).tap(182, 210);
		assertTrue(game.shows("text \"倉庫の鍵だよ。\""));
		// 700,230 is 調べる and shows the item's description.
		game.tap(700, 230);
		assertTrue(game.shows("text \"倉庫のドアの鍵。\""));
		game.tap(730, 440);
		assertFalse("closed", game.shows("window_menu"));
		game.useItem(1, true);
		assertTrue("no effect on the door", game.shows("text \"それはここでは使えないみたい。\""));
		game.advance(1).useItem(0, true);
		assertTrue(game.shows("text \"鍵で開けた！\""));
		game.advance(1);
		// Using the key sets flag[1] and frees slot 1; item 1 stays in slot 0.
		assertTrue(game.ma.pd.flag[1]);
		assertEquals(-1, game.ma.pd.pocketItem[1]);
		// Walks 490 from 110 to 600, away from the door.
		game.touch(0, 700, 200).waitSeconds(490 / 360f).touch(1, 700, 200).waitSeconds(0.1);
		game.useItem(1, true);
		assertTrue("nothing in front", game.shows("text \"ここで使っても何も起きないよ。\""));
	}

	@Test
	public void thinkingCostsASugarPointOnlyWithAHintAndSharingAddsOne() {
		GameDriver game = GameDriver.at(0, 110).start();
		game.tap(600, 440).tap(700, 310);
		assertTrue(game.shows("text \"鍵がどこかにあるはず。引き出しとか。\""));
		// A hint takes one point from the starting 3.
		assertEquals(2, game.ma.pd.cake);
		game.advance(1);
		// With 0 points the hint is refused and cake does not go below 0.
		game.ma.pd.cake = 0;
		game.tap(600, 440).tap(700, 310);
		assertTrue(game.shows("text \"糖分が足りなくて頭が回らない…\""));
		assertEquals(0, game.ma.pd.cake);
		game.advance(1);
		game.tap(600, 440).tap(700, 230);
		assertEquals(1, game.ma.pd.cake);
		// The added point is in the save at once, not only in memory.
		assertEquals(1, game.ma.getSharedPreferences("savedata", Context.MODE_PRIVATE).getInt("cake", -1));
		// Walks 500 right to 610, where there is nothing to think about.
		game.touch(0, 700, 200).waitSeconds(500 / 360f).touch(1, 700, 200).waitSeconds(0.1);
		game.tap(600, 440).tap(700, 310);
		assertTrue(game.shows("text \"今は考えることが特にないかな。\""));
		assertEquals("nothing to think about costs nothing", 1, game.ma.pd.cake);
	}
}
