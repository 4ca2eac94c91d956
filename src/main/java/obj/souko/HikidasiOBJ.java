/*
 * Registers the "hikidasi" object through set and picks its click event from item slot 0 of the
 * player data; item and think queries return null.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 引き出し
 *
 */
public class HikidasiOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public HikidasiOBJ(KeyListenScene sc){
		set(sc, "hikidasi");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Checked anew on each call: while gotItem[0] is false the click gives event 0, once true
		// it gives event 1.
		return (!pd.gotItem[0])?getec(0):getec(1);
	}


	/**
	 * アイテムイベント
	 */
	@Override
	public EventClass getItemEvent(PlayerData pd){
		return null;
	}


	/**
	 * 考えたときイベント
	 */
	@Override
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}


}
