/*
 * Decodes packets on the mod channel as a 4-byte id followed by a compressed compound. Ids 24 and
 * 25 are acted on and all others are dropped, and any failure is logged.
 */
package bluedart.core.network;

import bluedart.core.utils.DebugUtils;
import bluedart.core.utils.MagicUtils;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Receives the mod's packets: each starts with its id. Effect packets have no handling in this
 * version.
 */
public class PacketHandler implements IPacketHandler
{
	public static final String CHANNEL = "DartCraft";
	public static final int MAGIC_DEPLETED = 24;
	public static final int DECREASE_MAGIC = 25;

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player)
	{
		try
		{
			DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
			int id = data.readInt();
			// FXPacket's id 20 is also dropped here, before its payload is read.
			if (id != MAGIC_DEPLETED && id != DECREASE_MAGIC)
				return;
			NBTTagCompound comp = CompressedStreamTools.func_74792_a(data.readAllBytes());
			// This assumes FML's Player is an EntityPlayer; a failed cast is caught below.
			EntityPlayer receiver = (EntityPlayer) player;
			if (id == MAGIC_DEPLETED)
			{
				// On the server: the named player's magic is depleted there too.
				EntityPlayer named = receiver.field_70170_p.func_72924_a(comp.func_74779_i("name"));
				// Nothing happens when no player by that name is in the receiver's world.
				if (named != null)
					MagicUtils.depleteMeter(named);
			}
			else
				MagicUtils.decrPlayerMagic(receiver, comp.func_74762_e("amount"));
		}
		catch (Exception e)
		{
			DebugUtils.printError(e);
		}
	}
}
