/*
 * Draws a machine block as a 3D inventory item whose side, top and front icons depend on its
 * metadata, and hands world rendering to the RenderBlocks helper. renderInventoryBlock sorts the
 * metadata into a group of 16 and picks the matching IconDirectory arrays. It then draws the six
 * faces, each in its own tessellator batch. The handler reports Config.machineRenderID as its
 * render ID.
 */
package bluedart.client.renderer;

import bluedart.client.IconDirectory;
import bluedart.core.Config;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderBlockMachine implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int meta, int modelID, RenderBlocks renderer) 
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		block.func_71919_f();
		renderer.func_83018_a(block);
		// The rotation plus the shift by -0.5 centres the unit cube on the origin before drawing;
		// the shift is undone at the end, the rotation is not.
		GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// All three icons start as machines[11]; if a lookup below throws, the catch keeps these
		// or whatever was already assigned.
		Icon sideIcon = IconDirectory.machines[11];
		Icon frontIcon = IconDirectory.machines[11];
		Icon topIcon = IconDirectory.machines[11];
		// Each block of 16 metadata values is one machine type
		int type = meta >= 0 && meta < 16 ? 0
				: meta < 32 ? 1
				: meta < 48 ? 2
				: meta < 64 ? 3
				: meta < 80 ? 4
				: meta < 96 ? 5
				: meta < 112 ? 6
				: meta < 128 ? 7 : 8;
		try
		{
			// Every array is indexed by meta mod 16, so meta 37 (type 2) uses index 5 in
			// maceratorsOff and maceratorsFront; types 0, 1, 7 and 8 all take the final branch.
			sideIcon = IconDirectory.machines[meta >= 16 ? meta%16 : meta];
			if(type == 6)
			{
				topIcon = IconDirectory.panelsSide[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.machines[meta >= 16 ? meta%16 : meta];
			}
			else if(type == 5)
			{
				topIcon = IconDirectory.panelsUp[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.machines[meta >= 16 ? meta%16 : meta];
			}
			else if(type == 4)
			{
				topIcon = IconDirectory.crushersTop[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.extractorsOff[meta >= 16 ? meta%16 : meta];
			}
			else if(type == 3)
			{
				topIcon = IconDirectory.crushersTop[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.crushersOff[meta >= 16 ? meta%16 : meta];
			}
			else if(type == 2)
			{
				topIcon = IconDirectory.maceratorsOff[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.maceratorsFront[meta >= 16 ? meta%16 : meta];
			}
			else
			{
				topIcon = IconDirectory.machines[meta >= 16 ? meta%16 : meta];
				frontIcon = IconDirectory.furnaces[meta >= 16 ? meta%16 : meta];
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Each face is begun, given an axis vector, drawn and ended in turn. topIcon goes on the
		// (0,1,0) face and frontIcon on the (-1,0,0) face. The other four faces, including
		// (0,-1,0), get sideIcon.
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
		renderer.func_78613_a(block, 0.0, 0.0D, 0.0D, sideIcon);
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		renderer.func_78617_b(block, 0.0, 0.0D, 0.0D, topIcon);
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
		renderer.func_78611_c(block, 0.0, 0.0D, 0.0D, sideIcon);
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
		renderer.func_78622_d(block, 0.0, 0.0D, 0.0D, sideIcon);
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
		renderer.func_78573_e(block, 0.0, 0.0D, 0.0D, frontIcon);
		tessellator.func_78381_a();
		tessellator.func_78382_b();
		tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
		renderer.func_78605_f(block, 0.0, 0.0D, 0.0D, sideIcon);
		tessellator.func_78381_a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) 
	{
		// Placed blocks go straight to the renderer with their coordinates, and its result is
		// returned unchanged.
		return renderer.func_78570_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory() 
	{
		// Returning true makes the inventory path above draw the item as a cube.
		return true;
	}

	@Override
	public int getRenderId() 
	{
		return Config.machineRenderID;
	}

}
