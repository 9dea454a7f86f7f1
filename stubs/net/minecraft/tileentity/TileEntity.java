// Stand-in for Minecraft's TileEntity: its world and place, and its data as the host saves it.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	public static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();
	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;

	public void func_70310_b(NBTTagCompound tag)
	{
		tag.func_74778_a("id", ids.containsKey(getClass()) ? ids.get(getClass()) : getClass().getName());
		tag.func_74768_a("x", field_70329_l);
		tag.func_74768_a("y", field_70330_m);
		tag.func_74768_a("z", field_70327_n);
	}
}
