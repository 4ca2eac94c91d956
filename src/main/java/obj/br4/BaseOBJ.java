/*
 * Handler for the object keyed "base", whose events depend on flag 23 and on whether items 16 and
 * 17 were obtained.
 */
package obj.br4;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class BaseOBJ extends ObjectData {
	public BaseOBJ(KeyListenScene sc){
		set(sc, "base");
	}
	
	public EventClass getEvent(PlayerData pd){
		// With flag 23 unset this gives event 0; once it is set, event 3 until item 17 is held,
		// then event 4.
		return !pd.flag[23] ? getec(0) : !pd.gotItem[17] ? getec(3): getec(4);
	}
	
	public EventClass getItemEvent(PlayerData pd){
		// Items react only before flag 23 is set, and item 7 works only if item 16 was already
		// obtained.
		if(!pd.flag[23]){
			if(pd.useItemNum == 16) return getec(1);
			if(pd.gotItem[16]){
				if (pd.useItemNum == 7)return getec(2);
			}
		}
		
		return null;
	}
	
	public EventClass getThinkEvent(PlayerData pd){
		
		return null;
	}
	
}
