/*
 * Registers "elevator_UR1" through set; the click always returns event 0, and item and think
 * queries always return null.
 */
package obj.ur1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * エレベーター
 *
 */
public class Elevator_UR1 extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public Elevator_UR1(KeyListenScene sc){
		set(sc, "elevator_UR1");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// No player state is consulted, so every click gets event 0.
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
