/*
 * This door is given the name "door_BR2toBR3", and flag[9] picks its look and think events.
 */
package obj.br2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_BR2toBR3 extends ObjectData{
	//コンストラクタ
	public Door_BR2toBR3(KeyListenScene sc){
		super.set(sc, "door_BR2toBR3");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// A look gives event 0 before flag[9] is set and event 2 after it.
		if(!pd.flag[9])eventNum = 0;
		else eventNum = 2;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		// The item checks ignore flag[9]: item 10 gives 1, item 5 gives 3, item 6 gives 4, and any
		// other item returns null.
		if(pd.useItemNum == 10) eventNum = 1;
		else if(pd.useItemNum == 5) eventNum = 3;
		else if(pd.useItemNum == 6) eventNum = 4;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		int eventNum;

		// A think request gives event 5 only before flag[9] is set.
		if(!pd.flag[9])eventNum = 5;
		else return null;

		return getec(eventNum);
	}
}
