/*
 * Picks the "kibako" object's events from player state: the plain interaction checks gotItem[10]
 * and then flag[8], the think event exists only until item 10 is held, and item use returns null.
 */
package obj.mr1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class KibakoOBJ extends ObjectData {
	
	public KibakoOBJ(KeyListenScene sc) {
		super.set(sc, "kibako");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// gotItem[10] is tested first, so once it is set event 2 wins whatever flag[8] holds;
		// before that, flag[8] unset gives event 0 and set gives event 1.
		if(!pd.gotItem[10]) {
			if(!pd.flag[8]) {
				return getec(0);
		}else {
			return getec(1);
		}
	}else {
		return getec(2);
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		if(!pd.gotItem[10]) {
			return getec(3);
		}else {
			return null;
		}
	}


}
