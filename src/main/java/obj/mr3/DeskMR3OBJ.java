/*
 * Registers the "deskMR3" object through ObjectData.set; a plain interaction always returns event
 * 0, and think and item interactions return null in every player state.
 */
package obj.mr3;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class DeskMR3OBJ extends ObjectData {

	public DeskMR3OBJ(KeyListenScene sc) {
		super.set(sc, "deskMR3");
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
