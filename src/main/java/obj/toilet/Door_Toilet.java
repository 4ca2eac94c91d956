/*
 * Registers "door_Toilet" and maps the counter pd.val[0] to its click and think events.
 */
package obj.toilet;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * ドア
 *
 */
public class Door_Toilet extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public Door_Toilet(KeyListenScene sc){
		set(sc, "door_Toilet");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Below 4 gives event 0, exactly 4 gives event 1, above 4 gives event 2; for example,
		// val[0] = 7 gives event 2, and negatives fall in the first branch.
		return (pd.val[0] < 4)?getec(0):
				(pd.val[0] == 4)?getec(1):getec(2);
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
		// Think gives event 3 for val[0] from 1 to 4 inclusive; 0 or 5 gives null.
		return (pd.val[0] <= 4 && pd.val[0] > 0)?getec(3):null;
	}


}
