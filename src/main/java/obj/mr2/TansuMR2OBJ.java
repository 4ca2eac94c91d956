/*
 * Loads its data under "tansu" and ties every interaction to flag[16] and gotItem[15]: item 14
 * gives event 1 only while flag[16] is unset, and after that plain and think interactions depend
 * on whether item 15 is held.
 */
package obj.mr2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class TansuMR2OBJ extends ObjectData {

	public TansuMR2OBJ(KeyListenScene sc) {
		super.set(sc, "tansu");
	}

	@Override
	public EventClass getEvent(PlayerData pd){
		if(!pd.flag[16]) {
			return getec(0);
		}else {
			if(!pd.gotItem[15]) {
				return getec(2);
			}else {
				return getec(3);
			}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(!pd.flag[16] && pd.useItemNum == 14) {
			return getec(1);
		}
		return null;
	}

	@Override
	public EventClass getThinkEvent(PlayerData pd) {
		// Think event 4 is offered only while flag[16] is set and item 15 is not yet held.
		if(pd.flag[16] && !pd.gotItem[15]){
			return getec(4);
		}
		return null;
	}
}
