/*
 * Tests the force wrench used by player A, holding a wrench charged with 1000 force, on the block
 * at the origin of a server world. Without sneaking it turns the block; sneaking it picks the
 * block up into a dropped item and spends force, as a spawner item, the block itself, a machine's
 * drop stack or a tile box holding another tile's data. It refuses low force, a tile with another
 * owner, blacklisted tiles or contents and a depleted magic meter, spending nothing. use() places
 * the block and tile and clicks side 4, and dropped() reads the last entity spawned.
 */
package bluedart.item.tool;

import static org.junit.Assert.*;

import bluedart.Host;
import bluedart.api.IOwnedTile;
import bluedart.block.DartBlock;
import bluedart.core.Config;
import bluedart.core.plugin.DartPluginForceWrench;
import bluedart.core.utils.ForceConsumerUtils;
import bluedart.core.utils.MagicUtils;
import bluedart.entity.EntityInvincibleItem;
import bluedart.item.DartItem;
import bluedart.tile.TileStorage;
import bluedart.tile.machine.TileMachine;

import cpw.mods.fml.common.Loader;

import ic2.api.tile.IWrenchable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import org.junit.Test;

public class ItemForceWrenchTest
{
	private final World world = new World(false);
	private final ItemStack wrench = wrench(1000);
	private final EntityPlayer player = Host.player(world, "A", wrench);

	/**
	 * Owned by B, so the wrench refuses player A.
	 */
	public static class OwnedTile extends TileEntity implements IOwnedTile
	{
		public String getOwner()
		{
			return "B";
		}
	}

	/**
	 * Records the facing the wrench sets through IWrenchable.
	 */
	public static class FacingTile extends TileEntity implements IWrenchable
	{
		short facing;

		public void setFacing(short facing)
		{
			this.facing = facing;
		}
	}

	/** Looks like a Thermal Expansion block: it has that mod's dismantleBlock. */
	public static class DismantleBlock extends Block
	{
		boolean dismantled;

		public DismantleBlock()
		{
			super(3005);
		}

		public void dismantleBlock(EntityPlayer player, World world, int x, int y, int z, boolean returnBlock)
		{
			dismantled = true;
		}
	}

	/**
	 * func_77663_a with no world or player still creates the tag that the force is written into.
	 */
	private static ItemStack wrench(int force)
	{
		Host.load();
		ItemStack wrench = new ItemStack(DartItem.forceWrench);
		DartItem.forceWrench.func_77663_a(wrench, null, null, 0, true);
		wrench.func_77978_p().func_74768_a("force", force);
		return wrench;
	}

	/**
	 * Places blockID with metadata 2 at the origin, adds the tile if one is given, and uses the
	 * wrench there on side 4.
	 */
	private boolean use(TileEntity tile, int blockID)
	{
		world.func_72832_d(0, 0, 0, blockID, 2, 3);
		if (tile != null)
			world.func_72837_a(0, 0, 0, tile);
		return DartItem.forceWrench.onItemUseFirst(wrench, player, world, 0, 0, 0, 4, 0, 0, 0);
	}

