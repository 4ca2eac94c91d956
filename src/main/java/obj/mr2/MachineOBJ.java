/*
 * Treats the "machine" object as stages kept in flag[10] and flag[11]: plain, item and think
 * interactions each read these flags to pick an event index, and item 17 is checked on its own
 * against mame[7].
 */
package obj.mr2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class MachineOBJ extends ObjectData {

	public MachineOBJ(KeyListenScene sc) {
		super.set(sc, "machine");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[10]){
			return getec(0);
		
		}else {
			if(!pd.flag[11]) {
				return getec(2);
			}else {
				return getec(3);
			}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// With flag[11] set, only item 4 gives event 4; otherwise item 8 gives event 1, but only
		// while flag[10] is unset. A miss falls through to the item 17 check.
		if(pd.flag[11]) {
			if(pd.useItemNum == 4) {
				return getec(4);
			}
		}else {
			if (pd.useItemNum == 8 && !pd.flag[10]) {
				return getec(1);
			}
		}
		if(!pd.mame[7]) {
			if (pd.useItemNum == 17) {
				return getec(7);
			}
		}
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		// The think event exists only in the middle stage, with flag[10] set and flag[11] unset;
		// flag[13] then selects event 5 or 6.
		if(pd.flag[10] && !pd.flag[11]) {
			if(!pd.flag[13]) {
				return getec(5);
			}else {
				return getec(6);
			}
		}
		return null;
	}
}
