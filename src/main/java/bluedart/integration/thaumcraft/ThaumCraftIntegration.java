package bluedart.integration.thaumcraft;

import cpw.mods.fml.common.Loader;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Thaumcraft is not part of this build: only while it is loaded is a tile its aura node, and node
 * is the stack a boxed node is kept as, where that mod sets one.
 */
public class ThaumCraftIntegration
{
	public static ItemStack node;

	public static boolean isAuraNode(TileEntity tile)
	{
		return Loader.isModLoaded("Thaumcraft") && tile.getClass().getName().equals("thaumcraft.common.tiles.TileNode");
	}
}
