/*
 * Handler for the scene object keyed "mame6": interaction gives event 0 until mame[6] is set, then
 * null.
 */
package obj.elevator;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame6OBJ extends ObjectData {
	
	
	public Mame6OBJ(KeyListenScene sc){
		set(sc, "mame6");
		
		// If item 18 has not been obtained, the object starts with exist false, and Update runs
		// only after this check.
		if(!sc.pd.gotItem[18]) exist = false;
		Update();
	}
	
	public EventClass getEvent(PlayerData pd){

		return !pd.mame[6] ? getec(0) : null;
	}
	
	public EventClass getItemEvent(PlayerData pd){
		return null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
	
}
