/*
 * Item entity that DartUtils.dropInvincibleItem spawns at a block's centre after setting its
 * lifespan.
 */
package bluedart.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A dropped item that nothing can destroy.
 */
public class EntityInvincibleItem extends EntityItem
{
	public EntityInvincibleItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world, x, y, z, stack);
	}

	/**
	 * Answers true for every instance.
	 */
	@Override
	public boolean func_85032_ar()
	{
		return true;
	}
}
