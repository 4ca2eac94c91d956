/*
 * Object that exists only once flag 22 is set, and picks its tap event from two mame entries and a
 * counter.
 */
package obj.ur2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class HeadOBJ extends ObjectData{

	public HeadOBJ(final KeyListenScene sc) {
		super();
		set(sc,"head");
		exist=false;
		if(sc.pd.flag[22]){
			exist=true;
		}
		Update();
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		
		// mame[9] is checked first and gives event 3; otherwise mame[8] gives event 1 while val[3]
		// is below 3 and event 2 from 3 on; otherwise event 0.
		return pd.mame[9]? getec(3): pd.mame[8]? pd.val[3]<3? getec(1): getec(2):getec(0) ;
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
