/*
 * Registers "hakoUR1"; gotItem[14] gates both its click and item results, and item 13 is the only
 * item that yields an event.
 */
package obj.ur1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 箱
 *
 */
public class HakoUR1OBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public HakoUR1OBJ(KeyListenScene sc){
		set(sc, "hakoUR1");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Gives event 0 before gotItem[14] is set and event 2 after.
		return (!pd.gotItem[14])?getec(0):getec(2);
	}


	/**
	 * アイテムイベント
	 */
	@Override
	public EventClass getItemEvent(PlayerData pd){
		// Item 13 before gotItem[14] gives event 1; after that, or with any other item, the result
		// is null.
		return (!pd.gotItem[14] && (pd.useItemNum == 13))?getec(1):null;
	}


	/**
	 * 考えたときイベント
	 */
	@Override
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}


}
