package bluedart;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Does the host's part for the tests: has the vanilla mob spawner (52) and chest (54) blocks, loads
 * the mod once, as FML does, and makes players.
 */
public class Host
{
	private static boolean loaded;

	public static void load()
	{
		if (!loaded)
		{
			new Block(52);
			new Block(54);
			DartCraft.instance = new DartCraft();
			DartCraft.instance.preInit(new FMLPreInitializationEvent(new File("target", "absent.cfg")));
			DartCraft.instance.init(new FMLInitializationEvent());
			loaded = true;
		}
	}

	public static EntityPlayer player(World world, String name, ItemStack held)
	{
		load();
		EntityPlayer player = new EntityPlayer(world, name);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a[0] = held;
		if (world.field_72995_K)
			Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	/** Sockets an upgrade of the given level into the player's chest armour. */
	public static void socket(EntityPlayer player, String upgrade, int level)
	{
		ItemStack chest = new ItemStack(1, 1, 0);
		chest.func_77982_d(new NBTTagCompound());
		chest.func_77978_p().func_74766_a("socket", new NBTTagCompound());
		chest.func_77978_p().func_74775_l("socket").func_74768_a(upgrade, level);
		player.field_71071_by.field_70460_b[2] = chest;
	}
}
