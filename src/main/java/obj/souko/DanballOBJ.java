/*
 * Registers this scene object under the "danball" key via set and picks its click event from
 * player state; item use and thinking always return null.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * ダンボール
 *
 */
public class DanballOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public DanballOBJ(KeyListenScene sc){
		set(sc, "danball");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Reads pd.gotItem[1] on every click: false gives event 0, true gives event 1.
		return (!pd.gotItem[1])?getec(0):getec(1);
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
