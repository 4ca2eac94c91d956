/*
 * An empty class with no members.
 */
package isy.ogn.escape2.mld;

public class UIclass {
}
