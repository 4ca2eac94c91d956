/*
 * Registers "door_Souko" through set; flag[1] switches both the click and think results, and only
 * item number 0 produces an item event.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 倉庫ドア
 *
 */
public class SoukoDoorOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public SoukoDoorOBJ(KeyListenScene sc){
		set(sc, "door_Souko");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Click gives event 0 while flag[1] is false and event 2 once it is true.
		return (!pd.flag[1])?getec(0):getec(2);
	}


	/**
	 * アイテムイベント
	 */
	@Override
	public EventClass getItemEvent(PlayerData pd){
		// flag[1] is not checked here; useItemNum 0 gives event 1, any other number, such as 3,
		// gives null.
		return (pd.useItemNum == 0)?getec(1):null;
	}


	/**
	 * 考えたときイベント
	 */
	@Override
	public EventClass getThinkEvent(PlayerData pd){
		// Thinking offers event 3 only before flag[1] is set.
		return (!pd.flag[1])?getec(3):null;
	}


}
