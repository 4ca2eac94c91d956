/*
 * A mutable pair of floats set by the constructor.
 */
package isy.ogn.escape2.mld;

/**
 * タッチ位置（シーン座標）
 */
public class POS {
	public float x;
	public float y;

	public POS(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
