/*
 * Interaction handler for the scene object keyed "elevator_BR4": a plain interaction always
 * returns event 0 from getec, while item use and thinking return null.
 */
package obj.br4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Elevator_BR4 extends ObjectData {
	
	public Elevator_BR4(KeyListenScene sc){
		set(sc, "elevator_BR4");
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
