// Stand-in for Minecraft's CraftingManager: the recipe list and the lookup of a grid's result.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	public List<IRecipe> func_77592_b()
	{
		return recipes;
	}

	/**
	 * Lacks the game's repair of two matching damaged tools; only recipes match.
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world)
	{
		for (IRecipe recipe : recipes)
			if (recipe.func_77569_a(grid, world))
				return recipe.func_77572_b(grid);
		return null;
	}
}
