/*
 * Base for the room objects: set loads the sprite and the object's event list by name, Update
 * copies exist onto sprite visibility, and subclasses map player state to event entries through
 * getec.
 */
package obj.objs;

import isy.ogn.escape2.mld.EventClass;
import isy.ogn.escape2.mld.EventManager;
import isy.ogn.escape2.mld.KeyListenScene;
import isy.ogn.escape2.mld.PlayerData;

import org.andengine.entity.sprite.Sprite;

abstract public class ObjectData {

	public boolean exist;
	public Sprite sp;
	public EventManager em;

	/**
	 * Must run before Update or getec, since both dereference sp and em; each subclass shown calls
	 * it from its constructor. It also marks the object as existing.
	 */
	public void set(KeyListenScene sc, String objname) {
		this.sp = sc.getsp_notgfx("objects/" + objname, "sprite");
		this.em = new EventManager();
		this.em.getECs(sc.gd, sc.ma, objname);
		this.exist = true;
	}

	public void Update() {
		if(this.exist) {
			this.sp.setVisible(true);
		}else {
			this.sp.setVisible(false);
		}
	}

	public EventClass getec(int n) {
		// There is no bounds check here: n must be a valid index into em.ec, or Java throws
		// ArrayIndexOutOfBoundsException.
		return this.em.ec[n];
	}

    abstract public EventClass getEvent(PlayerData pd);
    abstract public EventClass getItemEvent(PlayerData pd);
    abstract public EventClass getThinkEvent(PlayerData pd);
    
}
