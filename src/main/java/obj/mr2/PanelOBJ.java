/*
 * Selects the "panel" object's events: a plain interaction depends on flag[12], then on flag[21]
 * and mame[5]; using item 11 always gives event 1; the think interaction returns null.
 */
package obj.mr2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class PanelOBJ extends ObjectData {

	public PanelOBJ(KeyListenScene sc) {
		super.set(sc, "panel");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[12]){
			return getec(0);
	}else {
		// Event 3 needs flag[21] set and mame[5] unset; every other combination, once flag[12] is
		// set, gives event 2.
		if(pd.flag[21] && !pd.mame[5]) {
			return getec(3);
		}else {
			return getec(2);
			}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if (pd.useItemNum == 11) {
			return getec(1);
		}
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		return null;
	}
}
