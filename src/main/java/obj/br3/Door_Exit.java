/*
 * Handler for the scene object keyed "door_exit": a plain interaction returns event 0, only using
 * item number 18 on it yields event 1, and thinking gives null.
 */
package obj.br3;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_Exit extends ObjectData {
	public Door_Exit(KeyListenScene sc){
		set(sc, "door_exit");
	}
	
	public EventClass getEvent(PlayerData pd){
		return getec(0);
	}
	
	public EventClass getItemEvent(PlayerData pd){
		return pd.useItemNum == 18 ? getec(1): null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
	
}
