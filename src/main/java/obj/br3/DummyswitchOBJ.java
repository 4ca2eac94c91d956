/*
 * Interaction handler for the scene object keyed "dummyswitch": a plain interaction always returns
 * event 0 from getec, while item use and thinking return null.
 */
package obj.br3;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class DummyswitchOBJ extends ObjectData {
	public DummyswitchOBJ(KeyListenScene sc){
		set(sc, "dummyswitch");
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
