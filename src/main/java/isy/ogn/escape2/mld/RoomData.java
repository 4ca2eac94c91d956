/*
 * Loads the width of the room in pd.inRoom from roomdata.csv, and that room's objects from
 * room<n>.csv. ReadCSVclass supplies the object count first, so the three arrays are sized before
 * the rows are parsed.
 */
package isy.ogn.escape2.mld;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class RoomData {

	//今いる部屋の幅とオブジェクトの配置
	public int width;
	public int objmax;
	public String[] objname;
	public int[] px;
	public int[] py;

	public RoomData(KeyListenScene sc) {
		int room = sc.pd.inRoom;
		try {
			//部屋の幅 (見出しの次の行が部屋0)
			BufferedReader br = open(sc.ma, "data/roomdata.csv");
			// Reads room+1 lines. For room 2 it skips the heading, room 0 and room 1.
			for (int i = 0; i <= room; i++) {
				br.readLine();
			}
			StringTokenizer st = new StringTokenizer(br.readLine(), ",");
			// The first column is skipped; the second is the width.
			st.nextToken();
			width = Integer.parseInt(st.nextToken());
			br.close();

			//オブジェクト
			objmax = ReadCSVclass.readCSVsLines(sc.ma, "room/room" + room);
			objname = new String[objmax];
			px = new int[objmax];
			py = new int[objmax];
			br = open(sc.ma, "data/room/room" + room + ".csv");
			// Skips the heading, which readCSVsLines does not count.
			br.readLine();
			for (int i = 0; i < objmax; i++) {
				// Columns are name, x and y; any further columns are ignored.
				st = new StringTokenizer(br.readLine(), ",");
				objname[i] = st.nextToken();
				px[i] = Integer.parseInt(st.nextToken());
				py[i] = Integer.parseInt(st.nextToken());
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private BufferedReader open(MultiSceneActivity ma, String path) throws IOException {
		return new BufferedReader(new InputStreamReader(ma.getAssets().open(path), "UTF-8"));
	}
}
