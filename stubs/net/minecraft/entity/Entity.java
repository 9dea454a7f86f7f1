// Stand-in for Minecraft's Entity: position, motion, world and Forge's entity data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	private NBTTagCompound customEntityData;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public NBTTagCompound getEntityData()
	{
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public boolean func_85032_ar()
	{
		// Fixed false; the game's answers a field that can be set.
		return false;
	}
}
