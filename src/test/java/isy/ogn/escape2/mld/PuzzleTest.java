/*
 * Plays each puzzle of the game through GameDriver with one shared routine: it opens the sheet,
 * confirms that a wrong answer leaves the solved predicate false and closes the sheet, then
 * reopens it, enters the answer as counted taps and confirms that the predicate turns true. Tests
 * that need earlier progress set a PlayerData flag before the routine calls start.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	/** Opens the puzzle in front, answers wrong (OK at once), then right with the taps given. */
	private void solve(GameDriver game, Predicate<PlayerData> solved, int[][] taps) {
		game.start().examine().advance(1);
		assertTrue(game.shows("hud sprite gfx/quiz/quiz_sheet.png"));
		game.tap(400, 350);
		assertTrue(game.shows("text \"違うみたい。\""));
		game.advance(1);
		assertFalse(solved.test(game.ma.pd));
		assertFalse("closed", game.shows("quiz_sheet"));
		game.examine().advance(1);
		// Each entry is {x, y, count}, so at(1, 3) taps (350, 250) three times.
		for (int[] t : taps) {
			for (int i = 0; i < t[2]; i++) {
				game.tap(t[0], t[1]);
			}
		}
		game.tap(400, 350);
		assertTrue(game.shows("text \"開いた！\""));
		game.advance(1);
		assertTrue(solved.test(game.ma.pd));
	}

	/**
	 * x is 230 + 120 × index, so index 0 to 3 gives 230, 350, 470 and 590, all at y 250.
	 */
	private static int[] at(int index, int times) {
		return new int[] {230 + 120 * index, 250, times};
	}

	@Test
	public void animalsOnTheCupboard() {
		solve(GameDriver.at(1, 710), pd -> pd.flag[2], new int[][] {at(0, 1), at(1, 3), at(2, 2)});
	}

	@Test
	public void numbersOnTheDoor() {
		solve(GameDriver.at(1, 1910), pd -> pd.flag[3], new int[][] {at(0, 6), at(1, 1), at(2, 8), at(3, 5)});
	}

	@Test
	public void arrowsOnTheSwitchBox() {
		GameDriver game = GameDriver.at(3, 1310);
		game.ma.pd.flag[5] = true;
		solve(game, pd -> pd.gotItem[7], new int[][] {at(1, 2), at(2, 3), at(3, 2)});
	}

	@Test
	public void codeOnTheMachine() {
		GameDriver game = GameDriver.at(7, 310);
		game.ma.pd.flag[10] = true;
		solve(game, pd -> pd.flag[11], new int[][] {at(0, 9), at(1, 9), at(2, 9), at(3, 8)});
	}

	@Test
	public void dialOnTheLockerCountsTheLastTurns() {
		// These entries are built by hand, not with at: right is four taps and left is three, so
		// the five entries tap 4 + 3 + 4 + 3 + 4 = 18 times.
		int[] left = {170, 190, 3}, right = {630, 190, 4};
		solve(GameDriver.at(13, 710), pd -> pd.flag[14], new int[][] {right, left, right, left, right});
	}
}
