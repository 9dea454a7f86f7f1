// Stand-in for Minecraft's InventoryCrafting: the grid of a crafting table.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
	private final ItemStack[] grid;

	public InventoryCrafting(int width, int height)
	{
		grid = new ItemStack[width * height];
	}

	public int func_70302_i_()
	{
		return grid.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return grid[slot];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		grid[slot] = stack;
	}
}
