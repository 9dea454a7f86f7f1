// Stand-in for FML's PacketDispatcher. It keeps every packet sent and, as FML does, hands a packet
// for the server or for this client's player to its channel's handler with the receiving side's
// player: the server side is serverWorld, the world of the server this client is connected to.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class PacketDispatcher
{
	public static final List<Packet250CustomPayload> sent = new ArrayList<Packet250CustomPayload>();
	public static World serverWorld;

	public static void sendPacketToServer(Packet250CustomPayload packet)
	{
		sent.add(packet);
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		if (client != null && serverWorld != null)
			deliver(packet, serverWorld.func_72924_a(client.field_71092_bJ));
	}

	public static void sendPacketToPlayer(Packet250CustomPayload packet, Player player)
	{
		sent.add(packet);
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		if (client != null && client.field_71092_bJ.equals(((EntityPlayer) player).field_71092_bJ))
			deliver(packet, client);
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, Packet250CustomPayload packet)
	{
		sent.add(packet);
	}

	private static void deliver(Packet250CustomPayload packet, EntityPlayer player)
	{
		IPacketHandler handler = NetworkRegistry.instance().handlers.get(packet.field_73630_a);
		if (handler != null && player != null)
			handler.onPacketData(null, packet, player);
	}
}
