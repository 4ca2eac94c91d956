/*
 * This door is given the name "door_BR1toSouko" and returns event 0 on every look whatever the
 * PlayerData holds; item and think requests always return null.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_BR1toSouko extends ObjectData{
	//コンストラクタ
	public Door_BR1toSouko(KeyListenScene sc){
		super.set(sc, "door_BR1toSouko");
	}

	public EventClass getEvent(PlayerData pd){
		return getec(0);
	}

	public EventClass getItemEvent(PlayerData pd){
		return null;
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
