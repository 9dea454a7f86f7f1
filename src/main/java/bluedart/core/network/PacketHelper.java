/*
 * Sends packets from the server to clients; each one wraps a compound in PacketNBT with an id that
 * PacketHandler decodes.
 */
package bluedart.core.network;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class PacketHelper
{
	/** Tells that player's client to take amount of its magic. */
	public static void decreasePlayerMagic(EntityPlayer player, int amount)
	{
		NBTTagCompound comp = new NBTTagCompound();
		comp.func_74768_a("amount", amount);
		// The cast needs a player that is also FML's Player.
		PacketDispatcher.sendPacketToPlayer(new PacketNBT(PacketHandler.DECREASE_MAGIC, comp).getPacket(), (Player) player);
	}
}
