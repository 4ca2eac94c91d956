/*
 * Object registered as "under2tana" whose tap event is 0 until flag 15 is set, then 1 until item
 * 13 is obtained, and 2 after that.
 */
package obj.ur2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class TanaUR2OBJ extends ObjectData{

	public TanaUR2OBJ(final KeyListenScene sc) {
		super();
		set(sc, "under2tana");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		
		return pd.flag[15]? !pd.gotItem[13]? getec(1): getec(2): getec(0);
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
