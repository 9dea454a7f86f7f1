// Example host run (not part of the mod): loads the mod as FML does, then lets one player in one
// world use a loot bag on a chest, and prints what the chest then holds.
package example;

import bluedart.DartCraft;
import bluedart.item.DartItem;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class LootBagExample
{
	public static void main(String[] args)
	{
		DartCraft.instance = new DartCraft();
		DartCraft.instance.preInit(new FMLPreInitializationEvent(new File("config", "DartCraft.cfg")));
		DartCraft.instance.init(new FMLInitializationEvent());

		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world, "Player");
		world.func_72838_d(player);
		TileEntityChest chest = new TileEntityChest();
		world.func_72837_a(0, 64, 0, chest);

		ItemStack bag = new ItemStack(DartItem.lootBag);
		player.field_71071_by.field_70462_a[0] = bag;
		player.field_71071_by.func_70429_k();
		bag.func_77973_b().onItemUseFirst(bag, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);

		System.out.println("The chest now holds:");
		for (int i = 0; i < chest.func_70302_i_(); i++)
		{
			ItemStack stack = chest.func_70301_a(i);
			if (stack != null)
				System.out.println("  slot " + i + ": " + stack.field_77994_a + " x item " + stack.field_77993_c + ":" + stack.func_77960_j());
		}
		System.out.println("The player still holds the bag: " + (player.func_71045_bC() != null));
	}
}
