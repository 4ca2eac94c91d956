/*
 * Enum of three constants, ONE, TWO and THREE, with no fields.
 */
package isy.ogn.escape2.mld;

public enum ENUMTEMPLATE {
	ONE(), TWO(), THREE();
}
