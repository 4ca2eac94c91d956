/*
 * Given the name "todana", its look, item and think events move along with flag[2] and gotItem[3];
 * item 2 always gives event 1.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class TodanaOBJ extends ObjectData{
	//コンストラクタ
	public TodanaOBJ(KeyListenScene sc){
		super.set(sc, "todana");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// Before flag[2] is set the event is 0; after that it is 2 until gotItem[3] is set, then
		// 3.
		if(!pd.flag[2]) eventNum = 0;
		else if(pd.gotItem[3]) eventNum = 3;
		else eventNum = 2;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		if(pd.useItemNum == 2) eventNum = 1;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		// Think event 4 comes only in the middle state, where flag[2] is set but gotItem[3] is not
		// yet.
		if(pd.flag[2] && !pd.gotItem[3]) return getec(4);
		else return null;
	}
}
