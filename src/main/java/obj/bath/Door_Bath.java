/*
 * Given the name "door_Bath", its look event depends on two PlayerData entries; item and think
 * requests return null.
 */
package obj.bath;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_Bath extends ObjectData{
	//コンストラクタ
	public Door_Bath(KeyListenScene sc){
		super.set(sc, "door_Bath");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// Event 0 comes only while gotItem[9] is set and flag[7] is not; before the item or after
		// the flag, the event is 1.
		if(pd.gotItem[9] && !pd.flag[7]) eventNum = 0;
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
