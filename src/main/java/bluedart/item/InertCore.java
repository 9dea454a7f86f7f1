/*
 * Makes a dropped inert core spawn as an EntityInvincibleItem at the original entity's position,
 * copying its w, x and y fields; ForceRod looks for this type before bottling a wither.
 */
package bluedart.item;

import bluedart.entity.EntityInvincibleItem;

import unnamed.lq;
import unnamed.ur;
import unnamed.yc;

public class InertCore extends DartItem 
{
	public InertCore(int id) 
	{
		super(id);
	}
	
	@Override
	public boolean hasCustomEntity(ur stack) 
	{
		return true;
	}
	
	@Override
	public lq createEntity(yc world, lq entity, ur stack) 
	{
		EntityInvincibleItem item = new EntityInvincibleItem(world, entity.t, entity.u, entity.v, stack);
		item.w = entity.w;
		item.x = entity.x;
		item.y = entity.y;
		return item;
	}
}
