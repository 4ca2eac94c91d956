/*
 * Handler for the scene object keyed "mame4": interaction yields event 0 until mame[4] is set,
 * then null; item use and thinking always return null.
 */
package obj.br4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame4OBJ extends ObjectData {
	
	
	public Mame4OBJ(KeyListenScene sc){
		set(sc, "mame4");
	}
	
	public EventClass getEvent(PlayerData pd){

		return !pd.mame[4] ? getec(0) : null;
	}
	
	public EventClass getItemEvent(PlayerData pd){
		return null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
	
}
