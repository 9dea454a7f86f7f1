// Stand-in for Minecraft's Block: the block list by id and the members the mod calls or overrides.
package net.minecraft.block;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public final int field_71990_ca;

	public Block(int id)
	{
		field_71990_ca = id;
		field_71973_m[id] = this;
	}

	public void func_71919_f()
	{
	}

	public int func_71857_b()
	{
		return 0;
	}

	public void func_94332_a(IconRegister register)
	{
	}

	public boolean hasTileEntity(int metadata)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata)
	{
		return null;
	}

	public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis)
	{
		return false;
	}
}
