/*
 * Registers "hakotumi" through set; the click always returns event 0, and item and think queries
 * always return null.
 */
package obj.ur1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * ハコツミ
 *
 */
public class HakotumiOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public HakotumiOBJ(KeyListenScene sc){
		set(sc, "hakotumi");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// pd is not read, so the event is the same at every stage.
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
