/*
 * Registers "benki"; its click and item results both depend on the same window: flag[21] set while
 * gotItem[18] is still false.
 */
package obj.toilet;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

/**
 * ベンキ
 *
 */
public class BenkiOBJ extends ObjectData {


	/**
	 * コンストラクタ
	 * @param sc
	 */
	public BenkiOBJ(KeyListenScene sc){
		set(sc, "benki");
	}


	/**
	 * クリックイベント
	 */
	@Override
	public EventClass getEvent(PlayerData pd){
		// Inside that window the click gives event 1, otherwise event 0; for example, flag[21]
		// true with gotItem[18] true gives event 0.
		return (pd.flag[21] && !pd.gotItem[18])?getec(1):getec(0);
	}


	/**
	 * アイテムイベント
	 */
	@Override
	public EventClass getItemEvent(PlayerData pd){
		// Event 2 needs that window plus useItemNum 1; any other combination returns null.
		return (pd.flag[21] && !pd.gotItem[18] && (pd.useItemNum == 1))?getec(2):null;
	}


	/**
	 * 考えたときイベント
	 */
	@Override
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}


}
