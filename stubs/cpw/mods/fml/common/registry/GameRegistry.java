// Stand-in for FML's GameRegistry: names blocks and tiles, and adds recipes to the crafting manager.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new HashMap<String, Block>();

	public static void registerBlock(Block block, String name)
	{
		blocks.put(name, block);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tile, String id)
	{
		TileEntity.ids.put(tile, id);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}
}
