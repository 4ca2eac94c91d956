/*
 * Registers "zou1" and decides its visibility once, in the constructor, from the scene's player
 * data; it takes the opposite exist value to Zou1crashedOBJ for the same gotItem[18].
 */
package obj.souko;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 像
 *
 */
public class Zou1OBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public Zou1OBJ(KeyListenScene sc){
		set(sc, "zou1");

		// exist starts true and is cleared when gotItem[18] is set; Update is called only after
		// this decision.
		exist = true;
		if(sc.pd.gotItem[18]){
			exist = false;
		}
		Update();
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// The click returns event 0 whatever the player state.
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
