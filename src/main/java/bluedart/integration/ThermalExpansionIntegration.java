package bluedart.integration;

import bluedart.core.utils.DebugUtils;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Thermal Expansion is not part of this build: only while it is loaded, its blocks that have its
 * dismantleBlock method are taken apart by that method.
 */
public class ThermalExpansionIntegration
{
	public static boolean isDismantleTarget(Block block)
	{
		return Loader.isModLoaded("ThermalExpansion") && dismantler(block) != null;
	}

	public static void doDismantle(EntityPlayer player, Block block, TileEntity tile)
	{
		try
		{
			dismantler(block).invoke(block, player, tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n, false);
		}
		catch (Exception e)
		{
			DebugUtils.printError(e);
		}
	}

	private static Method dismantler(Block block)
	{
		try
		{
			return block.getClass().getMethod("dismantleBlock", EntityPlayer.class, World.class, int.class, int.class, int.class, boolean.class);
		}
		catch (NoSuchMethodException e)
		{
			return null;
		}
	}
}
