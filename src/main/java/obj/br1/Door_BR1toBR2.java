/*
 * This door is given the name "door_BR1toBR2", and flag[3] decides both its look and think events;
 * item requests return null.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_BR1toBR2 extends ObjectData{
	//コンストラクタ
	public Door_BR1toBR2(KeyListenScene sc){
		super.set(sc, "door_BR1toBR2");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		if(!pd.flag[3]) eventNum = 0;
		else eventNum = 1;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		return null;
	}

	public EventClass getThinkEvent(PlayerData pd){
		int eventNum;

		// Think events come only before flag[3] is set: 2 without gotItem[4] and 3 with it. Once
		// the flag is set, the result is null.
		if(!pd.flag[3]){
			if(!pd.gotItem[4])eventNum = 2;
			else eventNum = 3;
		}
		else return null;

		return getec(eventNum);
	}
}
