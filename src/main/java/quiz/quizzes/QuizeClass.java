/*
 * Base class for HUD puzzles. Each subclass builds its sprites, then calls getECs with a CSV name
 * to load its result events into ec; after that the scene calls set(), feeds touches to
 * myTouchEvent, and calls det(). getECs reads the CSV twice: getEventNumber first counts the
 * events and the rows of each into count, then the second pass allocates the arrays to those sizes
 * and fills each row by its kind.
 */
package quiz.quizzes;

import android.content.res.AssetManager;
import android.util.Log;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.EventOneClass;
import isy.ogn.escape2.mld.GameData;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.MultiSceneActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.andengine.input.touch.TouchEvent;

public abstract class QuizeClass {

	public EventClass[] ec;
	protected KeyListenScene sc;
	public GameData gd;
	/**
	 * Row count per event, filled by getEventNumber. Its ten slots cap a CSV at ten events.
	 */
	public int[] count = new int[10];

	public QuizeClass(KeyListenScene psc) {
		sc = psc;
		gd=psc.gd;
	}

	/**
	 * Returns the number of lines whose first field contains "イベント" and stores, for each such
	 * header, how many lines follow it. A read error is printed and the count reached so far is
	 * returned.
	 */
	public int getEventNumber(MultiSceneActivity ma, String csvname) {
		int n = 0, cc = -1;
		AssetManager as = ma.getResources().getAssets();
		InputStream stream_in;
		try {
			stream_in = as.open("data/event/" + csvname + ".csv");
			BufferedReader br = new BufferedReader(new InputStreamReader(
					stream_in, "UTF-8"));
			String line;
			while ((line = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line, ",");
				String s=st.nextToken();
				if (s.indexOf("イベント") != -1) {
					n++;
					cc++;
				} else {
					
					// The first line must be an event header; otherwise cc is still -1 here.
					count[cc]++;
				}
			}
			br.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return n;
	}

	public abstract void set();
	public abstract void det();

	public abstract EventClass myTouchEvent(TouchEvent pte);

	public void getECs(GameData gd, MultiSceneActivity ma, String csvname) {
		// For example, a header, two rows, another header and one row give n = 2 and count = {2,
		// 1, ...}, so ec[0] gets two steps and ec[1] gets one.
		ec = new EventClass[getEventNumber(ma, csvname)];
		for (int i = 0; i < ec.length; i++) {
			ec[i] = new EventClass();
		}
		
		// Logs every count entry when the CSV name contains "gomi".
		if (csvname.indexOf("gomi")!=-1) {
			for (int i = 0; i < count.length; i++) {
				Log.d("gm",""+count[i]);
			}
		}
		AssetManager as = ma.getResources().getAssets();
		InputStream stream_in;
		try {
			// Second pass over the same file. cc tracks the current event and dd the row within
			// it, and these must match the sizes found in the first pass.
			stream_in = as.open("data/event/" + csvname + ".csv");
			BufferedReader br = new BufferedReader(new InputStreamReader(
					stream_in, "UTF-8"));
			String line, kind;
			int cc = -1, dd = 0;
			while ((line = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line, ",");
				kind=st.nextToken();
				if (kind.indexOf("イベント") != -1) {
					cc++;
					dd = 0;
					
					// Allocates the steps of this event using the size counted in the first pass,
					// so the two passes must see identical file contents.
					ec[cc].eoc=new EventOneClass[count[cc]];
					for(int i=0;i<ec[cc].eoc.length;i++){
						ec[cc].eoc[i]=new EventOneClass();
					}
				} else {
					// Rows map to kind codes 0 to 12 and read their extra fields in order. A row
					// of an unlisted kind still uses up a slot and keeps the default
					// EventOneClass.
					if ("会話".equals(kind)) {
						ec[cc].eoc[dd].kind = 0;
						ec[cc].eoc[dd].intA = getSoundNum(st.nextToken());
						// アクション←ナンバーに変換
						ec[cc].eoc[dd].intB = getActNum(st.nextToken());
						// 表示テキスト
						ec[cc].eoc[dd].text = st.nextToken();
						// The literal "@n" in CSV text becomes a line break.
						ec[cc].eoc[dd].text=ec[cc].eoc[dd].text.replaceAll("@n", "\n");
						
					} else if ("入手".equals(kind)) {
						ec[cc].eoc[dd].kind = 1;
						ec[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
					} else if ("破棄".equals(kind)) {
						ec[cc].eoc[dd].kind = 2;
						ec[cc].eoc[dd].intA = gd.getItemNumber(st.nextToken());
					
					} else if ("フラグ".equals(kind)) {
						ec[cc].eoc[dd].kind = 3;
						// フラグNo
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						// フラグをどう変更するか
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if ("変数".equals(kind)) {
						ec[cc].eoc[dd].kind = 4;
						// 変数No
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						// 変数をどう変更するか
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					} else if ("マメ".equals(kind)) {
						ec[cc].eoc[dd].kind = 5;
						// マメNo
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if ("謎解き".equals(kind)) {
						ec[cc].eoc[dd].kind = 6;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					} else if ("移動".equals(kind)) {
						ec[cc].eoc[dd].kind = 7;
						// シーンナンバー
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					}else if ("更新".equals(kind)) {
						ec[cc].eoc[dd].kind = 8;
					} else if ("ゲームエンド".equals(kind)) {
						ec[cc].eoc[dd].kind = 9;
					} else if ("暗転解除".equals(kind)) {
						ec[cc].eoc[dd].kind = 10;
					} else if ("画像表示".equals(kind)) {
						ec[cc].eoc[dd].kind = 11;
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
					}else if ("選択肢".equals(kind)) {
						// A choice row carries two option texts followed by two integer branch
						// targets in intA and intB.
						ec[cc].eoc[dd].kind = 12;
						//選択肢に表示するテキスト
						ec[cc].eoc[dd].text_choose[0] = st.nextToken();
						ec[cc].eoc[dd].text_choose[1] = st.nextToken();
						//分岐先
						ec[cc].eoc[dd].intA = Integer.parseInt(st.nextToken());
						ec[cc].eoc[dd].intB = Integer.parseInt(st.nextToken());
					
					}
					// dd advances for every non-header row, recognised or not, keeping the slots
					// aligned with count.
					dd++;
				}
			}
			br.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Maps a sound name to 0, 1 or 2; an unknown name falls back to 0.
	 */
	private int getSoundNum(String s) {
		int n=0;
		if ("普通".equals(s)) {
			n=0;
		} else if ("ゲット".equals(s)) {
			n=1;
		} else if ("マメ".equals(s)) {
			n=2;
		}
		return n;
	}

	/**
	 * Maps an action name to 4 through 7; an unknown name gives 0.
	 */
	private int getActNum(String s) {
		int n=0;
		if ("腕組み".equals(s)) {
			n=4;
		} else if ("後ろ".equals(s)) {
			n=5;
		} else if ("ゲット".equals(s)) {
			n=6;
		} else if ("食べ".equals(s)) {
			n=7;
		}
		return n;
	}
}
