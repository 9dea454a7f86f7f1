/*
 * Item built on DartItem, with the unlocalized name forceSword.
 */
package bluedart.item.tool;

import bluedart.item.DartItem;

public class ItemForceSword extends DartItem
{
	public ItemForceSword(int id)
	{
		super(id);
		func_77625_d(1);
		setUnlocalizedName("forceSword");
	}
}
