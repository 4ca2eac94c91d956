/*
 * Given the name "gachapon", it always returns event 0 on a look, and think requests return null.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class GachaponOBJ extends ObjectData{
	//コンストラクタ
	public GachaponOBJ(KeyListenScene sc){
		super.set(sc, "gachapon");
	}

	public EventClass getEvent(PlayerData pd){
		return getec(0);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		// Only item number 3 gets a response, which is event 1; any other useItemNum returns null.
		if(pd.useItemNum == 3) eventNum = 1;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
