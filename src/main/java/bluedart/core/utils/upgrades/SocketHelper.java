package bluedart.core.utils.upgrades;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Upgrades socketed in armour and tools: the "socket" compound of a stack holds each upgrade's
 * level by its name.
 */
public class SocketHelper
{
	public static final int FLIGHT_PER_LEVEL = 1000;

	public static NBTTagCompound getSocketCompound(ItemStack stack)
	{
		return stack != null && stack.func_77942_o() ? stack.func_77978_p().func_74775_l("socket") : new NBTTagCompound();
	}

	/** The upgrade's level in each armour slot the player wears: 0 boots, 1 legs, 2 chest, 3 helmet. */
	public static int[] getUpgradeAmount(EntityPlayer player, String upgrade)
	{
		int[] levels = new int[4];
		for (int slot = 0; slot < 4; slot++)
			levels[slot] = getSocketCompound(player.func_82169_q(slot)).func_74762_e(upgrade);
		return levels;
	}

	public static boolean canPlayerFly(EntityPlayer player)
	{
		return getMaxFlight(player) > 0;
	}

	public static int getMaxFlight(EntityPlayer player)
	{
		int flight = 0;
		for (int level : getUpgradeAmount(player, "Wing"))
			flight += level * FLIGHT_PER_LEVEL;
		return flight;
	}
}
