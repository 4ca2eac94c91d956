package isy.ogn.escape2.mld;

/**
 * Plain holder for an item's name and description, set directly.
 */
public class ItemData {
	public String name;	// 名前
	public String info;	// 情報
}
