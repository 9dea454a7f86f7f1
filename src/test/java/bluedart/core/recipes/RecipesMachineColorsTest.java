/*
 * Checks the recipe that recolours a machine with a dye: the result keeps the machine's type in
 * the bits above the low four, takes the dye's colour into those bits and into a color byte, and
 * any extra or missing ingredient gives no result.
 */
package bluedart.core.recipes;

import static org.junit.Assert.*;

import bluedart.Host;
import bluedart.block.DartBlock;
import bluedart.tile.machine.TileMachine;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Test;

public class RecipesMachineColorsTest
{
	private static ItemStack craft(ItemStack... grid)
	{
		InventoryCrafting inv = new InventoryCrafting(3, 3);
		// Stacks go into slots 0, 2 and 4, which are not adjacent, so a match shows placement in
		// the grid doesn't matter.
		for (int i = 0; i < grid.length; i++)
			inv.func_70299_a(i * 2, grid[i]);
		return CraftingManager.func_77594_a().func_82787_a(inv, null);
	}

	private static ItemStack machine(int damage)
	{
		Host.load();
		return new ItemStack(DartBlock.machine, 1, damage);
	}

	private static ItemStack dye(int color)
	{
		return new ItemStack(Item.field_77756_aW, 1, color);
	}

	@Test
	public void machinePlusDyeTakesTheDyesColour()
	{
		// Damage 57 is type 3, colour 9; dye 4 turns it into 3*16+4 = 52.
		ItemStack result = craft(machine(3 * 16 + 9), dye(4));
		assertEquals(3 * 16 + 4, result.func_77960_j());
		assertEquals(4, result.func_77978_p().func_74771_c("color"));
		assertNull(craft(machine(59), dye(4), dye(5)));
		assertNull(craft(machine(59), machine(59), dye(4)));
		assertNull(craft(machine(59), machine(40), dye(4)));
		assertNull(craft(machine(59), dye(4), new ItemStack(Item.field_77702_n)));
		assertNull(craft(machine(59)));
	}

	@Test
	public void wrenchedMachineKeepsItsDataWhenRecoloured()
	{
		TileMachine tile = new TileMachine();
		tile.type = 1;
		// getDropStack carries the tile's type in the tag, and recolouring keeps that tag while
		// setting the colour.
		ItemStack result = craft(tile.getDropStack(), dye(2));
		assertEquals(16 + 2, result.func_77960_j());
		assertEquals(1, result.func_77978_p().func_74762_e("type"));
		assertEquals(2, result.func_77978_p().func_74771_c("color"));
	}
}
