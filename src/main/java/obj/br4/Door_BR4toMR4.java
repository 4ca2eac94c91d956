/*
 * Handler for the object keyed "door_BR4toMR4", switched by flag 17: while unset, interaction
 * gives event 0, item 15 event 1 and item 8 event 3; once set, interaction gives event 2 and items
 * null.
 */
package obj.br4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Door_BR4toMR4 extends ObjectData {
	
	public Door_BR4toMR4(KeyListenScene sc){
		set(sc, "door_BR4toMR4");
	}
	
	public EventClass getEvent(PlayerData pd){
		return !pd.flag[17] ? getec(0) : getec(2);
	}
	
	public EventClass getItemEvent(PlayerData pd){
		return !pd.flag[17] && pd.useItemNum == 15 ? getec(1): !pd.flag[17] && pd.useItemNum == 8 ? getec(3) : null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
	
}
