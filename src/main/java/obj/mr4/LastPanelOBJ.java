/*
 * Runs the "lastpanel" object through stages kept in flag[18] and flag[19]: item 14 is accepted in
 * the first stage, item 9 in the second, and plain and think events follow the current stage.
 */
package obj.mr4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class LastPanelOBJ extends ObjectData {

	public LastPanelOBJ(KeyListenScene sc) {
		super.set(sc, "lastpanel");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[18]){
			return getec(0);
		}else {
			if(!pd.flag[19]) {
				return getec(2);
			}else {
				return getec(4);
			}
		}
	}
	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Each item is accepted only in its own stage. For example, item 9 with flag[18] unset
		// returns null, and so does any item once both flags are set.
		if (!pd.flag[18] && pd.useItemNum == 14) {
			return getec(1);
		
		}else {
			if(pd.flag[18] && !pd.flag[19] && pd.useItemNum == 9) {
				return getec(3);
			}
		}
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		if(pd.flag[18] && !pd.flag[19]) {
			return getec(5);
		}
		return null;
	}
}
