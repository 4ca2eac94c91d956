/*
 * Checks the title after launch, paging through the how-to-play screens that the title opens, and
 * the back key on the title.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleAndInfoTest {

	@Test
	public void launchShowsTheTitle() {
		GameDriver game = new GameDriver().waitSeconds(1);
		assertTrue(game.scene() instanceof TitleScene);
		assertTrue(game.shows("sprite gfx/title/bt_start.png"));
		assertTrue(game.shows("sprite gfx/title/bt_info.png"));
	}

	@Test
	public void howToPlayPagesStayWithinZeroToSixAndBackReturnsToTitle() {
		GameDriver game = new GameDriver().waitSeconds(1);
		game.tap(400, 370).waitSeconds(1);
		assertTrue(game.scene() instanceof InfoScene);
		assertTrue(game.shows("gfx/info/info_0.png"));
		// (40, 240) pages back and (760, 240) pages forward.
		game.tap(40, 240);
		assertTrue("no page before the first", game.shows("gfx/info/info_0.png"));
		// Eight forward taps from page 0 would reach page 8 with no limit; they must stop at 6,
		// and one tap back then gives 5.
		for (int i = 0; i < 8; i++) {
			game.tap(760, 240);
		}
		assertTrue("no page after the last", game.shows("gfx/info/info_6.png"));
		game.tap(40, 240);
		assertTrue(game.shows("gfx/info/info_5.png"));
		assertFalse(game.shows("gfx/info/info_6.png"));
		// (90, 440) leaves the info pages; a scene array of size one shows that only the title
		// scene remains.
		game.tap(90, 440).waitSeconds(1);
		assertTrue(game.scene() instanceof TitleScene);
		assertEquals(1, game.ma.getSceneArray().size());
	}

	@Test
	public void backKeyOnTheTitleFinishes() {
		GameDriver game = new GameDriver().waitSeconds(1);
		game.back();
		assertTrue(game.ma.isFinishing());
	}
}
