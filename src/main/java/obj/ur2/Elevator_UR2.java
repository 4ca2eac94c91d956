/*
 * Elevator object whose tap and item-use events both depend on flag 14 being set while flag 15 is
 * still clear.
 */
package obj.ur2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Elevator_UR2 extends ObjectData{

	public Elevator_UR2(final KeyListenScene sc) {
		super();
		set(sc,"elevator_UR2");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return pd.flag[14]&&!pd.flag[15]? getec(1): getec(0);
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Only item number 7, used in that flag state, yields event 2; any other item or state
		// returns null.
		return pd.flag[14]&&!pd.flag[15]&&pd.useItemNum==7? getec(2):null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		
		return null;
	}

}
