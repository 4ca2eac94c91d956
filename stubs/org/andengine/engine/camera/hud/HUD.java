/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene fixed to the camera, in screen coordinates. */
public class HUD extends Scene {
}
