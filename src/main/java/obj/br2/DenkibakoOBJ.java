/*
 * Given the name "denkibako", its events follow gotItem[7], flag[5] and mame[3], and item 1 is the
 * only item that gets a response.
 */
package obj.br2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class DenkibakoOBJ extends ObjectData{
	//コンストラクタ
	public DenkibakoOBJ(KeyListenScene sc){
		super.set(sc, "denkibako");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// Without gotItem[7], the event is 0 before flag[5] is set and 2 after it. With
		// gotItem[7], it is 3 before mame[3] is set and 6 after it.
		if(!pd.gotItem[7]){
			if(!pd.flag[5])eventNum = 0;
			else eventNum = 2;
		}
		else{
			if(!pd.mame[3])eventNum = 3;
			else eventNum = 6;
		}

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		// While flag[5] is unset, item 1 gives event 1, and this check comes first. With
		// gotItem[7] and no mame[3], item 1 gives 5.
		if(pd.useItemNum == 1 && !pd.flag[5]) eventNum = 1;
		else if(pd.gotItem[7] && !pd.mame[3] && pd.useItemNum == 1) eventNum = 5;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		if(!pd.gotItem[7] && pd.flag[5]) return getec(4);
		else return null;
	}
}
