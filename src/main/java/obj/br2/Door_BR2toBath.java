/*
 * This door is given the name "door_BR2toBath", and its events depend on flag[6] and gotItem[6].
 */
package obj.br2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_BR2toBath extends ObjectData{
	//コンストラクタ
	public Door_BR2toBath(KeyListenScene sc){
		super.set(sc, "door_BR2toBath");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// Once flag[6] is set the event is always 5; before that it is 3 with gotItem[6] and 0
		// without it.
		if(!pd.flag[6]){
			if(pd.gotItem[6]) eventNum = 3;
			else eventNum = 0;
		}
		else eventNum = 5;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		// Items 5 and 6 give events 1 and 2 in any state. Item 7 gives 4 only with gotItem[6] and
		// before flag[6] is set.
		if(pd.useItemNum == 5) eventNum = 1;
		else if(pd.useItemNum == 6) eventNum = 2;
		else if(pd.gotItem[6] && pd.useItemNum == 7 && !pd.flag[6]) eventNum = 4;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		// Think event 6 follows gotItem[6] alone, so it still comes after flag[6] is set.
		if(pd.gotItem[6]) return getec(6);
		else return null;
	}
}
