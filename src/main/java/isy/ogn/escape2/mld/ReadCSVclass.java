/*
 * Counts the data rows of an asset CSV, so callers can size arrays before parsing it.
 */
package isy.ogn.escape2.mld;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ReadCSVclass {

	// data/<name>.csv のデータ行数（見出し行は数えない）
	public static int readCSVsLines(MultiSceneActivity ma, String name) {
		// Starting at -1 skips the heading; a missing or empty file ends at 0 through the max.
		int n = -1;
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(ma.getAssets().open("data/" + name + ".csv"), "UTF-8"));
			while (br.readLine() != null) {
				n++;
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Math.max(n, 0);
	}
}
