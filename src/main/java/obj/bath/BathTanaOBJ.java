/*
 * Given the name "bathtana", it returns event 0 until gotItem[8] is set and event 1 after that;
 * item and think requests return null.
 */
package obj.bath;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class BathTanaOBJ extends ObjectData{
	//コンストラクタ
	public BathTanaOBJ(KeyListenScene sc){
		super.set(sc, "bathtana");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		if(!pd.gotItem[8]) eventNum = 0;
		else eventNum = 1;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		return null;
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
