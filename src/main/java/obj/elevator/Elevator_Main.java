/*
 * Handler for the object keyed "elevator_Main": the state with flag 20 set and flag 21 unset
 * overrides the rest, giving event 4 on interaction and event 5 on thinking.
 */
package obj.elevator;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Elevator_Main extends ObjectData {
	
	
	public Elevator_Main(KeyListenScene sc){
		set(sc, "elevator_Main");
	}
	
	public EventClass getEvent(PlayerData pd){
		// Outside that state, val[1] values 0, 1, -1 and -2 map to events 0, 1, 2 and 3; any other
		// value gives null.
		return pd.flag[20] && !pd.flag[21] ? getec(4) : pd.val[1] == 0 ? getec(0) : pd.val[1] == 1 ? getec(1) : pd.val[1] == -1 ? getec(2) : pd.val[1] == -2 ? getec(3) : null;
	}
	
	public EventClass getItemEvent(PlayerData pd){
		return null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){

		return pd.flag[20] && !pd.flag[21] ? getec(5) : null;
	}
	
}
