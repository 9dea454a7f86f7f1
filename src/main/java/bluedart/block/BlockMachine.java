/*
 * Machine block whose icons come in nine kinds times sixteen colours; every metadata value gets a
 * TileMachine.
 */
package bluedart.block;

import bluedart.client.IconDirectory;
import bluedart.core.Config;
import bluedart.tile.machine.TileMachine;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * The machine block. Its item damage is type * 16 + colour; the tile keeps both.
 */
public class BlockMachine extends DartBlock
{
	public BlockMachine(int id)
	{
		super(id);
	}

	@Override
	public int func_71857_b()
	{
		// Set on the client during init; stays -1 on the server.
		return Config.machineRenderID;
	}

	@Override
	public void func_94332_a(IconRegister iconRegister)
	{
		// The two arrays pair up by index and must keep the same length and order.
		String[] names = { "machine", "furnace", "maceratorOff", "maceratorFront", "crusherTop", "crusherOff", "extractorOff", "panelUp", "panelSide" };
		Icon[][] icons = { IconDirectory.machines, IconDirectory.furnaces, IconDirectory.maceratorsOff, IconDirectory.maceratorsFront,
				IconDirectory.crushersTop, IconDirectory.crushersOff, IconDirectory.extractorsOff, IconDirectory.panelsUp, IconDirectory.panelsSide };
		for (int i = 0; i < names.length; i++)
			for (int color = 0; color < 16; color++)
				icons[i][color] = iconRegister.func_94245_a("Dartcraft:" + names[i] + color);
	}

	@Override
	public boolean hasTileEntity(int meta)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta)
	{
		return new TileMachine();
	}
}
