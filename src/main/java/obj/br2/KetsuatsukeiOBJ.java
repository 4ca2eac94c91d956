/*
 * Given the name "ketsuatsu", it returns event 0 on every look whatever the PlayerData holds; item
 * and think requests always return null.
 */
package obj.br2;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class KetsuatsukeiOBJ extends ObjectData{
	//コンストラクタ
	public KetsuatsukeiOBJ(KeyListenScene sc){
		super.set(sc, "ketsuatsu");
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
