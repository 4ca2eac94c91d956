/*
 * Given the name "huroisu", it returns event 0 on every look whatever the PlayerData holds; item
 * and think requests always return null.
 */
package obj.bath;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class HuroisuOBJ extends ObjectData{
	//コンストラクタ
	public HuroisuOBJ(KeyListenScene sc){
		super.set(sc, "huroisu");
	}

	public EventClass getEvent(PlayerData pd){
		return getec(0);
	}

	public EventClass getItemEvent(PlayerData pd){
		return null;
	}

	public EventClass getThinkEvent(PlayerData pd){
		return null;
	}
}
