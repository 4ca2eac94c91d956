/*
 * Checks the pair parser of BeatManageClass and a PNG round trip through LocalDataManage's local
 * storage.
 */
package isy.ogn.escape2.mld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void beatCodesParseUpToThreePairs() {
		BeatManageClass b = new BeatManageClass();
		// In checkAlls, V gives kouka 0 and E gives 1, each with the number after it as the value;
		// an unfilled slot is -1.
		b.checkAlls("V10E5");
		assertArrayEquals(new int[] {0, 1, -1}, b.kouka);
		assertArrayEquals(new int[] {10, 5, -1}, b.value);
		// P gives 2 and R gives 3; only three pairs fit, so E4 is dropped.
		b.checkAlls("P1R22V3E4");
		assertArrayEquals("a fourth pair is ignored", new int[] {2, 3, 0}, b.kouka);
		assertArrayEquals(new int[] {1, 22, 3}, b.value);
		// checkAlls_battle reads other letters (L gives 2, S gives 4), and its third slot is back
		// to -1, so the arrays from the last parse are not kept.
		b.checkAlls_battle("L7S100");
		assertArrayEquals(new int[] {2, 4, -1}, b.kouka);
		assertArrayEquals(new int[] {7, 100, -1}, b.value);
	}

	@Test
	public void pngSavedToLocalStorageLoadsBack() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		assertTrue(LocalDataManage.savePngLocalStorage("shot.png", bitmap, context));
		Bitmap loaded = LocalDataManage.loadBitmapLocalStorage("shot.png", context);
		assertEquals(4, loaded.getWidth());
		assertEquals(3, loaded.getHeight());
		assertEquals(Color.RED, loaded.getPixel(1, 1));
		assertTrue("the caller's bitmap is not recycled", !bitmap.isRecycled());
	}

	/**
	 * A name that was never saved throws FileNotFoundException instead of returning null.
	 */
	@Test(expected = FileNotFoundException.class)
	public void loadingAMissingPngThrows() throws Exception {
		LocalDataManage.loadBitmapLocalStorage("none.png", RuntimeEnvironment.getApplication());
	}
}
