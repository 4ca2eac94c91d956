/*
 * Registers "zou1crashed" and makes it present only when sc.pd.gotItem[18] is true at
 * construction, the reverse of Zou1OBJ; click gives event 0, other queries return null.
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 壊れた像
 *
 */
public class Zou1crashedOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public Zou1crashedOBJ(KeyListenScene sc){
		set(sc, "zou1crashed");

		// Hidden by default; exist is chosen from gotItem[18] before Update is called.
		exist = false;
		if(sc.pd.gotItem[18]){
			exist = true;
		}
		Update();
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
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
