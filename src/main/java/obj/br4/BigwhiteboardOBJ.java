/*
 * Interaction handler for the scene object keyed "bigwhiteboard": a plain interaction always
 * returns event 0 from getec, while item use and thinking return null.
 */
package obj.br4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class BigwhiteboardOBJ extends ObjectData {
	
	
	public BigwhiteboardOBJ(KeyListenScene sc){
		set(sc, "bigwhiteboard");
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
