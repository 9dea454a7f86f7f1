package bluedart.integration.ic2;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * IC2 is not part of this build: only while it is loaded, its personal blocks have owners, whose
 * tiles answer permitsAccess.
 */
public class IC2Integration
{
	public static boolean isOwnedBlock(Block block)
	{
		return Loader.isModLoaded("IC2") && block.getClass().getName().startsWith("ic2.core.block.personal.");
	}

	public static boolean isSafeOwner(EntityPlayer player, TileEntity tile)
	{
		try
		{
			return (Boolean) tile.getClass().getMethod("permitsAccess", EntityPlayer.class).invoke(tile, player);
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
