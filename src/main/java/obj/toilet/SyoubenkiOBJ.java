/*
 * Registers "syoubenki" through set with a fixed click event 0 and no item or think events.
 */
package obj.toilet;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 小便器
 *
 */
public class SyoubenkiOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public SyoubenkiOBJ(KeyListenScene sc){
		set(sc, "syoubenki");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// No PlayerData field is read, so this result never changes.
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
