/*
 * Scene object registered as "under2desk" whose tap event depends only on whether item slot 12 has
 * been obtained: event 1 if so, event 0 if not. Item use and thinking give no event.
 */
package obj.ur2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class DeskUR2OBJ extends ObjectData{

	public DeskUR2OBJ(final KeyListenScene sc) {
		super();
		set(sc, "under2desk");
		
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return pd.gotItem[12]? getec(1): getec(0);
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
