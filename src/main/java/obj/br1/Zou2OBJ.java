/*
 * Given the name "zou2", it returns event 0 on every look whatever the PlayerData holds; item and
 * think requests always return null.
 */
package obj.br1;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import obj.objs.ObjectData;

public class Zou2OBJ extends ObjectData{
	//コンストラクタ
	public Zou2OBJ(KeyListenScene sc){
		super.set(sc, "zou2");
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
