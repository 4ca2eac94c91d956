/*
 * Locker object whose tap event follows flags 14 and 15: flag 14 clear gives event 0, flag 14
 * without flag 15 gives event 1, and both give event 2.
 */
package obj.ur2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class LockerOBJ extends ObjectData{

	public LockerOBJ(final KeyListenScene sc) {
		super();
		set(sc,"locker");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		
		return !pd.flag[14]? getec(0):!pd.flag[15]? getec(1):getec(2) ;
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
