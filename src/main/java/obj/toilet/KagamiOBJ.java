/*
 * Registers "kagami"; its click depends on gotItem[5], and its item result on mame[2] and item
 * number 14.
 */
package obj.toilet;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * カガミ
 *
 */
public class KagamiOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public KagamiOBJ(KeyListenScene sc){
		set(sc, "kagami");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Gives event 0 without gotItem[5] and event 1 with it.
		return (!pd.gotItem[5])?getec(0):getec(1);
	}


	/**
	 * アイテムイベント
	 */
	@Override
	public EventClass getItemEvent(PlayerData pd){
		// Only item 14 while mame[2] is false gives event 2; once mame[2] is set, the same item
		// returns null.
		return (!pd.mame[2] && pd.useItemNum == 14)?getec(2):null;
	}


	/**
	 * 考えたときイベント
	 */
	@Override
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}


}
