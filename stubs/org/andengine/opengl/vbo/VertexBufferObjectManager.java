/* Stand-in for AndEngine (GLES2): written from the game's callers; renders nothing. See README. */
package org.andengine.opengl.vbo;

/** Holds no GL buffers here: nothing is drawn. */
public class VertexBufferObjectManager {
}
