package bluedart.core.utils;

import bluedart.api.inventory.ItemInventory;
import bluedart.entity.EntityInvincibleItem;
import bluedart.item.DartItem;
import bluedart.item.tool.ItemLootBag;
import bluedart.proxy.Proxies;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class DartUtils
{
	/** What a loot bag may hold: the item and the most of it in one stack. */
	private static final Item[] LOOT = { Item.field_77702_n, Item.field_77703_o, Item.field_77717_p, Item.field_77756_aW };
	private static final int[] LOOT_MAX = { 2, 8, 6, 16 };

	/** A loot bag's tag: "size" slots, each holding a random stack of loot. */
	public static NBTTagCompound getRandomLootBag(int size)
	{
		ItemStack bag = new ItemStack(DartItem.lootBag);
		ItemInventory inv = new ItemInventory(size, bag);
		for (int i = 0; i < size; i++)
		{
			int pick = Proxies.common.rand.nextInt(LOOT.length);
			int damage = LOOT[pick] == Item.field_77756_aW ? Proxies.common.rand.nextInt(16) : 0;
			inv.func_70299_a(i, new ItemStack(LOOT[pick], 1 + Proxies.common.rand.nextInt(LOOT_MAX[pick]), damage));
		}
		inv.save();
		bag.func_77978_p().func_74768_a("size", size);
		return bag.func_77978_p();
	}

	/**
	 * Puts the stack into the inventory, onto like stacks first, then into empty slots. What does not
	 * fit stays in the stack. True when all of it went in.
	 */
	public static boolean addItemStackToInventory(IInventory inv, ItemStack stack)
	{
		for (int i = 0; i < inv.func_70302_i_() && stack.field_77994_a > 0; i++)
		{
			ItemStack slot = inv.func_70301_a(i);
			if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack))
			{
				int moved = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
				if (moved > 0)
				{
					slot.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		}
		for (int i = 0; i < inv.func_70302_i_() && stack.field_77994_a > 0; i++)
		{
			if (inv.func_70301_a(i) == null)
			{
				inv.func_70299_a(i, stack.func_77946_l());
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a <= 0;
	}

	public static float randomPitch()
	{
		return 0.8F + Proxies.common.rand.nextFloat() * 0.4F;
	}

	/** Drops the stack at the block as an item that cannot be destroyed and lasts lifespan ticks. */
	public static void dropInvincibleItem(ItemStack stack, World world, int x, int y, int z, int lifespan)
	{
		EntityInvincibleItem item = new EntityInvincibleItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
		item.lifespan = lifespan;
		world.func_72838_d(item);
	}

	/** An empty slot is allowed; a loot bag, which holds an inventory of its own, is not. */
	public static boolean isAllowedInPack(ItemStack stack)
	{
		return stack == null || !(stack.func_77973_b() instanceof ItemLootBag);
	}
}
