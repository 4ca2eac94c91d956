/*
 * Registers "hahen", hides it at construction once gotItem[16] is set, and offers its click event
 * only before that.
 */
package obj.ur1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * 破片
 *
 */
public class HahenOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public HahenOBJ(KeyListenScene sc){
		set(sc, "hahen");

		// exist is only cleared here, never set true, so when gotItem[16] is false it keeps
		// whatever set left; Update follows this decision.
		if(sc.pd.gotItem[16]){
			exist = false;
		}

		Update();
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Repeats the constructor's gotItem[16] test, so a click after collection returns null
		// even on an object built earlier.
		return (!pd.gotItem[16])?getec(0):null;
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
