/*
 * Tests the loot bag item: its first inventory tick fills it once with 1 to 3 stacks and gives it
 * an ID, using it on the chest at (1, 2, 3) empties it onto like stacks and then empty slots,
 * right-click asks for its GUI on the server only, and an empty bag dropped in the world becomes a
 * loot item entity. bag() builds a tagged bag through ItemInventory, and use() puts the shared
 * chest back at (1, 2, 3) before each use.
 */
package bluedart.item.tool;

import static org.junit.Assert.*;

import bluedart.DartCraft;
import bluedart.Host;
import bluedart.api.inventory.ItemInventory;
import bluedart.core.Config;
import bluedart.core.utils.upgrades.UpgradeHelper;
import bluedart.entity.EntityLootItem;
import bluedart.item.DartItem;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import org.junit.Test;

public class ItemLootBagTest
{
	private final World world = new World(false);
	private final TileEntityChest chest = new TileEntityChest();

	/** A tagged bag with the given ID holding the given stacks. */
	private static ItemStack bag(int id, ItemStack... loot)
	{
		Host.load();
		ItemStack bag = new ItemStack(DartItem.lootBag);
		bag.func_77982_d(new NBTTagCompound());
		bag.func_77978_p().func_74768_a("size", loot.length);
		bag.func_77978_p().func_74768_a("ID", id);
		ItemInventory inv = new ItemInventory(loot.length, bag);
		for (int i = 0; i < loot.length; i++)
			inv.func_70299_a(i, loot[i]);
		// Writes the stacks set above into the bag's tag, where later ItemInventory views read
		// them.
		inv.save();
		return bag;
	}

	private boolean use(ItemStack bag, EntityPlayer player, World world)
	{
		world.func_72837_a(1, 2, 3, chest);
		return bag.func_77973_b().onItemUseFirst(bag, player, world, 1, 2, 3, 1, 0, 0, 0);
	}

	@Test
	public void firstTickFillsTheBagOnce()
	{
		Host.load();
		ItemStack bag = new ItemStack(DartItem.lootBag);
		EntityPlayer player = Host.player(world, "A", bag);
		// func_70429_k ticks the inventory, which runs the bag's first fill.
		player.field_71071_by.func_70429_k();
		int size = bag.func_77978_p().func_74762_e("size");
		assertTrue(size >= 1 && size <= 3);
		// An 8-slot view counts the filled slots: 8 minus the free ones must equal size.
		assertEquals(size, 8 - new ItemInventory(8, bag).getFreeSlots());
		assertTrue(bag.func_77978_p().func_74764_b("ID"));
		// The tag copied here must equal the tag after a second tick, so the fill happens only
		// once.
		NBTTagCompound before = (NBTTagCompound) bag.func_77978_p().func_74737_b();
		player.field_71071_by.func_70429_k();
		assertEquals(before, bag.func_77978_p());
	}

	@Test
	public void emptiesIntoAChestOntoLikeStacksThenEmptySlots()
	{
		ItemStack bag = bag(7, new ItemStack(Item.field_77703_o, 10, 0), new ItemStack(Item.field_77717_p, 5, 0));
		EntityPlayer player = Host.player(world, "A", bag);
		// 26 slots are full of another item and slot 26 holds 60 of the bag's first item, so only
		// 4 of its 10 fit: slot 26 reaches 64, 6 stay in the bag and the other 5 stay too.
		for (int i = 0; i < 26; i++)
			chest.func_70299_a(i, new ItemStack(Item.field_77702_n, 64, 0));
		chest.func_70299_a(26, new ItemStack(Item.field_77703_o, 60, 0));

		assertTrue(use(bag, player, world));
		assertEquals(64, chest.func_70301_a(26).field_77994_a);
		ItemInventory left = new ItemInventory(2, bag);
		assertEquals(6, left.func_70301_a(0).field_77994_a);
		assertEquals(5, left.func_70301_a(1).field_77994_a);
		// A bag that is only partly emptied stays in the hand.
		assertSame(bag, player.func_71045_bC());

		// With two free slots the rest goes in, 6 in slot 0 and the second item in slot 1, and the
		// emptied bag leaves the hand.
		chest.func_70299_a(0, null);
		chest.func_70299_a(1, null);
		assertTrue(use(bag, player, world));
		assertEquals(6, chest.func_70301_a(0).field_77994_a);
		assertEquals(Item.field_77717_p.field_77779_bT, chest.func_70301_a(1).field_77993_c);
		assertNull(player.func_71045_bC());
	}

	@Test
	public void refusals()
	{
		ItemStack bag = bag(7, new ItemStack(Item.field_77703_o, 10, 0));
		World client = new World(true);
		// A client world refuses the use.
		assertFalse(use(bag, Host.player(client, "A", bag), client));
		EntityPlayer player = Host.player(world, "A", bag);
		// cruelAdmins refuses the use on the server.
		Config.cruelAdmins = true;
		try
		{
			assertFalse(use(bag, player, world));
		}
		finally
		{
			Config.cruelAdmins = false;
		}
		// A bag without a tag is refused, and so is a position without the chest.
		assertFalse(use(new ItemStack(DartItem.lootBag), player, world));
		assertFalse(bag.func_77973_b().onItemUseFirst(bag, player, world, 9, 9, 9, 1, 0, 0, 0));
		// Once slot 0 holds a different bag, with ID 8, using bag 7 is refused; no refusal put
		// anything into the chest.
		player.field_71071_by.field_70462_a[0] = bag(8, new ItemStack(Item.field_77703_o, 1, 0));
		assertFalse(use(bag, player, world));
		assertNull(chest.func_70301_a(0));
	}

	@Test
	public void rightClickAsksForTheBagGui()
	{
		ItemStack bag = bag(7);
		EntityPlayer player = Host.player(world, "A", bag);
		player.field_70165_t = 4;
		// On the server the bag's ID goes into toOpen and GUI 14 is asked for with the player's x
		// of 4.
		bag.func_77973_b().func_77659_a(bag, world, player);
		assertEquals(7, UpgradeHelper.getDartData(player).func_74762_e("toOpen"));
		assertArrayEquals(new Object[] { DartCraft.instance, 14, world, 4, 0, 0 }, player.openedGui);

		World client = new World(true);
		EntityPlayer clientPlayer = Host.player(client, "A", bag);
		// On a client world no GUI is asked for.
		bag.func_77973_b().func_77659_a(bag, client, clientPlayer);
		assertNull(clientPlayer.openedGui);
	}

	@Test
	public void onlyAnEmptyBagDropsAsALootItem()
	{
		// An empty bag entering the world is swapped for an EntityLootItem that keeps
		// field_70181_x of 0.25, while a bag with contents is added as it is.
		EntityItem dropped = new EntityItem(world, 1, 2, 3, bag(7));
		dropped.field_70181_x = 0.25;
		world.func_72838_d(dropped);
		EntityItem full = new EntityItem(world, 1, 2, 3, bag(7, new ItemStack(Item.field_77703_o, 1, 0)));
		world.func_72838_d(full);
		assertTrue(world.field_72996_f.get(0) instanceof EntityLootItem);
		assertEquals(0.25, world.field_72996_f.get(0).field_70181_x, 0);
		assertSame(full, world.field_72996_f.get(1));
	}

	@Test
	public void iconRegistersAsLootBag()
	{
		Host.load();
		// Icons report their own names, so the registered name can be read back.
		DartItem.lootBag.func_94581_a(name -> () -> name);
		assertEquals("Dartcraft:lootBag", DartItem.lootBag.func_77617_a(0).func_94215_i());
	}
}
