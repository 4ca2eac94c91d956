/*
 * Holds one event's list of steps, with pr starting at 0.
 */
package isy.ogn.escape2.mld;

public class EventClass {
	public EventOneClass[] eoc;
	public int pr = 0;
	public int emax;
	private PlayerData playerData;
}
