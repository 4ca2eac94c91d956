/*
 * Maps PlayerData to the private "savedata" preferences. Each field and array element gets its own
 * key, such as flag0 to flag23. Both save methods fill an editor through progress and apply it,
 * which writes in the background. load_game reads each key back.
 */
package isy.ogn.escape2.mld;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

	//セーブデータ (SharedPreferences)
	private final SharedPreferences sp;

	private SPUtil(Context context) {
		sp = context.getSharedPreferences("savedata", Context.MODE_PRIVATE);
	}

	public static SPUtil getInstance(Context context) {
		// Builds a new wrapper on every call. The file is opened by name, so all instances see the
		// same data.
		return new SPUtil(context);
	}

	// 進行状況を保存
	public void save_game(PlayerData pd) {
		progress(pd).apply();
	}

	// 進行状況とその他の設定を保存
	public void save_all(PlayerData pd, GameData gd) {
		// Same keys as save_game plus vol_bgm.
		progress(pd).putInt("vol_bgm", pd.vol_bgm).apply();
	}

	private SharedPreferences.Editor progress(PlayerData pd) {
		SharedPreferences.Editor e = sp.edit();
		e.putInt("inRoom", pd.inRoom).putInt("px", pd.px).putLong("playTime", pd.playTime).putInt("cake", pd.cake);
		// Keys come from array indexes, so changing an array length changes which keys are written
		// and read.
		for (int i = 0; i < pd.flag.length; i++) { e.putBoolean("flag" + i, pd.flag[i]); }
		for (int i = 0; i < pd.val.length; i++) { e.putInt("val" + i, pd.val[i]); }
		for (int i = 0; i < pd.mame.length; i++) { e.putBoolean("mame" + i, pd.mame[i]); }
		for (int i = 0; i < pd.gotItem.length; i++) { e.putBoolean("gotItem" + i, pd.gotItem[i]); }
		for (int i = 0; i < pd.pocketItem.length; i++) { e.putInt("pocketItem" + i, pd.pocketItem[i]); }
		return e;
	}

	// 保存されたデータを読み込む (無ければ初期値のまま)
	public void load_game(PlayerData pd) {
		// Each default is the field's current value, so a missing key keeps the constructor's
		// value; pocket slots stay -1.
		pd.inRoom = sp.getInt("inRoom", pd.inRoom);
		pd.px = sp.getInt("px", pd.px);
		pd.playTime = sp.getLong("playTime", pd.playTime);
		pd.cake = sp.getInt("cake", pd.cake);
		// This key is only ever written by save_all.
		pd.vol_bgm = sp.getInt("vol_bgm", pd.vol_bgm);
		for (int i = 0; i < pd.flag.length; i++) { pd.flag[i] = sp.getBoolean("flag" + i, pd.flag[i]); }
		for (int i = 0; i < pd.val.length; i++) { pd.val[i] = sp.getInt("val" + i, pd.val[i]); }
		for (int i = 0; i < pd.mame.length; i++) { pd.mame[i] = sp.getBoolean("mame" + i, pd.mame[i]); }
		for (int i = 0; i < pd.gotItem.length; i++) { pd.gotItem[i] = sp.getBoolean("gotItem" + i, pd.gotItem[i]); }
		for (int i = 0; i < pd.pocketItem.length; i++) { pd.pocketItem[i] = sp.getInt("pocketItem" + i, pd.pocketItem[i]); }
	}
}
