/*
 * Registers "stand" through set; the click always returns event 0, and item and think queries
 * always return null.
 */
package obj.ur1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 立て看板
 *
 */
public class StandOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public StandOBJ(KeyListenScene sc){
		set(sc, "stand");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// No player state is checked, so every click yields event 0.
		return getec(0);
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
