/*
 * Handler for the object keyed "button" that picks events from flags 19 to 21 and from val[1],
 * checked in a fixed priority order.
 */
package obj.elevator;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class ButtonOBJ extends ObjectData {
	
	
	public ButtonOBJ(KeyListenScene sc){
		set(sc, "button");
	}
	
	public EventClass getEvent(PlayerData pd){
		// Flag 20 set with 21 unset wins (event 14), then flag 19 without 20 (event 12); otherwise
		// val[1] of 0, 1, -1, -2 maps to events 0, 3, 6, 9, so -1 gives 6, and any other value
		// gives null.
		return pd.flag[20] && !pd.flag[21] ? getec(14) : pd.flag[19]&&!pd.flag[20] ? getec(12) : pd.val[1] == 0 ? getec(0) : pd.val[1] == 1 ? getec(3) : pd.val[1] == -1 ? getec(6) : pd.val[1] == -2 ? getec(9) : null;
	}
	
	public EventClass getItemEvent(PlayerData pd){
		// Items react only in the flag-20-without-21 state: item 14 gives event 15, item 7 event
		// 16.
		if(pd.flag[20] && !pd.flag[21]){
			if (pd.useItemNum == 14) return getec(15);
			if (pd.useItemNum == 7) return getec(16);
		}
		return null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){

		return null;
	}
	
}
