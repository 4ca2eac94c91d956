/*
 * Given the name "bath", it picks a look event from gotItem and flag entries of the PlayerData;
 * item and think requests return null.
 */
package obj.bath;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class BathOBJ extends ObjectData{
	//コンストラクタ
	public BathOBJ(KeyListenScene sc){
		super.set(sc, "bath");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		// The first match wins: without gotItem[9] the event is 0; otherwise an unset flag[7]
		// gives 3, an unset flag[8] gives 4, and both set give 5.
		if(!pd.gotItem[9]) eventNum = 0;
		else if(!pd.flag[7]) eventNum = 3;
		else if(!pd.flag[8]) eventNum = 4;
		else eventNum = 5;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		return null;
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
