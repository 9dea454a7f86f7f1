// Stand-in for Minecraft's EntityPlayer: name, inventory, capabilities, sneaking, and what the
// game did for it (chat lines received, the GUI asked for, swings).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements Player
{
	public String field_71092_bJ;
	public int field_71093_bK;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public boolean sneaking;
	public int swings;
	public final List<String> chat = new ArrayList<String>();
	public Object[] openedGui;

	public EntityPlayer(World world, String name)
	{
		super(world);
		field_71092_bJ = name;
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	public void func_71028_bD()
	{
		field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
	}

	public ItemStack func_82169_q(int slot)
	{
		return field_71071_by.field_70460_b[slot];
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_71038_i()
	{
		// Only counts; the game also starts the arm's swing.
		swings++;
	}

	public void func_71035_c(String message)
	{
		chat.add(message);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		// Records the call and opens nothing, unlike Forge, which opens the GUI through FML.
		openedGui = new Object[] { mod, id, world, x, y, z };
	}
}
