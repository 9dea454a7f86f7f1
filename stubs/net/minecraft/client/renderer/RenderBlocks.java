// Stand-in for Minecraft's RenderBlocks (no renderer here): it keeps the icon drawn on each face
// (bottom, top, -Z, +Z, -X, +X) and the blocks rendered as standard blocks.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

public class RenderBlocks
{
	public final Icon[] faces = new Icon[6];
	public final List<Block> standardBlocks = new ArrayList<Block>();

	public void func_83018_a(Block block)
	{
	}

	public void func_78613_a(Block block, double x, double y, double z, Icon icon)
	{
		faces[0] = icon;
	}

	public void func_78617_b(Block block, double x, double y, double z, Icon icon)
	{
		faces[1] = icon;
	}

	public void func_78611_c(Block block, double x, double y, double z, Icon icon)
	{
		faces[2] = icon;
	}

	public void func_78622_d(Block block, double x, double y, double z, Icon icon)
	{
		faces[3] = icon;
	}

	public void func_78573_e(Block block, double x, double y, double z, Icon icon)
	{
		faces[4] = icon;
	}

	public void func_78605_f(Block block, double x, double y, double z, Icon icon)
	{
		faces[5] = icon;
	}

	public boolean func_78570_q(Block block, int x, int y, int z)
	{
		return standardBlocks.add(block);
	}
}
