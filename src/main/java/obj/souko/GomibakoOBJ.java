/*
 * Registers the "gomibako" object on the scene through set; its click always returns event 0,
 * while its item and think queries always return null.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * ゴミバコ
 *
 */
public class GomibakoOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public GomibakoOBJ(KeyListenScene sc){
		set(sc, "gomibako");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// pd is never read, so the result stays the same however far the game has progressed.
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
