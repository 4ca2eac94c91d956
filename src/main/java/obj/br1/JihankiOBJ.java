/*
 * Given the name "jihanki", it returns look event 0 until gotItem[4] is set and event 4 after
 * that; think requests return null.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class JihankiOBJ extends ObjectData{
	//コンストラクタ
	public JihankiOBJ(KeyListenScene sc){
		super.set(sc, "jihanki");
	}

	public EventClass getEvent(PlayerData pd){
		int eventNum;

		if(pd.gotItem[4]) eventNum = 4;
		else eventNum = 0;

		return getec(eventNum);
	}

	public EventClass getItemEvent(PlayerData pd){
		int eventNum;

		// Using item 3 gives event 1 whatever gotItem[4] holds; any other item number returns
		// null.
		if(pd.useItemNum == 3) eventNum = 1;
		else return null;

		return getec(eventNum);
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
