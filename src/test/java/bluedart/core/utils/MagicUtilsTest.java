/*
 * Exercises the player magic meter: spending and refilling on the client, depletion sent to the
 * server as a packet, force-wrench pickups that spend client magic, the maximum raised by Wing
 * levels, the frozen flag, and the cost per use of tools. A client world and a server world each
 * hold a player named A, and PacketDispatcher.serverWorld links them when a test needs packets
 * delivered; it is static, so it is cleared after each test.
 */
package bluedart.core.utils;

import static org.junit.Assert.*;

import bluedart.Host;
import bluedart.core.Config;
import bluedart.core.utils.upgrades.UpgradeHelper;
import bluedart.item.DartItem;
import bluedart.item.ElectricTool;
import bluedart.item.tool.ItemForceSword;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Test;

public class MagicUtilsTest
{
	private final World server = new World(false);
	private final World client = new World(true);
	private final EntityPlayer serverPlayer = Host.player(server, "A", null);
	private final EntityPlayer clientPlayer = Host.player(client, "A", null);

	@After
	public void disconnect()
	{
		PacketDispatcher.serverWorld = null;
	}

	@Test
	public void clientKeepsThePlayersMagic()
	{
		MagicUtils.setPlayerMagic(clientPlayer, 300);
		MagicUtils.decrPlayerMagic(clientPlayer, 100);
		assertEquals(200, MagicUtils.getPlayerMagic(clientPlayer));
		clientPlayer.field_71075_bZ.field_75098_d = true;
		// While field_75098_d is true the decrement is skipped and the meter stays at 200.
		MagicUtils.decrPlayerMagic(clientPlayer, 100);
		clientPlayer.field_71075_bZ.field_75098_d = false;
		assertEquals(200, MagicUtils.getPlayerMagic(clientPlayer));
		// Spending 250 of 200 stops at 0, and 0 counts as depleted.
		MagicUtils.decrPlayerMagic(clientPlayer, 250);
		assertEquals(0, MagicUtils.getPlayerMagic(clientPlayer));
		assertTrue(MagicUtils.isMagicDepleted(clientPlayer));
		// A negative amount adds: 0 - (-50) = 50.
		MagicUtils.decrPlayerMagic(clientPlayer, -50);
		assertEquals(50, MagicUtils.getPlayerMagic(clientPlayer));
		assertFalse(MagicUtils.isMagicDepleted(clientPlayer));
		// With freeMagic set, this decrement fills the meter to the 2000 maximum instead of adding
		// 10.
		UpgradeHelper.getDartData(clientPlayer).func_74768_a("freeMagic", 1);
		MagicUtils.decrPlayerMagic(clientPlayer, -10);
		assertEquals(2000, MagicUtils.getPlayerMagic(clientPlayer));

		// The server player's meter still reads 0 after the same set and decrement.
		MagicUtils.setPlayerMagic(serverPlayer, 300);
		MagicUtils.decrPlayerMagic(serverPlayer, 100);
		assertEquals(0, MagicUtils.getPlayerMagic(serverPlayer));
	}

	@Test
	public void depletionOnTheClientReachesTheServer()
	{
		PacketDispatcher.serverWorld = server;
		int sent = PacketDispatcher.sent.size();
		// The two calls send one packet between them, and through it the server's player is marked
		// depleted too.
		MagicUtils.depleteMeter(clientPlayer);
		MagicUtils.depleteMeter(clientPlayer);
		assertEquals(200, UpgradeHelper.getDartData(clientPlayer).func_74762_e("magicDepleted"));
		assertEquals(sent + 1, PacketDispatcher.sent.size());
		assertTrue(MagicUtils.isMagicDepleted(serverPlayer));
	}