	/**
	 * Every pickup is checked to drop an EntityInvincibleItem with lifespan 6000 and to leave ID 0
	 * at the origin.
	 */
	private ItemStack dropped()
	{
		EntityInvincibleItem item = (EntityInvincibleItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(6000, item.lifespan);
		assertEquals(0, world.func_72798_a(0, 0, 0));
		return item.func_92059_d();
	}

	@Test
	public void storesAndUsesForce()
	{
		ItemStack fresh = new ItemStack(DartItem.forceWrench);
		DartItem.forceWrench.func_77663_a(fresh, world, player, 0, true);
		assertEquals(0, ForceConsumerUtils.getStoredForce(fresh));
		assertTrue(fresh.func_77978_p().func_74764_b("ID"));
		ItemForceWrench item = (ItemForceWrench) DartItem.forceWrench;
		List<String> tooltip = new ArrayList<String>();
		item.func_77624_a(wrench, player, tooltip, false);
		// The section sign and e are Minecraft's code for yellow text.
		assertEquals("\u00a7eForce: 1000", tooltip.get(0));
		assertEquals(EnumRarity.uncommon, item.func_77613_e(wrench));
		assertEquals(10000, item.getMaxStored(wrench));
		assertEquals(100, item.amountUsedBase(wrench));
		// With false the amount is only checked: 400 of 1000 passes and nothing is spent. With
		// true 400 is taken, leaving 600, so 601 then fails either way and nothing more goes.
		assertTrue(item.useForce(wrench, 400, false));
		assertEquals(1000, item.getStored(wrench));
		assertTrue(item.useForce(wrench, 400, true));
		assertFalse(item.useForce(wrench, 601, false));
		assertFalse(item.useForce(wrench, 601, true));
		assertEquals(600, item.getStored(wrench));
	}

	@Test
	public void turnsWithoutSneaking()
	{
		FacingTile tile = new FacingTile();
		new Block(3001);
		assertTrue(use(tile, 3001));
		// Clicking side 4 sets facing 4.
		assertEquals(4, tile.facing);
		final List<ForgeDirection> turned = new ArrayList<ForgeDirection>();
		new Block(3002)
		{
			public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis)
			{
				return turned.add(axis);
			}
		};
		// A block without an IWrenchable tile is turned through rotateBlock with WEST for side 4;
		// across both turns the player swings once.
		assertTrue(use(null, 3002));
		assertEquals(ForgeDirection.WEST, turned.get(0));
		assertEquals(1, player.swings);
		// ID 0 at the origin gives false.
		assertFalse(use(null, 0));
	}

	@Test
	public void picksUpSpawnersAndDismantleableBlocks()
	{
		player.sneaking = true;
		TileEntityMobSpawner spawner = new TileEntityMobSpawner();
		spawner.func_98049_a().func_98272_a("Zombie");
		assertTrue(use(spawner, 52));
		// The spawner item keeps the mob name in its tag, and the pickup costs 25 force.
		assertEquals("Zombie", dropped().func_77978_p().func_74779_i("mob"));
		assertEquals(975, ForceConsumerUtils.getStoredForce(wrench));

		new Block(3001);
		// WILDCARD matches the block at any damage; the list is static, so it is cleared
		// afterwards.
		DartPluginForceWrench.dismantleable.add(new ItemStack(3001, 1, DartPluginForceWrench.WILDCARD));
		try
		{
			assertTrue(use(null, 3001));
		}
		finally
		{
			DartPluginForceWrench.dismantleable.clear();
		}
		// A listed block drops as itself for another 25 force.
		assertEquals(3001, dropped().field_77993_c);
		assertEquals(950, ForceConsumerUtils.getStoredForce(wrench));
	}

	@Test
	public void picksUpMachinesAsTheirDropStack()
	{
		player.sneaking = true;
		TileStorage storage = new TileStorage();
		// A storage tile with a player using it is refused and left in place.
		storage.numUsingPlayers = 1;
		assertFalse(use(storage, DartBlock.machine.field_71990_ca));
		assertSame(storage, world.func_72796_p(0, 0, 0));

		// Setting the machine block creates its tile, so the type is set on the tile the world
		// made.
		world.func_72832_d(0, 0, 0, DartBlock.machine.field_71990_ca, 0, 3);
		((TileMachine) world.func_72796_p(0, 0, 0)).type = 2;
		assertTrue(DartItem.forceWrench.onItemUseFirst(wrench, player, world, 0, 0, 0, 4, 0, 0, 0));
		// Type 2 drops with damage 2*16+11 = 43, the tile is gone, and the pickup costs 100.
		assertEquals(2 * 16 + 11, dropped().func_77960_j());
		assertNull(world.func_72796_p(0, 0, 0));
		assertEquals(900, ForceConsumerUtils.getStoredForce(wrench));
	}

