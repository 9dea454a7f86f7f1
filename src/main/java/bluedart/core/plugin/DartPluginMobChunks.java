package bluedart.core.plugin;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class DartPluginMobChunks
{
	/** The host's mob spawner block. */
	public static final int SPAWNER_ID = 52;

	/** A mob spawner as an item: "mob" names what it spawns, "player" who took it. */
	public static ItemStack getSpawnerStack(String mob, String player)
	{
		ItemStack stack = new ItemStack(SPAWNER_ID, 1, 0);
		NBTTagCompound comp = new NBTTagCompound();
		comp.func_74778_a("mob", mob);
		comp.func_74778_a("player", player);
		stack.func_77982_d(comp);
		return stack;
	}
}
