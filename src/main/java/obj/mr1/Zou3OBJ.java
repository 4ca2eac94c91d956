/*
 * Loads the "zou3" sprite and events through ObjectData.set; a plain interaction always returns
 * event 0, and think and item interactions return null.
 */
package obj.mr1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Zou3OBJ extends ObjectData {

	public Zou3OBJ(KeyListenScene sc) {
		super.set(sc, "zou3");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return getec(0);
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
