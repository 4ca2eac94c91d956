/*
 * Registers the "mame0" object through set; a click yields event 0 only while pd.mame[0] is false,
 * and item and think queries return null.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 豆
 *
 */
public class Mame0OBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public Mame0OBJ(KeyListenScene sc){
		set(sc, "mame0");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Once mame[0] is true the click returns null, so event 0 is no longer reachable from this
		// object.
		return (!pd.mame[0])?getec(0):null;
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
