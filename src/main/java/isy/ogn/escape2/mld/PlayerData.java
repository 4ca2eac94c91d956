/*
 * Keeps one player's progress in fixed-size arrays and counters, with a pocket of item numbers
 * where -1 marks a free slot. SPUtil stores every field key by key.
 */
package isy.ogn.escape2.mld;

public class PlayerData {

	//プレイヤーの進行状況
	public boolean[] flag = new boolean[24];
	public int[] val = new int[4];
	public boolean[] mame = new boolean[10];
	public boolean[] gotItem = new boolean[19]; //一度でも手に入れたか
	public int[] pocketItem = new int[10]; //持っているアイテムの番号 (-1:空き)
	public int cake = 3; //糖分ポイント
	public long playTime = 0; //経過フレーム
	public int inRoom = 0;
	public int px = 600;
	public int spd = 6;
	public int useItemNum = -1;
	public int vol_bgm = 7;

	public PlayerData() {
		for (int i = 0; i < pocketItem.length; i++) {
			pocketItem[i] = -1;
		}
	}

	// 音量の段階(0-10)を0..1に
	public float getVolume(int v) {
		// Example: level 7 gives 0.7; v is not clamped.
		return v / 10f;
	}

	// 見つけたマメの数
	public int isHaveMame() {
		int n = 0;
		for (boolean b : mame) {
			if (b) {
				n++;
			}
		}
		return n;
	}

	public boolean isNonePocket() {
		for (int n : pocketItem) {
			if (n != -1) {
				return false;
			}
		}
		return true;
	}

	// 空いている最初の枠に入れる
	public void getItem(int n) {
		for (int i = 0; i < pocketItem.length; i++) {
			if (pocketItem[i] == -1) {
				pocketItem[i] = n;
				break;
			}
		}
		// With no free slot, nothing is stored, yet gotItem[n] is still set; n outside 0..18
		// throws here.
		gotItem[n] = true;
	}

	public void detItem(int n) {
		// Only the first slot holding n is cleared; later slots do not shift, so a -1 gap is left.
		for (int i = 0; i < pocketItem.length; i++) {
			if (pocketItem[i] == n) {
				pocketItem[i] = -1;
				break;
			}
		}
	}
}
