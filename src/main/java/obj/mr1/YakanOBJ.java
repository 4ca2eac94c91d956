/*
 * Chooses the "yakan" object's plain-interaction event from gotItem[2] and mame[1]; think and item
 * interactions always return null.
 */
package obj.mr1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class YakanOBJ extends ObjectData{

	public YakanOBJ(KeyListenScene sc) {
		super.set(sc, "yakan");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// Without item 2 the result is event 0 whatever mame[1] holds; with it, mame[1] false
		// gives event 1 and true gives event 2.
		if(!pd.gotItem[2]) {
			return getec(0);
	}else {
		if(!pd.mame[1]) {
			return getec(1);
		}else {
			return getec(2);
		}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		return null;
	}
}