	@Test
	public void boxesAnyOtherTile()
	{
		player.sneaking = true;
		TileEntityChest chest = new TileEntityChest();
		chest.func_70299_a(3, new ItemStack(Item.field_77703_o, 5, 0));
		// Boxing empties the chest's slot 3 and stores the tile's class name and the block stack
		// (ID 54) in the box tag, for 100 force.
		assertTrue(use(chest, 54));
		ItemStack box = dropped();
		assertSame(DartItem.tileBox, box.func_77973_b());
		assertEquals(TileEntityChest.class.getName(), box.func_77978_p().func_74775_l("tile").func_74779_i("id"));
		assertEquals(54, ItemStack.func_77949_a(box.func_77978_p().func_74775_l("block")).field_77993_c);
		assertNull(chest.func_70301_a(3));
		assertEquals(900, ForceConsumerUtils.getStoredForce(wrench));
	}

	@Test
	public void refusals()
	{
		player.sneaking = true;
		// 99 is below the 100 taken for each pickup, so the wrench reports it is out of fuel.
		wrench.func_77978_p().func_74768_a("force", 99);
		assertFalse(use(new TileEntityChest(), 54));
		assertEquals("Insufficient Fuel.", player.chat.get(0));
		wrench.func_77978_p().func_74768_a("force", 1000);

		assertFalse(use(new OwnedTile(), 54));
		// The owner check refuses with the dartcraft:nope sound.
		assertEquals("dartcraft:nope", world.sounds.get(0));
		// Neither this name nor serverwarden below gets past the owner check, the tile blacklist
		// or the item blacklist.
		player.field_71092_bJ = "ServerWarden";
		assertFalse(use(new OwnedTile(), 54));
		DartPluginForceWrench.tileBlacklist.add(TileEntityChest.class);
		try
		{
			assertFalse(use(new TileEntityChest(), 54));
		}
		finally
		{
			DartPluginForceWrench.tileBlacklist.clear();
		}
		player.field_71092_bJ = "serverwarden";
		// A chest holding a loot bag or a tile box is refused with a chat message.
		for (ItemStack blacklisted : new ItemStack[] { new ItemStack(DartItem.lootBag), new ItemStack(DartItem.tileBox) })
		{
			TileEntityChest chest = new TileEntityChest();
			chest.func_70299_a(0, blacklisted);
			assertFalse(use(chest, 54));
			assertEquals("Cannot Force Wrench a TileEntity with blacklisted items.", player.chat.get(player.chat.size() - 1));
		}
		Config.magicWrench = true;
		try
		{
			// With magicWrench on, a depleted meter refuses the pickup.
			MagicUtils.depleteMeter(player);
			assertFalse(use(new TileEntityChest(), 54));
		}
		finally
		{
			Config.magicWrench = false;
		}
		// No refusal spent force, and the entity count stays at 1, so nothing was dropped.
		assertEquals(1000, ForceConsumerUtils.getStoredForce(wrench));
		assertEquals(1, world.field_72996_f.size());
	}

	@Test
	public void otherModsBranchesRunOnlyWhenLoaded()
	{
		player.sneaking = true;
		DismantleBlock block = new DismantleBlock();
		// Without ThermalExpansion in Loader.loadedMods the block's dismantleBlock is ignored and
		// the chest is boxed instead.
		assertTrue(use(new TileEntityChest(), 3005));
		assertSame(DartItem.tileBox, dropped().func_77973_b());
		assertFalse(block.dismantled);
		Loader.loadedMods.add("ThermalExpansion");
		try
		{
			// Once the mod is listed, dismantleBlock runs; the total stays at 900, the 100 of the
			// first boxing alone.
			assertTrue(use(new TileEntityChest(), 3005));
		}
		finally
		{
			Loader.loadedMods.clear();
		}
		assertTrue(block.dismantled);
		assertEquals(900, ForceConsumerUtils.getStoredForce(wrench));
	}
}