	@Test
	public void wrenchPickUpsSpendTheClientsMagicUntilRefused()
	{
		PacketDispatcher.serverWorld = server;
		ItemStack wrench = new ItemStack(DartItem.forceWrench);
		// Calling func_77663_a gives the new wrench the tag the next line writes into.
		DartItem.forceWrench.func_77663_a(wrench, server, serverPlayer, 0, true);
		wrench.func_77978_p().func_74768_a("force", 1000);
		serverPlayer.field_71071_by.field_70462_a[0] = wrench;
		serverPlayer.sneaking = true;
		// The first pickup leaves 100 of these 300, the second still succeeds and leaves 0, and
		// the third is refused.
		MagicUtils.setPlayerMagic(clientPlayer, 300);
		Config.magicWrench = true;
		try
		{
			boolean[] picked = new boolean[3];
			for (int i = 0; i < 3; i++)
			{
				// A fresh chest goes in on each pass because a successful pickup empties the
				// origin.
				server.func_72832_d(0, 0, 0, 54, 0, 3);
				server.func_72837_a(0, 0, 0, new TileEntityChest());
				picked[i] = DartItem.forceWrench.onItemUseFirst(wrench, serverPlayer, server, 0, 0, 0, 1, 0, 0, 0);
				if (i == 0)
					assertEquals(100, MagicUtils.getPlayerMagic(clientPlayer));
			}
			assertArrayEquals(new boolean[] { true, true, false }, picked);
			assertEquals(0, MagicUtils.getPlayerMagic(clientPlayer));
		}
		finally
		{
			Config.magicWrench = false;
		}
	}

	@Test
	public void wingLevelsRaiseTheMaximum()
	{
		// Without Wing the maximum is 2000; Wing at level 2 raises it to 4000.
		assertEquals(2000, MagicUtils.getMaxPlayerMagic(clientPlayer));
		Host.socket(clientPlayer, "Wing", 2);
		assertEquals(4000, MagicUtils.getMaxPlayerMagic(clientPlayer));
	}

	@Test
	public void onlyAPositiveFrozenValueFreezes()
	{
		EntityLivingBase entity = new EntityLivingBase(server);
		// Neither a missing frozen key nor a value of 0 counts as frozen.
		assertFalse(MagicUtils.isEntityFrozen(entity));
		UpgradeHelper.getDartData(entity).func_74768_a("frozen", 0);
		assertFalse(MagicUtils.isEntityFrozen(entity));
		UpgradeHelper.getDartData(entity).func_74768_a("frozen", 5);
		assertTrue(MagicUtils.isEntityFrozen(entity));
	}

	/**
	 * Builds a stack whose tag holds Heat, Speed and Damage levels under the given key, which the
	 * tests set to upgrades or socket.
	 */
	private static ItemStack tool(ItemStack stack, String compound, int heat, int speed, int damage)
	{
		NBTTagCompound upgrades = new NBTTagCompound();
		upgrades.func_74768_a("Heat", heat);
		upgrades.func_74768_a("Speed", speed);
		upgrades.func_74768_a("Damage", damage);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74766_a(compound, upgrades);
		return stack;
	}

	@Test
	public void toolCostComesFromItsUpgrades()
	{
		Host.load();
		// Heat 1, Speed 2 and Damage 1 cost 11 on the loot bag; with no tag the cost is 0.
		assertEquals(11, MagicUtils.getToolUsedAmount(tool(new ItemStack(DartItem.lootBag), "upgrades", 1, 2, 1)));
		assertEquals(0, MagicUtils.getToolUsedAmount(new ItemStack(DartItem.lootBag)));
		// A force sword costs nothing whatever its upgrades.
		assertEquals(0, MagicUtils.getToolUsedAmount(tool(new ItemStack(new ItemForceSword(3100)), "upgrades", 1, 2, 1)));
		ElectricTool drill = new ElectricTool(3101)
		{
		};
		// For an ElectricTool only levels under socket count, unless powerToolsExempt is set,
		// which makes the upgrades key count as well.
		assertEquals(11, MagicUtils.getToolUsedAmount(tool(new ItemStack(drill), "socket", 1, 2, 1)));
		assertEquals(0, MagicUtils.getToolUsedAmount(tool(new ItemStack(drill), "upgrades", 1, 2, 1)));
		Config.powerToolsExempt = true;
		assertEquals(11, MagicUtils.getToolUsedAmount(tool(new ItemStack(drill), "upgrades", 1, 2, 1)));
		Config.powerToolsExempt = false;
		Config.exemptTools = true;
		// exemptTools makes the loot bag free again.
		assertEquals(0, MagicUtils.getToolUsedAmount(tool(new ItemStack(DartItem.lootBag), "upgrades", 1, 2, 1)));
		Config.exemptTools = false;
	}
}
