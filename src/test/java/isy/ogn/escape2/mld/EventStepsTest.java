/*
 * Robolectric tests of event steps set off by examining or using items in several rooms. They
 * cover masked text, a picture until a touch, fades, beans, floor choices, doors, a hidden text
 * window and the ending. Each places the player with GameDriver.at. Results are read from show(),
 * ma.pd or AreaScene fields.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStepsTest {

	@Test
	public void dialogueWithRndIsMaskedBetweenItsFirstAndLastCharacters() {
		GameDriver game = GameDriver.at(1, 1310).start().examine();
		String shown = null;
		// Keeps the last HUD text line and undoes show()'s \n escaping, so lengths compare
		// character by character.
		for (String line : game.show().split("\n")) {
			if (line.startsWith("hud text")) {
				shown = line.substring("hud text \"".length(), line.length() - 1).replace("\\n", "\n");
			}
		}
		String plain = "テレビから声が聞こえる。\n今日の天気は晴れでしょう";
		// Masking only swaps characters for '*' and never adds or drops any. The first and last
		// characters stay, and at least one is masked.
		assertEquals(plain.length(), shown.length());
		assertEquals('テ', shown.charAt(0));
		assertEquals('う', shown.charAt(shown.length() - 1));
		assertTrue(shown.contains("*"));
		for (int i = 0; i < plain.length(); i++) {
			assertTrue(shown.charAt(i) == plain.charAt(i) || shown.charAt(i) == '*');
		}
	}

	@Test
	public void imageStepShowsThePictureUntilATouch() {
		GameDriver game = GameDriver.at(1, 310).start().examine().advance(1);
		// The event's second line is a picture on the HUD.
		assertTrue(game.shows("hud sprite gfx/images/board.png"));
		game.tap(400, 100);
		assertFalse(game.shows("board.png"));
		game.examine();
		// The expected text holds a backslash-n because show() escapes line breaks.
		assertTrue("the event plays again from its start", game.shows("text \"ホワイトボードに数字が書いてある。\\n6185\""));
	}

	@Test
	public void fadeOutAndInAroundALine() {
		GameDriver game = GameDriver.at(2, 310).start().examine();
		AreaScene area = (AreaScene) game.scene();
		// The dark rectangle is attached at once. Its line appears after 1.1 s, at full alpha.
		assertTrue(area.rect_dark.hasParent());
		game.waitSeconds(1.1);
		assertTrue(game.shows("text \"電気を消してみた。真っ暗だ。\""));
		assertEquals(1, area.rect_dark.getAlpha(), 0.001f);
		game.advance(1).waitSeconds(1.1);
		// After the next line it fades back out and is detached.
		assertFalse(area.rect_dark.hasParent());
		assertTrue(game.shows("text \"何もなかった。\""));
	}

	@Test
	public void beanIsEatenErasedAndTheRoomUpdated() {
		GameDriver game = GameDriver.at(0, 910).start();
		// Room 0 at 910 faces bean 0, drawn as its sprite.
		assertTrue(game.shows("mame0/sprite.png"));
		game.examine().advance(1);
		assertTrue(game.ma.pd.mame[0]);
		assertFalse(game.shows("mame0/sprite.png"));
		game.examine();
		// Once eaten, the object is gone, so examining finds nothing.
		assertTrue("an erased object is not in front any more", game.shows("text \"目の前には何もないよ。\""));
	}

	@Test
	public void roomUpdateSkipsAnObjectWithNoClass() {
		GameDriver game = GameDriver.at(0, 910).start();
		((AreaScene) game.scene()).objs[6] = null; // as a room line whose name matches no class leaves it
		game.examine().advance(1);
		// The room update must pass over the null slot and still remove the bean's sprite.
		assertTrue(game.ma.pd.mame[0]);
		assertFalse(game.shows("mame0/sprite.png"));
	}

	@Test
	public void choiceChangesTheFloorAfterTheSoundWait() {
		GameDriver game = GameDriver.at(9, 310).start().examine().advance(1);
		assertTrue(game.shows("text \"2階\""));
		assertTrue(game.shows("text \"地下1階\""));
		game.tap(400, 275);
		// The tap at 400,275 stores -1 in val[1].
		assertEquals(-1, game.ma.pd.val[1]);
		game.waitSeconds(1.5);
		// The next line waits for the sound: missing at 1.5 s, shown by 2.2 s.
		assertFalse("the sound is still playing", game.shows("着いたみたい。"));
		game.waitSeconds(0.7);
		assertTrue(game.shows("text \"着いたみたい。\""));
		game.advance(1);
		// Walks 200 left, from 310 to 110.
		game.touch(0, 100, 200).waitSeconds(200 / 360f).touch(1, 100, 200).waitSeconds(0.1);
		game.examine().advance(1).waitSeconds(1.2);
		// Floor value -1 leads to room 12, arriving at 110.
		assertEquals("elevator move to the floor chosen", 12, game.ma.pd.inRoom);
		assertTrue(game.shows("elevator_UR1/sprite.png"));
		assertEquals(110, game.hero().getX(), 0.01f);
	}

	@Test
	public void doorMovesToTheOtherRoomInFrontOfItsDoor() {
		GameDriver game = GameDriver.at(3, 310).start();
		KeyListenScene before = game.scene();
		game.examine().advance(1).waitSeconds(1.2);
		assertTrue(game.scene() != before);
		assertEquals(4, game.ma.pd.inRoom);
		assertTrue(game.shows("background sprite gfx/area/wall_toilet.png"));
		// The door builds a new scene and leaves it as the only list entry.
		assertEquals(1, game.ma.getSceneArray().size());
		game.examine().advance(1).waitSeconds(1.2);
		assertEquals(3, game.ma.pd.inRoom);
		assertEquals(310, game.hero().getX(), 0.01f);
		// Coming back puts her at 310, in front of the same door. val[0] is 1 after one trip in
		// and out.
		assertEquals("each way out of the toilet counts", 1, game.ma.pd.val[0]);
	}

	@Test
	public void clearTextHidesTheWindowWhileTheMachineRuns() {
		GameDriver game = GameDriver.at(7, 310);
		// Flags 10 and 11 and item 4 in hand set up the machine in room 7.
		game.ma.pd.flag[10] = true;
		game.ma.pd.flag[11] = true;
		game.ma.pd.getItem(4);
		game.start().useItem(4, true).advance(1);
		// While it runs, the HUD shows no text.
		assertFalse(game.shows("hud text"));
		game.waitSeconds(2);
		assertTrue(game.shows("text \"ヒューズが出てきた！\""));
		game.advance(1);
		// Item 11 ends up in slot 0, where item 4 was.
		assertEquals(11, game.ma.pd.pocketItem[0]);
	}

	@Test
	public void gameEndFadesIntoTheResult() {
		GameDriver game = GameDriver.at(6, 1510);
		game.ma.pd.getItem(18);
		game.start().useItem(18, true).advance(1);
		// 1.5 s covers the fade, after which ResultScene is current.
		game.waitSeconds(1.5);
		assertTrue(game.scene() instanceof ResultScene);
	}
}
