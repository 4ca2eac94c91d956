/*
 * Loads the "elevator_MR3" object; a plain interaction gives event 0 while flag[12] is unset and
 * event 1 once it is set, the same flag PanelOBJ reads, and think and item interactions return
 * null.
 */
package obj.mr3;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Elevator_MR3 extends ObjectData {

	public Elevator_MR3(KeyListenScene sc) {
		super.set(sc, "elevator_MR3");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[12]){
			return getec(0);
		}else {
			return getec(1);
		}
	}
	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		return null;
	}
	
	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
