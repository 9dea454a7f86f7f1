/*
 * Base item class that also holds the item instances made in init.
 */
package bluedart.item;

import net.minecraft.item.Item;

public class DartItem extends Item
{
	public static Item lootBag;
	public static Item forceWrench;
	public static Item tileBox;

	public DartItem(int id)
	{
		super(id);
	}

	public Item setUnlocalizedName(String name)
	{
		return func_77655_b(name);
	}
}
